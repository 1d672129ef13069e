/*
 * Shows a pattern-entry dialog that checks the drawn pattern against a value stored for the user,
 * then reports the outcome through AuthenticatorManager and closes itself, the transaction dialog
 * when hasTxData is set, and the host activity. onCreate reads the user and lockout-policy
 * arguments, onCreateView loads the user's authenticator record and attaches the pattern listener,
 * and onStart sizes the window. Each wrong pattern raises a local failure count. Once that count
 * reaches the limit of the policy matched by the record's counter, the counter is bumped and a
 * no-lock, temporary-lock or lockout status is reported; a lockout also deletes the stored pattern
 * and the record. hostActivity, and transactionDialog when hasTxData is true, must be assigned
 * before the dialog is shown.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.LockPolicyEntity;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.core.dao.AuthenticatorDao;
import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.SyncedClock;
import tw.com.zenlatec.authsdk.storage.SecureStorage;

public class PatternLockDialogFragment extends DialogFragment {
    /**
     * 用來接收被偺測的 ACTIVITY 必須為 LOCKPATTERN DIALOG 的 HOST ACTIVITY
     */
    public PatternLockDialogActivity hostActivity;
    /**
     * Assigned by TransactionDialogFragment before show; dismissed together with this dialog on
     * every result path guarded by hasTxData.
     */
    public TransactionDialogFragment transactionDialog;
    private MaterialLockView patternView;
    private TextView titleView;
    private Button cancelButton;
    private TextView resultView;
    private int errorColor;

    //username
    private String userName;

    private String userNameHash;
    private String userNameDisplay;
    /**
     * True when this dialog was opened on top of a transaction dialog.
     */
    private boolean hasTxData;
    //policy data
    private List<LockPolicyEntity> lockoutPolicies;

    //failed Count (與目前區間設定的最高失敗次數比較)
    private int failedAttempts = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and with it failedAttempts, across configuration changes
        // such as rotation.
        setRetainInstance(true);
        // Arguments are required, since a null bundle throws here. TransactionDialogFragment
        // forwards its own bundle, so the keys read below must be present in it.
        Bundle bundle = getArguments();
        userName = bundle.getString("userName");
        userNameHash = bundle.getString("userNameHashStr");
        userNameDisplay = bundle.getString("userNameDisplayStr");
        hasTxData = bundle.getBoolean("hasTxData");
        // Unchecked cast; the list must be non-null because a wrong pattern iterates it.
        lockoutPolicies = (List<LockPolicyEntity>) bundle.getSerializable("PATTERN_LOCKOUT_POLICY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.authsdk_patternlock_dialog, container, false);
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With transaction data, cancel only closes this dialog, returning the user to the
                // transaction view. Without it, the cancellation is reported and the host activity
                // finishes.
                if (hasTxData) {
                    dismiss();
                } else {
                    AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED, false, null);
                    dismiss();
                    if (hasTxData) {
                        transactionDialog.dismiss();
                    }
                    hostActivity.finish();
                }
            }
        });
        patternView = (MaterialLockView) view.findViewById(R.id.pattern);
        titleView = (TextView) view.findViewById(R.id.patternlock_dialog_title);
        resultView = (TextView) view.findViewById(R.id.patternResult);
        final ColorStateList originalColor = resultView.getTextColors();

        // Reads hostActivity, so it must be set before the view is created.
        errorColor = ContextCompat.getColor(hostActivity.getBaseContext(), R.color.zenlatec_fido_pattern_auth_error_text);

        titleView.setText(SdkUtils.replacePlaceholder(getString(R.string.zenlatec_fido_pattern_auth_title), userNameDisplay));
        // The title auto-sizes to one of the LockConstants.SAMPLE_POINTS sizes; unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(titleView, LockConstants.SAMPLE_POINTS, 2);

        //取得 im count (pattern 失敗次數達上限時, 更新 im count)
        AuthenticatorDao dao = new AuthenticatorDao(AuthSDK.getCONTEXT());
        AuthenticatorStorage storage = null;
        try {
            // A decryption failure is only logged and leaves storage null, which the next check
            // handles.
            storage = dao.findByUsername(userName);
        } catch (CryptographyException e) {
            Log.e("PatternLockFragment", "geAuthenticatorStorageByUserName error", e);
        }
        // Without a record, no pattern listener is attached, so drawing does nothing and only the
        // cancel button responds.
        if (storage == null) {
            return view;
        }
        //目前im count, 失敗次數達上限時+1
        int currentCount = storage.getCounter();

        patternView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> cells, String str) {
                String secret;
                try {
                    // The per-user value is stored under "CCA_PATTERN" and keyed by the user-name
                    // hash. If it cannot be read, no comparison takes place.
                    secret = SecureStorage.decryptValue("CCA_PATTERN", userNameHash);
                } catch (Exception ex) {
                    //讀取 pattern 失敗
                    cancelButton.setEnabled(false);
                    patternView.setEnabled(false);
                    // Inputs are disabled first, so nothing can be tapped during the 2000 ms
                    // before the unknown-error result is dispatched and every window closes.
                    resultView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, false, null);
                            dismiss();
                            if (hasTxData) {
                                transactionDialog.dismiss();
                            }
                            hostActivity.finish();
                        }
                    }, 2000);
                    return;
                }
                String sha256Pattern = str;
                // Plain string equality against the string the lock view supplies; the cells list
                // is not used.
                if (sha256Pattern.equals(secret)) {
                    //比對成功
                    failedAttempts = 0;

                    AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_OK, false, null);
                    dismiss();
                    if (hasTxData) {
                        transactionDialog.dismiss();
                    }
                    hostActivity.finish();
                } else {
                    //失敗次數+1, 找目前 im count 對應的Rule
                    failedAttempts++;

                    LockPolicyEntity currentLockoutPolicy = null;
                    // Picks the first rule whose range covers currentCount. A positive count below
                    // start is skipped, an end of -1 matches any count, and a count at or above
                    // end is skipped. Example: with rules [0,3) and [3,-1], a count of 3 skips the
                    // first rule because 3 >= 3 and picks the second. A count of 0 bypasses the
                    // start check, so it matches the first rule whose end is above 0 or is -1.
                    for (LockPolicyEntity rule : lockoutPolicies) {
                        if (currentCount > 0 && currentCount < rule.getStart()) {
                            continue;
                        }
                        if (rule.getEnd() == -1) {
                            currentLockoutPolicy = rule;
                            break;
                        } else if (currentCount >= rule.getEnd()) {
                            continue;
                        }
                        currentLockoutPolicy = rule;
                        break;
                    }
                    // Covers both no matching rule and an empty policy list; either one ends the
                    // flow as an unknown error.
                    if (currentLockoutPolicy == null) {
                        Log.e("PatternLockFragment", "cannot found current PatternLockPolicy");
                        AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, false, null);
                        dismiss();
                        if (hasTxData) {
                            transactionDialog.dismiss();
                        }
                        hostActivity.finish();
                        return;
                    }

                    //失敗次數還沒超過這個區間設定的最高失敗次數
                    if (failedAttempts < currentLockoutPolicy.getTimesPerRound()) {
                        patternView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                        resultView.setTextColor(errorColor);
                        resultView.setText(R.string.zenlatec_fido_pattern_auth_info_error);
                        //show 紅色錯誤訊息，閃兩下
                        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                        return;
                    }
                    //失敗次數已經超過，需要更新dialog上面訊息，並關閉dialog、通知結果

                    //update im counter
                    AuthenticatorDao dao = new AuthenticatorDao(AuthSDK.getCONTEXT());
                    try {
                        AuthenticatorStorage storage = dao.findByUsername(userName);
                        storage.setAuthDate(SyncedClock.getInstance().getDate());
                        storage.setCounter(currentCount + 1);
                        dao.updateCounters(storage);
                    } catch (CryptographyException e) {
                        Log.e("PatternLockFragment", "update AuthenticatorStorage error", e);
                    }
                    final UafCmdStatus uafCmdStatus;
                    String resultMessage;

                    // "no_lock" formats the message with timesPerRound and "temp_lock" with
                    // lockSecond. Any other action, including null, is treated as a permanent
                    // lockout.
                    if (TextUtils.equals(currentLockoutPolicy.getAction(), "no_lock")) {//達到次數,告知使用者
                        uafCmdStatus = UafCmdStatus.UAF_CMD_STATUS_PATTERN_LOCK_ATTEMPT_FAIL;
                        String format = getString(R.string.zenlatec_fido_pattern_auth_attempt_failed);
                        resultMessage = String.format(format, currentLockoutPolicy.getTimesPerRound());
                    } else if (TextUtils.equals(currentLockoutPolicy.getAction(), "temp_lock")) {//暫時鎖住,告知使用者,並要求等X秒後再測試
                        uafCmdStatus = UafCmdStatus.UAF_CMD_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT;
                        String format = getString(R.string.zenlatec_fido_pattern_auth_temp_lock);
                        resultMessage = String.format(format, currentLockoutPolicy.getLockSecond());
                        AuthSDKStatusCode code = AuthSDKStatusCode.USER_PATTERN_LOCK_TEMP_LOCKOUT;
                        uafCmdStatus.setMessage("USER_PATTERN_LOCK_TEMP_LOCKOUT");
                    } else {//永久鎖住帳號
                        uafCmdStatus = UafCmdStatus.UAF_CMD_STATUS_USER_LOCKOUT;
                        resultMessage = getString(R.string.zenlatec_fido_pattern_auth_lock_out);
                        //clear pattern and authenticator record
                        try {
                            // Lockout removes both the stored pattern and the authenticator
                            // record, so a later dialog for this user finds no record and attaches
                            // no listener.
                            SecureStorage.removeValue("CCA_PATTERN", userNameHash);
                            dao.deleteByUsername(userName);
                        } catch (CryptographyException e) {
                            Log.e("PatternLockFragment", "delete patttern or authenticatorStorage error", e);
                        }
                    }
                    // Both inputs are disabled so the user cannot act during the delay before the
                    // result is dispatched.
                    cancelButton.setEnabled(false);
                    patternView.setEnabled(false);
                    patternView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                    resultView.setText(resultMessage);
                    resultView.setTextColor(errorColor);
                    //show 紅色錯誤訊息，閃兩下
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                    // The 2000 ms delay keeps the result message on screen before the status is
                    // dispatched and all windows close.
                    resultView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AuthenticatorManager.getInstance().dispatchResult(uafCmdStatus, false, null);
                            dismiss();
                            if (hasTxData) {
                                transactionDialog.dismiss();
                            }
                            hostActivity.finish();
                        }
                    }, 2000);
                }
            }
        });
        return view;
    }

    /**
     * Size the dialog relative to the screen
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The window is sized to 90% of the screen width and 80% of its height, e.g. 1080x1920
            // pixels gives 972x1536.
            int width = (int) (metrics.widthPixels * 0.9);
            int height = (int) (metrics.heightPixels * 0.8);
            dialog.getWindow().setLayout(width, height);
        }
    }
}
