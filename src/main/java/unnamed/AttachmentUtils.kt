/*
 * Builds a Compose message input bar with attachments, plus helpers that turn picked files into
 * extensions and file names. AttachmentBar holds the menu, picker and busy state; it sends picked
 * URIs out through onAttach, and the caller passes back AttachmentItem and FileChip lists, which
 * AttachmentList, AttachmentItemView and FileChips draw. AttachmentMenuPopup tells the bar when
 * its exit animation has finished, so the attach button's tint clears only after the menu is gone.
 * resolveAttachments copies URIs on the IO dispatcher and deletes the files recorded so far if
 * anything fails. getFileExtension and sanitizeFileName derive extensions and file names from
 * display names and MIME types.
 */
@file:JvmName("AttachmentUtils")

package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
// Names this file uses for other classes: the tile states are PreparationState, the dialog modes
// TextSkillSelectionScope; the theme values and the thumbnail come from AttachmentTheme/AttachmentPreview.
import unnamed.PreparationState as AttachmentStatus
import unnamed.TextSkillSelectionScope as Tokens
import unnamed.AttachmentTheme as AppTheme
import unnamed.AttachmentTheme as AppThemeDefaults
import unnamed.AttachmentPreview as ComposeHelpers
// The file opener is the root's attachment-preview handler (Providers.local, RootNavHost provides it).
import unnamed.Providers.local as LocalFileOpener

/**
 * Keys are bare, lowercase MIME types with no parameters, because getFileExtension lowercases and
 * strips everything after ';' before it looks one up. Several types share one extension; for
 * example, both YAML types map to "yaml" and both markdown types map to "md".
 */
val mimeExtensions = mapOf(
    "application/pdf" to "pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "docx",
    "application/json" to "json",
    "application/ld+json" to "json",
    "application/xml" to "xml",
    "application/xhtml+xml" to "html",
    "application/yaml" to "yaml",
    "application/x-yaml" to "yaml",
    "application/javascript" to "js",
    "application/x-javascript" to "js",
    "application/typescript" to "ts",
    "application/sql" to "sql",
    "application/toml" to "toml",
    "application/x-sh" to "sh",
    "application/x-httpd-php" to "php",
    "application/x-tex" to "tex",
    "text/plain" to "txt",
    "text/markdown" to "md",
    "text/x-markdown" to "md",
    "text/csv" to "csv",
    "text/tab-separated-values" to "tsv",
    "text/html" to "html",
    "text/xml" to "xml"
)

// MIME types offered by the document picker
val attachmentMimeTypes = arrayOf(
    "text/*",
    "application/pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/json",
    "application/xml",
    "application/octet-stream"
)

/**
 * The caller owns the attachment data: this composable reports picks through onAttach and onFiles,
 * and removals through onRemoveFile, then draws whatever attachments and fileChips lists it is
 * given next.
 */
