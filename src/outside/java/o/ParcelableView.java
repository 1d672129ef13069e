/*
 * A Parcelable contract for a selection of type S: it builds its View with a listener of S,
 * reports the selection, completeness, display text and theme, and exposes choices as Long ranges
 * or single Long values.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface ParcelableView<S> extends Parcelable {
    View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, ViewOptions options, SelectionListener<S> listener);

    S getSelection();

    boolean isComplete();

    String getDisplayString(Context context);

    int getThemeResId(Context context);

    Collection<ValuePair<Long, Long>> getSelectedRanges();

    void select(long j);

    Collection<Long> getSelectedValues();
}
