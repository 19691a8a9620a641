/*
 * Runs one branch per instance, chosen by the final kind and fed the final receiver and argument,
 * each time invoke is called. The two constructors order their parameters differently: the first
 * takes kind, receiver and argument, the second takes receiver, argument and kind. The branches
 * include removing accessibility and registry listeners, syncing text field selection, toggling
 * list membership, picking the list item nearest the middle of the visible range, cancelling work
 * in a transaction, building an enum descriptor, and locating an object in the composition slot
 * table. Most branches return UnitValue.instance after a side effect; a few return a computed
 * value.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Second copy, not built: the kinds of DispatchingTask that no first-commit app file creates (app code creates
 * 9, 12, 13 and 27; kind 1 only ComposeHelpersLibraryCopies, kind 2 only LambdaBlock and kind 24 only
 * ExceptionHandlerImpl, copies of the Compose runtime that nothing references), moved here verbatim (session 6).
 * Kinds 21 (the room's export) and 23 (the chat list's duplicate) went back to DispatchingTask (session 8); kinds 9, 12, 13
 * and 27 came here from it then: only pending MultiStateLambda/AttachmentComponents create them and their types
 * (ScopedTarget, TargetLaunchBlock, LaunchRequest, ItemController, ItemValue) have no class yet; they go
 * back with their creators. Kind 12 went back (session 13) with AttachmentComponents.fileList, its StringLogger being
 * the PreviewHandler the list reads from Providers.local.
 */
