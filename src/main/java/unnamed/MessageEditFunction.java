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
 * Dispatches one two-argument callable reference per caseId; the receiver's type depends on the
 * case, so a caseId paired with the wrong receiver fails with a ClassCastException on the first
 * cast.
 */
public final class MessageEditFunction extends CallableReferenceBase implements BinaryOperation {
    public final int caseId;

    public MessageEditFunction(ChatLaunchViewModel chatLaunchViewModel, int i) {
        // This constructor always binds addMessageEditFiles on the view model with arity 2; the
        // caseId still selects the branch that runs.
        super(2, chatLaunchViewModel, ChatLaunchViewModel.class, "addMessageEditFiles", "addMessageEditFiles(Ljava/util/List;I)V", 0, 0);
        this.caseId = i;
    }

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
                // Retries until no other writer changed overlayState between the read and the
                // swap, so the transform may run more than once and must have no side effects.
                while (!overlayState.compareAndSet(value = overlayState.getValue(),
                        FileUtils.updateMessageAt((AppOverlay) value, rowIndex, versionIndex, new TransformAdapter(0, transform)))) {}
                // Runs only after the swap succeeded, so the branch change sees the updated
                // overlay.
                vm.onBranchChanged();
                return UnitValue.instance;
            }
            case 1: {
                List files = (List) p0;
                int index = ((Number) p1).intValue();
                // Throws NullPointerException on a null list before any state is touched.
                files.getClass();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                vm.getClass();
                // The trailing 4 is a default-argument mask, so the null in the fourth position is
                // replaced by that parameter's default.
                ChatLaunchViewModel.addAttachmentsDefault(vm, files, index, null, 4);
                return UnitValue.instance;
            }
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
            case 7: {
                int rowIndex = ((Number) p0).intValue();
                int versionIndex = ((Number) p1).intValue();
                ChatLaunchViewModel vm = (ChatLaunchViewModel) this.receiver;
                MutableStateFlow selections = vm.branchSelections;
                // Both indices are checked against current sizes before the swap, so set() below
                // cannot throw for valid input; the sizes are not re-checked inside the retry
                // loop.
                if (rowIndex < ((List) selections.getValue()).size() && rowIndex >= 0 && versionIndex >= 0) {
                    Collection versions = (List) CollectionHelpers.getOrNull(((AppOverlay) vm.overlayState.getValue()).messages, rowIndex);
                    // A missing row counts as zero versions, so any version index is rejected.
                    if (versionIndex < (versions == null ? EmptyList.instance : versions).size()) {
                        Object previous;
                        ArrayList updated;
                        do {
                            Object value = selections.getValue();
                            previous = value;
                            // Copies the selection list so the value already published in the flow
                            // is never mutated.
                            updated = CollectionHelpers.toMutableList((List) value);
                            updated.set(rowIndex, versionIndex);
                        } while (!selections.compareAndSet(previous, updated));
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
                // While a permission request is pending, a new request is answered false at once
                // instead of being queued.
                if (activity.sharedState != null) {
                    callback.transform(Boolean.FALSE);
                } else {
                    ToolListener registry = activity.toolRegistry;
                    if (registry == null) {
                        Objects2.throwUninitialized("toolRegistry");
                        throw null;
                    }
                    List requirements = registry.requirementsFor(tool);
                    // Tools with no requirements, or whose checks already pass, are approved
                    // without asking for permissions.
                    if (!requirements.isEmpty() && !activity.toolsReady(tool)) {
                        ArrayList requested = new ArrayList<>();
                        Iterator iterator = requirements.iterator();
                        while (iterator.hasNext()) {
                            CollectionHelpers.addAll(requested, ((ToolPermissionRequirement) iterator.next()).permissions());
                        }
                        // Goes through a set so each permission is asked for only once.
                        Iterable distinct = CollectionHelpers.toList(CollectionHelpers.toSet(requested));
                        ArrayList missing = new ArrayList<>();
                        for (Object permission : distinct) {
                            if (!activity.hasPermission((String) permission)) {
                                missing.add(permission);
                            }
                        }
                        if (!missing.isEmpty()) {
                            // The callback is stored so the permission result can answer it later.
                            activity.sharedState = new PendingToolPermissionRequest(tool, callback);
                            androidx.activity.result.ActivityResultLauncher launcher = activity.resultLauncher;
                            if (launcher == null) {
                                Objects2.throwUninitialized("toolPermissionLauncher");
                                throw null;
                            }
                            launcher.launch(missing.toArray(new String[0]));
                        } else {
                            // All permissions are granted, yet the tool check failed, so its own
                            // result is reported.
                            callback.transform(activity.toolsReady(tool));
                        }
                    } else {
                        callback.transform(Boolean.TRUE);
                    }
                }
                return UnitValue.instance;
            }
            default:
                throw new IllegalStateException("MessageEditFunction: no case " + caseId);
        }
    }
}
