/*
 * Maps each supported authenticator to its index, user-verification flags, description, and the
 * activities used for registration and for sign. It also resolves a constant from an index or a
 * description.
 */
package tw.com.zenlatec.authsdk.core.common;

import android.text.TextUtils;

import tw.com.zenlatec.authsdk.authenticator.finger.FingerprintActivity;
import tw.com.zenlatec.authsdk.authenticator.pattern.PatternLockActivity;
import tw.com.zenlatec.authsdk.authenticator.pattern.PatternLockDialogActivity;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;

public enum AuthenticatorType {

  /**
   * Fingerprint uses one activity for both flows, while pattern has a separate dialog activity for
   * sign.
   */
  FINGER_AUTHENTICATOR(0, 2L, "biometry", FingerprintActivity.class, FingerprintActivity.class),
  PATTERN_AUTHENTICATOR(1, 128L, "pattern", PatternLockActivity.class, PatternLockDialogActivity.class);

  private int index;
  private long flags;
  private String description;
  private Class<?> activityClass;
  private Class<?> dialogActivityClass;

  /**
   * Searches both constants in turn; TextUtils.equals makes a null description match nothing, so
   * an unknown or null input throws InvalidArgumentException.
   */
  public static AuthenticatorType fromDescription(String description) throws InvalidArgumentException {
    for (AuthenticatorType e : values()) {
      if (TextUtils.equals(e.description, description)) return e;
    }
    throw new InvalidArgumentException("no find InternalAuthenticatorList for description : " + description);
  }

  /**
   * Example: 1 returns PATTERN_AUTHENTICATOR, while 2 or -1 throws, and AuthenticatorManager's
   * start methods pass that exception on to their callers.
   */
  public static AuthenticatorType fromIndex(int authenticatorIndex) throws InvalidArgumentException {
    for (AuthenticatorType e : values()) {
      if (e.index == authenticatorIndex) return e;
    }
    throw new InvalidArgumentException("no find InternalAuthenticatorList for authenticatorIndex : " + authenticatorIndex);
  }

  AuthenticatorType(int index, long flags, String description, Class<?> activityClass, Class<?> dialogActivityClass) {
    this.index = index;
    this.flags = flags;
    this.description = description;
    this.activityClass = activityClass;
    this.dialogActivityClass = dialogActivityClass;
  }

  public Class<?> getDialogActivityClass() {
    return dialogActivityClass;
  }

  public int getIndex() {
    return index;
  }

  public String getDescription() {
    return description;
  }

  public Class<?> getActivityClass() {
    return activityClass;
  }

  public long getFlags() {
    return this.flags;
  }

}
