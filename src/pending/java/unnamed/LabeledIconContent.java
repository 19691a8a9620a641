/*
 * Emits, as a composable callback, a box that fills the width, has 24 padding and centres its
 * content. The box holds one surface with 14 rounded corners, coloured from the captured
 * ThemeColors with a thin outline border, size-limited and shifted by offset. Inside the surface,
 * the captured content is rendered through a ContentLambda wrapper.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class LabeledIconContent implements BinaryOperation {
   public final float offset;
   public final ThemeColors item;
   public final ComposableLambda5 content;

   public LabeledIconContent(float offset, ThemeColors item, ComposableLambda5 content) {
      this.offset = offset;
      this.item = item;
      this.content = content;
   }

   @Override
   public final Object apply(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier padded = ComposeHelpers.padDefaults(DpKt.fill(modifier, 1.0F), 24.0F, 0.0F, 2);
         MeasurePolicy measurePolicy = BoxLayouts.box(Alignments.center, false);
         // The box node is written out by hand: the key hash, composition locals and remembered
         // modifier are gathered before the node opens, then applied to it.
         int keyHash = Long.hashCode(composer.compositionKey);
         CompositionLocalMap locals = composer.getCompositionLocals();
         Modifier materialized = CoroutineLauncher.remember(composer, padded);
         UiNode.Companion.getClass();
         PlatformOptions construct = NodeConstructors.construct;
         // Opens the node that endNode closes once the surface is emitted; anything emitted in
         // between becomes its child.
         composer.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused and only its properties are set again.
         if(composer.getInserting()) {
            composer.createNode(construct);
         } else {
            composer.useNode();
         }

         TextRange.set(composer, NodeConstructors.setMeasurePolicy, measurePolicy);
         TextRange.set(composer, NodeConstructors.setLocals, locals);
         TextRange.setInt(composer, keyHash, NodeConstructors.setKeyHash);
         TextRange.init(composer, NodeConstructors.onAttach);
         TextRange.set(composer, NodeConstructors.setModifier, materialized);
         // Modifier order matters: the size limit is applied first, then the offset, then the
         // fill.
         Modifier surfaceModifier = DpKt.fill(DpKt.offset(DpKt.sizeIn(modifier, 0.0F, 380.0F, 1), 0.0F, this.offset, 1), 1.0F);
         CornerSize shape = Shapes.rounded(14.0F);
         ThemeColors item = this.item;
         ContentLambda body = new ContentLambda(this.content, 4);
         SurfaceComponents.create(surfaceModifier, shape, item.surface, item.onSurface, 0.0F, 16.0F, ContextRunner.border(0.5F, item.outline), FileUtils.composableLambda(1320341074, body, composer), composer, 12804096, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
