/*
 * Holds a nested class whose objects pair an integer label with three untyped arguments. Its
 * getValue2 runs one of many small actions, chosen by that label. Each case casts the three fields
 * to the types it expects, so the label and the argument types must agree, or a ClassCastException
 * is raised and then wrapped by the outer catch. The cases work on Compose MutableState holders,
 * coroutine launches, an atomic counter, a request queue and a lock-guarded list. Most cases
 * return Unit.INSTANCE, while some return a computed object or a Boolean.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Out of the build: the ResumableTask labels that nothing creates (no first-commit file makes a
 * ResumableTask with these labels, nothing calls the label-13 constructor, and label 2 is made only by
 * LookaheadNode, which nothing creates) and whose classes the
 * first commit does not hold, moved here verbatim from ResumableTask.getValue2 so that ResumableTask
 * (labels 5, 8, 11 and 24, and its default branch) compiles.
 */
final class ResumableTaskUncreatedKinds {
    /**
     * The three argument fields are set once, in the constructor. Only getValue2 reads them, and
     * what each one holds depends entirely on label.
     */
    static final class ResumableTask {
    public final int label;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always uses label 13; the token argument is not kept.
     */
    public ResumableTask(CompositionHost host, LayoutDelegate delegate, SlotTable slots, CompositionToken token) {
        // Because the label is fixed here, getValue2 on an object built by this constructor always
        // takes the case 13 branch. The host, delegate and slots fill the three argument fields in
        // that order.
        this.label = 13;
        this.firstArg = host;
        this.secondArg = delegate;
        this.thirdArg = slots;
    }

