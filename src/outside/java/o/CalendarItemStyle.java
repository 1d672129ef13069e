/*
 * Holds a calendar cell's look, read from one style resource, and applies it to a TextView.
 * read(context, styleResId) pulls insets, fill, text and stroke colors, stroke width and a shape
 * model from the CalendarItem attributes. IconCompatParcelizer(TextView) then sets the text color
 * and a background built from those values, while write() and IconCompatParcelizer() return the
 * top and bottom insets.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

final class CalendarItemStyle {
    /**
     * These are the insets around the background drawable; their top and bottom are what write()
     * and IconCompatParcelizer() return.
     */
    private final Rect IconCompatParcelizer;
    private final ColorStateList write;
    /**
     * This is the text color, which is also used at alpha 30 as the ripple color.
     */
    private final ColorStateList addOnConfigurationChangedListener;
    private final ColorStateList read;
    private final int access$001;
    private final ShapeModel RemoteActionCompatParcelizer;

    private CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shapeAppearanceModel, Rect insets) {
        // Each inset side passes through Checks.checkNonNegative before any field is stored.
        Checks.checkNonNegative(insets.left);
        Checks.checkNonNegative(insets.top);
        Checks.checkNonNegative(insets.right);
        Checks.checkNonNegative(insets.bottom);
        this.IconCompatParcelizer = insets;
        this.addOnConfigurationChangedListener = textColor;
        this.write = fillColor;
        this.read = strokeColor;
        this.access$001 = strokeWidth;
        this.RemoteActionCompatParcelizer = shapeAppearanceModel;
    }

    /**
     * A styleResId of 0 is rejected up front. Missing dimensions default to 0, and the shape comes
     * from the shape and shapeOverlay resource ids, each 0 when absent.
     */
    static CalendarItemStyle read(Context context, int itemStyle) {
        Checks.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray a = context.obtainStyledAttributes(itemStyle, R.styleable.CalendarItem);
        int insetLeft = a.getDimensionPixelOffset(R.styleable.CalendarItem_insetLeft, 0);
        int insetTop = a.getDimensionPixelOffset(R.styleable.CalendarItem_insetTop, 0);
        int insetRight = a.getDimensionPixelOffset(R.styleable.CalendarItem_insetRight, 0);
        int insetBottom = a.getDimensionPixelOffset(R.styleable.CalendarItem_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor = StyleResources.getColorStateList(context, a, R.styleable.CalendarItem_fillColor);
        ColorStateList textColor = StyleResources.getColorStateList(context, a, R.styleable.CalendarItem_textColor);
        ColorStateList strokeColor = StyleResources.getColorStateList(context, a, R.styleable.CalendarItem_strokeColor);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.CalendarItem_strokeWidth, 0);
        int cornerSize = a.getResourceId(R.styleable.CalendarItem_shape, 0);
        int cornerSizeBottomRight = a.getResourceId(R.styleable.CalendarItem_shapeOverlay, 0);
        ShapeModel shapeAppearanceModel = ShapeModel.read(context, cornerSize, cornerSizeBottomRight).write();
        // The TypedArray is recycled only after every attribute is read, since a recycled array
        // must not be used again.
        a.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    void IconCompatParcelizer(TextView textView) {
        // Both drawables share the shape, but only the default one gets fill and stroke. The other
        // is the ripple's mask, which keeps the ripple within that shape.
        Time defaultCellDrawable = new Time();
        Time selectedCellDrawable = new Time();
        defaultCellDrawable.setShapeAppearanceModel(this.RemoteActionCompatParcelizer);
        selectedCellDrawable.setShapeAppearanceModel(this.RemoteActionCompatParcelizer);
        defaultCellDrawable.setFillColor(this.write);
        defaultCellDrawable.setStroke(this.access$001, this.read);
        textView.setTextColor(this.addOnConfigurationChangedListener);
        Drawable cellDrawable;
        // Ripple feedback is only available from API 21 on
        if (Build.VERSION.SDK_INT >= 21) {
            cellDrawable = new RippleDrawable(this.addOnConfigurationChangedListener.withAlpha(30), defaultCellDrawable, selectedCellDrawable);
        } else {
            cellDrawable = defaultCellDrawable;
        }
        // The InsetDrawable draws the background inside the stored insets, so a non-zero inset
        // leaves a gap between the cell edge and its background.
        Views.setBackground(textView, new InsetDrawable(cellDrawable, this.IconCompatParcelizer.left, this.IconCompatParcelizer.top, this.IconCompatParcelizer.right, this.IconCompatParcelizer.bottom));
    }

    int write() {
        return this.IconCompatParcelizer.top;
    }

    int IconCompatParcelizer() {
        return this.IconCompatParcelizer.bottom;
    }
}
