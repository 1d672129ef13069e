package o;

public final class R {
    public static final class Dimens {
        public static final int margin = 2131099911;
        public static final int padding = 2131099916;
        public static final int gap = 2131099912;
        public static final int radius = 2131099915;
    }

    public static final class Ids {
        public static final int icon = 2131296785;
        public static final int title = 2131296782;
        public static final int subtitle = 2131296781;
        public static final int content = 2131296788;
        public static final int menu = 2131296789;
        public static final int config = 2131296787;
        public static final int context = 2131296786;
        public static final int intent = 2131296791;
        public static final int trim = 2131296792;
        public static final int owners = 2131296790;
        public static final int first = 2131296783;
        public static final int second = 2131296784;
    }

    public static final class Layouts {
        public static final int primary = 2131492987;
        public static final int secondary = 2131492988;
    }

    public static final class Drawables {
        public static final int icon = 2131623938;
    }

    public static final class Colors {
        public static final int primary = 2131689691;
        public static final int accent = 2131689690;
        public static final int background = 2131689689;
    }

    public static final class Styleable {
        public static final int indexOne = 1;
        public static final int indexZero = 0;
        public static final int indexThree = 3;
        public static final int indexOnePip = 1;
        public static final int indexTwo = 2;
        public static final int indexZeroAlt = 0;
        public static final int indexTwoAlt = 2;
        public static final int indexFour = 4;
        public static final int indexThreeAlt = 3;
        public static final int indexZeroLast = 0;

        public static final int[] attrsFirst = new int[]{
                16843173, 16843551, 16844359, 2130968625, 2130969063
        };

        public static final int[] attrsSecond = new int[]{
                2130969062, 2130969392
        };

        public static final int[] attrsThird = new int[]{
                16842931, 2130969072, 2130969073, 2130969074, 2130969123,
                2130969133, 2130969134
        };

        public static final int[] attrsFourth = new int[]{
                2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977
        };

        public static final int[] attrsFifth = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968978, 2130968979,
                2130968980, 2130969548
        };

        public static final int[] attrsSixth = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051
        };

        public static final int[] attrsSeventh = new int[]{
                16843173, 16844052
        };

        public static final int[] attrsEighth = new int[]{
                2130969581, 2130969582, 2130969584, 2130969587
        };

        public static final int[] attrsNinth = new int[]{
                2130969583, 2130969585, 2130969588, 2130969589, 2130969590
        };

        public static final int[] attrsTenth = new int[]{
                2130969586
        };
    }
}
