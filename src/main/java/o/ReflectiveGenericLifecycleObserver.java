/*
 * Integer constants for resource IDs and attribute arrays, grouped into nested classes. Each
 * Styleable index names a position inside an attribute array. The arrays hold five, seven, ten,
 * twelve, two and twelve values, so an index up to 11 fits only the two twelve-element arrays.
 */
package o;

/**
 * Resource identifiers.
 */
public final class ReflectiveGenericLifecycleObserver {

    /**
     * The values of first, second and third are consecutive, though they are declared out of
     * order.
     */
    public static final class Dimens {
        public static final int third = 2131165330;
        public static final int first = 2131165328;
        public static final int second = 2131165329;
    }

    /**
     * Attribute arrays and the indices into them.
     */
    public static final class Styleable {
        /**
         * Each index is its name's ordinal minus one, so thirdIndex is 2 and twelfthIndex is 11.
         */
        public static final int thirdIndex = 2;
        public static final int firstIndex = 0;
        public static final int fourthIndex = 3;
        public static final int eighthIndex = 7;
        public static final int sixthIndex = 5;
        public static final int seventhIndex = 6;
        public static final int fifthIndex = 4;
        public static final int ninthIndex = 8;
        public static final int eleventhIndex = 10;
        public static final int twelfthIndex = 11;
        public static final int tenthIndex = 9;
        public static final int secondIndex = 1;
        /**
         * fiveAttributes and twoAttributes start with the same value, so firstIndex reads the same
         * attribute in both.
         */
        public static final int[] fiveAttributes = {16843173, 16843551, 16844359, 2130968625, 2130969063};
        public static final int[] sevenAttributes = {2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
        public static final int[] tenAttributes = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968978, 2130968979, 2130968980, 2130969548};
        public static final int[] twelveFrameworkAttributes = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] twoAttributes = {16843173, 16844052};
        public static final int[] twelveAttributes = {16842948, 16842987, 16842993, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130969071, 2130969325, 2130969368, 2130969379};
    }

    public static final class IntegerIds {
        public static final int id = 2130969320;
    }
}
