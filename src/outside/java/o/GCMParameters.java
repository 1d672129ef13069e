package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import o.RevealWidget.RevealInfo;

/**
 * Helper class to draw a host view with a circular reveal.
 * <p>
 * The strategy depends on the API level: on API 21+ the host draws its content directly,
 * on API 18-20 the canvas is clipped with a circular path, and on older APIs a cached
 * bitmap of the view is drawn inside the reveal circle.
 */
public class GCMParameters {

    /** Draws a cached bitmap of the view inside the reveal circle. */
    private static final int STRATEGY_NONE = 0;
    /** Clipping path strategy */
    private static final int STRATEGY_CLIP_PATH = 1;
    /** The host draws its content, then the fill is drawn over it. */
    private static final int STRATEGY_CLIP_RECT = 2;
    /**
     * Chosen once per process from the API level in the static block below, and shared by every
     * instance.
     */
    public static int strategy;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            strategy = STRATEGY_CLIP_RECT;
        } else if (Build.VERSION.SDK_INT >= 18) {
            strategy = STRATEGY_CLIP_PATH;
        } else {
            strategy = STRATEGY_NONE;
        }
    }

    private final View view;
    private final Host host;

    // params
    private RevealInfo revealInfo;
    private Drawable clipDrawable;

    private boolean cacheReady;
    private boolean caching;

    // ------- reusable objects
    // clip path for indicate where content must be visible
    private final Path clipPath;
    // bitmapPaint is used to cut out a host image
    private final Paint bitmapPaint;
    // fillPaint is used to fill region not visible by host image
    private final Paint fillPaint;

    /**
     * Provides access to required view attributes and to the drawing methods.
     */
    public interface Host {
        /** Draws the host's content. */
        void drawContent(Canvas canvas);

        boolean isReady();
    }

    /**
     * @param host The host view, which drawing is animated by this animation helper.
     */
    public GCMParameters(Host host) {
        this.host = host;
        // The host must itself be a View, or this cast throws ClassCastException.
        this.view = (View) host;

        // init view
        view.setWillNotDraw(false);

        // init reusable paints
        clipPath = new Path();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A transparent fill keeps shouldDrawFill false until setFillColor gives the color a
        // nonzero alpha.
        fillPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Caches the View drawing or renders it into an alternative bitmap.
     */
    public void cache() {
        // Only the bitmap strategy caches; on the other strategies this does nothing.
        if (strategy == STRATEGY_NONE) {
            // While caching is set, shouldDrawFill and shouldDrawDrawable return false, so drawing
            // the view into the bitmap leaves out the fill and the clip drawable.
            caching = true;
            cacheReady = false;

            // get or create cache
            view.buildDrawingCache();
            Bitmap cache = view.getDrawingCache();
            // If there is no drawing cache, the view is rendered into a new ARGB_8888 bitmap. A
            // zero-size view gets no bitmap, and the shader stays unchanged.
            if (cache == null && view.getWidth() != 0 && view.getHeight() != 0) {
                cache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cache);
                view.draw(canvas);
            }

            // even if no cache was built, ready will be true for drawing anyway
            if (cache != null) {
                // draw cache in bitmap paint shader
                bitmapPaint.setShader(new BitmapShader(cache, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }

            caching = false;
            cacheReady = true;
        }
    }

    /**
     * Deletes the cache.
     */
    public void clearCache() {
        if (strategy == STRATEGY_NONE) {
            cacheReady = false;
            view.destroyDrawingCache();
            bitmapPaint.setShader(null);
            view.invalidate();
        }
    }

    /**
     * The argument is copied into an owned instance, so later changes to the caller's object have
     * no effect. Null clears the reveal.
     */
    public void setRevealInfo(RevealInfo revealInfo) {
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            if (this.revealInfo == null) {
                this.revealInfo = new RevealInfo(revealInfo);
            } else {
                this.revealInfo.copyFrom(revealInfo);
            }

            // a radius that covers the whole view is stored as unbounded
            if (RecipientKeyIdentifier._access$001(revealInfo.radius, computeMaxRadius(revealInfo), 0.0001f)) {
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }

        // Runs for every strategy because it also invalidates the view.
        updateClipPath();
    }

    /**
     * Returns a copy. If that copy is invalid, its radius is replaced with the radius that covers
     * the view.
     */
    public RevealInfo getRevealInfo() {
        if (revealInfo == null) {
            return null;
        }

        // copy
        RevealInfo result = new RevealInfo(revealInfo);
        // compute max radius info on request
        if (result.isInvalid()) {
            result.radius = computeMaxRadius(result);
        }
        return result;
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        view.invalidate();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setClipDrawable(Drawable drawable) {
        this.clipDrawable = drawable;
        view.invalidate();
    }

    private void updateClipPath() {
        if (strategy == STRATEGY_CLIP_PATH) {
            // A null reveal leaves the path empty; draw does not clip then, because isRevealing is
            // false.
            clipPath.rewind();

            if (revealInfo != null) {
                clipPath.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
            }
        }

        view.invalidate();
    }

    /**
     * Computes the radius of a circle around the reveal center that covers the whole view.
     */
    private float computeMaxRadius(RevealInfo info) {
        // Depends on the current width and height, so before layout it is computed against a
        // zero-size view.
        return RecipientKeyIdentifier.read(info.centerX, info.centerY, 0, 0, view.getWidth(), view.getHeight());
    }

    public void draw(Canvas canvas) {
        // Draw content
        if (isRevealing()) {
            switch (strategy) {
                // draw clipped content
                case STRATEGY_CLIP_RECT:
                    host.drawContent(canvas);
                    if (shouldDrawFill()) {
                        // On this strategy the content is not clipped; the fill covers the whole
                        // view on top of it.
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), fillPaint);
                    }
                    break;

                // clip canvas with path and draw host content
                case STRATEGY_CLIP_PATH: {
                    // Save and restore keep the circular clip from affecting the clip drawable and
                    // later drawing.
                    final int save = canvas.save();
                    canvas.clipPath(clipPath);
                    host.drawContent(canvas);
                    if (shouldDrawFill()) {
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), fillPaint);
                    }
                    canvas.restoreToCount(save);
                    break;
                }

                // draw the cached bitmap inside the reveal circle
                case STRATEGY_NONE: {
                    // isRevealing guarantees revealInfo is non-null here. The shader paints only
                    // the part of the cached image that lies inside the circle.
                    canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, bitmapPaint);
                    if (shouldDrawFill()) {
                        canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, fillPaint);
                    }
                    break;
                }

                default:
                    // Reachable only if the public strategy field is set to some other value.
                    throw new IllegalStateException("Unsupported strategy " + strategy);
            }
        } else {
            host.drawContent(canvas);
            if (shouldDrawFill()) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), fillPaint);
            }
        }

        // Draw clip drawable
        drawClipDrawable(canvas);
    }

    private void drawClipDrawable(Canvas canvas) {
        if (shouldDrawDrawable()) {
            Rect bounds = clipDrawable.getBounds();
            // Centers the drawable's bounds on the reveal center. For example, bounds of 40x20
            // around center (100, 50) give a translation of (80, 40).
            float left = revealInfo.centerX - bounds.width() / 2f;
            float top = revealInfo.centerY - bounds.height() / 2f;
            canvas.translate(left, top);
            clipDrawable.draw(canvas);
            // Undoes the translation without a save/restore pair.
            canvas.translate(-left, -top);
        }
    }

    /**
     * Can indicate that in current state the host has no reveal animation.
     * If returned value is true then the host view can be drawn without help of this helper.
     */
    public boolean isHostOnly() {
        // True only when the host reports ready and no reveal is in progress.
        return host.isReady() && !isRevealing();
    }

    private boolean isRevealing() {
        // there is no animation
        boolean stateIsIdle = revealInfo == null || revealInfo.isInvalid();

        if (strategy == STRATEGY_NONE) {
            // the bitmap strategy also needs a ready cache
            return !stateIsIdle && cacheReady;

        } else {
            return !stateIsIdle;
        }
    }

    private boolean shouldDrawFill() {
        // A fully transparent fill is skipped, since drawing it would change nothing.
        return !caching && Color.alpha(fillPaint.getColor()) != 0;
    }

    private boolean shouldDrawDrawable() {
        // Needs a non-null revealInfo for the center, even when it is invalid and nothing is
        // revealing.
        return !caching && clipDrawable != null && revealInfo != null;
    }
}
