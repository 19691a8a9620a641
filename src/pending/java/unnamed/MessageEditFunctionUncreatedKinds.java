/*
 * Runs one of several two-argument actions chosen by a case number, with the target object held
 * separately in receiver. apply casts the receiver and both arguments to the types that case
 * expects. Depending on the case, it adds picked files to a chat launch view model, starts
 * view-model coroutines, reacts to a focus change on a focus node, records whether a descriptor
 * element is nullable, or runs a block in a transaction if needed. Case numbers 2, 3, 10, 11, 13,
 * 14 and 15 have their own branch; every other number takes the default, which does the same as
 * 15.
 */
package unnamed;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Out of the build: the MessageEditFunction cases that nothing creates (the first commit makes only
 * case 12, MainActivity's requestToolRuntimePermissions reference in MainActivityContent) and whose
 * classes the first commit does not hold, moved here verbatim from MessageEditFunction.apply so that
 * MessageEditFunction compiles. The last one, the decompiled default, is case 16 or above. Cases 0, 7 and 9 (the
 * branch switch) and 6, 8 (an answer's edit and regenerate) stand in MessageEditFunction again (session 8).
 */
final class MessageEditFunctionUncreatedKinds {
    /**
     * receiver and caseId are public and not final, so apply uses whatever they hold at call time.
     * The receiver's type has to match the case, or the cast throws ClassCastException.
     */
    static final class MessageEditFunction {
    public Object receiver;
    public int caseId;

    public final Object apply(Object p0, Object p1) {
        switch (this.caseId) {
            case 2: {
                List files = (List) p0;
                FileAddMode mode = (FileAddMode) p1;
                files.getClass();
                mode.getClass();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                vm.getClass();
                // Ordinal 0 removes duplicates and adds the files at once. Ordinal 1 passes the
                // full list, duplicates included, to AddFilesLambda, which is launched in the view
                // model's scope. Any other ordinal goes to WhenBranches.noMatch, and the case
                // returns null.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    CoroutineLauncher.launch(AnyAliasData.scopeOf(vm), null, null, new AddFilesLambda(vm, files, null), 3);
                } else {
                    // Keep only the first file for each key
                    HashSet seenKeys = new HashSet<>();
                    ArrayList uniqueFiles = new ArrayList<>();
                    Iterator iterator = files.iterator();
                    while (iterator.hasNext()) {
                        Object file = iterator.next();
                        // HashSet.add returns false for a key already seen, so files A, B and C
                        // with keys k1, k1 and k2 become A and C, in their original order.
                        if (seenKeys.add(FileKeys.keyOf((PickedFile) file))) {
                            uniqueFiles.add(file);
                        }
                    }
                    vm.addPickedFiles(uniqueFiles);
                }
                return UnitValue.instance;
            }
            case 3: {
                QuotedTextSkillBindings bindings = (QuotedTextSkillBindings) p0;
                boolean flag = (Boolean) p1;
                bindings.getClass();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                vm.getClass();
                CoroutineLauncher.launch(AnyAliasData.scopeOf(vm), null, null, new BranchingCoroutine(0, null, bindings, vm, flag), 3);
                return UnitValue.instance;
            }
            case 10: {
                FocusStatus previousStatus = (FocusStatus) p0;
                FocusStatus currentStatus = (FocusStatus) p1;
                FocusHandlingNode node = (FocusHandlingNode) this.receiver;
                // Nothing happens unless the node is attached and its focused state actually
                // changed; a repeat of the same state is ignored.
                if (node.attached) {
                    boolean focused = currentStatus.isFocused();
                    if (focused != previousStatus.isFocused()) {
                        ValueTransform onFocusChange = node.onFocusChange;
                        if (onFocusChange != null) {
                            onFocusChange.transform(focused);
                        }
                        if (focused) {
                            CoroutineLauncher.launch(node.coroutineScope(), null, null, new ResumableLambda(node, null, 12), 3);
                            ValueHolder3 holder = new ValueHolder3(0);
                            // Whatever DispatchTask leaves in holder.value is read as a PinHandle.
                            // A non-null handle is acquired and kept in pinnedHandle so the loss
                            // branch below can release it.
                            TaskRunner.observeReads(node, new DispatchTask(holder, node, 0));
                            PinHandle handle = (PinHandle) holder.value;
                            if (handle != null) {
                                handle.acquire();
                            }
                            node.pinnedHandle = handle;
                            ActiveJob tracked = node.trackedNode;
                            // On focus gain, bounds are refreshed only when a tracked node exists
                            // and is attached; on focus loss they are always refreshed.
                            if (tracked != null && tracked.node().attached) {
                                node.refreshFocusedBounds();
                            }
                        } else {
                            PinHandle handle = node.pinnedHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinnedHandle = null;
                            node.refreshFocusedBounds();
                        }
                        NodeInvalidation.invalidateSemantics(node);
                        InteractionTracker tracker = node.interactionTracker;
                        if (tracker != null) {
                            NoopHandler interaction = node.focusInteraction;
                            // A leftover interaction is emitted wrapped in WrappedHandler and
                            // cleared before a fresh NoopHandler is emitted and stored, so
                            // focusInteraction holds only the latest one. Without a tracker, no
                            // interaction is emitted or cleared.
                            if (focused) {
                                if (interaction != null) {
                                    node.emitInteraction(tracker, new WrappedHandler(interaction));
                                    node.focusInteraction = null;
                                }
                                NoopHandler newInteraction = new NoopHandler();
                                node.emitInteraction(tracker, newInteraction);
                                node.focusInteraction = newInteraction;
                            } else if (interaction != null) {
                                node.emitInteraction(tracker, new WrappedHandler(interaction));
                                node.focusInteraction = null;
                            }
                        }
                    }
                }
                return UnitValue.instance;
            }
            case 11: {
                ElementDescriptor descriptor = (ElementDescriptor) p0;
                int index = ((Number) p1).intValue();
                descriptor.getClass();
                NullableElementFlag flag = (NullableElementFlag) this.receiver;
                flag.getClass();
                boolean result = true;
                // The result is true only for an element that is not optional and whose descriptor
                // is nullable. An optional element gives false, a required nullable one gives
                // true, and a required non-null one gives false. The result is both stored in the
                // receiver's value and returned.
                if (descriptor.isOptionalAt(index) || !descriptor.elementAt(index).isNullable()) {
                    result = false;
                }
                flag.value = result;
                return result;
            }
            case 13: {
                String text = (String) p0;
                boolean flag = (Boolean) p1;
                text.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                // Cases 13 and 14 take the same text and flag but launch different coroutines in
                // the chat view model's scope: BranchingCoroutine in its branch 1 here, and
                // StateLambda in case 14.
                CoroutineLauncher.launch(AnyAliasData.scopeOf(chatViewModel), null, null, new BranchingCoroutine(1, null, chatViewModel, text, flag), 3);
                return UnitValue.instance;
            }
            case 14: {
                String text = (String) p0;
                boolean flag = (Boolean) p1;
                text.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                CoroutineLauncher.launch(AnyAliasData.scopeOf(chatViewModel), null, null, new StateLambda(chatViewModel, text, flag, null, 0), 3);
                return UnitValue.instance;
            }
            case 15: {
                ValueTransform block = (ValueTransform) p0;
                return ComposeUiUtils.runInTransactionIfNeeded((ContinuationRef) p1, block, (TransactionHost) this.receiver);
            }
            default: {
                // Every case number not matched above, including 0, 1 and 12, ends here and
                // behaves exactly like case 15.
                ValueTransform block = (ValueTransform) p0;
                return ComposeUiUtils.runInTransactionIfNeeded((ContinuationRef) p1, block, (TransactionHost) this.receiver);
            }
        }
    }
    }
}
