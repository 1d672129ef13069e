/*
 * Provides integer resource identifiers for an Android build, grouped into static nested classes
 * that callers reach as getEncapsulatedContentInfo followed by a group name and a member name. Ten
 * of the eleven nested classes hold only single int constants. Within each of those ten, every
 * value shares the same upper 16 bits, so each group covers one contiguous block of identifiers.
 * The eleventh group, ensureViewModelStore, pairs small int constants with int arrays whose
 * entries come from two blocks: values just above 16842752, and values in the same block as
 * Layout2. There are no methods, instances or writable fields here, and callers read members
 * directly, so no call order applies.
 */
package o;

// Generated resource identifier tables.
public final class getEncapsulatedContentInfo {
    /**
     * Every value in this group lies between 2130837505 and 2130837529. All of them therefore
     * share the upper 16 bits 0x7F02 (2130837504) and differ only in a small low entry. Android
     * packs an identifier as a package byte, a type byte and a 16-bit entry, so this group spans
     * entries 1 to 25 of one type. A new value added here must keep that 0x7F02 prefix, or it
     * falls into a different block.
     */
    public static final class read {

        /**
         * The member names used here recur in most sibling groups with unrelated values. Always
         * qualify a name by its group: read.IconCompatParcelizer is 2130837506 (0x7F020002), while
         * Layout2.IconCompatParcelizer is 2130968631.
         */
        public static final int IconCompatParcelizer = 2130837506;
        public static final int RemoteActionCompatParcelizer = 2130837522;
        public static final int access$001 = 2130837521;
        public static final int addOnConfigurationChangedListener = 2130837528;
        public static final int addOnContextAvailableListener = 2130837524;
        public static final int initViewTreeOwners = 2130837529;
        /**
         * A field may carry the same simple name as the class that declares it, so read.read is
         * legal Java. Only a nested class is barred from reusing the name of its enclosing class.
         */
        public static final int read = 2130837523;
        /**
         * This is the lowest value in the group, 2130837505, which is 0x7F020001, entry 1. Note
         * that the name write also belongs to a sibling group and to an array inside
         * ensureViewModelStore.
         */
        public static final int write = 2130837505;
    }

    /**
     * Values here run from 2130968631 to 2130969487, inside the 0x7F04 block that starts at
     * 2130968576. Many of these exact values reappear as entries in the int arrays of
     * ensureViewModelStore. Changing a value here without regenerating those arrays would leave
     * the two out of step.
     */
    public static final class Layout2 {

        public static final int IconCompatParcelizer = 2130968631;
        public static final int RemoteActionCompatParcelizer = 2130968682;
        /**
         * The value 2130968638 also sits inside ensureViewModelStore.onBackPressed, between
         * 2130968623 and 2130968678.
         */
        public static final int access$001 = 2130968638;
        /**
         * Both this value, 2130968790, and the next one, 2130968791, appear back to back inside
         * ensureViewModelStore.onBackPressed, in the run from 2130968787 to 2130968793.
         */
        public static final int addContentView = 2130968790;
        public static final int addMenuProvider = 2130968791;
        public static final int addOnConfigurationChangedListener = 2130968756;
        /**
         * The value 2130968728 is also an entry of ensureViewModelStore.onBackPressed, where it
         * follows 2130968706.
         */
        public static final int addOnContextAvailableListener = 2130968728;
        public static final int addOnMultiWindowModeChangedListener = 2130968799;
        public static final int addOnNewIntentListener = 2130968803;
        public static final int addOnPictureInPictureModeChangedListener = 2130968800;
        public static final int addOnTrimMemoryListener = 2130968807;
        /**
         * The value 2130968902 closes the run 2130968900, 2130968901, 2130968902 inside
         * ensureViewModelStore.onBackPressed.
         */
        public static final int ensureViewModelStore = 2130968902;
        public static final int getActivityResultRegistry = 2130968905;
        public static final int getDefaultViewModelCreationExtras = 2130968906;
        public static final int getDefaultViewModelProviderFactory = 2130968949;
        public static final int getLastCustomNonConfigurationInstance = 2130968904;
        public static final int getLifecycle = 2130968934;
        public static final int getOnBackPressedDispatcher = 2130969185;
        public static final int getSavedStateRegistry = 2130969035;
        public static final int getViewModelStore = 2130969170;
        public static final int initViewTreeOwners = 2130968741;
        public static final int invalidateMenu = 2130969169;
        /**
         * The dollar signs are legal identifier characters in Java, so this name is used exactly
         * as written. The same name appears in several sibling groups, each time with a different
         * value.
         */
        public static final int lambda$new$0$ComponentActivity = 2130969182;
        public static final int lambda$new$1$ComponentActivity = 2130969187;
        /**
         * The value 2130969253 appears in ensureViewModelStore.setTitleTextColor, between
         * 2130968868 and 2130969312.
         */
        public static final int onActivityResult = 2130969253;
        public static final int onBackPressed = 2130969188;
        public static final int onConfigurationChanged = 2130969189;
        public static final int onCreate = 2130969190;
        /**
         * The value 2130969311 is also an entry of ensureViewModelStore.onBackPressed, between
         * 2130969297 and 2130969313.
         */
        public static final int onCreatePanelMenu = 2130969311;
        public static final int onMenuItemSelected = 2130969389;
        /**
         * This value and three others in this group are the entries of
         * ensureViewModelStore.addOnNewIntentListener. The four are onMultiWindowModeChanged
         * (2130969387), onPanelClosed (2130969388), onPreparePanel (2130969390) and
         * onPictureInPictureModeChanged (2130969391), listed in ascending order.
         */
        public static final int onMultiWindowModeChanged = 2130969387;
        public static final int onNewIntent = 2130969366;
        public static final int onPanelClosed = 2130969388;
        public static final int onPictureInPictureModeChanged = 2130969391;
        public static final int onPreparePanel = 2130969390;
        public static final int onRequestPermissionsResult = 2130969476;
        public static final int onRetainCustomNonConfigurationInstance = 2130969455;
        /**
         * At 2130969487, this is the highest value in the group. It is also the last entry of
         * ensureViewModelStore.getTargetRequestCode.
         */
        public static final int onRetainNonConfigurationInstance = 2130969487;
        public static final int read = 2130968681;
        public static final int write = 2130968679;
    }

    /**
     * Values here run from 2131099742 to 2131099849, all inside the 0x7F06 block that starts at
     * 2131099648. That puts them at entries 94 through 201.
     */
    public static final class RemoteActionCompatParcelizer {

        /**
         * Because these fields are static final ints with constant initializers, they are
         * compile-time constants. Java copies their values into every class that references them.
         * If a number here changes, referencing classes keep the old value until they are
         * recompiled.
         */
        public static final int IconCompatParcelizer = 2131099746;
        public static final int RemoteActionCompatParcelizer = 2131099742;
        public static final int access$001 = 2131099748;
        public static final int addContentView = 2131099849;
        public static final int addMenuProvider = 2131099822;
        public static final int addOnConfigurationChangedListener = 2131099797;
        public static final int addOnContextAvailableListener = 2131099846;
        public static final int initViewTreeOwners = 2131099845;
        public static final int read = 2131099747;
        public static final int write = 2131099749;
    }

    /**
     * With 44 fields, this group is larger than every other pure-identifier group except
     * initViewTreeOwners. Its values run from 2131165279 to 2131165561, all inside the 0x7F07
     * block that begins at 2131165184. Outside this class, getEncapsulatedContentInfo.write names
     * this nested class. Inside ensureViewModelStore, the simple name write means that class's int
     * array instead.
     */
    public static final class write {

