package o;

public abstract class DateRange extends getUserCertificate implements unionIP {
    /**
     * The argument is ignored; construction goes through the private no-arg constructor.
     */
    public DateRange(ConstructorMarker object) {
        this();
    }

    private DateRange() {
    }
}
