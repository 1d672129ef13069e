/*
 * Handles incoming deep links without showing anything itself and forwards them to MainActivity.
 * During onCreate it reads the launching Intent's URI. For the scheme "m", the encoded query is
 * re-wrapped as a cross-app fragment and passed along in CrossAppData, while the app's own
 * configured scheme simply opens MainActivity. A missing URI or a missing query closes the
 * activity at once.
 */
package tw.gov.belviria.mpost.ui.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.BaseActivity;
import o.Checks;
import o.CrossAppData;
import o.Logging;
import o.PayMode;

import tw.gov.belviria.mpost.R;
import tw.gov.belviria.mpost.ui.MainActivity;

public final class DeepLinkActivity extends BaseActivity {
    public static final DeepLinkAccessTag Companion = new DeepLinkAccessTag(null);
    private static final String TAG = DeepLinkActivity.class.getSimpleName();
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Transparent window background, since the activity sets no layout and only forwards.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        addContentView();
    }

    private final void addContentView() {
        Uri data = getIntent().getData();
        if (data == null) {
            finish();
        } else if (Checks.areEqual(data.getScheme(), "m")) {
            // A URI with no query part makes getEncodedQuery return null, which closes the
            // activity without forwarding.
            Uri crossData = getIntent().getData();
            String encodedQuery = crossData != null ? crossData.getEncodedQuery() : null;
            if (encodedQuery == null) {
                finish();
                return;
            }
            StringBuilder append = new StringBuilder().append("#cross_app?func=").append(PayMode.MPostPay.getCode()).append('&');
            // For the query a=1&b=2 this yields #cross_app?func=<MPostPay code>&a=1&b=2, with the
            // query kept in its encoded form.
            String sb = append.append(encodedQuery).toString();
            Logging.LogImpl.log$default(Logging.LOG, "crossData:" + sb, null, TAG, 2, null);
            startActivity(MainActivity.newIntent((Context) this, new CrossAppData(sb)));
            // Calling finish after startActivity takes this activity off the back stack, so
            // pressing back does not return to it.
            finish();
        } else if (Checks.areEqual(data.getScheme(), getString(R.string.deep_link_scheme))) {
            startActivity(new Intent((Context) this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final class DeepLinkAccessTag {
        private DeepLinkAccessTag() {
        }

        public /* synthetic */ DeepLinkAccessTag(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
