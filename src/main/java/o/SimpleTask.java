/*
 * Package-private interface with one no-argument run method that returns nothing.
 */
package o;

interface SimpleTask {
    void run();
}
