/*
 * Maps an integer index to a newly built value through the single static switch in c: companion
 * serializers, new xl objects, an enum serializer for the Model Context Protocol Role type with
 * the wire names user and assistant, a few holder objects, and four tables that pair Model Context
 * Protocol method names with request or notification serializers, each passed to wx4.toMap. The
 * class keeps no state, so every call runs the switch afresh. Indexes 19 and 25 read a static
 * field and return null, and every index without a case also returns null.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Out of the build: the SerializerFactory kinds that nothing creates (no first-commit file makes a
 * SerializerFactory with these indexes) and whose classes the first commit does not hold, moved here
 * verbatim so that the factory compiles. Kind 20 (a pager frame state, part 10) was moved by the
 * part-05 helper: nothing creates it and its class kept the MCP method tables out of the build.
 */
final class SerializerFactoryUncreatedKinds {
    static Object c(int index) {
      // Cases are not in numeric order. A negative index, anything above 29, and the gaps 2, 3, 9
      // to 12, 14, 16, 21 and 23 all reach default.
      switch(index) {
      case 0:
         // Several indexes return structurally identical serializers (1 and 21, 4, 5 and 7); each
         // index is a separate call site and keeps its own case.
         return m47.Companion.serializer();
      case 1:
         return new xl(ef6.a, 0);
      case 13:
         return new br5();
      case 18: {
         // A new empty LinkedHashMap is created on each call, so two results for kind 18 never
         // receive the same map instance.
         LinkedHashMap map = new LinkedHashMap<>();
         return new wy5(map);
      }
      case 19: {
         xk6 instance = zy5.a;
         // Touching the field forces its class to load; the case itself always yields null.
         return null;
      }
      case 20:
         return new FrameStateHolder(0);
      case 22:
         return new xl(y26.a, 0);
      case 24:
         // The counter starts at 1.
         return new IdCounterHolder(1L);
      case 25: {
         // Same shape as case 19: u56.a is read and the case returns null.
         iy0 instance = u56.a;
         return null;
      }
      case 4:
         return new xl(ll2.a, 0);
      case 5:
         return new xl(ll2.a, 0);
      case 6:
         return SerializerLazyHolder.Companion.serializer();
      case 7:
         return new xl(ll2.a, 0);
      case 8:
         return ArgumentKind.Companion.serializer();
      case 15:
         // The constants from mr5.values() and the names array pair up by position, so the first
         // constant is written as user and the second as assistant. The annotation array holds one
         // null entry per constant.
         return EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.Role", mr5.values(), new String[]{"user", "assistant"}, new Annotation[][]{null, null});
      case 17:
         // Kind 17 returns mr5's companion serializer, a second serializer for the same enum that
         // kind 15 handles.
         return mr5.Companion.serializer();
      case 26: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         // The array size 17 matches the assignments at indices 0 to 16, so no element of pairs is
         // left null when it reaches wx4.toMap.
         wx4[] pairs = new wx4[17];
         // Request method names handled on the server side, each mapped to the serializer of its
         // request type.
         pairs[0] = new wx4("completion/complete", kt0.Companion.serializer());
         pairs[1] = new wx4("initialize", InitializeRequest.Companion.serializer());
         pairs[2] = new wx4("ping", p35.Companion.serializer());
         pairs[3] = new wx4("logging/setLevel", SetLevelRequestSerializer.INSTANCE);
         pairs[4] = new wx4("prompts/get", q72.Companion.serializer());
         pairs[5] = new wx4("prompts/list", r83.Companion.serializer());
         pairs[6] = new wx4("resources/list", e93.Companion.serializer());
         pairs[7] = new wx4("resources/read", ReadResourceRequest.Companion.serializer());
         pairs[8] = new wx4("resources/subscribe", xr6.Companion.serializer());
         pairs[9] = new wx4("resources/unsubscribe", UnsubscribeRequest.Companion.serializer());
         pairs[10] = new wx4("resources/templates/list", ListResourceTemplatesRequestSerializer.INSTANCE);
         pairs[11] = new wx4("tools/call", CallToolRequestSerializer.INSTANCE);
         pairs[12] = new wx4("tools/list", ListToolsRequestSerializer.INSTANCE);
         pairs[13] = new wx4("tasks/get", f82.Companion.serializer());
         pairs[14] = new wx4("tasks/result", z72.Companion.serializer());
         pairs[15] = new wx4("tasks/list", r93.Companion.serializer());
         pairs[16] = new wx4("tasks/cancel", CancelTaskRequest.Companion.serializer());
         // Every method name in this table is distinct, so no two pairs in one call share a key.
         return wx4.toMap(pairs);
      }
      case 27: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         // Eight slots match the eight assignments at indices 0 to 7.
         wx4[] pairs = new wx4[8];
         // Request method names handled on the client side; ping and the tasks methods appear in
         // both tables.
         pairs[0] = new wx4("elicitation/create", ElicitRequestSerializer.INSTANCE);
         pairs[1] = new wx4("ping", p35.Companion.serializer());
         pairs[2] = new wx4("roots/list", ListRootsRequestSerializer.INSTANCE);
         pairs[3] = new wx4("sampling/createMessage", o71.Companion.serializer());
         pairs[4] = new wx4("tasks/get", f82.Companion.serializer());
         pairs[5] = new wx4("tasks/result", z72.Companion.serializer());
         pairs[6] = new wx4("tasks/list", r93.Companion.serializer());
         pairs[7] = new wx4("tasks/cancel", CancelTaskRequest.Companion.serializer());
         return wx4.toMap(pairs);
      }
      case 28: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         // Five slots match the five assignments at indices 0 to 4.
         wx4[] pairs = new wx4[5];
         // Notifications sent by the client; cancelled, progress and tasks/status are shared with
         // the default table.
         pairs[0] = new wx4("notifications/cancelled", CancelledNotificationSerializer.INSTANCE);
         pairs[1] = new wx4("notifications/progress", ProgressNotificationSerializer.INSTANCE);
         pairs[2] = new wx4("notifications/initialized", gp2.Companion.serializer());
         pairs[3] = new wx4("notifications/roots/list_changed", rs5.Companion.serializer());
         pairs[4] = new wx4("notifications/tasks/status", xx6.Companion.serializer());
         return wx4.toMap(pairs);
      }
      case 29: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         // Nine slots match indices 0 to 8. The cancelled, progress and tasks/status entries also
         // appear in kind 28, and they use the same serializers there.
         wx4[] pairs = new wx4[9];
         // Notifications sent by the server.
         pairs[0] = new wx4("notifications/cancelled", CancelledNotificationSerializer.INSTANCE);
         pairs[1] = new wx4("notifications/progress", ProgressNotificationSerializer.INSTANCE);
         pairs[2] = new wx4("notifications/message", vc3.Companion.serializer());
         pairs[3] = new wx4("notifications/resources/updated", in5.Companion.serializer());
         pairs[4] = new wx4("notifications/resources/list_changed", ResourceListChangedNotification.Companion.serializer());
         pairs[5] = new wx4("notifications/tools/list_changed", ToolListChangedNotification.Companion.serializer());
         pairs[6] = new wx4("notifications/prompts/list_changed", PromptListChangedNotification.Companion.serializer());
         pairs[7] = new wx4("notifications/elicitation/complete", ElicitationCompleteNotification.Companion.serializer());
         pairs[8] = new wx4("notifications/tasks/status", xx6.Companion.serializer());
         return wx4.toMap(pairs);
      }
      default:
         return null;
      }
    }
}
