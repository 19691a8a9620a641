/*
 * Creates ManagedModel instances, choosing how by kind. Kind 0 builds from the requested type, and
 * every other kind yields an EmptyViewModel.
 */
package unnamed;

public final class SwitchingFactory implements Typeface2 {
   public static final SwitchingFactory DEFAULT;
   public final int kind;

   public SwitchingFactory(int kind) {
      this.kind = kind;
   }

   public final ManagedModel create(KTypeInfo type, TextRenderer extras) {
      ManagedModel model;
      // The extras argument is not read; only kind and type affect the result.
      switch(this.kind) {
      default:
         model = (ManagedModel)(new EmptyViewModel());
         break;
      case 0:
         model = ViewModelUtils.of(CoroutineUtils.create(type));
      }

      return model;
   }

   static {
      SwitchingFactory factory = new SwitchingFactory(0);
      DEFAULT = factory;
   }
}
