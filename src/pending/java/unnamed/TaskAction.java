/*
 * Zero-argument callback whose kind picks one of six actions on an untyped target, each shaped by
 * the enabled flag; it returns Unit in every case that does not throw. The two constructors set
 * the same three fields and differ only in parameter order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.Unit;

public final class TaskAction implements ValueSource {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        Unit unit = UnitValue.instance;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 2, 3 and 4 act only when enabled is set: they offer Unit to a sink, call
            // another source, offer Unit to the session's flow, or release a lock.
            case 0:
                Sink sink = (Sink) target;
                if (enabled) {
                    sink.offer(unit);
                }
                return unit;
            case 1:
                ConnectionPools pools = (ConnectionPools) target;
                // For kind 1, true names a reader connection and false a writer. The message then
                // lists the status of both pools, writer first.
                String poolKind = enabled ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + poolKind + " connection.");
                builder.append("\n\nWriter pool:\n");
                pools.writerPool.appendStatus(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pools.readerPool.appendStatus(builder);
                String message = builder.toString();
                // The error from SharedUtils.throwSqlError is caught at once, so pools.policy
                // decides its fate: 1 rethrows it, 2 prints its stack trace, and any other value
                // returns Unit without a trace.
                try {
                    SharedUtils.throwSqlError(5, message);
                    throw null;
                } catch (SQLException e) {
                    int policy = pools.policy;
                    if (policy == 1) {
                        throw e;
                    }
                    if (policy == 2) {
                        e.printStackTrace();
                    }
                    return unit;
                }
            case 2:
                ValueSource source = (ValueSource) target;
                if (enabled) {
                    source.getValue2();
                }
                return unit;
            case 3:
                TextInputSession2 session = (TextInputSession2) target;
                if (enabled) {
                    sink = session.getOrCreateFlow();
                    // getOrCreateFlow may return null, in which case nothing is offered.
                    if (sink != null) {
                        ((BufferedSink) sink).offer(unit);
                    }
                }
                return unit;
            case 4:
                Lock lock = (Lock) target;
                if (enabled) {
                    Lock.release(lock);
                }
                return unit;
            default:
                // For the default kind, the view's context must be an Activity or the cast throws.
                // Its window goes to WindowCompat.setDecorFitsSystemWindows with false.
                Context context = ((View) target).getContext();
                context.getClass();
                Window window = ((Activity) context).getWindow();
                // API level 35 and above uses ModernSystemBarsController, and lower levels use
                // SystemBarsController. Light navigation bars are requested exactly when enabled
                // is false.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                (Build.VERSION.SDK_INT >= 35 ? new ModernSystemBarsController(window) : new SystemBarsController(window)).setLightNavigationBars(!enabled);
                return unit;
        }
    }

    public TaskAction(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    public TaskAction(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}
