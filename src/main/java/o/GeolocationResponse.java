/*
 * Holds one reply record made of origin, uuid, name, returnCode, returnMsg and a
 * GeolocationResponseArgs payload, and compares by value. It is built either from the six values
 * or from a RequestInfo and a HybridResult. The RequestInfo supplies origin, uuid and name, and
 * the HybridResult supplies the return code and message. Every constructor argument is
 * null-checked, and equals, hashCode and toString all read the same six fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GeolocationResponse {
  /**
   * Each field carries a SigPolicyQualifiers annotation whose IconCompatParcelizer value repeats
   * the field name; origin, uuid and name stay reassignable while the other three are final.
   */
  @SigPolicyQualifiers(IconCompatParcelizer="origin")
  public String origin;
  @SigPolicyQualifiers(IconCompatParcelizer="uuid")
  public String uuid;
  @SigPolicyQualifiers(IconCompatParcelizer="name")
  public String name;
  @SigPolicyQualifiers(IconCompatParcelizer="returnCode")
  public final String returnCode;
  @SigPolicyQualifiers(IconCompatParcelizer="returnMsg")
  public final String returnMsg;
  @SigPolicyQualifiers(IconCompatParcelizer="args")
  public final GeolocationResponseArgs args;

  /**
   * checkNotNullParameter throws on the first null argument, so a new object starts with all six
   * fields non-null, which hashCode relies on.
   */
  public GeolocationResponse(String origin, String uuid, String name, String returnCode, String returnMsg, GeolocationResponseArgs args) {
    Intrinsics.checkNotNullParameter(origin, "");
    Intrinsics.checkNotNullParameter(uuid, "");
    Intrinsics.checkNotNullParameter(name, "");
    Intrinsics.checkNotNullParameter(returnCode, "");
    Intrinsics.checkNotNullParameter(returnMsg, "");
    Intrinsics.checkNotNullParameter(args, "");
    this.origin = origin;
    this.uuid = uuid;
    this.name = name;
    this.returnCode = returnCode;
    this.returnMsg = returnMsg;
    this.args = args;
  }

  public GeolocationResponse(RequestInfo initialised, HybridResult result, GeolocationResponseArgs args) {
    this(validate(initialised, result, args).getOrigin(), initialised.getUuid(), initialised.getName(), result.getReturnCode(), result.getReturnMsg(), args);
  }

  public final String getOrigin() {
    return origin;
  }

  public final String getUuid() {
    return uuid;
  }

  public final String getReturnCode() {
    return returnCode;
  }

  public final String getReturnMsg() {
    return returnMsg;
  }

  public final String getName() {
    return name;
  }

  // Checks the arguments before they are read for the delegating constructor call
  private static RequestInfo validate(RequestInfo initialised, HybridResult result, GeolocationResponseArgs args) {
    Intrinsics.checkNotNullParameter(initialised, "");
    Intrinsics.checkNotNullParameter(result, "");
    Intrinsics.checkNotNullParameter(args, "");
    // Returning initialised unchanged lets the check sit inside the this(...) argument list, which
    // must come first; Java evaluates arguments left to right, so it runs before getUuid or
    // getReturnCode is called.
    return initialised;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GeolocationResponse)) {
      return false;
    } else {
      GeolocationResponse response = (GeolocationResponse)other;
      // Fields are compared in declaration order and the first mismatch returns false;
      // Intrinsics.areEqual treats two nulls as equal.
      if (!Intrinsics.areEqual(this.getOrigin(), response.getOrigin())) {
        return false;
      } else if (!Intrinsics.areEqual(this.getUuid(), response.getUuid())) {
        return false;
      } else if (!Intrinsics.areEqual(this.getName(), response.getName())) {
        return false;
      } else if (!Intrinsics.areEqual(this.getReturnCode(), response.getReturnCode())) {
        return false;
      } else if (!Intrinsics.areEqual(this.getReturnMsg(), response.getReturnMsg())) {
        return false;
      } else if (!Intrinsics.areEqual(this.args, response.args)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    // With field hashes h1..h6 the result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, and int
    // overflow simply wraps.
    int hash = this.getOrigin().hashCode();
    hash = hash * 31 + this.getUuid().hashCode();
    hash = hash * 31 + this.getName().hashCode();
    hash = hash * 31 + this.getReturnCode().hashCode();
    hash = hash * 31 + this.getReturnMsg().hashCode();
    return hash * 31 + this.args.hashCode();
  }

  public String toString() {
    // Produces text such as GetGeolocationResponse(origin=a, uuid=b, name=c, returnCode=0,
    // returnMsg=ok, args=...), where args uses its own toString.
    StringBuilder builder = new StringBuilder("GetGeolocationResponse(origin=").append(this.getOrigin());
    String value = this.getUuid();
    StringBuilder withUuid = builder.append(", uuid=" + value).append(", name=");
    value = this.getName();
    builder = withUuid.append(value).append(", returnCode=");
    value = this.getReturnCode();
    builder = builder.append(value).append(", returnMsg=");
    value = this.getReturnMsg();
    return builder.append(value).append(", args=").append(this.args).append(')').toString();
  }
}
