/*
 * Draws a 3 by 3 grid of dots and turns a touch drag into an ordered list of cells. onTouchEvent
 * stores the finger position and asks hitCell for the dot under it. Each new dot goes to addCell,
 * which marks it selected, appends it to pattern and starts its radius and line animations. onDraw
 * reads pattern, selected and each Dot to paint the lines and circles. selected and pattern hold
 * the same cells and are cleared together by resetPattern, which each new touch calls first, so a
 * finished pattern stays drawn until then.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3 x 3 pattern the screens bind. The user draws a path through the dots; when the finger
 * lifts, the listener gets the cells and the simple pattern, the dot numbers 1 to 9 (row by row)
 * in the order drawn, e.g. "147852".
 */
public class MaterialLockView extends View {

    /**
     * Row and column each run from 0 to 2 as hitCell builds them, and they index both dots and
     * selected.
     */
    public static class Cell {
        final int row;
        final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    /**
     * Drawing state of one dot: its radius and the end of the line drawn into it.
     */
    static class Dot {
        /**
         * Starts at the resting radius, is changed by animateCell, and is the radius onDraw paints
         * the circle with.
         */
        float radius;
        /**
         * Float.MIN_VALUE means no line end is set, so onDraw ends the line at the dot's centre;
         * resetPattern puts this marker back.
         */
        float currentX = Float.MIN_VALUE;
        float currentY = Float.MIN_VALUE;
        /**
         * The line animator that addCell last started for this dot, kept so the next one can
         * cancel it.
         */
        ValueAnimator activeAnimator;
    }

    /**
     * Wrong paints the path and the selected dots red, and Correct paints them gray.
     */
    public enum DisplayMode {
        Correct,
        Wrong
    }

    /**
     * Called on ACTION_UP, and only when at least one cell was drawn.
     */
    public interface OnPatternListener {
        void onPatternDetected(List<Cell> pattern, String simplePattern);
    }

    /** Radius of a selected dot, radius of a resting dot and the interpolator they animate with. */
    float cellGrid;
    float interpolator;
    Interpolator fieldGetter = new DecelerateInterpolator();

    /**
     * One Dot per cell, indexed [row][column] like selected; the constructor fills every slot.
     */
    private final Dot[][] dots = new Dot[3][3];
    /**
     * Cells in the order drawn; a cell appears at most once because onTouchEvent only adds cells
     * not yet marked in selected.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.Correct;
    /**
     * The last touch position, stored on every event before its action is handled.
     */
    private float inProgressX;
    private float inProgressY;

    public MaterialLockView(Context context) {
        this(context, null);
    }

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes scale with screen density. At density 2, a resting dot is 12 px, a selected dot 24
        // px and the path 8 px wide.
        float density = getResources().getDisplayMetrics().density;
        interpolator = 6 * density;
        cellGrid = 12 * density;
        pathPaint.setStrokeWidth(4 * density);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // Every dot starts at the resting radius, the same value resetPattern restores.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                dots[i][j] = new Dot();
                dots[i][j].radius = interpolator;
            }
        }
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        // Only the colours change and the pattern is kept, so a listener can mark a drawn pattern
        // red from onPatternDetected.
        this.displayMode = displayMode;
        invalidate();
    }

    public void resetPattern() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                selected[i][j] = false;
                dots[i][j].radius = interpolator;
                dots[i][j].currentX = Float.MIN_VALUE;
                dots[i][j].currentY = Float.MIN_VALUE;
            }
        }
        // Going back to Correct keeps a red pattern from carrying over into the next attempt.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    private float centerX(int column) {
        // Centre of a column inside the padding; with a width of 300 and no padding, column 1
        // gives 100 * 1.5 = 150.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f * (row + 0.5f);
    }

    /**
     * The cell whose hit circle (a third of the cell size) holds the point, or null.
     */
    private Cell hitCell(float x, float y) {
        // In a 300 x 300 view the hit radius is 300 / 9, about 33 px around each centre, and the
        // first cell in row order that holds the point wins.
        float hitRadius = Math.min(getWidth(), getHeight()) / 3f / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (Math.hypot(x - centerX(column), y - centerY(row)) <= hitRadius) {
                    return new Cell(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // selected is set first so that a later ACTION_MOVE over the same dot is ignored.
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
        final Dot dot = dots[cell.row][cell.column];
        // Grows the dot from the resting radius to the selected radius over 96 ms.
        animateCell(interpolator, cellGrid, 96L, fieldGetter, dot, new CellAnimationRunnable(this, dot));
        // Cancels this dot's earlier line animator, if there is one, before storing the new one;
        // the radius animator above is not tracked here.
        if (dot.activeAnimator != null) {
            dot.activeAnimator.cancel();
        }
        ValueAnimator lineAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The update listener is built with the finger position at the hit and the dot's centre,
        // while the animator runs from 0 to 1 over 100 ms.
        lineAnimator.addUpdateListener(new CellAnimatorUpdateListener(this, dot, inProgressX, centerX(cell.column), inProgressY, centerY(cell.row)));
        lineAnimator.addListener(new CellAnimatorEndListener(this, dot));
        lineAnimator.setDuration(100L);
        dot.activeAnimator = lineAnimator;
        lineAnimator.start();
    }

    /**
     * Animates the dot's radius from start to end, then runs endRunnable if it is given.
     */
    void animateCell(float start, float end, long duration, Interpolator interpolator, final Dot dot, final Runnable endRunnable) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into dot.radius and redraws; the
                // interpolator shapes only the timing.
                dot.radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (endRunnable != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    endRunnable.run();
                }
            });
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so the touch is left to other handlers.
        if (!isEnabled()) {
            return false;
        }
        // The position is stored before the switch so that addCell sees where the finger is now.
        inProgressX = event.getX();
        inProgressY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a new touch clears the earlier pattern and its Wrong colour.
                resetPattern();
                // fall through: the dot under the finger counts at once
            case MotionEvent.ACTION_MOVE:
                Cell cell = hitCell(inProgressX, inProgressY);
                // Dots already selected are skipped, so passing back over one adds nothing.
                if (cell != null && !selected[cell.row][cell.column]) {
                    addCell(cell);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty() && onPatternListener != null) {
                    // Each cell becomes row * 3 + column + 1; for example, row 2 column 1 gives 8.
                    // The listener gets a copy of the list, which a later resetPattern does not
                    // clear.
                    StringBuilder simplePattern = new StringBuilder();
                    for (Cell c : pattern) {
                        simplePattern.append(c.row * 3 + c.column + 1);
                    }
                    onPatternListener.onPatternDetected(new ArrayList<>(pattern), simplePattern.toString());
                }
                invalidate();
                return true;
            // Other actions, ACTION_CANCEL included, return false and do not call the listener.
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One colour serves both the path and the selected dots; unselected dots stay light gray.
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.GRAY;
        pathPaint.setColor(color);
        // Each line runs from the centre of one cell to the line end of the next. Lines are drawn
        // before the dots so the circles cover their ends.
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            Dot dot = dots[to.row][to.column];
            float endX = dot.currentX == Float.MIN_VALUE ? centerX(to.column) : dot.currentX;
            float endY = dot.currentY == Float.MIN_VALUE ? centerY(to.row) : dot.currentY;
            canvas.drawLine(centerX(from.column), centerY(from.row), endX, endY, pathPaint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                dotPaint.setColor(selected[row][column] ? color : Color.LTGRAY);
                canvas.drawCircle(centerX(column), centerY(row), dots[row][column].radius, dotPaint);
            }
        }
    }
}
