/*
 * Dispatches one-argument callbacks to view-model actions, choosing the action by the caseIndex
 * fixed at construction. Each case casts the receiver to ChatLaunchViewModel, ProviderViewModel or
 * PlatformSessionViewModel and the argument to that case's type. It then updates MutableStateFlow
 * state through read-and-compareAndSet retry loops, or launches a coroutine in the view model's
 * scope. Attachment-removal cases delete the prepared and attachment files before dropping drafts
 * from state. Most cases return Unit; case 17 returns the result of the path check.
 */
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

public final class EditorActionHandler extends FunctionReference implements Callback {
   /**
    * Selects the branch in transform; it must agree with the receiver and argument types that
    * branch casts to, or transform fails with ClassCastException.
    */
   public final int caseIndex;

   /**
    * Binds the receiver with arity 1; caseIndex 13 records the selectContextRangeStart reference
    * and every other index records removeMessageEditFile, while the behaviour itself still comes
    * from caseIndex alone.
    */
   public EditorActionHandler(ChatLaunchViewModel viewModel, int caseIndex) {
      super(1, viewModel, ChatLaunchViewModel.class, caseIndex == 13 ? "selectContextRangeStart" : "removeMessageEditFile", caseIndex == 13 ? "selectContextRangeStart(Ljava/lang/Integer;)V" : "removeMessageEditFile(Ljava/lang/String;)V", 0, 0);
      this.caseIndex = caseIndex;
   }

