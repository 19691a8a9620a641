package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.AlarmClock
import android.provider.CalendarContract
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/*
 * The built-in tools of the graph's tool list (binding 62) that work on the device: set_alarm
 * (ToolWrapper over ResourceHolder kind 1), device_location (ToolWrapper2 over the ImageTool) and
 * add_schedule (ToolWrapper3 over ResourceHolder kind 0). CatalogTool describes a built-in tool by
 * its catalog entry, as FileTools and StickerTool do.
 */

/** A built-in tool described by its catalog entry ([definition]). */
abstract class CatalogTool(private val definition: ToolDefinition) : ToolContract {
    /**
     * first throws NoSuchElementException at construction when no built-in catalog entry has this
     * definition.
     */
    protected val entry: ToolEntry = ToolCatalog.builtinEntries.first { it.definition == definition }

    override val logger: ToolContext = ToolContext(definition.name, definition.description, StickerTool.schemaOf(definition.parameters))
    override val capabilities: ToolSettingsMetadata get() = entry.settings
    override val toolFilter: ToolDiscoveryMetadata get() = entry.discovery
    override val policy: ToolSecurityPolicy get() = entry.policy
    override val serverKey: String get() = definition.name
    override val limits: ToolLimits = ToolLimits(60L, 32_000)

    override fun describeCall(call: ToolCall): String = definition.name

    /**
     * A null result makes the tools below fail with invalid_arguments, or describe the call as an
     * empty string.
     */
    protected fun arguments(call: ToolCall): JsonObject? = McpToolAdapter.parseArguments(call)

    /**
     * The code goes both into result and into metadata error_code, so it can be read from either
     * place.
     */
    protected fun failure(call: ToolCall, code: String) =
        ToolRequest(callId = call.id, toolName = call.name, result = code, isError = true, metadata = mapOf("error_code" to code))
}

/**
 * set_alarm: the call's hour, minute, label and repeat days become an AlarmRequest, handed to the
 * clock app (AlarmClock.ACTION_SET_ALARM). It changes the device, so each call needs the user's approval.
 */
open class AlarmTool(@JvmField val context: Context) : CatalogTool(ToolDefinition.SET_ALARM) {
    /** The alarm the call asks for; null when hour or minute is missing or out of range, or a day is not 1..7. */
    fun alarmOf(call: ToolCall): AlarmRequest? {
        val arguments = arguments(call) ?: return null
        val hour = (arguments["hour"] as? JsonPrimitive)?.intOrNull?.takeIf { it in 0..23 } ?: return null
        val minute = (arguments["minute"] as? JsonPrimitive)?.intOrNull?.takeIf { it in 0..59 } ?: return null
        // A missing days array means no repeat days. The return null inside map leaves alarmOf, so
        // one bad day rejects the whole call. Example: days [3, 1, 3] become [1, 3].
        val days = ((arguments["days"] as? JsonArray) ?: JsonArray(emptyList())).map { day ->
            (day as? JsonPrimitive)?.intOrNull?.takeIf { it in 1..7 } ?: return null
        }.distinct().sorted()
        // A blank or whitespace-only message counts as no message.
        val message = (arguments["message"] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
        return AlarmRequest(hour, minute, message, days)
    }

    /**
     * Example: hour 7, minute 5, message Gym gives "07:05 Gym". An invalid call gives an empty
     * string.
     */
    override fun describeArguments(call: ToolCall): String =
        alarmOf(call)?.let { "%02d:%02d".format(it.hour, it.minute) + (it.message?.let { message -> " $message" } ?: "") }.orEmpty()

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        val alarm = alarmOf(call) ?: return failure(call, "invalid_arguments")
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and
        // startActivity from such a context throws without it.
        val intent = Intent(AlarmClock.ACTION_SET_ALARM)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(AlarmClock.EXTRA_HOUR, alarm.hour)
            .putExtra(AlarmClock.EXTRA_MINUTES, alarm.minute)
        alarm.message?.let { intent.putExtra(AlarmClock.EXTRA_MESSAGE, it) }
        // alarmOf builds days from Ints, so the cast holds for requests made there.
        @Suppress("UNCHECKED_CAST")
        val days = alarm.days as List<Int>
        // An empty list sends no EXTRA_DAYS, while the result still reports days as [].
        if (days.isNotEmpty()) intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, ArrayList(days))
        // Only ActivityNotFoundException becomes set_alarm_unavailable; any other exception
        // propagates.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return failure(call, "set_alarm_unavailable")
        }
        // The result echoes what was sent to the clock app, not proof that an alarm was saved.
        val result = buildJsonObject {
            put("hour", alarm.hour)
            put("minute", alarm.minute)
            alarm.message?.let { put("message", it) }
            putJsonArray("days") { days.forEach { add(JsonPrimitive(it)) } }
        }
        return ToolRequest(callId = call.id, toolName = call.name, result = result.toString())
    }
}

