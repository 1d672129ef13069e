/*
 * Declares a callback that receives a ShapeAppearanceModel.
 */
package o;

public interface ShapeAppearanceObserver {
  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
