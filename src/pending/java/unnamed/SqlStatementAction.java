/*
 * Runs one of two database actions, chosen by which constructor was used. Case 0 deletes old
 * workspec rows inside a transaction. Case 1 passes the database to a DispatchingFunction.
 */
package unnamed;

public final class SqlStatementAction extends StatementBase {

    public final int caseId;
    public final Object delegate;

    public SqlStatementAction(Defaults2 delegate) {
        super();
        this.caseId = 0;
        // Only the Defaults2 constructor checks its delegate for null.
        delegate.getClass();
        this.delegate = delegate;
    }

    public SqlStatementAction(DispatchingFunction delegate) {
        super();
        this.caseId = 1;
        this.delegate = delegate;
    }

    @Override
    public final void execute(SupportSQLiteDatabase db) {
        switch (caseId) {
            case 0: {
                db.beginTransaction();
                try {
                    ((Defaults2) delegate).getClass();
                    // 86400000 ms is 24 hours, so the cutoff is one day before now.
                    long j = System.currentTimeMillis() - 86400000;
                    // Removes rows in states 2, 3 or 5 whose enqueue time plus retention is before
                    // the cutoff, as long as no dependency row lists them as a prerequisite of
                    // work outside those states.
                    db.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + j + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    // The success mark comes before endTransaction so the delete is committed. If
                    // an exception skips it, endTransaction rolls the delete back.
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                ((DispatchingFunction) delegate).transform(db);
                return;
            }
        }
    }
}
