package o;

/**
 * Singleton: the private constructor leaves INSTANCE as the only value.
 */
public final class Unit
{ 
    public static final Unit INSTANCE;

    static {
        INSTANCE = new Unit();
    }

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
