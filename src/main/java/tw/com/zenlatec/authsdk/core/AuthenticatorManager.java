/*
 * Reports which of the SDK's authenticators this device can use, and runs registration and sign
 * flows by starting the matching activity and passing the outcome back. startRegistration and
 * startAuthentication each store a new handler that wraps the caller's Callback, then start an
 * activity. dispatchResult later wraps a status in a RegisterResponse or SignResponse and posts it
 * as a Message to the stored handler. The single shared instance holds one pending handler per
 * flow, so each start call must come before its dispatchResult, and a new start replaces the
 * earlier handler.
 */
package tw.com.zenlatec.authsdk.core;

import static tw.com.zenlatec.authsdk.AuthSDK.getCONTEXT;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.biometric.BiometricManager;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.core.common.AuthenticatorType;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.handler.RegisterHandler;
import tw.com.zenlatec.authsdk.handler.SignHandler;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.message.Callback;
import tw.com.zenlatec.authsdk.message.GetInfoResponse;
import tw.com.zenlatec.authsdk.message.RegisterRequest;
import tw.com.zenlatec.authsdk.message.RegisterResponse;
import tw.com.zenlatec.authsdk.message.SignRequest;
import tw.com.zenlatec.authsdk.message.SignResponse;
import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;

public class AuthenticatorManager {

  /**
   * Created eagerly when the class loads, so the constructor's key setup runs once per process,
   * before the first getInstance returns.
   */
  private static final AuthenticatorManager INSTANCE = new AuthenticatorManager();
  private RegisterHandler registrationRequest;
  private SignHandler authenticationRequest;
  /**
   * Both aliases are built from this prefix once at construction, giving
   * "UafAuthenticator_AES_Key" and "UafAuthenticator_AES_IV"; changing the prefix afterwards does
   * not update them.
   */
  private String keyAliasPrefix = "UafAuthenticator_";
  private String aesKeyAlias = keyAliasPrefix + "AES_Key";
  private String aesIvAlias = keyAliasPrefix + "AES_IV";

  private AuthenticatorManager() {
    registrationRequest = null;
    authenticationRequest = null;

    // Failures here are only logged, so the instance is still created and the alias getters still
    // return their names even if no key was stored.
    try {
      // 確保 AES 金鑰已儲存
      PatternSecurityUtils.storeEncryptedKeys("Auth_SDK_Alias", aesKeyAlias, aesIvAlias);
    } catch (Exception e) {
      Log.e("UafAuthenticator", "failed to store AES keys", e);
    }
  }

