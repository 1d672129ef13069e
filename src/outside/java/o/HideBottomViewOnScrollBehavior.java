package o;

/**
 * Single-method interface that turns a setCradleVerticalOffset into a setStatusBarForegroundColor.
 */
public interface HideBottomViewOnScrollBehavior<T, Y> {
    setStatusBarForegroundColor<T, Y> transform(setCradleVerticalOffset setcradleverticaloffset);
}
