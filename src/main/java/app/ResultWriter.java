/*
 * An Android IInterface for reporting a result, either without a payload or with one.
 */
package app;

import android.os.IInterface;

public interface ResultWriter extends IInterface {

    void write();

    void write(final ResultPayload result);
}
