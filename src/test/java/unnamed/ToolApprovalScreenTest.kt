/*
 * Runs MainActivity against an MCP stub server and an LLM stub, and checks through the screen's
 * semantics nodes how tool calls in a room wait for the user. The first test registers the stub
 * server, turns on tool calling and the tool, seeds a room, sends a /tool command and answers the
 * approval sheet with Allow once. The second test sends a device_location call without the
 * location permission. It goes through the permission dialog and the activity's permission result,
 * then sends again once coarse location is granted. Both tests step frames with the test clock and
 * tear the activity down in finally.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.LlmProviderStub
import stubs.McpServerStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.texts

/**
 * From the room screen: a room send whose model asks for an MCP tool (each call needs approval) waits on the
 * room's approval panel (ToolApprovalManager.pendingApproval); "Allow once" (StoreActionRunnable 0) runs the tool, its
 * result goes back to the model and the room's answer is stored.
 */
@RunWith(RobolectricTestRunner::class)
class ToolApprovalScreenTest {
    /**
     * One stub per test instance; stop closes it after each test.
     */
    private val stub = McpServerStub()
    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    /**
     * This is the application's own graph, so whatever is seeded through it is what the activities
     * read.
     */
    private val graph = (app.component() as AppComponent).graph as AppComponents

    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @After
    fun stop() = stub.close()