        public static final int IconCompatParcelizer = 2131165279;
        public static final int RemoteActionCompatParcelizer = 2131165298;
        public static final int access$001 = 2131165294;
        public static final int addContentView = 2131165352;
        public static final int addMenuProvider = 2131165359;
        public static final int addOnConfigurationChangedListener = 2131165347;
        public static final int addOnContextAvailableListener = 2131165346;
        public static final int addOnMultiWindowModeChangedListener = 2131165363;
        public static final int addOnNewIntentListener = 2131165360;
        public static final int addOnPictureInPictureModeChangedListener = 2131165362;
        public static final int addOnTrimMemoryListener = 2131165364;
        public static final int ensureViewModelStore = 2131165361;
        public static final int getActivityResultRegistry = 2131165368;
        public static final int getDefaultViewModelCreationExtras = 2131165365;
        public static final int getDefaultViewModelProviderFactory = 2131165367;
        public static final int getLastCustomNonConfigurationInstance = 2131165366;
        public static final int getLifecycle = 2131165374;
        public static final int getOnBackPressedDispatcher = 2131165423;
        public static final int getSavedStateRegistry = 2131165390;
        public static final int getViewModelStore = 2131165375;
        public static final int initViewTreeOwners = 2131165345;
        public static final int invalidateMenu = 2131165424;
        public static final int lambda$new$0$ComponentActivity = 2131165391;
        public static final int lambda$new$1$ComponentActivity = 2131165430;
        public static final int onActivityResult = 2131165426;
        public static final int onBackPressed = 2131165432;
        public static final int onConfigurationChanged = 2131165444;
        public static final int onCreate = 2131165431;
        public static final int onCreatePanelMenu = 2131165446;
        public static final int onMenuItemSelected = 2131165448;
        public static final int onMultiWindowModeChanged = 2131165445;
        public static final int onNewIntent = 2131165447;
        public static final int onPanelClosed = 2131165470;
        public static final int onPictureInPictureModeChanged = 2131165492;
        public static final int onPreparePanel = 2131165538;
        public static final int onRequestPermissionsResult = 2131165473;
        public static final int onRetainCustomNonConfigurationInstance = 2131165504;
        public static final int onRetainNonConfigurationInstance = 2131165471;
        /**
         * This field and peekAvailableContext, registerForActivityResult and onTrimMemory have
         * counterparts in initViewTreeOwners and ensureViewModelStore. They have none in Layout2
         * or RemoteActionCompatParcelizer, so the sets of names differ from group to group.
         */
        public static final int onSaveInstanceState = 2131165559;
        public static final int onTrimMemory = 2131165561;
        public static final int peekAvailableContext = 2131165560;
        public static final int read = 2131165299;
        public static final int registerForActivityResult = 2131165558;
        public static final int write = 2131165325;
    }

    /**
     * The six values, from 2131230839 to 2131230895, share the upper bits 0x7F08 (2131230720). The
     * class name also matches the field name IconCompatParcelizer that most groups declare.
     * getEncapsulatedContentInfo.IconCompatParcelizer is this class, not any of those fields.
     */
    public static final class IconCompatParcelizer {

        /**
         * The value here, 2131230884, is 0x7F0800A4, entry 164 of its block.
         */
        public static final int IconCompatParcelizer = 2131230884;
        public static final int RemoteActionCompatParcelizer = 2131230839;
        public static final int access$001 = 2131230882;
        public static final int addMenuProvider = 2131230895;
        public static final int read = 2131230893;
        public static final int write = 2131230892;
    }

    /**
     * This is the largest identifier group, running from 2131296364 to 2131296739 in the 0x7F09
     * block. Among the pure-identifier groups, it is the only one that also declares the
     * remove-prefixed names.
     */
    public static final class initViewTreeOwners {

        public static final int IconCompatParcelizer = 2131296387;
        public static final int RemoteActionCompatParcelizer = 2131296409;
        public static final int access$001 = 2131296394;
        public static final int addContentView = 2131296477;
        public static final int addMenuProvider = 2131296529;
        public static final int addOnConfigurationChangedListener = 2131296531;
        public static final int addOnContextAvailableListener = 2131296530;
        public static final int addOnMultiWindowModeChangedListener = 2131296536;
        public static final int addOnNewIntentListener = 2131296533;
        public static final int addOnPictureInPictureModeChangedListener = 2131296535;
        public static final int addOnTrimMemoryListener = 2131296534;
        public static final int ensureViewModelStore = 2131296532;
        public static final int getActivityResultRegistry = 2131296540;
        public static final int getDefaultViewModelCreationExtras = 2131296539;
        public static final int getDefaultViewModelProviderFactory = 2131296543;
        public static final int getLastCustomNonConfigurationInstance = 2131296538;
        public static final int getLifecycle = 2131296537;
        public static final int getOnBackPressedDispatcher = 2131296544;
        public static final int getSavedStateRegistry = 2131296546;
        public static final int getViewModelStore = 2131296552;
        public static final int initViewTreeOwners = 2131296528;
        public static final int invalidateMenu = 2131296550;
        public static final int lambda$new$0$ComponentActivity = 2131296545;
        public static final int lambda$new$1$ComponentActivity = 2131296553;
        public static final int onActivityResult = 2131296554;
        public static final int onBackPressed = 2131296558;
        public static final int onConfigurationChanged = 2131296555;
        public static final int onCreate = 2131296559;
        public static final int onCreatePanelMenu = 2131296560;
        public static final int onMenuItemSelected = 2131296566;
        public static final int onMultiWindowModeChanged = 2131296561;
        public static final int onNewIntent = 2131296565;
        public static final int onPanelClosed = 2131296562;
        public static final int onPictureInPictureModeChanged = 2131296567;
        public static final int onPreparePanel = 2131296578;
        public static final int onRequestPermissionsResult = 2131296572;
        public static final int onRetainCustomNonConfigurationInstance = 2131296574;
        public static final int onRetainNonConfigurationInstance = 2131296568;
        public static final int onSaveInstanceState = 2131296658;
        public static final int onTrimMemory = 2131296635;
        public static final int peekAvailableContext = 2131296727;
        /**
         * The value here, 2131296380, is lower than most of this group's values. The values do not
         * follow the order in which the fields are declared, so no field's value can be inferred
         * from its neighbours.
         */
        public static final int read = 2131296380;
        public static final int registerForActivityResult = 2131296726;
        /**
         * The value here, 2131296724, falls below registerForActivityResult (2131296726) even
         * though this field is declared after it. Again, declaration order tells nothing about
         * values.
         */
        public static final int removeMenuProvider = 2131296724;
        public static final int removeOnConfigurationChangedListener = 2131296729;
        public static final int removeOnContextAvailableListener = 2131296731;
        public static final int removeOnMultiWindowModeChangedListener = 2131296728;
        public static final int removeOnNewIntentListener = 2131296739;
        public static final int removeOnPictureInPictureModeChangedListener = 2131296730;
        public static final int write = 2131296364;
    }

    /**
     * Only two fields live here: 2131361814 (0x7F0A0016, entry 22) and 2131361794 (0x7F0A0002,
     * entry 2).
     */
    public static final class addOnContextAvailableListener {

        public static final int IconCompatParcelizer = 2131361814;
        public static final int RemoteActionCompatParcelizer = 2131361794;
    }

    /**
     * The values run from 2131492899 to 2131492954, all inside the 0x7F0C block that starts at
     * 2131492864.
     */
    public static final class addOnConfigurationChangedListener {

        public static final int IconCompatParcelizer = 2131492911;
        public static final int RemoteActionCompatParcelizer = 2131492912;
        public static final int access$001 = 2131492925;
        public static final int addContentView = 2131492929;
        public static final int addMenuProvider = 2131492930;
        /**
         * This field shares its name with its own class. Inside the class, the simple name
         * addOnConfigurationChangedListener therefore refers to this field, not to the type.
         */
        public static final int addOnConfigurationChangedListener = 2131492928;
        public static final int addOnContextAvailableListener = 2131492926;
        public static final int addOnMultiWindowModeChangedListener = 2131492939;
        public static final int addOnNewIntentListener = 2131492942;
        public static final int addOnPictureInPictureModeChangedListener = 2131492947;
        public static final int addOnTrimMemoryListener = 2131492940;
        public static final int ensureViewModelStore = 2131492944;
        public static final int getActivityResultRegistry = 2131492948;
        public static final int getDefaultViewModelCreationExtras = 2131492953;
        public static final int getDefaultViewModelProviderFactory = 2131492954;
        public static final int initViewTreeOwners = 2131492931;
        public static final int read = 2131492899;
        public static final int write = 2131492924;
    }

    /**
     * The values run from 2131689505 to 2131689634, all inside the 0x7F0F block that starts at
     * 2131689472.
     */
    public static final class addContentView {

