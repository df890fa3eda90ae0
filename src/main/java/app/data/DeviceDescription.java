/*
 * Mutable holder for one device entry: a header string, a description string and an int image
 * value, each read and written through plain getters and setters.
 */
package app.data;

public class DeviceDescription {

    private String header;

    private String desc;

    private int image;

    public String getDesc() {
        return desc;
    }

    public String getHeader() {
        return header;
    }

    public int getImage() {
        return image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
