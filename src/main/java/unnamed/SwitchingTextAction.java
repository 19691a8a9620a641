/*
 * A one-argument transform run against an SqlConnection, whose body is picked by caseId with the
 * constructor's objects and long as inputs. Kind 1 writes a server's sync time, sync error and
 * update time into mcp_servers. Kind 2 runs the SQL it was given with fixed bindings and returns a
 * change count. Any other kind throws, and statements are closed in finally blocks however they
 * end.
 */
package unnamed;


import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;

public final class SwitchingTextAction implements ValueTransform {
    public final int caseId;
    /**
     * Kind 1 binds it as updated_at, and kind 2 binds it as the second parameter.
     */
    public final long packedRange;
    public final Object arg0;
    public final Serializable arg1;
    public final Object arg2;

    @Override
    public final Object transform(Object obj) {
        try {
            int i2 = this.caseId;
            Unit unitValue = UnitValue.instance;
            int i3 = 3;
            long j = this.packedRange;
            Object obj2 = this.arg2;
            Serializable serializable = this.arg1;
            Object obj3 = this.arg0;
            switch (i2) {
                case 1:
                    Long j3 = (Long) obj3;
                    String str = (String) serializable;
                    String str2 = (String) obj2;
                    SqlConnection it = (SqlConnection) obj;
                    it.getClass();
                    SqlStatement statement = it.prepare("UPDATE mcp_servers SET last_synced_at = ?, last_sync_error = ?, updated_at = ? WHERE server_id = ?");
                    try {
                        // last_synced_at and last_sync_error accept nulls, so each nullable
                        // argument is bound either as NULL or as its value; server_id comes from
                        // arg2.
                        if (j3 == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(j3, 1);
                        }
                        if (str == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, str);
                        }
                        statement.bindLong(j, 3);
                        statement.bindText(4, str2);
                        statement.execute();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                case 2:
                    String sql = (String) obj3;
                    String excludeId = (String) serializable;
                    ArrayList list = (ArrayList) obj2;
                    SqlConnection it2 = (SqlConnection) obj;
                    it2.getClass();
                    SqlStatement prepare = it2.prepare(sql);
                    try {
                        prepare.bindText(1, excludeId);
                        prepare.bindLong(j, 2);
                        // Parameters from 3 upward take the list items in order: two ids fill
                        // slots 3 and 4, so the SQL has to carry that many placeholders after the
                        // first two.
                        for (Object obj4 : list) {
                            prepare.bindText(i3, (String) obj4);
                            i3++;
                        }
                        prepare.execute();
                        return Integer.valueOf(FlingUtils.countChanges(it2));
                    } finally {
                        prepare.close();
                    }
                default:
                    // Kinds 0 and 3 (the image draw and the per-character boxes) stand in SwitchingTextActionUncreatedKinds (src/pending).
                    throw new IllegalStateException("SwitchingTextAction: no kind " + i2);
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * The parameter order differs from the field order: the long comes third and the kind last.
     */
    public SwitchingTextAction(Object obj, final Serializable serializable, final long j, Object obj2, int i) {
        this.caseId = i;
        this.arg0 = obj;
        this.arg1 = serializable;
        this.packedRange = j;
        this.arg2 = obj2;
    }


    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
