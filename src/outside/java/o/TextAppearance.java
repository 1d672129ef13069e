package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;

/**
 * Text appearance attributes read from a style, with font loading.
 */
public class TextAppearance {

    /** Typeface index for sans serif. */
    private static final int TYPEFACE_SANS = 1;
    /** Typeface index for serif. */
    private static final int TYPEFACE_SERIF = 2;
    /** Typeface index for monospace. */
    private static final int TYPEFACE_MONOSPACE = 3;

    /** The font family resource id. */
    private final int fontFamilyResId;
    /** The font family name. */
    public final String fontFamily;
    /** The text color. */
    public final ColorStateList textColor;
    /** The text hint color. */
    public final ColorStateList textColorHint;
    /** The text link color. */
    public final ColorStateList textColorLink;
    /** The text style. */
    public final int textStyle;
    /** The text size. */
    public float textSize;
    /** The typeface index. */
    public final int typefaceIndex;
    /** The text all caps setting. */
    public final boolean textAllCaps;
    /** The text shadow color. */
    public final ColorStateList shadowColor;
    /** The text shadow radius. */
    public final float shadowRadius;
    /** The text shadow x delta. */
    public final float shadowDx;
    /** The text shadow y delta. */
    public final float shadowDy;
    /** The text letter spacing. */
    public final float letterSpacing;
    /** Whether the letter spacing is set. */
    public final boolean hasLetterSpacing;
    /** Whether the font has been loaded. */
    private boolean fontLoaded = false;
    /** The font. */
    private Typeface cachedTypeface;

