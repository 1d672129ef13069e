/*
 * Contract for loading a T into a Glide Resource<Z> at a given size, plus a boolean check; both
 * may throw IOException.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

public interface ResourceLoader<T, Z> {
   boolean isCached(T source, Options options) throws IOException;

   Resource<Z> load(T source, int width, int height, Options options) throws IOException;
}
