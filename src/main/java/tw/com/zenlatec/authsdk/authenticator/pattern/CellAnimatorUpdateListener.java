/*
 * Moves one dot in a straight line while a ValueAnimator runs. On each frame it reads the animated
 * fraction, places the dot between the stored start and end coordinates, and invalidates the view
 * so that it redraws.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.animation.ValueAnimator;

class CellAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MaterialLockView view;
    final MaterialLockView.Dot cellState;
    final float startX, endX, startY, endY;

    CellAnimatorUpdateListener(MaterialLockView view, MaterialLockView.Dot cellState, float startX, float endX, float startY, float endY) {
        this.view = view;
        this.cellState = cellState;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values.
        float t = (Float) animation.getAnimatedValue();
        // Linear interpolation: at t=0 the dot is at the start and at t=1 at the end. For example,
        // startX=10, endX=30 and t=0.25 give 10*0.75 + 30*0.25 = 15.
        this.cellState.currentX = (this.startX * (1.0f - t)) + (this.endX * t);
        this.cellState.currentY = (this.startY * (1.0f - t)) + (this.endY * t);
        view.invalidate();
    }
}
