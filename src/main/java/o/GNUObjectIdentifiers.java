/*
 * Checked IOException subclass whose only content is the message passed up.
 */
package o;

import java.io.IOException;

public final class GNUObjectIdentifiers extends IOException {
    public GNUObjectIdentifiers(String msg) {
        super(msg);
    }
}
