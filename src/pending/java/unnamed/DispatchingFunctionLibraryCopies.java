/*
 * Runs one fixed branch per instance, chosen by the final caseId and applied to the final
 * receiver, each time transform is called. Each branch casts the receiver and the input to the
 * types it expects, then returns either a computed value or UnitValue.instance after a side
 * effect. The branches cover drag scrolling over a sliding window of query results, request header
 * building, date and item filtering, message summarizing, SQL parameter binding, progress
 * notifications routed by token, and recomposer shutdown. The locals declared before the switch
 * are shared defaults that several branches fall back on.
 */
package unnamed;

/**
 * Second copy, not built: the kinds of DispatchingFunction.transform that copy compose, navigation,
 * serialization, MCP and SQLite internals, or app pieces that no first-commit line creates (there is
 * no `new DispatchingFunction(k, ..)` for them): kinds 0, 1, 3 to 11, 13 to 15, 17 to 28 and the last
 * kind. Moved here verbatim, in the first commit's text, out of DispatchingFunction.java (decision
 * D-MIXED); DispatchingFunction keeps kinds 2, 12 and 16.
 */
final class DispatchingFunctionLibraryCopies implements Callback {
    /**
     * Selects the switch branch; any value without its own case falls to default, which expects an
     * EntryMatcher receiver.
     */
    public final int caseId;
    /**
     * Its expected type depends on caseId; a mismatched pair fails with ClassCastException at that
     * branch's cast.
     */
    public final Object receiver;

