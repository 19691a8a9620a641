/*
 * Runs one of several zero-argument actions on a receiver object, chosen by an int variant. invoke
 * casts the receiver to the type that variant expects and runs one branch. Side-effect branches
 * return Unit; the others return a computed value. Most branches either call one view model method
 * or rewrite a view model's MutableStateFlow with a compare-and-set loop over a copy of the
 * current state. Variant 16 runs a focus invalidation pass: it notifies focus event listeners held
 * in a tracker's sets, walking up from the active focus target, and then empties both sets. A
 * receiver whose class does not match its variant fails the cast with ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Out of the build: the ViewModelActionRef variants that nothing creates (first-commit files make only
 * variants 14 and 18, with the eight-argument constructor; variant 11, the chat list's delete, went back in session 10:
 * ChatListDrawerPane's selection bar makes it; variant 0, the add-platform Retry, went back in session 13: PlatformScreenContent2
 * kind 0 makes it) and whose classes the first commit does not
 * hold, moved here verbatim from ViewModelActionRef.invoke (with the local that only variant 1 uses) so
 * that ViewModelActionRef compiles. The last one, the decompiled default, is variant 29 or above.
 */
final class ViewModelActionRefUncreatedKinds {
    /**
     * Both fields are public and mutable, so they must be set before invoke runs, and the variant
     * must match the receiver's class.
     */
    static final class ViewModelActionRef {
    public Object receiver;
    public int variant;