        public static final int IconCompatParcelizer = 2131689515;
        public static final int RemoteActionCompatParcelizer = 2131689512;
        public static final int access$001 = 2131689513;
        public static final int addContentView = 2131689540;
        public static final int addMenuProvider = 2131689575;
        public static final int addOnConfigurationChangedListener = 2131689577;
        public static final int addOnContextAvailableListener = 2131689539;
        public static final int addOnMultiWindowModeChangedListener = 2131689578;
        public static final int addOnNewIntentListener = 2131689592;
        public static final int addOnPictureInPictureModeChangedListener = 2131689588;
        public static final int addOnTrimMemoryListener = 2131689587;
        public static final int ensureViewModelStore = 2131689589;
        public static final int getActivityResultRegistry = 2131689606;
        public static final int getDefaultViewModelCreationExtras = 2131689600;
        public static final int getDefaultViewModelProviderFactory = 2131689595;
        public static final int getLastCustomNonConfigurationInstance = 2131689625;
        public static final int getLifecycle = 2131689611;
        public static final int getOnBackPressedDispatcher = 2131689627;
        public static final int getSavedStateRegistry = 2131689626;
        public static final int getViewModelStore = 2131689628;
        public static final int initViewTreeOwners = 2131689576;
        public static final int lambda$new$0$ComponentActivity = 2131689634;
        /**
         * At 2131689505 (0x7F0F0021, entry 33), this is the lowest value in the group.
         */
        public static final int read = 2131689505;
        public static final int write = 2131689511;
    }

    /**
     * The values run from 2131755238 to 2131755723, all inside the 0x7F10 block that starts at
     * 2131755008. That puts them at entries 230 through 715.
     */
    public static final class addMenuProvider {

        public static final int IconCompatParcelizer = 2131755319;
        public static final int RemoteActionCompatParcelizer = 2131755238;
        public static final int access$001 = 2131755538;
        public static final int addContentView = 2131755612;
        public static final int addMenuProvider = 2131755607;
        public static final int addOnConfigurationChangedListener = 2131755605;
        public static final int addOnContextAvailableListener = 2131755626;
        public static final int addOnMultiWindowModeChangedListener = 2131755652;
        public static final int addOnNewIntentListener = 2131755646;
        public static final int addOnPictureInPictureModeChangedListener = 2131755658;
        public static final int addOnTrimMemoryListener = 2131755648;
        public static final int ensureViewModelStore = 2131755634;
        public static final int getActivityResultRegistry = 2131755662;
        public static final int getDefaultViewModelCreationExtras = 2131755666;
        public static final int getDefaultViewModelProviderFactory = 2131755667;
        public static final int getLastCustomNonConfigurationInstance = 2131755659;
        /**
         * At 2131755721, this sits just below getOnBackPressedDispatcher (2131755723), although
         * the two fields are declared in a different order.
         */
        public static final int getLifecycle = 2131755721;
        public static final int getOnBackPressedDispatcher = 2131755723;
        public static final int initViewTreeOwners = 2131755613;
        public static final int read = 2131755424;
        public static final int write = 2131755603;
    }

    /**
     * Unlike the other groups, this class mixes small int constants with int arrays. The small
     * constants range from 0 to 64 and repeat freely. The arrays hold full identifiers. No small
     * constant falls anywhere near the 2130837505 floor of the identifier groups, so a small
     * constant is never interchangeable with an identifier.
     */
    public static final class ensureViewModelStore {

