/*
 * Gets ImportScreenState from the app graph's ViewModelFactory on a Robolectric activity's store
 * and builds a one-entry ZIP in the cache folder. It then runs import, confirm, a second import
 * that is cancelled, and a delete, waiting after each step while the main looper advances. One
 * view model and one installed package are shared by all steps. That is why the second import sees
 * the first as the package it would replace, and why the delete works on what the install made.
 * The prompt is built from the graph's own SkillRegistry, so it reads the files the import wrote.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The skills library's view model (ImportScreenState, from the graph's ViewModelFactory) stages a picked
 * ZIP with a SKILL.md as a preview; confirming installs it (files/skills/registry.json), cancelling a second import
 * leaves the library and drops its staging folder, and a confirmed delete removes the package. The
 * installed package's prompt builds from the files where SkillPromptBuilder reads them.
 */
@RunWith(RobolectricTestRunner::class)
class SkillLibraryViewModelTest {
    @Test
    fun aPickedZipIsPreviewedInstalledDiscardedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The factory wraps the app's own graph, so the view model shares its registry and storage
        // with the rest of the test.
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[ImportScreenState::class.java]
        val zip = File(app.cacheDir, "haiku.zip")
        // `use` closes the stream, which finishes the archive; without it the file would not be
        // readable when the import opens it.
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("haiku/SKILL.md"))
            it.write("---\nname: haiku\ndescription: Writes a haiku about the topic.\n---\nWrite three lines: 5, 7, 5 syllables.\n".toByteArray())
        }

        vm.importFrom(Uri.fromFile(zip), "haiku.zip")
        vm.awaitUntil("the preview") { vm.importPreview.value != null }
        // The preview names the package after the picked file name, not after the front matter's
        // name.
        assertEquals("haiku.zip", vm.importPreview.value!!.preview.skillPackage.name)
        // Nothing is installed until the preview is confirmed.
        assertTrue(vm.packages.value.isEmpty())
        vm.confirmImport()
        // Waits for the package in the list and for loading to end, so later reads see the
        // finished install.
        vm.awaitUntil("the install") { vm.packages.value.size == 1 && !vm.loading.value }
        val installed = vm.packages.value[0]
        assertTrue(File(app.filesDir, "skills/registry.json").readText().contains(installed.packageId))
        // The installed files stand where a send reads them (skills/<package>/source).
        val variant = installed.variants[0] as RegisteredTextSkillVariant
        // The selection keys one variant by package id, skill id and variant key, marked as a
        // session pick.
        val prompt = SkillPromptBuilder(graph.skillRegistryProvider.get() as SkillRegistry).buildPrompt(
            arrayListOf(SkillSelection(TextSkillVariantKey(installed.packageId, variant.skillId, variant.variantKey), SkillSource.SESSION)))
        // The SKILL.md body turns up in the prompt, which shows the files were unpacked where the
        // builder reads them.
        assertTrue(prompt!!.promptText.contains("5, 7, 5 syllables"))

        vm.importFrom(Uri.fromFile(zip), "haiku.zip")
        vm.awaitUntil("the second preview") { vm.importPreview.value != null }
        // Importing the same archive again is previewed as replacing the installed package,
        // matched by package id.
        assertEquals(installed.packageId, vm.importPreview.value!!.preview.replacedPackage?.packageId)
        vm.cancelImport()
        // Cancelling counts as done once loading ends and no skill-import- staging folder is left
        // in the cache folder.
        vm.awaitUntil("the discard") { !vm.loading.value && app.cacheDir.list()!!.none { it.startsWith("skill-import-") } }
        assertEquals(listOf(installed), vm.packages.value)

        // Deleting takes two calls: the request marks the package and the confirm removes it.
        vm.requestDelete(installed)
        vm.confirmDelete()
        vm.awaitUntil("the delete") { vm.packages.value.isEmpty() && !vm.loading.value }
        // The status message names the package by its name, as it was set from the file name.
        assertEquals("Deleted haiku.zip", vm.statusMessage.value)
    }

    private fun ImportScreenState.awaitUntil(what: String, done: () -> Boolean) {
        // Gives up after 20 seconds. Each pass advances the main looper's clock by 100 ms, then
        // sleeps 20 ms of real time so background work can run. The timeout message includes the
        // current status message.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (status: ${statusMessage.value})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
