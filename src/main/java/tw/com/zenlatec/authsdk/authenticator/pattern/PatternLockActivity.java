/*
 * Runs pattern registration in two rounds, with firstPattern deciding which round is active. A
 * first pattern is accepted only if it is 6 to 16 characters long and, when the reuse check is
 * configured as "Y", differs from the pattern stored under CCA_PREV_PATTERN. In the second round
 * the user must redraw exactly the same pattern, which is then stored under CCA_PATTERN for the
 * user-name hash. The submit button either cancels (first round) or restarts at the first round
 * (second round). Each finish() call here comes after an AuthenticatorManager.dispatchResult with
 * the matching status.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.storage.SecureStorage;
import tw.com.zenlatec.authsdk.helper.SdkUtils;

/**
 * 註冊樣式鎖
 */
public class PatternLockActivity extends Activity {
    private MaterialLockView patternView;
    private TextView titleView;
    /**
     * 說明
     */
    private TextView resultView;

    /**
     * Holds the layout's original text colors so that a message shown in errorColor can be
     * switched back.
     */
    private ColorStateList resultDefaultColor;
    private int errorColor;
    /**
     * 按鈕
     */
    private Button submitButton;

    /**
     * Empty means the first pattern is awaited; once non-empty, it holds the accepted first
     * pattern during confirmation. Both listeners branch on this.
     */
    private String firstPattern = "";
    /**
     * Scopes every SecureStorage read and write in this activity to the current user.
     */
    private String userNameHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authsdk_patternlock_view);
        patternView = (MaterialLockView) findViewById(R.id.pattern);
        resultView = (TextView) findViewById(R.id.patternResult);
        // This must be read before any error color is applied, otherwise the default could not be
        // restored.
        resultDefaultColor = resultView.getTextColors();
        errorColor = ContextCompat.getColor(getBaseContext(), R.color.zenlatec_fido_pattern_reg_error_text);
        submitButton = (Button) findViewById(R.id.submitButton);
        // 標題
        titleView = (TextView) findViewById(R.id.patternTitle);
        Intent intent = getIntent();
        userNameHash = intent.getStringExtra("userNameHashStr");
        String userNameDisplayStr = intent.getStringExtra("userNameDisplayStr");
        titleView.setText(SdkUtils.replacePlaceholder(getString(R.string.zenlatec_fido_pattern_reg_title), userNameDisplayStr));
        // The value 2 is TypedValue.COMPLEX_UNIT_SP, so the preset sizes are in sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(titleView, LockConstants.SAMPLE_POINTS, 2);
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button button = (Button) v;
                String text = button.getText().toString();
                // In the first round the button cancels: it dispatches the user-cancelled status
                // and closes the activity.
                if (firstPattern.isEmpty()) {
                    AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED, true, null);
                    finish();
                    return;
                }
                // In the second round the button restarts: it restores the first-round texts and
                // color, clears firstPattern and wipes the drawn pattern.
                button.setText(R.string.zenlatec_fido_pattern_reg_footer_button_next);
                resultView.setText(R.string.zenlatec_fido_pattern_reg_info);
                resultView.setTextColor(resultDefaultColor);
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                firstPattern = "";
                patternView.resetPattern();
            }
        });
        patternView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String simplePattern) {
                // Length is the character count of simplePattern. Only 6 through 16 inclusive are
                // accepted, so 5 is rejected and 16 accepted.
                int len = simplePattern.length();
                if (firstPattern.isEmpty()) {
                        if (len >= 6 && len <= 16) {
                            try {
                                boolean needCreateNew = false;
                                // The reuse check runs only when a previous pattern is stored. Any
                                // exception from storage or decryption reaches the catch, which
                                // reports an unknown error and finishes.
                                if (SecureStorage.hasValue("CCA_PREV_PATTERN", userNameHash)) {
                                    String prevPattern = SecureStorage.decryptValue("CCA_PREV_PATTERN", userNameHash);
                                    //判断是否与上一次使用过的样式锁重复
                                    String checkPatternReused = getString(R.string.zenlatec_fido_check_pattern_reused);
                                    // Rejects only when the resource is exactly "Y" and the new
                                    // pattern equals the previous one. firstPattern stays empty,
                                    // so the user must draw again.
                                    if (TextUtils.equals("Y",checkPatternReused) && TextUtils.equals(simplePattern, prevPattern)) {
                                        needCreateNew = true;
                                        patternView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                                        resultView.setText(R.string.zenlatec_fido_pattern_reg_reused_error);
                                        resultView.setTextColor(errorColor);
                                    }
                                }
                                //当不需要重新创建后第二次输入样式锁
                                if (!needCreateNew) {
                                    // Saving the pattern switches both listeners into the
                                    // confirmation round.
                                    firstPattern = simplePattern;
                                    resultView.setText(R.string.zenlatec_fido_pattern_reg_info_confirm);
                                    submitButton.setText(R.string.zenlatec_fido_pattern_reg_footer_button_cancel);
                                    resultView.setTextColor(resultDefaultColor);
                                    // Clears the drawn pattern so that the confirmation starts
                                    // from a blank grid.
                                    patternView.resetPattern();
                                }
                                // Reapplied after the text changes, on both the accepted and the
                                // reused path.
                                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                            } catch (Exception e) {
                                Log.e("PatternLockActivity", "check pattern Exception:" + e.getClass() + "   message:" + e.getMessage());
                                AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, true, null);
                                finish();
                            }
                        } else {
                            // A pattern of the wrong length is left on screen in Wrong mode, and
                            // firstPattern stays empty.
                            patternView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                            resultView.setText(R.string.zenlatec_fido_pattern_reg_info_error);
                            resultView.setTextColor(errorColor);
                            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                        }
                } else {
                    // The comparison is an exact string match against the stored first pattern.
                    if (simplePattern.equals(firstPattern)) {
                        //使用正常样式锁，不再需要重复输入，直接保存到本地
                        patternView.setDisplayMode(MaterialLockView.DisplayMode.Correct);
                        resultView.setText(R.string.zenlatec_fido_pattern_result_text_success);
                        resultView.setTextColor(resultDefaultColor);
                        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                        try {
                            // If the write fails, an unknown error is dispatched and the method
                            // returns before the OK status, so success is reported only after a
                            // successful write.
                            SecureStorage.putValue("CCA_PATTERN", userNameHash, simplePattern);
                        } catch (Exception e) {
                            // 结束交易，设置错误码
                            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, true, null);
                            finish();
                            return;
                        }

                        patternView.resetPattern();
                        AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_OK, true, null);
                        finish();
                    } else {
                        //pattern notmatched
                        patternView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                        resultView.setText(R.string.zenlatec_fido_pattern_reg_info_confirm_error);
                        resultView.setTextColor(errorColor);
                        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(resultView, LockConstants.SAMPLE_POINTS, 2);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with Back is reported as a user cancellation.
        AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED, true, null);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Attaches a context wrapped by PatternSecurityUtils.localizeContext, so getString calls
        // in this activity resolve through that context's resources.
        super.attachBaseContext(PatternSecurityUtils.localizeContext(newBase));
    }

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


}
