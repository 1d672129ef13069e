package o;

import java.util.List;

/**
 * The arguments of startBarcodeScanner: the scanner's frame on the page and the barcode formats.
 */
public final class BarcodeScannerArgs {
    public String x;
    public String y;
    public String width;
    public String height;
    public List<String> formats;

    public final String getX() {
        return x;
    }

    public final String getY() {
        return y;
    }

    public final String getWidth() {
        return width;
    }

    public final String getHeight() {
        return height;
    }

    public final List<String> getFormats() {
        return formats;
    }
}
