/*
 * Describes a web call as url, method, headers, body and timeout, all nullable. Headers and body
 * are plain strings, and timeout is a boxed Integer, so an unset timeout is null and distinct from
 * 0. equals and hashCode walk url, method, headers, body and timeout in that order, not in
 * declaration order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WebApiRequestArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "method")
    public String method;
    @SigPolicyQualifiers(IconCompatParcelizer = "headers")
    public String headers;
    @SigPolicyQualifiers(IconCompatParcelizer = "timeout")
    public Integer timeout;
    @SigPolicyQualifiers(IconCompatParcelizer = "body")
    public String body;
    @SigPolicyQualifiers(IconCompatParcelizer = "url")
    public String url;

    /**
     * Gives null when no timeout was set, so a caller that unboxes it to int must check for null
     * first.
     */
    public final Integer getTimeout() {
        return this.timeout;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getHeaders() {
        return this.headers;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebApiRequestArgs)) {
            return false;
        }
        WebApiRequestArgs webApiRequestArgs = (WebApiRequestArgs) obj;
        if (!Intrinsics.areEqual(this.url, webApiRequestArgs.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, webApiRequestArgs.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, webApiRequestArgs.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, webApiRequestArgs.body)) {
            return false;
        }
        // areEqual compares the Integer values with equals rather than by reference, so two
        // separately boxed timeouts of equal value match.
        if (!Intrinsics.areEqual(this.timeout, webApiRequestArgs.timeout)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        int i = 0;
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String method = this.method;
        int hashCode2 = (hashCode + (method == null ? 0 : method.hashCode())) * 31;
        String headers = this.headers;
        int hashCode3 = (hashCode2 + (headers == null ? 0 : headers.hashCode())) * 31;
        String body = this.body;
        int hashCode4 = (hashCode3 + (body == null ? 0 : body.hashCode())) * 31;
        Integer timeout = this.timeout;
        if (timeout != null) {
            i = timeout.hashCode();
        }
        // The result is url*31^4 + method*31^3 + headers*31^2 + body*31 + timeout, with a null
        // counted as 0 and wrapping on int overflow. An Integer hashes to its own value, so a
        // timeout of 30 adds exactly 30.
        return hashCode4 + i;
    }

    public String toString() {
        // The label is SendWebApiRequestArgs, and the fields print in the equals order instead of
        // the declaration order.
        StringBuilder builder = new StringBuilder("SendWebApiRequestArgs(url=");
        builder.append(this.url);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", headers=");
        builder.append(this.headers);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", timeout=");
        builder.append(this.timeout);
        builder.append(')');
        return builder.toString();
    }
}
