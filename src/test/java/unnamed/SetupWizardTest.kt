/*
 * Drives the first-run platform setup through the Compose semantics tree under Robolectric, using
 * ScreenNodes to wait, click and type, and reads the platform tables straight from the app's
 * database after each check. The test runs against an LlmProviderStub, so one check can fetch a
 * real model list while the other is pointed at an address it cannot fetch from. Both checks
 * happen in one activity in order: a failed check, then back out to the type list, then a
 * successful check. The assertions compare whole table contents, so a leftover or extra row fails
 * the test.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub

/** The first-run setup stores the platform whose models its check fetched, and a failed check only as failed. */
@RunWith(RobolectricTestRunner::class)
class SetupWizardTest {
    /**
     * Runs before each test so that ScreenNodes' waits and idles drive the coroutines that the
     * screens launch.
     */
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * With no platform stored, MainActivity opens setup_platform_list; Add platform opens the type list, a preset (ActionTask
     * kind 1) fills the wizard's name and URL; the key step stores the platform and checks it. A dead URL fails the check
     * (stored as failed, no models); back to the type list, the OpenAI preset at the stub with a key is checked and the
     * chat list opens with that one row.
     */
    @Test
    fun theSetupStoresWhatItsCheckFetched() {
        // `use` closes the stub when the block ends, including when an assertion throws.
        LlmProviderStub().use { llm ->
            val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
            // The LEFT JOIN keeps a platform that has no models as one row with count 0, and rows
            // are grouped per platform uid. Every column, the count included, is read as a string,
            // which is why the expected counts are written as "0" or as the stub's model count
            // turned to text.
            fun rows() = db.query("SELECT p.name, p.compatible_type, p.api_url, p.token, p.model_refresh_status, count(m.model_id) FROM platform_v2 p LEFT JOIN platform_model_v2 m ON m.platform_uid = p.uid GROUP BY p.uid").use {
                // generateSequence stops at the first null, which comes once moveToNext passes the
                // last row; each row becomes a list of the six selected columns.
                generateSequence { if (it.moveToNext()) (0..5).map { i -> it.getString(i) } else null }.toList()
            }
            ScreenNodes.awaitUntil("the platform list") { "Add platform" in ScreenNodes.texts() }
            ScreenNodes.click("Add platform")
            ScreenNodes.click("GROQ")
            ScreenNodes.awaitUntil("the wizard") { "Step 1 of 3" in ScreenNodes.texts() }
            // Collects the EditableText of every node that has one, in tree order. Picking the
            // first preset fills exactly two fields, the name and then the URL, so the list has
            // two entries.
            assertEquals(listOf("Groq", "https://api.groq.com/openai/"), ScreenNodes.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
            // Replacing the preset's URL with this loopback address is what makes the check below
            // end as failed.
            typeInto("API URL", "http://127.0.0.1:1/v1/")
            ScreenNodes.click("Submit")
            ScreenNodes.awaitUntil("the key step") { "Step 2 of 3" in ScreenNodes.texts() }
            ScreenNodes.type("sk-dead")
            ScreenNodes.click("Submit")
            ScreenNodes.awaitUntil("the failed check") { "Retry" in ScreenNodes.texts() }
            // A failed check still stores the platform with its key, a "failed" refresh status and
            // no model rows. The compatible type comes from the preset even though its URL was
            // replaced.
            assertEquals(listOf(listOf("Groq", "OPENAI", "http://127.0.0.1:1/v1/", "sk-dead", "failed", "0")), rows())
            // Back, Back and Cancel leave the failed check for the type list; by the final rows()
            // the failed platform's row is gone and only the second platform remains.
            ScreenNodes.click("Back")
            ScreenNodes.click("Back")
            ScreenNodes.click("Cancel")
            ScreenNodes.click("OPENAI")
            ScreenNodes.awaitUntil("the wizard again") { "Step 1 of 3" in ScreenNodes.texts() }
            // Pointing the URL at the stub's base URL plus /v1/ lets this check fetch the stub's
            // models.
            typeInto("API URL", llm.baseUrl() + "/v1/")
            ScreenNodes.click("Submit")
            ScreenNodes.awaitUntil("the key step") { "Step 2 of 3" in ScreenNodes.texts() }
            ScreenNodes.type("sk-checked")
            ScreenNodes.click("Submit")
            // Reaching the chat list shows that a successful check ends the setup.
            ScreenNodes.awaitUntil("the chat list") { "Chats" in ScreenNodes.texts() }
            // The model count equals LlmProviderStub.MODELS.size, so every model the stub lists is
            // stored for this platform, and the status reads "success".
            assertEquals(listOf(listOf("OpenAI", "OPENAI", llm.baseUrl() + "/v1/", "sk-checked", "success", LlmProviderStub.MODELS.size.toString())), rows())
        }
    }

    /** Types into the text field labelled [label]. */
    private fun typeInto(label: String, text: String) {
        // Picks the first node that accepts SetText and whose Text semantics hold the label.
        // `first` throws if no field carries that label.
        val field = ScreenNodes.nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // Calls the SetText handler directly instead of typing keys; `!!` fails if the action has
        // no handler.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Idles so the new text reaches the screen state before the next click reads it.
        ScreenNodes.idle()
    }
}
