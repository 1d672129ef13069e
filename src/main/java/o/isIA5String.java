/*
 * Thread factory that lets the platform default factory create each thread, wraps the runnable in
 * DERNumericString with argument 0, and names the thread.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class isIA5String implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String name;

    public isIA5String(String str) {
        Checks.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new DERNumericString(runnable, 0));
        // Every thread from one factory gets this same name, so the name alone does not tell
        // threads apart.
        newThread.setName(this.name);
        return newThread;
    }
}
