package o;

public interface Theta0 {
    void write(OpenWebTarget target2, String str, BasicConstraints<? super HybridResult, UnitValue> basicConstraints);
}
