/*
 * Holds one callback class whose transform method picks one of several unrelated behaviours by an
 * integer tag fixed at construction, reading the four captured objects and the call argument as
 * whatever types that tag expects. Tags 0 and 2 wire up text-input or slot state and return a
 * disposal result, tag 1 advances looping animations on each frame, tag 3 is a matching predicate,
 * and tag 5 feeds drag movement to a scroll consumer. Tag 6 records a navigation entry, tag 7
 * publishes vector-memory data inside an ObjectBox transaction and tag 8 fills a lazy list. Any
 * other tag, 4 included, applies a search selection. The casts are unchecked, so pairing a tag
 * with the wrong captures fails with ClassCastException.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorChunkEntity;
import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorManifestEntity;

import io.objectbox.BoxStore;
import io.objectbox.Transaction;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
/**
 * Out of the build: the tags of DispatchFunction that no live file creates (first-commit files make only
 * tag 4, in ButtonKt's memory route, where the first commit names it ImportResultHandler), moved here
 * verbatim from DispatchFunction (session 7), with the decompiled default (tag 9 or above).
 */
final class DispatchFunctionUncreatedKinds {
    /**
     * Implements Callback through transform. The tag and the four captures are final, so a given
     * instance always runs the same branch with the same objects.
     */
    static public final class DispatchFunction implements Callback {
    public final int tag;
    public final Object captured1, captured2, captured3, captured4;

    /**
     * The tag comes last in the argument list. Captures are stored as given with no null checks,
     * so a null that a branch dereferences fails only when transform runs.
     */
    public DispatchFunction(Object c1, Object c2, Object c3, Object c4, int tag) {
        this.tag = tag;
        this.captured1 = c1;
        this.captured2 = c2;
        this.captured3 = c3;
        this.captured4 = c4;
    }

