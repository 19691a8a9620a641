/*
 * Applies one of several chat-launch actions, chosen by kind, to the held view model. Each action
 * updates the view model's MutableStateFlow fields with compareAndSet retry loops, so a concurrent
 * writer between read and write only causes another attempt rather than a lost update. Choosing a
 * model updates, in order, the room's enabled platforms, the per-platform status map, the active
 * selection and the session mode, then clears slot states and starts a background job. The other
 * actions rename the room, transform the UI state or set the pending message.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

public final class ChatActionHandler implements ValueTransform {
    public final int kind;
    public final ChatLaunchViewModel viewModel;

    public ChatActionHandler(ChatLaunchViewModel chatLaunchViewModel, int i) {
        this.kind = i;
        this.viewModel = chatLaunchViewModel;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0: {
                ModelSelectionOption modelSelectionOption = (ModelSelectionOption) obj;
                modelSelectionOption.getClass();
                String str = modelSelectionOption.platformUid;
                String str2 = modelSelectionOption.model;
                ChatLaunchViewModel chatLaunchViewModel = this.viewModel;
                MutableStateFlow sessionMode = chatLaunchViewModel.sessionMode;
                str.getClass();
                str2.getClass();
                // The model name is trimmed, so " x " matches a model whose modelId is "x", and a
                // blank or whitespace-only name ends the action with no change.
                String string = StringUtils.trim(str2).toString();
                if (StringUtils.isBlank(string)) {
                    return UnitValue.instance;
                }
                // Finds the first session item whose platformId equals the untrimmed platform uid
                // and whose modelId equals the trimmed name. If none matches, nothing is updated.
                Iterator iterator = ((Iterable) chatLaunchViewModel.sessionItems.getValue()).iterator();
                AvailableChatModel availableChatModel;
                while (true) {
                    if (!iterator.hasNext()) {
                        availableChatModel = null;
                        break;
                    }
                    AvailableChatModel candidate = (AvailableChatModel) iterator.next();
                    if (Objects2.areEqual(candidate.platformId, str) && Objects2.areEqual(candidate.modelId, string)) {
                        availableChatModel = candidate;
                        break;
                    }
                }
                if (availableChatModel == null) {
                    return UnitValue.instance;
                }
                String platformName = availableChatModel.platformId;
                String modelName = availableChatModel.modelId;
                ModelDescriptor currentDescriptor = (ModelDescriptor) sessionMode.getValue();
                // The new descriptor is derived from the current session mode and the chosen
                // platform and model, and the same object is then stored in the status map, the
                // active selection, the session mode and the job.
                ModelDescriptor updatedDescriptor = DiffUtils.withModel(availableChatModel.platform, currentDescriptor, modelName);
                ChatPlatformConfig chatPlatformConfig = new ChatPlatformConfig(platformName, modelName, updatedDescriptor);
                MutableStateFlow chatState = chatLaunchViewModel.chatState;
                Object value;
                ChatRoomV2 chatRoomV2;
                do {
                    value = chatState.getValue();
                    chatRoomV2 = (ChatRoomV2) value;
                    // The platform is appended only when it is missing, so enabledPlatforms gets
                    // no duplicates.
                    if (!chatRoomV2.enabledPlatforms.contains(str)) {
                        chatRoomV2 = ChatRoomV2.copyWith(chatRoomV2, 0, null, ListExtensions.plus(chatRoomV2.enabledPlatforms, str), 0L, 0L, 27);
                    }
                } while (!chatState.compareAndSet(value, chatRoomV2));
                MutableStateFlow sessionStatuses = chatLaunchViewModel.sessionStatuses;
                Map updatedStatuses;
                do {
                    value = sessionStatuses.getValue();
                    Map statuses = (Map) value;
                    // An empty map becomes a one-entry map. Otherwise the map is copied and the
                    // platform's entry is added or replaced, leaving the stored map itself
                    // unmodified.
                    if (statuses.isEmpty()) {
                        updatedStatuses = Collections.singletonMap(platformName, chatPlatformConfig);
                    } else {
                        LinkedHashMap statusesCopy = new LinkedHashMap(statuses);
                        statusesCopy.put(platformName, chatPlatformConfig);
                        updatedStatuses = statusesCopy;
                    }
                } while (!sessionStatuses.compareAndSet(value, updatedStatuses));
                MutableStateFlow activeSession = chatLaunchViewModel.activeSession;
                do {
                    // The loop ignores the old value and just retries until the new selection is
                    // stored.
                    value = activeSession.getValue();
                } while (!activeSession.compareAndSet(value, new ActiveModelSelection(platformName, modelName, updatedDescriptor)));
                do {
                    value = sessionMode.getValue();
                } while (!sessionMode.compareAndSet(value, updatedDescriptor));
                MutableStateFlow slotStates = chatLaunchViewModel.slotStates;
                do {
                    value = slotStates.getValue();
                } while (!slotStates.compareAndSet(value, EmptyListValue.instance));
                // The model-selection job runs in the view model's scope, so it is cancelled with
                // the view model.
                CoroutineLauncher.launch(ViewModelScope.of(chatLaunchViewModel), null, null, new ModelSelectionJob(chatLaunchViewModel, availableChatModel, updatedDescriptor, null, 0), 3);
                chatLaunchViewModel.stopLoading();
                // The session is opened only when an error message is still set after loading has
                // stopped.
                if (chatLaunchViewModel.errorMessage.getValue() != null) {
                    chatLaunchViewModel.openSession();
                }
                return UnitValue.instance;
            }
            case 1: {
                String str3 = (String) obj;
                str3.getClass();
                MutableStateFlow chatState = this.viewModel.chatState;
                // Renaming applies only to a room with a positive id. Otherwise neither the state
                // nor the title job is touched.
                if (((ChatRoomV2) chatState.getValue()).roomId > 0) {
                    while (true) {
                        Object value = chatState.getValue();
                        ChatRoomV2 chatRoomV2 = (ChatRoomV2) value;
                        if (chatState.compareAndSet(value, ChatRoomV2.copyWith(chatRoomV2, 0, str3, null, 0L, 0L, 29))) {
                            break;
                        }
                    }
                    // The title job runs after the in-memory room already carries the new title.
                    CoroutineLauncher.launch(ViewModelScope.of(this.viewModel), null, null, new TitleUpdateJob(this.viewModel, str3, null, 1), 3);
                }
                return UnitValue.instance;
            }
            case 2: {
                ValueTransform valueTransform = (ValueTransform) obj;
                Json logTag = ChatLaunchViewModel.JSON;
                valueTransform.getClass();
                MutableStateFlow uiState = this.viewModel.uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, valueTransform.transform(value)));
                return UnitValue.instance;
            }
            case 3: {
                String str4 = (String) obj;
                MutableStateFlow pendingMessage = this.viewModel.pendingMessage;
                do {
                } while (!pendingMessage.compareAndSet(pendingMessage.getValue(), str4));
                return UnitValue.instance;
            }
            // Any kind other than 0 to 3 behaves exactly like kind 3.
            default: {
                String str5 = (String) obj;
                MutableStateFlow pendingMessage = this.viewModel.pendingMessage;
                do {
                } while (!pendingMessage.compareAndSet(pendingMessage.getValue(), str5));
                return UnitValue.instance;
            }
        }
    }
}
