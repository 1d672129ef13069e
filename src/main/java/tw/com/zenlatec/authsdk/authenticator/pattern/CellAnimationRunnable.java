/*
 * Hands one dot to the view's animateCell, together with the view's cellGrid, interpolator and
 * fieldGetter, a fixed 192L value, and null as the last argument.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

class CellAnimationRunnable implements Runnable {
    final MaterialLockView view;
    final MaterialLockView.Dot cellState;

    CellAnimationRunnable(MaterialLockView view, MaterialLockView.Dot cellState) {
        this.view = view;
        this.cellState = cellState;
    }

    @Override
    public void run() {
        view.animateCell(view.cellGrid, view.interpolator, 192L, view.fieldGetter,
                cellState, null);
    }
}