/**
 * device_location: the newest last known location of the device's location providers, as a
 * DeviceLocationSnapshot. It needs one of the location permissions (its permission requirement, which
 * MainActivity asks for before the tool runs); without it the call fails with tool_permission_denied.
 */
open class LocationTool(@JvmField val context: Context) : CatalogTool(ToolDefinition.DEVICE_LOCATION), ToolListener.PermissionedTool {
    override fun getToolName(): String = ToolDefinition.DEVICE_LOCATION.name

    /**
     * This is the same requirement callTool checks before reading the location.
     */
    override fun getPermissionRequirements(): List<Any> = listOf(LOCATION)

    override fun describeArguments(call: ToolCall): String = ""

    /** The newest last known location of any provider; null when there is none. */
    fun snapshot(): DeviceLocationSnapshot? {
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        // Each provider's last known fix is taken, and the newest by time wins. Providers without
        // a fix are skipped. This must run after the permission check, because
        // getLastKnownLocation throws SecurityException without the permission.
        val location = manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return null
        // Accuracy and altitude stay null when the fix lacks them, so 0 is never reported as a
        // reading.
        return DeviceLocationSnapshot(
            location.latitude, location.longitude,
            if (location.hasAccuracy()) location.accuracy else null,
            if (location.hasAltitude()) location.altitude else null,
            location.provider, location.time,
        )
    }

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        // Maps a permission name to whether it is granted. With GrantMode.ANY, either fine or
        // coarse location is enough.
        val granted = object : Callback {
            override fun invoke(value: Any?): Any = context.checkSelfPermission(value as String) == PackageManager.PERMISSION_GRANTED
        }
        // Checked on every call, since the user can revoke the permission between calls.
        if (!LOCATION.isAllowed(granted)) return failure(call, "tool_permission_denied")
        val snapshot = snapshot() ?: return failure(call, "location_unavailable")
        // Absent optional values are omitted, not written as JSON null.
        val result = buildJsonObject {
            put("latitude", snapshot.latitude)
            put("longitude", snapshot.longitude)
            snapshot.accuracyMeters?.let { put("accuracy_meters", it) }
            snapshot.altitudeMeters?.let { put("altitude_meters", it) }
            snapshot.provider?.let { put("provider", it) }
            put("time_millis", snapshot.timeMillis)
        }
        return ToolRequest(callId = call.id, toolName = call.name, result = result.toString())
    }

    private companion object {
        /** Either location permission lets the tool read the location. */
        val LOCATION = ToolPermissionRequirement(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            "Location", "The location permission was not granted.", GrantMode.ANY)
    }
}

/**
 * add_schedule: the call's title, start and end (local date-times, e.g. 2026-12-14T09:30; the end
 * defaults to an hour after the start), place and notes go to the calendar app's new-event screen
 * (Intent.ACTION_INSERT on CalendarContract.Events). It changes the user's calendar, so each call
 * needs the user's approval.
 */
open class ScheduleTool(@JvmField val context: Context) : CatalogTool(ToolDefinition.ADD_SCHEDULE) {
    /**
     * Blank values count as missing.
     */
    private fun text(arguments: JsonObject, key: String): String? =
        (arguments[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * An unparseable value gives null instead of throwing. A value with an offset or zone suffix
     * does not parse as a LocalDateTime, so it is rejected.
     */
    private fun time(arguments: JsonObject, key: String): LocalDateTime? =
        text(arguments, key)?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() }

    override fun describeArguments(call: ToolCall): String {
        val arguments = arguments(call) ?: return ""
        // The T of the start becomes a space. A missing start or title is dropped rather than
        // printed.
        return listOfNotNull(text(arguments, "start")?.replace('T', ' '), text(arguments, "title")).joinToString(" ")
    }

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        val arguments = arguments(call) ?: return failure(call, "invalid_arguments")
        val title = text(arguments, "title") ?: return failure(call, "invalid_arguments")
        val start = time(arguments, "start") ?: return failure(call, "invalid_arguments")
        // Only an absent end key defaults to start plus one hour. An end that is JSON null, blank,
        // unparseable or before start fails the call. An end equal to start is accepted.
        val end = if (arguments["end"] == null) start.plusHours(1) else time(arguments, "end")?.takeIf { !it.isBefore(start) } ?: return failure(call, "invalid_arguments")
        // The local times become instants in the device's current default zone, so the same text
        // gives different instants in different zones.
        val zone = ZoneId.systemDefault()
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.atZone(zone).toInstant().toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.atZone(zone).toInstant().toEpochMilli())
        text(arguments, "location")?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        text(arguments, "description")?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it) }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return failure(call, "add_schedule_unavailable")
        }
        // The result reports the parsed times. The calendar app only opens its new-event screen,
        // so this does not confirm that an event was saved.
        val result = buildJsonObject {
            put("title", title)
            put("start", start.toString())
            put("end", end.toString())
        }
        return ToolRequest(callId = call.id, toolName = call.name, result = result.toString())
    }
}
