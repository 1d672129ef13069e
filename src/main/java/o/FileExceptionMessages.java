package o;

import java.io.File;

/**
 * Builds a file error's message: the file, then " -> other" and ": reason" when given.
 */
final class FileExceptionMessages {
    static String create(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
