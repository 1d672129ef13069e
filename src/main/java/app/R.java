package app;

public final class R {
    
    public static final class Drawables {
        public static final int icon = 0x7F020003;
        public static final int remoteAction = 0x7F020006;
        public static final int accessIcon = 0x7F020005;
        public static final int badge = 0x7F020008;
        public static final int fab = 0x7F020004;
        public static final int tab = 0x7F020007;
    }
    
    public static final class Ids {
        public static final int remoteAction = 0x7F0901A3;
        public static final int accessIcon = 0x7F090200;
        public static final int fab = 0x7F0900CF;
    }
    
    public static final class Styleable {
        // Attribute positions within the tab and accessIcon arrays
        public static final int accessIconName = 0x00000000;
        public static final int accessIconTag = 0x00000001;
        public static final int tabId = 0x00000001;
        public static final int tabTag = 0x00000002;
        public static final int tabName = 0x00000000;
        
        public static final int[] fab = {0x010101A5, 0x0101031F, 0x01010647, 0x7F040031, 0x7F0401E7};
        public static final int[] remoteAction = {0x7F04018B, 0x7F04018C, 0x7F04018D, 0x7F04018E, 0x7F04018F, 0x7F040190, 0x7F040191};
        public static final int[] icon = {0x01010532, 0x01010533, 0x0101053F, 0x0101056F, 0x01010570, 0x7F040189, 0x7F040192, 0x7F040193, 0x7F040194, 0x7F0403CC};
        public static final int[] tab = {0x01010003, 0x010100D0, 0x010100D1};
        public static final int[] accessIcon = {0x01010003, 0x010100D1};
        public static final int[] gradient = {0x0101019D, 0x0101019E, 0x010101A1, 0x010101A2, 0x010101A3, 0x010101A4, 0x01010201, 0x0101020B, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static final int[] gradientItem = {0x010101A5, 0x01010514};
    }
}
