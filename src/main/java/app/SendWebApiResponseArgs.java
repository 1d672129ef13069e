/*
 * Holds six strings as an immutable value whose equality, hash and text form use all six in
 * declaration order. Each field's SigPolicyQualifiers annotation carries a string equal to the
 * field's own name.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.SigPolicyQualifiers;

public final class SendWebApiResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "url")
    public final String url;
    @SigPolicyQualifiers(IconCompatParcelizer = "method")
    public final String method;
    @SigPolicyQualifiers(IconCompatParcelizer = "statusCode")
    public final String statusCode;
    @SigPolicyQualifiers(IconCompatParcelizer = "headers")
    public final String headers;
    @SigPolicyQualifiers(IconCompatParcelizer = "body")
    public final String body;
    @SigPolicyQualifiers(IconCompatParcelizer = "cookies")
    public final String cookies;

    /**
     * Nothing is checked here, but hashCode below dereferences every field, so values must be
     * non-null if instances are hashed.
     */
    public SendWebApiResponseArgs(String url, String method, String statusCode, String headers, String body, String cookies) {
        this.url = url;
        this.method = method;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.cookies = cookies;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check is a shortcut; the instanceof test that follows also rejects null,
        // since instanceof is false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendWebApiResponseArgs)) {
            return false;
        }
        SendWebApiResponseArgs other = (SendWebApiResponseArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal, and the comparison stops at the first
        // field that differs.
        if (!Intrinsics.areEqual((Object) this.url, (Object) other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.method, (Object) other.method)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.statusCode, (Object) other.statusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.headers, (Object) other.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.body, (Object) other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cookies, (Object) other.cookies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain, so url's hash is weighted by 31 to the fifth power
        // and cookies' hash by one; the int arithmetic wraps silently on overflow.
        return (((((((((this.url.hashCode() * 31) + this.method.hashCode()) * 31) + this.statusCode.hashCode()) * 31) + this.headers.hashCode()) * 31) + this.body.hashCode()) * 31) + this.cookies.hashCode();
    }

    @Override
    public String toString() {
        return "SendWebApiResponseArgs(url=" + this.url + ", method=" + this.method + ", statusCode=" + this.statusCode + ", headers=" + this.headers + ", body=" + this.body + ", cookies=" + this.cookies + ')';
    }
}
