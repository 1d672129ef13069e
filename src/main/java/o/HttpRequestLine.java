/*
 * Builds the first line of an HTTP/1.1 request from an OkHttp Request: method, target and
 * protocol, separated by spaces. The target is the full URL when plain HTTP goes through an HTTP
 * proxy, and otherwise only the encoded path plus any query.
 */
package o;

import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class HttpRequestLine {
    public static final HttpRequestLine INSTANCE = new HttpRequestLine();

    private HttpRequestLine() {
    }

    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    public final String write(Request request, Proxy.Type proxyType) {
        Intrinsics.checkNotNull(request, "");
        Intrinsics.checkNotNull(proxyType, "");
        StringBuilder builder = new StringBuilder();
        builder.append(request.method()).append(' ');
        if (this.usesHttpProxy(request, proxyType)) {
            builder.append(request.url());
        } else {
            builder.append(this.getRequestPath(request.url()));
        }

        builder.append(" HTTP/1.1");
        String line = builder.toString();
        Intrinsics.checkNotNullParameter(line, "");
        return line;
    }

    private final boolean usesHttpProxy(Request request, Proxy.Type proxyType) {
        // HTTPS through a proxy is tunnelled, so only plain HTTP gets the full URL here.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '/' in 'GET / HTTP/1.1', followed by the query if there is one.
     */
    public final String getRequestPath(HttpUrl url) {
        Intrinsics.checkNotNull(url, "");
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // The query is null when the URL has none, and then no '?' is added; path /a with query
        // q=1 gives /a?q=1.
        if (query != null) {
            path = path + '?' + query;
        }

        return path;
    }
}
