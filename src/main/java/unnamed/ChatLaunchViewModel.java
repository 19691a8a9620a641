/*
 * Holds the chat room's state as MutableStateFlow fields that the room screen reads and that the
 * action classes and ChatSend write. Construction seeds chatState with the given room, or with a
 * placeholder of id 0, and then starts ChatLaunchArguments.loadModels and consume, which fill the
 * model lists and slots asynchronously. A send flows from pendingMessage and pickedFiles through
 * submit to ChatSend.start. The stream comes back through onSlotEvent, onSlotError and
 * onSlotFinished into replies, replyEvents, slotErrors and slotStates. The attachment helpers tell
 * the room's own copies (tempFiles, app storage) apart from other files, so discarding a draft or
 * an edit deletes only those copies.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.json.Json;

/**
 * View model of the chat room: the room, its messages and branches, the model selection, the
 * edit/select-text/context-range sheets, the pending input and its attachments, and the actions the
 * room screen calls (submit, export, edit, branch switch, model switch, rename).
 * <p>
 * Every state is a real {@code MutableStateFlow}; the action classes update them with
 * compareAndSet loops.
 */
public final class ChatLaunchViewModel extends ViewModel {

    /** The Json the room uses to copy messages and to read stored tool results. */
    public static final Json JSON = FileUtils.createJson;

    public final Context context;
    public final ChatAttachmentService attachmentService;
    /** The chat repository (the same service: it opens chats, sends and stores them). */
    public final ChatAttachmentService chatRepository;
    /**
     * chatRepository and repository are both set to the attachmentService passed in, so all three
     * names refer to one object.
     */
    public final ChatAttachmentService repository;
    public final ToolApprovalManager toolApprovals;
    public final TokenCounter tokenCounter;
    /**
     * ChatLaunchArguments.consume reads this as a SavedStateHandle. Any other type means the room
     * has no launch arguments.
     */
    public final Object launchExtras;

