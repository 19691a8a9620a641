/*
 * Draws the tool calls under an answer as a bordered card. ToolCallList drops hidden tools,
 * collapses repeats and keeps the four newest. Each row from ToolCallItem shows a tool icon, a
 * per-tool status label, a one-line summary, and either a status indicator or a permission button.
 * A call that failed with tool_permission_denied can be granted through the dialog, or
 * automatically when the tool is already allowed; both paths mark the row granted and call
 * onPermissionGranted. summarizeToolArgument turns arguments or error text into that summary line,
 * or into null.
 */
package unnamed

import kotlin.Unit

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Alarm
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
// The list draws the room's tool calls as ToolCallState (unnamed.ToolCall is the provider's call DTO).
import unnamed.ToolCallState as ToolCall

/*
 * The tool-call list under an answer, moved verbatim out of HttpRequestHelpers.kt, whose other
 * functions are ktor, okhttp and Compose internals that stay out of the build.
 */

@Composable
fun ToolCallList(
    toolCalls: List<ToolCall>,
    modifier: Modifier = Modifier,
    onPermissionGranted: () -> Unit = {},
) {
    // Calls with the same name and arguments collapse to their latest position. The list is then
    // newest-first and capped at four, so calls A, B, A become A, B.
    val recentCalls = remember(toolCalls) {
        // Hidden tools are dropped before deduplication, so they never push a visible call out of
        // the four.
        val visibleCalls = toolCalls.filter { !isHiddenTool(it.name) }
        val uniqueCalls = LinkedHashMap<String, ToolCall>()
        for (call in visibleCalls) {
            // The key uses the raw arguments text, so the same tool with arguments that differ
            // even in spacing stays as two rows.
            val key = call.name + ":" + call.arguments
            // re-inserting moves a repeated call to the end
            uniqueCalls.remove(key)
            uniqueCalls[key] = call
        }
        // For example, six distinct calls C1 to C6 in that order give C6, C5, C4, C3; remember
        // recomputes only when toolCalls is no longer equal to the previous list.
        uniqueCalls.values.reversed().take(4)
    }
    // With no visible calls nothing is emitted, not even an empty card.
    if (recentCalls.isEmpty()) {
        return
    }
    val palette = AppColors.palette
    Surface(
        modifier = modifier.fillMaxWidth(1.0f),
        shape = RoundedCornerShape(12.dp),
        color = palette.surface,
        contentColor = palette.content,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(0.5.dp, palette.border),
    ) {
        Column {
            // A divider comes before every row but the first, so n rows get n - 1 dividers.
            recentCalls.forEachIndexed { index, call ->
                if (index > 0) {
                    HorizontalDivider(color = palette.border)
                }
                ToolCallItem(call, onPermissionGranted)
            }
        }
    }
}

