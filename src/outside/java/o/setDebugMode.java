/*
 * applyLayout handles each axis where overlap's dimension is not WRAP_CONTENT and
 * containerWidget's is MATCH_PARENT. For that axis it takes the read values of the widget's two
 * anchors and creates a variable for each through actions.IconCompatParcelizer. The first anchor
 * is fixed to its own value and the second to overlap's extent minus its value. The axis state is
 * then set to 2 and both numbers are passed to the widget. hasFlag is a bit-mask test.
 */
package o;

public class setDebugMode {
    static boolean[] flags = new boolean[3];

    static void applyLayout(setPreventCornerOverlap overlap, setContentInsetEndWithActions actions, setContentPadding containerWidget) {
        // Both axis states start at -1, and an axis skipped below keeps that value.
        containerWidget.onConfigurationChanged = -1;
        containerWidget.setHasDecor = -1;
        if (overlap.onCreatePanelMenu[0] != setContentPadding.write.WRAP_CONTENT && containerWidget.onCreatePanelMenu[0] == setContentPadding.write.MATCH_PARENT) {
            int paddingLeft = containerWidget.onMultiWindowModeChanged.read;
            int parentRight = overlap.onRetainCustomNonConfigurationInstance() - containerWidget.ComponentActivity$5.read;
            containerWidget.onMultiWindowModeChanged.RemoteActionCompatParcelizer = actions.IconCompatParcelizer(containerWidget.onMultiWindowModeChanged);
            containerWidget.ComponentActivity$5.RemoteActionCompatParcelizer = actions.IconCompatParcelizer(containerWidget.ComponentActivity$5);
            actions.write(containerWidget.onMultiWindowModeChanged.RemoteActionCompatParcelizer, paddingLeft);
            actions.write(containerWidget.ComponentActivity$5.RemoteActionCompatParcelizer, parentRight);
            containerWidget.onConfigurationChanged = 2;
            containerWidget.write(paddingLeft, parentRight);
        }
        // Vertical axis: the same test on index 1 of both arrays; returning here skips only
        // vertical work, since the horizontal part is already done.
        if (overlap.onCreatePanelMenu[1] == setContentPadding.write.WRAP_CONTENT || containerWidget.onCreatePanelMenu[1] != setContentPadding.write.MATCH_PARENT) {
            return;
        }
        int paddingTop = containerWidget.ComponentActivity$4.read;
        int parentBottom = overlap.getLastCustomNonConfigurationInstance() - containerWidget.ensureViewModelStore.read;
        containerWidget.ComponentActivity$4.RemoteActionCompatParcelizer = actions.IconCompatParcelizer(containerWidget.ComponentActivity$4);
        containerWidget.ensureViewModelStore.RemoteActionCompatParcelizer = actions.IconCompatParcelizer(containerWidget.ensureViewModelStore);
        actions.write(containerWidget.ComponentActivity$4.RemoteActionCompatParcelizer, paddingTop);
        actions.write(containerWidget.ensureViewModelStore.RemoteActionCompatParcelizer, parentBottom);
        // A third anchor, addContentView, is fixed at the top value plus addMenuProvider when
        // addMenuProvider is positive or onCreatePanelMenu() returns 8; e.g. top 10 and
        // addMenuProvider 4 give 14.
        if (containerWidget.addMenuProvider > 0 || containerWidget.onCreatePanelMenu() == 8) {
            containerWidget.addContentView.RemoteActionCompatParcelizer = actions.IconCompatParcelizer(containerWidget.addContentView);
            actions.write(containerWidget.addContentView.RemoteActionCompatParcelizer, paddingTop + containerWidget.addMenuProvider);
        }
        containerWidget.setHasDecor = 2;
        containerWidget.addMenuProvider(paddingTop, parentBottom);
    }

    /**
     * True only when every bit of flag is set in value: value 6 with flag 2 gives true, with flag
     * 3 gives false (6 & 3 = 2); flag 0 always gives true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
