package unnamed;

public final class ValueSerializerHolder {
   /**
    * Always returns the same shared serializer instance.
    */
   public final TypeSerializer serializer() {
      return ResponseContextManagementSerializer.INSTANCE;
   }
}
