/*
 * Builds the tool definitions sent to models and holds each as an immutable name, description and
 * parameters triple, with value equality over all three. Each constant is made once at class load
 * through small factories. withQuery and withOneString make a schema with one required string
 * property, integer and text make single properties, and alarmParameters and scheduleParameters
 * assemble multi-property objects. The second constructor is the one the deserializer uses, and it
 * insists on all three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tool definition as a model sees it: the function name, the description and the parameters
 * object (serialized by ToolDefinitionSerializer). The constants are the built-in tools the prompts
 * and the tool loop name.
 */
public final class ToolDefinition {
    /**
     * discover_tools passes 160, so its query gets a lower bound of 1 and an upper bound of 160,
     * matching its 1-to-160 wording. web_search and search_stickers pass null and get neither
     * bound.
     */
    public static final ToolDefinition DISCOVER_TOOLS = withQuery("discover_tools",
            "Searches the tools that are enabled but not yet available by a short description of the capability needed; matching tools become available from the next response.",
            "What the tool should be able to do (1 to 160 characters).", 160);
    public static final ToolDefinition WEB_SEARCH = withQuery("web_search",
            "Searches the web and returns result titles, links and snippets.",
            "The search query.", null);
    public static final ToolDefinition SEARCH_STICKERS = withQuery("search_stickers",
            "Searches the user's stickers by a description of their meaning or mood.",
            "What the sticker should express.", null);
    public static final ToolDefinition SEND_STICKER = withOneString("send_sticker",
            "Sends one sticker found by search_stickers with the reply.",
            "sticker_id", "The id of the sticker to send.", null);
    /**
     * Tools taking no arguments still declare an object schema, with empty properties and no
     * required names.
     */
    public static final ToolDefinition CURRENT_DATETIME = new ToolDefinition("current_datetime",
            "Returns the device's current local date, time, weekday and time zone.",
            new Parameters("object", Collections.emptyMap(), Collections.emptyList(), false, null));
    public static final ToolDefinition FETCH_URL = withOneString("fetch_url",
            "Fetches a web page (http or https) and returns its title and readable text.",
            "url", "The address of the page.", 2048);
    public static final ToolDefinition SET_ALARM = new ToolDefinition("set_alarm",
            "Sets an alarm in the device's clock app at the given hour and minute, with an optional label and repeat days.",
            alarmParameters());
    public static final ToolDefinition DEVICE_LOCATION = new ToolDefinition("device_location",
            "Returns the device's last known location: latitude, longitude, accuracy, altitude, provider and time.",
            new Parameters("object", Collections.emptyMap(), Collections.emptyList(), false, null));
    public static final ToolDefinition ADD_SCHEDULE = new ToolDefinition("add_schedule",
            "Opens the calendar app's new-event screen with a title, a start and end (local date-times such as 2026-12-14T09:30), a place and notes.",
            scheduleParameters());
    /** DISCOVER_TOOLS under the name the tool loop reads. */
    public static final ToolDefinition discoverTools = DISCOVER_TOOLS;

    /**
     * The fields are final and set once in a constructor, and the parameters object is stored as
     * given.
     */
    public final String name;
    public final String description;
    public final Parameters parameters;

    public ToolDefinition(String name, String description, Parameters parameters) {
        // getClass() throws NullPointerException on a null argument, so none of the three fields
        // can be null when built from code.
        name.getClass();
        description.getClass();
        parameters.getClass();
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    /** The deserializing constructor; each bit of seen marks a field that was present (all three are required). */
    public ToolDefinition(int seen, String name, String description, Parameters parameters) {
        // Bits 1, 2 and 4 stand for name, description and parameters. For example, seen = 5 lacks
        // the description, and the missing-field helper reports it against the serializer's
        // descriptor.
        if ((seen & 7) != 7) {
            CoroutineUtils.throwMissingFields(seen, 7, ToolDefinitionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    private static ToolDefinition withQuery(String name, String description, String queryDescription, Integer maxLength) {
        return withOneString(name, description, "query", queryDescription, maxLength);
    }

    private static ToolDefinition withOneString(String name, String description, String key, String keyDescription, Integer maxLength) {
        // The single property is a string whose two length slots are 1 and maxLength when
        // maxLength is given, and both null otherwise.
        Parameter parameter = new Parameter(0xFFF, "string", keyDescription, Collections.emptyMap(), Collections.emptyList(), null,
                Collections.emptyList(), null, null, null, maxLength == null ? null : 1, maxLength, null);
        Map<String, Parameter> properties = new LinkedHashMap<>();
        // The key is both the only property and the only required name, so a model must always
        // supply it.
        properties.put(key, parameter);
        List<String> required = Collections.singletonList(key);
        return new ToolDefinition(name, description, new Parameters("object", properties, required, false, null));
    }

    /** set_alarm's parameters: hour and minute (required), the label and the repeat days (1 = Sunday ... 7 = Saturday). */
    private static Parameters alarmParameters() {
        Map<String, Parameter> properties = new LinkedHashMap<>();
        properties.put("hour", integer("The hour, 0 to 23.", 0, 23));
        properties.put("minute", integer("The minute, 0 to 59.", 0, 59));
        properties.put("message", text("The alarm's label."));
        // days is an integer array whose item schema reuses integer with bounds 1 to 7. Only hour
        // and minute go into the required list.
        properties.put("days", new Parameter(0xFFF, "array", "The days the alarm repeats on (1 = Sunday ... 7 = Saturday); none: once.",
                Collections.emptyMap(), Collections.emptyList(), integer("A day of the week.", 1, 7), Collections.emptyList(), null, null, null, null, null, null));
        return new Parameters("object", properties, java.util.Arrays.asList("hour", "minute"), false, null);
    }

    /**
     * Bounds are doubles, so set_alarm's hour carries minimum 0.0 and maximum 23.0.
     */
    private static Parameter integer(String description, double minimum, double maximum) {
        return new Parameter(0xFFF, "integer", description, Collections.emptyMap(), Collections.emptyList(), null,
                Collections.emptyList(), null, minimum, maximum, null, null, null);
    }

    /** add_schedule's parameters: title and start (required), end (default: an hour after the start), location and description. */
    private static Parameters scheduleParameters() {
        Map<String, Parameter> properties = new LinkedHashMap<>();
        properties.put("title", text("The event's title."));
        properties.put("start", text("When the event starts, local date and time (yyyy-MM-ddTHH:mm)."));
        properties.put("end", text("When the event ends, local date and time; default: an hour after the start."));
        properties.put("location", text("Where the event takes place."));
        properties.put("description", text("Notes on the event."));
        // Only title and start are required, so end, location and description may be left out.
        return new Parameters("object", properties, java.util.Arrays.asList("title", "start"), false, null);
    }

    /**
     * A plain string property with no bounds, used for set_alarm's label and for every
     * add_schedule field.
     */
    private static Parameter text(String description) {
        return new Parameter(0xFFF, "string", description, Collections.emptyMap(), Collections.emptyList(), null,
                Collections.emptyList(), null, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolDefinition)) {
            return false;
        }
        ToolDefinition that = (ToolDefinition) other;
        return this.name.equals(that.name) && this.description.equals(that.description) && this.parameters.equals(that.parameters);
    }

    @Override
    public int hashCode() {
        // Combines name, description and parameters with factor 31, over the same fields equals
        // compares.
        return (this.name.hashCode() * 31 + this.description.hashCode()) * 31 + this.parameters.hashCode();
    }

    @Override
    public String toString() {
        return "ToolDefinition(name=" + this.name + ", description=" + this.description + ", parameters=" + this.parameters + ")";
    }
}
