/*
 * Composition and I/O helpers. They remember an accessibility state with listeners, walk
 * slot-table groups up to the root while collecting key, object key, info and anchor entries,
 * search groups for a remembered context holder, copy a ByteBuffer into segment storage, find a
 * thread-context coroutine on a continuation's caller chain, and close a byte channel after
 * flushing it. rememberAccessibilityState reads the accessibility manager from the context,
 * remembers the state and two listener objects, and hands them to observeState, which registers a
 * disposable effect in its own restart group.
 */
package unnamed;

/**
 * Second copy, not built: members of ComposeHelpers that copy library code the real libraries on the class
 * path replace (Compose slot-table tracebacks and CompositionContext search, material3's accessibility-service
 * state and lifecycle observer, kotlinx-io/ktor buffer writes, kotlinx.coroutines' undispatched completion).
 * Moved here verbatim from ComposeHelpers.java (decision D-MIXED). Their only callers are library-copy kinds
 * (DispatchingTask, DispatchedTask, ResumableTask slot-table/coroutine cases) and RestartLambda kind 1 (observeState).
 */
final class ComposeHelpersLibraryCopies {

    public static final AccessibilityState rememberAccessibilityState(int i, int i1, Composer composer) {
        // Bit 4 of i1 becomes the third AccessibilityState argument.
        boolean z = (i1 & 4) != 0;
        Object systemService = ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getSystemService("accessibility");
        AccessibilityManager manager = (AccessibilityManager) systemService;
        // The groups 0xe, 0x70 and 0x380 of i each hold one parameter's change state. A group
        // value of 4, 32 or 256 forces a rebuild. Other values, apart from the known-same pattern,
        // ask the composer. Example: i = 4 rebuilds, i = 6 keeps the old state, and i = 0 asks
        // composer.changed(true).
        int i2 = ((i & 0xe ^ 6) > 4 && composer.changed(true) || (i & 6) == 4 ? 1 : 0)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changed(true) || (i & 0x30) == 32 ? 1 : 0);
        int i3 = ((i & 0x380 ^ 0x180) > 256 && composer.changed(z) || (i & 0x180) == 256 ? 1 : 0) | i2;
        Object o = composer.rememberedValue();
        Object a = ComposerHolder.EMPTY;
        // The state is rebuilt when any flag says changed, or on first composition, when the slot
        // still holds EMPTY.
        if (i3 != 0 || o == a) {
            o = new AccessibilityState(true, true, z);
            composer.updateRememberedValue(o);
        }
        AccessibilityState state = (AccessibilityState) o;
        HasSource r = (HasSource) composer.consume(LocalAccessibility.LOCAL);
        // Both listener objects are rebuilt when the state or the manager instance changes, so
        // they follow the current pair.
        boolean z1 = composer.changed(state) | composer.changedInstance(manager);
        Object o1 = composer.rememberedValue();
        if (z1 || o1 == a) {
            o1 = new TaskDispatcher(state, manager, 2);
            composer.updateRememberedValue(o1);
        }
        ValueTransform v = (ValueTransform) o1;
        boolean z2 = composer.changed(state) | composer.changedInstance(manager);
        Object o2 = composer.rememberedValue();
        if (z2 || o2 == a) {
            o2 = new DispatchingTask(state, manager, 1);
            composer.updateRememberedValue(o2);
        }
        // observeState receives flags 0, so it judges changes by instance comparison alone.
        observeState(r, v, (ValueSource) o2, composer, 0);
        return state;
    }

    /**
     * Walks from group i up through its parents, adding one entry per group. The first entry
     * carries the given integer, and each parent carries the anchor of the child visited just
     * before it. Example: i = 7 with parent 3 and root 0 adds groups 7, 3 and 0, the last two with
     * the anchors of 7 and 3. The loop ends when the parent index is negative.
     */
    public static final ArrayList collectChildren(NodeList reader, int i, Integer integer) {
        Object o = integer;
        Collector j = new ListBuilder(reader);
        int q = reader.parent(i);
        Location2 r = reader.anchor(i);
        while (i >= 0) {
            // Groups without an object key get ComposerHolder.EMPTY.
            Object o1 = reader.hasObjectKey(i) ? reader.objectKey(reader.groups, i) : ComposerHolder.EMPTY;
            j.add(reader.groupKey(i), o1, reader.table.sourceInfo(i), o);
            if (q >= 0) {
                Location2 r1 = reader.anchor(q);
                int q1 = reader.parent(q);
                Location2 r2 = r;
                r = r1;
                i = q;
                q = q1;
                o = r2;
                continue;
            }
            i = q;
            o = r;
        }
        return (ArrayList) j.items;
    }

    /**
     * Copies every remaining byte of buffer into the sink, one writable segment at a time; each
     * get advances the buffer's position. Example: with 250 bytes remaining and a segment with 100
     * free bytes, 100 are copied, and the next pass asks the sink for a segment again for the
     * other 150.
     */
    public static final void writeBuffer(BufferWriter sink, ByteBuffer buffer) {
        int min;
        for (int remaining = buffer.remaining(); remaining > 0; remaining -= min) {
            BufferSegment segment = sink.writableSegment(1);
            byte[] data = segment.data;
            int limit = segment.limit;
            min = Math.min(remaining, data.length - limit);
            buffer.get(data, limit, min);
            // A one-byte copy updates limit and size directly. Larger counts are checked against
            // the segment's remaining capacity after the copy and throw IllegalStateException when
            // out of range.
            if (min == 1) {
                segment.limit += min;
                sink.size += (long) min;
            } else {
                if (min < 0 || min > segment.remainingCapacity()) {
                    String s = StringBuilders.builder("Invalid number of bytes written: ", min, ". Should be in 0..")
                            .append(segment.remainingCapacity()).toString();
                    throw new IllegalStateException(s.toString());
                }
                if (min != 0) {
                    segment.limit += min;
                    sink.size += (long) min;
                } else if (SegmentChecks.isEmpty(segment)) {
                    sink.recycleTail();
                }
            }
        }
    }

    /**
     * Acts only when the continuation is a ChildHolder and the context holds a MARKER element;
     * otherwise it returns null. It follows callerFrame links and stops at a DecisionCoroutine or
     * at the end of the chain. The first ThreadContextCoroutine met among the caller frames saves
     * t and o1 as its thread context and is returned.
     */
    public static final ThreadContextCoroutine findNearestCompletion(SuspendContinuation o, CoroutineContext t, Object o1) {
        boolean z = o instanceof ChildHolder;
        ThreadContextCoroutine found = null;
        if (z && t.get(CoroutineElementKind.MARKER) != null) {
            ChildHolder e = (ChildHolder) o;
            while (!(e instanceof DecisionCoroutine)) {
                e = e.callerFrame();
                if (e == null) {
                    break;
                }
                if (e instanceof ThreadContextCoroutine) {
                    found = (ThreadContextCoroutine) e;
                    break;
                }
            }
            if (found != null) {
                found.saveThreadContext(t, o1);
            }
            return found;
        }
        return found;
    }

    public static final void observeState(HasSource r, ValueTransform v, ValueSource k, Composer composer, int i) {
        composer.startRestartGroup(-1868327245);
        // Each parameter adds one bit from instance comparison (4 or 2, 32 or 16, 256 or 128),
        // merged with the caller's flags i. Example: three unchanged instances with i = 0 give
        // 146, which matches the 0x93 mask and lets the composer skip.
        int i1 = (composer.changedInstance(r) ? 4 : 2) | i | (composer.changedInstance(v) ? 32 : 16) | (composer.changedInstance(k) ? 256 : 128);
        boolean z = true;
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            // The observer is rebuilt when v or k is flagged as changed, when r differs, or on
            // first composition. It is then passed with r to ComparatorUtils.disposableEffect.
            boolean z1 = (i1 & 0x70) == 32 | composer.changedInstance(r) | ((i1 & 0x380) != 256 ? false : z);
            Object o = composer.rememberedValue();
            if (z1 || o == ComposerHolder.EMPTY) {
                o = new StateObserver(r, v, k, 0);
                composer.updateRememberedValue(o);
            }
            ComparatorUtils.disposableEffect(r, (ValueTransform) o, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a RestartLambda of kind 1 holding the same four arguments, so
        // a later restart has them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(r, v, k, i, 1));
        }
    }

    /**
     * Returns an empty list when the writer is closed or has no groups. Otherwise the parent comes
     * from integer1 if given, then from writer.parent, then from the parent stored for i.
     */
    public static final List collectLineage(SlotWriterState writer, Integer integer, int i, Integer integer1) {
        Object o = integer;
        if (!writer.closed && writer.groupCount() != 0) {
            Collector j = new ListBuilder(writer);
            int intValue;
            if (integer1 != null) {
                intValue = integer1;
            } else {
                intValue = writer.parent;
                if (intValue < 0) {
                    intValue = writer.parentAt(writer.groups, i);
                }
            }
            // Without a given integer, the first entry's value is the current slot's offset within
            // group i's data, plus the count recorded in slotsMap for i, or 0 when none is
            // recorded. Example: currentSlot 12, data index 9 and count 2 give 5.
            if (integer == null) {
                int slot = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(i));
                LineageInfo slots = writer.slotsMap;
                SlotOffset offset;
                int count;
                if (slots != null && (offset = (SlotOffset) slots.get(i)) != null) {
                    count = offset.count;
                } else {
                    count = 0;
                }
                integer = slot + count;
                o = integer;
            }
            // Each group takes five ints. When i's address lies past the array, the walk starts at
            // the parent instead of at i.
            int i1 = writer.groupAddress(i) * 5;
            int[] groups = writer.groups;
            int key;
            if (i1 < groups.length) {
                key = writer.groupKey(i);
            } else {
                int i2 = intValue >= 0 ? writer.parentAt(groups, intValue) : intValue;
                key = writer.groupKey(intValue);
                i = intValue;
                intValue = i2;
            }
            while (i >= 0) {
                int r = writer.groupAddress(i);
                // When bit 29 of a group's second int is set, the object key is read; otherwise
                // EMPTY is added. After each entry the value becomes i's anchor, and the walk
                // moves to the parent until the index is negative.
                j.add(key, (writer.groups[r * 5 + 1] & 536870912) != 0 ? writer.objectKey(i) : ComposerHolder.EMPTY, writer.groupInfo(i), o);
                o = writer.anchor(i);
                if (intValue >= 0) {
                    int i2 = writer.parentAt(writer.groups, intValue);
                    key = writer.groupKey(intValue);
                    i = intValue;
                    intValue = i2;
                    continue;
                }
                i = intValue;
            }
            return (ArrayList) j.items;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Runs the channel's flushAndClose suspend call inside runBlocking, so the calling thread
     * waits until it completes.
     */
    public static final void closeFlushed(ByteChannel a) {
        KotlinHelpers.runBlocking(new EditorActionHandler(1, a, ByteChannel.class, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4));
    }

    /**
     * Scans sibling groups from i up to i1. Each group spans from its own index for the size
     * stored at offset 3 of its five ints. A group matches when it is marked, has key 206 and the
     * CONTEXT object key, and its slot 0 is a RememberedHolder wrapping a ContextHolder whose
     * context is the very same object. Only groups whose containsMark is true have their children
     * searched. The first match wins, and null means none. Example: group 10 with size 4 has
     * children 11 to 13 and its next sibling at 14.
     */
    public static final Integer findMatchingIndex(NodeList reader, ParentContext context, int i, int i1) {
        int[] groups = reader.groups;
        while (i < i1) {
            int end = groups[i * 5 + 3] + i;
            if (reader.hasMark(i) && reader.groupKey(i) == 206 && Objects2.equal(reader.objectKey(groups, i), ReferenceKeys.CONTEXT)) {
                RememberedObserver a;
                Object o = reader.slotAt(i, 0);
                RememberedHolder holder = o instanceof RememberedHolder ? (RememberedHolder) o : null;
                ContextHolder contextHolder = null;
                if (holder != null) {
                    a = holder.wrapped;
                } else {
                    a = null;
                }
                if (a instanceof ContextHolder) {
                    contextHolder = (ContextHolder) a;
                }
                if (contextHolder != null && contextHolder.context == context) {
                    return i;
                }
            }
            if (reader.containsMark(i)) {
                Integer matchingIndex = findMatchingIndex(reader, context, i + 1, end);
                if (matchingIndex != null) {
                    return matchingIndex.intValue();
                }
            }
            i = end;
        }
        return null;
    }

    // ComposeHelpers' composable-singleton slots that no file reads (session 6, moved verbatim; their
    // lambdas ComposeContentLambda2/ComposeIconLambda/ComposeTextLambda/CornerSizes stay in pending).
    public static final ComposableContent CORNER_CONTENT = new ComposableContent(new CornerSizes(24, (byte) 0), false, 1912656015);

    /**
     * Each field holds a value built once when the class initializes and shared by every reader.
     * Every field passes false and an integer key, and no two fields use the same key.
     */
    public static final ComposableContent CONTENT_10 = new ComposableContent(new ComposeContentLambda2(10), false, 1265971569);

    public static final ComposableContent CONTENT_11 = new ComposableContent(new ComposeContentLambda2(11), false, -139220109);

    public static final ComposableContent ICON_CONTENT_21 = new ComposableContent(new ComposeIconLambda(21), false, -872298248);

    public static final ComposableContent ICON_CONTENT_27 = new ComposableContent(new ComposeIconLambda(27), false, 1476043667);

    public static final ComposableContent ICON_CONTENT_28 = new ComposableContent(new ComposeIconLambda(28), false, 256608608);

    public static final ComposableContent CONTENT_21 = new ComposableContent(new ComposeContentLambda2(21), false, 734717896);

    public static final ComposableContent CONTENT_22 = new ComposableContent(new ComposeContentLambda2(22), false, -1629123766);

    public static final ComposableContent ICON_CONTENT_29 = new ComposableContent(new ComposeIconLambda(29), false, 1499820175);

    public static final ComposableContent TEXT_CONTENT_0 = new ComposableContent(new ComposeTextLambda(0), false, 2113807584);

    public static final ComposableContent CONTENT_23 = new ComposableContent(new ComposeContentLambda2(23), false, -447640723);

    public static final ComposableContent CONTENT_15 = new ComposableContent(new ComposeContentLambda2(15), false, -37030357);

    public static final ComposableContent ICON_CONTENT_26 = new ComposableContent(new ComposeIconLambda(26), false, 1277314182);

    public static final ComposableContent TEXT_CONTENT_1 = new ComposableContent(new ComposeTextLambda(1), false, -1997321717);

    public static final ComposableContent CONTENT_24 = new ComposableContent(new ComposeContentLambda2(24), false, 1304608756);

    public static final ComposableContent CONTENT_25 = new ComposableContent(new ComposeContentLambda2(25), false, -1093379082);

    public static final ComposableContent TEXT_CONTENT_2 = new ComposableContent(new ComposeTextLambda(2), false, -2077831557);

    public static final ComposableContent TEXT_CONTENT_3 = new ComposableContent(new ComposeTextLambda(3), false, 220558358);

    public static final ComposableContent CONTENT_26 = new ComposableContent(new ComposeContentLambda2(26), false, 1710392308);

    public static final ComposableContent CONTENT_27 = new ComposableContent(new ComposeContentLambda2(27), false, -1137994122);

    public static final ComposableContent ICON_CONTENT_15 = new ComposableContent(new ComposeIconLambda(15), false, -1107472069);

    public static final ComposableContent ICON_CONTENT_16 = new ComposableContent(new ComposeIconLambda(16), false, -1013877492);

    public static final ComposableContent ICON_CONTENT_17 = new ComposableContent(new ComposeIconLambda(17), false, 1407876267);

    public static final ComposableContent CONTENT_12 = new ComposableContent(new ComposeContentLambda2(12), false, -2058337069);

    public static final ComposableContent CONTENT_13 = new ComposableContent(new ComposeContentLambda2(13), false, 447375399);

    public static final ComposableContent CONTENT_14 = new ComposableContent(new ComposeContentLambda2(14), false, 785662949);

    public static final ComposableContent ICON_CONTENT_18 = new ComposableContent(new ComposeIconLambda(18), false, -908661568);

    public static final ComposableContent ICON_CONTENT_19 = new ComposableContent(new ComposeIconLambda(19), false, -1081212401);

    public static final ComposableContent ICON_CONTENT_20 = new ComposableContent(new ComposeIconLambda(20), false, -1023230128);

    public static final ComposableContent CONTENT_16 = new ComposableContent(new ComposeContentLambda2(16), false, -1922280408);

    public static final ComposableContent CONTENT_17 = new ComposableContent(new ComposeContentLambda2(17), false, -2051888506);

    public static final ComposableContent CONTENT_18 = new ComposableContent(new ComposeContentLambda2(18), false, 837887112);

    public static final ComposableContent ICON_CONTENT_22 = new ComposableContent(new ComposeIconLambda(22), false, 104808973);

    public static final ComposableContent ICON_CONTENT_23 = new ComposableContent(new ComposeIconLambda(23), false, -145115746);

    public static final ComposableContent CONTENT_19 = new ComposableContent(new ComposeContentLambda2(19), false, 1617102165);

    public static final ComposableContent CONTENT_20 = new ComposableContent(new ComposeContentLambda2(20), false, 1352454675);

    public static final ComposableContent ICON_CONTENT_24 = new ComposableContent(new ComposeIconLambda(24), false, -434530962);

    /**
     * Within each lambda type, every field passes a different integer to its lambda.
     */
    public static final ComposableContent ICON_CONTENT_25 = new ComposableContent(new ComposeIconLambda(25), false, -566854707);
}
