/*
 * Wraps a LayoutInput as a key whose equality and hash cover only what affects text layout. That
 * covers the text, the layout-relevant style, placeholders, max lines, soft wrap, overflow,
 * density, layout direction, font resolver and constraints. equals checks these field by field.
 * hashCode folds matching values into a chain multiplied by 31 at each step, so keys that compare
 * equal also hash alike.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class TextStyleKey {
   public final LayoutInput input;

   public TextStyleKey(LayoutInput input) {
      this.input = input;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TextStyleKey) {
         LayoutInput input = this.input;
         AnnotatedString text = input.text;
         LayoutInput that = ((TextStyleKey)other).input;
         // Style is compared with layoutEquals, so only attributes that affect layout count;
         // fontResolver is compared by identity.
         if (Objects2.equal(text, that.text) && input.style.layoutEquals(that.style) && Objects2.equal(input.placeholders, that.placeholders)
               && input.maxLines == that.maxLines && input.softWrap == that.softWrap && input.overflow == that.overflow
               && Objects2.equal(input.density, that.density) && input.layoutDirection == that.layoutDirection
               && input.fontResolver == that.fontResolver && ConstraintsHelperKt.sameConstraints(input.constraints, that.constraints)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      LayoutInput input = this.input;
      // The hash covers only the span attributes that affect layout, so it stays consistent with
      // layoutEquals: keys that are equal hash the same.
      int textHash = input.text.hashCode() * 31;
      TextStyle style = input.style;
      SpanAttributes span = style.span;
      long size = span.size;
      // kinds, none and unset are read and never used in the hash.
      TextUnitKind[] kinds = TextUnits.KINDS;
      // Each nullable span attribute adds 0 when it is null. Null and a present value whose hash
      // is 0 therefore give the same result, which is still consistent with equals.
      int hash = Long.hashCode(size) * 31;
      WeightValue weight = span.weight;
      int none = 0;
      // Weight adds its raw value rather than the result of a hashCode call.
      hash = (hash + (weight != null ? weight.value : 0)) * 31;
      SlantValue slant = span.slant;
      hash = (hash + (slant != null ? Integer.hashCode(slant.value) : 0)) * 31;
      SynthesisValue synthesis = span.synthesis;
      hash = (hash + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
      FamilyRef family = span.family;
      hash = (hash + (family != null ? family.hashCode() : 0)) * 31;
      String featureSettings = span.featureSettings;
      hash = (hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31;
      // Spacing is a packed long, so it is folded in through addLong instead of the null-checked
      // pattern; background below is handled the same way.
      hash = HashBuilder.addLong(span.spacing, hash, 31);
      ShiftValue shift = span.shift;
      hash = (hash + (shift != null ? Float.hashCode(shift.value) : 0)) * 31;
      GeometricTransform transform = span.transform;
      hash = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
      LocaleSet locales = span.locales;
      hash = (hash + (locales != null ? locales.items.hashCode() : 0)) * 31;
      long background = span.background;
      int unset = ColorValues.UNSET;
      hash = HashBuilder.addLong(background, hash, 31);
      PlatformSpan platform = span.platform;
      hash = (hash + (platform != null ? platform.hashCode() : 0)) * 31;
      // Paragraph style is hashed as one object, unlike the span, which is taken apart attribute
      // by attribute.
      hash = (style.paragraph.hashCode() + hash) * 31;
      PlatformTextStyle platformStyle = style.platform;
      // This one expression adds the platform style (0 when null), then the text hash computed at
      // the start, then placeholders, maxLines and softWrap. These follow the order in which
      // equals checks text, style, placeholders, maxLines and softWrap.
      hash = HashBuilder.addBoolean((HashBuilder.addObject((hash + (platformStyle != null ? platformStyle.hashCode() : none) + textHash) * 31, 31, input.placeholders) + input.maxLines) * 31, 31, input.softWrap);
      hash = TextHashUtil.addInt(input.overflow, hash, 31);
      hash = (input.density.hashCode() + hash) * 31;
      hash = (input.layoutDirection.hashCode() + hash) * 31;
      // fontResolver is hashed with hashCode while equals compares it by identity. The same object
      // always gives the same hash, so equal keys still hash alike.
      hash = (input.fontResolver.hashCode() + hash) * 31;
      // Constraints are packed into a long and hashed as one value.
      return Long.hashCode(input.constraints) + hash;
   }
}