@Composable
fun AttachmentBar(
    state: TextFieldState = rememberTextFieldState(),
    enabled: Boolean = true,
    visible: Boolean = true,
    showAttachButton: Boolean = true,
    busy: Boolean = false,
    attachments: List<AttachmentItem> = emptyList(),
    fileChips: List<FileChip> = emptyList(),
    pickedFiles: List<PickedFile>,
    onAttach: (Context, List<Uri>) -> Unit = { _, _ -> },
    onRemoveFile: (AttachmentItem) -> Unit = {},
    onFiles: (List<PickedFile>, Tokens) -> Unit = { _, _ -> },
    onFileChipClick: (FileChip) -> Unit = {},
    onSend: () -> Unit = {}
) {
    // Merging in LocalContentColor lets the typed text follow the surrounding content color rather
    // than the style's own color.
    val textStyle = LocalTextStyle.current.merge(TextStyle(color = LocalContentColor.current))
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val palette = AppThemeDefaults.palette
    val isTextBlank = state.text.isBlank()
    // Any attachment that is not Ready counts as pending, so one Ready item and one Preparing item
    // give hasReadyFiles = true and hasPendingFiles = true together.
    val hasReadyFiles = attachments.any { it.status == AttachmentStatus.Ready }
    val hasPendingFiles = attachments.any { it.status != AttachmentStatus.Ready }
    // menuOpen drives the button tint, and menuVisible drives the popup. menuVisible drops as soon
    // as the menu is dismissed, but menuOpen stays true until the popup's onClosed runs after its
    // exit animation.
    var menuOpen by remember { mutableStateOf(false) }
    var menuVisible by remember { mutableStateOf(false) }
    var menuAnchor by remember { mutableStateOf(IntRect.Zero) }
    var importing by remember { mutableStateOf(false) }
    // rememberSaveable keeps this URI string across activity recreation, which can happen while
    // the camera app is in front.
    var photoUri by rememberSaveable { mutableStateOf("") }
    var showPicker by remember { mutableStateOf(false) }
    // importing covers the time spent inside onAttach, so the bar also shows as busy while its own
    // pickers hand over files, not only when the caller sets busy.
    val isBusy = busy || importing
    // sending needs either some text or at least one ready attachment
    val canPick = enabled && visible && !hasPendingFiles && !isBusy && (!isTextBlank || hasReadyFiles)
    // The accent fades in to 44% alpha while the menu is open and back to fully transparent
    // afterwards.
    val attachButtonColor by animateColorAsState(
        palette.accent.copy(alpha = if (menuOpen) 0.44f else 0.0f),
        label = "attachmentButtonColor"
    )

    // Keyed on photoUri, so the check runs again each time the URI changes. If the content
    // resolver reports no type for the saved URI, the URI is cleared, and a later camera result is
    // then ignored.
    LaunchedEffect(photoUri) {
        if (photoUri.isNotEmpty() && context.contentResolver.getType(Uri.parse(photoUri)) == null) {
            photoUri = ""
        }
    }

    // An empty result means the user cancelled, so nothing is attached and importing never flips.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) {
            scope.launch {
                importing = true
                // The finally block resets importing even when onAttach throws, so the spinner
                // cannot stay on after a failed import.
                try {
                    onAttach(context, uris)
                } finally {
                    importing = false
                }
            }
        }
    }
    // Handles documents the same way as images: a non-empty result is passed to onAttach with
    // importing set around the call.
    val documentPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) {
            scope.launch {
                importing = true
                try {
                    onAttach(context, uris)
                } finally {
                    importing = false
                }
            }
        }
    }
    // TakePicture returns only whether the picture was saved. The file location comes from
    // photoUri, so a result is attached only when it was saved and a URI is remembered.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved && photoUri.isNotEmpty()) {
            onAttach(context, listOf(Uri.parse(photoUri)))
        }
    }

    Column(modifier = AppThemeDefaults.barSurface(Modifier.fillMaxWidth())) {
        HorizontalDivider(thickness = 0.5.dp, color = palette.divider)

        // Attachment tiles and file chips are drawn above the text field, and only when their
        // lists are non-empty.
        if (attachments.isNotEmpty()) {
            AttachmentList(attachments, onRemoveFile)
        }

        if (fileChips.isNotEmpty()) {
            FileChips(fileChips, onFileChipClick)
        }

        // The keyboard action is left empty, so the IME action key does nothing here and onSend
        // runs only from the send button.
        BasicTextField(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = textStyle,
            onKeyboardAction = { },
            cursorBrush = SolidColor(LocalTextSelectionColors.current.handleColor),
            decorator = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showAttachButton) {
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .onGloballyPositioned { menuAnchor = it.boundsInWindow().roundToIntRect() }
                                .background(attachButtonColor, RoundedCornerShape(18.dp))
                                .clickable(enabled = enabled && !isBusy) {
                                    menuOpen = true
                                    menuVisible = true
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(Icons.Default.Add, contentDescription = null, tint = palette.accent)
                        }
                        AttachmentMenuPopup(
                            expanded = menuVisible,
                            anchorBounds = menuAnchor,
                            onDismissRequest = { menuVisible = false },
                            onClosed = { menuOpen = false }
                        ) {
                            Row(
                                modifier = Modifier.padding(8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Each menu action hides the popup before it launches its picker.
                                // This starts the exit animation, which then clears menuOpen
                                // through onClosed.
                                IconButton(onClick = {
                                    menuVisible = false
                                    imagePicker.launch(
                                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                    )
                                }) {
                                    Icon(Icons.Default.Image, contentDescription = null)
                                }
                                IconButton(onClick = {
                                    menuVisible = false
                                    documentPicker.launch(attachmentMimeTypes)
                                }) {
                                    Icon(Icons.Default.AttachFile, contentDescription = null)
                                }
                                // Opens the selection sheet over pickedFiles instead of a system
                                // picker.
                                IconButton(onClick = {
                                    menuVisible = false
                                    showPicker = true
                                }) {
                                    Icon(Icons.Default.Description, contentDescription = null)
                                }
                            }
                        }
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp)
                    ) {
                        innerTextField()
                    }
                    // While busy, the spinner replaces the send button, so sending is impossible
                    // until the import or the caller's busy flag ends.
                    if (isBusy) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    } else {
                        IconButton(onClick = onSend, enabled = canPick) {
                            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                        }
                    }
                }
            }
        )
    }

    // Choosing files forwards them with the chosen mode and then closes the sheet. The sheet's
    // remembered selection leaves composition with it, so each opening starts empty.
    if (showPicker) {
        AttachmentDialog(
            pickedFiles = pickedFiles,
            onDismiss = { showPicker = false },
            onFiles = { selected, mode ->
                onFiles(selected, mode)
                showPicker = false
            }
        )
    }
}

