/*
 * Runs one of several unrelated actions chosen by kind, each on its own payload. The actions
 * format SSE log lines, clear and refresh text nodes, send a remote action's pending intent,
 * resolve an anchored node and compute a handle offset. Others wrap a packed value, flip a toggle
 * node, enqueue a work continuation, cancel and reschedule system jobs, or call a worker. The
 * payload must have the type its kind expects. Any throwable raised inside is rethrown without
 * being wrapped.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;

public final class WorkerTask implements ValueSource {
    /**
     * Selects the branch in invoke(). Any value other than 0 to 10 falls through to the worker
     * branch.
     */
    public final int kind;
    public final Object payload;

    public WorkerTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Set to 1 when one of the continuation's own ids appears among its prerequisites.
            int cycleFound = 0;
            Unit result = null;
            Unit unitValue = UnitValue.instance;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    // Builds a log line from the exception's message.
                    return StringFormatter.concatTwo("SSE connection failed: ", ((Exception) payload).getMessage());
                case 1: {
                    ServerSentEvent serverSentEvent = (ServerSentEvent) payload;
                    String event = serverSentEvent.event;
                    String data = serverSentEvent.data;
                    String id = serverSentEvent.id;
                    return ComposeErrors.builderOf("Client received SSE event: event=", event, ", data=", data, ", id=").append(id)
                            .toString();
                }
                case 2: {
                    TextFieldNode textFieldNode = (TextFieldNode) payload;
                    // Clears the cached value first, then invalidates the node, cancels its
                    // pending work and refreshes it. Kind 7 does the same for a text content node.
                    textFieldNode.cachedValue = null;
                    DatabaseUtil.invalidateNode(textFieldNode);
                    ChatUtilsKt.cancelPending(textFieldNode);
                    TokenCounterFactory.refreshNode(textFieldNode);
                    return Boolean.TRUE;
                }
                case 3: {
                    // Only the pending intent of the remote action is used.
                    PendingIntent actionIntent = ((RemoteAction) payload).getActionIntent();
                    // From API 34, background activity start must be granted explicitly through
                    // options. On every API level a cancelled intent is logged rather than thrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ActivityOptionsCompat.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        try {
                            actionIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    }
                    return unitValue;
                }
                case 4: {
                    AttachableNode node = (AnchoredNode) payload;
                    // A detached node returns the NONE default without being resolved.
                    return node.attached ? NodeResolver.resolve(node) : ResolvedDefaults.NONE;
                }
                case 5: {
                    LayoutCoroutineNode layoutCoroutineNode = (LayoutCoroutineNode) payload;
                    Offset offset;
                    // The handle position is computed when the node is enabled or the selection
                    // mode is Touch. Otherwise the fixed packed constant below is returned.
                    if (layoutCoroutineNode.enabled || ((SelectionMode) layoutCoroutineNode.style.modeState.getValue()) == SelectionMode.Touch) {
                        long position = HandlePositions.compute(layoutCoroutineNode.layoutInput, layoutCoroutineNode.style, layoutCoroutineNode.density, ((DpValue) layoutCoroutineNode.sizeState.getValue()).packedValue);
                        offset = new Offset(position);
                    } else {
                        // Packed pair of NaN coordinates.
                        offset = new Offset(9205357640488583168L);
                    }
                    return offset;
                }
                case 6: {
                    // Reads the packed long once and wraps it in a new PackedValue.
                    long value = ((PackedValueSource) payload).read();
                    return new PackedValue(value);
                }
                case 7: {
                    TextContentNode textContentNode = (TextContentNode) payload;
                    textContentNode.cachedValue = null;
                    DatabaseUtil.invalidateNode(textContentNode);
                    ChatUtilsKt.cancelPending(textContentNode);
                    TokenCounterFactory.refreshNode(textContentNode);
                    return Boolean.TRUE;
                }
                case 8: {
                    ToggleNode toggleNode = (ToggleNode) payload;
                    // Sends the inverted checked state to the callback; the node's own flag is not
                    // changed here.
                    toggleNode.toggleCallback.onValueChange(!toggleNode.checked);
                    return unitValue;
                }
                case 9: {
                    WorkContinuationImpl continuation = (WorkContinuationImpl) payload;
                    String tag = EnqueueHelper.TAG;
                    WorkManagerImpl workManager = continuation.workManager;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    HashSet visited = new HashSet<>();
                    // visited starts as the continuation's ids. Any of these ids found in the
                    // prerequisites counts as a cycle.
                    visited.addAll(continuation.ids);
                    HashSet prerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
                    Iterator iterator = visited.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            visited.removeAll(continuation.ids);
                            break;
                        }
                        if (prerequisites.contains((String) iterator.next())) {
                            cycleFound = 1;
                            break;
                        }
                    }
                    if (cycleFound == 0) {
                        Configuration configuration = workManager.configuration;
                        // Validation and enqueueing run in one database transaction.
                        // setTransactionSuccessful is reached only if both succeed, and
                        // endTransaction runs in every case.
                        workDatabase.beginTransaction();
                        boolean needsScheduling;
                        try {
                            ChatMarkdownKt.validateWork(workDatabase, configuration, continuation);
                            needsScheduling = EnqueueHelper.enqueue(continuation);
                            workDatabase.setTransactionSuccessful();
                        } finally {
                            workDatabase.endTransaction();
                        }
                        // Schedulers run only after the transaction ends, and only when enqueueing
                        // reported that scheduling is needed.
                        if (needsScheduling) {
                            WorkSchedulers.schedule(configuration, workDatabase, workManager.schedulers);
                        }
                        result = unitValue;
                    } else {
                        // The helper receives the continuation plus the message prefix and suffix,
                        // and null is returned afterwards.
                        Preconditions.failIllegalStateWith(continuation, "WorkContinuation has cycles (", ")");
                    }
                    return result;
                }
                case 10: {
                    WorkManagerImpl workManager = (WorkManagerImpl) payload;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    Context context = workManager.context;
                    String tag = SystemJobScheduler.TAG;
                    // On API 34 and later, the scheduler obtained for this context through the
                    // helper is cleared with cancelAll() first.
                    if (Build.VERSION.SDK_INT >= 34) {
                        WorkJobSchedulers.forContext(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = SystemJobScheduler.getPendingJobs(context, jobScheduler);
                    // A null or empty pending job list skips the per-id cancellation.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        int size = pendingJobs.size();
                        int index = 0;
                        while (index < size) {
                            Object job = pendingJobs.get(index);
                            index++;
                            SystemJobScheduler.cancelJobById(jobScheduler, ((JobInfo) job).getId());
                        }
                    }
                    ((Number) Animations.performBlocking(workDatabase.workSpecDao().database, false, true, new DaoBlock(1))).intValue();
                    // After the pending jobs are cancelled and the blocking database step returns,
                    // work is scheduled again through the configured schedulers.
                    WorkSchedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                    return unitValue;
                }
                default:
                    // Any kind not matched above treats the payload as a Worker.
                    return ((Worker) payload).b();
            }
        } catch (Throwable thrown) {
            // Checked exceptions thrown by any branch leave invoke() with their original type and
            // are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
