/*
 * Gathers static helpers for several jobs: decoding comma-separated Base64 text from Properties
 * into long arrays of one to three dimensions, running code under the thread's current snapshot
 * with a read observer, building Android StaticLayouts and measuring ellipsis offsets, turning
 * table names into an observed flow, parsing header values with parameters, choosing serializers
 * for runtime values, and dispatching database transactions. The class has no instance fields, so
 * the helpers share no instance state. The snapshot helpers work through the thread-local snapshot
 * in SnapshotManager, and reuseSnapshot undoes either outcome of discardSnapshot when given its
 * argument and result. withTransaction wraps its block and calls executeTransaction, which
 * runInTransactionIfNeeded also reaches when the caller's context holds a transaction element.
 */
package unnamed;

/**
 * Second copy, not built: members of ComposeUiUtils that copy library code the real libraries on the
 * class path replace (the compose snapshot system, compose-ui's StaticLayout building and ellipsis
 * offsets, layout-id parent data, view tags, path hit tests, Room's invalidation-tracker flow,
 * kotlinx.serialization's type lookup, ktor's header-value parsing, sequences, segment sentinels and
 * Base64 long tables, resource entry names, runtime-value serializers). Moved here verbatim from ComposeUiUtils.java (decision D-MIXED); no app line
 * calls them.
 */
abstract class ComposeUiUtilsLibraryCopies {
    /**
     * Static and mutable, so each field holds one value shared by every caller in the process.
     */
    public static StateCache cachedState;
    public static Image sharedTheme;

    /**
     * Decodes the named property into i longs, filling slots in order from each 8-byte group;
     * slots past the decoded data stay 0.
     */
    public static long[] loadLongArray(Properties properties, String str, int i) {
        // Commas are stripped first so the property can be split across comma-separated chunks
        // before Base64 decoding.
        byte[] bytes = Base64Utils.decode(properties.getProperty(str).replaceAll(",", ""));
        long[] values = new long[i];
        // Integer division drops any trailing group shorter than 8 bytes.
        for (int i2 = 0; i2 < bytes.length / 8; i2++) {
            values[i2] = MutableStateKt.readLongLE(i2 * 8, bytes);
        }
        return values;
    }

    /**
     * Same decoding as loadLongArray, but the flat index is laid out row by row into an i by i2
     * matrix.
     */
    public static long[][] loadLongMatrix(Properties properties, String str, int i, int i2) {
        byte[] bytes = Base64Utils.decode(properties.getProperty(str).replaceAll(",", ""));
        long[][] values = new long[i][i2];
        for (int i3 = 0; i3 < bytes.length / 8; i3++) {
            // Flat index 5 with i2 = 3 lands in row 5 / 3 = 1, column 5 % 3 = 2.
            values[i3 / i2][i3 % i2] = MutableStateKt.readLongLE(i3 * 8, bytes);
        }
        return values;
    }

    /**
     * Decodes the fixed property into a table of 20 by 2 by i longs, filled in row-major order.
     */
    public static long[][][] loadTorsionTable3D(Properties properties, int i) {
        byte[] bytes = Base64Utils.decode(properties.getProperty("v_3_torsion").replaceAll(",", ""));
        long[][][] values = new long[20][2][i];
        for (int i2 = 0; i2 < bytes.length / 8; i2++) {
            // With i = 3 each outer slice holds 2 * 3 = 6 values, so flat index 7 goes to [7 /
            // 6][(7 % 6) / 3][7 % 3] = [1][0][1].
            values[i2 / (i * 2)][(i2 % (i * 2)) / i][i2 % i] = MutableStateKt.readLongLE(i2 * 8, bytes);
        }
        return values;
    }