/**
 * Popup content animates in and out from expanded. onClosed fires only once the exit animation has
 * fully settled; onDismissRequest comes from the popup itself, for example an outside tap, and the
 * caller decides whether to collapse.
 */
@Composable
fun AttachmentMenuPopup(
    expanded: Boolean,
    anchorBounds: IntRect,
    onDismissRequest: () -> Unit,
    onClosed: () -> Unit,
    content: @Composable () -> Unit
) {
    val palette = AppThemeDefaults.palette
    // The offset is converted from 8dp to whole pixels for the current density, for example 24 px
    // at density 3.
    val offsetPx = with(LocalDensity.current) { 8.dp.roundToPx() }
    // The provider is rebuilt whenever the anchor bounds or the offset change, so the popup
    // follows the button.
    val positionProvider = remember(anchorBounds, offsetPx) { MenuPositionProvider(anchorBounds, offsetPx) }
    // Starts hidden and is given a new target on every composition, so AnimatedVisibility animates
    // from the current state toward expanded.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = expanded

    // report the close only after the exit animation has finished
    LaunchedEffect(expanded, visibleState.currentState, visibleState.targetState) {
        // All three flags are false only after a collapse has finished animating, because
        // currentState stays true until the exit animation ends. This is also true on the first
        // composition while collapsed, so onClosed runs once then as well.
        if (!expanded && !visibleState.currentState && !visibleState.targetState) {
            onClosed()
        }
    }

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = expanded)
    ) {
        AnimatedVisibility(visibleState = visibleState) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = palette.chipBackground
            ) {
                content()
            }
        }
    }
}

/**
 * Draws a 72dp-wide tile: a 64dp thumbnail or file icon, a remove badge, and a spinner while
 * preparing, followed by the name, size and status lines under it.
 */
