/*
 * Decorates another factory: for a given configuration it asks the wrapped factory for a helper,
 * then wraps that helper in a getTransactionExecutor. The wrapper also receives the stored name,
 * file and stream provider and the configuration's context.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

class FileBackedOpenHelperFactory implements getStrokeColor.read {
    private final getStrokeColor.read delegateFactory;
    private final String name;
    private final File file;
    private final Callable<InputStream> streamProvider;

    FileBackedOpenHelperFactory(String name, File file, Callable<InputStream> streamProvider, getStrokeColor.read delegate) {
        this.name = name;
        this.file = file;
        this.streamProvider = streamProvider;
        this.delegateFactory = delegate;
    }

    @Override
    public getStrokeColor IconCompatParcelizer(getStrokeColor.IconCompatParcelizer configuration) {
        Context context = configuration.access$001;
        // New wrapped and wrapping helpers are built on every call; nothing is cached.
        return new getTransactionExecutor(context, this.name, this.file, this.streamProvider, configuration.read.access$001, this.delegateFactory.IconCompatParcelizer(configuration));
    }
}
