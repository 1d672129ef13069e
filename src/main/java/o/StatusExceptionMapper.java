package o;

import com.google.android.gms.common.internal.ApiExceptionUtil;

public class StatusExceptionMapper implements ExceptionMapper {
    @Override
    public final Exception write(com.google.android.gms.common.api.Status status) {
        // Every Status becomes an exception through ApiExceptionUtil.fromStatus.
        return ApiExceptionUtil.fromStatus(status);
    }
}
