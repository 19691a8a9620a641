package unnamed;

/**
 * Element serializer of ProviderFactory's list kinds 6 and 7, whose element class the first commit
 * does not hold (no first-commit line names it): each element is kept as its JSON object.
 */
public final class ListEntrySerializer extends JsonObjectElementSerializer {
   /**
    * The only instance; the private constructor stops others from being made.
    */
   public static final ListEntrySerializer INSTANCE = new ListEntrySerializer();

   private ListEntrySerializer() {
   }
}
