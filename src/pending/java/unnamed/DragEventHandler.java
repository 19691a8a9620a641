/*
 * Android drag listener that wraps each DragEvent once per call and forwards it to a DragState and
 * a set of DragListeners. When a drag starts it runs a traversal from the state to find out
 * whether any target accepts the drag, then notifies every registered listener. Enter, location,
 * exit and drop events go only to the state. The end event goes to the state and then empties the
 * listener set.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragSource
{
   public final DragState state;
   public final ListenerSet listeners;
   public final DragModifier modifier;

   public final boolean onDrag(View view, DragEvent event)
   {
      DragEventWrapper wrapper = new DragEventWrapper(event);
      DragState dragState;
      switch(event.getAction())
      {
         // Action 1 is ACTION_DRAG_STARTED. Its return value tells Android whether this view wants
         // further events for this drag.
         case 1:
         {
            dragState = this.state;

            BooleanFlag accepted = new BooleanFlag(0);
            DragTraversal traversal = new DragTraversal(wrapper, dragState, accepted, 1);
            // The rest of the traversal is dispatched only when the first visit returns
            // ContinueTraversal.
            if(traversal.traverse(dragState) == TraversalResult.ContinueTraversal)
            {
               TextRange.dispatchTraversal(dragState, traversal);
            }

            // accepted is read only after the traversal has run, so it holds whatever the
            // traversal set.
            boolean result = accepted.value;
            ElementIterator2 iterator = new ElementIterator2(listeners);
            while(iterator.hasNext())
            {
               ((DragListener)iterator.next()).onDragEvent(wrapper);
            }
            return result;
         }
         case 5:
         {
            this.state.onDragEntered(wrapper);
            return false;
         }
         case 2:
         {
            this.state.onDragLocation(wrapper);
            return false;
         }
         case 6:
         {
            this.state.onDragExited(wrapper);
            return false;
         }
         case 3:
         {
            // Drop is the only action whose result comes from the state. Android uses it as the
            // drop result.
            return this.state.onDrop(wrapper);
         }
         case 4:
         {
            this.state.onDragEnded(wrapper);
            // The listeners are cleared after onDragEnded has run, so the next drag starts with an
            // empty set.
            this.listeners.clear();
            return false;
         }
         default:
         {
            return false;
         }
      }
   }

   public DragEventHandler()
   {
      this.state = new DragState(null, 3);
      this.listeners = new ListenerSet();
      this.modifier = new DragModifier(this);
   }
}