    /**
     * Dispatches on label and casts the fields per case. Any Throwable raised inside a case,
     * including a failed cast, leaves through the catch at the end of this method.
     */
    public final Object getValue2() {
        try {
            switch (this.label) {
                case 0: {
                    // Case 0 expects a CounterLease, a CounterHolder and a Counter, in that order.
                    CounterLease lease = (CounterLease) this.firstArg;
                    CounterHolder holder = (CounterHolder) this.secondArg;
                    Counter counter = (Counter) this.thirdArg;
                    // The lease is released before the shared counter is adjusted.
                    lease.release();
                    // The holder's counter field is cast to StateCounter and then used through its
                    // AtomicInteger methods. The cast fails if the field holds any other type.
                    AtomicInteger atomicInteger = (StateCounter) holder.counter;
                    // The index is read once, before the loop, so every retry compares against the
                    // same value.
                    int idx = counter.value;
                    while (true) {
                        int current = atomicInteger.get();
                        // Bits 27 to 30 of the counter hold the active index; the low bits are
                        // decremented only when that index equals this counter's value. Example:
                        // current 0x10000005 has active 2, so idx 2 gives 0x10000004.
                        int active = (current >>> 27) & 15;
                        // When the active index differs, next equals current, so compareAndSet
                        // writes the same value back and the loop ends without changing the count.
                        int next = (active == idx ? current - 1 : current) | 0;
                        // Retries until no other thread changed the value between the read and the
                        // write.
                        if (atomicInteger.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Case 1 expects a gate, a coroutine scope and a state holder.
                case 1: {
                    ConditionGate gate = (ConditionGate) this.firstArg;
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    MutableState state = (MutableState) this.thirdArg;
                    // When the gate is closed nothing is launched and the state keeps its value.
                    if (gate.isOpen()) {
                        // The trailing 3 is the default mask of launch$default, so the context and
                        // start arguments keep their defaults. The continuation is built with the
                        // gate and the value 1.
                        Coroutines.launch$default(scope, null, null, new SuspendTaskContinuation(gate, null, 1), 3);
                        // The state is set to false as soon as launch returns, without waiting for
                        // the launched coroutine to finish.
                        Boolean value = false;
                        state.setValue(value);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Case 2 returns null when findLookaheadTarget yields no rectangle. Otherwise
                    // it returns the rectangle translated by the adjusted packed offset.
                    LookaheadNode node = (LookaheadNode) this.firstArg;
                    Holder holder2 = (Holder) this.secondArg;
                    LookupScope lookupScope = (LookupScope) this.thirdArg;
                    Rect2 requestRect = LookaheadNode.findLookaheadTarget(node, holder2, lookupScope);
                    Object res = null;
                    if (requestRect != null) {
                        SearchSession layoutInfo = node.layoutInfo;
                        // A zero packed offset means the parents have not been placed yet, so the
                        // request fails.
                        if (DpValue.equalsPacked(layoutInfo.packedOffset, 0L)) {
                            String requireMessage = "Expected BringIntoViewRequester to not be used before parents are placed.";
                            Preconditions3.requireState(requireMessage);
                        }
                        // XOR with 0x8000000080000000 flips the sign bit of both packed 32-bit
                        // halves.
                        Object adjustedPacked = requestRect.translatePacked(layoutInfo.findOffset(requestRect, layoutInfo.packedOffset, 0L) ^ 0x8000000080000000L);
                        res = adjustedPacked;
                    }
                    return res;
                }
                case 3: {
                    SelectionHandler onSelect = (SelectionHandler) this.firstArg;
                    MutableState valueHolder = (MutableState) this.secondArg;
                    MutableState valueHolder2 = (MutableState) this.thirdArg;
                    // Both states are read when the task runs, so the handler receives the current
                    // id list and selection, not values taken at creation.
                    Object idsValue = valueHolder.getValue();
                    List ids = (List) idsValue;
                    Object selectedIdValue = valueHolder2.getValue();
                    Selection selectedId = (Selection) selectedIdValue;
                    onSelect.apply(ids, selectedId);
                    return Unit.INSTANCE;
                }
                case 4: {
                    MutableState state2 = (MutableState) this.firstArg;
                    ExternalLauncher launcher = (ExternalLauncher) this.secondArg;
                    // Case 4 expects a Boolean state holder, a launcher and an Android Context.
                    Context ctx = (Context) this.thirdArg;
                    // Read only so the attachment tables are loaded; the map itself is not used.
                    Map unusedMap = AttachmentUtils.mimeExtensions;
                    Boolean flag = false;
                    // The flag is cleared before launching, so it stays cleared even when no
                    // activity can handle the request.
                    state2.setValue(flag);
                    try {
                        launcher.launch(AttachmentUtils.acceptedMimeTypes);
                    } catch (ActivityNotFoundException e) {
                        // Only a missing activity is turned into a short toast; a duration of 0 is
                        // Toast.LENGTH_SHORT. Any other failure from launch reaches the outer
                        // catch instead.
                        String msg = ctx.getString(2131558576);
                        Toast toast = Toast.makeText(ctx, msg, 0);
                        toast.show();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Callback onMessageChange = (Callback) this.firstArg;
                    AssistantMessage message = (AssistantMessage) this.secondArg;
                    MutableState inputState = (MutableState) this.thirdArg;
                    // The input state must hold a String, or the cast fails. Its current text
                    // becomes the content of a copy built from the message, and the callback
                    // receives that copy.
                    String value = (String) inputState.getValue();
                    String content = value;
                    AssistantMessage copy = AssistantMessage.copy$default(message, 0, null, content, null, null, null, 0, null, null, 0L, 8183);
                    onMessageChange.transform(copy);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ClickHandler nextHandler = (ClickHandler) this.firstArg;
                    String componentId = (String) this.secondArg;
                    MutableState feedbackState = (MutableState) this.thirdArg;
                    // The next handler is asked for its value every time this case runs, so a
                    // later value replaces the captured component id.
                    String nextValue = (String) nextHandler.getValue2();
                    String text = nextValue;
                    // A null from the next handler keeps the captured component id.
                    if (text != null) {
                        componentId = text;
                    }
                    feedbackState.setValue(componentId);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ClickHandler inputRequester = (ClickHandler) this.firstArg;
                    Closer inputPayload2 = (Closer) this.secondArg;
                    MutableState actionState2 = (MutableState) this.thirdArg;
                    // Case 9 expects the state holder to contain a ReducerState.
                    Object actionValue = actionState2.getValue();
                    ReducerState reducerState = (ReducerState) actionValue;
                    // The close event is reduced into the state before the requester and closer
                    // run.
                    ReducerState newState = StateReducer.reduce(reducerState, ReducerCloseEvent.INSTANCE);
                    actionState2.setValue(newState);
                    // The requester's return value is ignored; only its side effects are used.
                    inputRequester.getValue2();
                    Closer.close(inputPayload2);
                    return Unit.INSTANCE;
                }
                case 10: {
                    StateCondition condition2 = (StateCondition) this.firstArg;
                    MutableState valueHolder3 = (MutableState) this.secondArg;
                    MutableState valueHolder4 = (MutableState) this.thirdArg;
                    // Case 10 returns a Boolean instead of Unit. A failed check returns false
                    // before either state holder is read.
                    if (condition2.check()) {
                        Object value2 = valueHolder3.getValue();
                        ReducerState state3 = (ReducerState) value2;
                        // True only when the condition holds, the state is loading and the flag is
                        // not set.
                        if (state3 instanceof LoadingState) {
                            Object value3 = valueHolder4.getValue();
                            // The flag state must hold a Boolean. A null there throws
                            // NullPointerException on unboxing, which the outer catch then wraps.
                            boolean closed = ((Boolean) value3).booleanValue();
                            if (!closed) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                case 12: {
                    Callback onLinkClick = (Callback) this.firstArg;
                    Funding link = (Funding) this.secondArg;
                    // The url is read before the callback check, so link must be non-null even
                    // when a callback handles the click.
                    String url = link.url;
                    IntentLauncher launcher3 = (IntentLauncher) this.thirdArg;
                    // A supplied callback takes over link handling; the launcher is used only when
                    // there is none.
                    if (onLinkClick != null) {
                        onLinkClick.transform(link);
                    } else {
                        try {
                            launcher3.launch(url);
                        } catch (Throwable t) {
                            // Every failure from the launcher is caught here and printed to
                            // standard output, not only a missing activity. The case still returns
                            // Unit.
                            String concatFour = StringFormatter.concatFour("Failed to open funding url: ", url, " // ", t.getMessage());
                            System.out.println((Object) concatFour);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Case 13 reads back the host, delegate and slots stored by the constructor.
                    CompositionHost capturedHost = (CompositionHost) this.firstArg;
                    LayoutDelegate newDelegate = (LayoutDelegate) this.secondArg;
                    SlotTable newSlots = (SlotTable) this.thirdArg;
                    CompositionDriver driver = capturedHost.driver;
                    // The original delegate is read before the try begins, so the outermost
                    // finally always restores the value that was in place before the swap.
                    LayoutDelegate originalDelegate = driver.delegate;
                    // Each nested finally restores the delegate, slots, groups, cache and skipping
                    // flag in reverse order of change, even when the body throws.
                    try {
                        driver.delegate = newDelegate;
                        // The slots, groups and cache are saved before being replaced or cleared,
                        // which lets the matching finally put all three back.
                        SlotTable originalSlots = capturedHost.slots;
                        int[] originalGroups = capturedHost.groups;
                        ModifierCacheStore originalCache = capturedHost.modifierCache;
                        // Groups and cache are cleared while the new slots are in place.
                        capturedHost.groups = null;
                        capturedHost.modifierCache = null;
                        try {
                            capturedHost.slots = newSlots;
                            boolean originalSkipping = driver.isSkipping;
                            try {
                                driver.isSkipping = false;
                                throw null;
                            } finally {
                                driver.isSkipping = originalSkipping;
                            }
                        } finally {
                            capturedHost.slots = originalSlots;
                            capturedHost.groups = originalGroups;
                            capturedHost.modifierCache = originalCache;
                        }
                    } finally {
                        driver.delegate = originalDelegate;
                    }
                }
                case 14: {
                    ItemSource itemSource = (ItemSource) this.firstArg;
                    AppModuleInstall appModuleInstall = (AppModuleInstall) this.secondArg;
                    LocaleSource localeSource = (LocaleSource) this.thirdArg;
                    // Case 14 translates the install's items for the locale taken from the locale
                    // source's settings, and returns the translated result.
                    ComposeHelpers composeHelpers = itemSource.helpers;
                    // The getClass call only serves as a null check: a null helpers value throws
                    // NullPointerException here, before any item is read.
                    composeHelpers.getClass();
                    List items = appModuleInstall.items();
                    Object translated = composeHelpers.translateList(localeSource.settings.locale, items);
                    return translated;
                }
                case 15: {
                    SearchSession selectionController = (SearchSession) this.firstArg;
                    SearchRequest onSelectionRequest = (SearchRequest) this.secondArg;
                    SearchOptions selection = (SearchOptions) this.thirdArg;
                    Unit unit = Unit.INSTANCE;
                    // Case 15 drains the selection controller's request queue from its end, then
                    // computes a target for the selection.
                    CancellableRequests requests = selectionController.requestQueue;
                    // Resumes requests from the end of the queue while their bounds are null or
                    // already match, then stops at the first one that does not.
                    while (true) {
                        CommandQueue queue = requests.requests;
                        int size = queue.size;
                        // An empty queue ends the loop here, so the empty-vector failure below
                        // cannot be reached.
                        if (!(size != 0)) { break; }
                        if (!(size != 0)) {
                            String message3 = "MutableVector is empty.";
                            Preconditions.failNoSuchElement(message3);
                            return null;
                        } else {
                            // The last entry is only peeked here. A request whose bounds do not
                            // match therefore stays queued when the loop stops.
                            RequestEntry requestEntry = (RequestEntry) queue.items[size - 1];
                            Rect2 bounds = (Rect2) requestEntry.source.getValue2();
                            // Requests without bounds are resumed as well; stop at the first one not yet in view.
                            if (bounds != null && !SearchSession.matchesBounds$default(selectionController, bounds, 0L, 0L, 3)) { break; }
                            CommandQueue queue2 = requests.requests;
                            int size2 = queue2.size;
                            // The entry is removed from the same end as the one peeked, and its
                            // resumer receives Unit. Example: with queue [A, B, C], where C has
                            // null bounds, B matches and A does not, C and B are resumed and [A]
                            // remains.
                            Object removedRequest = queue2.removeAt(size2 - 1);
                            RequestEntry entry = (RequestEntry) removedRequest;
                            entry.resumer.resume(unit);
                        }
                    }
                    // The pending scroll is cleared only once the anchor has bounds that match.
                    if (selectionController.pendingScroll) {
                        Rect2 anchorRect = (Rect2) selectionController.anchor.getValue2();
                        if (anchorRect != null && SearchSession.matchesBounds$default(selectionController, anchorRect, 0L, 0L, 3)) {
                            selectionController.pendingScroll = false;
                        }
                    }
                    // The target is computed on every run, after the queue and the pending scroll
                    // are handled, and stored in the request's result field.
                    Object value3 = SearchSession.computeTarget(selectionController, selection, 0L);
                    onSelectionRequest.result = value3;
                    Unit unit2 = unit;
                    return unit2;
                }
                case 16: {
                    List messages = (List) this.firstArg;
                    ContextBudget budget = (ContextBudget) this.secondArg;
                    TokenCounter tokenCounter = (TokenCounter) this.thirdArg;
                    // Case 16 passes the messages, the budget's maxTokens and the counter to
                    // Animations.countTokens and returns its result unchanged.
                    Object valueCtx = Animations.countTokens(messages, budget.maxTokens, tokenCounter);
                    return valueCtx;
                }
                case 17: {
                    LazyState lazyState = (LazyState) this.firstArg;
                    StateCondition stateCondition = (StateCondition) this.secondArg;
                    DrawScope3 drawScope = (DrawScope3) this.thirdArg;
                    // Case 17 builds a new LayoutModifierCache on each call, from the current
                    // palette and the flow's current Range.
                    ColorPalette colors = (ColorPalette) lazyState.getValue();
                    // The source flow is cast to MutableStateFlow so that its current value can be
                    // read directly, without collecting it.
                    Object value4 = ((MutableStateFlow) stateCondition.source.flow).getValue();
                    TaggedHolder taggedHolder = new TaggedHolder((Range) value4, colors);
                    LayoutModifierCache layoutModifierCache = new LayoutModifierCache(stateCondition, colors, drawScope, taggedHolder);
                    return layoutModifierCache;
                }
                case 18: {
                    ChatViewModel chatViewModel = (ChatViewModel) this.firstArg;
                    ActionParams actionParams = (ActionParams) this.secondArg;
                    MutableState actionState3 = (MutableState) this.thirdArg;
                    // Case 18 expects a view model, action params whose request carries an id, and
                    // a state holder.
                    String requestId = actionParams.request.id;
                    // Throws if the request id is null, before anything is launched.
                    requestId.getClass();
                    CoroutineScope scope4 = ScopesKt.viewModelScope(chatViewModel);
                    Coroutines.launch$default(scope4, null, null, new DispatchingSuspendLambda(chatViewModel, requestId, null, 20), 3);
                    // The action state is cleared to null as soon as launch returns, before the
                    // launched work has run.
                    Boolean actionName = null;
                    actionState3.setValue(actionName);
                    return Unit.INSTANCE;
                }
                case 19: {
                    ExpandableState transition = (ExpandableState) this.firstArg;
                    CoroutineScope scope5 = (CoroutineScope) this.secondArg;
                    ExpandableState cellState = (ExpandableState) this.thirdArg;
                    // The transition's entry for Expanded must be a Boolean. When it is true, the
                    // cell state is expanded from a coroutine launched in the given scope.
                    boolean targetRect = ((Boolean) transition.transition.state.get(ExpandValue.Expanded)).booleanValue();
                    if (targetRect) {
                        Coroutines.launch$default(scope5, null, null, new ExpandSuspendLambda(cellState, null, 6), 3);
                    }
                    // Always reports handled, whether or not the expand coroutine was launched.
                    return Boolean.TRUE;
                }
                case 20: {
                    ModelSelectionOption option = (ModelSelectionOption) this.firstArg;
                    Callback selectedCallback = (Callback) this.secondArg;
                    MutableState displayState = (MutableState) this.thirdArg;
                    // The display text is set before the callback runs, so the callback already
                    // sees the updated display state.
                    displayState.setValue(ComposeUiUtils.formatKeyValue(option));
                    selectedCallback.transform(option);
                    return Unit.INSTANCE;
                }
                case 21: {
                    Location2 maxOffset = (Location2) this.firstArg;
                    Scroller selFocus = (Scroller) this.secondArg;
                    SegmentSelector selAnchor = (SegmentSelector) this.thirdArg;
                    // A null offset skips scrolling; the lineage is still collected at the current
                    // total.
                    if (maxOffset != null) {
                        // The scroll distance is the target position minus the current total. For
                        // example, positionOf returning 120 with a total of 100 scrolls by 20.
                        int deltaOffset = selFocus.positionOf(maxOffset);
                        int dist = deltaOffset - selFocus.total;
                        selFocus.scrollBy(dist);
                    }
                    // The lineage is collected at the total read after any scroll, so it reflects
                    // the new position.
                    List lineage = ComposeHelpers.collectLineage(selFocus, null, selFocus.total, null);
                    Segment firstSeg = (Segment) CollectionUtils.firstOrNull(lineage);
                    // The raw index is the value of the first lineage segment, or null when the
                    // lineage is empty.
                    Integer rawIndex = firstSeg != null ? firstSeg.value : null;
                    List selected = selAnchor.select(rawIndex);
                    // The last selected segment's index is paired with the raw index and moved to
                    // the front, replacing the first entry.
                    if (rawIndex != null && !selected.isEmpty()) {
                        // Example: selected [s0, s1, s2] with raw index 7 becomes
                        // [Segment(s2.index, null, 7), s1, s2]. Dropping one entry keeps s1 and
                        // s2, so the last segment appears twice.
                        Segment minSeg = (Segment) CollectionUtils.lastOrNull(selected);
                        List remaining = CollectionUtils.drop(selected, 1);
                        Segment anchorSeg = new Segment(minSeg.index, null, rawIndex);
                        List anchorList = ListUtils.listOf(anchorSeg);
                        List mergedSelected = CollectionUtils.plus(anchorList, remaining);
                        selected = mergedSelected;
                    }
                    // The lineage segments come first, followed by the possibly merged selection.
                    SelectionResult result2 = new SelectionResult(CollectionUtils.plus(lineage, selected));
                    return result2;
                }
                case 22: {
                    CoroutineScope scope6 = (CoroutineScope) this.firstArg;
                    ClipboardSink clipboardSink = (ClipboardSink) this.secondArg;
                    PromptTraceEntry entry2 = (PromptTraceEntry) this.thirdArg;
                    // Case 22 launches the save in the given scope and returns at once. The sink
                    // and the trace entry are handed to the coroutine.
                    Coroutines.launch$default(scope6, null, null, new TraceSaveSuspendLambda(clipboardSink, entry2, null, 2), 3);
                    return Unit.INSTANCE;
                }
                case 23: {
                    DelegatingViewState viewState = (DelegatingViewState) this.firstArg;
                    MutableState selectedState2 = (MutableState) this.secondArg;
                    MutableState textDetectedState = (MutableState) this.thirdArg;
                    // Case 23 works on the prompt view model held in the view state's body.
                    PromptFormatter2 promptViewModel = viewState.body;

                    // Clearing the entries and resetting the UI flow under one lock keeps other
                    // holders of the lock from seeing only one of them.
                    synchronized (promptViewModel) {
                        promptViewModel.entries.clear();
                        MutableStateFlow uiFlow = promptViewModel.uiState;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // The getClass call is a null check on the UI flow, made before it is
                        // updated.
                        uiFlow.getClass();
                        uiFlow.updateState(null, emptyList);
                    }
                    // The two UI states are reset after the lock is released, so they are not
                    // covered by the lock.
                    selectedState2.setValue(null);
                    Boolean actionName2 = false;
                    textDetectedState.setValue(actionName2);
                    return Unit.INSTANCE;
                }
            }
            // Labels with no matching case, such as 5, 8, 11 and 24, reach this line and return
            // null.
            return null;
        } catch (Throwable th) {
            // Every Throwable is wrapped, including Errors and exceptions that are already
            // unchecked, so callers always receive a RuntimeException carrying the original as its
            // cause.
            throw new RuntimeException(th);
        }
    }
    }
}
