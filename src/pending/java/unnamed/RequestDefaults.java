/*
 * Holds a client function and a static plugin key named "DefaultRequest", built from this class's
 * type information when the class initializes.
 */
package unnamed;

public final class RequestDefaults {
   public static final Lock DEFAULT_CONFIG = new Lock(11);
   public static final PluginKey KEY;
   public final ValueTransform client;

   public RequestDefaults(ValueTransform client) {
      this.client = client;
   }

   static {
      KTypeInfo classInfo = TypeReflector.classOf(RequestDefaults.class);
      KTypeOptional typeInfo = null;
      try {
         typeInfo = TypeReflector.typeOf(RequestDefaults.class);
      } catch (Throwable ignored) {
         // the type is optional; the key is built without it
      }

      // When typeOf fails, the request carries only the class information and a null type.
      TypeRequest request = new TypeRequest(classInfo, typeInfo);
      KEY = new PluginKey("DefaultRequest", request);
   }
}
