/*
 * Keeps one lazily created bridge object holding settings for a hybrid web SDK and sends native
 * data into a WebView. Callers get the shared object through Companion.getInstance, which builds
 * it on first access via HybridBridgeProvider. init stores the configuration, and sendToWeb
 * serializes a payload and hands it to the page's window.native2Web function on the view's UI
 * thread.
 */
package o;

import android.app.Application;
import android.webkit.WebView;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HybridBridge {
    public static final Companion Companion = new Companion(null);
    public static final kotlin.Lazy<HybridBridge> instance = kotlin.LazyKt.lazy(HybridBridgeProvider.INSTANCE);
    /**
     * HTML escaping is disabled, so characters such as < and > stay literal in the JSON rather
     * than becoming unicode escapes.
     */
    public final Gson gson = new AnnotatedGsonBuilder().disableHtmlEscaping().create();
    public Aes256KeyProvider callback;
    public LogLevel mode = LogLevel.INFO;
    public HybridConfig sha;
    public HybridDelegate digest;
    public String tag;
    public String contentView;
    public boolean debug;

    public HybridBridge() {
    }

    public HybridBridge(DefaultConstructorMarker marker) {
    }

    public static final kotlin.Lazy<HybridBridge> getInstanceDelegate() {
        return instance;
    }

    /**
     * The payload is joined into the script through its toString, so it must already be a valid
     * JavaScript expression. The evaluation result is discarded because no callback is given.
     */
    public static final void postToWeb(WebView webView, Object obj) {
        webView.evaluateJavascript("window.native2Web(" + obj + ')', null);
    }

    public final Aes256KeyProvider getCallback() {
        return this.callback;
    }

    public final void setCallback(Aes256KeyProvider digestCallback) {
        this.callback = digestCallback;
    }

    public final LogLevel getMode() {
        return this.mode;
    }

    public final void setMode(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "");
        this.mode = level;
    }

    public final HybridConfig getSha() {
        return this.sha;
    }

    /**
     * Only the configuration is kept; the application is null-checked but not stored.
     */
    public final void init(Application application, HybridConfig config) {
        Intrinsics.checkNotNullParameter(application, "");
        this.sha = config;
    }

    /**
     * Strings pass through unchanged and other objects become Gson JSON. For example, a String
     * "{\"a\":1}" runs window.native2Web({"a":1}). The payload is logged even when webView is
     * null, but nothing is sent then.
     */
    public final void sendToWeb(WebView webView, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        Object json = !Intrinsics.areEqual(obj.getClass(), String.class) ? this.gson.toJson(obj) : obj;
        HybridLogger.log$default(HybridLogger.INSTANCE, "[MTKHybridSDK] --> " + json, null, null, 6, null);
        if (webView != null) {
            // Posting defers the evaluateJavascript call to the view's message queue, so this
            // method can be called from any thread.
            webView.post(new Runnable() {
                public final void run() {
                    HybridBridge.postToWeb(webView, json);
                }
            });
        }
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final HybridDelegate getDigest() {
        return this.digest;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getContentView() {
        return this.contentView;
    }

    public static final class Companion {
        // Property reference metadata for the lazily created instance
        static {
            (new kotlin.reflect.KProperty[1])[0] = kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Ltw/com/mitake/hybridsdk/MTKHybridSDK;"));
        }

        public Companion() {
        }

        /**
         * Each call returns the same object, which is created on the first call.
         */
        public final HybridBridge getInstance() {
            return HybridBridge.getInstanceDelegate().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
