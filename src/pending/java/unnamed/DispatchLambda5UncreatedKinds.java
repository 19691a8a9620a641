/*
 * A single callback class whose invoke method switches on caseIndex to run one of many unrelated
 * behaviours, each reading its two captured values from first and second and its input from arg.
 * The cases fall into a few groups: writes and reads against a DbConnection, layout placement and
 * drawing, lifecycle or registry setup that returns a disposable, text selection and context menu
 * building, and lazy list content setup. Each case casts first, second and arg to the types it
 * expects, so a value of the wrong type fails with ClassCastException only when invoke runs. The
 * only constructor shown always selects case 10. Any throwable raised inside a case leaves invoke
 * through rethrow, unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;

import androidx.navigation.NavController;

import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorChunkEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Out of the build: the kinds of DispatchLambda5 that no live file creates (first-commit files make
 * only kind 11, in RouteComposable; kind 15 only in OffsetModifier, a copy of foundation's padding node
 * whose fields the kind does not read; kind 25 only in LambdaDispatcherUncreatedKinds; kind 27 only in
 * DispatchLambda4's kind 0, which nothing creates) and whose classes the first commit does not hold,
 * moved here verbatim from DispatchLambda5 (session 6), with the two-argument constructor of kind 10.
 * The last one, the decompiled default, is kind 29 or above.
 */
final class DispatchLambda5UncreatedKinds {
    /**
     * A single callback type whose behaviour is picked by caseIndex; first and second hold the two
     * captured values, and their types depend on the case.
     */
    static final class DispatchLambda5 implements Callback {
    /**
     * Fixed at construction. Values 0 to 28, except 11, have their own branch. Any other value,
     * including 11 and anything of 29 or above, falls to the default sticker lookup.
     */
    public final int caseIndex;
    /**
     * Typed as Object because its meaning changes with the case. For example, case 10 reads the
     * navigator from here, while case 1 reads the pending turn.
     */
    public final Object second;
    /**
     * Also untyped. Its role varies too: in most cases it holds the owning object, but in the
     * default case it holds the sticker id string.
     */
    public final Object first;

