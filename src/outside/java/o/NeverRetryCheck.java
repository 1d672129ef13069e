/*
 * Retry check that reports every error as not retryable.
 */
package o;

final class NeverRetryCheck extends ConstrainedCheck {
    public NeverRetryCheck(RetryPolicy retryPolicy) {
        super(retryPolicy);
    }

    @Override
    public boolean isRetryable(Throwable error) {
        return false;
    }
}
