/*
 * Pairs a required key with an optional value. Only key is null-checked, so equals uses the
 * null-safe Intrinsics.areEqual and hashCode treats a null value as 0.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StorageDataResponseArgs {
  @SigPolicyQualifiers(IconCompatParcelizer="key")
  public final String key;
  @SigPolicyQualifiers(IconCompatParcelizer="value")
  public final String value;

  public StorageDataResponseArgs(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "");
    this.key = key;
    this.value = value;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StorageDataResponseArgs)) {
      return false;
    } else {
      StorageDataResponseArgs args = (StorageDataResponseArgs)other;
      if (!Intrinsics.areEqual(this.key, args.key)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.value, args.value);
      }
    }
  }

  public int hashCode() {
    // Example: a key with hash k and a null value give k*31 + 0.
    int hash = this.key.hashCode();
    String value = this.value;
    int valueHash;
    if (value == null) {
      valueHash = 0;
    } else {
      valueHash = value.hashCode();
    }

    return hash * 31 + valueHash;
  }

  public String toString() {
    // A null value prints as value=null, since StringBuilder.append writes null as that text.
    StringBuilder builder = new StringBuilder("GetStorageDataResponseArgs(key=").append(this.key);
    return builder.append(", value=").append(this.value).append(')').toString();
  }
}
