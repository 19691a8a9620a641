package unnamed

import kotlin.Unit
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.bellaza.chatwithchat.R

/**
 * The "skills" route screen over ImportScreenState (the view model the first commit's ResultContract.skillImportScreen
 * takes; that screen stays in src/pending, ResultContractUnbodied, its content lambdas have no file): the installed skill
 * packages, each with its variants as the first commit's ResultContract.variantRow (a tap shows the variant's SKILL.md:
 * showContent / closeContentPreview) under its ResultContract.infoHint, "Import skill ZIP" (a picked ZIP is staged as a
 * preview), the preview's Import / Cancel (confirmImport / cancelImport) and the status message of the last action (a ZIP
 * without SKILL.md is refused there); a tap on a package asks to delete it (requestDelete, then confirmDelete / cancelDelete).
 */
object NavigationScreens {
    @Composable
    @JvmStatic
    fun provideScope(modifier: Modifier?, onBack: ClickHandler) {
        val context = LocalContext.current
        // Fails fast when the screen is composed without a ViewModelStoreOwner, because viewModel
        // needs one to keep the model.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        // The model is held by the owner, so recomposition reuses the same ImportScreenState
        // instead of making a new one.
        val model = viewModel<ImportScreenState>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        // Each flow is read as state, so the screen recomposes on every change, and the dialogs
        // below show or hide from these values alone.
        val skills by model.packages.collectAsState()
        val preview by model.importPreview.collectAsState()
        val status by model.statusMessage.collectAsState()
        val loading by model.loading.collectAsState()
        val content by model.contentPreview.collectAsState()
        val deleting by model.pendingDelete.collectAsState()
        // A cancelled pick gives a null uri and does nothing; the name passed on comes from
        // displayName.
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) model.importFrom(uri, displayName(context, uri))
        }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_skills), onBack) {
            // The MIME type only narrows the picker's choices; the button is disabled while
            // loading is true, so no new pick starts during a load.
            TextButton(onClick = { pick.launch("application/zip") }, enabled = !loading, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.skill_import))
            }
            // A null status shows nothing.
            status?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            ResultContract.infoHint(0, currentComposer)
            // An empty list shows one placeholder row with no click handler in its place.
            if (skills.isEmpty()) AnimationHelpers.row(stringResource(2131559128), stringResource(2131559129), null)
            for (skill in skills) {
                // A tap only requests the deletion; the confirmation dialog below appears once
                // pendingDelete is set.
                AnimationHelpers.row(skill.name, skill.packageId) { model.requestDelete(skill) }
                // The cast requires every variant to be a RegisteredTextSkillVariant; any other
                // kind throws ClassCastException.
                for (variant in skill.variants) (variant as RegisteredTextSkillVariant).let { v ->
                    ResultContract.variantRow(v, object : ClickHandler { override fun invoke(): Any? = model.showContent(skill, v) }, currentComposer, 0)
                }
            }
        }
        // The package's delete confirmation, as the first commit's skillImportScreen words it (ImportPreviewState2).
        deleting?.let { pending ->
            AlertDialog(
                onDismissRequest = { model.cancelDelete() },
                title = { Text(stringResource(2131559106)) },
                text = { Text(if (pending.affectedCount > 0) stringResource(2131559105, pending.affectedCount) else stringResource(2131559107, pending.skillPackage.name)) },
                confirmButton = { TextButton(onClick = { model.confirmDelete() }) { Text(stringResource(2131558536)) } },
                dismissButton = { TextButton(onClick = { model.cancelDelete() }) { Text(stringResource(2131558454)) } },
            )
        }
        // Each dialog depends only on its own state, so several can be shown at once when more
        // than one state is set.
        content?.let { shown ->
            AlertDialog(
                onDismissRequest = { model.closeContentPreview() },
                title = { Text(shown.variant.name) },
                text = { Text(shown.content, Modifier.verticalScroll(rememberScrollState())) },
                confirmButton = { TextButton(onClick = { model.closeContentPreview() }) { Text(stringResource(R.string.close)) } },
            )
        }
        // Dismissing outside the dialog cancels, the same as the Cancel button.
        preview?.let { state ->
            AlertDialog(
                onDismissRequest = { model.cancelImport() },
                title = { Text(stringResource(2131559113)) },
                text = { Text(state.preview.skillPackage.name) },
                confirmButton = { TextButton(onClick = { model.confirmImport() }) { Text(stringResource(2131558496)) } },
                dismissButton = { TextButton(onClick = { model.cancelImport() }) { Text(stringResource(R.string.cancel)) } },
            )
        }
    }

    /** The picked file's name (OpenableColumns.DISPLAY_NAME), else its last path segment. */
    private fun displayName(context: android.content.Context, uri: Uri): String =
        runCatching { context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null } }
            .getOrNull() ?: uri.lastPathSegment ?: "skill.zip"
}
