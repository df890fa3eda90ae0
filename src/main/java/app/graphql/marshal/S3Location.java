/*
 * Names an S3 object by its region, bucket and key.
 */
package app.graphql.marshal;

public interface S3Location {
    String region();
    String bucket();
    String key();
}
