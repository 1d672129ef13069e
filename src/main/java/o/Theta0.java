package o;

public interface Theta0 {
    void write(Target2 target2, String str, BasicConstraints<? super HybridResult, getNamedCurve> basicConstraints);
}
