package o;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

/**
 * Backwards compatible builder for {@link StaticLayout}. On API levels below 23 the layout is created through
 * the hidden {@link StaticLayout} constructor, accessed via reflection.
 */
final class RecipientEncryptedKey {
    /** @see StaticLayout.Builder#setHyphenationFrequency(int) */
    static final int DEFAULT_HYPHENATION_FREQUENCY =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;

    /**
     * Filled once by ensureReflection and shared by every builder in the process.
     */
    private static Object textDirectionHeuristic;
    private static boolean reflectionInitialized;

    private static Constructor<StaticLayout> layoutConstructor;

    private boolean isRtl;

    private CharSequence text;
    private final TextPaint paint;
    private final int width;
    private int start;
    private int end;
    private Layout.Alignment alignment;
    private int maxLines;
    private boolean includePad;
    private int hyphenationFrequency;
    private float lineSpacingMultiplier;
    private float lineSpacingExtra;
    private TextUtils.TruncateAt ellipsize;

    /**
     * text must be non-null here, because its length sets the default end.
     */
    private RecipientEncryptedKey(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;

        this.start = 0;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingExtra = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }

    /**
     * Obtain a builder for constructing {@link StaticLayout} objects, in a backwards compatible fashion.
     */
    public static RecipientEncryptedKey create(CharSequence text, TextPaint paint, int width) {
        return new RecipientEncryptedKey(text, paint, width);
    }

    /**
     * Set the text alignment.
     *
     * <p>The default is {@link Layout.Alignment#ALIGN_NORMAL}.
     *
     * @param alignment Alignment for the resulting {@link StaticLayout}
     */
    public RecipientEncryptedKey setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Set whether to include extra space beyond font ascent and descent (which is needed to avoid
     * clipping in some languages, such as Arabic and Kannada).
     *
     * The default is {@code true}.
     *
     * @param includePad Whether {@link StaticLayout} should be including extra space beyond font
     * ascent and descent.
     *
     * @see StaticLayout.Builder#setIncludePad(boolean)
     */
    public RecipientEncryptedKey setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    /**
     * Set the max lines that shall ever be shown in the {@link StaticLayout}.
     *
     * <p>The default is {@link Integer#MAX_VALUE}.
     *
     * @param maxLines The max amount of lines to show.
     */
    public RecipientEncryptedKey setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * Set the extra amount of spacing to shove between each line as well as a multiplier applied to
     * the calculated line height when positioning.
     *
     * <p>The default is 0.0f for extra spacing, and 1.0f for height multiplier.
     *
     * @param spacingAdd Extra amount of spacing to be added after each line of text in pixels.
     * @param spacingMult Factor to be multiplied by line height to obtain the total line height.
     */
    public RecipientEncryptedKey setLineSpacing(float spacingAdd, float spacingMult) {
        this.lineSpacingExtra = spacingAdd;
        this.lineSpacingMultiplier = spacingMult;
        return this;
    }

    /**
     * Set the measure frequency used for hyphenation.
     *
     * <p> The default is {@link #DEFAULT_HYPHENATION_FREQUENCY}.
     *
     * <p> It is only applied when more than one line is allowed.
     *
     * <p>
     *  This is a no-op before {@link Build.VERSION_CODES#M}.
     * </p>
     *
     * @param hyphenationFrequency The frequency for measuring hyphenation points.
     *
     * @see StaticLayout.Builder#setHyphenationFrequency(int)
     */
    public RecipientEncryptedKey setHyphenationFrequency(int hyphenationFrequency) {
        this.hyphenationFrequency = hyphenationFrequency;
        return this;
    }

