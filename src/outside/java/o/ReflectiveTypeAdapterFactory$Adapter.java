/*
 * Declares put by id with a volume and an original id, a hint getter, and flush.
 */
package o;

public interface ReflectiveTypeAdapterFactory$Adapter {
    void put(long id, setPasswordVisibilityToggleContentDescription.read volume, String originalId);

    setHint getHint();

    void flush();
}
