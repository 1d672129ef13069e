/*
 * Load task bound to a TaskSequence. Running it makes the sequence's reader read a fixed key, and
 * each report either sets status 16 once the sequence is complete and finished, or passes the
 * fraction to both the reader and the sequence.
 */
package o;

import android.os.Bundle;

public final class SequenceLoadTask extends LoadTask {
	final TaskSequence sequence;
	public SequenceLoadTask(final TaskSequence sequence, final int id, final Bundle bundle) {
		super(sequence, id, null);
		this.sequence = sequence;
	}
	@Override
	protected final boolean runTask() {
		this.sequence.reader.read(Fraction.FRACTION_KEY);
		return true;
	}
	@Override
	protected final void report(final Fraction fraction) {
		if(this.sequence.isComplete() && TaskSequence.isFinished(this.sequence)) {
			TaskSequence.setStatus(this.sequence, 16);
			return;
		}
		this.sequence.reader.read(fraction);
		this.sequence.applyFraction(fraction);
	}
}
