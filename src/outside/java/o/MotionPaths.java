/*
 * Records one snapshot of a view's bounds and transform attributes at a position along a motion
 * path, filled either from a live View (setBoundsFromView, setRotatedView) or from a keyed state
 * object (setState, setRotation). Snapshots order themselves by position through compareTo. Given
 * two snapshots, addChangedAttributes collects the names of attributes that differ, and
 * applyToSplines writes this snapshot's values for such names into per-attribute setReferencedIds
 * objects at one index, so a snapshot must be filled before it is compared or written.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

class MotionPaths implements Comparable<MotionPaths> {
    static String[] attributeNames = {"position", "x", "y", "width", "height", "pathRotate"};
    int visibility;
    private float width;
    private float transitionPathRotate;
    private float translationZ;
    private float height;
    private float translationX;
    private int curveFit;
    private float progress;
    private float position;
    private float scaleY;
    private float elevation;
    private float rotationX;
    private boolean hasAttr;

    double[] pathDelta;
    private setTitleMarginTop easing;
    int positionType;
    public float rotationY;
    private float scaleX;
    private int curveType;
    int count;
    private float alpha;
    private float y;
    private float transformPivotY;
    private float translationY;
    /**
     * Custom attributes by name in insertion order; setState adds only entries whose read() is
     * true, and applyToSplines looks them up for keys of the form CUSTOM,name.
     */
    LinkedHashMap<String, putExtraData> customVariables;
    private float x;
    double[] pathValues;
    private float transformPivotX;
    private float rotation;

    @Override
    public int compareTo(MotionPaths another) {
        // Orders by position alone using Float.compare, so NaN sorts after every number and -0.0
        // before 0.0.
        return comparePosition(another);
    }

    // A NaN value counts as changed only when the other value is not NaN
    private boolean isChanged(float value1, float value2) {
        // Example: 1.0 against 1.0000005 differs by about 5e-7, not above the 1e-6 tolerance, so
        // it is unchanged; NaN against 0 is changed, NaN against NaN is not.
        return (Float.isNaN(value1) || Float.isNaN(value2)) ? Float.isNaN(value1) != Float.isNaN(value2) : Math.abs(value1 - value2) > 0.000001f;
    }

    /**
     * Adds to hashSet the name of each attribute that differs between this and path; the set only
     * grows, and a name reached twice, such as alpha, is stored once.
     */
    void addChangedAttributes(MotionPaths path, HashSet<String> hashSet) {
        if (isChanged(this.alpha, path.alpha)) {
            hashSet.add("alpha");
        }
        if (isChanged(this.elevation, path.elevation)) {
            hashSet.add("elevation");
        }
        // A visibility change counts as an alpha change only when positionType is 0 and one side
        // is visible (0): visibility 0 against 8 adds alpha even if both alpha values match.
        if (this.visibility != path.visibility && this.positionType == 0 && (this.visibility == 0 || path.visibility == 0)) {
            hashSet.add("alpha");
        }
        if (isChanged(this.rotation, path.rotation)) {
            hashSet.add("rotation");
        }
        // Unlike the other attributes, transitionPathRotate and progress are added whenever either
        // side has a value set, even if both are equal.
        if (!Float.isNaN(this.transitionPathRotate) || !Float.isNaN(path.transitionPathRotate)) {
            hashSet.add("transitionPathRotate");
        }
        if (!Float.isNaN(this.progress) || !Float.isNaN(path.progress)) {
            hashSet.add("progress");
        }
        if (isChanged(this.rotationX, path.rotationX)) {
            hashSet.add("rotationX");
        }
        if (isChanged(this.rotationY, path.rotationY)) {
            hashSet.add("rotationY");
        }
        if (isChanged(this.transformPivotX, path.transformPivotX)) {
            hashSet.add("transformPivotX");
        }
        if (isChanged(this.transformPivotY, path.transformPivotY)) {
            hashSet.add("transformPivotY");
        }
        if (isChanged(this.scaleX, path.scaleX)) {
            hashSet.add("scaleX");
        }
        if (isChanged(this.scaleY, path.scaleY)) {
            hashSet.add("scaleY");
        }
        if (isChanged(this.translationX, path.translationX)) {
            hashSet.add("translationX");
        }
        if (isChanged(this.translationY, path.translationY)) {
            hashSet.add("translationY");
        }
        if (isChanged(this.translationZ, path.translationZ)) {
            hashSet.add("translationZ");
        }
    }

    void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int comparePosition(MotionPaths o) {
        return Float.compare(this.position, o.position);
    }

    /**
     * Starts as an identity transform: alpha and scales 1, offsets and angles 0, while pivots,
     * path rotation and progress are NaN to mark them unset and curveType is -1.
     */
    public MotionPaths() {
        this.alpha = 1.0f;
        this.positionType = 0;
        this.hasAttr = false;
        this.elevation = 0.0f;
        this.rotation = 0.0f;
        this.rotationX = 0.0f;
        this.rotationY = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.transformPivotX = Float.NaN;
        this.transformPivotY = Float.NaN;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.translationZ = 0.0f;
        this.curveFit = 0;
        this.transitionPathRotate = Float.NaN;
        this.progress = Float.NaN;
        this.curveType = -1;
        this.customVariables = new LinkedHashMap<String, putExtraData>();
        this.count = 0;
        this.pathValues = new double[18];
        this.pathDelta = new double[18];
    }

    public void setView(View view) {
        this.visibility = view.getVisibility();
        // A view that is not visible gets alpha 0 whatever its own alpha is.
        this.alpha = (view.getVisibility() != 0) ? 0.0f : view.getAlpha();
        this.hasAttr = false;
        // Below API 21 elevation keeps its prior value, 0 on a fresh snapshot; translationZ below
        // is handled the same way.
        if (Build.VERSION.SDK_INT >= 21) {
            this.elevation = view.getElevation();
        }
        this.rotation = view.getRotation();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.transformPivotX = view.getPivotX();
        this.transformPivotY = view.getPivotY();
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        if (Build.VERSION.SDK_INT >= 21) {
            this.translationZ = view.getTranslationZ();
        }
    }

    public void setState(consumeDisplayCutout.write w) {
        // positionType is assigned first because the alpha line reads it: a nonzero visibility
        // value forces alpha 0 only when positionType is 0.
        this.positionType = w.addOnConfigurationChangedListener.RemoteActionCompatParcelizer;
        this.visibility = w.addOnConfigurationChangedListener.read;
        this.alpha = (w.addOnConfigurationChangedListener.read != 0 && this.positionType == 0) ? 0.0f : w.addOnConfigurationChangedListener.write;
        this.hasAttr = w.initViewTreeOwners.IconCompatParcelizer;
        this.elevation = w.initViewTreeOwners.RemoteActionCompatParcelizer;
        this.rotation = w.initViewTreeOwners.read;
        this.rotationX = w.initViewTreeOwners.access$001;
        this.rotationY = w.initViewTreeOwners.addOnConfigurationChangedListener;
        this.scaleX = w.initViewTreeOwners.initViewTreeOwners;
        this.scaleY = w.initViewTreeOwners.addOnContextAvailableListener;
        this.transformPivotX = w.initViewTreeOwners.addContentView;
        this.transformPivotY = w.initViewTreeOwners.ensureViewModelStore;
        this.translationX = w.initViewTreeOwners.addOnPictureInPictureModeChangedListener;
        this.translationY = w.initViewTreeOwners.addOnMultiWindowModeChangedListener;
        this.translationZ = w.initViewTreeOwners.addOnTrimMemoryListener;
        this.easing = setTitleMarginTop.write(w.addOnContextAvailableListener.ensureViewModelStore);
        this.transitionPathRotate = w.addOnContextAvailableListener.addOnConfigurationChangedListener;
        this.curveFit = w.addOnContextAvailableListener.read;
        this.curveType = w.addOnContextAvailableListener.IconCompatParcelizer;
        this.progress = w.addOnConfigurationChangedListener.access$001;
        // The map is not cleared first, so entries from an earlier call stay unless the same key
        // replaces them.
        for (String str : w.read.keySet()) {
            putExtraData customVariable = w.read.get(str);
            if (customVariable.read()) {
                this.customVariables.put(str, customVariable);
            }
        }
    }

    public void applyToSplines(HashMap<String, setReferencedIds> attrList, int pos) {
        // Each key in attrList receives this snapshot's value at index pos; NaN becomes a neutral
        // value, 1 for scaleX, scaleY and alpha and 0 for the rest.
        for (String key : attrList.keySet()) {

            setReferencedIds attr = attrList.get(key);
            switch (key) {
                case "rotationX":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.rotationX) ? 0 : this.rotationX);
                    break;
                case "rotationY":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.rotationY) ? 0 : this.rotationY);
                    break;
                case "translationX":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.translationX) ? 0 : this.translationX);
                    break;
                case "translationY":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.translationY) ? 0 : this.translationY);
                    break;
                case "translationZ":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.translationZ) ? 0 : this.translationZ);
                    break;
                case "progress":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.progress) ? 0 : this.progress);
                    break;
                case "scaleX":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.scaleX) ? 1 : this.scaleX);
                    break;
                case "scaleY":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.scaleY) ? 1 : this.scaleY);
                    break;
                case "transformPivotX":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.transformPivotX) ? 0 : this.transformPivotX);
                    break;
                case "transformPivotY":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.transformPivotY) ? 0 : this.transformPivotY);
                    break;
                case "rotation":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.rotation) ? 0 : this.rotation);
                    break;
                case "elevation":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.elevation) ? 0 : this.elevation);
                    break;
                case "transitionPathRotate":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.transitionPathRotate) ? 0 : this.transitionPathRotate);
                    break;
                case "alpha":
                    attr.RemoteActionCompatParcelizer(pos, Float.isNaN(this.alpha) ? 1 : this.alpha);
                    break;
                default:
                    if (key.startsWith("CUSTOM")) {
                        // Custom keys carry the variable name after the first comma, so
                        // CUSTOM,textSize looks up textSize; the key must contain a comma for this
                        // index to exist.
                        String str2 = key.split(",")[1];

                        // A custom name with no entry in customVariables is skipped without
                        // logging.
                        if (this.customVariables.containsKey(str2)) {
                            putExtraData cva = this.customVariables.get(str2);

                            // Only the setReferencedIds.IconCompatParcelizer subtype accepts a
                            // custom value; any other object gets no value for this index and the
                            // mismatch is logged.
                            if (attr instanceof setReferencedIds.IconCompatParcelizer) {
                                ((setReferencedIds.IconCompatParcelizer) attr).IconCompatParcelizer(pos, cva);
                                break;
                            } else {
                                Log.e("MotionPaths", key + " ViewSpline not a CustomSet frame = " + pos + ", value" + cva.write() + attr);
                                break;
                            }
                        }
                    } else {
                        // Keys that match no attribute and lack the CUSTOM prefix are logged and
                        // skipped.
                        Log.e("MotionPaths", "UNKNOWN spline " + key);
                    }
            }
        }
    }

    public void setBoundsFromView(View view) {
        // Bounds come from the view's current x, y and size, after which setView reads its
        // transform attributes.
        setBounds(view.getX(), view.getY(), view.getWidth(), view.getHeight());
        setView(view);
    }

    public void setRotatedView(Rect rect, View view, int rotation, float preRotate) {
        setBounds(rect.left, rect.top, rect.width(), rect.height());
        setView(view);
        // Pivots are reset after setView, which had copied the view's pivots, so the snapshot
        // treats them as unset.
        this.transformPivotX = Float.NaN;
        this.transformPivotY = Float.NaN;
        // Only rotation codes 1 and 2 replace the view's own rotation: for preRotate 30, code 1
        // gives -60 and code 2 gives 120; any other code keeps the angle setView read.
        if (rotation == 1) {
            this.rotation = preRotate - 90.0f;
        } else if (rotation == 2) {
            this.rotation = preRotate + 90.0f;
        }
    }

    public void setRotation(Rect rect, consumeDisplayCutout keyPosition, int rotation, int sign) {
        setBounds(rect.left, rect.top, rect.width(), rect.height());
        // Bounds are set first from rect and setState does not touch them; all other attributes
        // come from keyPosition.read(sign).
        setState(keyPosition.read(sign));
        // Codes 1 and 3 subtract 90 with no wrapping, so -120 becomes -210; codes 2 and 4 add 90
        // and wrap; any other code leaves the state's angle.
        switch (rotation) {
            case 1:
                this.rotation -= 90.0f;
                break;
            case 2:
            case 4:
                // Rotate clockwise and keep the angle within (-180, 180]
                this.rotation += 90.0f;
                if (this.rotation > 180.0f) {
                    // For example 120 plus 90 is 210, which becomes -150.
                    this.rotation -= 360.0f;
                    return;
                }
                return;
            case 3:
                this.rotation -= 90.0f;
                return;
            default:
                return;
        }
    }
}