@Composable
fun AttachmentItemView(item: AttachmentItem, onRemove: () -> Unit) {
    // Uses richContent as the path when it is present and the uri string otherwise; the image
    // check and the open action both work from this path.
    val file = File(item.richContent ?: item.uri)
    // Whether the tile counts as an image is decided from the file extension alone.
    val isImage = StringUtils.isImageMime(file.extension)
    val name = item.displayName
    val fileOpener = LocalFileOpener.current
    val openLabel = stringResource(2131558544)

    Column(
        modifier = Modifier.width(72.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.thumbnailBackground)
                .then(
                    if (isImage) {
                        Modifier
                    } else {
                        // Only non-image tiles can be tapped, and tapping asks the provided opener
                        // to preview the file by its absolute path.
                        Modifier.clickable(onClickLabel = openLabel) { fileOpener.requestAttachmentPreview(file.absolutePath) }
                    }
                )
        ) {
            if (isImage) {
                // The trailing lambda gives the preview a one-line text showing the file name.
                ComposeHelpers.mainPreview(file.absolutePath, 64.dp, name, Modifier.fillMaxSize()) {
                    Text(text = name, maxLines = 1)
                }
            } else {
                Icon(
                    painter = painterResource(2131165204),
                    contentDescription = name,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    tint = AppTheme.colors.fileIcon
                )
            }

            // The remove badge sits in the top-end corner inside the thumbnail box and calls
            // onRemove when tapped.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(16.dp)
                    .background(AppTheme.colors.subtle, RoundedCornerShape(8.dp))
                    .clickable { onRemove() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(2131559041),
                    modifier = Modifier.size(10.dp),
                    tint = AppTheme.colors.onSubtle
                )
            }

            // The progress ring appears only for the Preparing status; other non-Ready statuses
            // show no ring.
            if (item.status == AttachmentStatus.Preparing) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 4.dp)
                        .size(18.dp),
                    strokeWidth = 2.dp
                )
            }
        }

        // The name may take up to two lines at the tile width and is ellipsized after that.
        Text(
            text = name,
            modifier = Modifier
                .padding(top = 4.dp)
                .width(72.dp),
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.caption
        )

        // The size and status lines are left out entirely when their text is null, so tiles can
        // differ in height; the row aligns them at the top.
        val sizeText = item.sizeText
        if (sizeText != null) {
            Text(
                text = sizeText,
                modifier = Modifier.width(72.dp),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.caption
            )
        }

        val statusText = item.statusText
        if (statusText != null) {
            Text(
                text = statusText,
                modifier = Modifier.width(72.dp),
                color = AppTheme.colors.subtle,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.caption
            )
        }
    }
}

@Composable
fun AttachmentList(items: List<AttachmentItem>, onRemoveFile: (AttachmentItem) -> Unit) {
    // Padding is applied before horizontalScroll, so the scrolling area itself is inset by 16dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each onRemove lambda captures its own item, so the callback receives the exact item that
        // was tapped.
        items.forEach { item ->
            AttachmentItemView(
                item = item,
                onRemove = { onRemoveFile(item) }
            )
        }
    }
}