    /**
     * Get the text appearance from specified style.
     *
     * @param context   Context
     * @param styleRsrc Resource style
     */
    public TextAppearance(Context context, int styleRsrc) {
        // Only attributes in this styleable are read here, and the array is recycled below once
        // every field has been copied out.
        TypedArray attr = context.obtainStyledAttributes(styleRsrc, Styleables.TextAppearance.styleable);
        this.textSize = attr.getDimension(Styleables.TextAppearance.textSize, 0);
        this.textColor = StyleHelper.getColorStateList(context, attr, Styleables.TextAppearance.textColor);
        this.textColorHint = StyleHelper.getColorStateList(context, attr, Styleables.TextAppearance.textColorHint);
        this.textColorLink = StyleHelper.getColorStateList(context, attr, Styleables.TextAppearance.textColorLink);
        this.textStyle = attr.getInt(Styleables.TextAppearance.textStyle, Typeface.NORMAL);
        this.typefaceIndex = attr.getInt(Styleables.TextAppearance.typeface, TYPEFACE_SANS);
        // The same index feeds both the resource id and the name, so both always come from one
        // attribute.
        int fontIdx = StyleHelper.getFirstIndex(attr, Styleables.TextAppearance.fontFamily, Styleables.TextAppearance.textFontFamily);
        // A value of 0 means no font resource. fetchFont then treats the font as already loaded,
        // and canLoadFontSync skips the cache lookup.
        this.fontFamilyResId = attr.getResourceId(fontIdx, 0);
        this.fontFamily = attr.getString(fontIdx);
        this.textAllCaps = attr.getBoolean(Styleables.TextAppearance.textAllCaps, false);
        this.shadowColor = StyleHelper.getColorStateList(context, attr, Styleables.TextAppearance.shadowColor);
        this.shadowDx = attr.getFloat(Styleables.TextAppearance.shadowDx, 0);
        this.shadowDy = attr.getFloat(Styleables.TextAppearance.shadowDy, 0);
        this.shadowRadius = attr.getFloat(Styleables.TextAppearance.shadowRadius, 0);
        attr.recycle();

        // Letter spacing is read only from Lollipop on, because TextPaint.setLetterSpacing exists
        // only from that API level; applyFont checks the same version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attr = context.obtainStyledAttributes(styleRsrc, Styleables.TextAppearance.materialStyleable);
            // hasValue tells an unset attribute apart from an explicit 0, so applyFont leaves the
            // paint's spacing alone when nothing was set.
            this.hasLetterSpacing = attr.hasValue(Styleables.TextAppearance.letterSpacing);
            this.letterSpacing = attr.getFloat(Styleables.TextAppearance.letterSpacing, 0);
            attr.recycle();
        } else {
            this.hasLetterSpacing = false;
            this.letterSpacing = 0;
        }
    }

    /**
     * Load font synchronously.
     *
     * @param context Context
     * @return Typeface
     */
    public Typeface getFont(Context context) {
        // fontLoaded is also set after a failed load, so a failure is never retried and the
        // fallback from ensureTypeface is returned instead.
        if (this.fontLoaded) {
            // if loaded, return the loaded value
            return this.cachedTypeface;
        }

        // check if loading is allowed
        if (!context.isRestricted()) {
            // Each failure below leaves cachedTypeface null or unchanged, so ensureTypeface fills
            // in the fallback afterwards.
            try {
                this.cachedTypeface = FontLoader.loadFontSync(context, this.fontFamilyResId);
                if (this.cachedTypeface != null) {
                    // The loaded font is re-created with textStyle so the bold or italic bits from
                    // the style apply to it.
                    this.cachedTypeface = Typeface.create(cachedTypeface, textStyle);
                }
            } catch (UnsupportedOperationException e) {
                // ignored, the fallback typeface is used
            } catch (Resources.NotFoundException e) {
                // the font ID could not be found, fall back
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }

        // This runs on every path, including a restricted context or an exception, so the result
        // is the fallback rather than null.
        ensureTypeface();

        this.fontLoaded = true;
        return this.cachedTypeface;
    }

    /**
     * Load font asynchronously.
     *
     * @param context  Context
     * @param callback the callback
     */
    public void fetchFont(Context context, final FontCallback callback) {
        // check if the font can be loaded synchronously
        if (canLoadFontSync(context)) {
            // perform synchronous load
            getFont(context);
        } else {
            // ensure fallback is always set
            ensureTypeface();
        }

        // check if no font is set
        if (this.fontFamilyResId == 0) {
            // no font is set
            this.fontLoaded = true;
        }

        // check if font is loaded
        if (this.fontLoaded) {
            // return the loaded font
            callback.onFontLoaded(cachedTypeface, true);
            return;
        }

        // This is reached only when a font resource is set and it could not be loaded
        // synchronously. The synchronous path always sets fontLoaded and returns above.
        try {
            // load the font async
            FontLoader.loadFontAsync(context, this.fontFamilyResId, new FontLoader.ResultCallback() {
                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // The result replaces the fallback that was cached before the async load
                    // started; wasPreloaded false marks it as a late delivery.
                    cachedTypeface = Typeface.create(typeface, textStyle);
                    fontLoaded = true;
                    callback.onFontLoaded(cachedTypeface, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    // A failure still marks the font as loaded, so later calls keep the fallback
                    // rather than starting another fetch.
                    fontLoaded = true;
                    callback.onFontLoadFailed(reason);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            // the font ID could not be found, fall back
            this.fontLoaded = true;
            // A missing resource is reported through the failure callback instead of being thrown.
            callback.onFontLoadFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            // After any other error the fallback stays cached and no retry happens.
            this.fontLoaded = true;
            callback.onFontLoadFailed(-3);
        }
    }


    /**
     * Load font asynchronously.
     *
     * @param context  Context
     * @param paint    target paint
     * @param callback the callback
     */
    public void fetchFont(Context context, final TextPaint paint, final FontCallback callback) {
        // apply the default font
        applyFont(paint, getTypefaceForPaint());

        // load the font async
        fetchFont(context, new FontCallback() {
            @Override
            public void onFontLoaded(final Typeface typeface, boolean wasPreloaded) {
                // The loaded font is applied to the paint before the caller is told, so the caller
                // sees a paint that is already updated.
                applyFont(paint, typeface);
                callback.onFontLoaded(typeface, wasPreloaded);
            }

            @Override
            public void onFontLoadFailed(int reason) {
                // On failure the paint keeps the fallback that was applied before the fetch
                // started.
                callback.onFontLoadFailed(reason);
            }
        });
    }

    /**
     * Get font value for paint.
     *
     * @return Typeface for target paint. If font was not yet loaded, returns the fallback typeface
     */
    public Typeface getTypefaceForPaint() {
        // The cache is filled first, so before a load finishes this returns the fallback from
        // fontFamily or typefaceIndex.
        ensureTypeface();
        return this.cachedTypeface;
    }

    /**
     * Ensure that the cached typeface field has a value.
     */
    private void ensureTypeface() {
        // check if fallback font should be used
        if (this.cachedTypeface == null) {
            // check if fallback font should be used
            if (this.fontFamily != null) {
                // use the fallback font name
                this.cachedTypeface = Typeface.create(fontFamily, textStyle);
            }
        }

        // check again
        if (this.cachedTypeface == null) {
            // use device font
            switch (typefaceIndex) {
                case TYPEFACE_SANS:
                    this.cachedTypeface = Typeface.SANS_SERIF;
                    break;
                case TYPEFACE_SERIF:
                    this.cachedTypeface = Typeface.SERIF;
                    break;
                case TYPEFACE_MONOSPACE:
                    this.cachedTypeface = Typeface.MONOSPACE;
                    break;
                // Any index other than 1 to 3 uses DEFAULT. An unset attribute reads as
                // TYPEFACE_SANS in the constructor.
                default:
                    this.cachedTypeface = Typeface.DEFAULT;
                    break;
            }
            // create base value
            this.cachedTypeface = Typeface.create(cachedTypeface, textStyle);
        }
    }


    /**
     * Apply style.
     *
     * @param context Context
     * @param tp      target paint
     * @param callback callback
     */
    public void updateDrawState(Context context, TextPaint tp, FontCallback callback) {
        // apply the font
        loadFont(context, tp, callback);
        // set  text color
        tp.setColor(this.textColor != null ? this.textColor.getColorForState(tp.drawableState, this.textColor.getDefaultColor()) : Color.BLACK);
        // With no shadow color the layer is drawn transparent, so no shadow shows even when radius
        // and offsets are set.
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor != null ? this.shadowColor.getColorForState(tp.drawableState, this.shadowColor.getDefaultColor()) : Color.TRANSPARENT);
    }

    /**
     * Set font.
     *
     * @param context Context
     * @param paint   target paint
     * @param callback callback
     */
    public void loadFont(Context context, TextPaint paint, FontCallback callback) {
        // check if sync font load is possible
        if (canLoadFontSync(context)) {
            // When a synchronous load is possible the callback is never called; the font is
            // applied right away.
            this.applyFont(paint, getFont(context));
        } else {
            this.fetchFont(context, paint, callback);
        }
    }

    /**
     * Apply style to paint.
     *
     * @param paint     target paint
     * @param typeface  typeface
     */
    public void applyFont(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);

        // Only the style bits the typeface lacks are faked. For example, BOLD_ITALIC (3) on a bold
        // face (1) gives 3 & ~1 = 2, which is italic only.
        int fakeStyle = this.textStyle & ~typeface.getStyle();
        paint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        // A skew of -0.25 slants the glyphs to fake italic; 0 clears any earlier skew on a reused
        // paint.
        paint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        // set text size
        paint.setTextSize(this.textSize);

        // Spacing is set only when the style gave a value, so a paint's existing spacing is not
        // reset to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Check if device can load font synchronously.
     *
     * @param context Context
     * @return true if this device can load font synchronously.
     */
    private boolean canLoadFontSync(Context context) {
        // check if sync font load is possible
        return DeviceHelper.isLoadFontAvailable() || (this.fontFamilyResId != 0 && FontLoader.getCachedFont(context, this.fontFamilyResId) != null);
    }

}