    @Override
    public final Object transform(Object arg) {
        int tag = this.tag;
        Object c1 = this.captured1;
        Object c2 = this.captured2;
        Object c3 = this.captured3;
        Object c4 = this.captured4;
        // matches is set only by tag 3 and result only by tag 7. Both start at false and null, so
        // those branches return these defaults when their conditions fail.
        boolean matches = false;
        Unit unit = UnitValue.instance;
        PublishResult result = null;
        switch (tag) {
            case 0:
                ViewState vs = (ViewState) c1;
                SharedStateHolder2 ssh = (SharedStateHolder2) c2;
                TextFieldValue textValue = (TextFieldValue) c3;
                ImeOptions imeOptions = (ImeOptions) c4;
                EffectScope effectScope = (EffectScope) arg;
                // Input is started only while the view state reports busy. Otherwise nothing is
                // wired, and only the disposal result is returned.
                if (vs.isBusy()) {
                    ContentCaptureHelper requestBuilder = vs.requestBuilder;
                    TextFieldStateLambda valueChange = vs.onValueChange;
                    TextFieldStateLambda imeAction = vs.onImeAction;
                    // settleRef starts empty and is handed to the edit-command lambda before the
                    // committer exists. It is filled further down, so the lambda sees the
                    // committer once input has started.
                    ValueHolder3 settleRef = new ValueHolder3(0);
                    EditCommandLambda editCommand = new EditCommandLambda(requestBuilder, valueChange, settleRef, 1);
                    TextInputSession source = ssh.source;
                    source.startInput(textValue, imeOptions, editCommand, imeAction);
                    StateTransitionCommitter committer = new StateTransitionCommitter(ssh, source);
                    // The one committer is stored in the holder's pending slot, in settleRef and
                    // as the view state's navigator, so all three refer to the same instance.
                    ssh.pending.set(committer);
                    settleRef.value = committer;
                    vs.navigator = committer;
                }
                return new DisposeResult(1);
            case 1:
                MutableState mutableBooleanState = (MutableState) c1;
                LoopingTransition transition = (LoopingTransition) c2;
                CoroutineScope coroutineScope = (CoroutineScope) c4;
                FloatValue scaleRef = (FloatValue) c3;
                long frameTime = ((Long) arg).longValue();
                ValueHolder holder = (ValueHolder) mutableBooleanState.getValue();
                // When the holder state is null, the frame time itself is used as the play time.
                long playTime = holder != null ? ((Number) holder.getValue()).longValue() : frameTime;
                long startTime = transition.startTime;
                CommandQueue animations = transition.animations;
                // A start time of Long.MIN_VALUE, or a duration scale that differs from the stored
                // one, resets the start to this frame. It also flags every animation to restart
                // and stores the current scale.
                if (startTime == Long.MIN_VALUE || scaleRef.value != WindowCompat.durationScale(coroutineScope.context())) {
                    transition.startTime = frameTime;
                    Object[] restartItems = animations.content;
                    int restartCount = animations.size;
                    for (int i = 0; i < restartCount; i++) ((LoopingAnimation) restartItems[i]).restartPending = true;
                    scaleRef.value = WindowCompat.durationScale(coroutineScope.context());
                }
                float scale = scaleRef.value;
                // With a zero scale, each animation jumps straight to its target value and stays
                // flagged for restart. runningState is not touched on this path.
                if (scale == 0.0f) {
                    Object[] snapItems = animations.content;
                    int snapCount = animations.size;
                    for (int i = 0; i < snapCount; i++) {
                        LoopingAnimation snapped = (LoopingAnimation) snapItems[i];
                        Object targetValue = snapped.spec.targetValue;
                        snapped.valueState.setValue(targetValue);
                        snapped.restartPending = true;
                    }
                } else {
                    // Elapsed play time is divided by the scale: 1000 ms played at scale 2.0 gives
                    // 500 ms of animation time. The long cast truncates any fraction.
                    long scaledTime = (long) ((playTime - transition.startTime) / scale);
                    Object[] runItems = animations.content;
                    int runCount = animations.size;
                    boolean allFinished = true;
                    for (int i = 0; i < runCount; i++) {
                        LoopingAnimation running = (LoopingAnimation) runItems[i];
                        if (!running.finished) {
                            running.transition.refreshNeeded.setValue(false);
                            // A flagged animation takes the current scaled time as its own zero,
                            // so its elapsed time is 0 on this frame.
                            if (running.restartPending) {
                                running.restartPending = false;
                                running.startOffset = scaledTime;
                            }
                            long elapsed = scaledTime - running.startOffset;
                            Object current = running.spec.valueAt(elapsed);
                            running.valueState.setValue(current);
                            running.finished = running.spec.isFinishedAt(elapsed);
                        }
                        // Finished animations are skipped but still counted, so runningState
                        // becomes false only when every animation has finished.
                        if (!running.finished) allFinished = false;
                    }
                    transition.runningState.setValue(!allFinished);
                }
                return unit;
            case 2:
                ComposeSlot slot = (ComposeSlot) c1;
                LayoutNodeOwner owner = (LayoutNodeOwner) c2;
                SubcomposeSlotsHolder hub = (SubcomposeSlotsHolder) c3;
                SlotProvider provider = (SlotProvider) c4;
                EffectScope slotScope = (EffectScope) arg;
                // A fresh owner links the layout owner, slot holder and provider, is marked
                // attached and replaces the slot's owner. The result carries tag 12 together with
                // the slot.
                StreamOwner streamOwner = new StreamOwner();
                streamOwner.layoutOwner = owner;
                streamOwner.slotsHolder = hub;
                streamOwner.provider = provider;
                streamOwner.attached = true;
                slot.owner = streamOwner;
                return new TaggedDisposeResult(12, slot);
            case 3:
                Set set = (Set) c1;
                LinkedHashSet linkedHashSet = (LinkedHashSet) c2;
                Entry entry1 = (Entry) c3;
                EntryComparer comparer = (EntryComparer) c4;
                Entry entry2 = (Entry) arg;
                String packageName = entry2.packageName;
                // The candidate must have its package name in the second set but not in the first,
                // and the same kind and group as the reference entry. Only then does the
                // comparer's full check run.
                if (!set.contains(packageName) && linkedHashSet.contains(packageName) && Objects2.areEqual(entry2.kind, entry1.kind) && Objects2.areEqual(entry2.group, entry1.group)) {
                    // getClass only forces a NullPointerException for a null comparer, because
                    // matches is called statically.
                    comparer.getClass();
                    if (EntryComparer.matches(entry1, entry2)) matches = true;
                }
                return matches;
            case 5:
                FloatValue consumedTotal = (FloatValue) c1;
                ScrollConsumer consumer = (ScrollConsumer) c2;
                ScrollTarget scrollTarget = (ScrollTarget) c3;
                SwitchLambda switchLambda = (SwitchLambda) c4;
                DragState dragState = (DragState) arg;
                // delta is the movement not yet handed on: the current drag value minus the
                // running total. A value of 30 with 20 already consumed gives 10.
                float delta = ((Number) dragState.valueState.getValue()).floatValue() - consumedTotal.value;
                if (!CoroutineScopes.isNearZero(delta)) {
                    // Cancel when the target could not take the whole delta
                    if (!CoroutineScopes.isNearZero(delta - consumer.consume(scrollTarget, delta))) {
                        dragState.cancel();
                        return unit;
                    }
                    // The total grows only after the consumer has taken the whole delta, so the
                    // next call sees only new movement.
                    consumedTotal.value += delta;
                }
                // The switch lambda receives the running total on every call, even when delta was
                // near zero, and the drag is cancelled when it returns true.
                if (((Boolean) switchLambda.transform(Float.valueOf(consumedTotal.value))).booleanValue()) {
                    dragState.cancel();
                }
                return unit;
            case 6:
                BooleanFlag booleanFlag = (BooleanFlag) c1;
                NavigationHost navigationHost = (NavigationHost) c2;
                NavTarget destination = (NavTarget) c3;
                Bundle bundle = (Bundle) c4;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg;
                // A null entry throws here, before the flag is raised or anything is added.
                navBackStackEntry.getClass();
                booleanFlag.value = true;
                navigationHost.addEntry(destination, bundle, navBackStackEntry, EmptyList.instance);
                return unit;
            case 7:
                BoxStore boxStore = (BoxStore) arg;
                VectorManifestManager vectorManifestManager = (VectorManifestManager) c1;
                MemoryVectorSnapshot snapshot = (MemoryVectorSnapshot) c2;
                ArrayList chunks = (ArrayList) c3;
                MemoryVectorManifestEntity compactedManifest = (MemoryVectorManifestEntity) c4;
                boxStore.getClass();
                vectorManifestManager.getClass();
                // Both boxes are fetched up front and handed to the publish task, which does the
                // actual work with them.
                EntityBox vectorChunkBox = boxStore.h(MemoryVectorChunkEntity.class);
                EntityBox vectorManifestBox = boxStore.h(MemoryVectorManifestEntity.class);
                VectorManifestPublishTask vectorManifestPublishTask = new VectorManifestPublishTask(vectorManifestManager, vectorManifestBox, boxStore, snapshot, vectorChunkBox, chunks, compactedManifest);
                ThreadLocal threadLocal = boxStore.w;
                // The thread-local holds the transaction already open on this thread, if there is
                // one.
                Transaction transaction = (Transaction) threadLocal.get();
                // With no open transaction, a new one is registered for this thread and the task
                // runs inside it. It is committed only if call returns normally. The finally block
                // always unregisters it, hands it back to the store and closes it, whether or not
                // the task succeeded.
                if (transaction == null) {
                    Transaction newTransaction = boxStore.c();
                    threadLocal.set(newTransaction);
                    try {
                        Object callResult = vectorManifestPublishTask.call();
                        newTransaction.c();
                        result = (PublishResult) callResult;
                    } finally {
                        threadLocal.remove();
                        boxStore.m(newTransaction);
                        newTransaction.close();
                    }
                } else if (transaction.l) {
                    PdfErrorHelper.reportError("Cannot start a transaction while a read only transaction is active");
                } else {
                    // Inside an already open writable transaction, the task simply joins it and
                    // nothing is committed here.
                    result = (PublishResult) vectorManifestPublishTask.call();
                }
                return result;
            case 8:
                LazyListBuilder listBuilder = (LazyListBuilder) arg;
                ValueHolder hasImports = (ValueHolder) c1;
                ValueHolder discoveredItems = (ValueHolder) c2;
                ValueSource emptyAction = (ValueSource) c3;
                ItemClickHandler onClick = (ItemClickHandler) c4;
                listBuilder.getClass();
                // A progress row keyed "import-progress" goes first, but only while the import
                // flag is true.
                if ((Boolean) hasImports.getValue()) {
                    LazyListBuilder.item(listBuilder, "import-progress", ChatMarkdownKt.importProgress, 2);
                }
                List list = (List) discoveredItems.getValue();
                // An empty list yields a single "empty" row built from the empty action. Otherwise
                // there is one row per item, with key and type lookups over the same list and rows
                // that call onClick.
                if (list.isEmpty()) {
                    EmptyStateLambda emptyState = new EmptyStateLambda(3, emptyAction);
                    LazyListBuilder.item(listBuilder, "empty", new ComposableLambda5(emptyState, true, 924267984), 2);
                } else {
                    List list2 = (List) discoveredItems.getValue();
                    PackageIdProperty packageIdProperty = PackageIdProperty.instance;
                    int size = list2.size();
                    IndexedLookupFunction keyLookup = new IndexedLookupFunction(list2, 15);
                    IndexedLookupFunction typeLookup = new IndexedLookupFunction(list2, 16, false);
                    ItemRowLambda itemRow = new ItemRowLambda(list2, onClick, 2);
                    listBuilder.items(size, keyLookup, typeLookup, new ComposableLambda5(itemRow, true, 802480018));
                }
                return unit;
            default:
                ValueSource selectionModeProperty = (ValueSource) c1;
                ValueSource filterFavoritesProperty = (ValueSource) c2;
                SearchState2 searchBarViewModel = (SearchState2) c3;
                SelectionMode2 selectedSyncPackageNamesProperty = (SelectionMode2) c4;
                ClosableHandle closableHandle = (ClosableHandle) arg;
                selectionModeProperty.getValue2();
                // A null favourites source counts as true, so the handle is closed. A non-null
                // source closes it only when it yields true. The selection is applied in every
                // case.
                if (filterFavoritesProperty == null ? true : ((Boolean) filterFavoritesProperty.getValue2()).booleanValue()) {
                    closableHandle.close();
                }
                searchBarViewModel.applySelection(selectedSyncPackageNamesProperty);
                return unit;
        }
    }
}

}