        /**
         * The value 2 is shared by dismissInternal, getLifecycle, onAttach, onMenuItemSelected and
         * many other fields in this class. Code that branches on these constants cannot tell such
         * fields apart by value alone.
         */
        public static final int BiometricPrompt$ResetCallbackObserver = 2;
        public static final int ComponentActivity$3 = 15;
        public static final int ComponentActivity$4 = 13;
        public static final int ComponentActivity$5 = 14;
        public static final int ImmLeaksCleaner = 12;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 11;
        /**
         * Zero is the most common value in this class. SearchView, access$100,
         * addOnMultiWindowModeChangedListener, setIcon, valueOf and dozens more all equal 0.
         * Placing two of them as case labels in one switch would not compile, because Java rejects
         * duplicate case constants.
         */
        public static final int SearchView = 0;
        public static final int WindowInsetsCompat$Impl29 = 6;
        public static final int WindowInsetsCompat$Impl30 = 9;
        public static final int access$000 = 4;
        public static final int access$100 = 0;
        public static final int access$200 = 1;
        public static final int addOnMultiWindowModeChangedListener = 0;
        /**
         * The largest values in this class are in the 30s through 64. Examples are
         * callStartTransitionListener (34) and dump (33) here, and getReturnTransition (64)
         * further on.
         */
        public static final int callStartTransitionListener = 34;
        public static final int consumeDisplayCutout = 0;
        public static final int copyWindowDataInto = 0;
        public static final int createFragmentContainer = 0;
        public static final int dismissAllowingStateLoss = 12;
        public static final int dismissInternal = 2;
        public static final int dump = 33;
        public static final int ensureAnimationInfo = 21;
        /**
         * This field shares its name with the class that declares it.
         * ensureViewModelStore.ensureViewModelStore is therefore the int 1. Java resolves the bare
         * name to the field inside the class.
         */
        public static final int ensureViewModelStore = 1;
        public static final int findFragmentByWho = 31;
        public static final int generateActivityResultKey = 30;
        public static final int getActivity = 32;
        public static final int getActivityResultRegistry = 4;
        public static final int getAllowEnterTransitionOverlap = 36;
        public static final int getAllowReturnTransitionOverlap = 35;
        public static final int getAnimatingAway = 39;
        public static final int getAnimator = 38;
        public static final int getArguments = 37;
        public static final int getChildFragmentManager = 40;
        public static final int getContext = 44;
        public static final int getDefaultViewModelCreationExtras = 3;
        public static final int getDefaultViewModelProviderFactory = 1;
        public static final int getDialog = 14;
        public static final int getDisplayCutout = 3;
        public static final int getEnterAnim = 42;
        public static final int getEnterTransition = 41;
        public static final int getEnterTransitionCallback = 43;
        public static final int getExitAnim = 49;
        public static final int getExitTransition = 46;
        public static final int getExitTransitionCallback = 45;
        public static final int getFocusedView = 47;
        public static final int getFragmentManager = 48;
        public static final int getHost = 52;
        public static final int getId = 51;
        public static final int getInsets = 4;
        public static final int getInsetsForType = 10;
        public static final int getInsetsIgnoringVisibility = 1;
        public static final int getLastCustomNonConfigurationInstance = 0;
        public static final int getLayoutInflater = 53;
        public static final int getLifecycle = 2;
        public static final int getLoaderManager = 54;
        public static final int getMandatorySystemGestureInsets = 2;
        public static final int getMinimumMaxLifecycleState = 24;
        public static final int getNextTransition = 50;
        public static final int getOnBackPressedDispatcher = 7;
        public static final int getParentFragment = 59;
        public static final int getParentFragmentManager = 60;
        public static final int getPopDirection = 57;
        public static final int getPopEnterAnim = 61;
        public static final int getPopExitAnim = 58;
        public static final int getPostOnViewCreatedAlpha = 0;
        public static final int getReenterTransition = 62;
        /**
         * The values 63 (getResources) and 64 (getReturnTransition) are the two highest small
         * constants in this class.
         */
        public static final int getResources = 63;
        public static final int getReturnTransition = 64;
        public static final int getSharedElementSourceNames = 1;
        public static final int getShowsDialog = 3;
        public static final int getStableInsets = 0;
        public static final int getString = 2;
        public static final int getSystemGestureInsets = 5;
        public static final int getSystemWindowInsets = 7;
        public static final int getTappableElementInsets = 9;
        public static final int getTheme = 1;
        public static final int getViewModelStore = 6;
        /**
         * The name hashCode is only a static int field here. It does not override
         * Object.hashCode(), because Java treats fields and methods as separate namespaces.
         */
        public static final int hashCode = 8;
        public static final int initLifecycle = 25;
        public static final int inset = 6;
        public static final int instantiate = 27;
        public static final int invalidateMenu = 5;
        public static final int isCancelable = 4;
        public static final int onAttach = 2;
        public static final int onAuthenticationError = 5;
        public static final int onAuthenticationFailed = 4;
        public static final int onAuthenticationSucceeded = 0;
        public static final int onCancel = 0;
        public static final int onCreateDialog = 8;
        public static final int onDestroyView = 6;
        public static final int onDetach = 7;
        public static final int onDismiss = 5;
        public static final int onFindViewById = 9;
        public static final int onGetLayoutInflater = 13;
        public static final int onHasView = 11;
        public static final int onMenuItemSelected = 2;
        public static final int onMultiWindowModeChanged = 0;
        public static final int onNewIntent = 3;
        public static final int onPanelClosed = 1;
        public static final int onPictureInPictureModeChanged = 7;
        public static final int onPreparePanel = 4;
        public static final int onRequestPermissionsResult = 5;
        public static final int onRetainCustomNonConfigurationInstance = 8;
        public static final int onRetainNonConfigurationInstance = 6;
        public static final int onSaveInstanceState = 1;
        public static final int onStart = 14;
        public static final int onStop = 10;
        /**
         * onTrimMemory and onStop both equal 10, as do setTransition and setTransitioning. Equal
         * values here are normal, not a sign of a mistake.
         */
        public static final int onTrimMemory = 10;
        public static final int onViewStateRestored = 12;
        public static final int performCreateView = 18;
        public static final int prepareCallInternal = 26;
        public static final int registerOnPreAttachListener = 29;
        public static final int removeMenuProvider = 9;
        public static final int removeOnConfigurationChangedListener = 3;
        public static final int removeOnContextAvailableListener = 0;
        public static final int removeOnMultiWindowModeChangedListener = 4;
        public static final int removeOnNewIntentListener = 2;
        public static final int removeOnPictureInPictureModeChangedListener = 5;
        public static final int removeOnTrimMemoryListener = 8;
        public static final int reportFullyDrawn = 7;
        public static final int requireDialog = 19;
        public static final int resetCallback = 7;
        public static final int restoreViewState = 28;
        public static final int setActionBarHideOffset = 13;
        public static final int setActionBarVisibilityCallback = 12;
        public static final int setActivityChooserModel = 29;
        public static final int setAdapter = 1;
        public static final int setAllowStacking = 6;
        public static final int setAllowsGoneWidget = 1;
        public static final int setAppSearchData = 1;
        public static final int setAttachListener = 7;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 0;
        public static final int setAutoSizeTextTypeWithDefaults = 1;
        public static final int setBackgroundResource = 3;
        public static final int setBaselineAligned = 9;
        public static final int setBaselineAlignedChildIndex = 15;
        public static final int setButtonDrawable = 1;
        public static final int setCancelable = 15;
        public static final int setCardBackgroundColor = 6;
        public static final int setCardElevation = 8;
        public static final int setCollapseContentDescription = 5;
        public static final int setCollapseIcon = 0;
        public static final int setCollapsible = 0;
        public static final int setCompoundDrawablesRelative = 4;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 0;
        public static final int setContentHeight = 1;
        public static final int setContentId = 1;
        public static final int setContentInsetEndWithActions = 4;
        public static final int setContentInsetStartWithNavigation = 6;
        public static final int setContentInsetsAbsolute = 1;
        public static final int setContentInsetsRelative = 2;
        public static final int setContentPadding = 9;
        public static final int setContentView = 6;
        public static final int setCustomSelectionActionModeCallback = 37;
        public static final int setCustomView = 11;
        public static final int setDecorPadding = 10;
        public static final int setDefaultActionButtonContentDescription = 34;
        public static final int setDelayedApplicationOfInitialState = 6;
        public static final int setDesignInformation = 1;
        public static final int setDividerDrawable = 16;
        public static final int setDividerPadding = 0;
        public static final int setDpMargin = 0;
        public static final int setDropDownBackgroundResource = 40;
        public static final int setDropDownHorizontalOffset = 0;
        public static final int setDropDownWidth = 2;
        public static final int setEmptyVisibility = 0;
        public static final int setExpandActivityOverflowButtonContentDescription = 35;
        public static final int setExpandActivityOverflowButtonDrawable = 36;
        public static final int setExpandedActionViewsExclusive = 24;
        public static final int setExpandedFormat = 2;
        public static final int setFillViewport = 7;
        public static final int setFirstBaselineToTopHeight = 1;
        public static final int setForceShowIcon = 5;
        public static final int setGravity = 1;
        public static final int setGroupDividerEnabled = 6;
        public static final int setHasDecor = 16;
        public static final int setHasNonEmbeddedTabs = 16;
        public static final int setHideOnContentScrollEnabled = 15;
        public static final int setIcon = 0;
        public static final int setId = 2;
        public static final int setInflatedId = 20;
        public static final int setInitialActivityCount = 32;
        public static final int setInteractionEnabled = 5;
        public static final int setInterpolatedProgress = 2;
        public static final int setItemInvoker = 1;
        public static final int setLastBaselineToBottomHeight = 2;
        public static final int setLayoutResource = 3;
        public static final int setLineHeight = 3;
        public static final int setLogo = 14;
        public static final int setLogoDescription = 3;
        public static final int setMaxCardElevation = 1;
        public static final int setMenu = 18;
        public static final int setMenuCallbacks = 23;
        public static final int setMenuPrepared = 19;
        public static final int setMinHeight = 0;
        public static final int setMinimumHeight = 2;
        public static final int setMinimumWidth = 3;
        public static final int setNavigationContentDescription = 8;
        public static final int setNavigationIcon = 7;
        public static final int setNavigationOnClickListener = 9;
        public static final int setNestedScrollingEnabled = 8;
        public static final int setOnConstraintsChanged = 1;
        public static final int setOnDismissListener = 33;
        public static final int setOnFitSystemWindowsListener = 12;
        public static final int setOnHide = 4;
        public static final int setOnInflateListener = 1;
        public static final int setOnMenuItemClickListener = 26;
        public static final int setOnScrollChangeListener = 3;
        public static final int setOnShow = 3;
        public static final int setOptimizationLevel = 2;
        public static final int setOverflowIcon = 28;
        public static final int setOverflowReserved = 31;
        public static final int setOverlayMode = 17;
        public static final int setPadding = 3;
        public static final int setPaddingRelative = 4;
        public static final int setPopupBackgroundDrawable = 0;
        public static final int setPopupBackgroundResource = 5;
        public static final int setPopupCallback = 6;
        public static final int setPopupTheme = 27;
        public static final int setPrecomputedText = 0;
        public static final int setPresenter = 30;
        public static final int setPreventCornerOverlap = 7;
        public static final int setPrimaryBackground = 2;
        public static final int setProgress = 8;
        public static final int setPrompt = 3;
        public static final int setProvider = 39;
        public static final int setRadius = 6;
        public static final int setReferencedIds = 0;
        public static final int setSelector = 11;
        public static final int setShortcut = 3;
        public static final int setShowingForActionMode = 20;
        public static final int setShowsDialog = 16;
        public static final int setSmoothScrollingEnabled = 5;
        public static final int setSplitBackground = 5;
        public static final int setStackedBackground = 4;
        public static final int setState = 0;
        public static final int setStyle = 17;
        public static final int setSubmitButtonEnabled = 0;
        public static final int setSubtitle = 7;
        public static final int setSubtitleTextAppearance = 11;
        public static final int setSubtitleTextColor = 10;
        public static final int setSuggestionsAdapter = 1;
        public static final int setSupportBackgroundTintList = 41;
        public static final int setTabContainer = 8;
        public static final int setTabSelected = 2;
        public static final int setTag = 1;
        public static final int setTextAppearance = 0;
        public static final int setTextFuture = 5;
        public static final int setTextMetricsParamsCompat = 8;
        public static final int setTextSize = 2;
        public static final int setThreshold = 2;
        public static final int setTitle = 4;
        public static final int setTitleMargin = 12;
        public static final int setTitleMarginBottom = 16;
        /**
         * Hex literals and decimal literals mean the same thing in Java. 0xd is 13, so this field
         * equals setActionBarHideOffset and dismissAllowingStateLoss-adjacent values like
         * ComponentActivity$4.
         */
        public static final int setTitleMarginEnd = 0xd;
        /**
         * 0xe is 14, the same value as onStart, setLogo, ComponentActivity$5 and getDialog.
         */
        public static final int setTitleMarginStart = 0xe;
        public static final int setTitleMarginTop = 15;
        /**
         * 0x9 is simply 9, written in hex. It matches startIntentSenderForResult,
         * setUseCompatPadding and several others.
         */
        public static final int setTitleOptional = 0x9;
        public static final int setTitleTextAppearance = 19;
        public static final int setTransition = 10;
        public static final int setTransitionDuration = 11;
        public static final int setTransitionListener = 1;
        public static final int setTransitionState = 0;
        public static final int setTransitioning = 10;
        /**
         * 0x4 equals 4. Like every value in this class, it can be replaced by the decimal form
         * without changing any behaviour.
         */
        public static final int setTypeface = 0x4;
        public static final int setUiOptions = 21;
        public static final int setUseCompatPadding = 9;
        public static final int setVisibility = 0;
        public static final int setWindowCallback = 22;
        public static final int setWindowTitle = 25;
        public static final int setupDialog = 23;
        public static final int show = 20;
        public static final int showNow = 22;
        public static final int startActivityForResult = 10;
        public static final int startIntentSenderForResult = 9;
        /**
         * valueOf and values are ordinary int fields here, equal to 0 and 1. Because this class is
         * not an enum, nothing synthesizes methods with these names.
         */
        public static final int valueOf = 0;
        public static final int values = 1;

