/*
 * Generic supplier interface whose single method returns a value of type T.
 */
package o;

public abstract interface ValueSource<T>
{
  public abstract T get();
}
