/*
 * Acts as a gate before the pattern-lock dialog is shown. It reads user and transaction data from
 * the launching intent and parses the lockout policy resource into ranged entries. It then
 * compares the stored counter and auth date with those entries. If a temp_lock range is still
 * inside its lock time, it reports a temporary lockout with the remaining seconds and finishes.
 * Otherwise it passes the user fields and the policy list in a Bundle to TransactionDialogFragment
 * when transaction data exists, or to PatternLockDialogFragment when it does not. onCreate starts
 * this flow and maps CryptographyException to an unknown-error status.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.LockPolicy;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.LockPolicyEntity;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.LockPolicyStrategy;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.NoLockPolicy;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.TempLockPolicy;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.core.dao.AuthenticatorDao;
import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;
import tw.com.zenlatec.authsdk.helper.SyncedClock;

public class PatternLockDialogActivity extends Activity {

    public void showPatternLockDialog() throws CryptographyException {
        Intent intent = getIntent();
        Bundle txDataBundle = intent.getBundleExtra("txDataBundle");
        // The intent must carry a txDataBundle extra, because it is read without a null check. The
        // txData entry inside it may be absent or empty.
        List txDataList = (List) txDataBundle.getSerializable("txData");
        Bundle bundle = new Bundle();
        String userName = intent.getStringExtra("userName");
        bundle.putString("userName", userName);
        String userNameHashStr = intent.getStringExtra("userNameHashStr");
        bundle.putString("userNameHashStr", userNameHashStr);
        String userNameDisplayStr = intent.getStringExtra("userNameDisplayStr");
        bundle.putString("userNameDisplayStr", userNameDisplayStr);
        //lock screen according to policy and locked time
        List<LockPolicyEntity> patternLockPolicyEntities = null;
        try {
            // An invalid policy raises NoAllowPolicyException, which is reported as an
            // invalid-policy status and ends the activity before any counter lookup.
            patternLockPolicyEntities = LockoutPolicyParser.parsePolicy(getString(R.string.zenlatec_fido_pattern_lockout_policy));
        } catch (NoAllowPolicyException e) {
            Log.e("PatternLockDialog", e.getMessage());
            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_PATTERN_LOCK_INVALID_POLICY, false, null);
            finish();
            return;
        }

        // 需要判断错误次数
        AuthenticatorDao authenticatorDao = new AuthenticatorDao(AuthSDK.getCONTEXT());
        // A stored authenticator for userName is required, because its date and counter are read
        // directly.
        AuthenticatorStorage authenticator = authenticatorDao.findByUsername(userName);
        // 检查是否已锁定
        Date timerStartDate = SyncedClock.getInstance().getDate();
        Date patternLockoutTimerStartDate = authenticator.getAuthDate();
        // The stored counter minus one is matched against the policy ranges. A counter of 0 or
        // less gives a negative value and skips the lockout check.
        int errorCounter = authenticator.getCounter() - 1;

        long remainingSeconds = 0;
        boolean isLockout = false;

        if (errorCounter >= 0) {
            for (LockPolicyEntity patternLockPolicy : patternLockPolicyEntities) {

                // Each range runs from start inclusive to end exclusive, and an end of -1 means no
                // upper bound. For example, with start 10 and end 20, a value of 10 matches and 20
                // does not. The break means only the first matching entry is consulted.
                if (errorCounter >= patternLockPolicy.getStart() &&
                        (patternLockPolicy.getEnd() == -1 || errorCounter < patternLockPolicy.getEnd())) {

                    // Only a temp_lock entry can lock, and only while the time elapsed since the
                    // auth date is below lockSecond. For example, with lockSecond 60 and 45500 ms
                    // elapsed, the integer division gives 45, leaving 60 - 45 = 15 seconds.
                    if (TextUtils.equals(patternLockPolicy.getAction(), "temp_lock") &&
                            (timerStartDate.getTime() - patternLockoutTimerStartDate.getTime()) < patternLockPolicy.getLockSecond() * 1000L) {
                        isLockout = true;
                        remainingSeconds = patternLockPolicy.getLockSecond() - (timerStartDate.getTime() - patternLockoutTimerStartDate.getTime()) / 1000L;
                    }

                    break;
                }
            }
        }

        if (isLockout) {
            // The message is set on the status constant itself before dispatch, so the reported
            // result carries the computed seconds.
            UafCmdStatus.UAF_CMD_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT.setMessage(String.format("User pattern lock have been locked, please try again in (%d) s.", remainingSeconds));
            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT, false, null);
            finish();
            return;
        }

        // The cast holds because the parser builds an ArrayList.
        bundle.putSerializable("PATTERN_LOCKOUT_POLICY", (Serializable) patternLockPolicyEntities);

        DialogFragment fragment;
        // Non-empty transaction data selects the transaction dialog, while null or empty data
        // selects the plain pattern dialog. Both dialogs are non-cancelable and receive
        // hostActivity directly, because the arguments carry only data.
        if (txDataList != null && !txDataList.isEmpty()) {
            // 显示一次交易授权框
            bundle.putSerializable("txData", (Serializable) txDataList);
            bundle.putBoolean("hasTxData", true);
            TransactionDialogFragment transactionDialogFragment = new TransactionDialogFragment();
            fragment = transactionDialogFragment;
            fragment.setCancelable(false);
            transactionDialogFragment.hostActivity = this;
        } else {
            bundle.putBoolean("hasTxData", false);
            PatternLockDialogFragment lockFragment = new PatternLockDialogFragment();
            fragment = lockFragment;
            fragment.setCancelable(false);
            lockFragment.hostActivity = this;
        }
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "myFragment");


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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            showPatternLockDialog();
        } catch (CryptographyException e) {
            Log.e("PatternLockDialog", "openPatternLockView error : " + e.getMessage());
            AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, false, null);
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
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

    static class LockoutPolicyParser {
        /**
         * Splits the policy on "|" and each entry on "-". A two-part entry ending in "lock"
         * becomes a LockPolicy, any other two-part entry a NoLockPolicy, and a three-part entry a
         * TempLockPolicy. The start begins at 0 and then follows each entry's end.
         */
        public static List<LockPolicyEntity> parsePolicy(String policyPattern) throws NoAllowPolicyException {
            PatternSecurityUtils.failIf(TextUtils.isEmpty(policyPattern), "policyPattern cannot be empty");
		    List<LockPolicyEntity> patternLockPolicyEntities = new ArrayList<>();

            // 0-9|10-19|20-49|50-1
            String[] policyEntries = policyPattern.split("\\|");
            // Holds the shouldLock result of the latest entry. Any entry after a locking one fails
            // at the next check, and the list must end on a locking one.
            boolean found = false;
            int start = 0;
            for (int i = 0; i < policyEntries.length; i++) {
                String policyEntry = policyEntries[i];
                PatternSecurityUtils.failIf(TextUtils.isEmpty(policyEntry), "policyEntries cannot be empty, index : " + i);
                PatternSecurityUtils.failIf(found, "invalid policy setting, n round or lock must be last");

                // A trailing "-" must be rejected here because String.split drops trailing empty
                // strings, so "4-10-" would otherwise become the two-part entry ["4","10"].
                PatternSecurityUtils.failIf(policyEntry.endsWith("-"), "invalid policy setting, lock seconds must be not empty.");

                String[] values = policyEntry.split("-");
                LockPolicyStrategy lockPolicyStrategy;

                if (values.length == 2) {
                    if (TextUtils.equals(values[1], "lock")) { // 0-lock
                        lockPolicyStrategy = new LockPolicy(values[0]);
                    } else { // 0-3
                        lockPolicyStrategy = new NoLockPolicy(values[0], values[1]);
                    }
                } else if (values.length == 3) { // 4-10-60
                    lockPolicyStrategy = new TempLockPolicy(values[0],values[1],values[2]);
                } else {
                    // Entries with one part, such as "5", or with more than three parts are
                    // rejected.
                    throw new NoAllowPolicyException("invalid policy, entry : " + policyEntry);
                }
                // The entry's end becomes the next entry's start, chaining the ranges without
                // gaps.
                LockPolicyEntity lockPolicyEntity = lockPolicyStrategy.createEntry(start);
                found = lockPolicyStrategy.shouldLock();
                start = lockPolicyEntity.getEnd();
                patternLockPolicyEntities.add(lockPolicyEntity);
            }

            // Fails when the final entry's strategy does not report shouldLock.
            PatternSecurityUtils.failIf(!found, "not found end policy, pattern : " + policyPattern);
            return patternLockPolicyEntities;
        }
    }
}
