/*
 * IOException for a failed copy from a source file to a destination; FileExceptionMessages builds
 * the message from the source, destination and reason, and the three values are also kept in
 * fields.
 */
package o;

import java.io.File;
import java.io.IOException;

public class FileCopyException extends IOException {
    private final File file;
    private final String reason;
    private final File destination;

    public FileCopyException(File source, File destination, String reason) {
        // The check runs in a static helper because nothing may come before super(...) in a
        // constructor.
        super(FileExceptionMessages.create(checkedFile(source), destination, reason));
        this.file = source;
        this.destination = destination;
        this.reason = reason;
    }

    // Null-checks the file before the message is built from it
    private static File checkedFile(File source) {
        Checks.checkParameter(source, "");
        return source;
    }
}