    @Test
    fun aToolCallWaitsOnTheRoomsSheetAndRunsWhenAllowed() = LlmProviderStub().use { llm ->
        // The stub's MCP server registered at start-up, tool calling on and its tool switched on (as McpJobsTest.aChatCallsAnMcpToolAfterApproval).
        val registry = graph.remoteRegistryProvider.get() as ServerRegistry
        runBlocking {
            // The name returned by addServer is used to set the enable flag. The registrar started
            // next registers the tools of the registered servers.
            registry.dao.updateEnabled(registry.addServer("Stub", stub.streamableUrl(), TransportType.HTTP, null, emptyMap(), true).name, true, 1L)
            AppStartupJob(app).startMcpToolRegistrar()
        }
        val service = graph.provider71.get() as ChatAttachmentService
        // A bare activity whose only job is to own a ViewModelStore for the settings view model.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val settings = ViewModelProvider(owner.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
            owner.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
        // The view model stores these picks asynchronously. The wait below reads them back through
        // the service's clock, the same way the chat engine reads them.
        settings.updateToolCallingMode(AutoMode.Auto)
        settings.setModelEnabled("mcp_stub_upper", true)
        awaitUntil("the settings stored") { runBlocking { service.clock.getAutoMode() == AutoMode.Auto && "mcp_stub_upper" in service.clock.getModelSets().enabled } }
        runBlocking {
            val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            // The question has no platform and the answer carries the platform's uid. The answer's
            // text shows that the room has opened.
            val question = MessageV2(0, 0, "what is stored?", emptyList<Any?>(), 0, null, 0L, 0x1401)
            val answer = MessageV2(0, 0, "a stored answer", emptyList<Any?>(), 0, platform.uid, 0L, 0x1401)
            service.saveSkill(ChatRoomV2(0, 0, TITLE, listOf(platform.uid)), listOf(question, answer),
                mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT)))
        }
        val approvals = graph.toolApprovalProvider.get() as ToolApprovalManager
        // The input bar's popup polls its position every frame: frames come only as the test's clock advances.
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        // Each frame advances the clock by 16 ms.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        try {
            val activity = controller.get()
            // Waits until the main view model has left LaunchLoading and the list shows the title.
            awaitUntil("the chat list") { (activity.viewModel.value as MainViewModel).status.value != LaunchLoading.INSTANCE && TITLE in texts() }
            ScreenNodes.click(TITLE)
            awaitUntil("the room") { "a stored answer" in texts() }
            // The room's input (the closed drawer's search field lies off screen) and its send button, the rightmost beside it.
            val input = ScreenNodes.roomInput()
            // SetText puts the whole command into the input at once, without key events.
            input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("""/tool mcp_stub_upper {"text":"hi there"}"""))
            ScreenNodes.idle()
            val field = input.boundsInRoot
            // Looks at the clickable nodes that are not text fields, keeps those whose centre lies
            // within the input's vertical span, and takes the rightmost. maxBy throws if none is
            // left.
            ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
                .filter { it.boundsInRoot.center.y in field.top..field.bottom }.maxBy { it.boundsInRoot.left }
                .config[SemanticsActions.OnClick].action!!.invoke()

            // Both buttons showing means the pending approval has reached the panel.
            awaitUntil("the approval sheet") { "Allow once" in texts() && "Deny" in texts() }
            assertFalse("the tool must wait for the decision", "tools/call" in stub.calls)
            ScreenNodes.click("Allow once")
            // The tool's run is awaited first, because the stub only sees tools/call after Allow
            // once.
            awaitUntil("the tool's run") { "tools/call" in stub.calls }
            awaitUntil("the panel closed") { "Allow once" !in texts() }
            assertNull(approvals.pendingApproval.value)
            // The tool's result went back to the model and the room's answer is stored.
            awaitUntil("the stored answer") { synchronized(llm.requests) { llm.bodies.any { it.contains("Tool mcp_stub_upper (id call_1, ok): HI THERE") } } &&
                db().query("SELECT 1 FROM messages_v2 WHERE platform_type IS NOT NULL AND content LIKE '/tool%'", arrayOf()).use { it.count == 1 } }
        } finally {
            // The activity is torn down and the pending work drained before the choreographer
            // settings are restored.
            controller.pause().stop().destroy()
            ScreenNodes.idle()
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    /**
     * From the room: the tool-call list (ToolCallList.kt) shows device_location failed for want of the
     * location permission; its Allow asks through MainActivity's requester (ToolPermissionLocals) and shows the grant;
     * asked again, the tool runs and the list shows it done.
     */
    @Test
    fun aDeniedToolCallAsksForItsPermissionThroughTheActivityAndRunsWhenAskedAgain() = LlmProviderStub().use { llm ->
        val service = graph.provider71.get() as ChatAttachmentService
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val settings = ViewModelProvider(owner.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
            owner.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
        settings.updateToolCallingMode(AutoMode.Auto)
        // The tool is enabled while the app holds no location permission, so its first call fails.
        settings.setModelEnabled("device_location", true)
        awaitUntil("the settings stored") { runBlocking { service.clock.getAutoMode() == AutoMode.Auto && "device_location" in service.clock.getModelSets().enabled } }
        storeRoom(llm, service)
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.1; longitude = 11.5 }) }
        // One message with two commands: discover_tools first, then device_location.
        val ask = """/tool discover_tools {"query":"where am I, my location"} /tool device_location {}"""
        ScreenNodes.framesPaused {
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            try {
                val activity = controller.get()
                openRoom(activity)
                // The answer waits while the list shows the denied call.
                llm.holdWhen = "tool_permission_denied"
                send(ask)
                // Both texts together identify the failed call and its permission prompt in the
                // tool-call list.
                awaitUntil("the denied call") { texts().containsAll(listOf("Device location failed", "Permission needed")) }
                // The permission dialog closes on back without asking, and opens again.
                ScreenNodes.click("Allow")
                (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
                // Pressing back closes the dialog without any permission request being made.
                awaitUntil("the dialog closed") { "Allow Device location?" !in texts() }
                // The first Allow opens the dialog again; the second, inside the dialog, makes the
                // system request.
                ScreenNodes.click("Allow")
                ScreenNodes.click("Allow")
                val request = shadowOf(activity).lastRequestedPermission
                // Fine and coarse location are both requested, fine first.
                assertEquals(listOf(FINE, COARSE), request.requestedPermissions.toList())
                shadowOf(app).grantPermissions(COARSE)
                // Only coarse is granted, and the result matches: denied for fine, granted for
                // coarse, in the order requested.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
                awaitUntil("the grant") { "Permission granted, send again to retry" in texts() }
                // Releases the held answer so the send can finish.
                llm.release.countDown()
                // Four rows: the two seeded messages plus this send's question and answer.
                awaitUntil("the answer stored") { db().query("SELECT 1 FROM messages_v2", arrayOf()).use { it.count == 4 } }
                // Asked again (in the reopened room), the tool runs.
                activity.onBackPressedDispatcher.onBackPressed()
                ScreenNodes.idle()
                openRoom(activity)
                send(ask)
                // Done requires both the text on screen and the fix's latitude in a request body
                // sent to the model.
                awaitUntil("the tool done") { "Device location done" in texts() && llm.bodies.any { it.contains("48.1") } }
            } finally {
                controller.pause().stop().destroy()
                ScreenNodes.idle()
            }
        }
    }

    /**
     * Inserts the stub platform and a room titled TITLE holding one question and one stored answer
     * from that platform.
     */
    private fun storeRoom(llm: LlmProviderStub, service: ChatAttachmentService) = runBlocking {
        val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
        val question = MessageV2(0, 0, "what is stored?", emptyList<Any?>(), 0, null, 0L, 0x1401)
        val answer = MessageV2(0, 0, "a stored answer", emptyList<Any?>(), 0, platform.uid, 0L, 0x1401)
        service.saveSkill(ChatRoomV2(0, 0, TITLE, listOf(platform.uid)), listOf(question, answer),
            mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT)))
    }

    /**
     * Waits for the list, opens the room by its title and waits for the stored answer. The extra
     * idle passes let the room settle before its input is looked up.
     */
    private fun openRoom(activity: MainActivity) {
        awaitUntil("the chat list") { (activity.viewModel.value as MainViewModel).status.value != LaunchLoading.INSTANCE && TITLE in texts() }
        ScreenNodes.click(TITLE)
        awaitUntil("the room") { "a stored answer" in texts() }
        repeat(10) { ScreenNodes.idle() }
    }

    /** Types into the room's input and taps its send button, the rightmost beside it. */
    private fun send(words: String) {
        val input = ScreenNodes.roomInput()
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(words))
        ScreenNodes.idle()
        val field = input.boundsInRoot
        // Same button pick as in the first test: the rightmost clickable non-text node whose
        // centre lies level with the input.
        ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
            .filter { it.boundsInRoot.center.y in field.top..field.bottom }.maxBy { it.boundsInRoot.left }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Reads messages_v2 straight from the database, bypassing the app's own queries.
     */
    private fun db() = (graph.databaseProvider.get() as cn.bellaza.chatwithchat.data.database.ChatDatabaseV2).openHelper.readableDatabase

    private companion object {
        const val TITLE = "Room with a tool"
        const val FINE = "android.permission.ACCESS_FINE_LOCATION"
        const val COARSE = "android.permission.ACCESS_COARSE_LOCATION"
    }
}