  /**
   * 獲取所有可用的認證器
   */
  public List<GetInfoResponse> getAvailableAuthenticators(boolean notAddBg) {
    // Biometrics are listed only if three things hold: the fingerprint or biometric permission is
    // granted, BiometricManager returns 0 for the tier chosen by notAddBg, and the lock screen is
    // secure. Pattern is listed whenever the lock screen is secure, and fingerprint, when present,
    // always comes first. Example: a device with a PIN but no usable biometric gets only the
    // pattern entry, and a device with no secure lock screen gets an empty list.
    List<GetInfoResponse> authenticatorList = new ArrayList<>();
    // 僅回傳SDK有實作的認證器
    boolean fingerPermission = AuthSDK.getCONTEXT().checkSelfPermission(Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    boolean biometricPermission = AuthSDK.getCONTEXT().checkSelfPermission(Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED;
    boolean bioAvailable = false;

    if (fingerPermission || biometricPermission) {
      BiometricManager biometricManager = BiometricManager.from(AuthSDK.getCONTEXT());
      int bioStatus = biometricManager.canAuthenticate(SdkUtils.getBiometricTier(notAddBg));
      // Codes 1, 11 and 12 are expected results and are skipped quietly, while any other non-zero
      // code is logged; every non-zero code leaves biometrics unavailable.
      switch (bioStatus) {
        case 0:
          bioAvailable = true;
          break;
        case 1:
        case 11:
        case 12:
          // 已知的不可用狀態
          break;
        default:
          Log.e("UafAuthenticator", "unknown bio status : " + bioStatus);
          break;
      }

      if (bioAvailable) {
        bioAvailable = hasSecureLockScreen();
        if (bioAvailable) {
          authenticatorList.add(buildAuthenticatorInfo(AuthenticatorType.FINGER_AUTHENTICATOR));
        }
      }
    }
    // 檢查圖形辨識是否可用
    if (hasSecureLockScreen()) {
      authenticatorList.add(buildAuthenticatorInfo(AuthenticatorType.PATTERN_AUTHENTICATOR));
    }

    return authenticatorList;
  }

  /**
   * isReg is unboxed, so it must not be null, and it picks which stored handler receives the
   * result; the matching start method must have run first. cryptoObject is attached only to sign
   * responses.
   */
  public void dispatchResult(UafCmdStatus statusCode, Boolean isReg, BiometricPrompt.CryptoObject cryptoObject) {
    if (isReg) {
      Message msg = new Message();
      RegisterResponse response = new RegisterResponse();
      response.setStatusCode(statusCode);
      msg.obj = response;
      INSTANCE.registrationRequest.sendMessage(msg);
    } else {
      Message msg = new Message();
      SignResponse response = new SignResponse();
      response.setStatusCode(statusCode);
      response.setCryptoObject(cryptoObject);
      msg.obj = response;
      INSTANCE.authenticationRequest.sendMessage(msg);
    }
  }

  /**
   * Both authenticator types share the same AAID and supported-device status; only the index and
   * user-verification flags come from the enum constant.
   */
  private GetInfoResponse buildAuthenticatorInfo(AuthenticatorType authenticatorType) {
    GetInfoResponse r = new GetInfoResponse();
    r.setAuthenticatorIndex(authenticatorType.getIndex());
    r.setAuthenticatorInfoStatusCode(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE);
    r.setAaid("006E#0001");
    r.setUserVerification(authenticatorType.getFlags());
    return r;
  }

  public static AuthenticatorManager getInstance() {
    return INSTANCE;
  }


  /**
   * Returns false when the keyguard service is unavailable, which hides both authenticators.
   */
  private boolean hasSecureLockScreen() {
    KeyguardManager keyguardManager = (KeyguardManager) getCONTEXT().getSystemService(Context.KEYGUARD_SERVICE);
    return keyguardManager != null && keyguardManager.isKeyguardSecure();
  }

  public String getAesIvAlias() {
    return aesIvAlias;
  }

  public String getAesKeyAlias() {
    return aesKeyAlias;
  }

  public void startRegistration(RegisterRequest registerRequest, Callback callBack) throws InvalidArgumentException {
    // The handler is replaced before the index is resolved, so an unknown index throws
    // InvalidArgumentException after any pending registration handler is already gone.
    this.registrationRequest = new RegisterHandler(registerRequest, "006E#0001", callBack);
    AuthenticatorType type = AuthenticatorType.fromIndex(registerRequest.getAuthenticatorIndex());
    // 啟動對應的認證器註冊頁面
    Intent intent = new Intent(getCONTEXT(), type.getActivityClass());
    intent.putExtra("userNameHashStr", registerRequest.getUserNameHashStr());
    intent.putExtra("userNameDisplayStr", registerRequest.getDisplayName());
    intent.putExtra("isRegister", true);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getCONTEXT().startActivity(intent);
  }

  public void startAuthentication(SignRequest signRequest, Callback callBack) throws InvalidArgumentException {
    // This follows the same order as registration, and sign uses the type's dialog activity, which
    // for fingerprint is the same class as registration.
    this.authenticationRequest = new SignHandler(signRequest, "006E#0001", callBack);
    AuthenticatorType type = AuthenticatorType.fromIndex(signRequest.getAuthenticatorIndex());
    // 啟動對應的認證器認證頁面
    Intent intent = new Intent(getCONTEXT(), type.getDialogActivityClass());
    intent.putExtra("userName", signRequest.getUserName());
    intent.putExtra("userNameHashStr", signRequest.getUserNameHashStr());
    intent.putExtra("userNameDisplayStr", signRequest.getDisplayName());
    intent.putExtra("isRegister", false);
    Bundle bundle = new Bundle();
    // The transaction list is cast so it can travel in a Bundle; a list type that is not
    // Serializable fails here with ClassCastException.
    bundle.putSerializable("txData", (Serializable) signRequest.getTransactions());
    intent.putExtra("txDataBundle", bundle);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getCONTEXT().startActivity(intent);
  }
}
