/*
 * A two-argument callback that re-runs one of two composable layout functions with values captured
 * at construction. Each constructor fixes code: 1 for the ProviderStore and ProviderContext form,
 * 0 for the LongBinaryOp form. invoke casts its first argument to Composer and passes the captured
 * values to ColorUtils.layout for 0 or TokenCounterFactory.layoutWithStore otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ProviderLambda extends IntValueBase implements BinaryOperation {
   // selects which composable is re-invoked
   public final int code;
   public final Anchor scope;
   public final Modifier provider;
   public final ValueTransform factory;
   public final Object context;
   public final Object store;
   public final ComposableLambda5 config;
   public final int index;

   /**
    * context and store are kept as plain Objects and cast back in invoke, so their types must
    * match what code selects.
    */
   public ProviderLambda(Anchor scope, ValueTransform factory, Modifier provider, ProviderStore store, ProviderContext context, ComposableLambda5 config, int index) {
      super(2);
      this.code = 1;
      this.scope = scope;
      this.provider = (Modifier)provider;
      this.factory = (ValueTransform)factory;
      this.store = store;
      this.context = context;
      this.config = config;
      this.index = index;
   }

   public ProviderLambda(Anchor scope, Modifier provider, ValueTransform factory, LongBinaryOp context, ValueTransform store, ComposableLambda5 config, int index) {
      super(2);
      this.code = 0;
      this.scope = scope;
      this.provider = (Modifier)provider;
      this.factory = (ValueTransform)factory;
      this.context = context;
      this.store = store;
      this.config = config;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int code = this.code;
      Unit unit = UnitValue.instance;
      int index = this.index;
      Object context = this.context;
      Object store = this.store;
      switch (code) {
         case 0:
            Composer layoutComposer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // index | 1 sets the lowest bit before ComposeUiUtils.spreadBitPairs, so an index of 4
            // becomes 5.
            ColorUtils.layout(this.scope, this.provider, this.factory, (LongBinaryOp)context, (ValueTransform)store, this.config, layoutComposer, ComposeUiUtils.spreadBitPairs(index | 1));
            return unit;
         default:
            Composer storeComposer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = ComposeUiUtils.spreadBitPairs(index | 1);
            // Argument order differs from case 0: factory comes before provider, and store before
            // context.
            TokenCounterFactory.layoutWithStore(this.scope, this.factory, this.provider, (ProviderStore)store, (ProviderContext)context, this.config, storeComposer, changed);
            return unit;
      }
   }
}