    /**
     * This constructor always selects case 10, with the navigator stored in second and the
     * lifecycle owner in first.
     */
    public DispatchLambda5(RouteNavigator second, HasSource first) {
        caseIndex = 10;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every case runs inside this try, so any throwable, checked or not, is handed to rethrow
        // and leaves invoke as it was thrown.
        try {
            switch (this.caseIndex) {
                // This case returns a DisposeCallback of kind 7 that holds the same owner and
                // observer, so whoever disposes it has both objects at hand.
                case 0:
                    {
                        HasSource owner = (HasSource) this.first;
                        EditorViewModel viewModel = (EditorViewModel) this.second;
                        ((EffectScope) arg).getClass();
                        // The observer wraps the view model, so the view model sees the owner's
                        // lifecycle events once the observer is added below.
                        ObserverAdapter observer = new ObserverAdapter(1, viewModel);
                        // The observer is added here, and the returned callback is given both the
                        // owner and the observer.
                        owner.getLifecycle().addObserver(observer);
                        return new DisposeCallback(owner, observer, 7);
                    }
                case 1:
                    {
                        // Inserts one pending turn through the log's pendingTurnAdapter on the
                        // connection passed in as arg.
                        CheckpointLog log = (CheckpointLog) this.first;
                        MemoryPendingTurn turn = (MemoryPendingTurn) this.second;
                        DbConnection connection = (DbConnection) arg;
                        // getClass is called only as a null check. A null connection throws
                        // NullPointerException before anything is written.
                        connection.getClass();
                        log.pendingTurnAdapter.insert(connection, turn);
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    {
                        // Same shape as case 1, but the checkpoint goes through checkpointAdapter
                        // instead.
                        CheckpointLog log = (CheckpointLog) this.first;
                        MemoryChatCheckpoint checkpoint = (MemoryChatCheckpoint) this.second;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        log.checkpointAdapter.insert(connection, checkpoint);
                        return UnitValue.INSTANCE;
                    }
                case 3:
                    {
                        // extent comes from the holder's shared state, and height comes from the
                        // layer's packed size. Both are read fresh on every call.
                        ScaleHolder holder = (ScaleHolder) this.first;
                        ValueSupplier scale = (ValueSupplier) this.second;
                        LayerProperties layer = (LayerProperties) arg;
                        // The transform origin is only set when both extent and height are numbers
                        // and the height is non-zero, which keeps the division below from
                        // producing NaN or infinity.
                        float extent = holder.state.extent.getFloat();
                        // the lower 32 bits of the packed size hold the height
                        float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                        if (!Float.isNaN(extent) && !Float.isNaN(height) && height != 0.0F) {
                            // The supplier is read only after the guard passes, so it is never
                            // asked for a value when the transform is skipped.
                            float scaleValue = ((Number) scale.get()).floatValue();
                            // Both axes take the same scale value, and ScaleMath computes each
                            // from the layer and that value.
                            layer.setScaleX(ScaleMath.scaleX(layer, scaleValue));
                            layer.setScaleY(ScaleMath.scaleY(layer, scaleValue));
                            // The vertical origin is (extent + height) / height; for example, an
                            // extent of 10 and a height of 20 give 1.5, which puts the origin
                            // below the layer's bottom edge.
                            layer.setTransformOrigin(TransformOrigins.of(0.5F, (extent + height) / height));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 4:
                    {
                        ValueHolder uiState = (ValueHolder) this.first;
                        ModelSettingsViewModel viewModel = (ModelSettingsViewModel) this.second;
                        LazyListBuilder builder = (LazyListBuilder) arg;
                        builder.getClass();
                        // groups is read from the current uiState value at the moment the list is
                        // described. Later changes to the state need another call to take effect.
                        List groups = ((ModelSettingsState) uiState.getValue()).groups;
                        IndexKeyLambda keyLambda = new IndexKeyLambda(13);
                        // The item count is fixed here from the same groups list that the key,
                        // content type and content lambdas capture.
                        int size = groups.size();
                        KeyMapper keyMapper = new KeyMapper(keyLambda, groups, 14);
                        ContentTypeLambda contentType = new ContentTypeLambda(groups, 9, false);
                        // The content lambda captures groups, viewModel and uiState, so each row
                        // can read its group by index and report changes to the view model.
                        ItemContentLambda content = new ItemContentLambda(groups, viewModel, uiState, 1);
                        // Each item's key comes from keyMapper, so the groups list and the keys
                        // stay in step by index.
                        builder.items(size, keyMapper, contentType, new ComposableLambda(content, true, 802480018));
                        return UnitValue.INSTANCE;
                    }
                case 5:
                    {
                        BiCallback callback = (BiCallback) this.first;
                        PlatformModel model = (PlatformModel) this.second;
                        Boolean enabled = (Boolean) arg;
                        // The unboxed result is discarded. Unboxing still throws
                        // NullPointerException for a null arg before the callback is reached.
                        enabled.booleanValue();
                        // Forwards the captured model together with the new flag, so a single
                        // two-argument callback can serve many models.
                        callback.invoke(model, enabled);
                        return UnitValue.INSTANCE;
                    }
                case 6:
                    {
                        Callback onDismiss = (Callback) this.first;
                        MutableValue visible = (MutableValue) this.second;
                        ModelDescriptor descriptor = (ModelDescriptor) arg;
                        // This is a null check; a null descriptor throws before visibility
                        // changes.
                        descriptor.getClass();
                        // Visibility is cleared before onDismiss runs, so the callback already
                        // sees the hidden state.
                        visible.setValue(Boolean.FALSE);
                        onDismiss.invoke(descriptor);
                        return UnitValue.INSTANCE;
                    }
                case 7:
                    {
                        SelectionPainter painter = (SelectionPainter) this.first;
                        TextSelection selection = (TextSelection) this.second;
                        LayoutResult layout = (LayoutResult) arg;
                        // The range runs from offset 0 to the full length of the layout's source
                        // text. For a 12-character text that gives 0 to 12, so the whole text is
                        // passed to updateSelection.
                        SelectionUtils.updateSelection(painter, selection, layout, 0,
                                layout.multiParagraph.intrinsics.source.text.length());
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    {
                        RouteDestination destination = (RouteDestination) this.first;
                        RouteNavigatorState state = ((RouteNavigator) this.second).impl;
                        RouteOptionsBuilder options = (RouteOptionsBuilder) arg;
                        options.getClass();
                        AnimationOptions animations = options.builder;
                        // Both animations are zeroed for every navigation, including navigation to
                        // destinations that are not graphs.
                        animations.enterAnim = 0;
                        animations.exitAnim = 0;
                        // Only graph destinations get popUpTo handling; for any other destination,
                        // only the zeroed animations apply.
                        if (destination instanceof RouteGraph) {
                            int defaultId = RouteDestination.DEFAULT_ID;
                            Iterator iterator = DestinationHierarchy.hierarchy(destination).iterator();
                            RouteDestination current;
                            RouteDestination currentEntry;
                            // The loop walks the destination's hierarchy. popUpTo, with state
                            // restore on, is applied only when no ancestor equals the parent of
                            // the current destination.
                            do {
                                if (!iterator.hasNext()) {
                                    int graphDefaultId = RouteGraph.DEFAULT_GRAPH_ID;
                                    // The pop target is the id of the start destination of the
                                    // navigator's current graph, not of the destination being
                                    // navigated to.
                                    options.popUpTo(GraphStarts.startDestinationOf(state.graph()).identity.id);
                                    options.singleTop = false;
                                    options.restoreState = true;
                                    break;
                                }
                                current = (RouteDestination) iterator.next();
                                // The current destination is read again on every iteration. For
                                // example, with a hierarchy of destination, parent graph and root,
                                // the loop stops early if the current destination's parent is the
                                // parent graph, and popUpTo is then skipped.
                                currentEntry = state.currentDestination();
                            } while (!FlowUtils.areEqual(current, currentEntry != null ? currentEntry.parent : null));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 9:
                    {
                        ValueHolder state = (ValueHolder) this.first;
                        ComposeRouteNavigator navigator = (ComposeRouteNavigator) this.second;
                        EffectScope scope = (EffectScope) arg;
                        // This returns a DisposeCallback of kind 9 holding the state and the
                        // navigator, so disposal has both at hand.
                        return new DisposeCallback(state, navigator, 9);
                    }
                case 10:
                    {
                        RouteNavigator navigator = (RouteNavigator) this.second;
                        HasSource owner = (HasSource) this.first;
                        EffectScope scope = (EffectScope) arg;
                        navigator.getClass();
                        owner.getClass();
                        RouteNavigatorState state = navigator.impl;
                        // The observer belongs to the navigator's state, so one observer per
                        // navigator is moved between owners rather than a new one being created.
                        ObserverAdapter observer = state.lifecycleObserver;
                        // Re-registering with the same owner does nothing. A new owner first has
                        // the observer removed from the previous owner, so it is never attached to
                        // two lifecycles.
                        if (!owner.equals(state.lifecycleOwner)) {
                            HasSource previous = state.lifecycleOwner;
                            // previous is null on the first registration, so there is nothing to
                            // detach.
                            if (previous != null) {
                                ObserverRegistry registry = previous.getLifecycle();
                                if (registry != null) {
                                    registry.removeObserver(observer);
                                }
                            }
                            // The new owner is recorded before the observer is added, so a later
                            // call with the same owner takes the no-op path.
                            state.lifecycleOwner = owner;
                            owner.getLifecycle().addObserver(observer);
                        }
                        // The returned disposable is built from a constant alone and holds no
                        // reference to the owner or the observer.
                        return new EmptyDisposable(2);
                    }
                case 12:
                    {
                        // The declared type is CancellableJob, but the value is cast to
                        // ExceptionHandlingJob, so any other job type fails here.
                        CancellableJob job = (ExceptionHandlingJob) this.first;
                        Resumable continuation = (ResumableImpl) this.second;
                        CompletionCause cause = (CompletionCause) arg;
                        // The job is cancelled before the continuation resumes.
                        job.cancel(null);
                        // The completion cause passed as arg becomes the continuation's result.
                        continuation.resumeWith(cause);
                        return UnitValue.INSTANCE;
                    }
                case 13:
                    {
                        MemoryVectorIndexIdentity identity = (MemoryVectorIndexIdentity) this.first;
                        float[] query = (float[]) this.second;
                        MemoryVectorChunkEntity entity = (MemoryVectorChunkEntity) arg;
                        entity.getClass();
                        // The entity is converted with the index identity and a starting distance
                        // of 0. Only its vector and chunk are used after that.
                        ScoredChunk scored = ChunkScoring.toScoredChunk(entity, identity, 0.0F);
                        float[] vector = scored.vector;
                        // Both vectors must have the same length; otherwise the chunk fails here.
                        if (query.length == vector.length) {
                            // The range is inclusive, from 0 to length minus 1. For zero-length
                            // vectors it is empty, both norms stay 0, and the zero-vector failure
                            // follows.
                            Iterator iterator = new IndexRange(0, query.length - 1, 1).iterator();
                            double queryNorm = 0.0;
                            double vectorNorm = 0.0;
                            double dot = 0.0;
                            while (((IndexRangeIterator) iterator).hasNext) {
                                int index = ((IntValueIterator) iterator).nextInt();
                                double queryValue = query[index];
                                double vectorValue = vector[index];
                                dot += queryValue * vectorValue;
                                queryNorm += queryValue * queryValue;
                                vectorNorm += vectorValue * vectorValue;
                            }
                            // If either norm is zero the product is zero, and there is no cosine
                            // to compute.
                            double sqrt = Math.sqrt(queryNorm * vectorNorm);
                            // For example, the query [1, 0] and the vector [0, 1] give a dot of 0
                            // and a sqrt of 1, so the distance is 1. Identical directions give 0
                            // and opposite directions give 2.
                            if (sqrt > 0.0) {
                                // cosine distance, with the similarity clamped to [-1, 1]
                                float distance = (float) (1.0 - RangeMath.clamp(dot / sqrt, -1.0, 1.0));
                                VectorChunk chunk = scored.chunk;
                                // The new ScoredChunk keeps the original chunk and vector and
                                // replaces only the distance.
                                return new ScoredChunk(chunk, vector, distance);
                            }
                            Checks.fail("Cosine distance requires non-zero vectors");
                        } else {
                            Checks.fail("Cosine distance requires equal vector dimensions");
                        }
                        return null;
                    }
                case 14:
                    {
                        OffsetLambdaNode node = (OffsetLambdaNode) this.first;
                        PlacedItem placeable = (PlacedItem) this.second;
                        PlacementContext scope = (PlacementContext) arg;
                        // The packed offset holds x in its upper 32 bits and y in its lower 32.
                        long offset = ((PackedIntOffset) node.offsetProvider.invoke(scope)).packed;
                        // rtlAware chooses between the relative and default placement calls; both
                        // receive the same x and y.
                        if (node.rtlAware) {
                            PlacementContext.placeRelative(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                        } else {
                            PlacementContext.placeDefault(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 15:
                    {
                        OffsetModifier modifier = (OffsetModifier) this.first;
                        PlacedItem placeable = (PlacedItem) this.second;
                        PlacementContext scope = (PlacementContext) arg;
                        // Unlike case 14, the offset here is stored on the modifier as two floats
                        // and rounded to whole pixels by the scope at each placement.
                        boolean rtlAware = modifier.rtlAware;
                        float x = modifier.x;
                        if (rtlAware) {
                            PlacementContext.placeRelativeAt(scope, placeable, scope.roundToPx(x), scope.roundToPx(modifier.y));
                        } else {
                            PlacementContext.placeAt(scope, placeable, scope.roundToPx(x), scope.roundToPx(modifier.y));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 16:
                    {
                        RemoteSource source = (RemoteSource) this.first;
                        // The captured value is cast to List but only iterated, so any List of
                        // entities accepted by the adapters works.
                        Iterable items = (List) this.second;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        // The insert and update adapters come from this one upsert adapter, so
                        // both use the same entity mapping.
                        UpsertAdapter upsert = source.upsertAdapter;
                        upsert.getClass();
                        // Items are written one by one, in iteration order, on the same
                        // connection.
                        for (Object item : items) {
                            try {
                                ((InsertAdapter) upsert.insertAdapter).insert(connection, item);
                            } catch (SQLException e) {
                                // an insert that hits a unique constraint falls back to an update
                                UpsertAdapter.checkUniqueConstraint(e);
                                ((UpdateAdapter) upsert.updateAdapter).update(connection, item);
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 17:
                    {
                        ModifierRegistry registry = (ModifierRegistry) this.first;
                        FocusTarget target = (FocusTarget) this.second;
                        EffectScope scope = (EffectScope) arg;
                        // The target is added at once, and the returned DisposeCallback of kind 10
                        // carries the same registry and target so they can be paired later.
                        registry.add(target);
                        return new DisposeCallback(registry, target, 10);
                    }
                case 18:
                    {
                        PreferenceDao dao = (PreferenceDao) this.first;
                        PreferenceEntry entry = (PreferenceEntry) this.second;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        // A single insert of the captured entry through the DAO's insertAdapter on
                        // the given connection.
                        dao.insertAdapter.insert(connection, entry);
                        return UnitValue.INSTANCE;
                    }
                case 19:
                    {
                        ValueHolder color = (ValueHolder) this.first;
                        ValueHolder width = (ValueHolder) this.second;
                        CanvasScope canvas = (CanvasScope) arg;
                        // The stroke width is converted to pixels on every draw, so it follows the
                        // canvas density.
                        float strokeWidth = canvas.toPx(2.0F);
                        long colorValue = ((ColorValue) color.getValue()).value;
                        // For example, at a density where the stroke is 4 px and the indicator
                        // radius is 20 px, halfStroke is 2 and the ring is drawn at radius 18.
                        float radius = canvas.toPx(Dimens.indicatorSize / 2.0F);
                        float halfStroke = strokeWidth / 2.0F;
                        // The radius is reduced by half the stroke so that the stroke stays inside
                        // the indicator's bounds.
                        CanvasScope.drawCircleDefault(canvas, colorValue, radius - halfStroke, 0L,
                                new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
                        // The fill is drawn only when the width is greater than zero; at zero,
                        // only the stroked ring appears.
                        if (DpValue.compare(((DpValue) width.getValue()).value, 0.0F) > 0) {
                            // The fill radius comes from the current width value minus the same
                            // half stroke, so it lines up with the ring's inner side.
                            CanvasScope.drawCircleDefault(canvas, ((ColorValue) color.getValue()).value,
                                    canvas.toPx(((DpValue) width.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 20:
                    {
                        DeferredValue deferred = (DeferredValue) this.first;
                        // bucket may be null, which is why its call below is guarded, while
                        // deferred is used without a check.
                        Bucket bucket = (Bucket) this.second;
                        // The deferred value is completed first; bucket is optional and is skipped
                        // when null.
                        deferred.complete(arg);
                        if (bucket != null) {
                            bucket.accept(arg);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 21:
                    {
                        WorkerState worker = (WorkerState) this.first;
                        Throwable cause = (Throwable) this.second;
                        Throwable error = (Throwable) arg;
                        // Everything below runs under stateLock, so the close cause and the
                        // ShutDown phase change together.
                        synchronized (worker.stateLock) {
                            // When cause is null, the incoming error is dropped entirely and
                            // closeCause ends up null.
                            if (cause != null) {
                                if (error != null) {
                                    // A cancellation is not kept as a suppressed error; only real
                                    // failures are attached to cause.
                                    if (error instanceof CancellationException) {
                                        error = null;
                                    }
                                    if (error != null) {
                                        ExceptionUtils.addSuppressed(cause, error);
                                    }
                                }
                            } else {
                                cause = null;
                            }
                            worker.closeCause = cause;
                            MutableFlowState phase = worker.phase;
                            WorkerPhase shutDown = WorkerPhase.ShutDown;
                            phase.getClass();
                            // The phase becomes ShutDown on every call, whether or not an error
                            // arrived.
                            phase.updateState(null, shutDown);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 22:
                    {
                        LazyZsDelegate delegate = (LazyZsDelegate) this.first;
                        LayoutScope previous = (LayoutScope) this.second;
                        LayoutScope next = (LayoutScope) arg;
                        // Each call builds a new pair from the captured previous scope and the
                        // incoming next scope, replacing whatever delegate.current held before.
                        ScopePair pair = new ScopePair(previous, next);
                        delegate.current.setValue(pair);
                        return UnitValue.INSTANCE;
                    }
                case 23:
                    {
                        ScrollGestureHandler handler = (ScrollGestureHandler) this.first;
                        TaskRunner runner = (TaskRunner) this.second;
                        TimestampedFlag event = (TimestampedFlag) arg;
                        // A reversed event flips the sign of the delta, and the orientation picks
                        // the packed axis it goes on.
                        float sign = event.reversed ? -1.0F : 1.0F;
                        // For example, a reversed event with a delta packed for one axis is
                        // multiplied by -1, so the scroll runs the other way along the axis chosen
                        // by orientation.
                        long delta = event.delta;
                        long scaled = PackedOffset.times(sign, runner.orientation == ScrollAxis.Horizontal
                                ? PackedOffset.copy(0.0F, 1, delta) : PackedOffset.copy(0.0F, 2, delta));
                        // The scroll is applied to the handler's runner. The captured runner
                        // supplies only the orientation.
                        TaskRunner target = handler.runner;
                        // source is set before dispatch because both the nested dispatch and the
                        // direct scroll read it from target.
                        target.source = 1;
                        NestedDispatcher dispatcher = target.dispatcher;
                        // Nested dispatch is used only when a dispatcher exists and the content
                        // can scroll in some direction; otherwise the scroll is performed
                        // directly.
                        if (dispatcher != null && (target.scrollState.canScrollForward() || target.scrollState.canScrollBackward())) {
                            dispatcher.dispatchScroll(scaled, target.source, target.consumer);
                        } else {
                            target.performScroll(target.scope, scaled, 1);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 24:
                    {
                        SelectionManager manager = (SelectionManager) this.first;
                        Callback onChange = (Callback) this.second;
                        TextSelection selection = (TextSelection) arg;
                        // The selection is stored before onChange is called, so the callback sees
                        // the manager already updated.
                        manager.setSelection(selection);
                        onChange.invoke(selection);
                        return UnitValue.INSTANCE;
                    }
                case 25:
                    {
                        SelectionManager manager = (SelectionManager) this.first;
                        Context context = (Context) this.second;
                        PairChannels menu = (PairChannels) arg;
                        menu.addSeparator();
                        ItemList items = menu.items;
                        MenuCategory[] categories = MenuCategory.$VALUES;
                        boolean hasSelection = manager.hasSelection();
                        SelectionCommand copyCommand = new SelectionCommand(manager, 5);
                        Resources resources = context.getResources();
                        // The copy action is built even when there is no selection, but it is only
                        // added to the menu under the check below.
                        MenuAction copyAction = new MenuAction(copyCommand, null, 0);
                        // Copy is offered only when there is a selection.
                        if (hasSelection) {
                            Object copyKey = MenuKeys.COPY;
                            String label = resources.getString(android.R.string.copy);
                            items.add(new ContextMenuEntry(copyKey, label, android.R.attr.actionModeCopyDrawable, copyAction));
                        }
                        MenuCategory[] categoriesAgain = MenuCategory.$VALUES;
                        SelectionRegistry registry = manager.registry;
                        // Selectables come sorted by position within the container's coordinates,
                        // and the all-selected check walks them in that order.
                        ArrayList selectables = registry.sortedSelectables(manager.containerCoordinates());
                        // 1 when every non-empty selectable is already fully selected
                        int allSelected;
                        check: {
                            // An empty list of selectables counts as all selected, and texts of
                            // length zero are skipped.
                            if (!selectables.isEmpty()) {
                                int size = selectables.size();
                                for (int index = 0; index < size; index++) {
                                    SelectableEntry selectable = (SelectableEntry) selectables.get(index);
                                    RichText text = selectable.getText();
                                    if (text.text.length() != 0) {
                                        // Subselections are looked up by the selectable's id. A
                                        // missing entry means that text is not selected at all.
                                        TextSelection subselection = (TextSelection) registry.subselections().get(selectable.id);
                                        if (subselection == null
                                                || Math.abs(subselection.start.offset - subselection.end.offset) != text.text.length()) {
                                            allSelected = 0;
                                            break check;
                                        }
                                    }
                                }
                            }
                            allSelected = 1;
                        }
                        SelectionCommand selectAllCommand = new SelectionCommand(manager, 6);
                        SelectionCommand followUpCommand = new SelectionCommand(manager, 7);
                        Resources resources1 = context.getResources();
                        // The select-all entry combines two commands: the follow-up command comes
                        // first and the select-all command second.
                        MenuAction selectAllAction = new MenuAction(followUpCommand, selectAllCommand, 0);
                        // Select all is offered only when some non-empty text is not fully
                        // selected.
                        if (allSelected == 0) {
                            Object selectAllKey = MenuKeys.SELECT_ALL;
                            String label = resources1.getString(android.R.string.selectAll);
                            items.add(new ContextMenuEntry(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                        }
                        // A separator closes the group opened above, even when neither entry was
                        // added.
                        menu.addSeparator();
                        return UnitValue.INSTANCE;
                    }
                case 26:
                    {
                        ModelSettingsViewModel viewModel = (ModelSettingsViewModel) this.first;
                        Dismissible sheet = (Dismissible) this.second;
                        Boolean enabled = (Boolean) arg;
                        // Unboxing here throws NullPointerException for a null arg before the
                        // state is touched.
                        boolean enabledValue = enabled;
                        MutableFlowState state = viewModel.enabledState;
                        Object expected;
                        // The compare-and-set loop retries until the new value is stored, even if
                        // other writers race with it.
                        do {
                            Object value;
                            expected = value = state.getValue();
                            ((Boolean) value).getClass();
                        } while (!state.compareAndSet(expected, enabled));
                        // The update task gets the same boolean just stored, so the launched work
                        // and the state agree.
                        Coroutines.launchDefault(ViewModelScopes.scopeOf(viewModel), null, null,
                                new SetEnabledTask(viewModel, enabledValue, null, 1), 3);
                        // The sheet is dismissed only when the value is being turned on, after the
                        // update task has been launched.
                        if (enabledValue) {
                            sheet.dismiss();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 27:
                    {
                        ModelPickerViewModel viewModel = (ModelPickerViewModel) this.first;
                        ClickHandler onClick = (ClickHandler) this.second;
                        LazyListBuilder builder = (LazyListBuilder) arg;
                        builder.getClass();
                        // The presets come from a fixed list in ModelPresets, not from the view
                        // model. The view model and onClick reach each row through the content
                        // lambda.
                        List presets = ModelPresets.ITEMS;
                        int size = presets.size();
                        ContentTypeLambda contentType = new ContentTypeLambda(presets, 14, false);
                        ItemContentLambda content = new ItemContentLambda(presets, viewModel, onClick, 2);
                        // Preset items get no keys; a footer item is always added after them.
                        builder.items(size, null, contentType, new ComposableLambda(content, true, 802480018));
                        LazyListBuilder.itemDefault(builder, null, FooterContent.content, 3);
                        return UnitValue.INSTANCE;
                    }
                case 28:
                    {
                        StickerRemoteConfig dao = (StickerRemoteConfig) this.first;
                        StickerPacks packs = (StickerPacks) this.second;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        // The packs are upserted as one value through the DAO's packAdapter on the
                        // connection passed in as arg.
                        dao.packAdapter.upsert(connection, packs);
                        return UnitValue.INSTANCE;
                    }
                default:
                    {
                        // Here first holds the sticker id and second holds the DAO, the reverse of
                        // the order used in case 28.
                        String stickerId = (String) this.first;
                        StickerRemoteConfig dao = (StickerRemoteConfig) this.second;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        DbStatement statement = connection.prepare("SELECT * FROM sticker_items WHERE sticker_id = ? LIMIT 1");
                        StickerWithPack result;
                        try {
                            // The id is bound to the query's only parameter, which is numbered
                            // from 1.
                            statement.bindText(1, stickerId);
                            // Column positions are looked up by name, and any missing column
                            // throws before rows are read.
                            int stickerIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "sticker_id");
                            int packIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "pack_id");
                            int assetKeyIndex = StatementColumns.getColumnIndexOrThrow(statement, "asset_key");
                            int titleIndex = StatementColumns.getColumnIndexOrThrow(statement, "title");
                            int altTextIndex = StatementColumns.getColumnIndexOrThrow(statement, "alt_text");
                            int tagsIndex = StatementColumns.getColumnIndexOrThrow(statement, "tags_json");
                            int aliasesIndex = StatementColumns.getColumnIndexOrThrow(statement, "aliases_json");
                            int enabledIndex = StatementColumns.getColumnIndexOrThrow(statement, "enabled");
                            int builtinIndex = StatementColumns.getColumnIndexOrThrow(statement, "is_builtin");
                            int createdAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "created_at");
                            int updatedAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "updated_at");
                            // first pass collects the keys of the related packs, which are then loaded in one go
                            SimpleMap packsByKey = new SimpleMap(0);
                            while (statement.step()) {
                                // Pack ids are stored with null values as placeholders; loadPacks
                                // then fills in the entities for those keys.
                                packsByKey.put(statement.getText(packIdIndex), null);
                            }
                            // The statement is reset so the row can be read again after the first
                            // pass.
                            statement.reset();
                            dao.loadPacks(connection, packsByKey);
                            // LIMIT 1 means at most one row. The result is null when no sticker
                            // matches.
                            if (statement.step()) {
                                String id = statement.getText(stickerIdIndex);
                                String packId = statement.getText(packIdIndex);
                                String assetKey = statement.getText(assetKeyIndex);
                                String title = statement.getText(titleIndex);
                                String altText = statement.getText(altTextIndex);
                                String tagsJson = statement.getText(tagsIndex);
                                String aliasesJson = statement.getText(aliasesIndex);
                                // Flags are stored as integers: 1 reads as true, 0 as false, and
                                // any other non-zero value also reads as true.
                                boolean enabled = (int) statement.getLong(enabledIndex) != 0;
                                boolean builtin = (int) statement.getLong(builtinIndex) != 0;
                                long createdAt = statement.getLong(createdAtIndex);
                                long updatedAt = statement.getLong(updatedAtIndex);
                                StickerItemEntity item = new StickerItemEntity(id, packId, assetKey, title, altText, tagsJson,
                                        aliasesJson, enabled, builtin, createdAt, updatedAt);
                                // pack may be null if loadPacks found nothing for the key.
                                StickerPackEntity pack = (StickerPackEntity) packsByKey.get(statement.getText(packIdIndex));
                                result = new StickerWithPack(item, pack);
                            } else {
                                result = null;
                            }
                        } finally {
                            // The statement is closed even when binding or reading throws.
                            statement.close();
                        }
                        // Returns null when no row matched; otherwise it returns the sticker
                        // paired with its pack.
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only satisfies the compiler, and the
            // throwable that escapes is the original, with its stack trace.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions be thrown without being declared or wrapped.
     * The RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
}