    /**
     * Runs block with readObserver seeing its reads and returns the block's result, restoring the
     * thread's snapshot state afterwards.
     */
    public static Object runInSnapshot(ReadObserver readObserver, ClickAction block) {
        Snapshot currentSnapshot = (Snapshot) SnapshotManager.threadSnapshot.get();
        if (currentSnapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) currentSnapshot;
            // A transparent snapshot is only reused by the thread that owns it; otherwise a new
            // snapshot is taken below.
            if (transparentSnapshot.threadId == GlobalSnapshotId.currentThreadId()) {
                ValueTransform previousReadObserver = transparentSnapshot.readObserver;
                ValueTransform previousWriteObserver = transparentSnapshot.writeObserver;
                // The new observer is merged with the previous one so both still see reads; the
                // write observer is reassigned unchanged.
                try {
                    ((TransparentSnapshot) currentSnapshot).readObserver = SnapshotManager.mergeObservers(readObserver, previousReadObserver, true);
                    ((TransparentSnapshot) currentSnapshot).writeObserver = previousWriteObserver;
                    return block.invoke();
                } finally {
                    transparentSnapshot.readObserver = previousReadObserver;
                    transparentSnapshot.writeObserver = previousWriteObserver;
                }
            }
        }
        Snapshot snapshot;
        // A non-parent current snapshot yields a nested child; with no snapshot or a parent one, a
        // transparent snapshot is created over that parent (or over null).
        if (currentSnapshot != null && !(currentSnapshot instanceof ParentSnapshot)) {
            snapshot = currentSnapshot.takeNested(readObserver);
        } else {
            snapshot = new TransparentSnapshot(currentSnapshot instanceof ParentSnapshot ? (ParentSnapshot) currentSnapshot : null, readObserver, null, true, false);
        }
        Object result;
        try {
            // makeCurrent returns the snapshot that was current before, which the inner finally
            // puts back.
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                // The previous snapshot is restored before dispose runs in the outer finally, so
                // the thread never keeps a disposed snapshot as current.
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * Undoes discardSnapshot: snapshot is the one passed to it and snapshot2 the one it returned.
     */
    public static void reuseSnapshot(Snapshot snapshot, Snapshot snapshot2, ValueTransform valueTransform) {
        // Same object means discardSnapshot only cleared the observer, so putting valueTransform
        // back is enough.
        if (snapshot == snapshot2) {
            if (snapshot instanceof TransparentSnapshot) {
                ((TransparentSnapshot) snapshot).readObserver = valueTransform;
                return;
            }
            if (snapshot instanceof NestedSnapshot) {
                ((NestedSnapshot) snapshot).readObserver = valueTransform;
                return;
            }
            // Any other kind of snapshot being returned unchanged counts as an error.
            ErrorUtils.illegalStateWith("Non-transparent snapshot was reused: ", snapshot);
            return;
        }
        // Fails early with a null pointer exception if snapshot2 is null, before the current
        // snapshot is changed.
        snapshot2.getClass();
        // Otherwise discardSnapshot made a new nested snapshot current; the original is made
        // current again and the nested one disposed.
        Snapshot.restoreCurrent(snapshot);
        snapshot2.dispose();
    }

    /**
     * Parameters: i2 is the layout width, i the end index of the text used (start is 0), i3 max
     * lines, i4 ellipsized width, i5 justification mode, z include-padding, i6 break strategy, i7
     * and i8 the line-break style and word style, i9 hyphenation frequency.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int i2, int i, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int i3, TextUtils.TruncateAt truncateAt, int i4, int i5, boolean z, int i6, int i7, int i8, int i9) {
        // Each bad argument is reported through Checks.illegalArgument before the builder sees it;
        // the end value must lie in 0 to the text length.
        if (i < 0) {
            Checks.illegalArgument("invalid start value");
        }
        int length = charSequence.length();
        if (i < 0 || i > length) {
            Checks.illegalArgument("invalid end value");
        }
        if (i3 < 0) {
            Checks.illegalArgument("invalid maxLines value");
        }
        if (i2 < 0) {
            Checks.illegalArgument("invalid width value");
        }
        if (i4 < 0) {
            Checks.illegalArgument("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(i3);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(i4);
        // Line spacing is fixed at no extra space and a multiplier of 1, so callers cannot change
        // it here.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(z);
        obtain.setBreakStrategy(i6);
        obtain.setHyphenationFrequency(i9);
        obtain.setIndents(null, null);
        obtain.setJustificationMode(i5);
        obtain.setUseLineSpacingFromFallbacks(true);
        // Line-break configs exist on the builder only from API 33, and bounds-for-width only from
        // API 35, hence the version checks.
        if (Build.VERSION.SDK_INT >= 33) {
            LineBreakConfigs.setLineBreakConfig(obtain, LineBreakConfigs.newBuilder().setLineBreakStyle(i7).setLineBreakWordStyle(i8).build());
        }
        if (Build.VERSION.SDK_INT >= 35) {
            LayoutCompat.setUseBoundsForWidth(obtain);
        }
        return obtain.build();
    }

    /**
     * For an ellipsized left-to-right line that starts left of 0, returns how far to shift so the
     * visible text plus ellipsis sits in the layout width; otherwise 0.
     */
    public static final float ellipsisStartOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = LayoutCache.cache;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            // Width of the text before the ellipsis, measured from the line's left edge.
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            // Adds the width of the ellipsis character measured with the given paint.
            float measureText = paint.measureText("\u2026") + primaryHorizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            int i2 = paragraphAlignment == null ? -1 : LayoutWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()];
            // With lineLeft -10, width 100 and 60 of text plus ellipsis: alignment case 1 gives 10
            // + (100 - 60) / 2 = 30, any other alignment gives 10 + 40 = 50.
            return Math.abs(lineLeft) + (i2 == 1 ? (layout.getWidth() - measureText) / 2.0f : layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    /**
     * Mirror of ellipsisStartOffset for right-to-left lines whose right edge passes the layout
     * width; the result is 0 or a negative shift.
     */
    public static final float ellipsisEndOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = LayoutCache.cache;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            // Width from the ellipsis start to the line's right edge, plus the ellipsis character.
            float measureText = paint.measureText("\u2026") + (layout.getLineRight(i) - layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i)));
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            if ((paragraphAlignment != null ? LayoutWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                // With width 100, lineRight 110 and 60 measured: case 1 gives -10 - 20 = -30,
                // other alignments give -10 - 40 = -50.
                return (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f);
            }
            return (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    /**
     * Resolves the given names to table ids, then builds a buffered flow of invalidations for
     * those tables that ObserverFlow combines with the runner, flag z and block.
     */
    public static final ObserverFlow createObserverFlow(TransactionRunner runner, boolean z, String[] strArr, ValueTransform block) {
        TableInvalidationHub tracker = runner.getInvalidationTracker();
        String[] names = (String[]) Arrays.copyOf(strArr, strArr.length);
        TableInfo tableInfo = tracker.tableInfo;
        tableInfo.getClass();
        MapKeySet mapKeySet = new MapKeySet();
        int i = 0;
        // Each name is lowercased to look up views; a view expands to its set of tables, and any
        // other name is kept as written.
        for (String str : names) {
            LinkedHashMap viewTables = tableInfo.viewTables;
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            Set set = (Set) viewTables.get(lowerCase);
            if (set != null) {
                mapKeySet.addAll((Collection) set);
            } else {
                mapKeySet.add(str);
            }
        }
        // The collected names become an array; tableIds is filled in step with it so position k of
        // each refers to the same table.
        String[] resolvedNames = (String[]) MutableStateKt.build(mapKeySet).toArray(new String[0]);
        int length = resolvedNames.length;
        int[] tableIds = new int[length];
        ValuePair resolved;
        // Stops at the first name with no table id, which is reported through
        // Errors.throwIllegalArgument.
        while (true) {
            if (i >= length) {
                resolved = new ValuePair(resolvedNames, tableIds);
                break;
            }
            String name = resolvedNames[i];
            LinkedHashMap tableIdLookup = tableInfo.tableIdLookup;
            String lowerCase = name.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            Integer id = (Integer) tableIdLookup.get(lowerCase);
            // Lookup is case-insensitive because the name is lowercased with Locale.ROOT, avoiding
            // locale-specific case rules.
            if (id == null) {
                Errors.throwIllegalArgument("There is no table with name ".concat(name));
                resolved = null;
                break;
            }
            tableIds[i] = id;
            i++;
        }
        String[] observedNames = (String[]) resolved.first;
        int[] observedIds = (int[]) resolved.second;
        observedNames.getClass();
        observedIds.getClass();
        // The record carries the ids and names in matching order and is handed to the buffered
        // source with capacity argument -1.
        ObserverRecord observer = new ObserverRecord(tableInfo, observedIds, observedNames, null);
        FlowSource source = StringBlock.buffer(new RetryHandlerLambda(6, observer), -1);
        return new ObserverFlow(source, runner, z, block);
    }

    /**
     * Returns the layout id of a measurable whose parent data is a LayoutIdNode, or null for any
     * other parent data, including none.
     */
    public static final Object extractResultValue(MeasurableNode measurable) {
        Object parentData = measurable.getParentData();
        LayoutIdNode layoutIdNode;
        if (parentData instanceof LayoutIdNode) {
            layoutIdNode = (LayoutIdNode) parentData;
        } else {
            layoutIdNode = null;
        }
        if (layoutIdNode != null) {
            return layoutIdNode.layoutId;
        }
        return null;
    }

    /**
     * Lazily attaches one holder per view under a fixed tag key, so later calls on the same view
     * get the same holder.
     */
    public static final ViewTagHolder getOrCreateTagHolder(View view) {
        ViewTagHolder tag = (ViewTagHolder) view.getTag(2131230801);
        if (tag == null) {
            tag = new ViewTagHolder();
            view.setTag(2131230801, tag);
        }
        return tag;
    }

    /**
     * ContextHolder.SENTINEL marks the absence of a segment; any other value is cast and returned.
     */
    public static final SegmentNode getSegment(Object value) {
        if (value != ContextHolder.SENTINEL) {
            return (SegmentNode) value;
        }
        Errors.throwIllegalState("Does not contain segment");
        return null;
    }

    /**
     * Hit-tests a point against a path by intersecting it with a tiny square probe around the
     * point.
     */
    public static final boolean rectIntersectsPath(float f, float f2, PathWrapper pathWrapper) {
        // The probe spans 0.005 either side, so the point (10, 20) becomes the square from (9.995,
        // 19.995) to (10.005, 20.005).
        float f3 = f - 0.005f;
        float f4 = f2 - 0.005f;
        float f5 = f + 0.005f;
        float f6 = f2 + 0.005f;
        PathWrapper probe = PathFactory.create();
        // A NaN coordinate cannot form a rectangle, so it is reported before the probe is built.
        if (Float.isNaN(f3) || Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6)) {
            PathFactory.throwInvalid("Invalid rectangle, make sure no value is NaN");
        }
        if (probe.bounds == null) {
            probe.bounds = new RectF();
        }
        RectF bounds = probe.bounds;
        bounds.getClass();
        bounds.set(f3, f4, f5, f6);
        Path path = probe.path;
        RectF bounds2 = probe.bounds;
        bounds2.getClass();
        path.addRect(bounds2, Path.Direction.CCW);
        PathWrapper intersection = PathFactory.create();
        // The caller's path is combined with the probe using operation 1; a non-empty result
        // counts as a hit.
        intersection.combine(pathWrapper, probe, 1);
        boolean isEmpty = intersection.path.isEmpty();
        // Both temporary paths are reset once the emptiness result has been read, so the return
        // value does not depend on them.
        intersection.reset();
        probe.reset();
        return !isEmpty;
    }

    /**
     * Identity comparison, so only the shared SENTINEL object matches, never an equal copy.
     */
    public static final boolean isSentinel(Object obj) {
        return obj == ContextHolder.SENTINEL;
    }

    /**
     * Prefers a serializer built from the full type when it has type arguments; otherwise, or if
     * that lookup yields null, falls back to the class serializer.
     */
    public static final KSerializer resolveSerializerFromProperty(MimeResolver module, TypeInfo typeInfo) {
        module.getClass();
        typeInfo.getClass();
        SerializerConfig kClass = typeInfo.type;
        SerialDescriptor kotlinType = typeInfo.kotlinType;
        if (kotlinType != null) {
            KSerializer serializer = null;
            // A type without arguments skips the module lookup entirely and goes straight to the
            // class serializer.
            if (!kotlinType.getArguments().isEmpty()) {
                serializer = FrameworkBridge.serializerForType(module, kotlinType, false);
            }
            if (serializer != null) {
                return serializer;
            }
        }
        KSerializer valueSerializer = BaseAction.serializerFor(kClass);
        // Only the fallback path adds nullability here, when the full type is marked nullable.
        return kotlinType != null && kotlinType.isMarkedNullable() ? KotlinHelpers.nullable(valueSerializer) : valueSerializer;
    }

    /**
     * Maps each element of the source with SequenceMapper kind 29 and returns the result sequence.
     */
    public static ResultSequence asIterable(SequenceSource source) {
        source.getClass();
        return SequenceOps.map(source, new SequenceMapper(29));
    }

    /**
     * Splits text at commas into values, each with parameters after semicolons as name or
     * name=value; for "text/html; q=0.8, a" it yields "text/html" with parameter q = 0.8, then "a"
     * with none.
     */
    public static final List parseHeaderValue(String text) {
        EmptyListValue empty = EmptyListValue.INSTANCE;
        // Null input and input with no values both return the shared empty list.
        if (text == null) {
            return empty;
        }
        ListFactory listFactory = new ListFactory(20);
        LazyMode mode = LazyMode.NONE;
        // The result list and each parameter list are lazy, so a value without parameters gets the
        // shared empty list instead of a new one.
        LazyValue values = MutableStateKt.lazy(mode, listFactory);
        int start = 0;
        // Each pass of this loop reads one comma-separated value starting at start and leaves
        // start just past its comma.
        while (start <= text.length() - 1) {
            LazyValue params = MutableStateKt.lazy(mode, new ListFactory(21));
            Integer valueEnd = null;
            int pos = start;
            outer:
            while (true) {
                // Plain characters are skipped; a comma ends the value and a semicolon starts a
                // parameter.
                if (pos <= text.length() - 1) {
                    char ch = text.charAt(pos);
                    if (ch != ',') {
                        if (ch != ';') {
                            pos++;
                            continue;
                        }
                        // Only the first semicolon marks where the value text ends; later ones
                        // belong to parameters.
                        if (valueEnd == null) {
                            valueEnd = pos;
                        }
                        pos++;
                        int paramPos = pos;
                        // Scans the parameter name until '=', a separator, or the end of the text.
                        while (true) {
                            if (paramPos > StringExtensions.lastIndex(text)) {
                                addHeaderParam(params, text, pos, paramPos, "");
                                break;
                            }
                            char paramChar = text.charAt(paramPos);
                            // At the end or at a separator the parameter has no value and is
                            // stored with an empty one.
                            if (paramChar != ',' && paramChar != ';') {
                                if (paramChar != '=') {
                                    paramPos++;
                                    continue;
                                }
                                int valueStart = paramPos + 1;
                                ValuePair parsed;
                                parseValue: {
                                    // An '=' at the very end gives an empty value that ends at the
                                    // text length.
                                    if (text.length() == valueStart) {
                                        Integer endIndex = valueStart;
                                        parsed = new ValuePair(endIndex, "");
                                    } else if (text.charAt(valueStart) != '"') {
                                        int end;
                                        // An unquoted value runs to the next comma or semicolon
                                        // and is trimmed, so "q= 0.8 ;" gives "0.8".
                                        for (end = valueStart; end <= text.length() - 1; end++) {
                                            char valueChar = text.charAt(end);
                                            if (valueChar == ',' || valueChar == ';') {
                                                Integer endIndex = end;
                                                String value = StringExtensions.trim(text.substring(valueStart, end)).toString();
                                                parsed = new ValuePair(endIndex, value);
                                                break parseValue;
                                            }
                                        }
                                        Integer endIndex = end;
                                        String value = StringExtensions.trim(text.substring(valueStart, end)).toString();
                                        parsed = new ValuePair(endIndex, value);
                                    } else {
                                        // Quoted value: backslash escapes the next character.
                                        int quotedPos = paramPos + 2;
                                        StringBuilder builder = new StringBuilder();
                                        while (quotedPos <= text.length() - 1) {
                                            char valueChar = text.charAt(quotedPos);
                                            if (valueChar == '"') {
                                                int after;
                                                int closing = after = quotedPos + 1;
                                                for (; after < text.length() && text.charAt(after) == ' '; after++) {}
                                                // A closing quote ends the value only when followed,
                                                // after optional spaces, by the end, a semicolon or
                                                // a comma; any other quote is kept as a literal
                                                // character.
                                                if (after == text.length() || text.charAt(after) == ';' || text.charAt(after) == ',') {
                                                    Integer endIndex = closing;
                                                    String value = builder.toString();
                                                    parsed = new ValuePair(endIndex, value);
                                                    break parseValue;
                                                }
                                            }
                                            // A backslash copies the next character literally, but
                                            // only when at least three characters follow it;
                                            // otherwise the backslash itself is kept.
                                            if (valueChar == '\\' && quotedPos < text.length() - 3) {
                                                builder.append(text.charAt(quotedPos + 1));
                                                quotedPos += 2;
                                                continue;
                                            }
                                            builder.append(valueChar);
                                            quotedPos++;
                                        }
                                        // An unclosed quoted value runs to the end of the text and
                                        // keeps its opening quote at the front.
                                        Integer endIndex = quotedPos;
                                        String value = "\"".concat(builder.toString());
                                        parsed = new ValuePair(endIndex, value);
                                    }
                                }
                                // Scanning resumes at the returned end index, just past a closing
                                // quote or at the separator, so the outer loop then sees that
                                // separator.
                                int next = ((Number) parsed.first).intValue();
                                addHeaderParam(params, text, pos, paramPos, (String) parsed.second);
                                pos = next;
                                continue outer;
                            }
                            // Stored with an empty value before scanning resumes at the separator,
                            // which the outer loop then handles.
                            addHeaderParam(params, text, pos, paramPos, "");
                            break;
                        }
                        // pos sits on the separator or at the end, so the outer loop either closes
                        // the value or starts another parameter.
                        pos = paramPos;
                        continue;
                    }
                    ((ArrayList) values.getValue())
                            .add(new HeaderValue(StringExtensions.trim(text.substring(start, valueEnd != null ? valueEnd.intValue() : pos)).toString(),
                            params.isInitialized() ? (List) params.getValue() : empty));
                    // Skips the comma so the next value starts after it.
                    pos++;
                } else {
                    ((ArrayList) values.getValue())
                            .add(new HeaderValue(StringExtensions.trim(text.substring(start, valueEnd != null ? valueEnd.intValue() : pos)).toString(),
                            params.isInitialized() ? (List) params.getValue() : empty));
                }
                // Reached after a comma or at the end of the text; the enclosing loop stops once
                // start passes the last index.
                start = pos;
                break;
            }
        }
        // The result list exists only if at least one value was added.
        if (values.isInitialized()) {
            return (List) values.getValue();
        }
        return empty;
    }

    /**
     * Adds a parameter named by the trimmed text between start and end; a blank name, as in "a;;b"
     * or "a; =x", is dropped.
     */
    public static final void addHeaderParam(LazyValue params, String text, int start, int end, String value) {
        String name = StringExtensions.trim(text.substring(start, end)).toString();
        if (name.length() == 0) {
            return;
        }
        ((ArrayList) params.getValue()).add(new HeaderValueParam(name, value));
    }

    /**
     * Reads the snapshot bound to the calling thread, which may be null.
     */
    public static Snapshot currentSnapshot() {
        return (Snapshot) SnapshotManager.threadSnapshot.get();
    }

    /**
     * Returns a snapshot with no read observer: an owned transparent or nested snapshot is cleared
     * in place, otherwise a new nested snapshot without observer is made current.
     */
    public static Snapshot discardSnapshot(Snapshot snapshot) {
        // Clearing in place is only done for snapshots owned by the calling thread, since the
        // observer field is shared.
        if ((snapshot instanceof TransparentSnapshot) && ((TransparentSnapshot) snapshot).threadId == GlobalSnapshotId.currentThreadId()) {
            ((TransparentSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        if ((snapshot instanceof NestedSnapshot) && ((NestedSnapshot) snapshot).threadId == GlobalSnapshotId.currentThreadId()) {
            ((NestedSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        // The nested snapshot stays current after return; reuseSnapshot restores the original and
        // disposes it.
        Snapshot nested = SnapshotManager.createNested(snapshot, null, false);
        nested.makeCurrent();
        return nested;
    }

    /**
     * Delegates to currentSnapshot.
     */
    public static Snapshot C() {
        return currentSnapshot();
    }

    /**
     * Delegates to discardSnapshot.
     */
    public static Snapshot S(Snapshot snapshot) {
        return discardSnapshot(snapshot);
    }

    /**
     * Delegates to reuseSnapshot, casting the observer to ValueTransform.
     */
    public static void Z(Snapshot snapshot, Snapshot snapshot2, Object readObserver) {
        reuseSnapshot(snapshot, snapshot2, (ValueTransform) readObserver);
    }

    public static String resourceNameOrId(ResourceContext resourceContext, int i) {
        resourceContext.getClass();
        // Ids at or below 0xFFFFFF are not application resources, so only the raw number is shown.
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            Context context = resourceContext.context;
            context.getClass();
            String resourceName = context.getResources().getResourceName(i);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(i);
        }
    }

    /**
     * Picks a serializer from the runtime shape of obj, recursing into collection elements.
     */
    public static final KSerializer createSerializerForValue(Object obj, MimeResolver module) {
        module.getClass();
        // Null carries no type, so a nullable string serializer is used.
        if (obj == null) {
            return KotlinHelpers.nullable(StringSerializer.INSTANCE);
        }
        // Lists and sets share element resolution and differ only in the kind passed to
        // ContextImpl, 0 for lists and 2 for sets.
        if (obj instanceof List) {
            return new ContextImpl(createCollectionSerializer((Collection) obj, module), 0);
        }
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            // An array uses the serializer of its first element, unwrapped; an empty array or a
            // null first element gives a ContextImpl over strings.
            Object first = array.length == 0 ? null : array[0];
            return first != null ? createSerializerForValue(first, module) : new ContextImpl(StringSerializer.INSTANCE, 0);
        } else if (obj instanceof Set) {
            return new ContextImpl(createCollectionSerializer((Collection) obj, module), 2);
        } else {
            // Maps resolve keys and values separately as collections before building the map
            // serializer.
            if (obj instanceof Map) {
                Map map = (Map) obj;
                return new MapSerializer(createCollectionSerializer(map.keySet(), module), createCollectionSerializer(map.values(), module), 1);
            }
            // Any other value uses the serializer for its runtime class.
            TypeReflector.kotlinClass(obj.getClass());
            return BaseAction.serializerFor(TypeReflector.kotlinClass(obj.getClass()));
        }
    }

    /**
     * Returns the one serializer all non-null elements agree on, made nullable if any element is
     * null; mixed element types throw.
     */
    public static final KSerializer createCollectionSerializer(Collection collection, MimeResolver module) {
        Iterable iterable = (Iterable) collection;
        iterable.getClass();
        ArrayList arrayList = new ArrayList();
        // Nulls are removed first so they do not add a serializer of their own.
        for (Object item : iterable) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(createSerializerForValue(it.next(), module));
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            // Serializers are de-duplicated by serial name, keeping the first of each, so [1, 2,
            // 3] reduces to one serializer.
            if (hashSet.add(((KSerializer) obj).getDescriptor().getSerialName())) {
                arrayList3.add(obj);
            }
        }
        // Two or more distinct serial names, as from [1, "a"], fail with the list of names.
        if (arrayList3.size() > 1) {
            ArrayList arrayList4 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList3, 10));
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                arrayList4.add(((KSerializer) it2.next()).getDescriptor().getSerialName());
            }
            throw new IllegalStateException(("Serializing collections of different element types is not yet supported. Selected serializers: " + arrayList4).toString());
        }
        // An empty or all-null collection has no element serializer and falls back to strings.
        KSerializer serializer = (KSerializer) CollectionsKt.singleOrNull(arrayList3);
        if (serializer == null) {
            serializer = StringSerializer.INSTANCE;
        }
        // A serializer that is already nullable is returned without a second wrap.
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        // For [1, null] the single serializer found for 1 is wrapped as nullable because a null
        // element is present.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (item == null) {
                    return KotlinHelpers.nullable(serializer);
                }
            }
        }
        return serializer;
    }

    /**
     * Wraps block together with the runner in a ComposableLambdaModel of kind 1 and runs it
     * through executeTransaction.
     */
    public static final Object withTransaction(TransactionRunner runner, ValueTransform block, AbstractDisposable continuation) {
        return executeTransaction(continuation, new ComposableLambdaModel(1, null, block, runner), runner);
    }

    /**
     * Runs block on the dispatcher of the caller's transaction if there is one, otherwise on the
     * runner's transaction executor, and returns the result of the continuation that waits for it.
     */
    public static final Object executeTransaction(ContinuationRef continuation, ValueTransform block, TransactionRunner runner) {
        ValueSourceHolder task = new ValueSourceHolder(block, null);
        // A TransactionKey element in the caller's context supplies a dispatcher that the task is
        // handed to directly.
        TransactionKey element = (TransactionKey) continuation.getContext().get(TransactionKey.KEY);
        TransactionDispatcher dispatcher = element != null ? element.dispatcher : null;
        if (dispatcher != null) {
            return CoroutineLauncher.withContext(dispatcher, task, continuation);
        }
        // Without a dispatcher, a cancellable continuation is created over the intercepted caller
        // and is resumed by the submitted TransactionRunnable.
        ContinuationHolder pending = new ContinuationHolder(1, FrameworkBridge.intercepted(continuation));
        pending.initCancellability();
        try {
            ExecutorHolder executor = runner.internalTransactionExecutor;
            if (executor != null) {
                executor.execute(new TransactionRunnable(pending, runner, task));
            } else {
                // An executor that was never set is reported as an uninitialized property.
                KotlinHelpers.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            pending.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return pending.getResult();
    }

    /**
     * Runs block directly when already inside this runner's transaction or when the caller's
     * context holds no TransactionElement; only otherwise does it go through executeTransaction.
     */
    public static final Object runInTransactionIfNeeded(ContinuationRef continuation, ValueTransform block, TransactionRunner runner) {
        // All three checks must hold: the database is open, a transaction is active, and the
        // current thread is the transaction thread.
        if (runner.isOpenInternal() && runner.inTransaction() && runner.isTransactionThread()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(TransactionElement.KEY) == null) {
            return block.invoke(continuation);
        }
        return executeTransaction(continuation, block, runner);
    }

    public abstract ResultHandle provide();
}
