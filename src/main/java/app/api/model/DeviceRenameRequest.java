package app.api.model;

/**
 * Request body carrying a device's current name and its new name.
 */
public final class DeviceRenameRequest implements b0.f_2 {
    private final String originalName;
    private final String updatedName;

    DeviceRenameRequest(String originalName, String updatedName) {
        this.originalName = originalName;
        this.updatedName = updatedName;
    }

    @Override
    public b0.d_2 marshaller() {
        return new b0.d_2() {
            @Override
            public void marshal(b0.e_2 writer) {
                // The key spelling "deviceOrigionalName" is what gets sent; correcting it changes
                // the request.
                writer.d("deviceOrigionalName", DeviceRenameRequest.getOriginalName(DeviceRenameRequest.this));
                writer.d("deviceUpdatedName", DeviceRenameRequest.getUpdatedName(DeviceRenameRequest.this));
            }
        };
    }

    static String getOriginalName(DeviceRenameRequest request) {
        return request.originalName;
    }

    static String getUpdatedName(DeviceRenameRequest request) {
        return request.updatedName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String originalName;
        private String updatedName;

        Builder() {
        }

        public Builder setOriginalName(String originalName) {
            this.originalName = originalName;
            return this;
        }

        public Builder setUpdatedName(String updatedName) {
            this.updatedName = updatedName;
            return this;
        }

        public DeviceRenameRequest build() {
            // Both names must be set; the null messages use the sent key names.
            d0.d_2.c(this.originalName, "deviceOrigionalName == null");
            d0.d_2.c(this.updatedName, "deviceUpdatedName == null");
            return new DeviceRenameRequest(this.originalName, this.updatedName);
        }
    }
}
