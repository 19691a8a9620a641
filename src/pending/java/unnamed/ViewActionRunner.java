/*
 * Callback whose transform performs one of four actions, chosen by the classId fixed at
 * construction. It can run a value source on the view's thread, invalidate the action mode,
 * invalidate its content rect, or start the helper and return a HostAction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

public final class ViewActionRunner implements Callback {
   public final int classId;
   public final ContentHost host;

   public ViewActionRunner(ContentHost host, int classId) {
      this.classId = classId;
      this.host = host;
   }

   // classId selects which of the host's callbacks this instance performs
   @Override
   public final Object transform(Object input) {
      int classId=this.classId;
      Unit unit= UnitValue.instance;
      ContentHost contentHost= this.host;


         switch(classId){
             case 0:
                 ValueSource handleV2 = (ValueSource) input;
                 View viewV2 = contentHost.view;
                 Handler handler = viewV2.getHandler();
                 // run directly on the view's looper, otherwise post to its handler
                 if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                     handleV2.getValue2();
                 } else {
                     Handler viewHandler = viewV2.getHandler();
                     if (viewHandler != null) {
                         viewHandler.post(new DeferredTask(2, handleV2));
                     }
                 }
                 return unit;
             case 1:
                 ActionMode viewActionMode = contentHost.actionMode;
                 // Cases 1 and 2 do nothing while actionMode is null.
                 if (viewActionMode != null) {
                     viewActionMode.invalidate();
                 }
                 return unit;
             case 2:
                 ActionMode contentActionMode = contentHost.actionMode;
                 if (contentActionMode != null) {
                     contentActionMode.invalidateContentRect();
                 }
                 return unit;
             default:
                 ContentEvent event = (ContentEvent) input;
                 // Any classId other than 0, 1 or 2 lands here. Unlike the other cases, it returns
                 // a HostAction rather than the unit value.
                 contentHost.helper.start();
                 return new HostAction(4, contentHost);
         }
   }
}