@Composable
fun ToolCallItem(call: ToolCall, onPermissionGranted: () -> Unit) {
    val arguments = call.arguments
    val errorCode = call.errorCode
    val toolName = call.name
    val palette = AppColors.palette
    // Read once per composition; the effect and the dialog's confirm action both use this same
    // object.
    val permissions = LocalToolPermissions.current
    val status = call.status
    // This is keyed by the call, so a dialog left open does not carry over to another call.
    val showPermissionDialog = remember(toolName, arguments) { mutableStateOf(false) }
    // This is also keyed on errorCode, so a new error resets the granted state.
    val permissionGranted = remember(toolName, arguments, errorCode) { mutableStateOf(false) }
    // Denial is judged only by the error code, whatever the status.
    val permissionDenied = errorCode == "tool_permission_denied"
    // Running and Completed calls are summarized with their real tool name, which lets fetch_url
    // arguments shorten to a host.
    val summary = when (status) {
        ToolCallStatus.Running, ToolCallStatus.Completed -> summarizeToolArgument(arguments, toolName)
        // Granted is checked first because a call granted after denial still carries the denied
        // error code.
        ToolCallStatus.Failed -> if (permissionGranted.value) {
            stringResource(2131559246)
        } else if (errorCode == "tool_permission_denied") {
            stringResource(2131559249)
        } else {
            // The failure prefixes are stripped. An empty tool name keeps the fetch_url host
            // shortening from applying to error text.
            val error = call.error?.trim()
            summarizeToolArgument(
                (error ?: "").removePrefix("web_search_failed:").removePrefix("fetch_url_failed:"),
                "",
            )
        }
    }
    // If this tool was allowed elsewhere, the denied call is marked granted and the caller is
    // told, without asking again.
    LaunchedEffect(toolName, arguments, errorCode) {
        if (permissionDenied && permissions.isAllowed(call.name)) {
            permissionGranted.value = true
            onPermissionGranted()
        }
    }
    // Rows are at least 56 dp tall, and the icon, the text column and the trailing control are
    // spaced 10 dp apart.
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .heightIn(min = 56.dp)
            .padding(start = 10.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ToolIcon(toolName)
        // Weight 1 with fill gives the text column all the width left after the icon and the
        // trailing control, and that is where the single-line texts ellipsize.
        Column(
            modifier = Modifier.weight(1.0f, true),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each status picks a per-tool string resource, and any tool not listed gets that
            // status's generic one; the when covers all three statuses.
            val label = when (status) {
                ToolCallStatus.Running -> when (toolName) {
                    "fetch_url" -> stringResource(2131559237)
                    "device_location" -> stringResource(2131559231)
                    "set_alarm" -> stringResource(2131559254)
                    "current_datetime" -> stringResource(2131559226)
                    "web_search" -> stringResource(2131559261)
                    "add_schedule" -> stringResource(2131559211)
                    else -> stringResource(2131559250)
                }

                ToolCallStatus.Completed -> when (toolName) {
                    "fetch_url" -> stringResource(2131559236)
                    "device_location" -> stringResource(2131559230)
                    "set_alarm" -> stringResource(2131559253)
                    "current_datetime" -> stringResource(2131559225)
                    "web_search" -> stringResource(2131559260)
                    "add_schedule" -> stringResource(2131559210)
                    else -> stringResource(2131559239)
                }

                ToolCallStatus.Failed -> when (toolName) {
                    "fetch_url" -> stringResource(2131559235)
                    "device_location" -> stringResource(2131559229)
                    "set_alarm" -> stringResource(2131559252)
                    "current_datetime" -> stringResource(2131559224)
                    "web_search" -> stringResource(2131559259)
                    "add_schedule" -> stringResource(2131559209)
                    else -> stringResource(2131559233)
                }
            }
            val typography = LocalTypography.current
            Text(
                label,
                color = palette.content,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.bodyMedium,
            )
            // A null summary leaves the row with only its label line.
            if (summary != null) {
                Text(
                    summary,
                    color = if (permissionGranted.value) AppColors.highlightColor else palette.contentSecondary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.bodySmall,
                )
            }
        }
        // A denied call that is not yet granted shows a button that opens the permission dialog in
        // place of the status indicator.
        if (permissionDenied && !permissionGranted.value) {
            // The 56 dp minimum row height less 6 dp of padding at top and bottom leaves 44 dp,
            // the button's cap, so the button does not make the row taller.
            Button(
                onClick = { showPermissionDialog.value = true },
                modifier = Modifier.heightIn(min = 0.dp, max = 44.dp),
                contentPadding = PaddingValues(horizontal = 8.dp),
                content = ToolCallComposables.permissionButtonContent,
            )
        } else {
            ToolStatusIndicator(status)
        }
    }
    if (showPermissionDialog.value) {
        // Unknown tools are named by their raw name with underscores turned into spaces, so
        // my_tool becomes "my tool".
        val toolLabel = when (toolName) {
            "fetch_url" -> stringResource(2131559238)
            "device_location" -> stringResource(2131559232)
            "set_alarm" -> stringResource(2131559255)
            "current_datetime" -> stringResource(2131559227)
            "web_search" -> stringResource(2131559262)
            "add_schedule" -> stringResource(2131559212)
            else -> toolName.replace('_', ' ')
        }
        // The title formats the tool label into its string resource; only the confirm action asks
        // for permission, and dismissing just closes the dialog.
        ConfirmationDialog(
            stringResource(2131559248, toolLabel),
            stringResource(2131559243),
            stringResource(2131558932),
            {
                // The dialog closes before the request is made, so it is closed whatever the
                // answer, and an answer of false changes nothing else.
                showPermissionDialog.value = false
                // The activity asks for the tool's runtime permissions; the call is granted on its yes.
                permissions.allow(call.name) { granted ->
                    if (granted) {
                        permissionGranted.value = true
                        onPermissionGranted()
                    }
                }
            },
            { showPermissionDialog.value = false },
        )
    }
}

@Composable
fun ToolIcon(toolName: String) {
    // fetch_url and web_search use the support file's link and search icons, and unknown tools
    // fall back to a neutral extension icon.
    val (icon, tint) = when (toolName) {
        "fetch_url" -> linkIcon() to AppColors.linkColor
        "device_location" -> Icons.Rounded.LocationOn to AppColors.highlightColor
        "set_alarm" -> Icons.Rounded.Alarm to AppColors.alarmColor
        "current_datetime" -> Icons.Rounded.Schedule to AppColors.timeColor
        "web_search" -> searchIcon() to AppColors.palette.content
        "add_schedule" -> Icons.Rounded.Event to AppColors.palette.content
        else -> Icons.Rounded.Extension to AppColors.neutralToolColor
    }
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(tint.copy(alpha = 0.12f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint)
    }
}

@Composable
fun ToolStatusIndicator(status: ToolCallStatus) {
    val palette = AppColors.palette
    Box(
        modifier = Modifier.size(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A status change fades from one indicator to the next over 160 ms instead of swapping at
        // once.
        Crossfade(
            targetState = status,
            animationSpec = tween(durationMillis = 160),
            label = "toolStatus",
        ) { state ->
            when (state) {
                ToolCallStatus.Running -> CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = palette.content,
                    strokeWidth = 2.dp,
                )

                ToolCallStatus.Completed -> Icon(Icons.Rounded.Check, null, tint = palette.content)
                ToolCallStatus.Failed -> Icon(Icons.Rounded.Close, null, tint = palette.contentSecondary)
            }
        }
    }
}

/**
 * Serves both argument text and error text, and returns either null or a single line of at most
 * 120 characters.
 */
fun summarizeToolArgument(text: String, toolName: String): String? {
    // Surrounding whitespace is trimmed first, and then each line feed inside becomes a space.
    val singleLine = text.trim().replace('\n', ' ')
    // Blank text, the bare tool name, and JSON-looking text yield no summary.
    if (singleLine.isBlank() ||
        singleLine == toolName ||
        singleLine.startsWith("{") ||
        singleLine.startsWith("[") ||
        singleLine.contains("\"arguments\"")
    ) {
        return null
    }
    if (toolName == "fetch_url" && singleLine.contains("://")) {
        val host = runCatching { Uri.parse(singleLine).host }.getOrNull()
        var shortHost: String? = null
        if (host != null) {
            val withoutWww = host.removePrefix("www.")
            if (!withoutWww.isBlank()) {
                shortHost = withoutWww
            }
        }
        if (shortHost != null) {
            return shortHost
        }
    }
    // Long text is capped at 120 characters.
    return singleLine.take(120)
}
