/*
 * Turns a list handed to transform into a background load. For a non-empty list it raises the
 * shared loading state to true, then launches an ItemsLoadingAction in the captured scope with the
 * context, the list, the repository and that same state. An empty list does neither. Every call
 * returns the unit singleton, so the caller gets nothing back from the launched work.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a background load for a non-empty list; mode picks how the loading flag is set and which
 * action variant is launched.
 */
public final class ItemsLoadingHandler implements ValueTransform {
   /**
    * Each non-empty call launches a fresh coroutine here, so two calls with non-empty lists start
    * two separate loads.
    */
   public final CoroutineScope scope;
   /**
    * The same state object is both set here and passed into the action, so the handler and the
    * launched work hold one shared flag.
    */
   public final MutableState loadingState;
   public final Context context;
   public final BinaryOperation repository;
   /**
    * Fixed at construction and read on every call. Any value outside 0 to 4 takes the default
    * branch, so mode 7 behaves like the last case and launches variant 1.
    */
   public final int mode;

   public ItemsLoadingHandler(CoroutineScope scope, MutableState loadingState, Context context, BinaryOperation repository, int mode) {
      this.mode=mode;
      this.scope = scope;
      this.loadingState = loadingState;
      this.context = context;
      this.repository = repository;
   }

   @Override
   public final Object transform(Object value) {
      CoroutineScope scope1 = this.scope;
      MutableState loadingState1 = this.loadingState;
      Context context1 = this.context;
      BinaryOperation repository1 = this.repository;
      switch (mode) {
         case 0:
            {
               // The cast throws ClassCastException if the value is not a List, before any state
               // is touched.
               List notSaved = (List) value;

               // This call throws NullPointerException on a null value, so a null input fails
               // before the flag is raised or anything is launched.
               notSaved.getClass();
               // With an empty list the flag keeps its current value and no action is built.
               if (!notSaved.isEmpty()) {
                  // The flag is raised before launching so the UI shows loading before any work
                  // has started.
                  loadingState1.setValue(Boolean.TRUE);
                  // The final 3 is passed through to launch unchanged.
                  TraceHandlerCompatKt.launch(scope1,
                     null, null,
                     new ItemsLoadingAction(context1, notSaved,
                        repository1, loadingState1, null, 0), 3);
               }
               // The same singleton is returned whether or not a load was started.
               return UnitValue.instance;
            }
         // Identical to mode 0, action variant 0.
         case 1:
            {
               List notSaved = (List) value;

               notSaved.getClass();
               if (!notSaved.isEmpty()) {
                  loadingState1.setValue(Boolean.TRUE);
                  TraceHandlerCompatKt.launch(scope1,
                     null, null,
                     new ItemsLoadingAction(context1, notSaved,
                        repository1, loadingState1, null, 0), 3);
               }
               return UnitValue.instance;
            }
         case 2:
            {
               List notSaved = (List) value;

               notSaved.getClass();
               // The emptiness check guards the flag setter as well as the launch in this branch
               // too.
               if (!notSaved.isEmpty()) {
                  // Modes 2 and 3 set the flag through setBooleanFlag and launch action variants 4
                  // and 3.
                  TagEditorComposables.setBooleanFlag(loadingState1, true);
                  TraceHandlerCompatKt.launch(scope1,
                     null, null,
                     new ItemsLoadingAction(context1, notSaved,
                        repository1, loadingState1, null, 4), 3);
               }
               return UnitValue.instance;
            }
         case 3:
            {
               List notSaved = (List) value;

               notSaved.getClass();
               if (!notSaved.isEmpty()) {
                  TagEditorComposables.setBooleanFlag(loadingState1, true);
                  TraceHandlerCompatKt.launch(scope1,
                     null, null,
                     new ItemsLoadingAction(context1, notSaved,
                        repository1, loadingState1, null, 3), 3);
               }
               return UnitValue.instance;
            }
         case 4:
            {
               List notSaved = (List) value;

               notSaved.getClass();
               if (!notSaved.isEmpty()) {
                  // Mode 4 and any other mode use setBooleanValue, with variants 2 and 1
                  // respectively.
                  TagEditorComposables.setBooleanValue(loadingState1, true);
                  TraceHandlerCompatKt.launch(scope1,
                     null, null,
                     new ItemsLoadingAction(context1, notSaved,
                        repository1, loadingState1, null, 2), 3);
               }
               return UnitValue.instance;
            }
         // Reached for every mode not matched above, including negative ones.
         default:
            {
               List notSaved = (List) value;

               notSaved.getClass();
               if (!notSaved.isEmpty()) {
                  TagEditorComposables.setBooleanValue(loadingState1, true);
                  TraceHandlerCompatKt.launch(scope1,
                     null, null,
                     new ItemsLoadingAction(context1, notSaved,
                        repository1, loadingState1, null, 1), 3);
               }
               // Returned even when the list was empty and nothing was launched.
               return UnitValue.instance;
            }
      }
   }
}
