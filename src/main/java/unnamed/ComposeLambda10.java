/*
 * Two-argument callback whose behaviour is picked by kind and which works on the single
 * MutableState it captures. Kind 3 merges a list with a selection scope into the stored list. Kind
 * 4 stores a transform origin computed from two integer rectangles. Kind 10 acts as a composable
 * body that renders a button bound to the state. Any other kind throws IllegalStateException when
 * applied.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.MenuKt;
import androidx.compose.ui.unit.IntRect;

public final class ComposeLambda10 implements BinaryOperation {
   public final int kind;
   public final MutableState state;

   public ComposeLambda10(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object apply(Object first, Object second) {
      int kind = this.kind;
      Modifier modifier = ModifierCompanion.INSTANCE;
      Object empty = ComposerHolder.EMPTY;
      Unit unit = UnitValue.instance;
      MutableState state = this.state;
      switch(kind) {
      case 3: {
         List list = (List)first;
         TextSkillSelectionScope scope = (TextSkillSelectionScope)second;
         // Each getClass call throws NullPointerException on a null argument, so a null input
         // fails before the state is read or written.
         list.getClass();
         scope.getClass();
         // The current list is read from the state, merged with the new list under the given
         // scope, and written back, so afterwards the state holds the merged result.
         state.setValue(EntryListCodec.mergeEntries((List)state.getValue(), list, scope));
         return unit;
      }
      case 4: {
         // calculateTransformOrigin returns the origin packed into a long, and TransformOrigins.of
         // wraps it before it is stored.
         long combined = MenuKt.calculateTransformOrigin((IntRect)first, (IntRect)second);
         state.setValue(TransformOrigins.of(combined));
         return unit;
      }
      case 10: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // When the low two bits of changed equal 2, the inputs are unchanged and shouldExecute
         // may allow a skip; in that case skipToGroupEnd keeps the composer's group structure
         // consistent.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object onClick = composer.rememberedValue();
            // rememberedValue returns the EMPTY sentinel only on the first run at this slot, so
            // the StateAction is created once and later recompositions reuse the same click
            // handler.
            if (onClick == empty) {
               onClick = new StateAction(state, 11);
               composer.updateRememberedValue(onClick);
            }

            ColorUtils.button((ValueSource)onClick, null, false, null, AppThemeDefaults.resolveElevation(composer), null, CoroutineLauncher.iconButtonContent, composer, 805306374, 494);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default:
         throw new IllegalStateException("ComposeLambda10: no case " + kind);
      }
   }
}
