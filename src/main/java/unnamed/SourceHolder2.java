/*
 * Wraps one non-null StateAccessor; getClass() throws on null.
 */
package unnamed;

public final class SourceHolder2 {

   public final StateAccessor source;


   public SourceHolder2(StateAccessor source) {
      source.getClass();
      this.source = source;
   }
}
