/*
 * Action mode shown in a context bar view: titles, subtitles and the custom view are forwarded to
 * the ContextBarView, while menu items live in a MenuModel owned by this mode. That MenuModel
 * reports item selections and mode changes back here, and they are passed on to the
 * ActionModeBase.Callback. finish acts once: the first call sends an accessibility event and tells
 * the callback the mode is destroyed, and later calls return at once.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public class ContextBarActionMode extends ActionModeBase implements MenuModel.Callback {

    private Context context;
    private ActionModeBase.Callback callback;
    private boolean finished;
    private MenuModel internalMenu;
    private ContextBarView menu;
    private boolean menuOptional;
    /**
     * Held weakly so this mode does not keep the custom view alive; getCustomView returns null
     * once the view is collected or after null was set.
     */
    private WeakReference<View> viewReference;

    public ContextBarActionMode(Context context, ContextBarView menu, ActionModeBase.Callback cab, boolean menuOptional) {
        super();
        this.context = context;
        this.menu = menu;
        this.callback = cab;
        this.internalMenu = new MenuModel(menu.getContext()).setDefaultShowAsAction(1);
        // Registers this mode so item clicks and mode changes reach onMenuItemSelected and
        // onMenuModeChange.
        this.internalMenu.setCallback(this);
        this.menuOptional = menuOptional;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.menu.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.menu.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the resource through the stored context, then uses the CharSequence overload.
        setTitle((CharSequence)this.context.getString(resId));
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        this.menu.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return this.menu.isTitleOptionalEnabled();
    }

    @Override
    public void setCustomView(View view) {
        this.menu.setCustomView(view);
        WeakReference<View> weakReference = null;
        if(view != null) {
            weakReference = new WeakReference<View>(view);
        }
        this.viewReference = weakReference;
    }

    @Override
    public void invalidate() {
        // Refreshing the menu is left to the callback's onPrepareActionMode, which gets the
        // internal menu.
        this.callback.onPrepareActionMode(this, this.internalMenu);
    }

    @Override
    public void finish() {
        if(this.finished) {
            return;
        }
        this.finished = true;
        // Sends event type 32, a window state change, before the callback tears the mode down.
        this.menu.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return this.internalMenu;
    }

    @Override
    public CharSequence getTitle() {
        return this.menu.getTitleText();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.menu.getSubtitleText();
    }

    @Override
    public View getCustomView() {
        WeakReference<View> weakReference = this.viewReference;
        return (weakReference != null ? weakReference.get() : null);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the bar's context.
        return new ModeMenuInflater(this.menu.getContext());
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuModel menuModel) {
        // After the menu reports a mode change, the callback prepares the menu again and the bar
        // shows its overflow.
        this.invalidate();
        this.menu.showOverflow();
    }
}
