/*
 * Composable helper that creates one child layout node per TextItem and calls each item's content
 * function with the plain text between its start and end. Every node uses one shared measure
 * policy instance, remembered in each item's slot. The function registers itself for restart with
 * its original arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

public abstract class ItemListRenderer {
   /**
    * A pair of two empty lists, built once when the class loads.
    */
   public static final GenericPair defaultTextStyle;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      defaultTextStyle = new GenericPair(empty, empty);
   }

   /**
    * changed carries caller flags: bits 2 and 4 describe text, bits 16 and 32 describe items.
    * Where the caller left a pair zero, the composer is asked; 4 or 32 means changed, 2 or 16
    * unchanged.
    */
   public static final void renderItems(AnnotatedString text, List items, Composer composer, int changed) {
      composer.startRestartGroup(-1794596951);
      int dirty;
      if((changed & 6) == 0) {
         int textFlag;
         if(composer.changed(text)) {
            textFlag = 4;
         } else {
            textFlag = 2;
         }

         dirty = textFlag | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         int itemsFlag;
         if(composer.changedInstance(items)) {
            itemsFlag = 32;
         } else {
            itemsFlag = 16;
         }

         dirty |= itemsFlag;
      }

      // Skips only when dirty & 19 equals 18, meaning both arguments are unchanged and bit 1 is
      // clear; dirty 18 skips, while dirty 20 (text changed) runs.
      if(composer.shouldExecute(((dirty & 19) ^ 18) != 0, dirty & 1)) {
         int size = items.size();

         for(int index = 0; index < size; ++index) {
            TextItem item = (TextItem)items.get(index);
            ContentFunction3 content = (ContentFunction3)item.content;
            int start = item.start;
            int end = item.end;
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet; the shared policy is stored there
            // once.
            if(remembered == CompositionMarkers.EMPTY) {
               remembered = PolicyHolder.INSTANCE;
               composer.updateRememberedValue(remembered);
            }

            MeasurePolicy policy = (MeasurePolicy)remembered;
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RecomposeScopeImplKt.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeOps.CONSTRUCTOR;
            composer.beginNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            TextUtilsKt.set(composer, ComposeUiNodeOps.SET_MEASURE_POLICY, policy);
            TextUtilsKt.set(composer, ComposeUiNodeOps.SET_LOCALS, locals);
            TextUtilsKt.setKeyHash(composer, keyHash, ComposeUiNodeOps.SET_KEY_HASH);
            TextUtilsKt.invokeUpdate(composer, ComposeUiNodeOps.ON_UPDATE);
            TextUtilsKt.set(composer, ComposeUiNodeOps.SET_MODIFIER, materialized);
            // start must not exceed end, and end must lie within the text; the plain text of that
            // range is the content function's first argument.
            content.apply(text.subSequence(start, end).getText(), composer, 0);
            composer.endNode();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A non-null scope means this group can recompose on its own, and it is given
      // RenderItemsRestart with the original text, items and flags.
      if(scope != null) {
         scope.updateScope(new RenderItemsRestart(text, items, changed, 0));
      }

   }
}
