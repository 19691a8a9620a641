/*
 * Runs one of several two-argument operations, chosen by caseId, against the receiver fixed at
 * construction. Most cases cast the receiver to ChatLaunchViewModel and update its
 * MutableStateFlow fields (overlayState, resultState, branchSelections, messageOverrides) in
 * compareAndSet retry loops. Each loop re-reads the current value, builds a new one from it and
 * retries if another write got in first, so a racing update is recomputed rather than overwritten.
 * Case 12 instead casts the receiver to MainActivity and answers a tool's permission check through
 * a callback. Each handled case returns UnitValue.instance unless it throws.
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
import kotlinx.serialization.json.Json;

/**
 * apply casts p0 and p1 to the types its chosen case expects, so an argument of the wrong type
 * fails with ClassCastException.
 */
public final class MessageEditFunction extends CallableReferenceBase implements BinaryOperation {
    /**
     * Chooses the branch in apply; values with no case, such as 2 or 3, make apply throw
     * IllegalStateException.
     */
    public final int caseId;

    /**
     * Binds a view model with arity 2 and the addMessageEditFiles reference metadata; that
     * metadata is recorded whatever caseId is given.
     */
    public MessageEditFunction(ChatLaunchViewModel chatLaunchViewModel, int i) {
        super(2, chatLaunchViewModel, ChatLaunchViewModel.class, "addMessageEditFiles", "addMessageEditFiles(Ljava/util/List;I)V", 0, 0);
        this.caseId = i;
    }

