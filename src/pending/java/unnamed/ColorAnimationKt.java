/*
 * Animates a packed color value in Compose through AnimateKt.animateValue. A color-space-specific
 * two-way converter is remembered in the composition and rebuilt only when the color space
 * changes. A default spring spec and the label "ColorAnimation" are used when the caller's
 * defaults mask flags them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ColorAnimationKt {
   public static final OffsetFilter DEFAULT_OFFSET;

   public static final ValueHolder rememberColorAnimation(long color, OffsetFilter spec, String label, Composer composer, int changed, int defaults) {
      OffsetFilter resolvedSpec = spec;
      // Bit 2 of defaults means the caller omitted spec.
      if ((defaults & 2) != 0) {
         resolvedSpec = DEFAULT_OFFSET;
      }

      String resolvedLabel = label;
      // Bit 4 of defaults means the caller omitted label.
      if ((defaults & 4) != 0) {
         resolvedLabel = "ColorAnimation";
      }

      // composer.changed must be called on every composition so the slot table stays aligned, even
      // when a value is already cached.
      boolean colorSpaceChanged = composer.changed(Color2.colorSpace(color));
      Object cached = composer.rememberedValue();
      // The cached converter is reused unless it has never been stored or the color space differs
      // from the last composition.
      if (colorSpaceChanged || cached == ComposerConstants.EMPTY) {
         AnimationSpecs toVector = AnimationSpecs.DEFAULT;
         ValueProvider fromVector = new ValueProvider(8, Color2.colorSpace(color));
         LazyHolder converter = new LazyHolder(toVector, fromVector);
         composer.updateRememberedValue(converter);
         cached = converter;
      }

      // The caller's change flags are shifted and masked before being passed on as animateValue's
      // change flags.
      return AnimateKt.animateValue(new Color2(color), (LazyHolder)cached, resolvedSpec, (Object)null, resolvedLabel, composer, changed << 6 & 57344, 8);
   }

   static {
      // The shared default spring spec, used when bit 2 of defaults is set.
      DEFAULT_OFFSET = SpringSpecs.spring(0.0F, 0.0F, null, 7);
   }
}
