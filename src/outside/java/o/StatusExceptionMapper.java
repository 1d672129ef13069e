package o;

public class StatusExceptionMapper implements ExceptionMapper {
    @Override
    public final Exception write(com.google.android.gms.common.api.Status status) {
        // Every Status becomes an exception through ASN1ParsingException.fromStatus.
        return ASN1ParsingException.fromStatus(status);
    }
}
