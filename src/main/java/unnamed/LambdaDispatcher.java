/*
 * Acts as a two-argument composable callback whose behaviour is chosen by a kind number fixed at
 * construction, with state as its captured value. Only kind 2 is handled: it shows one of two
 * string resources as text, depending on whether the captured ActionKind is GOOGLE. Every other
 * kind throws.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.content.ClipData;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class LambdaDispatcher implements BinaryOperation {
   public final Object state;
   public final int kind;

   /**
    * The tag argument is ignored and only kind and state are stored, so this builds the same
    * object as the two-argument constructor.
    */
   public LambdaDispatcher(int tag, int kind, Object state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      OffsetUtils style = null;
      String text = null;
      Object result = null;
      Unit unit = UnitValue.instance;
      Object state = this.state;
      switch(kind) {
         case 2: {
            ActionKind provider = (ActionKind)state;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // The low two bits of flags are the change bits passed in by the caller; when the
            // composer declines to execute, skipToGroupEnd keeps the previous output.
            if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               if(provider == ActionKind.GOOGLE) {
                  // Each branch has its own replace-group key, so switching provider replaces the
                  // emitted text instead of reusing it.
                  composer.startReplaceGroup(1748683783);
                  TextComponents.text(ResourceStrings.stringResource(2131558484, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1748782766);
                  TextComponents.text(ResourceStrings.stringResource(2131558428, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            throw new IllegalStateException("LambdaDispatcher has no kind " + kind + " here (the kinds nothing creates are in LambdaDispatcherUncreatedKinds)");
         }
      }
   }

   public LambdaDispatcher(int kind, Object state) {
      this.kind = kind;
      this.state = state;
   }
}
