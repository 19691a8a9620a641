/*
 * Converts or looks up a value in one of many ways, chosen by the integer mode fixed at
 * construction and switched on in transform. Modes 0 to 14 convert between value types, mostly by
 * splitting a long into two 32-bit halves or by packing two numbers back into one long. Modes 15
 * to 23 shape text and search terms, read one field of a WorkSpecFields, or return the argument
 * after a null check. Modes 24 to 28 and the default branch run one SQL statement against the
 * Client passed in, read its rows, and close the statement before returning. Each call casts its
 * argument to the type its mode expects, so a mismatched argument fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The only field is the final mode, so an instance takes the same branch on every call; a caller
 * picks the conversion by choosing the constructor argument.
 */
public final class WorkSpecQuery implements ValueTransform {
    /**
     * Selects the branch of transform: 0 to 28 have their own cases, and every other value,
     * negative ones included, runs the default branch's COUNT query.
     */
    public final int mode;

    @Override
    public final Object transform(Object obj) {

        int mode = this.mode;
        // Several cases come in pairs that map in opposite directions: 0 and 1, 2 and 3, 4 and 5,
        // 6 and 7, 8 and 9, 10 and 11, 12 and 13. Of these, only 9 and 11 round floats to ints, so
        // only they can lose fractional parts on the way back.
        switch (mode) {
            case 0: {
                DpValue3 dpValue = (DpValue3) obj;
                // Wraps the single Dp value in a one-component vector; mode 1 reads that component
                // back out.
                return new FloatAnimationVector(dpValue.value);
            }
            case 1: {
                float floatValue = ((FloatAnimationVector) obj).value;
                return new DpValue3(floatValue);
            }
            case 2: {
                PackedPoint packedPoint = (PackedPoint) obj;
                long l = packedPoint.packedValue;
                // The high 32 bits hold the first float and the low 32 bits the second. Casting
                // the shifted long to int keeps the bit pattern, and intBitsToFloat reinterprets
                // those bits without any numeric conversion. The mask 4294967295L keeps only the
                // low 32 bits of the long.
                return new ShapeKey(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 4294967295L)));
            }
            case 3: {
                ShapeKey shapeKey = (ShapeKey) obj;
                float f = shapeKey.v1;
                float f2 = shapeKey.v2;
                // Packs the two floats into one long, v1 in the high half and v2 in the low half,
                // the layout modes 2, 4 and 6 unpack. The mask is needed because widening a
                // negative int to long sign-extends it: without it, a v2 of -1.0f, whose sign bit
                // is set, would fill the high half with ones and erase v1. floatToRawIntBits
                // writes NaN bit patterns unchanged rather than normalising them.
                return new PackedPoint((((long) Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32));
            }
            case 4: {
                Size size = (Size) obj;
                long l2 = size.packedValue;
                // Same unpacking as mode 2, applied to the packed long held by a Size.
                return new ShapeKey(Float.intBitsToFloat((int) (l2 >> 32)), Float.intBitsToFloat((int) (l2 & 4294967295L)));
            }
            case 5: {
                ShapeKey shapeKey2 = (ShapeKey) obj;
                float f3 = shapeKey2.v1;
                float f4 = shapeKey2.v2;
                // Same packing as mode 3, producing a Size instead of a PackedPoint.
                return new Size((((long) Float.floatToRawIntBits(f4)) & 4294967295L) | (((long) Float.floatToRawIntBits(f3)) << 32));
            }
            case 6: {
                PackedFloatPair packedFloatPair = (PackedFloatPair) obj;
                long l3 = packedFloatPair.packedValue;
                // Same unpacking as mode 2, applied to a PackedFloatPair.
                return new ShapeKey(Float.intBitsToFloat((int) (l3 >> 32)), Float.intBitsToFloat((int) (l3 & 4294967295L)));
            }
            case 7: {
                ShapeKey shapeKey3 = (ShapeKey) obj;
                float f5 = shapeKey3.v1;
                float f6 = shapeKey3.v2;
                // Same packing as mode 3, producing a PackedFloatPair.
                return new PackedFloatPair((((long) Float.floatToRawIntBits(f6)) & 4294967295L) | (((long) Float.floatToRawIntBits(f5)) << 32));
            }
            case 8: {
                PackedLong packedLong = (PackedLong) obj;
                long l4 = packedLong.packedValue;
                // Here the halves are read as ints, not as float bits: the high half is the first
                // int, and the low half, cut off by the (int) cast, is the second. The long
                // 21474836487, which is 5 shifted left by 32 plus 7, gives 5 and 7.
                return new ShapeKey((int) (l4 >> 32), (int) (l4 & 4294967295L));
            }
            case 9: {
                ShapeKey shapeKey4 = (ShapeKey) obj;
                // Math.round on a float rounds halves toward positive infinity, so 2.5f becomes 3
                // and -2.5f becomes -2; NaN becomes 0, and values past the int range saturate at
                // Integer.MIN_VALUE or Integer.MAX_VALUE.
                int round = Math.round(shapeKey4.v1);
                int round2 = Math.round(shapeKey4.v2);
                // Packs the rounded ints the same way mode 3 packs float bits, with the mask again
                // keeping a negative round2 from overwriting the high half.
                return new PackedLong((((long) round2) & 4294967295L) | (((long) round) << 32));
            }
            case 10: {
                IntSizeValue intSizeValue = (IntSizeValue) obj;
                long l5 = intSizeValue.packedValue;
                // Unpacks the two int halves exactly as mode 8 does.
                return new ShapeKey((int) (l5 >> 32), (int) (l5 & 4294967295L));
            }
            case 11: {
                ShapeKey shapeKey5 = (ShapeKey) obj;
                int round3 = Math.round(shapeKey5.v1);
                // Negative results are clamped to zero before packing: a v1 of -0.7f rounds to -1
                // and is stored as 0, while -0.4f already rounds to 0. Mode 9 keeps negatives, so
                // this is the only packing branch that clamps.
                if (round3 < 0) {
                    round3 = 0;
                }
                int round4 = Math.round(shapeKey5.v2);
                if (round4 < 0) {
                    round4 = 0;
                }
                return new IntSizeValue((((long) round4) & 4294967295L) | (((long) round3) << 32));
            }
            case 12: {
                Rect2 rect2 = (Rect2) obj;
                // Copies the four edges in the order left, top, right, bottom into the four
                // positions; mode 13 reads v1 to v4 back into Rect2 in that same order.
                return new RectF2(rect2.left, rect2.top, rect2.right, rect2.bottom);
            }
            case 13: {
                RectF2 rectF2 = (RectF2) obj;
                return new Rect2(rectF2.v1, rectF2.v2, rectF2.v3, rectF2.v4);
            }
            case 14: {
                // Unwraps the vector's single component, the same field mode 1 reads.
                return ((FloatAnimationVector) obj).value;
            }
            case 15: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) obj;
                // getClass() is called only for its null check: on a null argument it throws
                // NullPointerException before any other work. The same idiom recurs in the later
                // branches.
                regexMatchResult.getClass();
                // Returns the matched text with surrounding whitespace trimmed, turned into a
                // String from whatever character sequence trim returns.
                return StringUtils.trim(regexMatchResult.getMatchedText()).toString();
            }
            case 16: {
                String str = (String) obj;
                str.getClass();
                // Terms of two or more characters pass, except all-digit ones shorter than four.
                if (str.length() >= 2) {
                    // Scans for the first non-digit; finding one returns true at once, while
                    // reaching the end means the term is all digits. Worked cases: "ab" true, "a1"
                    // true, "12" false, "123" false, "1234" true, and "x" false through the length
                    // check.
                    int i = 0;
                    while (true) {
                        if (i < str.length()) {
                            // Character.isDigit accepts any Unicode decimal digit, not only ASCII
                            // 0 to 9, so terms made of other scripts' digits follow the same
                            // all-digit rule.
                            if (Character.isDigit(str.charAt(i))) {
                                i++;
                                continue;
                            }
                        } else if (str.length() < 4) {
                            // break leaves the loop for the shared return false below; an
                            // all-digit term of length four or more falls through to return true
                            // instead.
                            break;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 17: {
                String str2 = (String) obj;
                str2.getClass();
                // Collects the search variants for the term, and the original string is always
                // added first.
                MapKeySet terms = new MapKeySet();
                terms.add(str2);
                // A Han term ending in a known suffix is also searched without that suffix.
                String str3 = null;
                // The label sits on the if, so break loop0 leaves both the for and the if in one
                // step. The scan stops at the first Han character whatever the suffix test finds,
                // so that test runs at most once, and it checks the whole term's last character,
                // not the Han character found. Terms of two characters or fewer, and terms with no
                // Han character, keep only their original form.
                loop0:
                if (str2.length() > 2) {
                    for (int i2 = 0; i2 < str2.length(); i2++) {
                        // Each char is classified on its own, so a Han character outside the Basic
                        // Multilingual Plane appears as two surrogate chars, and neither counts as
                        // HAN.
                        if (Character.UnicodeScript.of(str2.charAt(i2)) == Character.UnicodeScript.HAN) {
                            if (Stopwords.suffixes.contains(StringUtils.lastChar(str2))) {
                                String shortened = StringUtils.dropLast(1, str2);
                                // A variant shorter than two characters is discarded, leaving only
                                // the original term in the set.
                                if (shortened.length() >= 2) {
                                    str3 = shortened;
                                    break loop0;
                                }
                            }
                            break loop0;
                        }
                    }
                }
                // The shortened form, when one was found, is added after the original.
                if (str3 != null) {
                    terms.add(str3);
                }
                // The collected variants are passed through Lazies.build and the result is wrapped
                // in a SearchTerm.
                MapKeySet built = Lazies.build(terms);
                return new SearchTerm(built);
            }
            case 18: {
                SearchTerm searchTerm = (SearchTerm) obj;
                searchTerm.getClass();
                // Returns the first element of the SearchTerm's variants; CollectionsKt.first
                // throws NoSuchElementException when that collection is empty.
                return (String) CollectionsKt.first((Iterable) searchTerm.variants);
            }
            case 19: {
                Iterable iterable = (List) obj;
                iterable.getClass();
                // The trimmed list is presized from the input's size, with 10 used when that size
                // is not known.
                ArrayList trimmed = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each element is cast to String and trimmed; an element of another type
                    // throws ClassCastException here.
                    trimmed.add(StringUtils.trim((String) it.next()).toString());
                }
                ArrayList arrayList = new ArrayList();
                // Drops entries that are blank after trimming, so an empty or space-only entry
                // adds no extra separator to the joined text.
                for (Object next : trimmed) {
                    if (!StringUtils.isBlank((String) next)) {
                        arrayList.add(next);
                    }
                }
                // Joins the remaining parts with ": " between them, so [" a ", "", "b "] gives "a:
                // b".
                return CollectionsKt.joinToString(arrayList, ": ", null, null, null, 62);
            }
            case 20: {
                // Modes 20, 21 and 22 return the key, label and value fields of a WorkSpecFields
                // respectively, with no change.
                return ((WorkSpecFields) obj).key;
            }
            case 21: {
                return ((WorkSpecFields) obj).label;
            }
            case 22: {
                return ((WorkSpecFields) obj).value;
            }
            case 23: {
                StateHolder3 stateHolder3 = (StateHolder3) obj;
                // Returns the argument itself once it is known to be non-null.
                stateHolder3.getClass();
                return stateHolder3;
            }
            case 24: {
                Client client = (Client) obj;
                client.getClass();
                // Runs a DELETE on the WorkProgress table with no WHERE clause, so every row is
                // removed. One step executes it, and the finally block closes the statement
                // whether the step succeeds or throws.
                SqlStatement statement = client.prepare("DELETE FROM WorkProgress");
                try {
                    statement.step();
                    // The deletion yields no value, so UnitValue.instance is the result.
                    return UnitValue.instance;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                Client client = (Client) obj;
                client.getClass();
                // Selects rows whose state column is 0 and whose schedule_requested_at is anything
                // but -1; modes 26 and 27 differ from this branch only in their WHERE clause and
                // ordering.
                SqlStatement statement = client.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    // Column indexes are looked up by name once, before stepping, and the loop
                    // reads each row by index. SELECT * leaves the column order to the table
                    // definition, which is why the indexes are not fixed numbers.
                    int idColumn = CursorUtil.getColumnIndex(statement, "id");
                    int stateColumn = CursorUtil.getColumnIndex(statement, "state");
                    int workerClassNameColumn = CursorUtil.getColumnIndex(statement, "worker_class_name");
                    int inputMergerClassNameColumn = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
                    int inputColumn = CursorUtil.getColumnIndex(statement, "input");
                    int outputColumn = CursorUtil.getColumnIndex(statement, "output");
                    int initialDelayColumn = CursorUtil.getColumnIndex(statement, "initial_delay");
                    int intervalDurationColumn = CursorUtil.getColumnIndex(statement, "interval_duration");
                    int flexDurationColumn = CursorUtil.getColumnIndex(statement, "flex_duration");
                    int runAttemptCountColumn = CursorUtil.getColumnIndex(statement, "run_attempt_count");
                    int backoffPolicyColumn = CursorUtil.getColumnIndex(statement, "backoff_policy");
                    int backoffDelayDurationColumn = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
                    int runInForegroundColumn = CursorUtil.getColumnIndex(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
                    int periodCountColumn = CursorUtil.getColumnIndex(statement, "period_count");
                    int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                    int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = CursorUtil.getColumnIndex(statement, "stop_reason");
                    int traceTagColumn = CursorUtil.getColumnIndex(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = CursorUtil.getColumnIndex(statement, "required_network_type");
                    int requiredNetworkRequestColumn = CursorUtil.getColumnIndex(statement, "required_network_request");
                    int requiresChargingColumn = CursorUtil.getColumnIndex(statement, "requires_charging");
                    int requiresDeviceIdleColumn = CursorUtil.getColumnIndex(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
                    ArrayList workSpecs = new ArrayList();
                    // Each step moves to the next row and returns false after the last, so an
                    // empty result gives an empty list rather than null.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // Integer columns arrive as long and are narrowed with an (int) cast,
                        // which keeps only the low 32 bits, before TypeConverters turns them into
                        // enum values.
                        WorkState state = TypeConverters.intToState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        // The input and output blobs are decoded into DataBundle objects by
                        // ArrayUtils.fromByteArray.
                        byte[] inputBlob = statement.getBlob(inputColumn);
                        DataBundle dataBundle = DataBundle.EMPTY;
                        DataBundle input = ArrayUtils.fromByteArray(inputBlob);
                        DataBundle output = ArrayUtils.fromByteArray(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = TypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Flag columns hold integers: any nonzero value reads as true and 0 reads
                        // as false.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // trace_tag may be NULL, so it is checked first and kept as a Java null
                        // rather than read as text.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        // backoff_on_system_interruptions has three outcomes: NULL gives a null
                        // Boolean, 0 gives false, and any other value gives true.
                        Integer backoffOnInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                        Boolean backoffOnSystemInterruptions;
                        if (backoffOnInterruptionsValue != null) {
                            backoffOnSystemInterruptions = Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                        } else {
                            backoffOnSystemInterruptions = null;
                        }
                        NetworkType requiredNetworkType = TypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                        // The network request blob and, further down, the content URI trigger blob
                        // are decoded by TypeConverters.
                        NetworkRequest requiredNetworkRequest = TypeConverters.bytesToNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = TypeConverters.bytesToContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                        // The nine constraint columns are grouped into one Constraints object,
                        // passed as the tenth argument between flex duration and run attempt
                        // count; the argument order here has to match the WorkInfoItem
                        // constructor's.
                        WorkInfoItem workSpec = new WorkInfoItem(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        workSpecs.add(workSpec);
                    }
                    // Rows come back in the order the database steps through them, since this
                    // query has no ORDER BY.
                    return workSpecs;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a
                    // converter throws partway through the rows.
                    statement.close();
                }
            }
            case 26: {
                Client client = (Client) obj;
                client.getClass();
                // Selects every row whose state column is 1, mapping each row to a WorkInfoItem
                // exactly as mode 25 does.
                SqlStatement statement = client.prepare("SELECT * FROM workspec WHERE state=1");
                try {
                    int idColumn = CursorUtil.getColumnIndex(statement, "id");
                    int stateColumn = CursorUtil.getColumnIndex(statement, "state");
                    int workerClassNameColumn = CursorUtil.getColumnIndex(statement, "worker_class_name");
                    int inputMergerClassNameColumn = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
                    int inputColumn = CursorUtil.getColumnIndex(statement, "input");
                    int outputColumn = CursorUtil.getColumnIndex(statement, "output");
                    int initialDelayColumn = CursorUtil.getColumnIndex(statement, "initial_delay");
                    int intervalDurationColumn = CursorUtil.getColumnIndex(statement, "interval_duration");
                    int flexDurationColumn = CursorUtil.getColumnIndex(statement, "flex_duration");
                    int runAttemptCountColumn = CursorUtil.getColumnIndex(statement, "run_attempt_count");
                    int backoffPolicyColumn = CursorUtil.getColumnIndex(statement, "backoff_policy");
                    int backoffDelayDurationColumn = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
                    int runInForegroundColumn = CursorUtil.getColumnIndex(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
                    int periodCountColumn = CursorUtil.getColumnIndex(statement, "period_count");
                    int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                    int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = CursorUtil.getColumnIndex(statement, "stop_reason");
                    int traceTagColumn = CursorUtil.getColumnIndex(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = CursorUtil.getColumnIndex(statement, "required_network_type");
                    int requiredNetworkRequestColumn = CursorUtil.getColumnIndex(statement, "required_network_request");
                    int requiresChargingColumn = CursorUtil.getColumnIndex(statement, "requires_charging");
                    int requiresDeviceIdleColumn = CursorUtil.getColumnIndex(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
                    ArrayList workSpecs = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        WorkState state = TypeConverters.intToState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        byte[] inputBlob = statement.getBlob(inputColumn);
                        DataBundle dataBundle = DataBundle.EMPTY;
                        DataBundle input = ArrayUtils.fromByteArray(inputBlob);
                        DataBundle output = ArrayUtils.fromByteArray(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = TypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        Integer backoffOnInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                        Boolean backoffOnSystemInterruptions;
                        if (backoffOnInterruptionsValue != null) {
                            backoffOnSystemInterruptions = Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                        } else {
                            backoffOnSystemInterruptions = null;
                        }
                        NetworkType requiredNetworkType = TypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                        NetworkRequest requiredNetworkRequest = TypeConverters.bytesToNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = TypeConverters.bytesToContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                        // This mapping repeats mode 25's line for line, so a change to the
                        // workspec columns has to be made in all three query branches.
                        WorkInfoItem workSpec = new WorkInfoItem(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        workSpecs.add(workSpec);
                    }
                    return workSpecs;
                } finally {
                    statement.close();
                }
            }
            case 27: {
                Client client = (Client) obj;
                client.getClass();
                // Selects rows with state 0 whose schedule_requested_at is exactly -1, the
                // opposite of mode 25's test, and whose content_uri_triggers blob is non-empty.
                // ORDER BY last_enqueue_time makes the returned list ascending by that column.
                SqlStatement statement = client.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                try {
                    int idColumn = CursorUtil.getColumnIndex(statement, "id");
                    int stateColumn = CursorUtil.getColumnIndex(statement, "state");
                    int workerClassNameColumn = CursorUtil.getColumnIndex(statement, "worker_class_name");
                    int inputMergerClassNameColumn = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
                    int inputColumn = CursorUtil.getColumnIndex(statement, "input");
                    int outputColumn = CursorUtil.getColumnIndex(statement, "output");
                    int initialDelayColumn = CursorUtil.getColumnIndex(statement, "initial_delay");
                    int intervalDurationColumn = CursorUtil.getColumnIndex(statement, "interval_duration");
                    int flexDurationColumn = CursorUtil.getColumnIndex(statement, "flex_duration");
                    int runAttemptCountColumn = CursorUtil.getColumnIndex(statement, "run_attempt_count");
                    int backoffPolicyColumn = CursorUtil.getColumnIndex(statement, "backoff_policy");
                    int backoffDelayDurationColumn = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
                    int runInForegroundColumn = CursorUtil.getColumnIndex(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
                    int periodCountColumn = CursorUtil.getColumnIndex(statement, "period_count");
                    int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                    int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = CursorUtil.getColumnIndex(statement, "stop_reason");
                    int traceTagColumn = CursorUtil.getColumnIndex(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = CursorUtil.getColumnIndex(statement, "required_network_type");
                    int requiredNetworkRequestColumn = CursorUtil.getColumnIndex(statement, "required_network_request");
                    int requiresChargingColumn = CursorUtil.getColumnIndex(statement, "requires_charging");
                    int requiresDeviceIdleColumn = CursorUtil.getColumnIndex(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
                    ArrayList workSpecs = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        WorkState state = TypeConverters.intToState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        byte[] inputBlob = statement.getBlob(inputColumn);
                        DataBundle dataBundle = DataBundle.EMPTY;
                        DataBundle input = ArrayUtils.fromByteArray(inputBlob);
                        DataBundle output = ArrayUtils.fromByteArray(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = TypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        Integer backoffOnInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                        Boolean backoffOnSystemInterruptions;
                        if (backoffOnInterruptionsValue != null) {
                            backoffOnSystemInterruptions = Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                        } else {
                            backoffOnSystemInterruptions = null;
                        }
                        NetworkType requiredNetworkType = TypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                        NetworkRequest requiredNetworkRequest = TypeConverters.bytesToNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = TypeConverters.bytesToContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                        WorkInfoItem workSpec = new WorkInfoItem(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        workSpecs.add(workSpec);
                    }
                    return workSpecs;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                Client client = (Client) obj;
                client.getClass();
                // Counts rows that have a non-empty content_uri_triggers blob and a state other
                // than 2, 3 or 5.
                SqlStatement statement = client.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                try {
                    // COUNT(*) gives one row even when nothing matches, but the step check still
                    // falls back to 0 if no row comes back; the count is narrowed to int.
                    int count = statement.step() ? (int) statement.getLong(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            default: {
                Client client = (Client) obj;
                client.getClass();
                // COUNT(*) > 0 yields 1 when at least one row has a state outside 2, 3 and 5, and
                // 0 otherwise; the single aggregate row is all LIMIT 1 allows.
                SqlStatement statement = client.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                try {
                    boolean hasUnfinishedWork = false;
                    // The result is true only when a row came back and its value is nonzero; no
                    // row reads as false.
                    if (statement.step() && ((int) statement.getLong(0)) != 0) {
                        hasUnfinishedWork = true;
                    }
                    return Boolean.valueOf(hasUnfinishedWork);
                } finally {
                    statement.close();
                }

            }
        }
    }

    /**
     * Stores the mode without checking it: any value outside 0 to 28 still builds an instance,
     * whose calls take the default branch.
     */
    public WorkSpecQuery(int i) {
        this.mode = i;
    }
}
