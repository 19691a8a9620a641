package unnamed;

public abstract class BodyTypeAttributes {
   public static final ko BODY_TYPE_ATTRIBUTE_KEY;

   static {
      // The class reference is resolved outside the try, so a failure there aborts static
      // initialization.
      eo0 bodyClass = ck5.a(mk7.class);
      qk7 bodyType = null;

      try {
         // Resolving the full type may throw; this is tolerated and the key is built with a null
         // type.
         bodyType = ck5.c(mk7.class);
      } catch (Throwable ignored) {
         // The type stays null when it cannot be resolved.
      }

      mk7 typeInfo = new mk7(bodyClass, bodyType);
      BODY_TYPE_ATTRIBUTE_KEY = new ko("BodyTypeAttributeKey", typeInfo);
   }
}
