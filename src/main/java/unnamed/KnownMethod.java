package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;

/**
 * The methods the MCP protocol defines (Method.Defined), each with its wire name. MethodSerializer
 * maps a decoded name to its constant through the value map SerializerProvider8(1) builds.
 */
public enum KnownMethod implements ValueWrapper2 {
    Initialize("initialize"),
    Ping("ping"),
    ResourcesList("resources/list"),
    ResourcesTemplatesList("resources/templates/list"),
    ResourcesRead("resources/read"),
    ResourcesSubscribe("resources/subscribe"),
    ResourcesUnsubscribe("resources/unsubscribe"),
    PromptsList("prompts/list"),
    PromptsGet("prompts/get"),
    NotificationsCancelled("notifications/cancelled"),
    NotificationsInitialized("notifications/initialized"),
    NotificationsProgress("notifications/progress"),
    NotificationsMessage("notifications/message"),
    NotificationsResourcesUpdated("notifications/resources/updated"),
    NotificationsResourcesListChanged("notifications/resources/list_changed"),
    NotificationsToolsListChanged("notifications/tools/list_changed"),
    NotificationsRootsListChanged("notifications/roots/list_changed"),
    NotificationsPromptsListChanged("notifications/prompts/list_changed"),
    NotificationsElicitationComplete("notifications/elicitation/complete"),
    NotificationsTasksStatus("notifications/tasks/status"),
    ToolsList("tools/list"),
    ToolsCall("tools/call"),
    LoggingSetLevel("logging/setLevel"),
    SamplingCreateMessage("sampling/createMessage"),
    CompletionComplete("completion/complete"),
    RootsList("roots/list"),
    ElicitationCreate("elicitation/create"),
    TasksGet("tasks/get"),
    TasksResult("tasks/result"),
    TasksList("tasks/list"),
    TasksCancel("tasks/cancel");

    /** The constants in declaration order (the enum's entries). */
    public static final EnumEntries R = EnumEntriesKt.enumEntries(values());
    /** The enum serializer (SerializerProvider8 kind 0), built once on first use. */
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new SerializerProvider8(0));

    /** The method's wire name, e.g. "tools/list". */
    public final String value;

    KnownMethod(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public static KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