final class DispatchingTaskUncreatedKinds implements ValueSource {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Here the receiver must be a ValueSource.
     */
    public DispatchingTaskUncreatedKinds(int kind, ValueSource valueSource, Object obj) {
        this.kind = kind;
        this.argument = obj;
        this.receiver = valueSource;
    }
    public DispatchingTaskUncreatedKinds(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Callback callback = (Callback) this.argument;
                ((ValueSource) this.receiver).invoke();
                callback.call();
                return UnitValue.instance;
            case 1:
                AccessibilityStateObserver stateObserver = (AccessibilityStateObserver) this.receiver;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.argument;
                stateObserver.getClass();
                // Every listener the observer holds is removed; the services listener is removed
                // only on API 33 and up.
                accessibilityManager.removeAccessibilityStateChangeListener(stateObserver);
                TouchExplorationObserver touchObserver = stateObserver.touchExplorationObserver;
                if (touchObserver != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchObserver);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    ServicesStateObserver servicesObserver = stateObserver.servicesObserver;
                    if (servicesObserver != null) {
                        AccessibilityManagerCalls.removeServicesStateChangeListener(accessibilityManager, ListenerCasts.asServicesStateChangeListener(servicesObserver));
                    }
                }
                return UnitValue.instance;
            case 3:
                ((CallbackProvider) this.receiver).accept(this.argument);
                return UnitValue.instance;
            case 4:
                ((CancellableTask) this.argument).job = (ValueSource) this.receiver;
                return UnitValue.instance;
            case 5:
                BackgroundDrawNode backgroundNode = (BackgroundDrawNode) this.receiver;
                NodeDrawScope drawScope = (NodeDrawScope) this.argument;
                backgroundNode.outline = backgroundNode.shape.createOutline(drawScope.canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                return UnitValue.instance;
            case 6:
                ListenerRegistration registration = (ListenerRegistration) this.receiver;
                StatePair statePair = (StatePair) this.argument;
                ListenerRegistry registry = registration.registry;
                registry.getClass();
                synchronized (registry.lock) {
                    // The last-listener hook runs under the registry lock, and only when a pair
                    // was actually removed and the set is now empty; removing an absent pair does
                    // nothing.
                    if (((LinkedHashSet) registry.listeners).remove(statePair) && ((LinkedHashSet) registry.listeners).isEmpty()) {
                        registry.onLastListenerRemoved();
                    }
                }
                return UnitValue.instance;
            case 7:
                TextFieldValue textFieldValue = (TextFieldValue) this.receiver;
                MutableState mutableBooleanState = (MutableState) this.argument;
                // Writes the state only when the selection or the composition differs; a change in
                // text alone does not trigger the write.
                if (!(OffsetUtils.rangesEqual(textFieldValue.selection, ((TextFieldValue) mutableBooleanState.getValue()).selection) && Objects2.areEqual(textFieldValue.composition, ((TextFieldValue) mutableBooleanState.getValue()).composition))) {
                    mutableBooleanState.setValue(textFieldValue);
                }
                return UnitValue.instance;
            case 8:
                TransformedTextCache textCache = (TransformedTextCache) this.receiver;
                AnnotatedString annotatedString = (AnnotatedString) this.argument;
                // A null cache returns the input unchanged. Otherwise the transforms run in order
                // on a scope seeded with the cached text, the outcome is stored back even if null,
                // and a null outcome falls back to the input.
                if (textCache != null) {
                    AnnotatedString transformedText = textCache.cachedText;
                    StateHolder stateHolder = textCache.transforms;
                    if (!stateHolder.isEmpty()) {
                        TextTransformScope transformScope = new TextTransformScope(transformedText);
                        int size = stateHolder.size();
                        for (int transformIndex = 0; transformIndex < size; transformIndex++) {
                            ((ValueTransform) stateHolder.get(transformIndex)).transform(transformScope);
                        }
                        transformedText = transformScope.text;
                    }
                    textCache.cachedText = transformedText;
                    return transformedText == null ? annotatedString : transformedText;
                }
                return annotatedString;
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ScopedTarget scopedTarget = (ScopedTarget) this.argument;
                // Launches the target block in the scope and reports the event as handled.
                CoroutineLauncher.launch(coroutineScope, null, null, new TargetLaunchBlock(scopedTarget, null, 0), 3);
                return Boolean.TRUE;
            case 13:
                IntentLauncher intentActivityLauncher = (IntentLauncher) this.receiver;
                LaunchRequest launchRequest = (LaunchRequest) this.argument;
                try {
                    intentActivityLauncher.launch(launchRequest.input);
                } catch (Throwable th) {
                    // launch failures are ignored
                }
                return UnitValue.instance;
            case 27:
                ((ItemController) this.receiver).onItem.transform((ItemValue) this.argument);
                return UnitValue.instance;
            case 10:
                ((KeyedRegistry) this.receiver).entries.remove(((String) this.argument));
                return UnitValue.instance;
            case 11:
                WorkManagerState workManager = (WorkManagerState) this.receiver;
                UUID uuid = (UUID) this.argument;
                WorkTransactionRunner database = workManager.database;
                database.getClass();
                // Cancels the work for the UUID inside a database transaction, then reschedules
                // using the configuration, database and schedulers.
                TaskAdapter taskAdapter = new TaskAdapter(13, new CancelWorkTask(workManager, uuid, 1));
                database.runInTransaction(taskAdapter);
                WorkScheduling.schedule(workManager.configuration, workManager.database, workManager.schedulers);
                return UnitValue.instance;
            case 14:
                ((ValueTransform) this.receiver).transform(((ChatAttachmentDraft) this.argument).sourceFilePath);
                return UnitValue.instance;
            case 15:
                ((ValueTransform) this.receiver).transform((SelectedTextSkill) this.argument);
                return UnitValue.instance;
            case 16:
                SelectedTextSkill selectedTextSkill = (SelectedTextSkill) this.receiver;
                MutableState mutableBooleanState2 = (MutableState) this.argument;
                // Toggles membership by building a new list: [a, b] with b becomes [a], while [a]
                // with b becomes [a, b].
                mutableBooleanState2.setValue(((List) mutableBooleanState2.getValue()).contains(selectedTextSkill) ? CollectionsKt.minus((List) mutableBooleanState2.getValue(), selectedTextSkill) : CollectionsKt.plus((List) mutableBooleanState2.getValue(), selectedTextSkill));
                return UnitValue.instance;
            case 17:
                ((StringLogger) this.receiver).log(((File) this.argument).getAbsolutePath());
                return UnitValue.instance;
            case 18:
                List list = (List) this.receiver;
                CacheStore2 cacheStore2 = (CacheStore2) this.argument;
                Object result = null;
                // An empty list returns null.
                if (!list.isEmpty()) {
                    SearchQuery searchQuery = cacheStore2.layoutInfo();
                    // Integer midpoint of the visible range: start 100 and end 301 give 200.
                    int center = (searchQuery.start + searchQuery.end) / 2;
                    // Only entries accepted by the list predicate are compared; on equal distances
                    // the earlier entry stays, since only a strictly smaller distance replaces it.
                    FilteredIterator filteredIterator = new FilteredIterator(new FilteredSequence(new ListSequence(1, searchQuery.entries), true, new ListPredicate(list, 0)));
                    // pick the entry whose middle lies closest to the middle of the visible range
                    Object closest;
                    if (!filteredIterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = filteredIterator.next();
                        if (filteredIterator.hasNext()) {
                            SearchEntry firstEntry = (SearchEntry) closest;
                            int distance = Math.abs((firstEntry.offset + (firstEntry.size / 2)) - center);
                            do {
                                Object nextValue = filteredIterator.next();
                                SearchEntry entry = (SearchEntry) nextValue;
                                int nextDistance = Math.abs((entry.offset + (entry.size / 2)) - center);
                                if (distance > nextDistance) {
                                    closest = nextValue;
                                    distance = nextDistance;
                                }
                            } while (filteredIterator.hasNext());
                        }
                    }
                    SearchEntry searchEntry = (SearchEntry) closest;
                    Integer index = searchEntry != null ? searchEntry.index : null;
                    // With no matching entry, the first visible index, clamped to 0..size - 1,
                    // picks the item whose key is returned.
                    result = ((KeyedItem) list.get(index != null ? index.intValue() : ResultUtils.clamp(cacheStore2.firstVisibleIndex(), 0, list.size() - 1))).key;
                }
                return result;
            case 19:
                BinaryOperation binaryOperation = (BinaryOperation) this.receiver;
                SessionTextSkillBindings sessionTextSkillBindings = (SessionTextSkillBindings) this.argument;
                // Applies the bindings with enabled inverted.
                binaryOperation.apply(sessionTextSkillBindings, true ^ sessionTextSkillBindings.enabled);
                return UnitValue.instance;
            case 20:
                ((ValueTransform) this.receiver).transform((SessionTextSkillBindings) this.argument);
                return UnitValue.instance;
            case 22:
                ProviderViewModel providerViewModel = (ProviderViewModel) this.receiver;
                ChatListState chatListState = (ChatListState) ((ValueHolder) this.argument).getValue();
                // In selection mode the checks are reset; otherwise the query is cleared.
                if (chatListState.isSelectionMode) {
                    providerViewModel.resetChecks();
                } else {
                    providerViewModel.clearQuery();
                }
                return UnitValue.instance;
            case 25:
                ((ValueTransform) this.receiver).transform((EventPayload) this.argument);
                return UnitValue.instance;
            case 26:
                // The receiver supplies the input, the measurer computes the constraints, and the
                // packed value is wrapped in a MeasureResult.
                return new MeasureResult(ResultUtils.packValue(((LayoutMeasurer) this.argument).measureConstraints((MeasureInput) ((ValueSource) this.receiver).invoke())));
            case 28:
                ((NavigationStack) this.receiver).pop((BackStackEntry) this.argument, false);
                return UnitValue.instance;
            default:
                EnumValuesSerializer enumSerializer = (EnumValuesSerializer) this.receiver;
                String serialName = (String) this.argument;
                PluginSerialDescriptor enumDescriptor = (EnumSerialDescriptor) enumSerializer.descriptor;
                // When the serializer has no descriptor, one is built under serialName with one
                // element per enum constant, by name, in array order.
                if (enumDescriptor == null) {
                    Enum[] values = (Enum[]) enumSerializer.values;
                    enumDescriptor = new EnumSerialDescriptor(serialName, values.length);
                    for (Enum<?> value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return enumDescriptor;
            case 2:
                ((ValueHolder3) this.argument).value = ((ValueSource) this.receiver).invoke();
                return UnitValue.instance;
            case 24:
                CompositionInspector inspector = (CompositionInspector) this.receiver;
                Object target = this.argument;
                CompositionHost host = inspector.host;
                SlotStore slotStore = host.slotStore;
                // The cursor is closed in finally, so a failed scan still releases it.
                SlotCursor cursor = slotStore.openCursor();
                SlotLocation location = null;
                try {
                    // find the first group object or slot holding the target, directly or wrapped
                    search:
                    for (int group = 0; group < slotStore.groupCount; group++) {
                        if (cursor.hasGroupObject(group)) {
                            Object groupObject = cursor.groupObject(group);
                            if (groupObject == target) {
                                location = new SlotLocation(group, null);
                                break search;
                            }
                            RememberHolder groupHolder = groupObject instanceof RememberHolder ? (RememberHolder) groupObject : null;
                            if ((groupHolder != null ? groupHolder.wrapped : null) == target) {
                                location = new SlotLocation(group, null);
                                break search;
                            }
                        }
                        int[] groups = cursor.groups;
                        int slotStart = SlotIndexes.slotStart(groups, group);
                        int nextGroup = group + 1;
                        // The groups array holds five ints per group, and index 4 of the next
                        // group marks where its slots begin; the last group ends at slotCount. A
                        // group whose slots start at 10, followed by one marking 14, has 4 slots.
                        int slotCount = (nextGroup < cursor.groupCount ? groups[(nextGroup * 5) + 4] : cursor.slotCount) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = cursor.slotAt(group, slot);
                            if (slotValue != target) {
                                RememberHolder slotHolder = slotValue instanceof RememberHolder ? (RememberHolder) slotValue : null;
                                if ((slotHolder != null ? slotHolder.wrapped : null) != target) {
                                    continue;
                                }
                            }
                            // A slot match records the slot index, while a group object match
                            // records a null slot.
                            location = new SlotLocation(group, Integer.valueOf(slot));
                            break search;
                        }
                    }
                } finally {
                    cursor.close();
                }
                List entries;
                // When found, the children under that location are collected through a second
                // cursor and the host's trailing entries are appended; otherwise the result is
                // empty.
                if (location != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slot;
                    SlotCursor childCursor = slotStore.openCursor();
                    ArrayList children;
                    try {
                        children = ComposeHelpers.collectChildren(childCursor, foundGroup, foundSlot);
                    } finally {
                        childCursor.close();
                    }
                    entries = CollectionsKt.plus(children, host.trailingEntries());
                } else {
                    entries = EmptyList.INSTANCE;
                }
                return new InspectionResult(entries);
        }
    }
}
