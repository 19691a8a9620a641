/*
 * Supplies a long through getDuration, chosen by kind: kind 0 reads a TimingSource with fallbacks,
 * and any other kind returns the dashPhase of a BorderSpec source.
 */
package unnamed;

public final class DurationProvider implements TextLayoutCallback {
   public final int kind;
   public final Object source;

   public DurationProvider(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final long getDuration() {
      int kind = this.kind;
      Object source = this.source;
      long value;
      switch(kind) {
      case 0:
         TimingSource timingSource = (TimingSource)source;
         value = timingSource.timing.currentValue();
         long unspecified = 16L;
         // When the current value equals 16, the code tries the color of a RippleConfiguration
         // found under ErrorKeys.LOCAL; if that is missing or also 16, it takes the value found
         // under DefaultEncoderHolder.DEFAULT_ENCODER.
         if (value == unspecified) {
            RippleConfiguration configuration = (RippleConfiguration)Objects2.find(timingSource, ErrorKeys.LOCAL);
            if (configuration != null) {
               value = configuration.color;
               if (value != unspecified) {
                  break;
               }
            }

            value = ((ColorUtils2)Objects2.find(timingSource, DefaultEncoderHolder.DEFAULT_ENCODER)).value;
         }
         break;
      default:
         value = ((BorderSpec)source).dashPhase;
      }

      return value;
   }
}