    DispatchingFunctionLibraryCopies(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object transform(Object obj) {
        // Shared defaults: consumed stays 0 when case 0 refuses a drag, offset stays 0 for an open
        // drawer in case 13 and serves as the "clamped" flag in case 27, defaultInclude answers
        // case 26 without a filter, and result stays null on the early paths of cases 14, 22 and
        // 25.
        float consumed = 0.0f;
        int offset = 0;
        boolean defaultInclude = true;
        Object result = null;
        switch (this.caseId) {
            case 0: {
                SlidingValueHolder slidingValueHolder = (SlidingValueHolder) this.receiver;
                // The delta is negated on entry and the consumed amount negated again on return,
                // so the holder works in the opposite direction to the caller.
                float floatValue = -((Float) obj).floatValue();
                // Accepts the drag unless it moves toward a side that cannot scroll; a zero delta
                // passes both tests. For example -3 with canScrollBackward false is refused and
                // only a negated zero is returned.
                if ((!(floatValue < 0.0f) || slidingValueHolder.canScrollBackward()) && (!(floatValue > 0.0f) || slidingValueHolder.canScrollForward())) {
                    // Pending scroll must be within half a unit when a drag begins; otherwise
                    // requireState reports the broken state.
                    if (!(Math.abs(slidingValueHolder.pendingScroll) <= 0.5f)) {
                        StateChecks.requireState("entered drag with non-zero pending scroll");
                    }
                    slidingValueHolder.isDragging = true;
                    slidingValueHolder.pendingScroll += floatValue;
                    // Only when the accumulated scroll passes half a unit is it rounded to whole
                    // items: pending 1.7 rounds to 2, and findAt asks for the query shifted by 2
                    // with the inverse of reverseLayout.
                    if (Math.abs(slidingValueHolder.pendingScroll) > 0.5f) {
                        float scrollBefore = slidingValueHolder.pendingScroll;
                        int roundedScroll = Math.round(scrollBefore);
                        SearchQuery searchQuery = ((SearchQuery) slidingValueHolder.itemsState.getValue()).findAt(roundedScroll, !slidingValueHolder.reverseLayout);
                        if (searchQuery != null) {
                            // An existing pending query must shift by the same amount; if it
                            // cannot, the whole move is dropped even though the visible query
                            // could shift.
                            SearchQuery pendingQuery = slidingValueHolder.pendingQuery;
                            if (pendingQuery != null) {
                                SearchQuery movedPendingQuery = pendingQuery.findAt(roundedScroll, true);
                                if (movedPendingQuery != null) {
                                    slidingValueHolder.pendingQuery = movedPendingQuery;
                                } else {
                                    searchQuery = null;
                                }
                            }
                        }
                        if (searchQuery != null) {
                            // adjustPosition receives how much pendingScroll changed during
                            // applyQuery, the difference between scrollBefore and the value left
                            // afterwards.
                            slidingValueHolder.applyQuery(searchQuery, slidingValueHolder.reverseLayout, true);
                            slidingValueHolder.updateSignal.setValue(UnitValue.instance);
                            slidingValueHolder.adjustPosition(scrollBefore - slidingValueHolder.pendingScroll, searchQuery);
                        } else {
                            // With no shifted query, pendingSource is invalidated and the position
                            // is adjusted against the current query instead.
                            PendingSource pendingSource = slidingValueHolder.pendingSource;
                            if (pendingSource != null) {
                                pendingSource.invalidate();
                            }
                            slidingValueHolder.adjustPosition(scrollBefore - slidingValueHolder.pendingScroll, slidingValueHolder.currentQuery());
                        }
                    }
                    // Any remainder above half a unit is handed back unconsumed: with delta 2 and
                    // 0.8 left over, 1.2 is reported as consumed and pendingScroll resets to 0.
                    if (!(Math.abs(slidingValueHolder.pendingScroll) <= 0.5f)) {
                        floatValue -= slidingValueHolder.pendingScroll;
                        slidingValueHolder.pendingScroll = 0.0f;
                    }
                    consumed = floatValue;
                }
                return Float.valueOf(-consumed);
            }
            case 1: {
                ItemFilter filter = (ItemFilter) this.receiver;
                // A null filter includes every item.
                if (filter != null) {
                    return filter.include(obj);
                }
                return Boolean.TRUE;
            }
            case 3: {
                SizeHolder sizeHolder = (SizeHolder) this.receiver;
                LayoutBox layoutBox = (LayoutBox) obj;
                layoutBox.getClass();
                LayoutBox parent = layoutBox.getParent();
                if (parent != null) {
                    // The parent's value bits are normalized and stored as a PackedSize; a box
                    // with no parent leaves the size state unchanged.
                    long packedSize = ChatUtilsKt.normalizeFloatBits(parent.getValueBits());
                    sizeHolder.sizeState.setValue(new PackedSize(packedSize));
                }
                return UnitValue.instance;
            }
            case 4:
                return ((IndexResolver) this.receiver).load((Integer) obj);
            case 5: {
                ConnectRequest connectRequest = (ConnectRequest) this.receiver;
                CallContextBuilder callContextBuilder = (CallContextBuilder) obj;
                callContextBuilder.getClass();
                String token = connectRequest.token;
                if (token != null) {
                    // A blank token counts as absent, so the Authorization header is added, as
                    // "Bearer " plus the token, only for a non-blank token.
                    String nonBlankToken = StringHelpers.isBlank(token) ? null : token;
                    if (nonBlankToken != null) {
                        ByteOrderMarkDetector.put(callContextBuilder, "Authorization", "Bearer ".concat(nonBlankToken));
                    }
                }
                // Blank keys are skipped; the remaining headers are put in the map's iteration
                // order after the bearer header.
                for (Map.Entry entry : (Set<Map.Entry>) connectRequest.headers.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // The Authorization header is only taken from the token above
                    if (!StringHelpers.isBlank(key) && !TextCompare.equalsIgnoreCase(key, "Authorization", true)) {
                        ByteOrderMarkDetector.put(callContextBuilder, key, value);
                    }
                }
                return UnitValue.instance;
            }
            case 6: {
                LocalDate date = (LocalDate) this.receiver;
                DatedItem datedItem = (DatedItem) obj;
                datedItem.getClass();
                // True only when the item's date is strictly earlier than the receiver date; equal
                // dates are excluded.
                return Boolean.valueOf(datedItem.date.compareTo(date) < 0);
            }
            case 7: {
                MemoryRepository memoryRepository = (MemoryRepository) this.receiver;
                MemoryConversationMessage memoryConversationMessage = (MemoryConversationMessage) obj;
                memoryConversationMessage.getClass();
                String role = memoryConversationMessage.role;
                String content = memoryConversationMessage.content;
                memoryRepository.getClass();
                // The content is normalized, truncated to 1200, then to 600, and prefixed with the
                // role and ": ".
                return HashRotate.concat(role, ": ", StringHelpers.truncate(600, StringHelpers.truncate(1200, StringHelpers.normalize(content).toString())));
            }
            case 8: {
                ValueSource valueSource = (ValueSource) this.receiver;
                LayerProperties layerProperties = (LayerProperties) obj;
                float floatValue2 = ((Number) valueSource.get()).floatValue();
                float fitScale = ScaleMath.fitScale(layerProperties, floatValue2);
                float fitSize = ScaleMath.fitSize(layerProperties, floatValue2);
                // Scale Y is fitScale divided by fitSize, falling back to 1 when fitSize is zero;
                // for example 2 and 4 give 0.5.
                layerProperties.setScaleY(fitSize == 0.0f ? 1.0f : fitScale / fitSize);
                layerProperties.setShape(ScaleMath.DEFAULT_SHAPE);
                return UnitValue.instance;
            }
            case 9: {
                Dialog dialog = (AppDialog) this.receiver;
                DialogEvent dialogEvent = (DialogEvent) obj;
                dialog.show();
                // The dialog is shown right away, and the returned DismissAction of kind 14 holds
                // that same dialog.
                return new DismissAction(14, dialog);
            }
            case 10: {
                IntStateHolder intState = (IntStateHolder) this.receiver;
                LayoutBox measuredBox = (LayoutBox) obj;
                measuredBox.getClass();
                intState.setIntValue(MathUtils.roundToInt(ResultUtils.measure(measuredBox, true).value));
                return UnitValue.instance;
            }
            case 11: {
                AsyncLock lock = (AsyncLock) this.receiver;
                Throwable cause = (Throwable) obj;
                // The cause is not read; the lock is released by the same call whatever the cause,
                // including null.
                lock.unlock(null);
                return UnitValue.instance;
            }
            case 13: {
                DrawerHost drawerHost = (DrawerHost) this.receiver;
                PixelDensity density = (PixelDensity) obj;
                float position = drawerHost.drawerState.positionState.current();
                // A NaN position means no measured offset: an open drawer then stays at 0,
                // otherwise the offset is the negated pixel size of Dimens.ZERO. The offset goes
                // into the high 32 bits with the low half zero, so 5 packs as 5L << 32.
                if (!Float.isNaN(position)) {
                    offset = MathUtils.roundToInt(position);
                } else if (drawerHost.currentValue() != DrawerPosition.Open) {
                    offset = -density.toPx(Dimens.ZERO);
                }
                return new PackedOffset((long) offset << 32);
            }
            case 14: {
                BackStackResolver backStackResolver = (BackStackResolver) this.receiver;
                BackStackEntry entry = (BackStackEntry) obj;
                entry.getClass();
                SnapshotSource snapshotSource = entry.stateSource;
                Destination destination = entry.destination;
                if (destination == null) {
                    destination = null;
                }
                // With no destination, null is returned. Otherwise a snapshot is taken before
                // lookup; an equal match returns the entry itself, a different match is restored
                // from the store using a fresh snapshot, and no match returns null.
                if (destination != null) {
                    snapshotSource.snapshot();
                    Destination found = backStackResolver.find(destination);
                    if (found != null) {
                        if (found.equals(destination)) {
                            result = entry;
                        } else {
                            result = backStackResolver.store().restore(found, found.resolve(snapshotSource.snapshot()));
                        }
                    }
                }
                return result;
            }
            case 15: {
                ListHolder listHolder = (ListHolder) this.receiver;
                SchemaRegistry schemaRegistry = (SchemaRegistry) obj;
                schemaRegistry.getClass();
                List list = (List) listHolder.items;
                list.getClass();
                // The receiver's list replaces the registry's defaults.
                schemaRegistry.defaults = list;
                return UnitValue.instance;
            }
            case 17: {
                PolymorphicDescriptorBuilder polymorphicDescriptorBuilder = (PolymorphicDescriptorBuilder) this.receiver;
                SchemaRegistry schemaRegistry2 = (SchemaRegistry) obj;
                schemaRegistry2.getClass();
                // Registers "type" as text and "value" as a structure named after the base class's
                // simple name, such as Polymorphic<Message>, then makes the builder's annotations
                // the defaults.
                SchemaRegistry.register(schemaRegistry2, "type", TextSerializer.instance);
                SchemaRegistry.register(schemaRegistry2, "value", ChatUtilsKt.buildStructureDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicDescriptorBuilder.baseClass.getSimpleName() + ">", EmptyExtension.SHARED, new TypeDescriptor[0]));
                List annotations = polymorphicDescriptorBuilder.annotations;
                annotations.getClass();
                schemaRegistry2.defaults = annotations;
                return UnitValue.instance;
            }
            case 18: {
                McpProtocol session = (McpSessionHandle) this.receiver;
                ProgressEvent progressEvent = (ProgressEvent) obj;
                progressEvent.getClass();
                AppLogger logger = LogConfig.logger;
                // Every progress event is logged before routing. The handler is looked up by
                // progress token; an unknown token only yields a warning containing the
                // JSON-encoded event, while a known one receives a ProgressUpdate.
                logger.emit(new LogEvent(8, progressEvent));
                ProgressNotificationParams progressNotificationParams = progressEvent.params;
                double progress = progressNotificationParams.progress;
                Double total = progressNotificationParams.total;
                String message = progressNotificationParams.message;
                SerializableInput progressToken = progressNotificationParams.progressToken;
                Callback callback = (Callback) ((AttributeMap) session.handlers).get(progressToken);
                if (callback == null) {
                    JsonFormat json = JsonSingleton.instance();
                    json.getClass();
                    String errorMessage = "Received a progress notification for an unknown token: "
                            .concat(json.encodeToString((ValueSerializer) ProgressEvent.Companion.serializer(), progressEvent));
                    Error error = new Error(errorMessage);
                    logger.warn(new LogEvent(9, error));
                } else {
                    callback.transform(new ProgressUpdate(progress, total, message));
                }
                // LogConfig.signals is returned on both paths.
                return LogConfig.signals;
            }
            case 19:
                ((ActionHandler) this.receiver).handle(obj);
                return UnitValue.instance;
            case 20: {
                RecomposerJob recomposerJob = (RecomposerJob) this.receiver;
                Throwable cause = (Throwable) obj;
                // Under the job's lock: with a child scope, the state becomes ShuttingDown, the
                // scope is cancelled, scopeRef is cleared and a kind 21 handler runs on
                // completion; without one, the cancellation is stored as the shutdown cause and
                // the state goes straight to ShutDown.
                CancellationException createCancellation = CoroutineScopes.createCancellation("Recomposer effect job completed", cause);
                synchronized (recomposerJob.lock) {
                    ChildScope childScope = recomposerJob.childScope;
                    if (childScope != null) {
                        MutableStateHolder shuttingDownState = recomposerJob.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        shuttingDownState.getClass();
                        shuttingDownState.set(null, shuttingDown);
                        childScope.cancel(createCancellation);
                        recomposerJob.scopeRef = null;
                        childScope.invokeOnCompletion(new DispatchingHandler(recomposerJob, cause, 21));
                    } else {
                        recomposerJob.shutdownCause = createCancellation;
                        MutableStateHolder shutDownState = recomposerJob.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        shutDownState.getClass();
                        shutDownState.set(null, shutDown);
                    }
                }
                return UnitValue.instance;
            }
            case 21:
                ((EventDispatcher) this.receiver).dispatch((OnEventCallback) obj);
                return UnitValue.instance;
            case 22: {
                ParamResolver paramResolver = (ParamResolver) this.receiver;
                MutableBooleanState mutableBooleanState = (MutableBooleanState) obj;
                // Only a ValueHolder is accepted; anything else goes to
                // throwIllegalArgumentMessage. A null value leaves the resolved part null, and
                // either way the result is wrapped with the holder's pairMatcher in a BoolState.
                if (mutableBooleanState instanceof ValueHolder) {
                    ValueHolder valueHolder = (ValueHolder) mutableBooleanState;
                    if (valueHolder.getValue() != null) {
                        Object value = valueHolder.getValue();
                        value.getClass();
                        result = paramResolver.resolve(value);
                    }
                    PairMatcher pairMatcher = valueHolder.pairMatcher();
                    pairMatcher.getClass();
                    result = new BoolState(result, pairMatcher);
                } else {
                    PdfErrorHelper.throwIllegalArgumentMessage("Failed requirement.");
                }
                return result;
            }
            case 23: {
                DatabaseHolder databaseHolder = (DatabaseHolder) this.receiver;
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // Stores the connection on the holder for later use.
                databaseHolder.database = connection;
                return UnitValue.instance;
            }
            case 24: {
                DispatchingFunction target = (DispatchingFunction) this.receiver;
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                // Delegates to the DispatchingFunction receiver, wrapping the statement in a
                // BindAction of kind 0.
                target.transform(new BindAction(statement, 0));
                return UnitValue.instance;
            }
            case 25: {
                BindPlan bindPlan = (BindPlan) this.receiver;
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                int count = bindPlan.count;
                // Binds parameters 1 through count inclusive, indexing the arrays by that same
                // position, so index 0 is unused and each array needs count + 1 slots. A count
                // below 1 binds nothing. Kinds map 1 to null, 2 to long, 3 to double, 4 to text
                // and 5 to blob; any other kind is skipped.
                if (1 <= count) {
                    int position = 1;
                    while (true) {
                        int kind = bindPlan.kinds[position];
                        if (kind == 1) {
                            sqlStatement.bindNull(position);
                        } else if (kind == 2) {
                            sqlStatement.bindLong(bindPlan.longs[position], position);
                        } else if (kind == 3) {
                            sqlStatement.bindDouble(bindPlan.doubles[position], position);
                        } else if (kind != 4) {
                            if (kind == 5) {
                                byte[] blob = bindPlan.blobs[position];
                                // A null blob or text goes to throwIllegalArgumentMessage, and if
                                // that returns, null is returned with later positions unbound.
                                if (blob == null) {
                                    PdfErrorHelper.throwIllegalArgumentMessage("Required value was null.");
                                    return result;
                                }
                                sqlStatement.bindBlob(position, blob);
                            }
                        } else {
                            String text = bindPlan.strings[position];
                            if (text == null) {
                                PdfErrorHelper.throwIllegalArgumentMessage("Required value was null.");
                                return result;
                            }
                            sqlStatement.bindText(position, text);
                        }
                        if (position == count) {
                            break;
                        }
                        position++;
                    }
                }
                result = UnitValue.instance;
                return result;
            }
            case 26: {
                FilterHolder filterHolder = (FilterHolder) this.receiver;
                // With no filter, defaultInclude (true) is returned.
                ItemFilter filter2 = filterHolder.filter;
                if (filter2 != null) {
                    return filter2.include(obj);
                }
                return Boolean.valueOf(defaultInclude);
            }
            case 27: {
                FrameStateHolder frameStateHolder = (FrameStateHolder) this.receiver;
                float delta = (Float) obj;
                IntStateHolder countState = frameStateHolder.countState;
                // target is the count plus the delta plus the leftover fraction, clamped to
                // 0..limit; the whole part goes into the count and the fraction stays in progress.
                // Count 3, progress 0.25, delta 1.5, limit 10: target 4.75, applied 1.75, count
                // becomes 5, progress -0.25, and the unclamped delta 1.5 is returned. Count 9,
                // delta 3: clamped to 10, so applied 1 is returned instead.
                float target = countState.getIntValue() + delta + frameStateHolder.progress;
                float clamped = ResultUtils.clamped(target, 0.0f, frameStateHolder.limit.get());
                int withinLimit = target == clamped ? 1 : offset;
                float applied = clamped - countState.getIntValue();
                int rounded = Math.round(applied);
                countState.setIntValue(countState.getIntValue() + rounded);
                frameStateHolder.progress = applied - rounded;
                return withinLimit == 0 ? applied : delta;
            }
            case 28: {
                TaskRunner taskRunner = (TaskRunner) this.receiver;
                PackedFloatPair packedFloatPair = (PackedFloatPair) obj;
                // Combines the input's packed value between the runner's first and second fields
                // and wraps the result.
                long combined = taskRunner.combine(taskRunner.first, packedFloatPair.packedValue, taskRunner.second);
                return new PackedFloatPair(combined);
            }
            default: {
                EntryMatcher entryMatcher = (EntryMatcher) this.receiver;
                LayoutResult layoutResult = (LayoutResult) obj;
                // Only a layout result whose key matches is released; others are left alone.
                if (entryMatcher.matches(layoutResult.key)) {
                    layoutResult.release();
                }
                return UnitValue.instance;
            }
        }
    }
}