    /** The room (a ChatRoomV2). */
    public final MutableStateFlow chatState;
    /** The room's loaded content (its settings and message ids); null until the room loads. */
    public final MutableStateFlow chatContent;
    /** The model descriptor (thinking level, options) of the selected model. */
    public final MutableStateFlow sessionMode = StateFlowKt.MutableStateFlow(null);
    /** The models the user may pick (AvailableChatModel). */
    public final MutableStateFlow sessionItems = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The room's answer slots: platform uid -> its ChatPlatformConfig (model, reasoning mode: stored or chosen in the room), or platform name -> its PlatformConfig. */
    public final MutableStateFlow sessionStatuses = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /** The active model selection (platform, model, descriptor). */
    public final MutableStateFlow activeSession = StateFlowKt.MutableStateFlow(null);
    /** The reply slots of the answer in progress (one per model). */
    public final MutableStateFlow slotStates = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * The error the room currently shows. submit and openSession clear it, and onSlotError sets it
     * to the latest slot error.
     */
    public final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);
    /**
     * The (text, files) pair of the last send, as set by submit.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);
    /** The text in the input field. */
    public final MutableStateFlow pendingMessage = StateFlowKt.MutableStateFlow("");
    /** The search/result sheet state; refreshCount tells stale results apart. */
    public final MutableStateFlow resultState = StateFlowKt.MutableStateFlow(null);
    public long refreshCount;
    /** The message rows with their versions (the branch tree as shown). */
    public final MutableStateFlow overlayState = StateFlowKt.MutableStateFlow(new AppOverlay(Collections.emptyList()));
    /** The selected version of each row of overlayState, in row order (MessageEditFunction 7). */
    public final MutableStateFlow branchSelections = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The selected version index of each row, in order. */
    public final MutableStateFlow indices = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow showRing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The enabled platforms (PlatformConfig) as set by loadModels. platformFor falls back to them
     * for a stored model that sessionItems no longer lists.
     */
    public final MutableStateFlow sessions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** ArrayUtils.buildKey(row, version) -> an edited answer shown instead of the stored one (shownMessages). */
    public final MutableStateFlow messageOverrides = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /**
     * True from submit until stopLoading, onAttachmentsRejected, or a finishSessionCreation that
     * finds nothing left. submit refuses to start while it is true.
     */
    public final MutableStateFlow isUploading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Set to the slot count by submit, then to the number of preparing drafts by
     * finishSessionCreation. finish resets it to 0.
     */
    public final MutableStateFlow pendingWorkCount = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /**
     * Integer version indices collected by markSkillSelected, with no duplicates.
     */
    public final MutableStateFlow sessionTextSkills = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * The skills for the next question, replaced as a whole by saveOneShotSkills.
     */
    public final MutableStateFlow oneShotSkills = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The last error text of a background step (shown once). */
    public final MutableStateFlow collectSessionItems = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow initialQuestion = StateFlowKt.MutableStateFlow(null);
    /**
     * Set true by finishLaunch and never cleared here.
     */
    public final MutableStateFlow isLaunched = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The room open now (the first commit's state.selectedRoom): the same flow as chatState. */
    public final MutableStateFlow selectedRoom;
    public final MutableStateFlow attachmentState = StateFlowKt.MutableStateFlow(null);
    /** Message-edit dialog, context-range sheet (a ContextRangeSheetState; null: closed) and select-text sheet. */
    public final MutableStateFlow dialogVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow contextRangeSheet = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow selectTextSheetVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow selectedText = StateFlowKt.MutableStateFlow("");
    /** First message index of the context range (null: whole history). */
    public final MutableStateFlow contextRangeStart = StateFlowKt.MutableStateFlow(null);
    /** Files picked for the message being edited. */
    public final MutableStateFlow messageEditFiles = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Files picked for the next message. */
    public final MutableStateFlow pickedFiles = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow mutableModels = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow mutableSelectedModel = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow isSyncing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow searchQuery = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow settingsState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow sessionReady = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow pendingTarget = StateFlowKt.MutableStateFlow(null);
    /** The attachment drafts (ChatAttachmentDraft) still being copied or prepared for the next message. */
    public final MutableStateFlow downloads = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The room's messages (MessageV2) in order; a send appends its user message. */
    public final MutableStateFlow history = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Platform name -> the reply text streamed so far for the answer in progress. */
    public final MutableStateFlow replies = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /** Platform name -> the other events (sources, tool starts, stream events) of the answer in progress. */
    public final MutableStateFlow replyEvents = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /** Platform name -> the error a slot ended with. */
    public final MutableStateFlow slotErrors = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /** Temporary files this room made (copies of picked files); deleted when no longer used. */
    public final List tempFiles = new ArrayList();
    /**
     * The lock the launch job holds. await acquires it and releases it again in order to wait for
     * that job.
     */
    public final Mutex jobLock = MutexKt.Mutex(false);
    /** Flags of the launch arguments already used (e.g. the initial question), kept by key. */
    public final LaunchState launchState = new LaunchState();
    /** The text-skill send (StartupHandlerCoroutine's runTextSkill). */
    public final TextSkillSend chatEngine = new TextSkillSend(this);
    /** The room database's channel hub: the attachment store the room watches. */
    public final ChannelHub attachmentStore;
    /** The persisted room id (0: not stored yet). */
    public int roomId;
    /** The automatic title of a new room: the graph's TitleGenerator, set by the view-model factory. */
    public TitleGenerator titleGenerator;
    /**
     * Cleared by completeLaunch before it finishes the launch.
     */
    public boolean isStartupPending;

    public ChatLaunchViewModel(Context context, ChatAttachmentService attachmentService, ToolApprovalManager toolApprovals, TokenCounter tokenCounter, ChatRoomV2 room, Object launchExtras) {
        this.context = context;
        this.attachmentService = attachmentService;
        this.attachmentStore = attachmentService.getAttachmentStore();
        this.chatRepository = attachmentService;
        this.repository = attachmentService;
        this.toolApprovals = toolApprovals;
        this.tokenCounter = tokenCounter;
        this.launchExtras = launchExtras;
        // Without a room, a placeholder ChatRoomV2 with id 0 stands in, and the not-stored checks
        // (roomId <= 0) recognise it.
        ChatRoomV2 initial = room != null ? room : new ChatRoomV2(0, 0, "", Collections.emptyList());
        this.roomId = initial.roomId;
        this.chatState = StateFlowKt.MutableStateFlow(initial);
        // selectedRoom and chatState are the same flow object, so a write through either name is
        // seen through both.
        this.selectedRoom = this.chatState;
        this.chatContent = StateFlowKt.MutableStateFlow(null);
        // Both calls only launch coroutines on the view model scope, so the constructor returns
        // before any repository read has finished.
        ChatLaunchArguments.loadModels(this);
        ChatLaunchArguments.consume(this);
    }

    /** The view model's coroutine scope (cancelled when the room closes). */
    public final CoroutineScope scope() {
        return ViewModelKt.getViewModelScope(this);
    }

    // ---- launch -------------------------------------------------------------------------------

    /** First step of the launch: remembers the room id the room was opened with. */
    public static void initialize(ChatLaunchViewModel viewModel) {
        // Passes chatState's own id, so initChatRoom only syncs the roomId field and never copies
        // the room.
        ChatRoomV2 room = (ChatRoomV2) viewModel.chatState.getValue();
        viewModel.initChatRoom(room.roomId);
    }

    public final void initChatRoom(int roomId) {
        this.roomId = roomId;
        ChatRoomV2 room = (ChatRoomV2) this.chatState.getValue();
        // A copy is made only for a different id, so calling with the current id leaves
        // chatState's value as it is.
        if (room.roomId != roomId) {
            this.chatState.setValue(ChatRoomV2.copyWith(room, roomId, null, null, 0L, 0L, 30));
        }
    }

    /** The room and its content, or null when the room is not stored yet. */
    public final Pair loadLaunchData() {
        ChatRoomV2 room = (ChatRoomV2) this.chatState.getValue();
        // The room must be stored (id > 0) and its content must be loaded, or the result is null.
        // Example: an unsaved room with id 0 gives null even when chatContent is set.
        if (room.roomId <= 0 || this.chatContent.getValue() == null) {
            return null;
        }
        return new Pair(room, this.chatContent.getValue());
    }

    /** Nothing to read back from storage for a room that is not stored yet: marks it ready. */
    public final void loadStoredSessions() {
        // Example: roomId 0 sets sessionReady to false, and any stored id sets it to true.
        this.sessionReady.setValue(Boolean.valueOf(this.roomId > 0));
    }

    public static void finishLaunch(ChatLaunchViewModel viewModel) {
        viewModel.isLaunched.setValue(Boolean.TRUE);
        viewModel.sessionReady.setValue(Boolean.TRUE);
    }

    public static void completeLaunch(ChatLaunchViewModel viewModel) {
        viewModel.isStartupPending = false;
        finishLaunch(viewModel);
    }

    /** Waits until the launch job has let go of the room's lock, then returns. */
    public static Object await(ChatLaunchViewModel viewModel, Continuation continuation) {
        // lock takes the mutex at once when it is free, and otherwise suspends with this wrapper.
        // When resumed with Unit, the wrapper releases the mutex and then resumes the caller
        // through its intercepted continuation, on the caller's dispatcher.
        Object locked = viewModel.jobLock.lock(null, new Continuation() {
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            public void resumeWith(Object result) {
                if (result == Unit.INSTANCE) {
                    viewModel.jobLock.unlock(null);
                }
                IntrinsicsKt.intercepted(continuation).resumeWith(result);
            }
        });
        // The wait suspended: the wrapper will unlock and resume the caller later, so
        // COROUTINE_SUSPENDED is passed up.
        if (locked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return locked;
        }
        // The mutex was free, so there is nothing to wait for. It is released right away and Unit
        // is returned.
        viewModel.jobLock.unlock(null);
        return Unit.INSTANCE;
    }

    /** Ends a finished answer: no slot is loading any more. */
    public static void finish(ChatLaunchViewModel viewModel) {
        // stopLoading also clears isUploading and empties slotStates. pendingWorkCount is then
        // zeroed here.
        viewModel.stopLoading();
        viewModel.pendingWorkCount.setValue(Integer.valueOf(0));
    }

    /** Runs the launch work of the room under its lock. */
    public static Object runSuspending(ChatLaunchViewModel viewModel, Object unused, Continuation continuation) {
        // The order matters: initialize syncs roomId from chatState before loadStoredSessions
        // reads it. finishLaunch then sets sessionReady to true regardless of what
        // loadStoredSessions set.
        initialize(viewModel);
        viewModel.loadStoredSessions();
        finishLaunch(viewModel);
        return Unit.INSTANCE;
    }

    // ---- ids -----------------------------------------------------------------------------------

    public final int getPersistedChatRoomId() {
        return ((ChatRoomV2) this.chatState.getValue()).roomId;
    }

    /** The id of the selected session: platform name of the active selection, else the room id. */
    public final String getCurrentSessionId() {
        // Example: a selected AvailableChatModel on platform P gives P. With nothing selected, a
        // room with id 12 gives "12" and an unsaved room gives "0".
        Object active = this.mutableSelectedModel.getValue();
        if (active instanceof AvailableChatModel) {
            return ((AvailableChatModel) active).platformName;
        }
        return String.valueOf(getPersistedChatRoomId());
    }

    /**
     * The platform a sessionStatuses entry answers with: a PlatformConfig as it is; a ChatPlatformConfig
     * (a model added or switched to in the room, ChatActionHandler 0) is its platform from sessionItems with that model.
     */
    public final PlatformConfig platformFor(Object status) {
        // A value that is neither a PlatformConfig nor a ChatPlatformConfig, null included, gives
        // null.
        if (status instanceof PlatformConfig || !(status instanceof ChatPlatformConfig)) {
            return status instanceof PlatformConfig ? (PlatformConfig) status : null;
        }
        ChatPlatformConfig chosen = (ChatPlatformConfig) status;
        // The first item matching both platform uid and model id wins. Its platform is copied with
        // only the chosen model swapped in.
        for (Object item : (List) this.sessionItems.getValue()) {
            AvailableChatModel model = (AvailableChatModel) item;
            if (model.platformId.equals(chosen.platformUid) && model.modelId.equals(chosen.model)) {
                // Mask: every field but the model (128) stays the platform's.
                return PlatformConfig.copy$default(model.platform, null, false, null, null, chosen.model, null, null, null, 0, null, null, null, null, 262143 & ~128);
            }
        }
        // A stored room's model that is no longer in the model list (chat_platform_model_v2, ChatLaunchArguments.open)
        // still answers on its platform (sessions) with that model.
        for (Object item : (List) this.sessions.getValue()) {
            PlatformConfig platform = (PlatformConfig) item;
            if (platform.uid.equals(chosen.platformUid)) {
                return PlatformConfig.copy$default(platform, null, false, null, null, chosen.model, null, null, null, 0, null, null, null, null, 262143 & ~128);
            }
        }
        return null;
    }

    /**
     * The platform an answer of [platform] is asked again with (MessageEditFunction 8): the room's current choice for
     * that platform (sessionStatuses), with the answer's own model when it names one.
     */
    public final PlatformConfig resolveTitle(PlatformConfig platform, String model) {
        // Slots are looked up by platform uid only. When none is found, the given platform itself
        // is the base.
        PlatformConfig current = platformFor(((Map) this.sessionStatuses.getValue()).get(platform.uid));
        PlatformConfig base = current != null ? current : platform;
        // Example: a model that is null, empty or equal to base.model returns base unchanged,
        // while model m2 returns a copy of base with model m2.
        return model == null || model.isEmpty() || model.equals(base.model) ? base
                : PlatformConfig.copy$default(base, null, false, null, null, model, null, null, null, 0, null, null, null, null, 262143 & ~128);
    }

    // ---- input, submit ----------------------------------------------------------------------------

    /** Stops every loading slot. */
    public final void stopLoading() {
        // Replies, reply events and slot errors are left as they are, so a partial answer stays
        // shown after a stop.
        this.isUploading.setValue(Boolean.FALSE);
        this.slotStates.setValue(Collections.emptyList());
    }

    /** Re-opens the session after an error: clears the error so the next submit starts clean. */
    public final void openSession() {
        this.errorMessage.setValue(null);
    }

    /**
     * Sends the text in the input field (with the picked files) to the selected models; the
     * send pipeline of the chat service streams the reply into the slots.
     */
    public final void submit() {
        String text = (String) this.pendingMessage.getValue();
        List files = (List) this.pickedFiles.getValue();
        // There is nothing to send only when the text is null or blank and no file is picked.
        // Text-only and files-only sends both go through.
        if ((text == null || StringUtils.isBlank(text)) && files.isEmpty()) {
            return;
        }
        // A send that is already running blocks a second one until isUploading drops.
        if (((Boolean) this.isUploading.getValue()).booleanValue()) {
            return;
        }
        this.errorMessage.setValue(null);
        this.isUploading.setValue(Boolean.TRUE);
        List slots = new ArrayList();
        Map statuses = (Map) this.sessionStatuses.getValue();
        // One slot per sessionStatuses key (platform uid or name), in the map's iteration order.
        // The slot ids are these keys.
        for (Object platform : statuses.keySet()) {
            slots.add(platform);
        }
        this.slotStates.setValue(slots);
        this.pendingWorkCount.setValue(Integer.valueOf(slots.size()));
        // The input field and the picked files are cleared before the send starts. The text and
        // files captured above still go with the request.
        this.pendingMessage.setValue("");
        this.pickedFiles.setValue(Collections.emptyList());
        this.uiState.setValue(new Pair(text, files));
        // Each slot's output from the previous answer is reset, so the new stream starts from
        // empty maps.
        this.replies.setValue(Collections.emptyMap());
        this.replyEvents.setValue(Collections.emptyMap());
        this.slotErrors.setValue(Collections.emptyMap());
        // The staged request runs through the chat service's send pipeline (runChatRequest).
        ChatSend.start(this, text == null ? "" : text, files);
    }

    /** An event of a slot's reply stream: text goes to the slot's reply, an error to its error. */
    public final void onSlotEvent(String slot, Object event) {
        String text = null;
        // Text from a Payload or UrlMessage is appended to the slot's reply, and a TextMessage
        // becomes the slot's error. Any other event, or a text event whose text is null, is kept
        // in replyEvents.
        if (event instanceof Payload) {
            text = ((Payload) event).text;
        } else if (event instanceof UrlMessage) {
            text = ((UrlMessage) event).text;
        } else if (event instanceof TextMessage) {
            onSlotError(slot, ((TextMessage) event).message);
            return;
        }
        if (text != null) {
            // Each update copies the map and sets the new one. StateFlow emits only a changed
            // value, so mutating the current map in place would never reach observers.
            Map current = new LinkedHashMap((Map) this.replies.getValue());
            Object before = current.get(slot);
            // Example: a slot whose reply is "Hel" and that receives "lo" now reads "Hello". A
            // slot's first chunk starts from an empty string.
            current.put(slot, (before == null ? "" : (String) before) + text);
            this.replies.setValue(current);
            return;
        }
        Map events = new LinkedHashMap((Map) this.replyEvents.getValue());
        List list = events.containsKey(slot) ? new ArrayList((Collection) events.get(slot)) : new ArrayList();
        list.add(event);
        events.put(slot, list);
        this.replyEvents.setValue(events);
    }

    public final void onSlotError(String slot, String message) {
        // A later error for the same slot replaces the earlier one. errorMessage always shows the
        // last error from any slot.
        Map errors = new LinkedHashMap((Map) this.slotErrors.getValue());
        errors.put(slot, message);
        this.slotErrors.setValue(errors);
        this.errorMessage.setValue(message);
    }

    /** A slot's stream ended: it no longer loads. */
    public final void onSlotFinished(String slot) {
        List slots = new ArrayList((Collection) this.slotStates.getValue());
        // Removes the first entry equal to slot. An unknown slot leaves the list unchanged, though
        // a new list is still set.
        slots.remove(slot);
        this.slotStates.setValue(slots);
    }

    // ---- attachments -----------------------------------------------------------------------------

    public final void addPickedFiles(List files) {
        List current = new ArrayList((Collection) this.pickedFiles.getValue());
        for (Object file : files) {
            // Files equal to one already picked are skipped, so picking the same path twice adds
            // it once. First-pick order is kept.
            if (!current.contains(file)) {
                current.add(file);
            }
        }
        this.pickedFiles.setValue(current);
    }

    /** Adds files to the next message (index < 0) or to the message being edited. */
    public static void addAttachmentsDefault(ChatLaunchViewModel viewModel, List files, int index, Object unused, int mask) {
        if (index < 0) {
            viewModel.addPickedFiles(files);
        } else {
            viewModel.addMessageEditFiles(files, index);
        }
    }

    /**
     * Adds files (paths or Files) at the index to the message being edited: as ready drafts of the open edit
     * dialog (resultState, EditorActionHandler 14), else to messageEditFiles.
     */
    public final void addMessageEditFiles(List files, int index) {
        ChatStateSnapshot dialog = (ChatStateSnapshot) this.resultState.getValue();
        List current = new ArrayList((Collection) (dialog != null ? dialog.drafts : this.messageEditFiles.getValue()));
        // The index is clamped into 0..size. Example: with 3 entries, index 7 inserts at 3 and
        // index -2 inserts at 0.
        int at = Math.max(0, Math.min(index, current.size()));
        if (dialog == null) {
            current.addAll(at, files);
            this.messageEditFiles.setValue(current);
            return;
        }
        // at moves forward with each insert, so the new drafts keep the order the files were given
        // in.
        for (Object file : files) {
            String path = file instanceof File ? ((File) file).getPath() : String.valueOf(file);
            // Mask 2|4|8|256: no prepared copy, no attachment yet, no mime type, no error.
            current.add(at++, new ChatAttachmentDraft(path, null, null, "", PreparationState.Ready, isManagedPath(path), 270));
        }
        this.resultState.setValue(ChatStateSnapshot.copy(dialog, current));
    }

    /** Removes a file from the message being edited: the edit dialog's draft (EditorActionHandler 11), or from messageEditFiles. */
    public final void removeMessageEditFile(String path) {
        if (this.resultState.getValue() instanceof ChatStateSnapshot) {
            // With the edit dialog open, EditorActionHandler 11 handles the removal, and this
            // method deletes nothing itself.
            new EditorActionHandler(this, 11).transform(path);
            return;
        }
        List current = new ArrayList((Collection) this.messageEditFiles.getValue());
        Iterator iterator = current.iterator();
        while (iterator.hasNext()) {
            Object file = iterator.next();
            String filePath = file instanceof File ? ((File) file).getPath() : String.valueOf(file);
            if (filePath.equals(path)) {
                iterator.remove();
                // Only files under the app's own directories are deleted from disk. A path outside
                // them is only dropped from the list.
                if (isAppOwnedPath(filePath)) {
                    deleteAttachmentFiles(Collections.singletonList(file));
                }
            }
        }
        this.messageEditFiles.setValue(current);
    }

    /** A path under the app's own storage (files, cache or external files dir, where AttachmentCopies puts the picked files' copies). */
    public final boolean isAppOwnedPath(String path) {
        if (path == null) {
            return false;
        }
        File external = this.context.getExternalFilesDir(null);
        // These are plain prefix checks on path strings. The external files dir takes part only
        // when getExternalFilesDir returns one. Example: a path under the cache dir counts as
        // app-owned.
        return path.startsWith(this.context.getFilesDir().getPath()) || path.startsWith(this.context.getCacheDir().getPath())
                || (external != null && path.startsWith(external.getPath()));
    }

    /** A temporary copy this room made. */
    public final boolean isManagedPath(String path) {
        // Narrower than isAppOwnedPath: only paths listed in tempFiles match, not every file under
        // the app's directories.
        for (Object file : this.tempFiles) {
            String filePath = file instanceof File ? ((File) file).getPath() : String.valueOf(file);
            if (filePath.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Deletes the given files (File objects or paths); missing files are skipped. */
    public static void deleteAttachmentFiles(List files) {
        for (Object file : files) {
            if (file == null) {
                continue;
            }
            File target = file instanceof File ? (File) file : new File(String.valueOf(file));
            // Null entries and files that no longer exist are skipped, so running it again on the
            // same list has no further effect.
            if (target.exists()) {
                target.delete();
            }
        }
    }

    /**
     * Deletes a discarded draft's own copy of its source file (only when the draft made that copy);
     * its prepared file is deleted by the caller.
     */
    public static void deleteAttachmentFiles(ChatAttachmentDraft draft) {
        // A draft without cleanupOnDiscard points at a file it does not own, so its source file is
        // left on disk.
        if (draft == null || !draft.cleanupOnDiscard || draft.sourceFilePath == null) {
            return;
        }
        File source = new File(draft.sourceFilePath);
        if (source.exists()) {
            source.delete();
        }
    }

    /**
     * A draft left the list of attachments being prepared: the pending work follows the drafts
     * still in preparation, and the room stops showing the upload once none is left.
     */
    public final void finishSessionCreation() {
        // The pending work equals the number of drafts still in downloads.
        int left = ((List) this.downloads.getValue()).size();
        this.pendingWorkCount.setValue(Integer.valueOf(left));
        // isUploading drops only when no draft is preparing and no reply slot is loading. Either
        // one still running keeps the upload shown.
        if (left == 0 && ((List) this.slotStates.getValue()).isEmpty()) {
            this.isUploading.setValue(Boolean.FALSE);
        }
    }

    /** The picked files could not be attached: they are dropped and the upload stops. */
    public final void onAttachmentsRejected() {
        List owned = new ArrayList();
        for (Object file : (List) this.pickedFiles.getValue()) {
            String filePath = file instanceof File ? ((File) file).getPath() : String.valueOf(file);
            // Only the room's own temporary copies are deleted. Picked files it did not copy are
            // dropped from the list but left on disk.
            if (isManagedPath(filePath)) {
                owned.add(file);
            }
        }
        deleteAttachmentFiles(owned);
        // tempFiles forgets the deleted copies, so isManagedPath stops matching them.
        this.tempFiles.removeAll(owned);
        this.pickedFiles.setValue(Collections.emptyList());
        this.isUploading.setValue(Boolean.FALSE);
    }

    /** The messages of the next request: the picked files, then the text in the input field. */
    public final List collectSessionItems(boolean clearInput) {
        List items = new ArrayList((Collection) this.pickedFiles.getValue());
        String text = (String) this.pendingMessage.getValue();
        // Blank text is not added, and the files always come before the text in the returned list.
        if (text != null && !StringUtils.isBlank(text)) {
            items.add(text);
        }
        // With clearInput false, the input stays in place and the call only reads the next
        // request.
        if (clearInput) {
            this.pendingMessage.setValue("");
            this.pickedFiles.setValue(Collections.emptyList());
        }
        return items;
    }

    // ---- message edit, branches, sheets ------------------------------------------------------------

    /** Closes the message-edit dialog and deletes the temporary files picked for it. */
    public final void discardMessageEditDialog() {
        this.dialogVisible.setValue(Boolean.FALSE);
        ChatStateSnapshot dialog = (ChatStateSnapshot) this.resultState.getValue();
        if (dialog != null) {
            // The drafts' own copies go with the dialog (the edited message's stored files stay).
            for (Object draft : dialog.drafts) {
                deleteAttachmentFiles((ChatAttachmentDraft) draft);
            }
            this.resultState.setValue(null);
        }
        List files = (List) this.messageEditFiles.getValue();
        List owned = new ArrayList();
        for (Object file : files) {
            String filePath = file instanceof File ? ((File) file).getPath() : String.valueOf(file);
            // As in onAttachmentsRejected, only the room's temporary copies are deleted. Other
            // edit files are only dropped from the list.
            if (isManagedPath(filePath)) {
                owned.add(file);
            }
        }
        deleteAttachmentFiles(owned);
        this.tempFiles.removeAll(owned);
        this.messageEditFiles.setValue(Collections.emptyList());
    }

    /**
     * After a branch switch (MessageEditFunction 0, 9): the room shows the overlay's messages (a reply's chosen
     * revision), stores the replies whose choice changed, keeps the selected versions; stale results go.
     */
    public final void onBranchChanged() {
        // A shown message with an id above 0 that history does not contain (by equals) counts as
        // changed. Messages with id 0 or below are never stored here.
        List shown = ((AppOverlay) this.overlayState.getValue()).flatten();
        List before = (List) this.history.getValue();
        List changed = new ArrayList();
        for (Object message : shown) {
            if (((MessageV2) message).messageId > 0 && !before.contains(message)) {
                changed.add(message);
            }
        }
        // history is replaced before the store call, so the room shows the switch at once. indices
        // receives a copy of branchSelections.
        this.history.setValue(shown);
        this.indices.setValue(new ArrayList((Collection) this.branchSelections.getValue()));
        if (!changed.isEmpty()) {
            ChatSend.storeMessages(this, changed);
        }
        // Any pending result sheet is dropped, since its content belonged to the branch shown
        // before.
        refresh();
    }

    /** Marks the version as selected for the next answer's skill use. */
    public final void markSkillSelected(int versionIndex) {
        List selected = new ArrayList((Collection) this.sessionTextSkills.getValue());
        Integer index = Integer.valueOf(versionIndex);
        // Already selected indices are ignored, and the order of first selection is kept.
        if (!selected.contains(index)) {
            selected.add(index);
        }
        this.sessionTextSkills.setValue(selected);
    }

    /** Context range: the history sent starts at this message index (null: the whole history). */
    public final void selectContextRangeStart(Integer start) {
        this.contextRangeStart.setValue(start);
        // The flow is updated first, and EditorActionHandler 13 then receives the same start, null
        // included.
        new EditorActionHandler(this, 13).transform(start);
    }

    /** Forgets the current result sheet: a result still on its way is dropped. */
    public final void refresh() {
        this.refreshCount++;
        this.resultState.setValue(null);
    }

    // ---- models ----------------------------------------------------------------------------------

    public final void selectModel(Object model) {
        this.mutableSelectedModel.setValue(model);
    }

    public final void saveOneShotSkills(List skills) {
        // Copied into a new list, so later changes to the caller's list do not reach the flow.
        this.oneShotSkills.setValue(new ArrayList(skills));
    }

    // ---- export ------------------------------------------------------------------------------------

    /** The room as Markdown: (file name, text); each message under a heading with its role. */
    public final DrawerPair buildExportMarkdown() {
        ChatRoomV2 room = (ChatRoomV2) this.chatState.getValue();
        // A null or blank title exports under the heading and file name "chat".
        String title = room.title == null || StringUtils.isBlank(room.title) ? "chat" : room.title;
        StringBuilder markdown = new StringBuilder();
        markdown.append("# ").append(title).append("\n\n");
        // Platform uid -> its name, for the reply headings.
        Map names = new LinkedHashMap();
        // Names come from the current slots through platformFor. A slot that platformFor cannot
        // resolve contributes no name.
        for (Object value : ((Map) this.sessionStatuses.getValue()).values()) {
            PlatformConfig platform = platformFor(value);
            if (platform != null) {
                names.put(platform.uid, platform.name);
            }
        }
        // Every shown version is exported, not only the selected one. Example: a reply whose
        // platformType is uid u1 of a slot's platform gets that platform's name as its heading,
        // while an unknown uid is used as the heading text itself.
        for (Object row : shownMessages()) {
            MessageV2 shown = (MessageV2) row;
            // A user message has no platform type; a reply is headed by its platform's name.
            String role = shown.platformType == null ? "User"
                    : (names.containsKey(shown.platformType) ? String.valueOf(names.get(shown.platformType)) : shown.platformType);
            markdown.append("## ").append(role).append("\n\n").append(shown.content).append("\n\n");
        }
        // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and pipe
        // each become an underscore. Example: the title a/b: c gives the file name a_b_ c.md.
        String fileName = title.replaceAll("[\\\\/:*?\"<>|]", "_") + ".md";
        return new DrawerPair(fileName, markdown.toString());
    }

    /**
     * The room's messages as shown: each (row, version) of overlayState in order, an edited answer
     * (messageOverrides, keyed by ArrayUtils.buildKey(row, version) as MessageEditFunction 8 keys them) in place of its message.
     */
    public final List shownMessages() {
        Map overrides = (Map) this.messageOverrides.getValue();
        List rows = ((AppOverlay) this.overlayState.getValue()).messages;
        List shown = new ArrayList();
        for (int row = 0; row < rows.size(); row++) {
            List versions = (List) rows.get(row);
            for (int version = 0; version < versions.size(); version++) {
                MessageV2 message = (MessageV2) versions.get(version);
                // Every version of every row is included, in row order and then version order, and
                // each is looked up under its own (row, version) key.
                Object override = overrides.get(ArrayUtils.buildKey(row, version));
                // An override of a message no longer at that place (an edited question's turns asked anew) is not shown.
                shown.add(override instanceof MessageV2 && ((MessageV2) override).messageId == message.messageId ? override : message);
            }
        }
        return shown;
    }

    /** Launch flags by key (for example "chat.launch.initialQuestionConsumed"). */
    public static final class LaunchState {
        /**
         * An insertion-ordered map. consume writes true under both consumed keys.
         */
        public final Map store = new LinkedHashMap();
    }
}
