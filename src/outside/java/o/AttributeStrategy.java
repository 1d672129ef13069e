/*
 * Bitmap storage strategy keyed on width, height and Bitmap.Config. put and get both build a Key
 * from those three values through keyFactory and pass it to cache, so a bitmap stored under some
 * dimensions is looked up with a key of equal values. removeLast and getSize delegate to
 * cache.read and setShrinkMotionSpec, and the logBitmap overloads share describe for their text.
 * Keys are value objects: KeyFactory2 hands them out through read, and newInstance creates them
 * via newKey when one is needed. Key.recycle passes a key back to its factory.
 */
package o;

import android.graphics.Bitmap;

class AttributeStrategy implements ensurePlayServicesAvailable {
    private final KeyFactory2 keyFactory = new KeyFactory2();
    private final getRemoteResource<Key, Bitmap> cache = new getRemoteResource<>();

    AttributeStrategy() {
    }

    @Override
    public void put(Bitmap bitmap) {
        // The key comes from the bitmap's own width, height and config, so a later get with the
        // same three values builds an equal Key.
        Key create = keyFactory.create(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        cache.RemoteActionCompatParcelizer(create, bitmap);
    }

    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        // A new key object is built for each call, so the lookup depends on Key.equals and
        // hashCode comparing the fields, not identity.
        return cache.RemoteActionCompatParcelizer(keyFactory.create(i, i2, config));
    }

    @Override
    public Bitmap removeLast() {
        return cache.read();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return describe(bitmap);
    }

    @Override
    public String logBitmap(int i, int i2, Bitmap.Config config) {
        return describe(i, i2, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return setShrinkMotionSpec._access$001(bitmap);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AttributeStrategy:\n  ");
        stringBuilder.append(this.cache);
        return stringBuilder.toString();
    }

    private static String describe(Bitmap bitmap) {
        return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config prints as "null".
     */
    static String describe(int i, int i2, Bitmap.Config config) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        stringBuilder.append(i);
        stringBuilder.append("x");
        stringBuilder.append(i2);
        stringBuilder.append("], ");
        stringBuilder.append(config);
        return stringBuilder.toString();
    }

    static class KeyFactory2 extends getErrorDialog {
        KeyFactory2() {
        }

        @Override
        protected enableUsingApkIndependentContext newInstance() {
            return newKey();
        }

        Key create(int i, int i2, Bitmap.Config config) {
            // init overwrites all three fields, so the returned key reflects only these arguments,
            // whatever the object held before.
            Key key = (Key) read();
            key.init(i, i2, config);
            return key;
        }

        protected Key newKey() {
            return new Key(this);
        }
    }

    static class Key implements enableUsingApkIndependentContext {
        private final KeyFactory2 factory;
        private int height;
        private Bitmap.Config config;
        private int width;

        public Key(KeyFactory2 keyFactory2) {
            this.factory = keyFactory2;
        }

        public void init(int i, int i2, Bitmap.Config config) {
            this.width = i;
            this.height = i2;
            this.config = config;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                Key key = (Key) obj;
                // Comparing config with == is enough because Bitmap.Config is an enum; two null
                // configs also count as equal.
                if (width == key.width && height == key.height && config == key.config) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 2 and height 3 give (2*31+3)*31 = 2015, and the config hash is added
            // to that; a null config adds 0.
            int i = ((width * 31) + height) * 31;
            Bitmap.Config config = this.config;
            return i + (config != null ? config.hashCode() : 0);
        }

        @Override
        public String toString() {
            return AttributeStrategy.describe(width, height, config);
        }

        @Override
        public void recycle() {
            // Hands this key back to the factory that created it.
            factory.RemoteActionCompatParcelizer(this);
        }
    }
}
