/*
 * When a dot's animation ends, this listener sets the dot's activeAnimator to null, so the field
 * stops pointing at a finished animator.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CellAnimatorEndListener extends AnimatorListenerAdapter {
    final MaterialLockView.Dot cellState;

    CellAnimatorEndListener(MaterialLockView view, MaterialLockView.Dot cellState) {
        this.cellState = cellState;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        cellState.activeAnimator = null;
    }
}
