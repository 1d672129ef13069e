package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a PDF given as a URL or as an encoded file (the app's handler).
 */
public interface PdfViewer {
    void openPdfReader(Encoding source, String fileName, String data, Function1<? super HybridResult, Unit> callback);
}
