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
   public static final class attr {
      public static final int IconCompatParcelizer = 2130968585;
      public static final int RemoteActionCompatParcelizer = 2130968586;
      public static final int access$001 = 2130968588;
      public static final int addContentView = 2130968592;
      public static final int addMenuProvider = 2130968595;
      public static final int addOnConfigurationChangedListener = 2130968593;
      public static final int addOnContextAvailableListener = 2130968607;
      public static final int addOnMultiWindowModeChangedListener = 2130968622;
      public static final int addOnNewIntentListener = 2130968611;
      public static final int addOnPictureInPictureModeChangedListener = 2130968614;
      public static final int addOnTrimMemoryListener = 2130968621;
      public static final int ensureViewModelStore = 2130968615;
      public static final int getActivityResultRegistry = 2130968705;
      public static final int getDefaultViewModelCreationExtras = 2130968623;
      public static final int getDefaultViewModelProviderFactory = 2130968728;
      public static final int getLastCustomNonConfigurationInstance = 2130968638;
      public static final int getLifecycle = 2130968787;
      public static final int getOnBackPressedDispatcher = 2130968792;
      public static final int getSavedStateRegistry = 2130968789;
      public static final int getViewModelStore = 2130968791;
      public static final int initViewTreeOwners = 2130968591;
      public static final int invalidateMenu = 2130968808;
      public static final int lambda$new$0$ComponentActivity = 2130968790;
      public static final int lambda$new$1$ComponentActivity = 2130968897;
      public static final int onActivityResult = 2130968877;
      public static final int onBackPressed = 2130968902;
      public static final int onConfigurationChanged = 2130969152;
      public static final int onCreate = 2130969020;
      public static final int onCreatePanelMenu = 2130969274;
      public static final int onMenuItemSelected = 2130969338;
      public static final int onMultiWindowModeChanged = 2130969313;
      public static final int onNewIntent = 2130969153;
      public static final int onPanelClosed = 2130969311;
      public static final int onPictureInPictureModeChanged = 2130969521;
      public static final int onPreparePanel = 2130969472;
      public static final int onRequestPermissionsResult = 2130969522;
      public static final int onRetainCustomNonConfigurationInstance = 2130969339;
      public static final int onRetainNonConfigurationInstance = 2130969371;
      public static final int read = 2130968590;
      public static final int write = 2130968589;
   }

   public static final class bool {
      public static final int access$001 = 2131034112;
   }

   public static final class color {
      public static final int IconCompatParcelizer = 2131099668;
      public static final int RemoteActionCompatParcelizer = 2131099667;
      public static final int access$001 = 2131099669;
      public static final int addContentView = 2131099671;
      public static final int addOnConfigurationChangedListener = 2131099670;
      public static final int addOnContextAvailableListener = 2131099672;
      public static final int read = 2131099654;
      public static final int write = 2131099653;
   }

   public static final class dimen {
      public static final int IconCompatParcelizer = 2131165225;
      public static final int RemoteActionCompatParcelizer = 2131165194;
      public static final int access$001 = 2131165193;
      public static final int addContentView = 2131165238;
      public static final int addMenuProvider = 2131165226;
      public static final int addOnConfigurationChangedListener = 2131165243;
      public static final int addOnContextAvailableListener = 2131165239;
      public static final int addOnMultiWindowModeChangedListener = 2131165603;
      public static final int addOnNewIntentListener = 2131165606;
      public static final int addOnPictureInPictureModeChangedListener = 2131165245;
      public static final int addOnTrimMemoryListener = 2131165605;
      public static final int ensureViewModelStore = 2131165602;
      public static final int initViewTreeOwners = 2131165244;
      public static final int read = 2131165207;
      public static final int write = 2131165206;
   }

   public static final class id {
      public static final int IconCompatParcelizer = 2131296313;
      public static final int RemoteActionCompatParcelizer = 2131296309;
      public static final int access$001 = 2131296312;
      public static final int addContentView = 2131296319;
      public static final int addMenuProvider = 2131296321;
      public static final int addOnConfigurationChangedListener = 2131296315;
      public static final int addOnContextAvailableListener = 2131296322;
      public static final int addOnMultiWindowModeChangedListener = 2131296390;
      public static final int addOnNewIntentListener = 2131296329;
      public static final int addOnPictureInPictureModeChangedListener = 2131296391;
      public static final int addOnTrimMemoryListener = 2131296360;
      public static final int ensureViewModelStore = 2131296398;
      public static final int getActivityResultRegistry = 2131296405;
      public static final int getDefaultViewModelCreationExtras = 2131296436;
      public static final int getDefaultViewModelProviderFactory = 2131296399;
      public static final int getLastCustomNonConfigurationInstance = 2131296406;
      public static final int getLifecycle = 2131296443;
      public static final int getOnBackPressedDispatcher = 2131296489;
      public static final int getSavedStateRegistry = 2131296547;
      public static final int getViewModelStore = 2131296471;
      public static final int initViewTreeOwners = 2131296325;
      public static final int invalidateMenu = 2131296524;
      public static final int lambda$new$0$ComponentActivity = 2131296483;
      public static final int lambda$new$1$ComponentActivity = 2131296648;
      public static final int onActivityResult = 2131296644;
      public static final int onBackPressed = 2131296606;
      public static final int onConfigurationChanged = 2131296642;
      public static final int onCreate = 2131296643;
      public static final int onCreatePanelMenu = 2131296650;
      public static final int onMenuItemSelected = 2131296651;
      public static final int onMultiWindowModeChanged = 2131296653;
      public static final int onNewIntent = 2131296649;
      public static final int onPanelClosed = 2131296652;
      public static final int onPictureInPictureModeChanged = 2131296677;
      public static final int onPreparePanel = 2131296655;
      public static final int onRequestPermissionsResult = 2131296674;
      public static final int onRetainCustomNonConfigurationInstance = 2131296661;
      public static final int onRetainNonConfigurationInstance = 2131296654;
      public static final int onSaveInstanceState = 2131296719;
      public static final int onTrimMemory = 2131296694;
      public static final int peekAvailableContext = 2131296696;
      public static final int read = 2131296307;
      public static final int registerForActivityResult = 2131296720;
      public static final int removeMenuProvider = 2131296733;
      public static final int removeOnContextAvailableListener = 2131296738;
      public static final int removeOnMultiWindowModeChangedListener = 2131296735;
      public static final int removeOnPictureInPictureModeChangedListener = 2131296734;
      public static final int write = 2131296308;
   }

   public static final class integer {
      public static final int IconCompatParcelizer = 2131492869;
      public static final int RemoteActionCompatParcelizer = 2131492870;
      public static final int access$001 = 2131492864;
      public static final int addContentView = 2131492875;
      public static final int addMenuProvider = 2131492877;
      public static final int addOnConfigurationChangedListener = 2131492876;
      public static final int addOnContextAvailableListener = 2131492871;
      public static final int addOnMultiWindowModeChangedListener = 2131492880;
      public static final int addOnNewIntentListener = 2131492879;
      public static final int addOnPictureInPictureModeChangedListener = 2131492882;
      public static final int addOnTrimMemoryListener = 2131492883;
      public static final int ensureViewModelStore = 2131492881;
      public static final int getActivityResultRegistry = 2131492885;
      public static final int getDefaultViewModelCreationExtras = 2131492888;
      public static final int getDefaultViewModelProviderFactory = 2131492886;
      public static final int getLastCustomNonConfigurationInstance = 2131492889;
      public static final int getLifecycle = 2131492887;
      public static final int getOnBackPressedDispatcher = 2131492971;
      public static final int getViewModelStore = 2131492891;
      public static final int initViewTreeOwners = 2131492878;
      public static final int read = 2131492866;
      public static final int write = 2131492867;
   }

   public static final class LayoutIds {
      public static final int IconCompatParcelizer = 2131230730;
      public static final int RemoteActionCompatParcelizer = 2131230728;
      public static final int access$001 = 2131230735;
      public static final int addContentView = 2131230736;
      public static final int addMenuProvider = 2131230744;
      public static final int addOnConfigurationChangedListener = 2131230743;
      public static final int addOnContextAvailableListener = 2131230737;
      public static final int addOnMultiWindowModeChangedListener = 2131230749;
      public static final int addOnNewIntentListener = 2131230745;
      public static final int addOnPictureInPictureModeChangedListener = 2131230748;
      public static final int addOnTrimMemoryListener = 2131230752;
      public static final int ensureViewModelStore = 2131230747;
      public static final int getActivityResultRegistry = 2131230757;
      public static final int getDefaultViewModelCreationExtras = 2131230754;
      public static final int getDefaultViewModelProviderFactory = 2131230759;
      public static final int getLastCustomNonConfigurationInstance = 2131230755;
      public static final int getLifecycle = 2131230758;
      public static final int getOnBackPressedDispatcher = 2131230776;
      public static final int getSavedStateRegistry = 2131230777;
      public static final int getViewModelStore = 2131230765;
      public static final int initViewTreeOwners = 2131230738;
      public static final int invalidateMenu = 2131230779;
      public static final int lambda$new$0$ComponentActivity = 2131230778;
      public static final int lambda$new$1$ComponentActivity = 2131230787;
      public static final int onActivityResult = 2131230788;
      public static final int onBackPressed = 2131230786;
      public static final int onConfigurationChanged = 2131230789;
      public static final int onCreate = 2131230780;
      public static final int onCreatePanelMenu = 2131230794;
      public static final int onMenuItemSelected = 2131230791;
      public static final int onMultiWindowModeChanged = 2131230793;
      public static final int onNewIntent = 2131230792;
      public static final int onPanelClosed = 2131230790;
      public static final int onPictureInPictureModeChanged = 2131230800;
      public static final int onPreparePanel = 2131230798;
      public static final int onRequestPermissionsResult = 2131230797;
      public static final int onRetainCustomNonConfigurationInstance = 2131230795;
      public static final int onRetainNonConfigurationInstance = 2131230799;
      public static final int onSaveInstanceState = 2131230804;
      public static final int onTrimMemory = 2131230803;
      public static final int peekAvailableContext = 2131230802;
      public static final int read = 2131230731;
      public static final int registerForActivityResult = 2131230805;
      public static final int removeMenuProvider = 2131230801;
      public static final int write = 2131230732;
   }

   public static final class string {
      public static final int IconCompatParcelizer = 2131689481;
      public static final int RemoteActionCompatParcelizer = 2131689476;
      public static final int access$001 = 2131689480;
      public static final int addContentView = 2131689483;
      public static final int addMenuProvider = 2131689484;
      public static final int addOnConfigurationChangedListener = 2131689486;
      public static final int addOnContextAvailableListener = 2131689485;
      public static final int addOnMultiWindowModeChangedListener = 2131689489;
      public static final int addOnPictureInPictureModeChangedListener = 2131689493;
      public static final int addOnTrimMemoryListener = 2131689488;
      public static final int ensureViewModelStore = 2131689487;
      public static final int initViewTreeOwners = 2131689482;
      public static final int read = 2131689473;
      public static final int write = 2131689477;
   }

   public static final class style {
      public static final int IconCompatParcelizer = 2131755400;
      public static final int access$001 = 2131755412;
      public static final int read = 2131755413;
      public static final int write = 2131755013;
   }

   public static final class styleable {
      public static final int[] ActivityResultRegistry$1 = new int[]{16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968948, 2130968970, 2130968979, 2130969067, 2130969143, 2130969443, 2130969477};
      public static final int BiometricPrompt$ResetCallbackObserver = 12;
      public static final int ComponentActivity$3 = 5;
      public static final int ComponentActivity$4 = 2;
      public static final int ComponentActivity$5 = 3;
      public static final int[] IconCompatParcelizer = new int[]{16842931};
      public static final int ImmLeaksCleaner = 6;
      public static final int Keep = 2;
      public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 4;
      public static final int RemoteActionCompatParcelizer = 0;
      public static final int SearchView = 1;
      public static final int addContentView = 2;
      public static final int addMenuProvider = 3;
      public static final int addOnConfigurationChangedListener = 7;
      public static final int addOnContextAvailableListener = 10;
      public static final int addOnMultiWindowModeChangedListener = 13;
      public static final int addOnNewIntentListener = 15;
      public static final int addOnPictureInPictureModeChangedListener = 12;
      public static final int addOnTrimMemoryListener = 14;
      public static final int[] access$001 = new int[]{2130968645, 2130968652, 2130968653, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968861, 2130968878, 2130968879, 2130968903, 2130968990, 2130968997, 2130969003, 2130969004, 2130969007, 2130969026, 2130969044, 2130969161, 2130969248, 2130969296, 2130969303, 2130969304, 2130969399, 2130969403, 2130969507, 2130969519};
      public static final int ensureViewModelStore = 17;
      public static final int getActivityResultRegistry = 27;
      public static final int getDefaultViewModelCreationExtras = 22;
      public static final int getDefaultViewModelProviderFactory = 25;
      public static final int getLastCustomNonConfigurationInstance = 26;
      public static final int getLifecycle = 20;
      public static final int[] getOnBackPressedDispatcher = new int[0];
      public static final int getSavedStateRegistry = 28;
      public static final int getViewModelStore = 0;
      public static final int initViewTreeOwners = 9;
      public static final int[] invalidateMenu = new int[]{2130968645, 2130968652, 2130968779, 2130968990, 2130969403, 2130969519};
      public static final int[] lambda$new$0$ComponentActivity = new int[]{16843071};
      public static final int lambda$new$1$ComponentActivity = 4;
      public static final int onActivityResult = 3;
      public static final int onAuthenticationError = 11;
      public static final int onAuthenticationFailed = 13;
      public static final int onAuthenticationSucceeded = 9;
      public static final int onBackPressed = 5;
      public static final int onConfigurationChanged = 0;
      public static final int onCreate = 2;
      public static final int onCreatePanelMenu = 1;
      public static final int onMenuItemSelected = 0;
      public static final int[] onMultiWindowModeChanged = new int[]{2130968923, 2130969032};
      public static final int[] onNewIntent = new int[]{16842994, 2130968702, 2130968703, 2130969150, 2130969151, 2130969244, 2130969358, 2130969360};
      public static final int onPanelClosed = 0;
      public static final int onPictureInPictureModeChanged = 1;
      public static final int onPreparePanel = 5;
      public static final int onRequestPermissionsResult = 3;
      public static final int onRetainCustomNonConfigurationInstance = 4;
      public static final int onRetainNonConfigurationInstance = 2;
      public static final int onSaveInstanceState = 6;
      public static final int[] onTrimMemory = new int[]{16842960, 16843161};
      public static final int read = 1;
      public static final int[] peekAvailableContext = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      public static final int registerForActivityResult = 7;
      public static final int[] removeMenuProvider = new int[]{16843161, 16843849, 16843850, 16843851};
      public static final int[] removeOnConfigurationChangedListener = new int[]{16843033, 2130969378, 2130969505, 2130969506};
      public static final int removeOnContextAvailableListener = 3;
      public static final int removeOnMultiWindowModeChangedListener = 1;
      public static final int removeOnNewIntentListener = 2;
      public static final int[] removeOnPictureInPictureModeChangedListener = new int[]{16843074, 2130969501, 2130969502, 2130969503};
      public static final int[] removeOnTrimMemoryListener = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      public static final int reportFullyDrawn = 3;
      public static final int resetCallback = 18;
      public static final int setActionBarHideOffset = 119;
      public static final int setActionBarVisibilityCallback = 121;
      public static final int[] setActivityChooserModel = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968978, 2130968979, 2130968980, 2130969548};
      public static final int setAdapter = 11;
      public static final int setAllowCollapse = 6;
      public static final int setAllowStacking = 19;
      public static final int setAllowsGoneWidget = 0;
      public static final int setAppSearchData = 7;
      public static final int setAttachListener = 20;
      public static final int setAutoSizeTextTypeUniformWithConfiguration = 4;
      public static final int setAutoSizeTextTypeUniformWithPresetSizes = 5;
      public static final int setAutoSizeTextTypeWithDefaults = 6;
      public static final int setBackgroundDrawable = 3;
      public static final int setBackgroundResource = 0;
      public static final int[] setBaselineAligned = new int[]{16843126, 16843465, 2130969263};
      public static final int setBaselineAlignedChildIndex = 7;
      public static final int[] setButtonDrawable = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      public static final int setCardBackgroundColor = 15;
      public static final int setCardElevation = 16;
      public static final int setCheckMarkDrawable = 0;
      public static final int setCheckable = 1;
      public static final int setChecked = 6;
      public static final int[] setCollapseContentDescription = new int[]{16843161};
      public static final int setCollapseIcon = 10;
      public static final int[] setCollapsible = new int[]{16843044, 16843045, 16843074, 2130969357, 2130969372, 2130969408, 2130969409, 2130969411, 2130969495, 2130969496, 2130969497, 2130969530, 2130969537, 2130969538};
      public static final int setCompoundDrawables = 5;
      public static final int setCompoundDrawablesRelative = 2;
      public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 10;
      public static final int setCompoundDrawablesWithIntrinsicBounds = 18;
      public static final int setContentHeight = 17;
      public static final int setContentInsetEndWithActions = 0;
      public static final int setContentInsetStartWithNavigation = 11;
      public static final int setContentInsetsAbsolute = 3;
      public static final int setContentInsetsRelative = 4;
      public static final int setContentPadding = 14;
      public static final int setContentView = 1;
      public static final int setCustomSelectionActionModeCallback = 0;
      public static final int setCustomView = 0;
      public static final int setDebugMode = 25;
      public static final int setDecorPadding = 8;
      public static final int[] setDefaultActionButtonContentDescription = new int[]{16842755, 16842960, 16842961};
      public static final int[] setDelayedApplicationOfInitialState = new int[]{16842752, 16842970, 2130969267, 2130969270, 2130969487};
      public static final int setDividerDrawable = 0;
      public static final int setDividerPadding = 2;
      public static final int setDpMargin = 4;
      public static final int setDropDownBackgroundResource = 2;
      public static final int setDropDownHorizontalOffset = 9;
      public static final int setDropDownVerticalOffset = 1;
      public static final int setDropDownWidth = 0;
      public static final int[] setExpandActivityOverflowButtonContentDescription = new int[]{16842755, 16842961};
      public static final int[] setExpandActivityOverflowButtonDrawable = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968879, 2130968881, 2130969200, 2130969354};
      public static final int setExpandedActionViewsExclusive = 1;
      public static final int setExpandedFormat = 4;
      public static final int setFirstBaselineToTopHeight = 4;
      public static final int setForceShowIcon = 12;
      public static final int[] setGravity = new int[]{2130969265, 2130969271};
      public static final int setGroupDividerEnabled = 8;
      public static final int setHasDecor = 1;
      public static final int setHasNonEmbeddedTabs = 120;
      public static final int setHideOnContentScrollEnabled = 118;
      public static final int setHorizontalGravity = 0;
      public static final int setHoverListener = 0;
      public static final int setIcon = 7;
      public static final int setIconified = 11;
      public static final int setIconifiedByDefault = 10;
      public static final int setImageBitmap = 1;
      public static final int[] setImageDrawable = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968596, 2130968616, 2130968618, 2130968626, 2130968817, 2130969013, 2130969014, 2130969255, 2130969352, 2130969526};
      public static final int setImageResource = 14;
      public static final int setImageURI = 16;
      public static final int setImeOptions = 12;
      public static final int setInflatedId = 7;
      public static final int[] setInitialActivityCount = new int[]{16843173, 16844052};
      public static final int setInputType = 9;
      public static final int[] setInteractionEnabled = new int[]{16842964, 2130968654, 2130968655};
      public static final int setInterpolatedProgress = 29;
      public static final int setItemInvoker = 3;
      public static final int setLastBaselineToBottomHeight = 7;
      public static final int setLayoutInflater = 8;
      public static final int setLayoutResource = 4;
      public static final int setLineHeight = 8;
      public static final int setLogo = 122;
      public static final int setLogoDescription = 5;
      public static final int setMaxCardElevation = 17;
      public static final int setMaxWidth = 8;
      public static final int[] setMeasureWithLargestChildEnabled = new int[]{2130969386};
      public static final int setMenu = 126;
      public static final int[] setMenuCallbacks = new int[]{16843015, 2130968700, 2130968707, 2130968708};
      public static final int setMenuPrepared = 125;
      public static final int setMinimumHeight = 22;
      public static final int setMinimumWidth = 19;
      public static final int setNavigationContentDescription = 1;
      public static final int setNavigationIcon = 2;
      public static final int setNavigationOnClickListener = 13;
      public static final int setOnCloseListener = 13;
      public static final int[] setOnDismissListener = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int setOnFitSystemWindowsListener = 5;
      public static final int setOnHide = 1;
      public static final int setOnInflateListener = 10;
      public static final int[] setOnMenuItemClickListener = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969063};
      public static final int[] setOnQueryTextFocusChangeListener = new int[]{16842930, 16843126, 16843131, 16843362, 2130969296};
      public static final int setOnQueryTextListener = 16;
      public static final int setOnSearchClickListener = 14;
      public static final int setOnShow = 0;
      public static final int setOnSuggestionListener = 15;
      public static final int[] setOrientation = new int[]{16842970, 16843039, 16843296, 16843364, 2130968772, 2130968809, 2130968870, 2130968986, 2130969015, 2130969068, 2130969308, 2130969309, 2130969336, 2130969337, 2130969398, 2130969407, 2130969560};
      public static final int[] setOverflowIcon = new int[]{2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
      public static final int setOverflowReserved = 2;
      public static final int[] setOverlayMode = new int[]{2130968624};
      public static final int setPadding = 5;
      public static final int setPaddingRelative = 20;
      public static final int setPopupBackgroundDrawable = 3;
      public static final int setPopupBackgroundResource = 6;
      public static final int setPopupCallback = 10;
      public static final int setPopupTheme = 3;
      public static final int setPrecomputedText = 17;
      public static final int[] setPresenter = new int[]{2130968634, 2130968635, 2130968659, 2130968786, 2130968891, 2130968984, 2130969369, 2130969489};
      public static final int setPreventCornerOverlap = 21;
      public static final int setPrimaryBackground = 13;
      public static final int setProgress = 27;
      public static final int setPrompt = 12;
      public static final int[] setProvider = new int[]{16842931, 16842996, 16842997, 16843137};
      public static final int setQuery = 2;
      public static final int setQueryHint = 3;
      public static final int setQueryRefinementEnabled = 4;
      public static final int setRadius = 23;
      public static final int[] setScene = new int[]{16842960, 16842994, 16842995};
      public static final int setSearchableInfo = 0;
      public static final int setSelected = 5;
      public static final int setSelector = 1;
      public static final int setShortcut = 11;
      public static final int setShowDividers = 1;
      public static final int setShowingForActionMode = 123;
      public static final int setSplitBackground = 18;
      public static final int setStackedBackground = 14;
      public static final int setState = 0;
      public static final int setSubmitButtonEnabled = 1;
      public static final int setSubtitle = 116;
      public static final int setSubtitleTextAppearance = 12;
      public static final int setSubtitleTextColor = 14;
      public static final int[] setSuggestionsAdapter = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      public static final int setSupportAllCaps = 5;
      public static final int setSupportBackgroundTintList = 1;
      public static final int setSupportBackgroundTintMode = 8;
      public static final int setSupportButtonTintList = 4;
      public static final int setSupportButtonTintMode = 3;
      public static final int[] setSupportCompoundDrawablesTintList = new int[]{16843436, 16843437};
      public static final int setSupportCompoundDrawablesTintMode = 1;
      public static final int setSupportImageTintList = 13;
      public static final int setSupportImageTintMode = 15;
      public static final int setTabContainer = 117;
      public static final int setTabSelected = 4;
      public static final int setTextAppearance = 7;
      public static final int setTextClassifier = 2;
      public static final int setTextFuture = 21;
      public static final int setTextMetricsParamsCompat = 22;
      public static final int setTextSize = 0;
      public static final int[] setThreshold = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968970, 2130968979, 2130969443, 2130969477};
      public static final int setTitle = 9;
      public static final int setTitleMargin = 3;
      public static final int setTitleMarginBottom = 2;
      public static final int[] setTitleMarginEnd = new int[]{16842927, 16843072, 2130968701, 2130968780, 2130968781, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969161, 2130969162, 2130969193, 2130969201, 2130969245, 2130969246, 2130969296, 2130969399, 2130969401, 2130969402, 2130969507, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518};
      public static final int setTitleMarginStart = 0;
      public static final int setTitleMarginTop = 15;
      public static final int setTitleOptional = 86;
      public static final int setTitleTextAppearance = 5;
      public static final int setTitleTextColor = 6;
      public static final int setTransition = 1;
      public static final int setTransitionDuration = 2;
      public static final int setTransitionListener = 2;
      public static final int setTransitioning = 1;
      public static final int[] setTypeface = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969301, 2130969397};
      public static final int setUiOptions = 124;
      public static final int setUseCompatPadding = 28;
      public static final int setVerticalGravity = 2;
      public static final int[] setVisibility = new int[]{16842839, 16842926, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968638, 2130968678, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968705, 2130968706, 2130968728, 2130968737, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968800, 2130968801, 2130968808, 2130968833, 2130968875, 2130968876, 2130968877, 2130968880, 2130968882, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902, 2130969003, 2130969020, 2130969146, 2130969147, 2130969148, 2130969149, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969273, 2130969274, 2130969275, 2130969295, 2130969297, 2130969311, 2130969313, 2130969314, 2130969315, 2130969338, 2130969339, 2130969340, 2130969341, 2130969370, 2130969371, 2130969410, 2130969454, 2130969456, 2130969457, 2130969458, 2130969460, 2130969461, 2130969462, 2130969463, 2130969471, 2130969472, 2130969521, 2130969522, 2130969523, 2130969524, 2130969554, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577};
      public static final int setWeightSum = 3;
      public static final int setWindowCallback = 0;
      public static final int setWindowTitle = 0;
      public static final int startActivityForResult = 2;
      public static final int startIntentSenderForResult = 0;
      public static final int valueOf = 24;
      public static final int values = 26;
      public static final int write = 0;
   }
}
