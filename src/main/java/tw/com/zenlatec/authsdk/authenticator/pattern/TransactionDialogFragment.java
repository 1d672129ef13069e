/*
 * Shows a transaction's text in a WebView dialog before pattern authentication, and lets the user
 * cancel or continue to PatternLockDialogFragment. onCreate keeps the argument bundle and its
 * "txData" transaction list. onCreateView takes the text/plain content, Base64-decodes it, and
 * passes it to a JavaScript function of a bundled HTML page once that page finishes loading. The
 * next button hands the same arguments, hostActivity and this instance to the pattern dialog,
 * which dismisses this one when it ends.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.util.List;

import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.to.Transaction;

/**
 * 用來顯示UAF regiser/auth 中的 txData
 */
public class TransactionDialogFragment extends DialogFragment {
    /**
     * Lets the anonymous click listener pass this fragment to the pattern dialog as its
     * transactionDialog.
     */
    private TransactionDialogFragment self = this;
    /**
     * Must be assigned before show: cancel finishes it, and next passes it on to the pattern
     * dialog.
     */
    public PatternLockDialogActivity hostActivity;
    private Button cancelButton;
    private Button nextButton;
    private WebView webView;
    private Bundle arguments;

    private List<Transaction> transactions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.authsdk_authenticator_tx_dialog, container, false);
        webView = (WebView) view.findViewById(R.id.fingerprint_webview);
        cancelButton = (Button) view.findViewById(R.id.cancelBtnTxDialog);
        nextButton = (Button) view.findViewById(R.id.nextBtnTxDialog);

        //parse transactionData in bundle
        String base64str = null;
        // The loop does not stop early, so the last text/plain transaction wins. If there is none,
        // base64str stays null and the WebView loads no page.
        for (Transaction tx : transactions) {
            if (TextUtils.equals("text/plain", tx.getContentType())) {
                base64str = tx.getContent();
            }
        }
        if (!TextUtils.isEmpty(base64str)) {
            final String encoded = PatternSecurityUtils.decodeBase64(base64str);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/www/authsdk_transaction_dialog.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Escaping keeps quotes and backslashes in the decoded text from ending the
                    // single-quoted JavaScript string literal.
                    view.loadUrl("javascript:callJSParameter('" + escapeJsString(encoded) + "')");
                }
            });
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED, false, null);
                dismiss();
                hostActivity.finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern dialog reads userName, the hashes, hasTxData and the lockout policy
                // from this same bundle.
                PatternLockDialogFragment pinCodeDialog = new PatternLockDialogFragment();
                pinCodeDialog.setCancelable(false);
                pinCodeDialog.hostActivity = hostActivity;
                pinCodeDialog.transactionDialog = self;
                pinCodeDialog.setArguments(arguments);
                pinCodeDialog.show(getFragmentManager(), "myFragment");
            }
        });

        return view;
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Must be non-null, because onCreateView iterates the list.
        transactions = (List<Transaction>) getArguments().getSerializable("txData");
    }

    /**
     * Size the dialog relative to the screen width
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 90% of the screen and height wraps the content, e.g. 1080 pixels wide gives
            // 972.
            int width = (int) (metrics.widthPixels * 0.9);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
}
