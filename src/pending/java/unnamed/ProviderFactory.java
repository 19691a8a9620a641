package unnamed;

import java.lang.annotation.Annotation;
import java.util.UUID;

/**
 * One class serves many providers, and kind picks which value getValue2 builds; every kind above
 * 28 falls to the default branch.
 */
public final class ProviderFactory implements ValueSource {
   public final int kind;

   public ProviderFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Most branches build a new object on each call, so callers should not expect the same instance
    * twice.
    */
   @Override
   public final Object getValue2() {
      switch(this.kind) {
      case 0:
         return new ContextImpl(InvokedTextSkillSerializer.INSTANCE, 0);
      case 1:
         TextSkillSelectionScope[] scopes = TextSkillSelectionScope.values();
         return new at1("cn.bellaza.chatwithchat.data.textskill.TextSkillSelectionScope", scopes);
      case 2:
         return SwitchMode.OFF;
      case 3:
         return ThemeMode.SYSTEM;
      case 4:
         // Kind 4 always throws, which makes reading that local without a provider a hard failure.
         throw new IllegalStateException("CompositionLocal LocalThemeViewModel is not present");
      case 5:
         return new ContextImpl(yp6.a, 0);
      case 6:
         return new ContextImpl(ListEntrySerializer.INSTANCE, 0);
      case 7:
         return new ContextImpl(ListEntrySerializer.INSTANCE, 0);
      case 8:
         Availability[] statuses = Availability.values();
         return new at1("cn.bellaza.chatwithchat.data.token.TokenCacheStatus", statuses);
      case 9:
         return Availability.Companion.serializer();
      case 10:
         return new ModelRegistry();
      case 11:
         return new ContextImpl(CachedTokenSerializer.INSTANCE, 0);
      case 12:
         return Availability.Companion.serializer();
      case 13:
         return new ContextImpl(RecordSerializer.INSTANCE, 0);
      case 14:
         return new tc2(yp6.a, ToolParameterSerializer.INSTANCE, 1);
      case 15:
         return new ContextImpl(yp6.a, 0);
      case 16:
         return new ContextImpl(yp6.a, 0);
      case 17:
         return new tc2(yp6.a, ToolParameterSerializer.INSTANCE, 1);
      case 18:
         return new ContextImpl(yp6.a, 0);
      case 19:
         return RequirementLevel.Companion.serializer();
      case 20:
         // Kind 20 gives a fresh random UUID string on every call.
         return UUID.randomUUID().toString();
      case 21:
         return ActorType.Companion.serializer();
      case 22:
         ActorType[] roles = ActorType.values();
         return new at1("cn.bellaza.chatwithchat.data.tool.ToolMessage.Role", roles);
      case 23:
         return new ContextImpl(yp6.a, 0);
      case 24:
         return new ContextImpl(yp6.a, 0);
      case 25:
         return new NoOpCallback2();
      case 26:
         yp6 stringSerializer = yp6.a;
         return new tc2(stringSerializer, stringSerializer, 1);
      case 27:
         return new ContextImpl(ToolSource.Companion.serializer(), 0);
      case 28:
         return new ContextImpl(yp6.a, 0);
      default:
         // Polymorphic serializer for ToolSource; the subclass array and the serializer array are
         // matched by position and must stay the same length and order.
         return new g26("cn.bellaza.chatwithchat.data.tool.ToolSource", TypeReflector.classOf(ToolSource.class), new SerializerConfig[]{TypeReflector.classOf(DefaultToolSource.class), TypeReflector.classOf(PublicUrl.class)}, new ky2[]{DefaultToolSourceSerializer.INSTANCE, PublicUrlSerializer.INSTANCE}, new Annotation[0]);
      }
   }
}
