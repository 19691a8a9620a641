/*
 * DispatchLambda3 holds a kind number and two captured objects, first and second, and transform
 * applies one kind-specific action to the single item it is given. Many kinds take a Client worker
 * as the item and insert a captured record through an adapter on the captured holder, returning
 * unit or the adapter's insertReturning result. Other kinds fill a lazy list, route a drag delta,
 * merge route settings, load a typeface, remove a handler callback or place measured children.
 * Some return a DisposeAction, Wrapper or o43 to the caller instead. Each branch casts first,
 * second and item to its own types, so objects captured for one kind throw ClassCastException
 * under another.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Out of the build: the DispatchLambda3 kinds whose classes (or members) no file holds, moved here verbatim
 * from DispatchLambda3 with the kind-9 overload, so that DispatchLambda3 compiles. Kind 1 reads
 * ApiConfig.entryRecordAdapter (no insert adapter of context_checkpoint_segment; CheckpointSegmentDao.kt writes
 * those rows); kinds 15 (DebugLogger, Slf4jLogger) and 18 (LayoutMeasurePolicy.2) are made only by pending files.
 * The last one, the decompiled default, is kind 29 or above.
 */
final class DispatchLambda3UncreatedKinds {
  /**
   * The fields are public and mutable. transform copies them into locals at the start, so one call
   * sees a single consistent kind, first and second even if they are reassigned later.
   */
  static final class DispatchLambda3 {
    /**
     * Kinds 0, 7, 19 to 23 and 25 have no case of their own, so they run the default branch, which
     * expects a MemoryHolder and a MemoryDistillationCheckpoint.
     */
    public int kind;
    public Object first;
    public Object second;

      /**
       * Overload for kind 9: the flag and the three strings are accepted but not stored, so only the
       * binding and listener reach transform.
       */
      public DispatchLambda3(boolean flag, String firstText, String secondText, String thirdText, ItemBinding binding, vi6 listener) {
          this.kind = 9;
          this.first = binding;
          this.second = listener;
      }

