package o;

public interface ExcludedDNSHandler<T> extends foundMatch<T> {
    Object handleError(Throwable th);

    /**
     * This overload also supplies a value of T. Both overloads take the same callback type.
     */
    void complete(T t, BasicConstraints<? super Throwable, UnitValue> basicConstraints);

    void complete(BasicConstraints<? super Throwable, UnitValue> basicConstraints);

    boolean isDone();

    void onValue(Object obj);

    Object transform(T t, Object obj, BasicConstraints<? super Throwable, UnitValue> basicConstraints);
}
