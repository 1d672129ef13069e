/*
 * Drives a form with two checkable chip views and their text inputs, kept in step with a shared
 * getExtensions model. Typing into an input parses the number into the model, and empty text
 * counts as 0. Tapping a chip stores its tag (12 or 10) as the model's selection and checks only
 * that chip. updateViews copies model values back into the chips with the text watchers detached,
 * so the copy does not feed back into the model. An optional period picker is wired only when the
 * model's IconCompatParcelizer is 0 at construction. The remaining overrides show the container,
 * or hide it and dismiss the soft keyboard.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Locale;

class ClockModeController implements getSubject.IconCompatParcelizer, getControls {
    private final LinearLayout container;
    private final getCertReq amButton;
    private final getCertReq pmButton;
    private final EditText hourInput;
    private final EditText minuteInput;
    private final getExtensions model;
    private final getSigningAlg presenter;
    /**
     * Sends the parsed number to model.RemoteActionCompatParcelizer. Empty text sends 0, and
     * non-numeric text is swallowed, so the model keeps its old value. This watcher is attached to
     * minuteInput.
     */
    private final TextWatcher hourWatcher = new PasswordRecipientInfo() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (TextUtils.isEmpty(editable)) {
                    ClockModeController.this.model.RemoteActionCompatParcelizer(0);
                } else {
                    int value = Integer.parseInt(editable.toString());
                    ClockModeController.this.model.RemoteActionCompatParcelizer(value);
                }
            } catch (NumberFormatException e) {
            }

        }
    };
    /**
     * Stays null unless showPeriodPicker ran from the constructor. updatePeriodPicker skips its
     * work while it is null.
     */
    private DigestedData periodPicker;
    /**
     * Sends the parsed number to model.write, with the same empty and non-numeric handling. This
     * watcher is attached to hourInput.
     */
    private final TextWatcher minuteWatcher = new PasswordRecipientInfo() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (TextUtils.isEmpty(editable)) {
                    ClockModeController.this.model.write(0);
                } else {
                    int value = Integer.parseInt(editable.toString());
                    ClockModeController.this.model.write(value);
                }
            } catch (NumberFormatException e) {
            }

        }
    };

    public ClockModeController(LinearLayout container, getExtensions model) {
        this.container = container;
        this.model = model;
        Resources resources = container.getResources();
        this.amButton = (getCertReq)container.findViewById(getEncapsulatedContentInfo.initViewTreeOwners.getLifecycle);
        this.pmButton = (getCertReq)container.findViewById(getEncapsulatedContentInfo.initViewTreeOwners.addOnTrimMemoryListener);
        TextView amLabel = (TextView)this.amButton.findViewById(getEncapsulatedContentInfo.initViewTreeOwners.addOnMultiWindowModeChangedListener);
        TextView pmLabel = (TextView)this.pmButton.findViewById(getEncapsulatedContentInfo.initViewTreeOwners.addOnMultiWindowModeChangedListener);
        amLabel.setText(resources.getString(getEncapsulatedContentInfo.addContentView.ensureViewModelStore));
        pmLabel.setText(resources.getString(getEncapsulatedContentInfo.addContentView.addOnPictureInPictureModeChangedListener));
        // These tags are the selection values that the shared click listener hands to write.
        this.amButton.setTag(getEncapsulatedContentInfo.initViewTreeOwners.onSaveInstanceState, 12);
        this.pmButton.setTag(getEncapsulatedContentInfo.initViewTreeOwners.onSaveInstanceState, 10);
        // Only in this case is the period picker found and given a listener. Otherwise
        // periodPicker stays null.
        if (model.IconCompatParcelizer == 0) {
            this.showPeriodPicker();
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, tapping the chip tagged 10 calls write(10).
                int selection = (Integer)view.getTag(getEncapsulatedContentInfo.initViewTreeOwners.onSaveInstanceState);
                ClockModeController.this.write(selection);
            }
        };
        this.pmButton.setOnClickListener(clickListener);
        this.amButton.setOnClickListener(clickListener);
        this.pmButton.write(model.write());
        this.amButton.write(model.read());
        // hourInput comes from the chip tagged 10 and minuteInput from the chip tagged 12.
        this.hourInput = this.pmButton.RemoteActionCompatParcelizer().addOnConfigurationChangedListener();
        this.minuteInput = this.amButton.RemoteActionCompatParcelizer().addOnConfigurationChangedListener();
        // Cursor tinting through reflection is applied only below API 21.
        if (Build.VERSION.SDK_INT < 21) {
            int cursorColor = IssuerAndSerialNumber.IconCompatParcelizer(container, getEncapsulatedContentInfo._001.addOnPictureInPictureModeChangedListener);
            tintCursor(this.hourInput, cursorColor);
            tintCursor(this.minuteInput, cursorColor);
        }

        this.presenter = new getSigningAlg(this.pmButton, this.amButton, model);
        this.pmButton.setChipDelegate(new CertReqMsg(container.getContext(), getEncapsulatedContentInfo.addContentView.addMenuProvider));
        this.amButton.setChipDelegate(new CertReqMsg(container.getContext(), getEncapsulatedContentInfo.addContentView.addOnConfigurationChangedListener));
        // This must run last, because init attaches watchers to the inputs and calls the
        // presenter, and both are assigned only just above.
        this.init();
    }

    public void init() {
        this.addTextWatchers();
        this.updateViews(this.model);
        this.presenter.IconCompatParcelizer();
    }

    private void addTextWatchers() {
        this.hourInput.addTextChangedListener(this.minuteWatcher);
        this.minuteInput.addTextChangedListener(this.hourWatcher);
    }

    private void removeTextWatchers() {
        this.hourInput.removeTextChangedListener(this.minuteWatcher);
        this.minuteInput.removeTextChangedListener(this.hourWatcher);
    }

    private void updateViews(getExtensions source) {
        // The watchers are detached so that the setText calls below do not parse back into the
        // model. They are reattached afterwards.
        this.removeTextWatchers();
        Resources resources = this.container.getResources();
        Locale locale = resources.getConfiguration().locale;
        // The value is padded to two digits in the configuration locale, e.g. 5 becomes "05". The
        // field write goes to the chip tagged 12, and IconCompatParcelizer() goes to the chip
        // tagged 10.
        String amText = String.format(locale, "%02d", source.write);
        String pmText = String.format(locale, "%02d", source.IconCompatParcelizer());
        this.amButton.setText(amText);
        this.pmButton.setText(pmText);
        this.addTextWatchers();
        this.updatePeriodPicker();
    }

    private void showPeriodPicker() {
        this.periodPicker = (DigestedData)this.container.findViewById(getEncapsulatedContentInfo.initViewTreeOwners.addOnNewIntentListener);
        this.periodPicker.write(new DigestedData.RemoteActionCompatParcelizer() {
            @Override
            public void _access$001(DigestedData picker, int checkedId, boolean checked) {
                // The ensureViewModelStore button maps to 1, and any other checked id maps to 0.
                // The checked flag is not consulted.
                int period = checkedId == getEncapsulatedContentInfo.initViewTreeOwners.ensureViewModelStore ? 1 : 0;
                ClockModeController.this.model.IconCompatParcelizer(period);
            }
        });
        this.periodPicker.setVisibility(View.VISIBLE);
        this.updatePeriodPicker();
    }

    private void updatePeriodPicker() {
        if (this.periodPicker != null) {
            int checkedId;
            // Maps the model's read value back to a button: 0 selects the
            // addOnConfigurationChangedListener id, and any other value selects
            // ensureViewModelStore.
            if (this.model.read == 0) {
                checkedId = getEncapsulatedContentInfo.initViewTreeOwners.addOnConfigurationChangedListener;
            } else {
                checkedId = getEncapsulatedContentInfo.initViewTreeOwners.ensureViewModelStore;
            }

            this.periodPicker.RemoteActionCompatParcelizer(checkedId);
        }
    }

    @Override
    public void write(int selection) {
        // Stores the selection in the model first, then checks only the matching chip. For
        // example, 12 checks the first chip and unchecks the second, while a value other than 12
        // or 10 unchecks both.
        this.model.access$001 = selection;
        this.amButton.setChecked(selection == 12);
        this.pmButton.setChecked(selection == 10);
        this.updatePeriodPicker();
    }

    @Override
    public void IconCompatParcelizer() {
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void _access$001_2() {
        // The keyboard is hidden only when some child holds focus, because that child's window
        // token is needed. The container is hidden in both branches.
        View focusedChild = this.container.getFocusedChild();
        if (focusedChild == null) {
            this.container.setVisibility(View.GONE);
        } else {
            // The lookup may yield null, and in that case the container is hidden without touching
            // the keyboard.
            InputMethodManager inputManager = loadReflectionField.RemoteActionCompatParcelizer(this.container.getContext(), InputMethodManager.class);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
            }

            this.container.setVisibility(View.GONE);
        }

    }

    @Override
    public void read() {
        // Re-renders the chip texts and the picker from the current model.
        this.updateViews(this.model);
    }

    // Tints the text cursor through the hidden TextView/Editor fields; failures are ignored.
    private static void tintCursor(EditText editText, int color) {
        try {
            Context context = editText.getContext();
            // Reads the cursor drawable resource id that the EditText currently uses.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            int cursorRes = field.getInt(editText);
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            // The same variable is reused for the editor's cursor drawable field.
            field = editor.getClass().getDeclaredField("mCursorDrawable");
            field.setAccessible(true);
            // The original cursor drawable is loaded again, then recoloured with SRC_IN so that
            // only its shape keeps the new colour.
            Drawable drawable = removeOnTrimMemoryListener.write(context, cursorRes);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // Both slots of the editor's array receive the same tinted drawable.
            Drawable[] drawables = new Drawable[]{drawable, drawable};
            field.set(editor, drawables);
        } catch (Throwable e) {
        }

    }

    public void updateSelection() {
        // Re-syncs the checked state from the model's stored selection without changing it. A
        // value other than 12 or 10 leaves both chips unchecked.
        this.amButton.setChecked(this.model.access$001 == 12);
        this.pmButton.setChecked(this.model.access$001 == 10);
    }

    public void clearSelection() {
        // Unchecks both chips but leaves the model's selection as it is.
        this.amButton.setChecked(false);
        this.pmButton.setChecked(false);
    }
}
