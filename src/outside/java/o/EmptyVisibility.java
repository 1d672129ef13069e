/*
 * Abstract subclass that starts lifecycle at write_3 and overrides _access$001_2 to do nothing.
 */
package o;

import java.util.HashSet;

abstract class EmptyVisibility extends setOnConstraintsChanged {
	int lifecycle = write_3;

	@Override
	void _access$001_2(HashSet<String> set) {
	}
}