   /**
    * Passes all reference metadata through unchanged, so the caller picks the name and signature
    * that fit caseIndex.
    */
   public EditorActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.caseIndex = caseIndex;
   }

   /**
    * Runs the branch for caseIndex with value as its single argument; an index without a branch
    * throws IllegalStateException naming that index.
    */
   @Override
   public final Object transform(Object value) {
      int caseIndex = this.caseIndex;
      // Iterated instead of the drafts when no snapshot exists, so the searches in cases 11 and 12
      // then find nothing.
      Iterable empty = EmptyList.instance;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (caseIndex) {
         // Removes the download draft whose sourceFilePath equals the argument, deleting its files
         // first, and then finishes session creation.
         case 7: {
            String s = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow downloads = viewModel.downloads;

            // Only the first draft with the matching path has its files deleted; the filter below
            // still drops every draft with that path.
            ChatAttachmentDraft found = null;
            Iterator iterator = ((List) downloads.getValue()).iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (Objects2.equalsSafe(((ChatAttachmentDraft) next).sourceFilePath, s)) {
                  found = (ChatAttachmentDraft) next;
                  break;
               }
            }

            if (found != null) {
               String prepared = found.preparedFilePath;
               // A draft may have no prepared copy; then only its attachment files are deleted.
               if (prepared != null) {
                  FileCleaner.instance.delete(prepared);
               }
            }

            if (found != null) {
               ChatLaunchViewModel.deleteAttachmentFiles(found);
            }

            Object current;
            ArrayList remaining;
            // Rebuilds the filtered list from the latest value on each try, so a draft added by
            // another writer survives when compareAndSet fails and the loop repeats. Example:
            // paths [a, b, a] with argument a leave [b].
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
         // Drops every one-shot skill equal to the argument and persists the rest through
         // saveOneShotSkills; a skill that is not present leaves the list unchanged, but it is
         // still saved.
         case 8: {
            SelectedTextSkill skill = (SelectedTextSkill) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            Iterable skills = (Iterable) viewModel.oneShotSkills.getValue();
            ArrayList remaining = new ArrayList<>();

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
            // Hands the bindings to a CollectStep coroutine launched in the view-model scope; this
            // case changes no state itself.
            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new CollectStep(bindings, viewModel, null, 21), 3);
            return unit;
         }
         case 10: {
            // Applies a config to one model: the model named by the active selection, else the
            // first model on an enabled platform whose stored status names that same model.
            // Example: selection (p1, m2) with an item (p1, m2) picks that item; with no
            // selection, item (p2, m5) is picked when p2 is enabled and statuses[p2].model is m5.
            Config config = (Config) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow statuses = viewModel.sessionStatuses;
            MutableStateFlow items = viewModel.sessionItems;
            MutableStateFlow activeSession = viewModel.activeSession;
            ActiveModelSelection selection = (ActiveModelSelection) activeSession.getValue();

            // Prefer the active selection, then the first enabled platform whose configured model matches.
            AvailableChatModel model = null;
            if (selection != null) {
               for (Object item : (Iterable) items.getValue()) {
                  AvailableChatModel candidate = (AvailableChatModel) item;
                  // Matching on both platform and model keeps a same-named model on another
                  // platform from being picked.
                  if (Objects2.equalsSafe(candidate.platformId, selection.platformName)
                        && Objects2.equalsSafe(candidate.modelId, selection.modelName)) {
                     model = candidate;
                     break;
                  }
               }
            }

            if (model == null) {
               for (Object item : (Iterable) items.getValue()) {
                  AvailableChatModel candidate = (AvailableChatModel) item;
                  // Skips items whose platform is not enabled in the current chat room state.
                  if (!((ChatRoomV2) viewModel.chatState.getValue()).enabledPlatforms.contains(candidate.platformId)) {
                     continue;
                  }
                  ChatPlatformConfig platformConfig = (ChatPlatformConfig) ((Map) statuses.getValue()).get(candidate.platformId);
                  // A platform with no status entry compares a null model, so it matches only a
                  // candidate whose modelId is also null.
                  if (Objects2.equalsSafe(platformConfig != null ? platformConfig.model : null, candidate.modelId)) {
                     model = candidate;
                     break;
                  }
               }
            }

            if (model != null) {
               PlatformConfig platform = model.platform;
               String platformName = model.platformId;
               String modelName = model.modelId;
               // Nothing changes when the catalog lists no models for this platform and model
               // name; every write below depends on that match.
               if (!ModelCatalog.findModel(platform, modelName).models.isEmpty()) {
                  // The converted config is shared by the status entry, the selection and the
                  // session mode set below.
                  ModelDescriptor safeConfig = ModelCatalog.toSafeConfig(platform, config, modelName);
                  ChatPlatformConfig platformConfig = new ChatPlatformConfig(platformName, modelName, safeConfig);

                  Object currentStatuses;
                  Map updated;
                  do {
                     currentStatuses = statuses.getValue();
                     Map map = (Map) currentStatuses;
                     // An empty map is replaced by a singleton; otherwise a LinkedHashMap copy
                     // keeps the existing order and put replaces any earlier entry for the
                     // platform, so the map read from the flow is never mutated.
                     if (map.isEmpty()) {
                        updated = Collections.singletonMap(platformName, platformConfig);
                     } else {
                        AbstractMap copy = new LinkedHashMap<>(map);
                        copy.put(platformName, platformConfig);
                        updated = copy;
                     }
                  } while (!statuses.compareAndSet(currentStatuses, updated));

                  // Replaces the selection whatever it held; the loop only retries until the write
                  // lands.
                  Object currentSelection;
                  do {
                     currentSelection = activeSession.getValue();
                  } while (!activeSession.compareAndSet(currentSelection, new ActiveModelSelection(platformName, modelName, safeConfig)));

                  // Session mode takes the same converted config, keeping it in step with the
                  // status map and the selection.
                  MutableStateFlow sessionMode = viewModel.sessionMode;
                  Object currentMode;
                  do {
                     currentMode = sessionMode.getValue();
                  } while (!sessionMode.compareAndSet(currentMode, safeConfig));

                  // Launched only after the three state writes above have completed.
                  CoroutineLauncher.launch(
                        ViewModelScopes.viewModelScope(viewModel),
                        null,
                        null,
                        new ModelSelectionJob(viewModel, model, safeConfig, null, 1),
                        3
                  );
               }
            }

            return unit;
         }
         // Removes the snapshot draft with the argument's source path, deleting its files first;
         // with no snapshot nothing is found and the state stays null.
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
            // Filters the latest snapshot on each try and keeps its other fields through
            // ChatStateSnapshot.copy; a snapshot cleared in the meantime stays null.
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
         // Same removal as case 11: delete the first matching draft's files, then drop all drafts
         // with that path from the snapshot.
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
            // Retries against the latest snapshot so concurrent edits to it are not overwritten by
            // a stale copy.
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
         // Sets the start of the context range, only when a sheet exists and its strategy is
         // enabled; a null argument clears the start without checking the turns.
         case 13: {
            Integer rangeStart = (Integer) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow sheetState = viewModel.contextRangeSheet;
            ContextRangeSheetState sheet = (ContextRangeSheetState) sheetState.getValue();
            if (sheet != null && sheet.strategy.enabled) {
               if (rangeStart != null) {
                  List turns = sheet.turns;
                  // An empty turn list accepts no start, so the call returns without changes.
                  if (turns != null && turns.isEmpty()) {
                     return unit;
                  }

                  // Only a start that matches one of the turns is accepted.
                  Iterator iterator = turns.iterator();
                  // Scans the turns for a userMessageId equal to the argument and returns
                  // unchanged if none matches. Example: turns with ids 4 and 9 accept 9 but reject
                  // 5.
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
               // Only a room with a positive id gets a request; the sheet change above happens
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
         // Loads a message into the result snapshot as a USER entry, turning each attachment into
         // a Ready draft that reuses its source and prepared paths and its mime type.
         case 14: {
            MessageV2 message = (MessageV2) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            // Incremented once per call, before the state write, even when the loop below retries.
            viewModel.refreshCount += 1L;
            MutableStateFlow resultState = viewModel.resultState;

            Object current;
            ArrayList drafts;
            ChatRole role;
            do {
               current = resultState.getValue();
               Iterable attachments = message.attachments;
               // Presizes the list from the attachment count, using 10 when the size is not known.
               drafts = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(attachments, 10));

               for (AttachmentRef attachment : (Iterable<AttachmentRef>) attachments) {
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
         // Stores the search query and then sets isSyncing to true, in that order, so the query is
         // already in place when the flag turns on.
         case 15: {
            String query = (String) value;
            ChatLaunchViewModel viewModel = (ChatLaunchViewModel) receiver;
            MutableStateFlow searchQuery = viewModel.searchQuery;

            Object current;
            do {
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
            // The only case that returns something other than Unit: the receiver's answer for this
            // path.
            return viewModel.isManagedPath(s);
         }
         // Stores the compaction mode on a copy of the pending target and saves it through a
         // ContinuationWorker coroutine; with no pending target nothing happens.
         case 18: {
            CompactionMode kind = (CompactionMode) value;
            PlatformSessionViewModel viewModel = (PlatformSessionViewModel) receiver;
            PlatformConfig target = (PlatformConfig) viewModel.pendingTarget.getValue();
            if (target != null) {
               // The mode is passed as its enum name string, not as the enum itself.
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
         default:
            throw new IllegalStateException("EditorActionHandler has no case " + caseIndex + " here (the cases nothing creates are in EditorActionHandlerUncreatedKinds)");
      }
   }
}
