/*
 * Builds the home-screen widget for the app: each update inflates one layout and wires eight tap
 * targets to four route strings that open MainActivity. onUpdate loops over the given widget ids
 * and calls updateWidget for each; updateWidget asks pendingIntent for a launch intent per button,
 * and pendingIntent gets the Intent itself from the shared IntentFactory. Each id is also written
 * to the "MPostSP" preferences before the view is pushed to AppWidgetManager.
 */
package tw.gov.belviria.mpost.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Logging;
import o.PreferenceStore;

import tw.gov.belviria.mpost.R;
import tw.gov.belviria.mpost.ui.MainActivity;

public final class AppWidget extends AppWidgetProvider {

    /**
     * Shared by all widget instances; the synthetic constructor just delegates to the private one.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    private static final String TAG = AppWidget.class.getSimpleName();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logging.LogImpl.log$default(Logging.LOG, "onUpdate", null, TAG, 2, null);
        // An empty id array does nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Logging.LogImpl.log$default(Logging.LOG, "onEnabled", null, TAG, 2, null);
    }

    @Override
    public void onDisabled(Context context) {
        Logging.LogImpl.log$default(Logging.LOG, "onDisabled", null, TAG, 2, null);
    }

    private final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout);
        // The intents differ only in their extra, which PendingIntent matching ignores, so each
        // route needs its own request code. Title-bar buttons reuse the code of the same route and
        // so share one PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.charge_button, pendingIntent(context, "#tool_charge", 0));
        remoteViews.setOnClickPendingIntent(R.id.pay_button, pendingIntent(context, "#tool_pay", 1));
        remoteViews.setOnClickPendingIntent(R.id.scan_pay_button, pendingIntent(context, "#tool_scan_pay", 2));
        remoteViews.setOnClickPendingIntent(R.id.search_button, pendingIntent(context, "#tool_search_transaction_details", 3));
        remoteViews.setOnClickPendingIntent(R.id.title_bar_charge, pendingIntent(context, "#tool_charge", 0));
        remoteViews.setOnClickPendingIntent(R.id.title_bar_scan, pendingIntent(context, "#tool_scan_pay", 2));
        remoteViews.setOnClickPendingIntent(R.id.title_bar_pay, pendingIntent(context, "#tool_pay", 1));
        remoteViews.setOnClickPendingIntent(R.id.title_bar_history, pendingIntent(context, "#tool_search_transaction_details", 3));
        // Remember the widget id for later updates
        PreferenceStore.put("MPostSP", "APP_WIDGET_ID", String.valueOf(appWidgetId)).apply();
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private final PendingIntent pendingIntent(Context context, String str, int i) {
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent activity = PendingIntent.getActivity(context, i, factory.createIntent(context, str), 201326592);
        return activity;
    }

    public static final class IntentFactory {
        public /* synthetic */ IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private IntentFactory() {
        }

        public final Intent createIntent(Context context, String route) {
            // With SINGLE_TOP, a MainActivity already on top gets this intent through onNewIntent
            // instead of starting a new instance.
            Intent instance = new Intent(context, MainActivity.class).putExtra("APP_WIDGET_MSG", route).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return instance;
        }
    }
}
