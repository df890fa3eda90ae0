package app.graphql.marshal;

/**
 * A file upload request
 */
public interface FileUploadRequest extends S3Location {
    /**
     * Local file URI
     */
    String localUri();

    /**
     * File MIME type
     */
    String mimeType();
}
