/*
 * Holds static helpers and lazily built serializer tables for JSON messages. The static block
 * trims the BaseSupplier class name at the first entry in Prefixes.list it finds and looks that
 * name up in Roots.registry as rootPackage. It then wraps SerializerFactory variants 26 to 29 in
 * AttachmentTag fields. The two helper methods read one string property from a JSON object
 * element.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import java.util.Iterator;
import java.util.List;

public abstract class ClassPackageRoot {
   public static final PackageRoot rootPackage;
   public static final AttachmentTag lazySerializer1;
   public static final AttachmentTag lazySerializer2;
   public static final AttachmentTag lazySerializer3;
   public static final AttachmentTag lazySerializer4;

   /**
    * Reads the "type" key; a missing key yields null, otherwise the content of its primitive
    * value.
    */
   public static final String getTypeName(JsonElement element) {
      JsonElement type = (JsonElement)JsonElements.asJsonObject(element).get("type");
      if (type != null) {
         return JsonElements.asJsonPrimitive(type).getContent();
      }

      return null;
   }

   /**
    * Same lookup as getTypeName, but for the "method" key.
    */
   public static final String getMethodName(JsonElement element) {
      JsonElement method = (JsonElement)JsonElements.asJsonObject(element).get("method");
      if (method != null) {
         return JsonElements.asJsonPrimitive(method).getContent();
      }

      return null;
   }

   static {
      int version = Roots.version;
      List prefixes = Prefixes.list;
      String className = CoroutineUtils.getJavaClass(TypeReflector.getKClass(BaseSupplier.class)).getName();
      // Cut the class name before the first listed marker it contains
      Iterator iterator = Prefixes.list.iterator();
      while (iterator.hasNext()) {
         int index = StringUtils.indexOf(className, (String)iterator.next(), 0, false, 6);
         // Only the first marker found is used, because the loop breaks right after trimming.
         if (index != -1) {
            className = className.substring(0, index);
            break;
         }
      }

      RootRegistry registry = Roots.registry;
      rootPackage = Roots.registry.getRoot(className);
      lazySerializer1 = new AttachmentTag(new SerializerFactory(26));
      lazySerializer2 = new AttachmentTag(new SerializerFactory(27));
      lazySerializer3 = new AttachmentTag(new SerializerFactory(28));
      lazySerializer4 = new AttachmentTag(new SerializerFactory(29));
   }

   /**
    * The method tables the notification serializer (SealedTypeSerializer) looks a "method" up in:
    * first the client notifications (SerializerFactory 28), then the server notifications (29).
    */
   public static final AttachmentTag primarySerializersByMethod = lazySerializer3;
   /**
    * Static initializers run in textual order, so these two fields are assigned after the static
    * block has already set lazySerializer3 and lazySerializer4.
    */
   public static final AttachmentTag secondarySerializersByMethod = lazySerializer4;
}
