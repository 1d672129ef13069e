/*
 * Runs one biometric prompt for either registration or authentication, reports the outcome through
 * AuthenticatorManager.dispatchResult, then finishes itself. onCreate reads the user-name hash,
 * the display name and the isRegister flag from the launching Intent, and for authentication it
 * also reads the transaction list. It then builds the BiometricPrompt and its PromptInfo and
 * either shows FingerprintTxDialogFragment first or calls authenticate at once. The dialog's next
 * button calls back into authenticate, so biometricPrompt and promptInfo must be built before the
 * dialog is shown. Errors, success and exceptions in onCreate each call dispatchResult once and
 * then dismissTxDialogAndFinish; a single failed match does neither.
 */
package tw.com.zenlatec.authsdk.authenticator.finger;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.helper.CryptoHelper;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.to.Transaction;

/**
 * This class is fragment activity which is for fingerprint.
 */
public class FingerprintActivity extends FragmentActivity {

    /**
     * Both are built once in onCreate and reused by authenticate, which must not run before they
     * are set.
     */
    private BiometricPrompt.PromptInfo promptInfo;
    private BiometricPrompt biometricPrompt;

    /**
     * Read from the Intent with false as the default, so a missing extra is treated as
     * authentication, and that path reads txDataBundle.
     */
    private boolean isRegister;

    //TxData's Fragment.
    private FingerprintTxDialogFragment txDialog;
    /**
     * Also forms the key alias in authenticate, so it must match the hash used when the key was
     * stored.
     */
    private String userNameHashStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        userNameHashStr = intent.getStringExtra("userNameHashStr");
        String userNameDisplayStr = intent.getStringExtra("userNameDisplayStr");
        //判斷是來自註冊還是認證
        isRegister = intent.getBooleanExtra("isRegister", false);

        List<Transaction> transactions = null;
        if (!isRegister) {
        	Bundle bundle = intent.getBundleExtra("txDataBundle");
        	// Registration skips this block and leaves transactions null, which later selects the
        	// path that prompts straight away with no dialog.
        	transactions = (List<Transaction>)bundle.getSerializable("txData");
		}

        try {
            //設定biometricPrompt
            Executor executor = ContextCompat.getMainExecutor(AuthSDK.getCONTEXT());
            // The callbacks run on the main executor taken from the SDK's stored context, so
            // dispatchResult and finish run on the UI thread.
            biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    UafCmdStatus cmdStatus;

                    // Negative button and user cancel both become USER_CANCELLED, lockout becomes
                    // temporary lockout, permanent lockout becomes USER_LOCKOUT and timeout
                    // becomes TIMEOUT; any other code is logged and reported as unknown.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                        cmdStatus = UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED;
                    } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {//暫時被鎖定
                        cmdStatus = UafCmdStatus.UAF_CMD_STATUS_USER_BIOMETRY_TEMP_LOCKOUT;
                    } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {//永久鎖定
                        cmdStatus = UafCmdStatus.UAF_CMD_STATUS_USER_LOCKOUT;
                    } else if (errorCode == BiometricPrompt.ERROR_TIMEOUT) {
                        cmdStatus = UafCmdStatus.UAF_CMD_STATUS_TIMEOUT;
                    } else {
                        Log.e("fingerprintActivity", "unexpected errorCode : " + errorCode + ", errString : " + errString);
                        cmdStatus = UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW;
                    }

                    //Listener gen back the result.
                    AuthenticatorManager.getInstance().dispatchResult(cmdStatus, isRegister, null);
                    // The result is dispatched first, so it is delivered before the activity
                    // finishes.
                    dismissTxDialogAndFinish();
                }

                @Override
                public void onAuthenticationFailed() {
                    // A single unmatched attempt only calls super; the prompt stays open, so
                    // nothing is dispatched and the activity keeps running.
                    super.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // The CryptoObject is null when authenticate started the prompt without one,
                    // that is for registration or a tier other than BIOMETRIC_STRONG.
                    super.onAuthenticationSucceeded(result);
                    //Listener gen back the result.
                    AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_OK, isRegister, result.getCryptoObject());
                    dismissTxDialogAndFinish();
                }
            });

            //設定dialog顯示訊息，註冊與認證的訊息分別設定
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(String.format(getString(R.string.zenlatec_fido_bio_title), getString(R.string.app_name)))
                    .setSubtitle(SdkUtils.replacePlaceholder(getString(isRegister ? R.string.zenlatec_fido_touch_id_reg: R.string.zenlatec_fido_touch_id_auth), userNameDisplayStr))
                    .setNegativeButtonText(getString(R.string.zenlatec_fido_bio_cancel))
                    .setAllowedAuthenticators(SdkUtils.getBiometricTier(!isRegister))
                    .build();

			//有交易資料時產生交易資料的dialog (註冊不需傳入交易資料)
			if (transactions != null) {
				// The dialog receives isRegister and the same list, and reads txData back in its
				// own onCreate.
				Bundle bundle = new Bundle();
				bundle.putBoolean("isRegister", isRegister);
				bundle.putSerializable("txData", (Serializable) transactions);

				txDialog = new FingerprintTxDialogFragment();
				txDialog.setArguments(bundle);
				// Not cancelable, so back or an outside tap cannot close it; only its buttons end
				// it, and cancel dispatches USER_CANCELLED.
				txDialog.setCancelable(false);
				txDialog.show(getSupportFragmentManager(), "myFragment");
			} else {
				//無交易資料則直接使用指紋辨識
				authenticate();
			}
        } catch (KeyPermanentlyInvalidatedException e) {
            // Caught before the general handler. Because authenticate declares Exception, a
            // permanently invalidated key surfaces here and is reported as
            // KEY_DISAPPEARED_PERMANENTLY.
            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY, isRegister, null);
            dismissTxDialogAndFinish();
        } catch (Exception e) {
            // Any other failure, including one while building the prompt, is logged with its
            // message and reported as unknown.
            Log.e("fingerprintActivity", "e:" + e.getMessage());
            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, isRegister, null);
            dismissTxDialogAndFinish();
        }
    }

    /**
     * Dismisses the transaction dialog only when it exists and is attached, clears the reference,
     * then finishes; this also works when no dialog was ever shown.
     */
    private void dismissTxDialogAndFinish() {
        if (null != txDialog && txDialog.isAdded()) {
            txDialog.dismiss();
            txDialog = null;
        }
        finish();
    }

    public void authenticate() throws Exception {
        // Registration, or a device whose tier is not BIOMETRIC_STRONG, gets a plain prompt.
        // Strong-tier authentication binds the prompt to a Signature over the private key under
        // the alias RegisterHandler_Alias_ plus the user-name hash, so a hash of abc gives
        // RegisterHandler_Alias_abc, and success carries that CryptoObject.
        if (isRegister || SdkUtils.getBiometricTier(true) != BiometricManager.Authenticators.BIOMETRIC_STRONG) {
            biometricPrompt.authenticate(promptInfo);
        } else {
            biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(CryptoHelper.createSignature(UafMessageBuilder.getPrivateKey("RegisterHandler_Alias_" + userNameHashStr))));
        }
    }

    //設定語系
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context through PatternSecurityUtils.localizeContext before the activity
        // uses it, so the getString calls in onCreate resolve against the wrapped context.
        super.attachBaseContext(PatternSecurityUtils.localizeContext(newBase));
    }
    /**
     * These overrides only delegate to super and change no behavior.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
