package unnamed;

public final class SerializerAccessor2 {
   /**
    * This always returns the same singleton serializer.
    */
   public final TypeSerializer serializer() {
      return SelectedTextSkillSerializer.INSTANCE;
   }
}
