/*
 * Reads a File into a ByteBuffer for a model-loading pipeline. ByteBufferFactory creates the
 * loader, and buildLoadData pairs an ObjectKey of the file with a FileFetcher. The fetcher reads
 * the file when loadData is called and reports either the buffer or the IOException to the
 * callback.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class DynamiteApi implements ModelLoader<File, ByteBuffer> {

    public static class ByteBufferFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new DynamiteApi();
        }
    }

    @Override
    public boolean handles(File file) {
        // Accepts every file, whether or not it exists; read errors only surface later in
        // loadData.
        return true;
    }

    @Override
    public LoadData<ByteBuffer> buildLoadData(File file, int width, int height, Options options) {
        // The cache key wraps the File itself, so files that compare equal share a key.
        return new LoadData<>(new ObjectKey(file), new FileFetcher(file));
    }

    static final class FileFetcher implements DataFetcher<ByteBuffer> {
        private final File file;

        FileFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                // Returning here keeps onDataReady from also firing after a failure.
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(result);
        }

        /**
         * Nothing needs releasing or interrupting, because the whole read finishes inside
         * loadData.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
