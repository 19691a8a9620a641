package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Each kind selects one unrelated transform, and threshold is the single long argument they share.
 * Its meaning depends on the kind: a timing value, a callback argument, a handle position, a time,
 * bytes to write, a query bound, or a draw argument. Any kind outside 0–8 falls through to the
 * workspec query.
 */
public final class DatabaseTask implements ValueTransform {
    public final int kind;
    public final long threshold;

    /**
     * Argument order is (threshold, kind), the reverse of the field order.
     */
    public DatabaseTask(long threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    /**
     * obj must be the type the selected kind casts to, or a ClassCastException is thrown. Every
     * throwable, checked ones included, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ScopeReceiver receiver = (ScopeReceiver) obj;
                    // The upper 32 bits of the packed size hold float bits, and half that float is
                    // used. For example, bits of 40.0f give f = 20.0f.
                    float f = Float.intBitsToFloat((int) (receiver.source.getPackedSize() >> 32)) / 2.0f;
                    Pivot pivot = GeometryHelper.computePivot(receiver, f);
                    Timing timing = new Timing(this.threshold, 5);
                    return receiver.lift(new DispatchAction2(f, pivot, timing, 0));
                }
                case 1: {
                    TaskCallbacks taskCallbacks = (TaskCallbacks) obj;
                    ValueTransform valueTransform = taskCallbacks.callback;
                    // With no callback there is nothing to run or complete.
                    if (!(valueTransform != null)) {
                        return UnitValue.instance;
                    }
                    Completer completer = taskCallbacks.completer;
                    // Without a completer the callback is never invoked, so it has no side effects
                    // in that case.
                    if (completer != null) {
                        // a thrown error is handed on as a failure value
                        Object result;
                        try {
                            // threshold is passed boxed as a Long.
                            result = valueTransform.transform(this.threshold);
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        // complete runs exactly once here, with either the callback's value or a
                        // Failure.
                        completer.complete(result);
                        return UnitValue.instance;
                    }
                    return UnitValue.instance;
                }
                case 2: {
                    RequestBuilder builder = (RequestBuilder) obj;
                    AccessibilityKey key = AccessibilityKeys.selectionHandle;
                    HandleAnchor anchor = HandleAnchor.Middle;
                    HandleKind handle = HandleKind.Cursor;
                    long position = this.threshold;
                    // threshold becomes the cursor handle position; the handle is anchored in the
                    // middle and flagged true.
                    builder.put(key, new SelectionHandleState(handle, position, anchor, true));
                    return UnitValue.instance;
                }
                case 3:
                    ((TimedHolder) obj).time = this.threshold;
                    return UnitValue.instance;
                case 4: {
                    // writes the value big-endian into the tail segment
                    Output output = (Output) obj;
                    // Eight bytes are requested, so indices limit through limit + 7 are written
                    // without further checks.
                    BufferSegment segment = output.writableSegment(8);
                    byte[] data = segment.data;
                    int limit = segment.limit;
                    // Most significant byte first. For example, 0x0102030405060708L is written as
                    // 01 02 03 04 05 06 07 08.
                    data[limit] = (byte) (int) (this.threshold >>> 56 & 0xffL);
                    data[limit + 1] = (byte) (int) (this.threshold >>> 48 & 0xffL);
                    data[limit + 2] = (byte) (int) (this.threshold >>> 40 & 0xffL);
                    data[limit + 3] = (byte) (int) (this.threshold >>> 32 & 0xffL);
                    data[limit + 4] = (byte) (int) (this.threshold >>> 24 & 0xffL);
                    data[limit + 5] = (byte) (int) (this.threshold >>> 16 & 0xffL);
                    data[limit + 6] = (byte) (int) (this.threshold >>> 8 & 0xffL);
                    data[limit + 7] = (byte) (int) (this.threshold & 0xffL);
                    // The segment limit and the output size must advance by the same 8 bytes, or
                    // later writes and size reads disagree.
                    segment.limit = limit + 8;
                    output.size += 8L;
                    return UnitValue.instance;
                }
                case 9: {
                    DrawingScope scope = (DrawingScope) obj;
                    // The lower 32 bits of the size hold float bits. Thickness is 4 dp converted
                    // to px, capped at that value.
                    float thickness = Math.min(scope.toPx(4.0F), Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                    float spacing = scope.toPx(6.0F);
                    // Space left on each side of the stroke. For example, at one px per dp with a
                    // value of 10: thickness 4, available 3, so spacing drops from 6 to 3.
                    float available = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - thickness) / 2.0F;
                    // Spacing is limited to what is available, including when available is zero or
                    // negative.
                    if (!(available > spacing)) {
                        spacing = available;
                    }
                    if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
                        // mirror horizontally around the center for right-to-left layouts
                        long center = scope.getCenter();
                        DrawingContext context = scope.getDrawContext();
                        // The size is saved so restore can put it back along with the canvas
                        // state.
                        long previousSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            ((DrawingTransform) context.transform).scale(-1.0F, 1.0F, center);
                            ShapePainter.draw(scope, this.threshold, thickness, spacing);
                        } finally {
                            // Restoring in finally undoes the save and the mirror even if drawing
                            // throws.
                            DrawingContexts.restore(context, previousSize);
                        }
                    } else {
                        ShapePainter.draw(scope, this.threshold, thickness, spacing);
                    }
                    return UnitValue.instance;
                }
                default: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // threshold is an inclusive lower bound on last_enqueue_time, and rows come
                    // newest first. Only the listed state codes are returned.
                    SQLiteStatement statement = client.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList list;
                    try {
                        statement.bindLong(1, this.threshold);
                        int idColumn = StatementUtils.getColumnIndex(statement, "id");
                        int stateColumn = StatementUtils.getColumnIndex(statement, "state");
                        int workerClassNameColumn = StatementUtils.getColumnIndex(statement, "worker_class_name");
                        int inputMergerClassNameColumn = StatementUtils.getColumnIndex(statement, "input_merger_class_name");
                        int inputColumn = StatementUtils.getColumnIndex(statement, "input");
                        int outputColumn = StatementUtils.getColumnIndex(statement, "output");
                        int initialDelayColumn = StatementUtils.getColumnIndex(statement, "initial_delay");
                        int intervalDurationColumn = StatementUtils.getColumnIndex(statement, "interval_duration");
                        int flexDurationColumn = StatementUtils.getColumnIndex(statement, "flex_duration");
                        int runAttemptCountColumn = StatementUtils.getColumnIndex(statement, "run_attempt_count");
                        int backoffPolicyColumn = StatementUtils.getColumnIndex(statement, "backoff_policy");
                        int backoffDelayDurationColumn = StatementUtils.getColumnIndex(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = StatementUtils.getColumnIndex(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = StatementUtils.getColumnIndex(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = StatementUtils.getColumnIndex(statement, "schedule_requested_at");
                        int runInForegroundColumn = StatementUtils.getColumnIndex(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = StatementUtils.getColumnIndex(statement, "out_of_quota_policy");
                        int periodCountColumn = StatementUtils.getColumnIndex(statement, "period_count");
                        int generationColumn = StatementUtils.getColumnIndex(statement, "generation");
                        int nextScheduleTimeOverrideColumn = StatementUtils.getColumnIndex(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = StatementUtils.getColumnIndex(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = StatementUtils.getColumnIndex(statement, "stop_reason");
                        int traceTagColumn = StatementUtils.getColumnIndex(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = StatementUtils.getColumnIndex(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = StatementUtils.getColumnIndex(statement, "required_network_type");
                        int requiredNetworkRequestColumn = StatementUtils.getColumnIndex(statement, "required_network_request");
                        int requiresChargingColumn = StatementUtils.getColumnIndex(statement, "requires_charging");
                        int requiresDeviceIdleColumn = StatementUtils.getColumnIndex(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = StatementUtils.getColumnIndex(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = StatementUtils.getColumnIndex(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = StatementUtils.getColumnIndex(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = StatementUtils.getColumnIndex(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = StatementUtils.getColumnIndex(statement, "content_uri_triggers");
                        list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            WorkState state = WorkConverters.toState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBlob = statement.getBlob(inputColumn);
                            WorkData empty = WorkData.EMPTY;
                            WorkData input = DataCodec.fromBytes(inputBlob);
                            WorkData output = DataCodec.fromBytes(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffMode backoffPolicy = WorkConverters.toBackoffMode((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Boolean columns are stored as integers; any nonzero value is true.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            QuotaPolicy outOfQuotaPolicy = WorkConverters.toQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag may be NULL and stays null.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Number number;
                            // This column has three values: NULL stays null, 0 becomes false, and
                            // any other value becomes true.
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                number = null;
                            } else {
                                number = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            Boolean backoffOnSystemInterruptions = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                            NetworkKind requiredNetworkType = WorkConverters.toNetworkKind((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestInfo requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            list.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output,
                                    initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
                                    backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt,
                                    runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                    nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // The declared return type lets this be written as a throw; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
