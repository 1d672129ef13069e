/*
 * Provides a shared static lock object and a mutable static int.
 */
package o;

public class PrivateKeyInfo {
   public static final Object lock = new Object();
   public static int read;
}
