/*
 * Coroutine context element whose kind field selects its key: kind 0 reports KEY, kind 1 reports
 * FIRST, and any other kind reports itself. Lookup, key removal and combining go through
 * ContextDefaults in the same way for every kind. Folding applies the operation once to the
 * initial value and this element. Two shared instances exist: FIRST with kind 1 and SECOND with
 * kind 2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineElementKind implements CoroutineContext.Element, CoroutineKey {
   public static final Lock KEY = new Lock(4);
   public static final CoroutineElementKind FIRST = new CoroutineElementKind(1);
   public static final CoroutineElementKind SECOND = new CoroutineElementKind(2);
   public final int kind;

   public CoroutineElementKind(int kind) {
      this.kind = kind;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineKey key) {
      switch (this.kind) {
         case 0:
            return ContextDefaults.getElement(this, key);
         case 1:
            return ContextDefaults.getElement(this, key);
         default:
            return ContextDefaults.getElement(this, key);
      }
   }

   @Override
   public final Object fold(BiCallback operation, Object initial) {
      switch (this.kind) {
         case 0:
            return operation.apply(initial, this);
         case 1:
            return operation.apply(initial, this);
         default:
            return operation.apply(initial, this);
      }
   }

   @Override
   public final ContextSet minusKey(CoroutineKey key) {
      switch (this.kind) {
         case 0:
            return ContextDefaults.minusElementKey(this, key);
         case 1:
            return ContextDefaults.minusElementKey(this, key);
         default:
            return ContextDefaults.minusElementKey(this, key);
      }
   }

   /**
    * FIRST reports FIRST and SECOND reports itself, so the two shared instances never share a key.
    */
   @Override
   public final CoroutineKey getKey() {
      switch (this.kind) {
         case 0:
            return KEY;
         case 1:
            return FIRST;
         default:
            return this;
      }
   }

   @Override
   public final ContextSet plus(ContextSet context) {
      switch (this.kind) {
         case 0:
            return ContextDefaults.plusContext(this, context);
         case 1:
            return ContextDefaults.plusContext(this, context);
         default:
            return ContextDefaults.plusContext(this, context);
      }
   }
}