    /**
     * Every branch returns. Any variant without its own case falls to the default branch, which
     * treats the receiver as a ToggleSettingsViewModel.
     */
    public final Object invoke() {
        Object obj = this.receiver;
        // Unit.INSTANCE is the result of every side-effect-only branch, so callers get a non-null
        // value there.
        Unit unit = Unit.INSTANCE;
        ContentCaptureHelper boundsInRoot = null;
        switch (this.variant) {
            case 1:
                View view = (View) obj;
                // The value 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES. It is set before the
                // session is read, so the view is marked for capture whether or not a session
                // exists.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    // Stays null when the view has no capture session, so callers must handle a
                    // null result.
                    boundsInRoot = new ContentCaptureHelper(contentCaptureSession, view);
                }
                return boundsInRoot;
            case 4:
                ChatLaunchViewModel chatLaunchViewModel = (ChatLaunchViewModel) obj;
                ChatAttachmentService repository = chatLaunchViewModel.attachmentService;
                List list = ((AttachmentListState) chatLaunchViewModel.attachmentState.getValue()).items;
                // The getClass call only dereferences the service, so a null attachmentService
                // throws NullPointerException before fromItems runs.
                repository.getClass();
                // The result is whatever the static fromItems builds from the items of the current
                // attachment state.
                return ChatAttachmentService.fromItems(list);
            case 12:
                ((ProviderViewModel) obj).onConfirm();
                return unit;
            case 13:
                ((ProviderViewModel) obj).onCancel();
                return unit;
            case 15:
                // Returns the value compute yields, unchanged.
                return ((LazyValueSource) obj).compute();
            case 16:
                FocusInvalidationTracker tracker = (FocusInvalidationTracker) obj;
                // Entries of eventNodes are cast to FocusEventListener when notified, so only
                // listeners may be placed in that set.
                NodeSet targetNodes = tracker.targetNodes;
                NodeSet eventNodes = tracker.eventNodes;
                FocusController focusController = tracker.focusController;
                FocusTargetState activeTarget = focusController.activeTarget();
                FocusStatus inactive = FocusStatus.Inactive;
                // With no active target, every listener still in eventNodes is told Inactive and
                // no ancestor walk happens.
                if (activeTarget == null) {
                    // Open-addressing set scan: each metadata long holds one control byte per slot
                    // for 8 slots, and a byte below 128 marks a full slot.
                    Object[] elements = eventNodes.elements;
                    long[] jArr = eventNodes.metadata;
                    // The scan reads groups 0 through jArr.length - 2, so the final long is never
                    // read; with fewer than two longs nothing is scanned.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // This mask test is true when the group holds at least one non-empty
                            // slot, so groups that are all empty or deleted are skipped.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Full groups have 8 slots; the last group (i2 == length) has 7,
                                // so the loop stops before its trailing control byte.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                // Worked numbers: with length 3 and i2 = 2, ~(-1) is 0 and i3 is
                                // 8; with i2 = 3, ~0 is -1, its top bit gives 1, and i3 is 7.
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // The low byte is the current slot's control byte; the slot's
                                    // index is i2 * 8 + i4, so group 2, byte 3 reads elements[19].
                                    if ((j & 255) < 128) {
                                        ((FocusEventListener) elements[(i2 << 3) + i4]).onFocusEvent(inactive);
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position; at most i3 bytes are read, so the sign bits
                                    // shifted in are never tested.
                                    j >>= 8;
                                }
                                // A group shorter than 8 slots can only be the last one, so the
                                // outer loop ends here too.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // The target's own focus state is recomputed only when the target was queued
                    // in targetNodes.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    // activeStatus is read after the possible invalidation, so listeners get the
                    // refreshed state.
                    FocusStatus activeStatus = activeTarget.focusState();
                    if (!activeTarget.node.attached) {
                        ErrorReporter.illegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNode modifierNode = activeTarget.node;
                    LayoutTreeNode layoutNode = CoroutineLauncher.layoutNodeOf(activeTarget);
                    int i5 = 0;
                    // The walk starts at the target's own modifier node and follows parent links
                    // inside its layout node. It then climbs layout nodes through parentNode,
                    // restarting each time from the tail of that node's chain.
                    while (layoutNode != null) {
                        // 5120 covers the bits 1024 and 4096; layout nodes with neither bit
                        // anywhere in their chain are skipped in whole.
                        if ((((ModifierNode) layoutNode.nodeChain.head).aggregateChildKindSet & 5120) != 0) {
                            // Inside one layout node, the loop follows parent links until parent
                            // is null.
                            for (; modifierNode != null; modifierNode = modifierNode.parent) {
                                int i6 = modifierNode.kindSet;
                                if ((i6 & 5120) != 0) {
                                    if ((i6 & 1024) != 0) {
                                        // Counts focus targets met on the way up; only the nearest
                                        // target (count at most 1) passes the real status, and
                                        // listeners above it get ActiveParent.
                                        i5++;
                                    }
                                    // Only listeners still in eventNodes are notified, so a
                                    // listener reached twice gets one event.
                                    if (modifierNode instanceof FocusEventListener && eventNodes.contains(modifierNode)) {
                                        // When a node is both the nearest target and a listener,
                                        // i5 is already 1 at this test, so that node still
                                        // receives activeStatus.
                                        if (i5 <= 1) {
                                            ((FocusEventListener) modifierNode).onFocusEvent(activeStatus);
                                        } else {
                                            ((FocusEventListener) modifierNode).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing notified listeners keeps the later sweep from
                                        // sending them Inactive.
                                        eventNodes.remove(modifierNode);
                                    }
                                }
                            }
                        }
                        // A null layout node or chain leaves modifierNode null, and the while
                        // condition then ends the walk.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            ModifierChain chain = layoutNode.nodeChain;
                            if (chain != null) {
                                modifierNode = (ChainTailNode) chain.tail;
                                continue;
                            }
                        }
                        modifierNode = null;
                    }
                    // Listeners not reached from the active target are told Inactive.
                    Object[] elements2 = eventNodes.elements;
                    long[] jArr2 = eventNodes.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = jArr2[i7];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    if ((j2 & 255) < 128) {
                                        ((FocusEventListener) elements2[(i7 << 3) + i9]).onFocusEvent(inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length2) {
                                break;
                            }
                            i7++;
                        }
                    }
                }
                // Focus is cleared when there is no active target or the root reports Inactive.
                if (focusController.activeTarget() == null || focusController.rootTarget.focusState() == inactive) {
                    focusController.clearFocus();
                }
                // Both sets are emptied and the flag reset so the next invalidation starts fresh.
                targetNodes.clear();
                eventNodes.clear();
                tracker.invalidationScheduled = false;
                return unit;
            case 17:
                // Returns the state that resolveState computes from the holder's focusTarget;
                // nothing is written here.
                return FocusTargetState.resolveState(((FocusTargetHolder) obj).focusTarget);
            case 19:
                ((LoadingController) obj).loadingState.cancel(null);
                return unit;
            case 20:
                ((OptionsViewModel) obj).reload();
                return unit;
            case 21:
                OptionsViewModel optionsViewModel = (OptionsViewModel) obj;
                MutableStateFlow optionsState = optionsViewModel.uiState;
                // A reload is skipped while one is already loading, so a repeat tap does not start
                // a second load.
                if (!((OptionsUiState) optionsState.getValue()).loading) {
                    // The loop reads the current state, builds a copy and retries if another
                    // writer changed the state in between, so a concurrent update is not lost.
                    Object previous8;
                    while (!optionsState.compareAndSet(previous8 = optionsState.getValue(), OptionsUiState.copy((OptionsUiState) previous8, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 1966079))) {
                    }
                    // load runs after the state write has succeeded, so it starts from the updated
                    // state.
                    optionsViewModel.load(true);
                }
                return unit;
            case 22:
                // This branch passes the same copy arguments as variant 21 but has no loading
                // check and starts no load.
                MutableStateFlow optionsState2 = ((OptionsViewModel) obj).uiState;
                Object previous9;
                while (!optionsState2.compareAndSet(previous9 = optionsState2.getValue(), OptionsUiState.copy((OptionsUiState) previous9, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 1966079))) {
                }
                return unit;
            case 23:
                // This branch differs from variant 22 only in the trailing int passed to copy.
                MutableStateFlow optionsState3 = ((OptionsViewModel) obj).uiState;
                Object previous10;
                while (!optionsState3.compareAndSet(previous10 = optionsState3.getValue(), OptionsUiState.copy((OptionsUiState) previous10, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 2096895))) {
                }
                return unit;
            case 24:
                MutableStateFlow optionsState4 = ((OptionsViewModel) obj).uiState;
                // The update is applied only when the state is not yet expanded.
                if (!((OptionsUiState) optionsState4.getValue()).expanded) {
                    Object previous11;
                    while (!optionsState4.compareAndSet(previous11 = optionsState4.getValue(), OptionsUiState.copy((OptionsUiState) previous11, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 2080767))) {
                    }
                }
                return unit;
            case 27:
                MutableStateFlow toggleState = ((ToggleSettingsViewModel) obj).uiState;
                Object previous12;
                // The last argument is a mask of fields kept from the previous state; 251, 253 and
                // 127 each clear one bit of 255, so each variant changes a different field.
                while (!toggleState.compareAndSet(previous12 = toggleState.getValue(), ToggleSettingsState.copy((ToggleSettingsState) previous12, false, false, false, false, false, false, false, false, 251))) {
                }
                return unit;
            case 28:
                MutableStateFlow toggleState2 = ((ToggleSettingsViewModel) obj).uiState;
                Object previous13;
                while (!toggleState2.compareAndSet(previous13 = toggleState2.getValue(), ToggleSettingsState.copy((ToggleSettingsState) previous13, false, false, false, false, false, false, false, false, 253))) {
                }
                return unit;
            default:
                // Any variant not matched above lands here, so its receiver must be a
                // ToggleSettingsViewModel.
                MutableStateFlow toggleState3 = ((ToggleSettingsViewModel) obj).uiState;
                Object previous14;
                while (!toggleState3.compareAndSet(previous14 = toggleState3.getValue(), ToggleSettingsState.copy((ToggleSettingsState) previous14, false, false, false, false, false, false, false, false, 127))) {
                }
                return unit;
        }
    }
    }
}
