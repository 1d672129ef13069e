/*
 * Interface extending BaseContract that declares no members of its own.
 */
package o;

public interface MarkerContract extends BaseContract {
}
