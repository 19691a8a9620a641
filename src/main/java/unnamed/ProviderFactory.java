/*
 * Supplies one value per kind through getValue, mostly kotlinx serialization serializers. These
 * are list serializers over element serializers, enum serializers built from an enum's values
 * under a fixed serial name, and map serializers with String keys. Other kinds return fixed
 * defaults, a new ModelRegistry, a new NoOpCallback2 or a random UUID string. Kind 4 throws
 * IllegalStateException, reporting that the theme composition local has no value. Cases that call
 * new build a fresh object on every call, so a caller wanting a single instance must keep the
 * first one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.UUID;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory implements ValueSource {
   public final int kind;

   public ProviderFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object getValue() {
      // Kinds 13 and 19 have no case of their own, so they fall to the default branch along with
      // any other unmatched number.
      switch(this.kind) {
      case 0:
         return new ArrayListSerializer(InvokedTextSkillSerializer.INSTANCE);
      case 1:
         TextSkillSelectionScope[] scopes = TextSkillSelectionScope.values();
         // The enum serializer takes the constants in values() order, so reordering the enum
         // changes the index that each constant maps to.
         return new EnumSerializer("cn.bellaza.chatwithchat.data.textskill.TextSkillSelectionScope", scopes);
      case 2:
         return DynamicMode.DISABLED;
      case 3:
         return ThemeMode.SYSTEM;
      case 4:
         throw new IllegalStateException("CompositionLocal LocalThemeViewModel is not present");
      case 5:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 6:
         return new ArrayListSerializer(ListEntrySerializer.INSTANCE);
      case 7:
         return new ArrayListSerializer(ListEntrySerializer.INSTANCE);
      case 8:
         Availability[] statuses = Availability.values();
         return new EnumSerializer("cn.bellaza.chatwithchat.data.token.TokenCacheStatus", statuses);
      case 9:
         return Availability.Companion.serializer();
      case 10:
         return new ModelRegistry();
      case 11:
         return new ArrayListSerializer(CachedTokenSerializer.INSTANCE);
      case 12:
         return Availability.Companion.serializer();
      case 14:
         return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ToolParameterSerializer.INSTANCE);
      case 15:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 16:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 17:
         return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ToolParameterSerializer.INSTANCE);
      case 18:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 20:
         // Each call yields a different identifier, so this kind gives a fresh id every time
         // rather than a constant.
         return UUID.randomUUID().toString();
      case 21:
         return ActorType.Companion.serializer();
      case 22:
         ActorType[] roles = ActorType.values();
         return new EnumSerializer("cn.bellaza.chatwithchat.data.tool.ToolMessage.Role", roles);
      case 23:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 24:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 25:
         return new NoOpCallback2();
      case 26:
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
      case 27:
         return new ArrayListSerializer(ToolAttachment.Companion.serializer());
      case 28:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      default:
         // Builds a polymorphic serializer for ToolAttachment with two subclasses, AppAttachment
         // and LinkAttachment. The class array and the serializer array are paired by position, so
         // both must keep the same length and order.
         return new SealedClassSerializer("cn.bellaza.chatwithchat.data.tool.ToolSource", Reflection.getOrCreateKotlinClass(ToolAttachment.class), new KClass[]{Reflection.getOrCreateKotlinClass(AppAttachment.class), Reflection.getOrCreateKotlinClass(LinkAttachment.class)}, new KSerializer[]{AppAttachment.Companion.serializer(), LinkAttachment.Companion.serializer()}, new Annotation[0]);
      }
   }
}
