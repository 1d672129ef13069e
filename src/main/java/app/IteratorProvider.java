/*
 * Lets a type supply an Iterator over elements of type T.
 */
package app;

import java.util.Iterator;

public interface IteratorProvider<T> {
   Iterator<T> iterator();
}
