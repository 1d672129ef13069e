/*
 * Builds a list screen in code: a progress area and a list area are stacked in a FrameLayout, and
 * the list area holds a centered empty-text view and the ListView. Once the view exists,
 * ensureList finds these views by id and installs the click listener. It then either attaches the
 * saved adapter or shows the progress area until setListAdapter is called. setListShown switches
 * which area is visible, fading between them when asked. Subclasses react to taps by overriding
 * onListItemClick, and onDestroyView drops every view reference so the views are found again for
 * the next view.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ListContentFragment extends BaseFragment {
    /**
     * Caller-supplied view with id android.R.id.empty. It is used only when the built-in empty
     * text view is absent.
     */
    View emptyView;
    /**
     * A Handler created with no looper binds to the looper of the thread that creates the
     * fragment.
     */
    private final Handler handler = new Handler();
    /**
     * True when the list area, not the progress area, is showing. setListShown returns early when
     * this already matches the request.
     */
    boolean listShown;
    ListView listView;
    View progressContainer;
    View listContainer;
    TextView standardEmptyView;
    /**
     * Kept across view recreation, unlike the view fields, so that ensureList can attach it again.
     */
    ListAdapter adapter;
    /**
     * Text for the built-in empty view. ensureList sets the empty view up only when this text is
     * non-null.
     */
    CharSequence emptyText;

    /**
     * Posted from ensureList and removed in onDestroyView, because it reads listView, which is
     * null once the view is destroyed.
     */
    private final Runnable requestFocus = new Runnable() {
        @Override public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    /**
     * Forwards taps to onListItemClick. The cast holds because only the ListView receives this
     * listener.
     */
    private final AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            onListItemClick((ListView) parent, v, position, id);
        }
    };

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();

        FrameLayout root = new FrameLayout(context);

        // Progress container, shown while the list has no adapter yet.
        LinearLayout pframe = new LinearLayout(context);
        // ensureList looks up this fixed id and the other two again, so changing one here needs
        // the matching change there.
        pframe.setId(16711682);
        pframe.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden; ensureList shows it only when no adapter is set yet.
        pframe.setVisibility(View.GONE);
        pframe.setGravity(Gravity.CENTER);

        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        pframe.addView(progress, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        root.addView(pframe, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // List container with the standard empty text and the list itself.
        FrameLayout lframe = new FrameLayout(context);
        lframe.setId(16711683);

        TextView tv = new TextView(context);
        // Id of the built-in empty text view. ensureList hides this view unless emptyText is set.
        tv.setId(16711681);
        tv.setGravity(Gravity.CENTER);
        lframe.addView(tv, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ListView lv = new ListView(context);
        // ensureList requires a ListView with exactly this id and throws otherwise.
        lv.setId(android.R.id.list);
        lv.setDrawSelectorOnTop(false);
        lframe.addView(lv, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        root.addView(lframe, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        root.setLayoutParams(rootParams);

        return root;
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, when getView already returns the view built in onCreateView.
        ensureList();
    }

    @Override 
    public void onDestroyView() {
        // Removed first so that a pending focus request cannot run against the listView that is
        // nulled below.
        handler.removeCallbacks(requestFocus);
        listView = null;
        listShown = false;
        listContainer = null;
        progressContainer = null;
        emptyView = null;
        standardEmptyView = null;
        super.onDestroyView();
    }

    public void onListItemClick(ListView l, View v, int position, long id) {}

    /**
     * Stores the adapter even before a view exists, and ensureList attaches it later. The list
     * replaces the progress area only for a first adapter while the list is hidden. It fades in
     * only if the view is attached to a window.
     */
    public void setListAdapter(ListAdapter adapter) {
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            if (!listShown && !hadAdapter) {
                setListShown(true, requireView().getWindowToken() != null);
            }
        }
    }

    /**
     * Throws when no progress container was found, as when the root view is itself a ListView.
     * Showing fades progress out and the list in, and hiding does the reverse. Without animation,
     * clearAnimation stops any fade still running, so the visibility change takes effect at once.
     */
    private void setListShown(boolean shown, boolean animate) {
        ensureList();
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the views up once per view; later calls return as soon as listView is set. It throws
     * if called before onCreateView has produced a view.
     */
    private void ensureList() {
        if (listView != null) {
            return;
        }

        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }

        // A root that is itself a ListView has no progress or empty areas, so those fields stay
        // null.
        if (root instanceof ListView) {
            listView = (ListView) root;
        } else {
            // The built-in empty text view is preferred, and android.R.id.empty is searched only
            // when it is missing.
            standardEmptyView = root.findViewById(16711681);
            if (standardEmptyView == null) {
                emptyView = root.findViewById(android.R.id.empty);
            } else {
                standardEmptyView.setVisibility(View.GONE);
            }

            progressContainer = root.findViewById(16711682);
            listContainer = root.findViewById(16711683);
            View rawListView = root.findViewById(android.R.id.list);

            if (!(rawListView instanceof ListView)) {
                if (rawListView == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }

            listView = (ListView) rawListView;

            // With neither an empty view nor empty text, the list gets no empty view at all.
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            } else if (emptyText != null) {
                standardEmptyView.setText(emptyText);
                listView.setEmptyView(standardEmptyView);
            }
        }

        // Set to true first so that setListShown(false, false) below really changes state and
        // shows the progress area.
        listShown = true;
        listView.setOnItemClickListener(onClickListener);

        // The adapter is cleared and set again so that setListAdapter sees no previous adapter.
        // Because listShown is true, it only attaches the adapter and leaves the list showing.
        if (adapter != null) {
            ListAdapter backup = adapter;
            adapter = null;
            setListAdapter(backup);
        } else if (progressContainer != null) {
            setListShown(false, false);
        }
        handler.post(requestFocus);
    }
}
