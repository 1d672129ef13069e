/*
 * Holds the url, type and data strings of a request to open a web page. Each field is tagged with
 * a SigPolicyQualifiers key equal to its own name. Equality, hashing and toString cover all three
 * fields and treat null as an ordinary value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebRequestArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "data")
    public String data;
    @SigPolicyQualifiers(IconCompatParcelizer = "type")
    public String type;
    @SigPolicyQualifiers(IconCompatParcelizer = "url")
    public String url;

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenWebRequestArgs)) {
            return false;
        }
        OpenWebRequestArgs openWebRequestArgs = (OpenWebRequestArgs) obj;
        // Fields are compared null-safely in url, type, data order, so two instances whose fields
        // are all null are equal.
        return Intrinsics.areEqual((Object) this.url, (Object) openWebRequestArgs.url) && Intrinsics.areEqual((Object) this.type, (Object) openWebRequestArgs.type) && Intrinsics.areEqual((Object) this.data, (Object) openWebRequestArgs.data);
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // This is the 31-multiplier scheme of Objects.hash without its leading 1, with null
        // counted as 0. With only url "a" (hash 97) set, the result is 97*31*31 = 93217.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.data;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // With url "a", no type and data "b", this gives OpenWebRequestArgs(url=a, type=null,
        // data=b).
        StringBuilder start = new StringBuilder("OpenWebRequestArgs(url=");
        start.append((Object) this.url);
        start.append(", type=");
        start.append((Object) this.type);
        start.append(", data=");
        return start.append(this.data).append(')').toString();
    }
}
