/*
 * Supplies the composable content of an icon action button. When the composer lets the group run,
 * invoke looks up a remembered click handler and passes it with an icon to a54.q; otherwise it
 * skips the group. A new IconActionLambdas is built from the captured callback, state and value
 * only if the callback changed or nothing is stored yet. The variant picks the icon and the
 * variant number given to the handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variants 0 and 1 differ only in the action variant number and the icon they show.
 */
public final class ComposeLambda implements Function2<Object, Object, Object> {

   /**
    * 0 selects case 0, with firstIcon and handler variant 0. Any other value takes the default
    * case, which uses secondIcon and handler variant 1.
    */
   public final int mSwitchField;
   public final Function1 mThis0Field;
   public final kh4 mThis2Field;
   public final ky4 mThis1Field;

   public ComposeLambda(final Function1 callback, final kh4 state, final ky4 value, final int variant) {
      this.mSwitchField = variant;
      this.mThis0Field = callback;
      this.mThis2Field = state;
      this.mThis1Field = value;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Unit unit = Unit.INSTANCE;
      // fx0.a is compared with the remembered value to tell that no handler has been stored yet.
      re empty = fx0.a;
      switch (this.mSwitchField) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Skips the body when the composer reports nothing changed, then calls S() instead.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean callbackChanged = composer.f(this.mThis0Field);
               Object onClick = composer.rememberedValue();
               // The click lambda is cached in the composer and rebuilt only when the callback
               // changes or no value is stored yet.
               if (callbackChanged || onClick == empty) {
                  onClick = new IconActionLambdas(this.mThis0Field, this.mThis2Field, this.mThis1Field, 0);
                  composer.updateRememberedValue(onClick);
               }
               // Every argument except the handler, oc6.i(composer) and the icon is a fixed value,
               // so only those three can differ between calls.
               a54.q((Function0) onClick, null, false, null, oc6.i(composer), null, IconContents.firstIcon, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean callbackChanged = composer.f(this.mThis0Field);
               Object onClick = composer.rememberedValue();
               if (callbackChanged || onClick == empty) {
                  onClick = new IconActionLambdas(this.mThis0Field, this.mThis2Field, this.mThis1Field, 1);
                  composer.updateRememberedValue(onClick);
               }
               a54.q((Function0) onClick, null, false, null, oc6.i(composer), null, IconContents.secondIcon, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
