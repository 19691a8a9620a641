/*
 * Composable content that draws a bordered banner surface and fills it with an AnimatedBannerBody.
 * The invoke method builds a modifier from startAlpha and endAlpha and a 1-unit border in toColor.
 * It then wraps the list, spec and both content transforms in a keyed composable lambda and passes
 * everything, with shape and fromColor, to BannerSurface.show.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AnimatedBannerContent implements TriFunction {
   public final float startAlpha;
   public final float endAlpha;
   public final ShapeSpec shape;
   public final long fromColor;
   public final long toColor;
   public final List items;
   public final ModelSelectionOption spec;
   public final ModelDescriptor animationSpec;
   public final ValueTransform leadingContent;
   public final ValueTransform trailingContent;

   public AnimatedBannerContent(float startAlpha, float endAlpha, ShapeSpec shape, long fromColor, long toColor, List items, ModelSelectionOption spec, ModelDescriptor animationSpec, ValueTransform leadingContent, ValueTransform trailingContent) {
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
      this.shape = shape;
      this.fromColor = fromColor;
      this.toColor = toColor;
      this.items = items;
      this.spec = spec;
      this.animationSpec = animationSpec;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // startAlpha is used as the fillMax fraction and endAlpha as a padding value, so these names
      // do not describe alpha here.
      Modifier bannerModifier = DpKt.padding(DpKt.fillMax(ModifierCompanion.INSTANCE, this.startAlpha), 0.0F, this.endAlpha, 1);
      // The border uses toColor, while fromColor is passed below as the surface color.
      BorderStroke border = ContextRunner.borderStroke(1.0F, this.toColor);
      // The fixed key ties this lambda to a stable slot across recompositions, and the body
      // receives items, spec, animationSpec and both content transforms.
      ComposableLambda content = FileUtils.composableLambda(1223331081, new AnimatedBannerBody(this.items, this.spec, this.animationSpec, this.leadingContent, this.trailingContent), composer);
      BannerSurface.show(bannerModifier, this.shape, this.fromColor, 0L, 0.0F, 0.0F, border, content, composer, 12804096, 8);
      return UnitValue.instance;
   }
}
