/*
 * Checks the home-screen widget under Robolectric. The manifest must register AppWidget for the
 * update broadcast. A widget created through ShadowAppWidgetManager with app_widget_layout must
 * open MainActivity at a route for each button. click performs a click on one view of the widget
 * and returns the next activity the application started, whose APP_WIDGET_MSG extra names the
 * route.
 */
package tw.gov.belviria.mpost.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import o.PreferenceStore;
import tw.gov.belviria.mpost.R;
import tw.gov.belviria.mpost.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent click(View widget, int button) {
        widget.findViewById(button).performClick();
        // Each click is expected to start exactly one activity, so popping the next started intent
        // pairs it with the button that was just clicked.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensMainActivityAtItsRoute() {
        // The launcher's update broadcast reaches the provider the manifest registers
        assertEquals(AppWidget.class.getName(), app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0).get(0).activityInfo.name);
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = manager.createWidget(AppWidget.class, R.layout.app_widget_layout);
        // The inflated view of the widget's RemoteViews, whose click PendingIntents fire on
        // performClick.
        View widget = manager.getViewFor(widgetId);

        Intent pay = click(widget, R.id.pay_button);
        assertEquals(MainActivity.class.getName(), pay.getComponent().getClassName());
        // Only the SINGLE_TOP bit is masked out and compared, so other flags on the intent may be
        // set as well.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, pay.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        assertEquals("#tool_pay", pay.getStringExtra("APP_WIDGET_MSG"));
        // Each button keeps its own route although the PendingIntents differ only in their extras
        assertEquals("#tool_charge", click(widget, R.id.charge_button).getStringExtra("APP_WIDGET_MSG"));
        assertEquals("#tool_scan_pay", click(widget, R.id.scan_pay_button).getStringExtra("APP_WIDGET_MSG"));
        assertEquals("#tool_search_transaction_details",
                click(widget, R.id.title_bar_history).getStringExtra("APP_WIDGET_MSG"));
        // The title bar's scan and pay icons open the same routes as the body's buttons
        assertEquals("#tool_scan_pay", click(widget, R.id.title_bar_scan).getStringExtra("APP_WIDGET_MSG"));
        assertEquals("#tool_pay", click(widget, R.id.title_bar_pay).getStringExtra("APP_WIDGET_MSG"));
        // MainActivity re-pushes the widget's layout to the stored id
        assertEquals(String.valueOf(widgetId), PreferenceStore.get("MPostSP", "APP_WIDGET_ID", ""));
    }
}
