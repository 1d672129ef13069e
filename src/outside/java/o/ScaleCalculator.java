package o;

import android.graphics.Rect;

import java.util.List;

/**
 * This class picks the best of a list of dimensions and its rectangle through a replaceable
 * strategy, which defaults to center scaling.
 */
public class ScaleCalculator {

    /** Unused flag. */
    private boolean enabled = false;
    /** The id. */
    private int id;
    /** The size. */
    private Dimensions size;
    /** The scale strategy. */
    private ScaleStrategy strategy = new CenterScaleStrategy();

    /**
     * Constructor.
     *
     * @param id   the id
     * @param size the size
     */
    public ScaleCalculator(int id, Dimensions size) {
        this.id = id;
        this.size = size;
    }

    /**
     * Get id.
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Set scale strategy.
     *
     * @param strategy the scale strategy
     */
    public void setStrategy(ScaleStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Get size for calculations.
     *
     * @param inverse should return inverse
     * @return the size or swapped size
     */
    public Dimensions resolveSize(boolean inverse) {
        // A null size is handed to the strategy as null.
        if (null == size) {
            return null;
        }
        // The inverse case swaps width and height to match a rotated orientation.
        return inverse ? size.flip() : size;
    }

    /**
     * Select.
     *
     * @param options the options
     * @param inverse was reverse orientation
     * @return the bounds
     */
    public Dimensions select(List<Dimensions> options, boolean inverse) {
        return this.strategy.selectBest(options, resolveSize(inverse));
    }

    /**
     * Compute rect rect.
     *
     * @param best the best
     * @return the rect
     */
    public Rect computeRect(Dimensions best) {
        // The rectangle always uses the unflipped size, even when select used the flipped one.
        return this.strategy.computeRect(best, this.size);
    }
}
