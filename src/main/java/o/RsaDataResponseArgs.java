/*
 * Wraps one data string as a value object: the constructor rejects null, and equals, hashCode and
 * toString depend on data alone, printing as GetRSADataResponseArgs(data=...).
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RsaDataResponseArgs {
  @SigPolicyQualifiers(IconCompatParcelizer="data")
  public final String data;

  public RsaDataResponseArgs(String data) {
    Intrinsics.checkNotNullParameter(data, "");
    this.data = data;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RsaDataResponseArgs)) {
      return false;
    } else {
      RsaDataResponseArgs args = (RsaDataResponseArgs)other;
      return Intrinsics.areEqual(this.data, args.data);
    }
  }

  public int hashCode() {
    // data cannot be null after construction, so its hash is used directly.
    return this.data.hashCode();
  }

  public String toString() {
    return new StringBuilder("GetRSADataResponseArgs(data=").append(this.data).append(')').toString();
  }
}
