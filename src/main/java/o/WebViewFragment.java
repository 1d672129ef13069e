/*
 * Shows a URL in a WebView inside a fragment, optionally sending form data by POST, and exposes a
 * JsBridge to page scripts under the name "mobile". Callers build the fragment with newInstance,
 * which stores the URL and data as arguments. onViewCreated reads those arguments, wires the
 * bridge with its native handler and a navigator for external-browser links, sets up the WebView
 * client and then loads the page. Closing is signalled by a fragment result under
 * REQUEST_KEY_IS_CLOSE, which the listener registered by setOnCloseListener turns into a callback.
 * Views are looked up through findCachedView, whose cache is emptied when the view is destroyed.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import tw.gov.belviria.mpost.R;

public final class WebViewFragment extends Fragment {
    /**
     * Set in onViewCreated. The same instance is also captured by the WebView client, which adds
     * it to and removes it from pages.
     */
    private JsBridge jsBridge;
    public static final Companion Companion = new Companion(null);
    private static final String TAG = WebViewFragment.class.getSimpleName();

    /**
     * Caches views by id for findCachedView. It is emptied in onDestroyView so that a recreated
     * view never receives references from the old layout.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Registers onClose for the close result, tied to lifecycleOwner, and returns this for
     * chaining. onCloseClicked posts the result to the fragment's parent manager, so the listener
     * fires only when fragmentManager is that same manager.
     */
    public final WebViewFragment setOnCloseListener(FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        fragmentManager.setFragmentResultListener("REQUEST_KEY_IS_CLOSE", lifecycleOwner, (key, bundle) -> onCloseResult(onClose, key, bundle));
        return this;
    }

    /**
     * The key and bundle carry nothing that is used here; any result posted under the key simply
     * runs onClose.
     */
    private static final void onCloseResult(Function0 onClose, String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(onClose, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(bundle, "");
        onClose.invoke();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String url;
        Intrinsics.checkNotNullParameter(view, "");
        String data = null;
        // Both url and data stay null when the fragment was created without arguments. A null url
        // means nothing is loaded further down.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("EXTRA_KEY_URL");
        } else {
            url = null;
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            data = arguments2.getString("EXTRA_KEY_DATA");
        }
        // Hands the WebView to WebTracker with a fixed path string before any page is loaded.
        WebTracker.trackPage((WebView) findCachedView(R.id.web_view), false, "/ON-M-POST-APP");
        WebView webView = (WebView) findCachedView(R.id.web_view);
        Intrinsics.checkNotNullParameter(webView, "");
        FragmentActivity hostActivity = requireActivity();
        Intrinsics.checkNotNullParameter(hostActivity, "");
        Activity activity = hostActivity;
        WebView hostWebView = (WebView) findCachedView(R.id.web_view);
        Intrinsics.checkNotNullParameter(hostWebView, "");
        // The native side of the bridge receives the host activity, the same WebView and a new
        // AuthRequestHelper.
        NativeHandler webHostImpl = new HybridWebInterface(activity, hostWebView, new AuthRequestHelper());
        JsBridge bridge = new JsBridge(webView, webHostImpl);
        // The bridge gets the navigator from createUrlHandler first. It is then registered as
        // "mobile" before the first load, so the initial page can already see it.
        bridge.setWebNavigator(createUrlHandler());
        ((WebView) findCachedView(R.id.web_view)).addJavascriptInterface(bridge, "mobile");
        this.jsBridge = bridge;
        WebSettings settings = ((WebView) findCachedView(R.id.web_view)).getSettings();
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A wide viewport combined with overview mode lays pages out at their declared width and
        // then zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        ((WebView) findCachedView(R.id.web_view)).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView targetView, WebResourceRequest webResourceRequest) {
                // The bridge is only offered to pages of the first page's scheme and host.
                if (targetView != null && url != null && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    // Only main-frame navigations change the bridge; subframe requests leave it as
                    // it is. For a start page with scheme https and host a, any https page on host
                    // a keeps the bridge. An http page on host a, or an https page on host b,
                    // loses it.
                    Uri start = Uri.parse(url);
                    Uri next = webResourceRequest.getUrl();
                    if (TextUtils.equals(start.getScheme(), next.getScheme()) && TextUtils.equals(start.getHost(), next.getHost())) {
                        targetView.addJavascriptInterface(bridge, "mobile");
                    } else {
                        targetView.removeJavascriptInterface("mobile");
                    }
                }
                if (targetView != null) {
                    targetView.loadUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
                }
                return super.shouldOverrideUrlLoading(targetView, webResourceRequest);
            }

            @Override
            public void onReceivedSslError(WebView targetView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Shows a dialog instead of proceeding. The handler is neither proceeded nor
                // cancelled until the user taps the button.
                new AlertDialog.Builder(WebViewFragment.this.getContext()).setTitle((CharSequence) WebViewFragment.this.getString(R.string.update_error_title)).setMessage((CharSequence) WebViewFragment.this.getString(R.string.ssl_error_message)).setPositiveButton((CharSequence) WebViewFragment.this.getString(R.string.update_dialog_ok), (dialogInterface, which) -> cancelSslRequest(sslErrorHandler, dialogInterface, which)).show();
            }

            // The page load is aborted once the user confirms the SSL error dialog.
            private static final void cancelSslRequest(SslErrorHandler sslErrorHandler, DialogInterface dialogInterface, int which) {
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }
        });
        // A missing or empty data string means a plain GET. Otherwise the UTF-8 bytes of the data
        // are sent as a POST body to the same url.
        if (url != null) {
            CharSequence charSequence = data;
            if (charSequence == null || charSequence.length() == 0) {
                ((WebView) findCachedView(R.id.web_view)).loadUrl(url);
            } else {
                WebView postView = (WebView) findCachedView(R.id.web_view);
                byte[] bytes = data.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullParameter(bytes, "");
                postView.postUrl(url, bytes);
            }
        }
        // Captured so the click lambda can refer to this fragment.
        WebViewFragment fragment = this;
        ((ImageView) findCachedView(R.id.close_button)).setOnClickListener(clicked -> onCloseClicked(fragment, clicked));
    }

    /**
     * Posts an empty result under the close key to the parent manager. getParentFragmentManager
     * throws IllegalStateException when the fragment is not attached, and that case is only
     * logged.
     */
    private static final void onCloseClicked(WebViewFragment webViewFragment, View view) {
        Intrinsics.checkNotNullParameter(webViewFragment, "");
        try {
            webViewFragment.getParentFragmentManager().setFragmentResult("REQUEST_KEY_IS_CLOSE", new Bundle());
        } catch (IllegalStateException e) {
            Logging.LogImpl.log$default(Logging.LOG, "Exception:" + e.getMessage(), null, TAG, 2, null);
        }
    }

    /**
     * Handles only the browser target, by sending the URL in an ACTION_VIEW intent; the callback
     * gets Success once startActivity returns. Any other target gets FailUnknown, as does a device
     * with no app for the intent. Any exception, such as requireActivity failing while detached,
     * also gets FailUnknown.
     */
    private final WebNavigator createUrlHandler() {
        WebViewFragment fragment = this;
        return new WebNavigator() {
            @Override
            public void openWeb(OpenWebTarget target, String url, Function1<? super HybridResult, Unit> callback) {
                Intrinsics.checkNotNullParameter(target, "");
                Intrinsics.checkNotNullParameter(url, "");
                Intrinsics.checkNotNullParameter(callback, "");
                try {
                    if (Intrinsics.areEqual(target, OpenWebTarget.BrowserTarget.INSTANCE)) {
                        Uri parse = Uri.parse(url);
                        Intrinsics.checkNotNullParameter(parse, "");
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        // Checks that some app can handle the intent before starting it.
                        if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                            fragment.startActivity(intent);
                            callback.invoke(new HybridResult(ResultStatus.Success));
                        } else {
                            callback.invoke(new HybridResult(ResultStatus.FailUnknown));
                        }
                    } else {
                        callback.invoke(new HybridResult(ResultStatus.FailUnknown));
                    }
                } catch (Exception unused) {
                    callback.invoke(new HybridResult(ResultStatus.FailUnknown));
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base call so views of the destroyed layout are never
        // returned for the next one.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the view with id i from the cache, or finds it in the current root and caches it.
     * When there is no root or no such id, it returns null without caching, so a later call tries
     * again.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root != null && (view = root.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
                return view;
            }
            return null;
        }
        return view;
    }

    /** Companion.newInstance for Kotlin callers, which see the nested class Companion before the field. */
    public static WebViewFragment newInstance(String url, String data) {
        return Companion.newInstance(url, data);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This is Kotlin's synthetic constructor; the marker is ignored, and the static field
         * above passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * url must be non-null and data may be null. Both go into the arguments bundle that
         * onViewCreated reads, so they survive recreation of the fragment.
         */
        public final WebViewFragment newInstance(String url, String data) {
            Intrinsics.checkNotNullParameter(url, "");
            WebViewFragment webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_URL", url);
            bundle.putString("EXTRA_KEY_DATA", data);
            webViewFragment.setArguments(bundle);
            return webViewFragment;
        }
    }
}
