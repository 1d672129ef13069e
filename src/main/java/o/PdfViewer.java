package o;

/**
 * Opens a PDF given as a URL or as an encoded file (the app's handler).
 */
public interface PdfViewer {
    void openPdfReader(Encoding source, String fileName, String data, BasicConstraints<? super HybridResult, UnitValue> callback);
}
