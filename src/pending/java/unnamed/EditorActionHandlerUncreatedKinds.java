/*
 * Routes a one-argument callback by caseIndex. Each case casts the argument and the stored
 * receiver to the types that case expects. It then calls a method on the receiver, launches a
 * coroutine in the receiver's scope, or computes a value. The receiver, name and signature are
 * fixed at construction, so a caller must pair each caseIndex with a receiver of the matching
 * type, or the cast in transform throws ClassCastException. Most cases return Unit. Cases 4, 5, 6,
 * 22, 23, 24 and 27 return a computed value, which for 22 and 27 can be null.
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

/**
 * Second copy, not built: the cases of EditorActionHandler that no first-commit app file creates (its ChatLaunchViewModel
 * cases 7-15 and 17, the room's, stay in EditorActionHandler; case 4 is created only by ComposeHelpersLibraryCopies),
 * moved here verbatim (session 8). Case 18 went back in session 9 (ComposeLambda5 8 creates it), case 16 (toggleItem) in
 * session 10 (the chat list's rows in ChatListDrawerPane create it).
 */
final class EditorActionHandlerUncreatedKinds extends FunctionReference implements ValueTransform {
   /**
    * Selects the branch taken by transform and never changes after construction. Any value without
    * its own case, such as 7 through 18 or anything above 28, runs the default branch, which
    * expects a PlatformSessionViewModel receiver and a Number argument.
    */
   public final int caseIndex;

   /**
    * Binds viewModel as the receiver with arity 1. transform later casts the receiver to whatever
    * type the chosen case needs, so the caller must choose a caseIndex whose branch accepts this
    * receiver.
    */
   public EditorActionHandlerUncreatedKinds(ChatLaunchViewModel viewModel, int caseIndex) {
      // Only case 13 maps to selectContextRangeStart; every other case is reported as
      // removeMessageEditFile.
      super(1, viewModel, ChatLaunchViewModel.class, caseIndex == 13 ? "selectContextRangeStart" : "removeMessageEditFile", caseIndex == 13 ? "selectContextRangeStart(Ljava/lang/Integer;)V" : "removeMessageEditFile(Ljava/lang/String;)V", 0, 0);
      this.caseIndex = caseIndex;
   }

   /**
    * Passes every reference field straight to the super constructor, so any receiver object can be
    * paired with any caseIndex; matching them is the caller's duty.
    */
   public EditorActionHandlerUncreatedKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object transform(Object value) {
      int caseIndex = this.caseIndex;
      Iterable empty = EmptyList.instance;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (caseIndex) {
         case 0: {
            boolean enabled = (Boolean) value;
            SessionState state = (SessionState) receiver;
            // Read before the branch because the disable path clears this set at the end even when
            // no job exists.
            ValueSet pending = state.pendingValues;

            // Enabling pauses only. Disabling relaunches every pending value and the current one,
            // then clears both before resuming, so nothing is launched twice.
            if (enabled) {
               state.pause();
            } else {
               // Without a job nothing is relaunched, but the pending set and the current value
               // are still discarded and the state resumed below.
               if (state.job != null) {
                  Object[] keys = pending.keys;
                  long[] control = pending.control;
                  // control holds one long per group of eight slots, and groups 0 through
                  // lastGroup are scanned. With three words that is groups 0 and 1; with fewer
                  // than two words lastGroup is negative and the scan is skipped.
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

                           // On the last group, slots is 7: group - lastGroup is 0, its complement
                           // is -1, and -1 >>> 31 is 1. On an earlier group the difference is
                           // negative, its complement is non-negative, and the shift gives 0, so
                           // slots is 8.
                           for (int slot = 0; slot < slots; slot++) {
                              // A control byte below 128 marks a full slot, and its key sits at
                              // group * 8 + slot.
                              if ((word & 0xffL) < 128L) {
                                 // Example: group 2, slot 5 reads keys[21], because 2 << 3 is 16.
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

                        // Needed on its own because a last group with no full slot skips the inner
                        // loop and so never reaches the slots != 8 break.
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }

                  // The current value is launched apart from the set, so it is relaunched even
                  // when the set is empty.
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
         // Cases 1, 2 and 3 run the same code: each hands the PlatformConfig to selectModel on a
         // ModelSettingsViewModel receiver.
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
         // Cases 4 and 5 return whatever handle returns for the continuation, unchanged.
         case 4: {
            Continuation completion = (Continuation) value;
            return ((SuspendHandler) receiver).handle(completion);
         }
         case 5: {
            Continuation completion = (Continuation) value;
            return ((SuspendHandler) receiver).handle(completion);
         }
         // Returns whether the receiver map holds the string as a key; LinkedHashMap accepts a
         // null key, so a null string is simply looked up.
         case 6: {
            String s = (String) value;
            return ((LinkedHashMap) receiver).containsKey(s);
         }
         case 19: {
            Config config = (Config) value;
            ProviderViewModel viewModel = (ProviderViewModel) receiver;
            // A stored selection wins. Only when none is stored is one built from the first listed
            // model with Config.AUTO. With no models at all, the case returns without selecting
            // anything.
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

            // Only the platform and model names are read from the selection; the config argument
            // is what is passed on.
            viewModel.selectModel(selection.platformName, selection.modelName, config);
            return unit;
         }
         case 20: {
            TableInvalidationHub hub = (TableInvalidationHub) receiver;
            ReentrantLock lock = hub.lock;
            lock.lock();

            Iterable observers;
            try {
               // Copying to a list while the lock is held gives a snapshot that later changes to
               // hub.observers cannot disturb, and the lock is released before the snapshot is
               // walked.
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
            // Example: "42" returns 42; "4a", "" and null return null; "99999999999" returns null
            // because it does not fit in an int.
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
            // Example: with blocked {a} and allowed {a, b}, "b" passes and "a" is rejected. A name
            // in neither set is rejected too, so only allowed names can pass.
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
            // Retries until compareAndSet succeeds. If another writer changes the state between
            // the read and the write, the loop rereads it and recomputes the toggle instead of
            // writing over the newer value.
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
            // Launches in the view model's scope and returns Unit at once, without waiting for the
            // work.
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
            // Only paths that match datePattern are considered. Group 1 of the match is parsed as
            // an ISO local date, and a path with no match returns null.
            MatchResult match = PreferenceStore.datePattern.find(sourcePath);
            if (match != null) {
               Object parsed;
               // Catching Throwable keeps a malformed date or a missing group from escaping
               // transform; the Failure only marks that parsing failed.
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
                  // The digest is taken over the raw bytes, and the text is decoded as UTF-8 from
                  // the same bytes, so both describe the same content.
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
            // Reached by every caseIndex without its own branch, including 7 through 18.
            int index = ((Number) value).intValue();
            PlatformSessionViewModel viewModel = (PlatformSessionViewModel) receiver;
            PlatformConfig target = (PlatformConfig) viewModel.pendingTarget.getValue();
            // With no pending target, nothing is stored and the settings state is left unchanged.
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
