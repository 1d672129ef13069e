/*
 * Declares one method that writes a given object to a character Writer.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface ObjectWriter {
    void write(Object obj, Writer writer) throws IOException;
}
