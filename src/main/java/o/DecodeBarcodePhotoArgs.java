package o;

import java.util.List;

/**
 * The arguments of decodeBarcodePhoto: the photo and, optionally, the barcode formats to look for.
 */
public final class DecodeBarcodePhotoArgs {
    public String photo;
    public List<String> formats;

    public final String getPhoto() {
        return photo;
    }

    public final List<String> getFormats() {
        return formats;
    }
}