    /**
     * item is the only per-call input. Its expected type depends on kind, and each case casts it
     * before using it.
     */
    public final Object transform(Object item) {
        Unit unitValue = UnitValue.instance;
        int kind = this.kind;
        Object first = this.first, second = this.second;

        switch (kind) {
            // Kinds 1, 4, 24 and 26 to 28 and the default share one shape: first holds the adapter
            // owner, second the row or rows, and item the Client the insert runs on.
            case 1: {
                ApiConfig cfg = (ApiConfig) first;
                EntryRecord entry = (EntryRecord) second;
                Client worker = (Client) item;
                // getClass here only forces a NullPointerException on a null worker before the
                // insert runs.
                worker.getClass();
                cfg.entryRecordAdapter.insert(worker, entry);
                return unitValue;
            }
            case 2: {
                ContextRangeSheetState state = (ContextRangeSheetState) first;
                ValueTransform onApplyClick = (ValueTransform) second;
                ListBuilder LazyColumn = (ListBuilder) item;
                // Throws NullPointerException on a null list builder before any item is added.
                LazyColumn.getClass();
                // A new header lambda over state is built on every call and wrapped with the fixed
                // integer key given here.
                ComposeLambda4 header = new ComposeLambda4(4, state);
                ComposableLambda5 headerContent = new ComposableLambda5(header, true, 688777950);
                // The header item is always emitted first, so the loading, auto, empty or history
                // rows always appear beneath it.
                ListBuilder.item(LazyColumn, "context-range-header", headerContent, 2);
                boolean isLoading = state.isLoading;
                List turns = state.turns;
                // Order matters: loading wins over strategy, and a non-manual strategy shows the
                // auto row even when turns is non-empty.
                if (isLoading) {
                    ListBuilder.item(LazyColumn, "context-range-loading", Placeholders.loadingItem, 2);
                } else if (!state.strategy.isManual) {
                    ListBuilder.item(LazyColumn, "context-range-auto", Placeholders.autoRangeItem, 2);
                } else if (turns.isEmpty()) {
                    ListBuilder.item(LazyColumn, "context-range-empty", Placeholders.emptyItem, 2);
                } else {
                    TurnLambda turnLambda = new TurnLambda(state, onApplyClick, 1);
                    ComposableLambda5 turnsHeader = new ComposableLambda5(turnLambda, true, 2019452093);
                    ListBuilder.item(LazyColumn, "context-range-full-history", turnsHeader, 2);
                    // Sizer and the two factories are created on each call. itemFactory and
                    // contentTypeFactory both index into turns, and RowLambda captures turns
                    // together with state and onApplyClick for each row.
                    Sizer sizer = new Sizer(24);
                    int count = turns.size();
                    ItemFactory itemFactory = new ItemFactory(sizer, turns, 4);
                    IndexedLookupFunction contentTypeFactory = new IndexedLookupFunction(turns, 2, false);
                    RowLambda row = new RowLambda(turns, state, onApplyClick, 0);
                    // Rows are emitted only in manual mode with at least one turn; count is taken
                    // from the same list the factories index into.
                    LazyColumn.items(count, itemFactory, contentTypeFactory,
                            new ComposableLambda5(row, true, 802480018));
                }
                return unitValue;
            }
            case 3: {
                ViewState viewState = (ViewState) first;
                DrawParams params = (DrawParams) second;
                x13 overlay = (x13) item;
                overlay.a();
                if (((Boolean) viewState.isMuted.getValue()).booleanValue() ||
                        ((Boolean) viewState.isPinned.getValue()).booleanValue()) {
                    // The overlay is drawn only when muted or pinned; otherwise it is only
                    // prepared by the a() call above.
                    an1.h0(overlay, params, 0L, 0L, 0.0F, null, 126);
                }
                return unitValue;
            }
            case 4: {
                RecordStore store = (RecordStore) first;
                StoreRecord record = (StoreRecord) second;
                Client worker = (Client) item;
                worker.getClass();
                store.recordAdapter.insert(worker, record);
                return unitValue;
            }
            case 5: {
                DragTarget dragTarget = (DragTarget) first;
                DragLayout dragLayout = (DragLayout) second;
                // The drag delta arrives as a packed long in the timestamp field of the
                // TimestampedFlag item.
                long deltaVariant = ((TimestampedFlag) item).timestamp;
                // The packed pair is negated as a whole when reverseDirection is set, so both axes
                // flip together.
                long deltaSelector = PackedFloatPair.times(dragLayout.reverseDirection ? -1.0F : 1.0F, deltaVariant);
                ev4 axis = dragLayout.orientation;
                DragHandler unpacker = DragDefaults.handler;
                // The vertical axis reads the low 32 bits and the horizontal axis the high 32
                // bits, each holding raw float bits; e.g. a packed pair of (3f, 5f) yields 5f when
                // vertical.
                int nativeFormat = (axis == ev4.Vertical)
                        ? (int) (deltaSelector & 0xFFFFFFFFL)
                        : (int) (deltaSelector >> 32);
                // The selected 32 bits are reinterpreted as a float, not converted numerically.
                float value = Float.intBitsToFloat(nativeFormat);
                // Kind 0 targets go through the animator's mapping before updating its output; any
                // other kind receives the raw delta.
                switch (dragTarget.kind) {
                    case 0: {
                        // For kind 0, target must be a ScaleAnimator whose output is a
                        // FloatTarget, and the mapped value is written into that pair.
                        ScaleAnimator animator = (ScaleAnimator) dragTarget.target;
                        FloatTarget pair = (FloatTarget) animator.output;
                        FloatTarget.update(pair, animator.map(value));
                        break;
                    }
                    default: {
                        ((og6) dragTarget.target).a(value);
                        break;
                    }
                }
                return unitValue;
            }
            case 6: {
                MutableState primary = (MutableState) first;
                MutableState secondary = (MutableState) second;
                ((Owner) item).getClass();
                // Returns a disposer for the two states; nothing is registered at this point.
                return new DisposeAction(primary, secondary, 4);
            }
            case 8: {
                RouteState route = (RouteState) first;
                AddressHolder source = (AddressHolder) second;
                ReentrantMutex target = (ReentrantMutex) item;
                // A null target throws before the route settings are read.
                target.getClass();
                // The current settings must be non-null; entries are merged and addresses and host
                // are then copied onto target.
                ReentrantMutex incoming = route.settings.current;
                incoming.getClass();
                // Entries are appended, so target keeps what it already held, and repeated calls
                // add the same entries again.
                CollectionsKt.addAll(target.entries, incoming.entries);
                List addresses = incoming.addresses;
                // A null address list throws here. Otherwise the same list object is assigned to
                // target, not a copy.
                addresses.getClass();
                target.addresses = addresses;
                String host = incoming.host;
                target.host = host;
                // A null host falls back to the source address's host name, which may trigger a
                // reverse lookup.
                if (host == null) {
                    String hostName = source.address.getHostName();
                    hostName.getClass();
                    target.host = hostName;
                }
                return unitValue;
            }
            case 9: {
                ItemBinding binding = (ItemBinding) first;
                vi6 listener = (vi6) second;
                m66 builder = (m66) item;
                // The builder's kind is set to 6 before the action is attached. The BindingAction
                // pairs the captured binding with the listener.
                DatabaseOps.setKind(builder, 6);
                BindingAction action = new BindingAction(binding, listener);
                DatabaseOps.setAction(builder, action);
                return unitValue;
            }
            case 10: {
                View hostView = (View) first;
                ValueSource lifecycle = (ValueSource) second;
                Owner owner = (Owner) item;
                // hostView and lifecycle go into a new ViewSource, which is then wrapped with tag
                // 10.
                ViewSource source = new ViewSource(hostView, lifecycle);
                // The owner argument is ignored; a fresh view source wrapper is built on every
                // call.
                return new Wrapper(10, source);
            }
            case 11: {
                hg4 collector = (hg4) first;
                js2 event = (js2) second;
                Throwable error = (Throwable) item;
                collector.b(event);
                return unitValue;
            }
            case 12: {
                u22 request = (u22) first;
                FontSpec spec = (FontSpec) second;
                ValueTransform resultAccessor = (ValueTransform) item;
                request.d.getClass();
                FontSource source = spec.family;
                Object nativeFamily = request.e.key;
                int style = spec.style;
                i32 weight = spec.weight;
                FontResult typefaceResult = null;
                // A null family is treated like the system family; an unknown family subtype
                // leaves the result null and ends in the error below.
                if (source == null || (source instanceof SystemFontSource)) {
                    // The system or null family is created with a null name, using the spec's
                    // weight and style.
                    typefaceResult = new FontResult(MiscHelpers.createTypeface(null, weight, style));
                } else if (source instanceof FileFontSource) {
                    typefaceResult = new FontResult(MiscHelpers.createTypeface(((FileFontSource) source).name, weight, style));
                } else if (source instanceof ResourceFontSource) {
                    // Resource fonts are not created here. The typeface already loaded on the
                    // source is cast to Typeface and reused.
                    typefaceResult = new FontResult((Typeface) ((ResourceFontSource) source).loaded.typeface);
                }
                if (typefaceResult != null) {
                    return typefaceResult;
                }
                // Throws, so the trailing return null is never reached in practice.
                PdfErrorHelper.throwIllegalState("Could not load font");
                return null;
            }
            case 13: {
                HandlerHolder handlerHolder = (HandlerHolder) first;
                PendingRunnable pending = (PendingRunnable) second;
                Throwable error = (Throwable) item;
                // Removes the pending callback whatever the error is, including a normal
                // completion with null.
                handlerHolder.handler.removeCallbacks(pending);
                return unitValue;
            }
            case 14: {
                StateBinding orientation = (StateBinding) first;
                Listener orientationListener = (Listener) second;
                Owner owner = (Owner) item;
                // Registers the listener and marks the binding active; the returned disposer of
                // kind 5 is expected to undo both.
                orientation.listeners.add(orientationListener);
                orientation.active.setValue(Boolean.TRUE);
                return new DisposeAction(orientation, orientationListener, 5);
            }
            case 15: {
                ValueSource valueSource = (ValueSource) first;
                Throwable throwable = (Throwable) second;
                ResultHolder resultHolder = (ResultHolder) item;
                // Both fields of the holder are overwritten on every call, so an earlier value or
                // error does not survive.
                resultHolder.getClass();
                resultHolder.value = CoroutineUtils.capture(valueSource);
                resultHolder.error = throwable;
                return unitValue;
            }
            case 16: {
                o43 holder = (o43) first;
                Owner owner = (Owner) item;
                Object targetItem = second;
                holder.l.i(targetItem);
                // Pairs the call on holder.l with a disposer of kind 6 for the same target item.
                return new DisposeAction(holder, targetItem, 6);
            }
            case 17: {
                SourceRef ref = (SourceRef) first;
                TargetRef target = (TargetRef) second;
                Map input = (Map) item;
                // A new o43 is built for each map passed in, from ref, the map and target.
                return new o43(ref, input, target);
            }
            case 18: {
                List placeables = (List) first;
                LayoutMeasurePolicy policy = (LayoutMeasurePolicy) second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) item;
                // Each placeable is paired with a position source from the policy's positions. A
                // null result places nothing.
                ArrayList pairs = CoroutineLauncher.pairPositions(placeables, (ValueSource) policy.positions);
                if (pairs != null) {
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        // Each pair must hold an a45 placeable first and a position source,
                        // possibly null, second.
                        DrawerPair pair = (DrawerPair) pairs.get(i);
                        a45 placeable = (a45) pair.first;
                        ValueSource positionSource = (ValueSource) pair.second;
                        // Placeables with no position source are placed at offset zero.
                        long offset = 0L;
                        if (positionSource != null) {
                            // The position source is read through getValue2, and its snapshot
                            // value becomes the packed offset.
                            ValueSnapshot snapshot = (ValueSnapshot) positionSource.getValue2();
                            offset = snapshot.value;
                        }
                        z35.h(placementScope, placeable, offset);
                    }
                }
                return unitValue;
            }
            case 24: {
                ConsolidationStore store = (ConsolidationStore) first;
                MemoryLongTermConsolidationCheckpoint memory = (MemoryLongTermConsolidationCheckpoint) second;
                Client worker = (Client) item;
                worker.getClass();
                // Unlike the plain inserts, kinds 24, 26 and the default return what
                // insertReturning yields instead of unit.
                return store.checkpointAdapter.insertReturning(worker, memory);
            }
            case 26: {
                MemoryHolder holder = (MemoryHolder) first;
                MemoryCorpusState corpus = (MemoryCorpusState) second;
                Client worker = (Client) item;
                worker.getClass();
                return holder.corpusAdapter.insertReturning(worker, corpus);
            }
            case 27: {
                MemoryHolder holder = (MemoryHolder) first;
                List input = (List) second;
                Client worker = (Client) item;
                worker.getClass();
                // The whole list goes to the adapter in one insertAll call. An empty list is
                // passed through unchanged.
                holder.listAdapter.insertAll(worker, input);
                return unitValue;
            }
            case 28: {
                MemoryHolder holder = (MemoryHolder) first;
                InputState state = (InputState) second;
                Client worker = (Client) item;
                worker.getClass();
                holder.inputAdapter.insert(worker, state);
                return unitValue;
            }
            default: {
                MemoryHolder holder = (MemoryHolder) first;
                MemoryDistillationCheckpoint checkpoint = (MemoryDistillationCheckpoint) second;
                Client worker = (Client) item;
                worker.getClass();
                return holder.distillationAdapter.insertReturning(worker, checkpoint);
            }
        }
    }
  }
}
