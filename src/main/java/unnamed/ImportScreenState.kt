package unnamed

import android.net.Uri
import kotlin.Unit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * The view model of the skill import screen (ResultContract.skillImportScreen): the installed skill
 * packages, a ZIP picked for import staged in the registry until the user confirms or cancels it, the
 * delete confirmation of an installed package, the content preview of one variant, and the status
 * message the screen shows once.
 */
class ImportScreenState(private val registry: SkillRegistry) : ViewModel() {
    /**
     * The cast requires skillsFlow to be a StateFlow; importFrom reads packages.value
     * synchronously.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val packages: StateFlow<List<StoredSkill>> = registry.skillsFlow as StateFlow<List<StoredSkill>>

    /**
     * True while a runLoading block runs, and reset in its finally even on failure.
     */
    private val _loading = MutableStateFlow(false)
    @JvmField
    val loading: StateFlow<Boolean> = FlowHolder(_loading)

    private val _statusMessage = MutableStateFlow<String?>(null)
    @JvmField
    val statusMessage: StateFlow<String?> = FlowHolder(_statusMessage)

    private val _importPreview = MutableStateFlow<ImportPreviewState?>(null)
    @JvmField
    val importPreview: StateFlow<ImportPreviewState?> = FlowHolder(_importPreview)

    private val _pendingDelete = MutableStateFlow<ImportPreviewState2?>(null)
    @JvmField
    val pendingDelete: StateFlow<ImportPreviewState2?> = FlowHolder(_pendingDelete)

    private val _contentPreview = MutableStateFlow<SkillPreviewState?>(null)
    @JvmField
    val contentPreview: StateFlow<SkillPreviewState?> = FlowHolder(_contentPreview)

    /**
     * Reads the picked ZIP into a staging folder, builds its package and stages it under a new key;
     * a package of the same name that is installed is the one it would replace (it keeps that package id).
     */
    fun importFrom(uri: Uri, fileName: String) {
        // Failures inside this block become the status message instead of crashing.
        runLoading {
            val preview = withContext(Dispatchers.IO) {
                // A random folder per import keeps two imports from sharing staging files.
                val staging = File(registry.context.cacheDir, "skill-import-" + UUID.randomUUID())
                // The package's files go under "source", where SkillPromptBuilder reads them once installed.
                val source = File(staging, "source")
                try {
                    // An unopenable URI throws, which the catch below turns into deleting the
                    // staging folder.
                    val input = registry.context.contentResolver.openInputStream(uri) ?: error("The ZIP could not be opened.")
                    input.use { SkillRegistry.extractZip(registry, it, source) }
                    // This first build with a throwaway id serves to learn the package name.
                    val built = SkillRegistry.buildSkill(registry, source, fileName, UUID.randomUUID().toString())
                    // A match is by name against the packages installed right now.
                    val replaced = packages.value.firstOrNull { it.name == built.name }
                    // Rebuilt with the replaced package's id so the install takes its place rather
                    // than adding a second package.
                    val skill = if (replaced == null) built else SkillRegistry.buildSkill(registry, source, fileName, replaced.packageId)
                    val key = UUID.randomUUID().toString()
                    // registryPending is guarded by the registry mutex; lock suspends instead of
                    // blocking the IO thread.
                    registry.mutex.lock()
                    try {
                        // From here the pending entry owns the staging folder; commit or discard
                        // (kinds 0 and 2) deals with it.
                        registry.registryPending[key] = PendingInstall(staging, skill, replaced)
                    } finally {
                        registry.mutex.unlock(null)
                    }
                    ImportPreviewState(ImportPreview(key, skill, replaced), droppedVariants(replaced, skill))
                } catch (e: Throwable) {
                    staging.deleteRecursively()
                    throw e
                }
            }
            // Set only after the IO work succeeded; a failed import leaves no preview.
            _importPreview.value = preview
        }
    }

    /** Installs the staged package. */
    fun confirmImport() {
        // Cleared before the work starts, so a second tap finds no preview and does nothing.
        val state = _importPreview.value ?: return
        _importPreview.value = null
        runLoading {
            // The status message is set only if the commit returned without throwing.
            registryTask(state.preview.key, 0)
            _statusMessage.value = "Imported " + state.preview.skillPackage.name
        }
    }

    /** Drops the staged package and its staging folder. */
    fun cancelImport() {
        val state = _importPreview.value ?: return
        _importPreview.value = null
        runLoading { registryTask(state.preview.key, 2) }
    }

    /** Asks to delete an installed package. */
    fun requestDelete(skill: StoredSkill) {
        // Counts every variant; zero makes the dialog name the package instead.
        _pendingDelete.value = ImportPreviewState2(skill, skill.variants.size)
    }

    /** Deletes the package asked about. */
    fun confirmDelete() {
        val state = _pendingDelete.value ?: return
        // Cleared first, like confirmImport, so repeated taps delete once.
        _pendingDelete.value = null
        runLoading {
            // Deletion is by packageId, not by name.
            registryTask(state.skillPackage.packageId, 1)
            _statusMessage.value = "Deleted " + state.skillPackage.name
        }
    }

    fun cancelDelete() {
        _pendingDelete.value = null
    }

    /** Shows the SKILL.md text of one variant of an installed package. */
    fun showContent(skill: StoredSkill, variant: RegisteredTextSkillVariant) {
        viewModelScope.launch {
            val text = withContext(Dispatchers.IO) {
                // Variant files live under the package's "source" folder, where importFrom
                // extracted them.
                val file = File(File(registry.skillDir(skill.packageId), "source"), variant.entryPath)
                // A missing file shows empty text instead of failing.
                if (file.isFile) file.readText() else ""
            }
            _contentPreview.value = SkillPreviewState(variant, text)
        }
    }

    fun closeContentPreview() {
        _contentPreview.value = null
    }

    /** The status message was shown. */
    fun clearStatusMessage() {
        _statusMessage.value = null
    }

    /** The registry's import/delete work under its lock (ImportPreviewDiscardLambda kinds 0 commit, 1 delete, 2 discard). */
    private suspend fun registryTask(key: String, kind: Int) {
        // No continuation is handed in; the lambda runs directly on the IO dispatcher.
        withContext(Dispatchers.IO) { ImportPreviewDiscardLambda(registry, key, null, kind).invoke(this) }
    }

    private fun runLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            _loading.value = true
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Exceptions with no message still show something, through toString.
                _statusMessage.value = e.message ?: e.toString()
            } finally {
                _loading.value = false
            }
        }
    }

    /** The variants of the replaced package that the new package no longer has. */
    private fun droppedVariants(replaced: StoredSkill?, skill: StoredSkill): Int {
        // A new package replaces nothing, so nothing is dropped.
        if (replaced == null) return 0
        // Every variant is assumed to be a RegisteredTextSkillVariant. Old keys {a,b,c} against
        // new {a,c,d} drop 1 (b).
        val kept = skill.variants.map { (it as RegisteredTextSkillVariant).variantKey }.toSet()
        return replaced.variants.count { (it as RegisteredTextSkillVariant).variantKey !in kept }
    }
}
