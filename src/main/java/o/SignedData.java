/*
 * Paints soft shadows on a Canvas in one color at three alphas (0, 20 and 68 of 255) set by
 * setShadowColor. drawLinearShadow fills a rect with a vertical gradient, and drawCornerShadow
 * fills an arc with a radial one. Both apply the matrix inside save/restore and modify the passed
 * RectF in place. The static color and stop arrays are reused by every instance.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import androidx.core.graphics.ColorUtils;

public class SignedData {
    private int startColor;
    private int endColor;
    private int midColor;
    private final Path path = new Path();
    private Paint pathPaint = new Paint(); // transparent paint drawn over the clipped corner
    private final Paint colorPaint = new Paint();
    private final Paint shadowPaint;
    private final Paint linearPaint;

    public SignedData(int color) {
        setShadowColor(color);

        pathPaint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        linearPaint = new Paint(shadowPaint);
    }

    public SignedData() {
        this(Color.BLACK);
    }

    public void setShadowColor(int color) {
        int color2 = ColorUtils.setAlphaComponent(color, 68);
        int color1 = ColorUtils.setAlphaComponent(color, 20) ;
        int color0 = ColorUtils.setAlphaComponent(color, 0);

        endColor = color2;
        midColor = color1;
        startColor = color0;
        colorPaint.setColor(color2);
    }

    private static final int[] colors3 = new int[3];
    private static final float[] positions3 = new float[] { 0, .5f, 1 };

    public void drawLinearShadow(Canvas canvas, Matrix matrix, RectF fel, int offset) {
        // Grows the rect upward only. For example, top 10, bottom 20 and offset 4 become bottom
        // 24, then top 6 and bottom 20 after the shift.
        fel.bottom += offset;
        fel.offset(0, -offset);

        colors3[0] = startColor;
        colors3[1] = midColor;
        colors3[2] = endColor;

        // Runs from the top at alpha 0 through the middle at alpha 20 to the bottom at alpha 68.
        Shader shader = new LinearGradient(fel.left, fel.top, fel.left, fel.bottom, colors3, positions3, Shader.TileMode.CLAMP);

        linearPaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(fel, linearPaint);
        canvas.restore();
    }


    private static final int[] colors4 = new int[4];
    private static final float[] positions4 = new float[] { 0, 0, .5f, 1 };

    public void drawCornerShadow(Canvas canvas, Matrix matrix, RectF fel, int shadowSize, float startAngle, float sweepAngle) {

        // A negative sweep draws the inside corner with no wedge path, no clipping and no
        // enlargement of the rect.
        final boolean drawInsideCornerRect = (sweepAngle < 0);

        final Path section = path;
        if (drawInsideCornerRect) {
            colors4[0] = Color.TRANSPARENT;
            colors4[1] = startColor;
            colors4[2] = midColor;
            colors4[3] = endColor;

        } else {
            section.rewind();
            section.moveTo(fel.centerX(), fel.centerY());
            section.arcTo(fel, startAngle, sweepAngle);
            section.close();

            float inset = -shadowSize;
            // A negative inset enlarges the rect by shadowSize on every side, so the gradient
            // extends past the wedge built above.
            fel.inset(inset, inset);

            colors4[0] = Color.TRANSPARENT;
            colors4[1] = endColor;
            colors4[2] = midColor;
            colors4[3] = startColor;
        }

        final float radius = fel.width() / 2f;
        // Stops before drawing when the rect has no width, which also keeps the divisions below
        // from dividing by zero.
        if (radius <= 0) return;

        // Places the shadow band's start as a fraction of the radius. Radius 20 with shadowSize 5
        // gives stops 0, 0.75, 0.875 and 1.
        final float stop0 = 1f - shadowSize / radius;

        positions4[1] = stop0;
        positions4[2] = stop0 + (1 - stop0) / 2f;

        final float x = fel.centerX();
        final float y = fel.centerY();

        Shader shader = new RadialGradient(x, y, radius, colors4, positions4, Shader.TileMode.CLAMP);
        shadowPaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);

        // Stretches the circular gradient, whose radius is half the width, vertically to the
        // rect's height.
        canvas.scale(1, fel.height() / fel.width());

        if (!drawInsideCornerRect) {
            canvas.clipPath(section, Region.Op.DIFFERENCE); // clip corner from shape
            canvas.drawPath(section, pathPaint); // draw alpha to delete shadow
        }

        canvas.drawArc(fel, startAngle, sweepAngle, true, shadowPaint);
        canvas.restore();
    }

    public Paint getColorPaint() {
        return colorPaint;
    }
}