    /**
     * Passes all reference metadata through unchanged, so any receiver can be bound, including the
     * activity that case 12 expects.
     */
    public MessageEditFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (caseId) {
            case 0: {
                int rowIndex = ((Number) p0).intValue();
                int versionIndex = ((Number) p1).intValue();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                MessageListTransform transform = new MessageListTransform(11);
                MutableStateFlow overlayState = vm.overlayState;
                Object value;
                // The new overlay is recomputed from the latest value on each retry, and
                // onBranchChanged runs only after the write has succeeded.
                while (!overlayState.compareAndSet(value = overlayState.getValue(),
                        FileUtils.updateMessageAt((AppOverlay) value, rowIndex, versionIndex, new TransformAdapter(0, transform)))) {}
                vm.onBranchChanged();
                return UnitValue.instance;
            }
            case 1: {
                List files = (List) p0;
                int index = ((Number) p1).intValue();
                // getClass on a null list throws NullPointerException here, before the view model
                // is touched.
                files.getClass();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                vm.getClass();
                ChatLaunchViewModel.addAttachmentsDefault(vm, files, index, null, 4);
                return UnitValue.instance;
            }
            // Cases 4 and 5 run the same code; both forward the list and index to
            // addMessageEditFiles.
            case 4: {
                List files = (List) p0;
                int index = ((Number) p1).intValue();
                files.getClass();
                ((ChatLaunchViewModel) this.receiver).addMessageEditFiles(files, index);
                return UnitValue.instance;
            }
            case 5: {
                List files = (List) p0;
                int index = ((Number) p1).intValue();
                files.getClass();
                ((ChatLaunchViewModel) this.receiver).addMessageEditFiles(files, index);
                return UnitValue.instance;
            }
            case 6: {
                int rowIndex = ((Number) p0).intValue();
                int versionIndex = ((Number) p1).intValue();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                // A null row or version from getOrNull ends the case without touching refreshCount
                // or resultState.
                List versions = (List) CollectionHelpers.getOrNull(((AppOverlay) vm.overlayState.getValue()).messages, rowIndex);
                if (versions != null) {
                    MessageV2 message = (MessageV2) CollectionHelpers.getOrNull(versions, versionIndex);
                    if (message != null) {
                        // Incremented once, outside the retry loop, so a retried compareAndSet
                        // does not count twice.
                        vm.refreshCount += 1L;
                        MutableStateFlow resultState = vm.resultState;
                        Object previous;
                        Integer boxedRow;
                        Integer boxedVersion;
                        ArrayList drafts;
                        // The snapshot pairs the message with the ASSISTANT role and its row and
                        // version indices.
                        do {
                            previous = resultState.getValue();
                            boxedRow = rowIndex;
                            boxedVersion = versionIndex;
                            Iterable attachments = message.attachments;
                            // The draft list is rebuilt on every retry; each attachment becomes
                            // one draft marked Ready, so a message with two attachments yields two
                            // drafts.
                            drafts = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(attachments, 10));
                            for (AttachmentRef attachment : (Iterable<AttachmentRef>) attachments) {
                                attachment.getClass();
                                drafts.add(new ChatAttachmentDraft(attachment.id, attachment.name, attachment, attachment.mimeType, PreparationState.Ready, false, 384));
                            }
                        } while (!resultState.compareAndSet(previous, new ChatStateSnapshot(message, ChatRole.ASSISTANT, boxedRow, boxedVersion, drafts)));
                    }
                }
                return UnitValue.instance;
            }
            case 7: {
                int rowIndex = ((Number) p0).intValue();
                int versionIndex = ((Number) p1).intValue();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                MutableStateFlow selections = vm.branchSelections;
                // Rejects negative indices and rows past the selections list; with three
                // selections, rowIndex 3 returns without change.
                if (rowIndex < ((List) selections.getValue()).size() && rowIndex >= 0 && versionIndex >= 0) {
                    Collection versions = (List) CollectionHelpers.getOrNull(((AppOverlay) vm.overlayState.getValue()).messages, rowIndex);
                    // A row missing from the overlay counts as empty, so every versionIndex fails
                    // this check and the selection stays as it is.
                    if (versionIndex < (versions == null ? EmptyList.instance : versions).size()) {
                        Object previous;
                        ArrayList updated;
                        do {
                            Object value = selections.getValue();
                            previous = value;
                            // Edits a fresh copy so the list held in the flow is never mutated and
                            // compareAndSet still compares against the untouched previous list.
                            updated = CollectionHelpers.toMutableList((List) value);
                            updated.set(rowIndex, versionIndex);
                        } while (!selections.compareAndSet(previous, updated));
                    }
                }
                return UnitValue.instance;
            }
            case 8: {
                int rowIndex = ((Number) p0).intValue();
                int versionIndex = ((Number) p1).intValue();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                MutableStateFlow overlayState = vm.overlayState;
                // Does nothing while showRing is true or when rowIndex lies outside the overlay's
                // messages.
                if (!(Boolean) vm.showRing.getValue() && rowIndex >= 0 && rowIndex < ((AppOverlay) overlayState.getValue()).messages.size()) {
                    List versions = (List) CollectionHelpers.getOrNull(((AppOverlay) overlayState.getValue()).messages, rowIndex);
                    if (versions != null) {
                        MessageV2 message = (MessageV2) CollectionHelpers.getOrNull(versions, versionIndex);
                        if (message != null) {
                            // Linear search for the first session whose uid equals the message's
                            // platformType; an empty list or no match leaves found null and the
                            // case returns.
                            Iterator iterator = ((Iterable) vm.sessions.getValue()).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!Objects2.equal(((PlatformConfig) found).uid, message.platformType));
                            PlatformConfig role = (PlatformConfig) found;
                            if (role == null) {
                                return UnitValue.instance;
                            }
                            Attachment usage = SharedUtils.resolveSize(message);
                            PlatformConfig title = vm.resolveTitle(role, usage != null ? usage.model : null);
                            // The revision timestamp is in whole seconds; 12,345 ms becomes 12.
                            AssistantRevision revision = SharedUtils.createCacheEntry(message, System.currentTimeMillis() / 1000L);
                            Json json = ChatLaunchViewModel.JSON;
                            // Only the entry for this row and version is removed from
                            // messageOverrides below.
                            String key = ArrayUtils.buildKey(rowIndex, versionIndex);
                            MutableStateFlow overrides = vm.messageOverrides;
                            Object previousOverrides;
                            Map updatedOverrides;
                            do {
                                Object current = overrides.getValue();
                                previousOverrides = current;
                                Map currentOverrides = (Map) current;
                                currentOverrides.getClass();
                                LinkedHashMap copy = new LinkedHashMap<>(currentOverrides);
                                updatedOverrides = copy;
                                updatedOverrides.remove(key);
                                // The copy is normalized by size: zero entries become
                                // EmptyMap.INSTANCE, one entry becomes a singletonMap, and larger
                                // maps stay as the LinkedHashMap copy.
                                int size = updatedOverrides.size();
                                if (size != 0) {
                                    if (size == 1) {
                                        Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                                        updatedOverrides = Collections.singletonMap(entry.getKey(), entry.getValue());
                                        updatedOverrides.getClass();
                                    }
                                } else {
                                    updatedOverrides = EmptyMap.INSTANCE;
                                }
                            } while (!overrides.compareAndSet(previousOverrides, updatedOverrides));
                            // The override removal, the selection mark and the overlay update all
                            // finish before SendLambda is launched in the view model's scope.
                            vm.markSkillSelected(versionIndex);
                            Object value;
                            while (!overlayState.compareAndSet(value = overlayState.getValue(),
                                    FileUtils.updateMessageAt((AppOverlay) value, rowIndex, versionIndex, new MessageUpdateLambda(vm, title, 28)))) {}
                            CoroutineLauncher.launch(ViewModelScope.scopeOf(vm), null, null, new SendLambda(vm, rowIndex, title, versionIndex, revision, null), 3);
                            return UnitValue.instance;
                        }
                    }
                }
                return UnitValue.instance;
            }
            case 9: {
                int rowIndex = ((Number) p0).intValue();
                int versionIndex = ((Number) p1).intValue();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                MessageListTransform transform = new MessageListTransform(14);
                MutableStateFlow overlayState = vm.overlayState;
                Object value;
                while (!overlayState.compareAndSet(value = overlayState.getValue(),
                        FileUtils.updateMessageAt((AppOverlay) value, rowIndex, versionIndex, new TransformAdapter(0, transform)))) {}
                vm.onBranchChanged();
                return UnitValue.instance;
            }
            case 12: {
                String tool = (String) p0;
                Callback callback = (Callback) p1;
                tool.getClass();
                callback.getClass();
                MainActivity activity = (MainActivity) this.receiver;
                // A non-null sharedState means a permission request is already pending, so this
                // call is answered false instead of being queued.
                if (activity.sharedState != null) {
                    callback.transform(Boolean.FALSE);
                } else {
                    ToolListener registry = activity.toolRegistry;
                    if (registry == null) {
                        Objects2.throwUninitialized("toolRegistry");
                        throw null;
                    }
                    List requirements = registry.requirementsFor(tool);
                    // With no requirements, or with the tools already ready, the answer is true
                    // without checking any permission.
                    if (!requirements.isEmpty() && !activity.toolsReady(tool)) {
                        ArrayList requested = new ArrayList<>();
                        Iterator iterator = requirements.iterator();
                        while (iterator.hasNext()) {
                            CollectionHelpers.addAll(requested, ((ToolPermissionRequirement) iterator.next()).permissions());
                        }
                        // Permissions are deduplicated before checking: requirements needing
                        // [camera, mic] and [mic] give [camera, mic], and with camera granted only
                        // mic is requested.
                        Iterable distinct = CollectionHelpers.toList(CollectionHelpers.toSet(requested));
                        ArrayList missing = new ArrayList<>();
                        for (Object permission : distinct) {
                            if (!activity.hasPermission((String) permission)) {
                                missing.add(permission);
                            }
                        }
                        // The pending request is stored before the launcher starts, so any call
                        // arriving meanwhile hits the false branch above.
                        if (!missing.isEmpty()) {
                            activity.sharedState = new PendingToolPermissionRequest(tool, callback);
                            androidx.activity.result.ActivityResultLauncher launcher = activity.resultLauncher;
                            if (launcher == null) {
                                Objects2.throwUninitialized("toolPermissionLauncher");
                                throw null;
                            }
                            launcher.launch(missing.toArray(new String[0]));
                        } else {
                            // When every permission is already granted, the answer comes from
                            // toolsReady rather than a plain true.
                            callback.transform(activity.toolsReady(tool));
                        }
                    } else {
                        callback.transform(Boolean.TRUE);
                    }
                }
                return UnitValue.instance;
            }
            default:
                // A caseId with no branch fails here when apply is called, not at construction.
                throw new IllegalStateException("MessageEditFunction: no case " + caseId);
        }
    }
}
