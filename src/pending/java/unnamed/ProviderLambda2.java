/*
 * Registers an observer on behalf of a settings view model. Each kind wraps owner in a
 * ProviderCallback of the matching kind, adds it to the scope's source, and returns a
 * DisposeAction built from the scope, the callback and a kind-specific integer.
 */
package unnamed;

public final class ProviderLambda2 implements ValueTransform {
   public final int kind;
   public final HasSource scope;
   public final ModelSettingsViewModel owner;

   public ProviderLambda2(HasSource scope, ModelSettingsViewModel owner, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      ModelSettingsViewModel owner = this.owner;
      HasSource scope = this.scope;
      ProviderScope providerScope = (ProviderScope)arg;
      Object disposable;
      switch(kind) {
      case 0:
         // A null scope argument fails with NullPointerException before anything is registered.
         providerScope.getClass();
         ProviderCallback first = new ProviderCallback(owner, 0);
         scope.getSource().addObserver(first);
         disposable = new DisposeAction(scope, first, 8);
         break;
      case 1:
         providerScope.getClass();
         ProviderCallback second = new ProviderCallback(owner, 1);
         scope.getSource().addObserver(second);
         disposable = new DisposeAction(scope, second, 11);
         break;
      // Any kind other than 0 or 1 uses callback kind 2.
      default:
         providerScope.getClass();
         ProviderCallback other = new ProviderCallback(owner, 2);
         scope.getSource().addObserver(other);
         disposable = new DisposeAction(scope, other, 12);
      }

      return disposable;
   }
}