    /**
     * Set the TruncateAt specification for text ellipsizing.  A value of {@code null} is equivalent
     * to no ellipsizing.
     *
     * The default is no ellipsizing.
     *
     * @param ellipsize The type of per-line ellipsizing to do.
     * @see StaticLayout.Builder#setEllipsize(TextUtils.TruncateAt)
     * @see StaticLayout.Builder#setMaxLines(int)
     * @see #setMaxLines(int)
     */
    public RecipientEncryptedKey setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    /**
     * Build the {@link StaticLayout} (or fail with {@link StaticLayoutException}). This is similar
     * to the {@link StaticLayout.Builder#build()} method on newer platforms, except that this
     * one can fail.
     *
     * @throws StaticLayoutException if there is a layout failure.
     */
    public StaticLayout build() throws StaticLayoutException {
        // A null text set later produces a layout with no characters.
        if (text == null) {
            text = "";
        }
        // A negative width is treated as 0, e.g. -5 becomes 0.
        int paintWidth = Math.max(0, width);
        CharSequence text = this.text;
        // Ensure we always use ellipsis if needed for single line.
        if (maxLines == 1) {
            // Single-line text is shortened to fit paintWidth before the layout is made.
            text = TextUtils.ellipsize(text, paint, paintWidth, ellipsize);
        }
        // Ellipsizing can shorten the text, so end is clamped; e.g. 20 characters cut to 12 gives
        // end 12. The field keeps the clamped value.
        end = Math.min(text.length(), end);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Single-line RTL text is aligned to the opposite side.
            if (isRtl && maxLines == 1) {
                // This changes the field, so the builder keeps ALIGN_OPPOSITE for any later build.
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder layout = StaticLayout.Builder
                    .obtain(text, start, end, paint, paintWidth)
                    .setAlignment(alignment)
                    .setIncludePad(includePad)
                    .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (ellipsize != null) {
                layout.setEllipsize(ellipsize);
            }
            layout.setMaxLines(maxLines);
            // Line spacing is applied only when it differs from the defaults of 0 and 1.
            if (lineSpacingExtra != 0.0f || lineSpacingMultiplier != 1.0f) {
                layout.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            }
            // Hyphenation applies only when more than one line is allowed.
            if (maxLines > 1) {
                layout.setHyphenationFrequency(hyphenationFrequency);
            }

            return layout.build();
        } else {
            // Must run first, because it sets layoutConstructor and textDirectionHeuristic.
            ensureReflection();
            try {
                // This path always uses spacing 1.0 and 0.0 and no ellipsize, and it skips
                // hyphenation. The width doubles as the ellipsized width.
                return Checks.checkNotNull(layoutConstructor).newInstance(
                        text, start, end, paint, paintWidth,
                        alignment, Checks.checkNotNull(textDirectionHeuristic),
                        /* lineSpacingMult= */ 1.0f, /* lineSpacingExtra= */ 0.0f, includePad,
                        /* ellipsize= */ null, paintWidth, maxLines);
            } catch (Exception e) {
                // Any reflection or construction failure reaches the caller as this checked
                // exception.
                throw new StaticLayoutException(e);
            }
        }
    }

    private void ensureReflection() throws StaticLayoutException {
        // The lookup runs once per process; later calls return at once.
        if (reflectionInitialized) {
            return;
        }
        try {
            boolean needsRtl = isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
            Class<?> textDirClass;
            // From JELLY_BEAN_MR2 the class is referenced directly; below that it is loaded by
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                textDirClass = TextDirectionHeuristic.class;
                textDirectionHeuristic = needsRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            } else {
                ClassLoader loader = RecipientEncryptedKey.class.getClassLoader();
                String textDirectionHeuristicLocalName = isRtl ? "RTL" : "LTR";
                textDirClass = loader.loadClass("android.text.TextDirectionHeuristic");
                Class<?> textDirHeuristicsClass =
                        loader.loadClass("android.text.TextDirectionHeuristics");
                textDirectionHeuristic = textDirHeuristicsClass.getField(textDirectionHeuristicLocalName)
                        .get(textDirHeuristicsClass);
            }

            // The types must match the hidden constructor exactly, or the lookup throws and build
            // fails.
            layoutConstructor = StaticLayout.class.getDeclaredConstructor(
                    CharSequence.class,
                    int.class,
                    int.class,
                    TextPaint.class,
                    int.class,
                    Layout.Alignment.class,
                    textDirClass,
                    float.class,
                    float.class,
                    boolean.class,
                    TextUtils.TruncateAt.class,
                    int.class,
                    int.class);
            // Needed because this constructor is not public.
            layoutConstructor.setAccessible(true);
            // Set only after every step succeeds, so a failed attempt is retried on the next
            // build.
            reflectionInitialized = true;
        } catch (Exception e) {
            throw new StaticLayoutException(e);
        }
    }

    /**
     * On M and above this sets the text direction and flips single-line alignment.
     */
    public RecipientEncryptedKey setRtl(boolean isRtl) {
        this.isRtl = isRtl;
        return this;
    }



    /**
     * Exception thrown when compatibility StaticLayout fails to build the layout.
     * Only thrown on builds < 23.
     *
     */
    static class StaticLayoutException extends Exception {
        StaticLayoutException(Throwable cause) {
            // If the cause has no message, the text ends in "null".
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }
}
