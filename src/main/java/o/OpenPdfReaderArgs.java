package o;

/**
 * The arguments of openPdfReader: how the PDF is given (an Encoding name), its file name and the
 * PDF itself (a URL or the encoded file).
 */
public final class OpenPdfReaderArgs {
    public String type;
    public String fileName;
    public String data;

    public final String getType() {
        return type;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getData() {
        return data;
    }
}
