/*
 * Shows the transaction text in a WebView before the biometric prompt and lets the user cancel or
 * continue. onCreate caches the argument bundle and the transaction list, which onCreateView then
 * scans. The last text/plain item is Base64-decoded, escaped for a JavaScript string literal and
 * passed to callJSParameter once the bundled HTML page has loaded. Cancel reports USER_CANCELLED
 * and closes both the dialog and its host activity, while next calls the host
 * FingerprintActivity's authenticate and leaves both open. onStart sets the dialog to nine tenths
 * of the screen width.
 */
package tw.com.zenlatec.authsdk.authenticator.finger;

import android.app.Dialog;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.util.List;

import androidx.fragment.app.DialogFragment;

import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.to.Transaction;

public class FingerprintTxDialogFragment extends DialogFragment {

	private Button cancelButton, nextButton;

	// UI
	private WebView webView;
	private List<Transaction> transactions;

	/**
	 * Kept from onCreate so the next button can read isRegister when the key has been invalidated.
	 */
	private Bundle arguments;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.authsdk_authenticator_tx_dialog, container, false);

		//////////////////////////
		// === 初始化 === //
		//////////////////////////
		webView = (WebView)rootView.findViewById(R.id.fingerprint_webview);
		cancelButton = (Button) rootView.findViewById(R.id.cancelBtnTxDialog);
		nextButton = (Button) rootView.findViewById(R.id.nextBtnTxDialog);

		String decoded = null;
		// The loop keeps overwriting, so with several text/plain items the last one wins; with
		// none, decoded stays null and the isEmpty check skips all WebView setup.
		for (Transaction tmp : transactions) {

			//找type為text的項目
			if (TextUtils.equals("text/plain", tmp.getContentType())) {
				decoded = tmp.getContent();
			}

		}

		if (!TextUtils.isEmpty(decoded)) {

			decoded = PatternSecurityUtils.decodeBase64(decoded);
			//------------------------------以下為顯示交易資料的相關設置------------------------------//
			//將交易訊息Decode後丟到JS，由WebView載入HTML Assets
			webView.getSettings().setJavaScriptEnabled(true);
			// JavaScript must be enabled before the page runs, because the text is handed over
			// through a javascript: URL.
			webView.loadUrl("file:///android_asset/www/authsdk_transaction_dialog.html");//loadURL

			//設置WebView Client，當網頁載入完畢後丟入JS參數，然後將版面顯示出來
			//跳脫JS字串中的特殊字元
			final String localDecoded = decoded == null ? null : decoded.replace("\\", "\\\\").replace("'", "\\'")
					.replace("\n", "\\n").replace("\r", "\\r");
			// The call waits for onPageFinished because callJSParameter only exists once the page
			// has loaded. The escaping above replaces backslashes first so the backslashes it adds
			// are not doubled again; for example, it's becomes it\'s.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {

					super.onPageFinished(view, url);
					view.loadUrl("javascript:callJSParameter('" + localDecoded + "')");
				}
			});//------------------------------以上為顯示交易資料的相關設置------------------------------//

		}

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				//Listener gen back the result.
				AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED, false, null);

				// Dispatches with isRegister false. The host only shows this dialog when a
				// transaction list was passed, and that happens only on the authentication path.
				dismiss();
				getActivity().finish();     //底下的Activity收掉
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// authenticate runs on the host activity, so this cast needs the fragment to be
				// attached to a FingerprintActivity.
				try {
					((FingerprintActivity) getActivity()).authenticate();   //執行Activity的Authenticate事件，不關Activity/Dialog。
				} catch (KeyPermanentlyInvalidatedException e) {
					// Unlike the other branches, this one reads isRegister from the arguments;
					// given how the host shows the dialog, it is false here as well.
					boolean isRegister = arguments.getBoolean("isRegister");
					AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY, isRegister, null);
					dismiss();
					getActivity().finish();     //底下的Activity收掉
				} catch (Exception e) {
					Log.e("BioDialogTxFragment", "e:" + e.getMessage());
					AuthenticatorManager.getInstance().dispatchResult(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW, false, null);
					dismiss();
					getActivity().finish();     //底下的Activity收掉
				}
			}
		});

		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both the bundle and the list are cached here because onCreateView and the next button
		// read them later.
		arguments = getArguments();
		transactions = (List<Transaction>) getArguments().getSerializable("txData");
	}

	@Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
		String tempStr = "onStart: " + dialog;

        // getDialog can be null when the fragment is not shown as a dialog, and in that case the
        // resize is skipped.
        if (dialog != null) {
			// 對話框寬度設為螢幕寬度的九成
			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

			Window window = dialog.getWindow();
			// Takes 90% of the screen width in pixels, so a 1080-pixel-wide display gives a
			// 972-pixel dialog; the height wraps its content.
			int widthDpi = (int)(dm.widthPixels * 0.9);
			int heightDpi = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setLayout(widthDpi, heightDpi);
        }
    }
}
