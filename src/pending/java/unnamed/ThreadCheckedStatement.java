/*
 * Wraps an SqlStatement and checks two conditions before every overridden call: the owning
 * StatementHandle must not be recycled, and the caller must be on the thread that created the
 * wrapper. Each method runs the recycled check first, then the thread check, and only then
 * forwards to the delegate with its arguments unchanged. A failed check goes through
 * SqliteErrors.throwError with code 21 and a message; the throw null after it is reached only if
 * that call returns. The recycled flag is read afresh on each call, so recycling the owner affects
 * the next call.
 */
package unnamed;

public final class ThreadCheckedStatement implements SqlStatement {
    /**
     * Read only for its recycled flag, on every call.
     */
    public final StatementHandle owner;
    public final SqlStatement delegate;
    /**
     * Thread id recorded at construction; each later call must come from the same thread.
     */
    public final long threadId;

    public ThreadCheckedStatement(StatementHandle owner, SqlStatement delegate) {
        // Null-checks the delegate before storing it; owner is stored without a check.
        delegate.getClass();
        this.owner = owner;
        this.delegate = delegate;
        // Captured here, so the thread that builds the wrapper is the only one allowed to use it.
        this.threadId = KeyUtils.currentThreadId();
    }

    @Override
    public final void bindString(int i, String str) {
        // The null check on the value runs before the state checks, so a null string fails with
        // NullPointerException even on a recycled statement.
        str.getClass();
        // Recycled is tested before thread ownership, so a recycled statement used from another
        // thread reports the recycled message.
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindString(i, str);
    }

    @Override
    public final boolean step() {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        // The delegate's step result is returned as is.
        return this.delegate.step();
    }

    @Override
    public final void bindDouble(double d, int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindDouble(d, i);
    }

    @Override
    public final void close() {
        // Closing also requires a live statement on the owning thread. A failed check is thrown
        // inside the try, so it too passes through the catch and leaves unchanged.
        try {
            if (this.owner.recycled) {
                SqliteErrors.throwError(21, "Statement is recycled");
                throw null;
            }
            if (this.threadId != KeyUtils.currentThreadId()) {
                SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
                throw null;
            }
            this.delegate.close();
        } catch (Throwable thrown) {
            // Rethrows whatever the delegate threw, checked or not, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void bindNull(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindLong(long j, int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindLong(j, i);
    }

    @Override
    public final void clearBindings() {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        // Bindings are cleared only after both checks pass; on failure the delegate is not
        // touched.
        this.delegate.clearBindings();
    }

    @Override
    public final byte[] getBlob(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getColumnName(i);
    }

    @Override
    public final double getDouble(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getDouble(i);
    }

    @Override
    public final long getLong(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getLong(i);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        // The array is null-checked before the state checks, as in bindString, and is handed to
        // the delegate by reference.
        bArr.getClass();
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public final boolean isNull(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.isNull(i);
    }

    @Override
    public final String getString(int i) {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getString(i);
    }

    @Override
    public final void reset() {
        if (this.owner.recycled) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != KeyUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        // reset also demands a live statement on the owning thread, so a recycled statement cannot
        // be reset through this wrapper.
        this.delegate.reset();
    }

    /**
     * Casts to the type parameter T, which erasure reduces to Throwable, so any throwable, checked
     * or not, is thrown without being declared. The RuntimeException return type lets callers
     * write throw sneakyThrow(t); the method itself never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
