package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorActionHandler extends FunctionReference implements ValueTransform {
   public final int caseIndex;

   public EditorActionHandler(ChatLaunchViewModel viewModel, int caseIndex) {
      // Only case 13 maps to selectContextRangeStart; every other case is reported as
      // removeMessageEditFile.
      super(1, viewModel, ChatLaunchViewModel.class, caseIndex == 13 ? "selectContextRangeStart" : "removeMessageEditFile", caseIndex == 13 ? "selectContextRangeStart(Ljava/lang/Integer;)V" : "removeMessageEditFile(Ljava/lang/String;)V", 0, 0);
      this.caseIndex = caseIndex;
   }

   public EditorActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object transform(Object value) {
      int caseIndex = this.caseIndex;
      Iterable empty = EmptyList.instance;
      Unit unit = Unit.instance;
      Object receiver = this.receiver;
      switch (caseIndex) {
         case 0: {
            boolean enabled = (Boolean) value;
            SessionState state = (SessionState) receiver;
            ValueSet pending = state.pendingValues;

            // Enabling pauses only. Disabling relaunches every pending value and the current one,
            // then clears both before resuming, so nothing is launched twice.
            if (enabled) {
               state.pause();
            } else {
               if (state.job != null) {
                  Object[] keys = pending.keys;
                  long[] control = pending.control;
                  int lastGroup = control.length - 2;
                  // Scans the control bytes group by group and launches an action for every occupied slot.
                  if (lastGroup >= 0) {
                     int group = 0;

                     while (true) {
                        long word = control[group];
                        // The expression differs from the high-bit constant when a group has at
                        // least one slot below 0x80; all-empty or all-deleted groups are skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // The last group yields fewer than 8 slots, so the loop stops there;
                           // earlier groups yield all 8.
                           int slots = 8 - (~(group - lastGroup) >>> 31);

                           for (int slot = 0; slot < slots; slot++) {
                              // A control byte below 128 marks a full slot, and its key sits at
                              // group * 8 + slot.
                              if ((word & 0xffL) < 128L) {
                                 LongValue pendingValue = (LongValue) keys[(group << 3) + slot];
                                 CoroutineLauncher.launch(
                                       state.scope(),
                                       null,
                                       null,
                                       new ValueAction(state, pendingValue, null, 0),
                                       3
                                 );
                              }

                              // Moves the next slot's control byte into the low 8 bits.
                              word >>= 8;
                           }

                           if (slots != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }

                  LongValue current = state.pendingValue;
                  if (current != null) {
                     CoroutineLauncher.launch(
                           state.scope(),
                           null,
                           null,
                           new ValueAction(state, current, null, 1),
                           3
                     );
                  }
               }

               pending.clear();
               state.pendingValue = null;
               state.resume();
            }
            return unit;
         }
         case 1: {
            PlatformConfig config = (PlatformConfig) value;
            ((ModelSettingsViewModel) receiver).selectModel(config);
            return unit;
         }
         case 2: {
            PlatformConfig config = (PlatformConfig) value;
            ((ModelSettingsViewModel) receiver).selectModel(config);
            return unit;
         }
         case 3: {
            PlatformConfig config = (PlatformConfig) value;
            ((ModelSettingsViewModel) receiver).selectModel(config);
            return unit;
         }
         case 4: {
            Continuation completion = (Continuation) value;
            return ((SuspendHandler) receiver).handle(completion);
         }
         case 5: {
            Continuation completion = (Continuation) value;
            return ((SuspendHandler) receiver).handle(completion);
         }
         case 6: {
            String s = (String) value;
            return ((LinkedHashMap) receiver).containsKey(s);
         }
         case 7: {
            String s = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow downloads = viewModel.downloads;

            ChatAttachmentDraft found = null;
            Iterator iterator = ((List) downloads.getValue()).iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (Objects2.equalsSafe(((ChatAttachmentDraft) next).sourceFilePath, s)) {
                  found = (ChatAttachmentDraft) next;
                  break;
               }
            }

            // The prepared copy is deleted before the draft's own files, and only for the first
            // draft with a matching source path.
            if (found != null) {
               String prepared = found.preparedFilePath;
               if (prepared != null) {
                  FileCleaner.instance.delete(prepared);
               }
            }

            if (found != null) {
               ChatLaunchViewModel.deleteAttachmentFiles(found);
            }

            Object current;
            ArrayList remaining;
            // The filter is recomputed on each retry, so concurrent changes to the downloads are
            // not lost. Every draft with the path is removed, not just the first.
            do {
               current = downloads.getValue();
               Iterable items = (List) current;
               remaining = new ArrayList<>();
               for (Object item : items) {
                  if (!Objects2.equalsSafe(((ChatAttachmentDraft) item).sourceFilePath, s)) {
                     remaining.add(item);
                  }
               }
            } while (!downloads.compareAndSet(current, remaining));

            viewModel.finishSessionCreation();
            return unit;
         }
         case 8: {
            SelectedTextSkill skill = (SelectedTextSkill) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            Iterable skills = (Iterable) viewModel.oneShotSkills.getValue();
            ArrayList remaining = new ArrayList<>();

            // Removes every skill equal to the given one, not only the first match.
            for (Object item : skills) {
               if (!Objects2.equalsSafe((SelectedTextSkill) item, skill)) {
                  remaining.add(item);
               }
            }

            viewModel.saveOneShotSkills(remaining);
            return unit;
         }
         case 9: {
            SessionTextSkillBindings bindings = (SessionTextSkillBindings) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new CollectStep(bindings, viewModel, null, 21), 3);
            return unit;
         }
         case 10: {
            Config config = (Config) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow statuses = viewModel.sessionStatuses;
            MutableStateFlow items = viewModel.sessionItems;
            MutableStateFlow activeSession = viewModel.activeSession;
            ActiveSelection selection = (ActiveSelection) activeSession.getValue();

            // Prefer the active selection, then the first enabled platform whose configured model matches.
            AvailableChatModel model = null;
            // A selection with no matching item falls through to the second search.
            if (selection != null) {
               for (Object item : (Iterable) items.getValue()) {
                  AvailableChatModel candidate = (AvailableChatModel) item;
                  if (Objects2.equalsSafe(candidate.platformName, selection.platformName)
                        && Objects2.equalsSafe(candidate.modelName, selection.modelName)) {
                     model = candidate;
                     break;
                  }
               }
            }

            if (model == null) {
               for (Object item : (Iterable) items.getValue()) {
                  AvailableChatModel candidate = (AvailableChatModel) item;
                  // Platforms the chat has not enabled are skipped even when their model matches.
                  if (!((ChatRoomV2) viewModel.chatState.getValue()).enabledPlatforms.contains(candidate.platformName)) {
                     continue;
                  }
                  ChatPlatformConfig platformConfig = (ChatPlatformConfig) ((Map) statuses.getValue()).get(candidate.platformName);
                  if (Objects2.equalsSafe(platformConfig != null ? platformConfig.model : null, candidate.modelName)) {
                     model = candidate;
                     break;
                  }
               }
            }

            if (model != null) {
               PlatformConfig platform = model.platform;
               String platformName = model.platformName;
               String modelName = model.modelName;
               // The change applies only when the catalog still knows the model; otherwise the
               // handler does nothing.
               if (!ModelCatalog.findModel(platform, modelName).models.isEmpty()) {
                  Config safeConfig = ModelCatalog.toSafeConfig(platform, config, modelName);
                  ChatPlatformConfig platformConfig = new ChatPlatformConfig(platformName, modelName, safeConfig);

                  Object currentStatuses;
                  Map updated;
                  do {
                     currentStatuses = statuses.getValue();
                     Map map = (Map) currentStatuses;
                     // An empty map is replaced by a singleton. Otherwise the map is copied, so
                     // the map the flow currently holds is never mutated.
                     if (map.isEmpty()) {
                        updated = Collections.singletonMap(platformName, platformConfig);
                     } else {
                        AbstractMap copy = new LinkedHashMap<>(map);
                        copy.put(platformName, platformConfig);
                        updated = copy;
                     }
                  } while (!statuses.compareAndSet(currentStatuses, updated));

                  Object currentSelection;
                  do {
                     currentSelection = activeSession.getValue();
                  } while (!activeSession.compareAndSet(currentSelection, new ActiveSelection(platformName, modelName, safeConfig)));

                  MutableStateFlow sessionMode = viewModel.sessionMode;
                  Object currentMode;
                  do {
                     currentMode = sessionMode.getValue();
                  } while (!sessionMode.compareAndSet(currentMode, safeConfig));

                  CoroutineLauncher.launch(
                        ViewModelScopes.viewModelScope(viewModel),
                        null,
                        null,
                        new ModelSyncCoroutine(viewModel, model, safeConfig, null, 1),
                        3
                  );
               }
            }

            return unit;
         }
         case 11: {
            String s = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow resultState = viewModel.resultState;
            ChatStateSnapshot snapshot = (ChatStateSnapshot) resultState.getValue();
            Iterable drafts;
            if (snapshot != null) {
               drafts = snapshot.drafts;
            } else {
               drafts = null;
            }

            ChatAttachmentDraft found = null;
            // A missing snapshot is searched as an empty list, so no files are deleted.
            Iterator iterator = (drafts != null ? drafts : empty).iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (Objects2.equalsSafe(((ChatAttachmentDraft) next).sourceFilePath, s)) {
                  found = (ChatAttachmentDraft) next;
                  break;
               }
            }

            if (found != null) {
               String prepared = found.preparedFilePath;
               if (prepared != null) {
                  FileCleaner.instance.delete(prepared);
               }
            }

            if (found != null) {
               ChatLaunchViewModel.deleteAttachmentFiles(found);
            }

            Object current;
            ChatStateSnapshot updated;
            do {
               current = resultState.getValue();
               ChatStateSnapshot currentSnapshot = (ChatStateSnapshot) current;
               if (currentSnapshot != null) {
                  Iterable currentDrafts = currentSnapshot.drafts;
                  ArrayList remaining = new ArrayList<>();
                  for (Object item : currentDrafts) {
                     if (!Objects2.equalsSafe(((ChatAttachmentDraft) item).sourceFilePath, s)) {
                        remaining.add(item);
                     }
                  }
                  updated = ChatStateSnapshot.copy(currentSnapshot, remaining);
               } else {
                  // A snapshot that has become null stays null; drafts are filtered only while one
                  // exists.
                  updated = null;
               }
            } while (!resultState.compareAndSet(current, updated));

            return unit;
         }
         case 12: {
            String s = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow resultState = viewModel.resultState;
            ChatStateSnapshot snapshot = (ChatStateSnapshot) resultState.getValue();
            Iterable drafts;
            if (snapshot != null) {
               drafts = snapshot.drafts;
            } else {
               drafts = null;
            }

            ChatAttachmentDraft found = null;
            Iterator iterator = (drafts != null ? drafts : empty).iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (Objects2.equalsSafe(((ChatAttachmentDraft) next).sourceFilePath, s)) {
                  found = (ChatAttachmentDraft) next;
                  break;
               }
            }

            if (found != null) {
               String prepared = found.preparedFilePath;
               if (prepared != null) {
                  FileCleaner.instance.delete(prepared);
               }
            }

            if (found != null) {
               ChatLaunchViewModel.deleteAttachmentFiles(found);
            }

            Object current;
            ChatStateSnapshot updated;
            do {
               current = resultState.getValue();
               ChatStateSnapshot currentSnapshot = (ChatStateSnapshot) current;
               if (currentSnapshot != null) {
                  Iterable currentDrafts = currentSnapshot.drafts;
                  ArrayList remaining = new ArrayList<>();
                  for (Object item : currentDrafts) {
                     if (!Objects2.equalsSafe(((ChatAttachmentDraft) item).sourceFilePath, s)) {
                        remaining.add(item);
                     }
                  }
                  updated = ChatStateSnapshot.copy(currentSnapshot, remaining);
               } else {
                  updated = null;
               }
            } while (!resultState.compareAndSet(current, updated));

            return unit;
         }
         case 13: {
            Integer rangeStart = (Integer) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow sheetState = viewModel.errorMessage;
            ContextRangeSheetState sheet = (ContextRangeSheetState) sheetState.getValue();
            if (sheet != null && sheet.strategy.enabled) {
               if (rangeStart != null) {
                  List turns = sheet.turns;
                  // An empty turn list rejects any start value. A null start skips this check and
                  // clears the start.
                  if (turns != null && turns.isEmpty()) {
                     return unit;
                  }

                  // Only a start that matches one of the turns is accepted.
                  Iterator iterator = turns.iterator();
                  // Returns when no turn's user message id equals the start, leaving the sheet
                  // unchanged.
                  do {
                     if (!iterator.hasNext()) {
                        return unit;
                     }
                  } while (((ContextRangeTurn) iterator.next()).userMessageId != rangeStart.intValue());
               }

               Object current;
               ContextRangeSheetState currentSheet;
               do {
                  current = sheetState.getValue();
                  currentSheet = (ContextRangeSheetState) current;
               } while (!sheetState.compareAndSet(current, currentSheet != null ? ContextRangeSheetState.copy(currentSheet, null, rangeStart, AnchorState.NONE, 0, 207) : null));

               int roomId = ((ChatRoomV2) viewModel.chatState.getValue()).roomId;
               // The request is sent only for a saved room (id above 0). The sheet is updated
               // either way.
               if (roomId > 0) {
                  String platformUid = sheet.platformUid;
                  CoroutineLauncher.launch(
                        ViewModelScopes.viewModelScope(viewModel),
                        null,
                        null,
                        new RequestCoroutine(viewModel, rangeStart, roomId, platformUid, null),
                        3
                  );
               }
            }

            return unit;
         }
         case 14: {
            MessageV2 message = (MessageV2) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            // Counts refreshes; this field is not part of any state flow.
            viewModel.refreshCount += 1L;
            MutableStateFlow resultState = viewModel.resultState;

            Object current;
            ArrayList drafts;
            ChatRole role;
            do {
               current = resultState.getValue();
               Iterable attachments = message.attachments;
               drafts = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(attachments, 10));

               // Every attachment of the message becomes a draft already in the Ready state.
               for (ChatAttachment attachment : (Iterable<ChatAttachment>) attachments) {
                  drafts.add(new ChatAttachmentDraft(
                        attachment.sourcePath,
                        attachment.preparedPath,
                        attachment,
                        attachment.mimeType,
                        PreparationState.Ready,
                        false,
                        384
                  ));
               }

               role = ChatRole.USER;
            } while (!resultState.compareAndSet(current, new ChatStateSnapshot(message, role, null, null, drafts)));

            return unit;
         }
         case 15: {
            String query = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow searchQuery = viewModel.searchQuery;

            Object current;
            do {
               // The query is set, then syncing is set to true, as two steps; observers may see
               // one before the other.
               current = searchQuery.getValue();
            } while (!searchQuery.compareAndSet(current, query));

            MutableStateFlow isSyncing = viewModel.isSyncing;

            Object syncing;
            do {
               syncing = isSyncing.getValue();
            } while (!isSyncing.compareAndSet(syncing, Boolean.TRUE));

            return unit;
         }
         case 16: {
            ((ProviderViewModel) receiver).toggleItem(((Number) value).intValue());
            return unit;
         }
         case 17: {
            String s = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            return viewModel.isManagedPath(s);
         }
         case 18: {
            PlatformKind kind = (PlatformKind) value;
            PlatformSessionViewModel viewModel = (PlatformSessionViewModel) receiver;
            PlatformConfig target = (PlatformConfig) viewModel.pendingTarget.getValue();
            if (target != null) {
               PlatformConfig updated = PlatformConfig.copy(target, null, false, null, null, null, null, null, null, 0, null, null, null, kind.name(), 131071);
               CoroutineLauncher.launch(
                     ViewModelScopes.viewModelScope(viewModel),
                     null,
                     null,
                     new ContinuationWorker(viewModel, updated, null, 7),
                     3
               );
            }
            return unit;
         }
         case 19: {
            Config config = (Config) value;
            ProviderViewModel viewModel = (ProviderViewModel) receiver;
            ActiveSelection selection = (ActiveSelection) viewModel.mutableSelectedModel.getValue();
            if (selection == null) {
               AvailableChatModel first = (AvailableChatModel) CollectionsKt.firstOrNull(
                     CollectKt.getContentListOrEmpty((ContentList) viewModel.mutableModels.getValue())
               );
               if (first != null) {
                  selection = new ActiveSelection(first.platformName, first.modelName, Config.AUTO);
               }

               if (selection == null) {
                  return unit;
               }
            }

            viewModel.selectModel(selection.platformName, selection.modelName, config);
            return unit;
         }
         case 20: {
            TableInvalidationHub hub = (TableInvalidationHub) receiver;
            ReentrantLock lock = hub.lock;
            lock.lock();

            Iterable observers;
            try {
               observers = CollectionsKt.toList((Iterable) hub.observers.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = observers.iterator();
            // An observer present at this point ends in an exception thrown outside the lock; only
            // an empty observer set returns normally.
            if (iterator.hasNext()) {
               ((TableObserver) iterator.next()).getClass();
               throw null;
            }

            return unit;
         }
         case 21: {
            Throwable error = (Throwable) value;
            ((ErrorReporter) receiver).report(error);
            return unit;
         }
         case 22: {
            String s = (String) value;
            if (s != null) {
               // Only non-empty strings made of digits are parsed.
               boolean digitsOnly = s.length() > 0;
               // Character.isDigit also accepts non-ASCII digits, which the integer parse may then
               // reject.
               for (int i = 0; digitsOnly && i < s.length(); i++) {
                  if (!Character.isDigit(s.charAt(i))) {
                     digitsOnly = false;
                  }
               }

               if (!digitsOnly) {
                  s = null;
               }

               if (s != null) {
                  Integer number = StringsKt.toIntOrNull(s);
                  // Values too large for an int parse to null, so such input also yields null.
                  if (number != null && number >= 0) {
                     return number;
                  }
               }
            }

            return null;
         }
         case 23: {
            String path = (String) value;
            return PathValidator.isValidPath(path);
         }
         case 24: {
            ToolDescriptor descriptor = (ToolDescriptor) value;
            ToolState state = (ToolState) receiver;
            ToolFilter filter = state.filter;
            String name = descriptor.name;
            // A blocked name is rejected even when it is also allowed.
            return !filter.blockedNames.contains(name)
                  && filter.allowedNames.contains(name);
         }
         case 25: {
            String s = (String) value;
            ChatViewModel viewModel = (ChatViewModel) receiver;
            MutableStateFlow uiState = viewModel.uiState;

            Object current;
            ToolState state;
            Set selected;
            do {
               current = uiState.getValue();
               state = (ToolState) current;
               selected = state.selected;
            } while (!uiState.compareAndSet(
                  current,
                  ToolState.copy(
                        state,
                        null,
                        null,
                        null,
                        selected.contains(s)
                              ? SetsKt.minus(selected, s)
                              : SetsKt.plus(selected, s),
                        false,
                        23
                  )
            ));

            return unit;
         }
         case 26: {
            String s = (String) value;
            ChatViewModel viewModel = (ChatViewModel) receiver;
            CoroutineLauncher.launch(
                  ViewModelScopes.viewModelScope(viewModel),
                  null,
                  null,
                  new ContinuationWorker(2, null, viewModel, s, false),
                  3
            );
            return unit;
         }
         case 27: {
            MemoryFileContent content = (MemoryFileContent) value;
            String sourcePath = content.sourcePath;
            byte[] bytes = content.bytes;
            MatchResult match = PreferenceStore.datePattern.find(sourcePath);
            if (match != null) {
               Object parsed;
               try {
                  parsed = LocalDate.parse(
                        (CharSequence) ((MatchGroupCollection) match.getMatchList()).get(1),
                        DateTimeFormatter.ISO_LOCAL_DATE
                  );
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               // A date that fails to parse gives null, the same as a path without a date.
               LocalDate date = (LocalDate) (parsed instanceof Failure ? null : parsed);
               if (date != null) {
                  String digest = CoroutineScopes.digestHex(bytes);
                  Charset charset = StandardCharsets.UTF_8;
                  String text = new String(bytes, charset);
                  return new ParsedFile(sourcePath, digest, date, text);
               }
            }

            return null;
         }
         case 28: {
            ChatEvent event = (ChatEvent) value;
            EditorViewModel viewModel = (EditorViewModel) receiver;
            // Events of type IncompleteIdentity are ignored.
            if (!(event instanceof IncompleteIdentity)) {
               CoroutineLauncher.launch(
                     ViewModelScopes.viewModelScope(viewModel),
                     null,
                     null,
                     new PageLoadCoroutine(viewModel, event, null),
                     3
               );
            }

            return unit;
         }
         default: {
            int index = ((Number) value).intValue();
            PlatformSessionViewModel viewModel = (PlatformSessionViewModel) receiver;
            PlatformConfig target = (PlatformConfig) viewModel.pendingTarget.getValue();
            if (target != null) {
               // A negative index is clamped to 0 before it is stored.
               viewModel.handleEvent(
                     PlatformConfig.copy(
                           target, null, false, null, null, null, null, null, null, index < 0 ? 0 : index, null, null, null, null, 253951
                     )
               );
               MutableStateFlow settingsState = viewModel.settingsState;

               Object current;
               do {
                  current = settingsState.getValue();
               } while (!settingsState.compareAndSet(current, SearchState.copy((SearchState) current, false, false, false, false, false, false, false, false, 191)));
            }

            return unit;
         }
      }
   }
}
