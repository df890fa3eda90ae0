/*
 * Single-method contract that uploads the file a FileUploadRequest describes.
 */
package app.graphql.marshal;

/**
 * Uploads files.
 */
public interface FileUploader {

    void upload(FileUploadRequest request);
}
