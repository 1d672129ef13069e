/*
 * Wraps an OpenHelper so that each database it hands out is a QueryLoggingDatabase built with the
 * stored query callback and executor. The database name, the write-ahead logging setting and close
 * go straight to the wrapped helper, and getDelegate returns that helper.
 */
package o;

import java.util.concurrent.Executor;

final class ExecutorDelegate implements OpenHelper, DelegatingOpenHelper {
    private final OpenHelper delegate;
    private final BaseDatabase.QueryCallback view;
    private final Executor executor;

    ExecutorDelegate(OpenHelper openHelper, BaseDatabase.QueryCallback queryCallback, Executor executor2) {
        this.delegate = openHelper;
        this.view = queryCallback;
        this.executor = executor2;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    /**
     * A new wrapper is built on every call around whatever the delegate returns, so two calls give
     * two distinct wrapper objects sharing the same callback and executor.
     */
    @Override
    public Database getReadableDatabase() {
        return new QueryLoggingDatabase(this.delegate.getReadableDatabase(), this.view, this.executor);
    }

    @Override
    public Database getWritableDatabase() {
        return new QueryLoggingDatabase(this.delegate.getWritableDatabase(), this.view, this.executor);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public OpenHelper getDelegate() {
        return this.delegate;
    }
}
