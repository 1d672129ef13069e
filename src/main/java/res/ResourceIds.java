/*
 * Holds fixed integer resource identifiers, arrays of attribute identifiers, and index constants
 * that pick single entries out of those arrays. The only run-time work is assigning constants in
 * static initializers.
 */
package res;

/** Generated resource identifiers: attributes, strings and styleable attribute sets with their indices. */
public final class ResourceIds {

    public static final class Flags {
        /**
         * This is assigned in the static block, not in its declaration, so Java does not treat it
         * as a compile-time constant. Other classes read it from this class at run time instead of
         * copying the value in.
         */
        public static final int attrId;

        static {
            attrId = 2130968834;
        }
    }

    public static final class Strings {
        public static final int resourceId = 2131755733;
    }

    public static final class Styleable {
        /**
         * Each of these is a position in layoutParamsAttrs, so it stays correct only while that
         * array keeps its order. For example, layoutParamsAttr6 = 6 selects the last of its seven
         * entries.
         */
        public static final int layoutParamsAttr6;
        public static final int layoutParamsAttr2;
        public static final int layoutParamsAttr5;
        public static final int layoutParamsAttr3;
        public static final int layoutParamsGravity;
        public static final int layoutParamsAttr1;
        public static final int layoutParamsAttr4;
        /**
         * These two index extraAttributes, which has two entries, so their only valid values are 0
         * and 1.
         */
        public static final int extraAttributesSecond;
        public static final int extraAttributesFirst;
        /**
         * The first identifier here also opens gradientItemAttrs, so the same attribute is read
         * through both sets.
         */
        public static final int[] colorItemAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969063};
        public static final int[] extraAttributes = {2130969062, 2130969392};
        public static final int[] layoutParamsAttrs = {16842931, 2130969072, 2130969073, 2130969074, 2130969123, 2130969133, 2130969134};
        public static final int[] consecutiveAttrs = {2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
        public static final int[] fontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968978, 2130968979, 2130968980, 2130969548};
        public static final int[] gradientAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] gradientItemAttrs = {16843173, 16844052};

        // Positions of single attributes within the attribute sets above
        static {
            // The values 0 to 6 each appear once, matching the seven positions of
            // layoutParamsAttrs one to one.
            layoutParamsAttr6 = 6;
            layoutParamsAttr2 = 2;
            layoutParamsAttr5 = 5;
            layoutParamsAttr3 = 3;
            layoutParamsGravity = 0;
            layoutParamsAttr1 = 1;
            layoutParamsAttr4 = 4;
            extraAttributesSecond = 1;
            extraAttributesFirst = 0;
        }
    }
}
