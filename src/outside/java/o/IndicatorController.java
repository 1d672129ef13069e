/*
 * Manages the error and helper captions shown beneath a CertId input layout. Enabling a caption
 * creates its TextView and adds it to a horizontal indicatorArea, inside a captionFrame that
 * stacks the index 0 and 1 views; disabling removes it. Text setters choose a target nextState,
 * and changeState moves captionState there, either through a fade-and-slide AnimatorSet or at
 * once, and then notifies the input layout. Each setter first cancels any running animation. The
 * text setters need their caption enabled beforehand because they write to its view directly.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class IndicatorController {
  private final Context context;
  private final CertId inputLayout;
  private LinearLayout indicatorArea;
  /**
   * Counts the views added through addIndicatorView; when removals bring it to 0, indicatorArea is
   * set to GONE.
   */
  private int indicatorCount;
  private FrameLayout captionFrame;
  /**
   * Holds the running AnimatorSet or null, and is cleared when the set ends. Cancelling a started
   * set also fires onAnimationEnd, so an interrupted change still commits its captionState.
   */
  private Animator currentAnimator;
  private TextView helperView;
  private ColorStateList helperTextColors;
  private TextView errorView;
  // Caption states: 0 = none, 1 = error, 2 = helper text
  private int captionState;
  private CharSequence errorContentDescription;
  private ColorStateList errorTextColors;
  private CharSequence helperText;
  private boolean helperTextEnabled;
  private CharSequence errorText;
  private boolean errorEnabled;
  /**
   * Target state for the next changeState call; it differs from captionState while an animation is
   * still running.
   */
  private int nextState;
  /**
   * The appearing caption starts this many pixels above its resting place; the value is read once
   * from a dimension resource.
   */
  private final float translationYDistance;
  private Typeface typeface;
  /**
   * Appearance ids, colours and the description are stored so that views created later by
   * setErrorEnabled or setHelperTextEnabled pick up earlier settings.
   */
  private int errorTextAppearance;
  private int helperTextAppearance;

  public IndicatorController(CertId inputLayout) {
    this.context = inputLayout.getContext();
    this.inputLayout = inputLayout;
    Resources resources = this.context.getResources();
    this.translationYDistance = (float)resources.getDimensionPixelSize(getEncapsulatedContentInfo.write.write);
  }

  void setHelperText(CharSequence helperText) {
    this.cancelCurrentAnimation();
    this.helperText = helperText;
    this.helperView.setText(helperText);
    // When the helper caption is already showing, nextState is left as it is, so only the text
    // changes and changeState sees equal states.
    if (this.captionState != 2) {
      this.nextState = 2;
    }

    this.changeState(this.captionState, this.nextState, this.shouldAnimateCaptionView(this.helperView, helperText));
  }

  void hideHelperText() {
    this.cancelCurrentAnimation();
    // Only leaves the helper state; if an error is showing, nextState stays and nothing is hidden.
    if (this.captionState == 2) {
      this.nextState = 0;
    }

    this.changeState(this.captionState, this.nextState, this.shouldAnimateCaptionView(this.helperView, (CharSequence)null));
  }

  void setErrorText(CharSequence errorText) {
    this.cancelCurrentAnimation();
    this.errorText = errorText;
    this.errorView.setText(errorText);
    if (this.captionState != 1) {
      this.nextState = 1;
    }

    this.changeState(this.captionState, this.nextState, this.shouldAnimateCaptionView(this.errorView, errorText));
  }

  void updateCaptionState() {
    // Clearing errorText first makes shouldShowErrorText false at once, before the caption has
    // animated away.
    this.errorText = null;
    this.cancelCurrentAnimation();
    if (this.captionState == 1) {
      // With helper text enabled and set to "Optional", an error caption gives way to the helper
      // (state 2); with empty helper text it gives way to none (0).
      if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
        this.nextState = 2;
      } else {
        this.nextState = 0;
      }
    }

    this.changeState(this.captionState, this.nextState, this.shouldAnimateCaptionView(this.errorView, (CharSequence)null));
  }

  private boolean shouldAnimateCaptionView(TextView captionView, CharSequence captionText) {
    // Animates only when isDetached.onCreate(inputLayout) holds and the layout is enabled, and
    // then only if the state changes, the view is missing, or its shown text differs from
    // captionText.
    return isDetached.onCreate(this.inputLayout) && this.inputLayout.isEnabled() && (this.nextState != this.captionState || captionView == null || !TextUtils.equals(captionView.getText(), captionText));
  }

  private void changeState(final int fromState, final int toState, boolean animate) {
    // Equal states do nothing at all, not even notify the input layout.
    if (fromState != toState) {
      if (animate) {
        AnimatorSet animatorSet = new AnimatorSet();
        this.currentAnimator = animatorSet;
        ArrayList<Animator> animators = new ArrayList<>();
        // Only the captions involved get animators: going from error to helper with both enabled
        // gives a helper fade-in and slide plus an error fade-out, three in all.
        this.addFadeAnimator(animators, this.helperTextEnabled, this.helperView, 2, fromState, toState);
        this.addFadeAnimator(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
        getDigestAlgorithm.write(animatorSet, animators);
        final TextView fromView = this.getViewForState(fromState);
        final TextView toView = this.getViewForState(toState);
        animatorSet.addListener(new AnimatorListenerAdapter() {
          public void onAnimationEnd(Animator animator) {
            IndicatorController.this.captionState = toState;
            IndicatorController.this.currentAnimator = null;
            if (fromView != null) {
              // The old caption becomes INVISIBLE rather than GONE, and leaving the error state
              // also clears the error text.
              fromView.setVisibility(4);
              if (fromState == 1 && IndicatorController.this.errorView != null) {
                IndicatorController.this.errorView.setText((CharSequence)null);
              }
            }

            if (toView != null) {
              // Resets the target's offset and alpha so that a cancelled animation still leaves it
              // fully in place.
              toView.setTranslationY(0.0F);
              toView.setAlpha(1.0F);
            }

          }

          public void onAnimationStart(Animator animator) {
            if (toView != null) {
              toView.setVisibility(0);
            }

          }
        });
        animatorSet.start();
      } else {
        this.changeStateNoAnimation(fromState, toState);
      }

      // Both paths then notify the input layout through three calls, and the second call is told
      // whether the change animated.
      this.inputLayout.onConfigurationChanged();
      this.inputLayout._access$001(animate);
      this.inputLayout.onActivityResult();
    }
  }

  private void changeStateNoAnimation(int fromState, int toState) {
    if (fromState != toState) {
      TextView view;
      // State 0 has no view, so that side is skipped; the new caption is shown before the old one
      // is hidden.
      if (toState != 0) {
        view = this.getViewForState(toState);
        if (view != null) {
          view.setVisibility(0);
          view.setAlpha(1.0F);
        }
      }

      if (fromState != 0) {
        view = this.getViewForState(fromState);
        if (view != null) {
          view.setVisibility(4);
          if (fromState == 1) {
            view.setText((CharSequence)null);
          }
        }
      }

      // This path commits captionState at once, whereas the animated path waits for
      // onAnimationEnd.
      this.captionState = toState;
    }
  }

  private void addFadeAnimator(List<Animator> animators, boolean enabled, TextView view, int state, int fromState, int toState) {
    if (view != null && enabled && (state == toState || state == fromState)) {
      Animator fadeAnimator = this.createFadeAnimator(view, toState == state);
      animators.add(fadeAnimator);
      // Only the appearing caption slides; the disappearing one only fades.
      if (toState == state) {
        Animator translationAnimator = this.createTranslationAnimator(view);
        animators.add(translationAnimator);
      }

    }
  }

  private ObjectAnimator createFadeAnimator(TextView view, boolean fadeIn) {
    float alpha = fadeIn ? 1.0F : 0.0F;
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
    // Fades take 167 ms; slides take 217 ms and use a different interpolator.
    animator.setDuration(167L);
    animator.setInterpolator(AuthenticatedDataParser.RemoteActionCompatParcelizer);
    return animator;
  }

  private ObjectAnimator createTranslationAnimator(TextView view) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.translationYDistance, 0.0F});
    animator.setDuration(217L);
    animator.setInterpolator(AuthenticatedDataParser.read);
    return animator;
  }

  void cancelCurrentAnimation() {
    if (this.currentAnimator != null) {
      this.currentAnimator.cancel();
    }

  }

  private TextView getViewForState(int state) {
    switch(state) {
      case 1:
        return this.errorView;
      case 2:
        return this.helperView;
      default:
        return null;
    }
  }

  void updateIndicatorPadding() {
    if (this.hasIndicatorAndEditText()) {
      EditText editText = this.inputLayout.addOnConfigurationChangedListener();
      boolean useResourcePadding = getKeyLength.IconCompatParcelizer(this.context);
      // The padding values come from dimension resources when
      // getKeyLength.IconCompatParcelizer(context) is true. Otherwise the first and third are read
      // from the edit text through isDetached and the second from another dimension. The last is 0
      // in both cases.
      isDetached.write(this.indicatorArea, this.resolvePadding(useResourcePadding, getEncapsulatedContentInfo.write.getLastCustomNonConfigurationInstance, isDetached.getLastCustomNonConfigurationInstance(editText)), this.resolvePadding(useResourcePadding, getEncapsulatedContentInfo.write.getDefaultViewModelProviderFactory, this.context.getResources().getDimensionPixelSize(getEncapsulatedContentInfo.write.getDefaultViewModelCreationExtras)), this.resolvePadding(useResourcePadding, getEncapsulatedContentInfo.write.getLastCustomNonConfigurationInstance, isDetached.getDefaultViewModelProviderFactory(editText)), 0);
    }
  }

  private boolean hasIndicatorAndEditText() {
    // Padding depends on both the indicator row and the input layout's EditText, so it is skipped
    // until both exist.
    return this.indicatorArea != null && this.inputLayout.addOnConfigurationChangedListener() != null;
  }

  private int resolvePadding(boolean useResource, int resourceId, int defaultPadding) {
    return useResource ? this.context.getResources().getDimensionPixelSize(resourceId) : defaultPadding;
  }

  void addIndicatorView(TextView indicator, int index) {
    LinearLayout.LayoutParams params;
    // The row is created on the first add as a full-width, wrap-content horizontal LinearLayout.
    // It holds captionFrame at width 0 with weight 1, so captionFrame takes the width the other
    // indicators leave.
    if (this.indicatorArea == null && this.captionFrame == null) {
      this.indicatorArea = new LinearLayout(this.context);
      this.indicatorArea.setOrientation(0);
      this.inputLayout.addView(this.indicatorArea, -1, -2);
      this.captionFrame = new FrameLayout(this.context);
      params = new LinearLayout.LayoutParams(0, -2, 1.0F);
      this.indicatorArea.addView(this.captionFrame, params);
      if (this.inputLayout.addOnConfigurationChangedListener() != null) {
        this.updateIndicatorPadding();
      }
    }

    // Indices 0 and 1 share captionFrame, where they overlap; any other index is appended to the
    // row at its wrap-content size.
    if (this.isIndicatorType(index)) {
      this.captionFrame.setVisibility(0);
      this.captionFrame.addView(indicator);
    } else {
      params = new LinearLayout.LayoutParams(-2, -2);
      this.indicatorArea.addView(indicator, params);
    }

    this.indicatorArea.setVisibility(0);
    ++this.indicatorCount;
  }

  void removeIndicatorView(TextView indicator, int index) {
    if (this.indicatorArea != null) {
      // Removal must use the same index as the add so that the view is taken from the parent it
      // was put in.
      if (this.isIndicatorType(index) && this.captionFrame != null) {
        this.captionFrame.removeView(indicator);
      } else {
        this.indicatorArea.removeView(indicator);
      }

      --this.indicatorCount;
      this.updateIndicatorVisibility(this.indicatorArea, this.indicatorCount);
    }
  }

  private void updateIndicatorVisibility(ViewGroup group, int count) {
    if (count == 0) {
      group.setVisibility(8);
    }

  }

  void setErrorEnabled(boolean enabled) {
    if (this.errorEnabled != enabled) {
      this.cancelCurrentAnimation();
      if (enabled) {
        // Settings stored while the error caption was off are applied to the new view: typeface,
        // appearance, colours and content description. Alignment 5 is TEXT_ALIGNMENT_VIEW_START,
        // which exists from API 17.
        this.errorView = new setSupportCompoundDrawablesTintMode(this.context);
        this.errorView.setId(getEncapsulatedContentInfo.initViewTreeOwners.peekAvailableContext);
        if (Build.VERSION.SDK_INT >= 17) {
          this.errorView.setTextAlignment(5);
        }

        if (this.typeface != null) {
          this.errorView.setTypeface(this.typeface);
        }

        this.setErrorTextAppearance(this.errorTextAppearance);
        this.setErrorTextColors(this.errorTextColors);
        this.setErrorContentDescription(this.errorContentDescription);
        // The new view starts INVISIBLE and shows only once a state change reaches state 1; index
        // 0 here is an indicator position, not a caption state.
        this.errorView.setVisibility(4);
        isDetached.read(this.errorView, 1);
        this.addIndicatorView(this.errorView, 0);
      } else {
        // The state moves off error before the view is removed, because the state change still
        // looks up errorView.
        this.updateCaptionState();
        this.removeIndicatorView(this.errorView, 0);
        this.errorView = null;
        this.inputLayout.onConfigurationChanged();
        this.inputLayout.onActivityResult();
      }

      this.errorEnabled = enabled;
    }
  }

  boolean isErrorEnabled() {
    return this.errorEnabled;
  }

  boolean isHelperTextEnabled() {
    return this.helperTextEnabled;
  }

  void setHelperTextEnabled(boolean enabled) {
    if (this.helperTextEnabled != enabled) {
      this.cancelCurrentAnimation();
      if (enabled) {
        this.helperView = new setSupportCompoundDrawablesTintMode(this.context);
        this.helperView.setId(getEncapsulatedContentInfo.initViewTreeOwners.removeOnMultiWindowModeChangedListener);
        if (Build.VERSION.SDK_INT >= 17) {
          this.helperView.setTextAlignment(5);
        }

        if (this.typeface != null) {
          this.helperView.setTypeface(this.typeface);
        }

        this.helperView.setVisibility(4);
        isDetached.read(this.helperView, 1);
        this.setHelperTextAppearance(this.helperTextAppearance);
        this.setHelperTextColors(this.helperTextColors);
        this.addIndicatorView(this.helperView, 1);
      } else {
        // Follows the same order as disabling the error: hide first, then remove and drop the
        // view.
        this.hideHelperText();
        this.removeIndicatorView(this.helperView, 1);
        this.helperView = null;
        this.inputLayout.onConfigurationChanged();
        this.inputLayout.onActivityResult();
      }

      this.helperTextEnabled = enabled;
    }
  }

  boolean shouldShowErrorText() {
    // Reads nextState rather than captionState, so it answers for the target even mid-animation;
    // it also needs a view and non-empty errorText.
    return this.isErrorState(this.nextState);
  }

  private boolean isErrorState(int state) {
    return state == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
  }

  CharSequence getErrorText() {
    return this.errorText;
  }

  CharSequence getHelperText() {
    return this.helperText;
  }

  void setTypefaces(Typeface typeface) {
    // Typefaces are compared by reference, so passing the same object does nothing; null is stored
    // and passed to any existing views.
    if (typeface != this.typeface) {
      this.typeface = typeface;
      this.applyTypeface(this.errorView, typeface);
      this.applyTypeface(this.helperView, typeface);
    }

  }

  private void applyTypeface(TextView view, Typeface typeface) {
    if (view != null) {
      view.setTypeface(typeface);
    }

  }

  int getErrorCurrentTextColor() {
    return this.errorView != null ? this.errorView.getCurrentTextColor() : -1;
  }

  ColorStateList getErrorTextColors() {
    return this.errorView != null ? this.errorView.getTextColors() : null;
  }

  void setErrorTextColors(ColorStateList errorTextColors) {
    // The colours are remembered even when no view exists; a null list is stored but leaves the
    // current view colour unchanged.
    this.errorTextColors = errorTextColors;
    if (this.errorView != null && errorTextColors != null) {
      this.errorView.setTextColor(errorTextColors);
    }

  }

  void setErrorTextAppearance(int resId) {
    this.errorTextAppearance = resId;
    if (this.errorView != null) {
      this.inputLayout._access$001_6(this.errorView, resId);
    }

  }

  void setErrorContentDescription(CharSequence errorContentDescription) {
    this.errorContentDescription = errorContentDescription;
    if (this.errorView != null) {
      this.errorView.setContentDescription(errorContentDescription);
    }

  }

  void setHelperTextColors(ColorStateList helperTextColors) {
    this.helperTextColors = helperTextColors;
    if (this.helperView != null && helperTextColors != null) {
      this.helperView.setTextColor(helperTextColors);
    }

  }

  void setHelperTextAppearance(int resId) {
    this.helperTextAppearance = resId;
    if (this.helperView != null) {
      onPrepareOptionsMenu.read(this.helperView, resId);
    }

  }

  boolean isIndicatorType(int index) {
    return index == 0 || index == 1;
  }
}