        /**
         * This array has 29 entries, all from the 2130968576 block, and they run in ascending
         * order. final fixes only the array reference. The elements stay writable, and every
         * reader shares the same single array object. Five of its entries (2130968645, 2130968652,
         * 2130968990, 2130969403, 2130969519) also appear in the IconCompatParcelizer array below.
         */
        public static final int[] write = {
                2130968645, 2130968652, 2130968653, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968861, 2130968878, 2130968879, 2130968903, 2130968990, 2130968997, 2130969003,
                2130969004, 2130969007, 2130969026, 2130969044, 2130969161, 2130969248, 2130969296, 2130969303, 2130969304, 2130969399, 2130969403, 2130969507, 2130969519
        };
        /**
         * A one-element array. Its only value, 16842931, lies just above 16842752, the 0x0101
         * block. The same value starts setImageURI and setOnQueryTextListener.
         */
        public static final int[] read = {
                16842931
        };
        /**
         * Holds the single value 16843071, which recurs in Keep, setSupportButtonTintMode, dismiss
         * and getSharedElementTargetNames.
         */
        public static final int[] RemoteActionCompatParcelizer = {
                16843071
        };
        /**
         * This array is empty, so its length is 0 and reading any index throws
         * ArrayIndexOutOfBoundsException. Code that loops over it by length does nothing.
         */
        public static final int[] access$001 = {};
        /**
         * Of its six ascending entries, five are shared with the write array above. 2130968779 is
         * the exception.
         */
        public static final int[] IconCompatParcelizer = {
                2130968645, 2130968652, 2130968779, 2130968990, 2130969403, 2130969519
        };
        /**
         * Two ascending entries, 2130968923 and 2130969032, both from the 2130968576 block.
         */
        public static final int[] addOnConfigurationChangedListener = {
                2130968923,
                2130969032
        };
        /**
         * This array begins with one 0x0101-block value, 16842994, followed by seven
         * 2130968576-block values. The whole array stays in ascending order because every 0x0101
         * value is smaller than every 0x7F04 value.
         */
        public static final int[] initViewTreeOwners = {
                16842994, 2130968702, 2130968703, 2130969150, 2130969151, 2130969244, 2130969358, 2130969360
        };
        /**
         * Its six values, from 16843036 to 16843533, are all in the 0x0101 block. The
         * setStableInsets array further down lists the same six values in the same order, but it
         * is a separate array object.
         */
        public static final int[] addMenuProvider = {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        /**
         * 16843161 also appears in addOnContextAvailableListener and, on its own, in
         * WindowInsetsCompat$Impl20.
         */
        public static final int[] addContentView = {
                16842960,
                16843161
        };
        /**
         * Four ascending 0x0101-block values. The first, 16843161, is shared with addContentView.
         */
        public static final int[] addOnContextAvailableListener = {
                16843161, 16843849, 16843850, 16843851
        };
        /**
         * Three 0x0101-block values come first, then five from the 2130968576 block. That ordering
         * keeps the array ascending.
         */
        public static final int[] addOnTrimMemoryListener = {
                16842964, 16843919, 16844096, 2130968903, 2130968924, 2130969140, 2130969141, 2130969393
        };
        /**
         * All four entries equal constants in Layout2: onMultiWindowModeChanged, onPanelClosed,
         * onPreparePanel and onPictureInPictureModeChanged, in that ascending order. Editing
         * either side alone breaks that match.
         */
        public static final int[] addOnNewIntentListener = {
                2130969387,
                2130969388,
                2130969390,
                2130969391
        };
        public static final int[] addOnPictureInPictureModeChangedListener = {
                2130969137, 2130969138
        };
        /**
         * One 0x0101-block value is followed by three 2130968576-block values. The last two,
         * 2130969505 and 2130969506, are adjacent.
         */
        public static final int[] getSavedStateRegistry = {
                16843033,
                2130969378,
                2130969505,
                2130969506
        };
        /**
         * Here too, one 0x0101-block value is followed by three consecutive identifiers,
         * 2130969501 to 2130969503.
         */
        public static final int[] lambda$new$0$ComponentActivity = {
                16843074,
                2130969501,
                2130969502,
                2130969503
        };
        /**
         * All seven entries come from the 0x0101 block, from 16842804 to 16843667. The first,
         * 16842804, also opens lambda$new$1$ComponentActivity, setCheckable and getRetainInstance.
         */
        public static final int[] onActivityResult = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        /**
         * This array has 21 ascending entries: one 0x0101-block value and 20 from the 2130968576
         * block. Its last two, 2130969443 and 2130969477, also end loadReflectionField.
         */
        public static final int[] lambda$new$1$ComponentActivity = {
                16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968948, 2130968970,
                2130968979, 2130969067, 2130969143, 2130969443, 2130969477
        };
        /**
         * This array holds 127 ascending entries. Two come from the 0x0101 block; the rest run
         * from 2130968583 to 2130969577. Several entries equal Layout2 constants, among them
         * access$001 (2130968638), addContentView (2130968790), addMenuProvider (2130968791),
         * ensureViewModelStore (2130968902) and onCreatePanelMenu (2130969311).
         */
        public static final int[] onBackPressed = {
                16842839, 16842926, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968613, 2130968614, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968638, 2130968678, 2130968695, 2130968696, 2130968697, 2130968698,
                2130968699, 2130968705, 2130968706, 2130968728, 2130968737, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968800, 2130968801, 2130968808,
                2130968833, 2130968875, 2130968876, 2130968877, 2130968880, 2130968882, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902, 2130969003, 2130969020, 2130969146, 2130969147,
                2130969148, 2130969149, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969273, 2130969274, 2130969275, 2130969295,
                2130969297, 2130969311, 2130969313, 2130969314, 2130969315, 2130969338, 2130969339, 2130969340, 2130969341, 2130969370, 2130969371, 2130969410, 2130969454, 2130969456, 2130969457,
                2130969458, 2130969460, 2130969461, 2130969462, 2130969463, 2130969471, 2130969472, 2130969521, 2130969522, 2130969523, 2130969524, 2130969554, 2130969568, 2130969569, 2130969570,
                2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577
        };
        /**
         * Seven ascending 2130968576-block values, from 2130968646 to 2130969553, with no
         * 0x0101-block entries.
         */
        public static final int[] onConfigurationChanged = {
                2130968646,
                2130968656,
                2130968658,
                2130969005,
                2130969194,
                2130969254,
                2130969553
        };
        /**
         * One 0x0101-block value, 16843065, followed by eight larger identifiers, all in ascending
         * order.
         */
        public static final int[] onCreate = {
                16843065, 2130968995, 2130969027, 2130969205, 2130969351, 2130969353, 2130969531, 2130969534, 2130969536
        };
        /**
         * These 11 ascending values end with 2130969266, 2130969268 and 2130969269. That trio also
         * appears in peekAvailableContext and setAllowCollapse.
         */
        public static final int[] onCreatePanelMenu = {
                2130968654,
                2130968903,
                2130968936,
                2130968937,
                2130968938,
                2130968939,
                2130968940,
                2130968998,
                2130969266,
                2130969268,
                2130969269
        };
        /**
         * A single-entry array. Code indexing it can only use position 0.
         */
        public static final int[] registerForActivityResult = {
                2130969039
        };
        /**
         * This array has 18 ascending entries. It contains all four values of setAllowCollapse
         * (2130969266, 2130969268, 2130969269, 2130969272) and ends with the pair 2130969345 and
         * 2130969348.
         */
        public static final int[] peekAvailableContext = {
                16843039, 16843840, 2130968654, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130968985, 2130969266, 2130969268, 2130969269, 2130969272,
                2130969345, 2130969348
        };
        /**
         * The dollar sign is part of this name as written. The array holds the lone value
         * 2130968624.
         */
        public static final int[] ActivityResultRegistry$1 = {
                2130968624
        };
        /**
         * This array has 13 ascending entries. It opens with the adjacent 0x0101 values 16843071
         * and 16843072, the same pair found in setSupportButtonTintMode and
         * getSharedElementReturnTransition.
         */
        public static final int[] Keep = {
                16843071, 16843072, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714, 2130968715, 2130968824, 2130968825, 2130968827, 2130968828, 2130968830
        };
        /**
         * This array has 42 entries, one per line: seven from the 0x0101 block, then 35 from
         * 2130968731 upward, all ascending. It includes the pair 2130969345 and 2130969348, which
         * recurs in many arrays of this class.
         */
        public static final int[] setCheckable = {
                16842804,
                16842901,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968731,
                2130968732,
                2130968735,
                2130968736,
                2130968738,
                2130968739,
                2130968740,
                2130968742,
                2130968743,
                2130968744,
                2130968745,
                2130968746,
                2130968747,
                2130968748,
                2130968753,
                2130968754,
                2130968755,
                2130968757,
                2130968772,
                2130968773,
                2130968774,
                2130968775,
                2130968776,
                2130968777,
                2130968778,
                2130968915,
                2130968996,
                2130969008,
                2130969012,
                2130969326,
                2130969345,
                2130969348,
                2130969355,
                2130969473,
                2130969482
        };
        /**
         * Seven ascending values. 2130969342 and 2130969362 are also the last two entries of
         * setSearchableInfo.
         */
        public static final int[] setChecked = {
                2130968730, 2130968749, 2130968750, 2130968751, 2130969342, 2130969361, 2130969362
        };
        /**
         * Three ascending entries, 2130969028, 2130969030 and 2130969031.
         */
        public static final int[] setBackgroundDrawable = {
                2130969028, 2130969030, 2130969031
        };
        public static final int[] setSupportBackgroundTintMode = {
                2130968768, 2130968771
        };
        /**
         * The comma after the last element is legal in a Java array initializer and adds no
         * element, so the length is 3, not 4.
         */
        public static final int[] setAutoSizeTextTypeUniformWithConfiguration = {
                2130968769, 2130969186, 2130969343,
        };
        /**
         * This array holds 20 ascending entries. 2130969507 is shared with the write array, and
         * 2130969509 and 2130969510 follow it.
         */
        public static final int[] setSupportAllCaps = {
                2130968783,
                2130968784,
                2130968831,
                2130968926,
                2130968927,
                2130968928,
                2130968929,
                2130968930,
                2130968931,
                2130968932,
                2130968935,
                2130968981,
                2130969197,
                2130969333,
                2130969335,
                2130969394,
                2130969507,
                2130969509,
                2130969510,
                2130969520
        };
        public static final int[] setSupportCompoundDrawablesTintList = {
                2130969075,
                2130969076
        };
        /**
         * Three 0x0101-block values come before two 2130968576-block values. The largest entry,
         * 16844359, is the highest 0x0101 value in this class.
         */
        public static final int[] setSupportCompoundDrawablesTintMode = {
                16843173, 16843551, 16844359,
                2130968625, 2130969063
        };
        /**
         * One 0x0101-block entry, 16843015, followed by three identifiers from 2130968700 to
         * 2130968708.
         */
        public static final int[] setSupportButtonTintList = {
                16843015, 2130968700, 2130968707, 2130968708
        };
        /**
         * A long ascending array: 27 values from the 0x0101 block, then many from the 2130968576
         * block. Much of its run from 2130969077 to 2130969132 also appears in setTextClassifier,
         * setCheckMarkDrawable and setIconified. Those arrays skip different members of the run,
         * so none of them can stand in for another.
         */
        public static final int[] setSupportButtonTintMode = {
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968629, 2130968660, 2130968661, 2130968662, 2130968727, 2130968813, 2130968814,
                2130968886, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964,
                2130968965, 2130968966, 2130968967, 2130968968, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
                2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
                2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
                2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969135,
                2130969139, 2130969238, 2130969239, 2130969281, 2130969288, 2130969293, 2130969305, 2130969306, 2130969307, 2130969539, 2130969541, 2130969543, 2130969559
        };
        /**
         * Like setSupportButtonTintMode, this array opens with 16842948 and includes most of the
         * 2130969077 to 2130969139 run. It omits 2130969123 and 2130969133 and adds values such as
         * 2130969069 and 2130969136 that the other lacks.
         */
        public static final int[] setTextClassifier = {
                16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968660, 2130968661, 2130968662, 2130968727, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968810, 2130968813,
                2130968814, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966,
                2130968967, 2130968968, 2130969069, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
                2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125,
                2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969135, 2130969136, 2130969139
        };
        public static final int[] setImageBitmap = {
                2130968816, 2130969292
        };
        /**
         * This array opens with the same 0x0101 values as setSupportButtonTintMode but adds
         * 16843189 and 16843190. Its first large entry, 2130968576, is exactly the start of the
         * 0x7F04 block, entry 0.
         */
        public static final int[] setCheckMarkDrawable = {
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190,
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968576, 2130968628, 2130968629, 2130968660, 2130968661, 2130968662, 2130968727, 2130968813, 2130968814, 2130968874, 2130968886, 2130968950,
                2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962,
                2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
                2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
                2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969119, 2130969120, 2130969121,
                2130969122, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969135, 2130969139,
                2130969238, 2130969239, 2130969281, 2130969288, 2130969293, 2130969307, 2130969541, 2130969543
        };
        public static final int[] setSupportImageTintList = {
                2130969062,
                2130969392
        };
        /**
         * 16842931 opens this array, as it is the sole value of read. It is followed by six larger
         * identifiers.
         */
        public static final int[] setImageURI = {
                16842931, 2130969072, 2130969073, 2130969074, 2130969123, 2130969133, 2130969134
        };
        /**
         * This array holds 11 ascending entries. Eight of them run 2130968855 through 2130968864
         * with 2130968861 absent.
         */
        public static final int[] setSupportImageTintMode = {
                2130968636, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968862, 2130968863, 2130968864, 2130969203
        };
        public static final int[] setImageDrawable = {
                2130968634,
                2130968635,
                2130968659,
                2130968786,
                2130968891,
                2130968984,
                2130969369,
                2130969489
        };
        /**
         * Six ascending entries. 2130968903 appears here and in many other arrays, including
         * write, onCreatePanelMenu and addOnTrimMemoryListener.
         */
        public static final int[] setImageResource = {
                2130968782, 2130968903, 2130968933, 2130968996, 2130969355, 2130969359
        };
        public static final int[] setDropDownVerticalOffset = {
                2130968663, 2130968664
        };
        /**
         * This array has 17 ascending entries: one 0x0101 value, 16842766, then 16 larger
         * identifiers ending at 2130969550.
         */
        public static final int[] setCompoundDrawablesRelativeWithIntrinsicBounds = {
                16842766, 2130968654, 2130968655, 2130968677, 2130968903, 2130968915, 2130968941, 2130968942, 2130968996, 2130969006, 2130969196, 2130969302, 2130969326, 2130969345, 2130969348, 2130969355, 2130969550
        };
        /**
         * This array holds one value, 2130968663, which is also the first entry of
         * setDropDownVerticalOffset.
         */
        public static final int[] setCompoundDrawables = {
                2130968663
        };
        public static final int[] setHorizontalGravity = {
                2130969053, 2130969144
        };
        /**
         * Seven consecutive identifiers, 2130968971 through 2130968977, with no gaps.
         */
        public static final int[] setMeasureWithLargestChildEnabled = {
                2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977
        };
        public static final int[] setOrientation = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968978, 2130968979, 2130968980, 2130969548
        };
        public static final int[] setHoverListener = {
                16843017, 16843264, 2130968982
        };
        /**
         * This array holds 12 ascending 0x0101-block values, from 16843165 to 16844051, with no
         * 2130968576-block values.
         */
        public static final int[] setShowDividers = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };
        public static final int[] setVerticalGravity = {
                16843173, 16844052
        };
        public static final int[] setWeightSum = {
                2130968627, 2130968674, 2130968694, 2130968832, 2130968852, 2130969021, 2130969022, 2130969023, 2130969024, 2130969264, 2130969328, 2130969329, 2130969330, 2130969561
        };
        public static final int[] setAllowCollapse = {
                2130969266, 2130969268, 2130969269, 2130969272
        };
        /**
         * These 19 ascending values share most of their 0x0101 run (16843551 to 16843560) with
         * setMaxWidth and setImeOptions, although those two skip 16843552 and 16843553.
         */
        public static final int[] setSelected = {
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968854, 2130968983, 2130969238, 2130969240, 2130969539, 2130969541, 2130969543
        };
        /**
         * setMaxWidth and setImeOptions are identical from 16843551 through 2130969543. After
         * that, this array continues with 2130969563 to 2130969567, while setImeOptions starts one
         * earlier at 2130969562 and stops at 2130969566.
         */
        public static final int[] setMaxWidth = {
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
                2130968854, 2130968983, 2130969238, 2130969240, 2130969541, 2130969543, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567
        };
        public static final int[] setInputType = {
                2130968854, 2130968886, 2130968983, 2130969060, 2130969240, 2130969281, 2130969283, 2130969284,
                2130969285, 2130969286, 2130969363, 2130969541
        };
        public static final int[] setImeOptions = {
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
                2130968854, 2130968983, 2130969238, 2130969240, 2130969541, 2130969543, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566
        };
        public static final int[] setIconifiedByDefault = {
                2130968983, 2130969240, 2130969241, 2130969242, 2130969256, 2130969258, 2130969259,
                2130969545, 2130969546, 2130969547, 2130969556, 2130969557, 2130969558
        };
        /**
         * This array is long and ascending. It begins with nine 0x0101 values and continues one
         * identifier per line from 2130968660. Within the 2130969077 to 2130969139 run it skips
         * 2130969111, 2130969123, 2130969133 and 2130969134.
         */
        public static final int[] setIconified = {
                16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968660,
                2130968661,
                2130968662,
                2130968727,
                2130968813,
                2130968814,
                2130969077,
                2130969078,
                2130969079,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969085,
                2130969086,
                2130969087,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969094,
                2130969095,
                2130969096,
                2130969097,
                2130969098,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969107,
                2130969108,
                2130969109,
                2130969110,
                2130969112,
                2130969113,
                2130969114,
                2130969115,
                2130969116,
                2130969117,
                2130969118,
                2130969119,
                2130969120,
                2130969121,
                2130969122,
                2130969124,
                2130969125,
                2130969126,
                2130969127,
                2130969128,
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969135,
                2130969139,
                2130969195,
                2130969199,
                2130969204,
                2130969208
        };
        /**
         * Five 0x0101 values, then four identifiers, in ascending order, listed one per line.
         */
        public static final int[] setOnSearchClickListener = {
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130968879,
                2130968881,
                2130969200,
                2130969354
        };
        public static final int[] setOnQueryTextListener = {
                16842931,
                16842996,
                16842997,
                16843137
        };
        public static final int[] setOnQueryTextFocusChangeListener = {
                2130969025,
                2130969029
        };
        public static final int[] setOnSuggestionListener = {
                16843436,
                16843437
        };
        /**
         * Four consecutive identifiers, 2130968647 to 2130968650.
         */
        public static final int[] setOnCloseListener = {
                2130968647, 2130968648, 2130968649, 2130968650
        };
        /**
         * Five consecutive identifiers, 2130969163 to 2130969167.
         */
        public static final int[] setQuery = {
                2130969163, 2130969164, 2130969165, 2130969166, 2130969167
        };
        public static final int[] setQueryHint = {
                16843296
        };
        /**
         * This array has 21 ascending entries. It ends with 2130969395 and 2130969396, the same
         * pair that closes setDebugMode and isRound.
         */
        public static final int[] setQueryRefinementEnabled = {
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968840,
                2130968903, 2130969007, 2130969009, 2130969010, 2130969011, 2130969013, 2130969014, 2130969326, 2130969345, 2130969348, 2130969395, 2130969396
        };
        public static final int[] setSearchableInfo = {
                2130968729, 2130969342, 2130969362
        };
        /**
         * Ten ascending values. 2130969253 equals Layout2.onActivityResult.
         */
        public static final int[] setTitleTextColor = {
                16843277, 2130968865, 2130968866, 2130968867, 2130968868, 2130969253, 2130969312,
                2130969578, 2130969579, 2130969580
        };
        /**
         * Four consecutive 0x0101 values, 16843191 to 16843194, then six identifiers. The same
         * four 0x0101 values appear in setQueryRefinementEnabled.
         */
        public static final int[] setLayoutInflater = {
                16843191,
                16843192,
                16843193,
                16843194,
                2130969037,
                2130969046,
                2130969047,
                2130969054,
                2130969055,
                2130969059
        };
        public static final int[] setDebugMode = {
                16843237, 2130968712, 2130968731, 2130968733, 2130968734, 2130968735, 2130969326, 2130969345,
                2130969348, 2130969389, 2130969395, 2130969396
        };
        /**
         * This array and setMargin hold the same two values in the same order. They are still two
         * distinct array objects, so writing into one does not change the other.
         */
        public static final int[] setScene = {
                2130968707,
                2130969551
        };
        public static final int[] setMargin = {
                2130968707,
                2130969551
        };
        /**
         * Holds only the pair 2130969345 and 2130969348, which also appears inside many larger
         * arrays of this class.
         */
        public static final int[] setType = {
                2130969345, 2130969348
        };
        /**
         * This array and setMaxHeight share their last two entries, 16844159 and 2130969143, and
         * differ only in the first.
         */
        public static final int[] setConstraintSet = {
                16843958, 16844159, 2130969143
        };
        public static final int[] setMaxHeight = {
                16842804, 16844159, 2130969143
        };
        public static final int[] setMinWidth = {
                2130968770, 2130969061
        };
        public static final int[] setGuidelineEnd = {
                2130969247, 2130969400, 2130969508
        };
        /**
         * Six ascending 0x0101 values. Five of them (16842766, 16842960, 16843156, 16843230,
         * 16843231) also occur in setGuidelinePercent.
         */
        public static final int[] setGuidelineBegin = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        /**
         * This array has 23 ascending entries: 13 from the 0x0101 block, starting at 16842754,
         * then 10 larger identifiers.
         */
        public static final int[] setGuidelinePercent = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968596, 2130968616, 2130968618,
                2130968626, 2130968817, 2130969013, 2130969014, 2130969255, 2130969352, 2130969526
        };
        /**
         * Seven 0x0101 values, six of them consecutive from 16843052 to 16843057, then two
         * identifiers.
         */
        public static final int[] setFitsSystemWindows = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969301, 2130969397
        };
        /**
         * Six consecutive identifiers, 2130969209 through 2130969214.
         */
        public static final int[] setElevation = {
                2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214
        };
        public static final int[] setStatusBarBackground = {
                2130968628, 2130968629, 2130968886, 2130969237, 2130969239, 2130969281, 2130969305, 2130969306, 2130969307, 2130969541
        };
        public static final int[] setOnHierarchyChangeListener = {
                2130969257, 2130969260
        };
        /**
         * Six ascending identifiers from the 2130968576 block. The field name is used as it
         * stands.
         */
        public static final int[] CoordinatorLayout = {
                2130968632, 2130968853, 2130969069, 2130969215, 2130969238, 2130969356
        };
        public static final int[] setStatusBarBackgroundResource = {
                2130968869, 2130969070
        };
        /**
         * Three consecutive identifiers, 2130969440 to 2130969442.
         */
        public static final int[] dispatchKeyEvent = {
                2130969440,
                2130969441,
                2130969442
        };
        public static final int[] setStatusBarBackgroundColor = {
                2130968654, 2130968903, 2130969036, 2130969041, 2130969042, 2130969045, 2130969057, 2130969058,
                2130969059, 2130969066, 2130969201
        };
        public static final int[] shouldSkipDump = {
                2130968989, 2130969202
        };
        /**
         * This array has 23 ascending entries listed one per line. It contains 2130968989, which
         * with 2130969202 forms the shouldSkipDump array.
         */
        public static final int[] dispatchKeyShortcutEvent = {
                16842964,
                16842973,
                16843039,
                2130968903,
                2130968989,
                2130969036,
                2130969038,
                2130969040,
                2130969041,
                2130969042,
                2130969043,
                2130969046,
                2130969047,
                2130969048,
                2130969049,
                2130969050,
                2130969051,
                2130969052,
                2130969056,
                2130969059,
                2130969201,
                2130969345,
                2130969348
        };
        public static final int[] putExtraData = {
                2130968767,
                2130969439
        };
        /**
         * This array holds 19 ascending identifiers, one per line, including the runs 2130968883
         * to 2130968885, 2130969373 to 2130969377, and 2130969527 to 2130969529.
         */
        public static final int[] RemoteActionCompat = {
                2130968637,
                2130968883,
                2130968884,
                2130968885,
                2130969142,
                2130969191,
                2130969198,
                2130969243,
                2130969251,
                2130969262,
                2130969327,
                2130969373,
                2130969374,
                2130969375,
                2130969376,
                2130969377,
                2130969527,
                2130969528,
                2130969529
        };
        public static final int[] superDispatchKeyEvent = {
                16843126, 16843465, 2130969263
        };
        public static final int[] getExtraData = {
                2130969386
        };
        public static final int[] shouldDumpInternalState = {
                16842972, 16843551, 2130969111, 2130969238, 2130969559
        };
        /**
         * This array holds the single value 2130969186, which also appears in
         * setAutoSizeTextTypeUniformWithConfiguration.
         */
        public static final int[] WindowInsetsCompat$Impl = {
                2130969186
        };
        /**
         * This long name is a legal Java identifier made of letters, digits, underscores and
         * dollar signs, and it is used as written. The array holds two ascending identifiers.
         */
        public static final int[] _$$Lambda$MenuHostHelper$yJLrCbQs1VMDQOb_UI1XiFiSaTs_2 = {
                2130969206, 2130969552
        };
        public static final int[] _$$Lambda$MenuHostHelper$VnUJXnvHt4N_mEoh2slqiieT0pg_2 = {
                2130969265, 2130969271
        };

        /**
         * This array has 12 entries: three 0x0101 values, five consecutive identifiers from
         * 2130968943 to 2130968947, then four more, all ascending.
         */
        public static final int[] IconCompat = {
                16842948,
                16842987,
                16842993,
                2130968943,
                2130968944,
                2130968945,
                2130968946,
                2130968947,
                2130969071,
                2130969325,
                2130969368,
                2130969379
        };

        public static final int[] consumeStableInsets = {
                2130969033
        };
        public static final int[] consumeSystemWindowInsets = {
                2130968670
        };
        /**
         * This array has 17 ascending entries. The field is a static int array named equals and
         * does not touch Object.equals(Object), because fields and methods live in separate
         * namespaces.
         */
        public static final int[] equals = {
                16842970, 16843039, 16843296, 16843364, 2130968772, 2130968809, 2130968870, 2130968986,
                2130969015, 2130969068, 2130969308, 2130969309, 2130969336, 2130969337, 2130969398, 2130969407, 2130969560
        };
        /**
         * Ten ascending values from 2130968835 to 2130968845, with 2130968840 absent. That value
         * appears instead in setQueryRefinementEnabled.
         */
        public static final int[] copyRootViewBounds = {
                2130968835,
                2130968836,
                2130968837,
                2130968838,
                2130968839,
                2130968841,
                2130968842,
                2130968843,
                2130968844,
                2130968845
        };
        /**
         * This array has 11 ascending entries. Its first seven run 2130968824 to 2130968830
         * without a gap, and the array ends with the pairs 2130969345, 2130969348 and 2130969395,
         * 2130969396.
         */
        public static final int[] isRound = {
                2130968824,
                2130968825,
                2130968826,
                2130968827,
                2130968828,
                2130968829,
                2130968830,
                2130969345,
                2130969348,
                2130969395,
                2130969396
        };
        /**
         * This array has 22 ascending entries: five from the 0x0101 block and the rest from
         * 2130968987 to 2130969535.
         */
        public static final int[] isConsumed = {
                16842766, 16842788, 16843078, 16843486, 16843487, 2130968987, 2130968988, 2130969064, 2130969065,
                2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969498, 2130969499, 2130969500, 2130969504, 2130969531, 2130969532, 2130969533, 2130969535
        };
        /**
         * Three consecutive identifiers, 2130969365 to 2130969367.
         */
        public static final int[] setRootViewData = {
                2130969365,
                2130969366,
                2130969367
        };
        public static final int[] setOverriddenInsets = {
                16843039, 2130968617, 2130968630, 2130968651, 2130968654, 2130968655, 2130968903, 2130969192
        };
        public static final int[] isVisible = {
                16842930, 16843126, 16843131, 16843362, 2130969296
        };
        public static final int[] getVisibleInsets = {
                16842960, 2130968815
        };
        /**
         * This array holds the same six 0x0101 values as the addMenuProvider array above, in the
         * same order. Changing one array leaves the other untouched.
         */
        public static final int[] setStableInsets = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        /**
         * A one-element array holding 16843161, the value shared with addContentView and
         * addOnContextAvailableListener.
         */
        public static final int[] WindowInsetsCompat$Impl20 = {
                16843161
        };
        public static final int[] setRootWindowInsets = {
                2130968871
        };
        /**
         * This array has 14 ascending entries: three from the 0x0101 block, then 11 identifiers.
         */
        public static final int[] getRootStableInsets = {
                16843044, 16843045, 16843074, 2130969357, 2130969372, 2130969408, 2130969409, 2130969411,
                2130969495, 2130969496, 2130969497, 2130969530, 2130969537, 2130969538
        };
        public static final int[] isTypeVisible = {
                2130969551
        };
        public static final int[] WindowInsetsCompat$Impl28 = {
                16842754, 16842994, 16843087
        };
        /**
         * This array has 26 entries covering 2130969412 to 2130969438. That span contains 27
         * numbers, and only 2130969435 is skipped, so positions after 2130969434 are shifted by
         * one relative to a full run.
         */
        public static final int[] WindowInsetsCompat$Impl21 = {
                2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
                2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432,
                2130969433, 2130969434, 2130969436, 2130969437, 2130969438
        };
        /**
         * Twelve 0x0101 values come first, then four identifiers. The last two, 2130969443 and
         * 2130969477, match the end of lambda$new$1$ComponentActivity.
         */
        public static final int[] loadReflectionField = {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
                2130968970, 2130968979,
                2130969443, 2130969477
        };
        public static final int[] prepareDialog = {
                2130969475
        };
        /**
         * This array holds 65 ascending entries: five 0x0101 values, then 60 identifiers from
         * 2130968683 to 2130969406. It includes the common pair 2130969345 and 2130969348.
         */
        public static final int[] dismiss = {
                16842766, 16842906, 16843039, 16843071, 16843088,
                2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
                2130968691, 2130968692, 2130968693, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850,
                2130968851, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968916,
                2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968925, 2130968991,
                2130968992, 2130968993, 2130968994, 2130968999, 2130969000, 2130969001, 2130969002, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969289, 2130969290, 2130969291, 2130969298,
                2130969299, 2130969300, 2130969345, 2130969348, 2130969381, 2130969382, 2130969383, 2130969384,
                2130969385, 2130969404, 2130969405, 2130969406
        };
        public static final int[] getRetainInstance = {
                16842804, 2130968913, 2130968914
        };
        /**
         * This array has 30 ascending entries. It opens with 16842927 and 16843072, then contains
         * 2130968818 to 2130968823, the same six consecutive values found in the write array.
         */
        public static final int[] getSharedElementReturnTransition = {
                16842927, 16843072,
                2130968701, 2130968780, 2130968781, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969161,
                2130969162, 2130969193, 2130969201, 2130969245, 2130969246, 2130969296, 2130969399, 2130969401, 2130969402, 2130969507,
                2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518
        };
        public static final int[] getSharedElementTargetNames = {
                16842804, 16842965, 16842998, 16843071, 16843072, 16843087,
                2130968654
        };
        /**
         * Eleven 0x0101 values followed by the single identifier 2130969539, in ascending order.
         */
        public static final int[] getSharedElementEnterTransition = {
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969539
        };
        public static final int[] getUserVisibleHint = {
                16842960, 2130968644, 2130968811, 2130968812, 2130968899, 2130969070, 2130969235, 2130969281, 2130969380, 2130969540, 2130969542
        };
        /**
         * One identifier, 2130968815, then four consecutive ones, 2130969321 to 2130969324.
         */
        public static final int[] getTargetFragment = {
                2130968815,
                2130969321,
                2130969322,
                2130969323,
                2130969324
        };
        /**
         * The first entry, 16842752, is exactly the start of the 0x0101 block (0x01010000), entry
         * 0. The last entry equals Layout2.onRetainNonConfigurationInstance.
         */
        public static final int[] getTargetRequestCode = {
                16842752,
                16842970,
                2130969267,
                2130969270,
                2130969487
        };
        public static final int[] getText = {
                16842964,
                2130968654,
                2130968655
        };
        /**
         * This array holds the single value 16842948, which also opens setSupportButtonTintMode,
         * setTextClassifier, setCheckMarkDrawable and IconCompat.
         */
        public static final int[] getTag = {
                16842948
        };
        /**
         * The last array in the class holds three ascending 0x0101 values. 16842994 and 16842995
         * are adjacent.
         */
        public static final int[] getView = {
                16842960,
                16842994,
                16842995
        };
    }
}