@Composable
fun FileChips(items: List<FileChip>, onRemoveFile: (FileChip) -> Unit) {
    // Here horizontalScroll comes before padding, so the 12dp inset belongs to the scrolled
    // content and moves with the chips.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        items.forEach { item ->
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = AppThemeDefaults.palette.chipBackground
            ) {
                Text(
                    text = item.label,
                    modifier = Modifier
                        .clickable { onRemoveFile(item) }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Shows pickedFiles in a bottom sheet with a checkbox row for each file, one filter chip for each
 * Tokens entry, and a confirm button that returns the selection and the chosen mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentDialog(
    pickedFiles: List<PickedFile>,
    onDismiss: () -> Unit,
    onFiles: (List<PickedFile>, Tokens) -> Unit
) {
    // Holds the selected files in the order they were tapped; membership uses equals, so files
    // that are equal toggle together.
    var action1 by remember { mutableStateOf<List<PickedFile>>(emptyList()) }
    // The mode starts at Tokens.ONE_SHOT and exactly one chip shows as selected.
    var negativeAction by remember { mutableStateOf(Tokens.ONE_SHOT) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        pickedFiles.forEach { file ->
            val selected = file in action1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { action1 = if (selected) action1 - file else action1 + file }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onCheckedChange makes the checkbox display-only, so the whole row handles
                // the tap.
                Checkbox(checked = selected, onCheckedChange = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = file.name)
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Tokens.entries.forEach { mode ->
                FilterChip(
                    selected = negativeAction == mode,
                    onClick = { negativeAction = mode },
                    label = { Text(text = mode.name) }
                )
            }
        }
        // The button is enabled only when at least one file is selected, so onFiles never gets an
        // empty list from here.
        Button(
            onClick = { onFiles(action1, negativeAction) },
            enabled = action1.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}

@Throws(IOException::class)
fun getFileExtension(fileName: String, mimeType: String?): String {
    // Takes the part after the last dot; a name with no dot gives "". For example,
    // "archive.tar.gz" gives "gz".
    val displayName = fileName.substringAfterLast('.', "")
    // Keeps only letters and digits, at most 12, and keeps the original case: "report.PDF" returns
    // "PDF", while "notes." gives "" and falls back to the MIME type.
    val nameExt = displayName.filter { ch -> ch.isLetterOrDigit() }.take(12)
    if (nameExt.length > 0) return nameExt
    // A null MIME type becomes "". " Text/CSV; charset=utf-8" becomes "text/csv", which maps to
    // "csv".
    val mime = mimeType?.trim()?.lowercase(Locale.ROOT)?.substringBefore(';') ?: ""
    val mapped = mimeExtensions.get(mime)
    if (mapped != null) return mapped
    if (mime.startsWith("image/")) {
        // Takes the subtype and drops any suffix after '+': "image/svg+xml" gives "svg". A leading
        // "x-" is removed next, so "image/x-icon" gives "icon".
        val rawSub = mime.substringAfter('/', mime).substringBefore('+')
        val subtype = rawSub.removePrefix("x-")
        // Both JPEG spellings become "jpg", so "image/jpeg" and "image/pjpeg" both give "jpg".
        val cleaned = if (subtype == "jpeg" || subtype == "pjpeg") "jpg" else subtype
        return cleaned.filter({ ch -> ch.isLetterOrDigit() }).take(12)
    }
    // Text types missing from the map, such as "text/x-python", end up as "txt".
    if (mime.startsWith("text/")) return "txt"
    return ""
}

suspend fun resolveAttachments(
    context: Context,
    uris: List<Uri>,
    onResult: (ResolvedAttachments) -> Unit
) {
    // Files are collected in insertion order in a synchronized set, because the IO worker and the
    // cleanup below both work on it. Whatever copyAttachments records here is what a failure
    // deletes.
    val seen = Collections.synchronizedSet<File>(LinkedHashSet<File>())
    try {
        val resolved = withContext(Dispatchers.IO) {
            copyAttachments(context, uris, seen)
        }
        // onResult runs after withContext returns, back on the caller's context. It is still
        // inside the try, so an exception it throws also deletes the recorded files.
        onResult(resolved)
    } catch (e: Throwable) {
        // drop the files copied so far, even when the caller was cancelled
        withContext(NonCancellable + Dispatchers.IO) {
            seen.forEach { it.delete() }
        }
        throw e
    }
}

/**
 * Removes path pieces, keeps only safe characters, caps the length at 200, and trims dots from
 * both ends, falling back to a time-based name when nothing is left.
 */
@Throws(IOException::class)
fun sanitizeFileName(source: String): String {
    // "../etc/pass wd.txt" becomes "/etc/pass wd.txt", then "etcpass wd.txt"; the filter below
    // then drops the space, giving "etcpasswd.txt".
    val trimmed = source
        .replace("..", "")
        .replace("/", "")
        .replace("\\", "")
    // isLetterOrDigit also accepts non-ASCII letters, so "résumé.pdf" passes through unchanged.
    val segmentName = trimmed.filter { ch ->
        ch.isLetterOrDigit() || ch == '-' || ch == '_' || ch == '.'
    }
    val safeName = segmentName.take(200)
    // Trimming dots after the cut can leave nothing: "..." becomes "." after the ".." removal and
    // "" after the trim, so the fallback "attachment_" plus the current milliseconds is returned.
    return safeName.trim('.').ifEmpty {
        "attachment_${System.currentTimeMillis()}"
    }
}
