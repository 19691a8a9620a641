package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub

/** Job 5: the first-run setup wizard stores the platform it describes and the models its provider lists. */
@RunWith(RobolectricTestRunner::class)
class SetupWizardTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * With no platform stored, MainActivity opens the setup route (setup_platform_list: the setup panel). Its steps as
     * the screens take them: name and URL at the LLM stub, Submit; the key, Submit (stores the platform, fetches its
     * models); the ready status goes on to setup_platform_type; a kind opens setup_platform_wizard; Done opens the chat list.
     * The steps show the texts their first-commit callers mean, and platform_v2 ends with the one named platform.
     */
    @Test
    fun theStartWithoutAPlatformWalksTheSetupScreens() {
        LlmProviderStub().use { llm ->
            val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ScreenNodes.awaitUntil("the first setup screen") { "Step 1 of 3" in ScreenNodes.texts() }
            // ProviderKeysSection's title, text, field labels and supporting texts (ids 0x7f0d02e5, 0x7f0d023e, 0x7f0d001c).
            assertEquals(listOf("Platform", "Name the platform and enter the address of its API.", "Platform name", "A name to tell this platform apart", "API URL", "The base URL of the API, e.g. https://api.openai.com/v1/"), ScreenNodes.texts().take(6))
            typeInto("Platform name", "My provider")
            typeInto("API URL", llm.baseUrl() + "/v1/")
            ScreenNodes.click("Submit")
            ScreenNodes.awaitUntil("the key step") { "Step 2 of 3" in ScreenNodes.texts() }
            assertEquals(listOf("API key", "Paste your API key", "API token"), ScreenNodes.texts().take(3))
            ScreenNodes.type("sk-test")
            ScreenNodes.click("Submit")
            // The OpenAI preset (ActionTask kind 1) fills the form with its name and base URL and clears the key.
            ScreenNodes.click("OPENAI")
            ScreenNodes.awaitUntil("the wizard route") { "Done" in ScreenNodes.texts() }
            assertEquals(listOf("OpenAI", "https://api.openai.com/", ""), ScreenNodes.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
            typeInto("Platform name", "My provider")
            typeInto("API URL", llm.baseUrl() + "/v1/")
            typeInto("API token", "sk-test")
            ScreenNodes.click("Done")
            ScreenNodes.awaitUntil("the chat list") { "Chats" in ScreenNodes.texts() }
            val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
            val stored = db.query("SELECT p.api_url, p.token, count(m.model_id) FROM platform_v2 p JOIN platform_model_v2 m ON m.platform_uid = p.uid WHERE p.name = ? GROUP BY p.uid", arrayOf<Any?>("My provider")).use {
                assertTrue("platform stored", it.moveToFirst())
                listOf(it.getString(0), it.getString(1), it.getInt(2))
            }
            assertEquals(listOf(llm.baseUrl() + "/v1/", "sk-test", LlmProviderStub.MODELS.size), stored)
            // One setup stores exactly the one platform the user named (the kind pick and Done store no second one).
            val names = db.query("SELECT name FROM platform_v2").use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
            assertEquals(listOf("My provider"), names)
        }
    }

    /** The preset picked on setup_platform_type (its kind) and the wizard page's edits reach the stored row when Done is tapped. */
    @Test
    fun theWizardPageDoneStoresTheChosenKindAndTheEdits() {
        LlmProviderStub().use { llm ->
            val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ScreenNodes.awaitUntil("the first setup screen") { "Step 1 of 3" in ScreenNodes.texts() }
            typeInto("Platform name", "My provider")
            typeInto("API URL", llm.baseUrl() + "/v1/")
            ScreenNodes.click("Submit")
            ScreenNodes.awaitUntil("the key step") { "Step 2 of 3" in ScreenNodes.texts() }
            ScreenNodes.type("sk-test")
            ScreenNodes.click("Submit")
            ScreenNodes.click("ANTHROPIC")
            ScreenNodes.awaitUntil("the wizard route") { "Done" in ScreenNodes.texts() }
            typeInto("API URL", llm.baseUrl() + "/v1/")
            typeInto("Platform name", "Renamed provider")
            typeInto("API token", "sk-new")
            ScreenNodes.click("Done")
            ScreenNodes.awaitUntil("the chat list") { "Chats" in ScreenNodes.texts() }
            val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
            val rows = db.query("SELECT name, compatible_type, api_url, token FROM platform_v2").use {
                generateSequence { if (it.moveToNext()) listOf(it.getString(0), it.getString(1), it.getString(2), it.getString(3)) else null }.toList()
            }
            assertEquals(listOf(listOf("Renamed provider", "ANTHROPIC", llm.baseUrl() + "/v1/", "sk-new")), rows)
        }
    }

    /**
     * A platform whose URL answers nothing: the check step shows the failure with Retry and Submit (the first commit's
     * ProviderStatus buttons); Retry checks again, Back returns to the key step and on to the first step.
     */
    @Test
    fun aDeadUrlShowsTheErrorStepWithWorkingButtons() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenNodes.awaitUntil("the first setup screen") { "Step 1 of 3" in ScreenNodes.texts() }
        typeInto("Platform name", "Dead")
        typeInto("API URL", "http://127.0.0.1:1/v1/")
        ScreenNodes.click("Submit")
        ScreenNodes.awaitUntil("the key step") { "Step 2 of 3" in ScreenNodes.texts() }
        ScreenNodes.type("sk-test")
        ScreenNodes.click("Submit")
        ScreenNodes.awaitUntil("the error step") { ScreenNodes.texts().containsAll(listOf("Retry", "Submit", "Back", "Step 3 of 3")) }
        assertTrue(ScreenNodes.texts().toString(), ScreenNodes.texts().first().startsWith("Failed"))
        ScreenNodes.click("Retry")
        ScreenNodes.awaitUntil("the error again") { "Retry" in ScreenNodes.texts() }
        ScreenNodes.click("Back")
        ScreenNodes.awaitUntil("the key step again") { "Step 2 of 3" in ScreenNodes.texts() }
        ScreenNodes.click("Back")
        ScreenNodes.awaitUntil("the first step again") { "Step 1 of 3" in ScreenNodes.texts() }
    }

    /** Cancel on the first step stores nothing, and the setup's end (where Cancel leads) says no platform is set up. */
    @Test
    fun cancelOnTheFirstStepClaimsNoPlatform() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenNodes.awaitUntil("the first setup screen") { "Step 1 of 3" in ScreenNodes.texts() }
        ScreenNodes.click("Cancel")
        ScreenNodes.awaitUntil("the setup's end") { "No platform is set up. You can add one in Settings." in ScreenNodes.texts() }
        assertTrue(ScreenNodes.texts().toString(), "Your platform is set up. You can start chatting now." !in ScreenNodes.texts())
    }

    /** Types into the text field labelled [label]. */
    private fun typeInto(label: String, text: String) {
        val field = ScreenNodes.nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ScreenNodes.idle()
    }

    @Test
    fun theWizardStoresThePlatformAndItsModelsAndCanGoOn() {
        LlmProviderStub().use { llm ->
            val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
            val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
            // The setup routes get their view model from the activity's Hilt view-model factory.
            val wizard = ViewModelProvider(activity)[ModelPickerViewModel::class.java]
            // Step 0 (ProviderKeysSection): name and URL; step 1 (ProviderSection): the key; Next stores it (savePlatform).
            wizard.updateApiKey("sk-test")
            wizard.updatePlatformName("My provider")
            wizard.updateApiUrl(llm.baseUrl() + "/v1/")
            runBlocking { wizard.savePlatform() }

            val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
            val uid = db.query("SELECT uid, compatible_type, api_url, token FROM platform_v2 WHERE name = ?", arrayOf<Any?>("My provider")).use {
                assertTrue("platform stored", it.moveToFirst())
                assertEquals(listOf("OPENAI", llm.baseUrl() + "/v1/", "sk-test"), listOf(it.getString(1), it.getString(2), it.getString(3)))
                it.getString(0)
            }
            val models = db.query("SELECT model_id, enabled FROM platform_model_v2 WHERE platform_uid = ? ORDER BY model_id", arrayOf<Any?>(uid)).use {
                generateSequence { if (it.moveToNext()) it.getString(0) to (it.getInt(1) == 1) else null }.toList()
            }
            assertEquals(LlmProviderStub.MODELS, models.map { it.first })
            // SettingsPanel goes on to the next route only on UiStatusReady (some fetched model selectable).
            assertTrue("wizard status " + wizard.status.value + ", models " + models, wizard.status.value is UiStatusReady)
        }
    }
}
