package o;

import java.io.IOException;

public interface ResourceLoader<T, Z> {
   boolean isCached(T source, copy$default options) throws IOException;

   /**
    * load also takes a width and height. Both methods may throw IOException.
    */
   f<Z> load(T source, int width, int height, copy$default options) throws IOException;
}
