/*
 * A Closeable store keyed by setEndIconActivated that supports lookup, counting, key listing and
 * bulk insert and removal of TypeAdapters$15 values.
 */
package o;

import java.io.Closeable;

public interface ReflectiveTypeAdapterFactory extends Closeable {
  TypeAdapters$15 find(
    setEndIconActivated id, setCounterOverflowTextAppearance reference);

  int count();

  /**
   * getId and setId read and write a long id attached to a key.
   */
  long getId(setEndIconActivated key);

  void setId(setEndIconActivated key, long id);

  boolean contains(setEndIconActivated key);

  Iterable<TypeAdapters$15> query(setEndIconActivated key);

  Iterable<setEndIconActivated> keys();

  void insertAll(Iterable<TypeAdapters$15> transactions);

  void removeAll(Iterable<TypeAdapters$15> sequenceIds);
}
