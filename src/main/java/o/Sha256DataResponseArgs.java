/*
 * Wraps a single data string whose constructor rejects null; equality, hashing and the
 * GetSHA256DataResponseArgs(data=...) text all come from that one field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Sha256DataResponseArgs {
  @SigPolicyQualifiers(IconCompatParcelizer="data")
  public final String data;

  public Sha256DataResponseArgs(String data) {
    Intrinsics.checkNotNullParameter(data, "");
    this.data = data;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Sha256DataResponseArgs)) {
      return false;
    } else {
      Sha256DataResponseArgs args = (Sha256DataResponseArgs)other;
      return Intrinsics.areEqual(this.data, args.data);
    }
  }

  public int hashCode() {
    // The constructor check guarantees data is non-null here, so no null branch is needed.
    return this.data.hashCode();
  }

  public String toString() {
    return new StringBuilder("GetSHA256DataResponseArgs(data=").append(this.data).append(')').toString();
  }
}
