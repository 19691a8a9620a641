/*
 * Exercises MainActivity's runtime-permission handling through Robolectric shadows. The first two
 * tests share a lazily created, started-but-not-shown activity that is closed after each test, and
 * the third launches a fully shown activity of its own. requestTool calls the activity's
 * requestToolRuntimePermissions through a function-reference object and stores whatever the
 * callback receives in a one-slot array. That slot stays null until an answer arrives. Permissions
 * are granted on the application's shadow, and results are delivered by calling
 * onRequestPermissionsResult with the last request's code.
 */
package unnamed

import java.time.Duration
import android.content.pm.PackageManager
import android.os.Looper
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.getOrNull

/**
 * MainActivity as the start launches it gets the graph's tool registry (MainActivityInjector);
 * the requesters its content provides (MainActivityContent: ViewModelActionRef 18 for notifications,
 * MessageEditFunction 12 for a tool's runtime permissions) ask the platform only for what is missing,
 * and the tool's callback is answered from toolsReady once the permission result comes back.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimePermissionsTest {
    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    private val graph = (app.component() as AppComponent).graph as AppComponents
    /**
     * Lazy, so each test instance builds its activity on first use.
     */
    private val controller by lazy {
        // Created and started as the start does (injection, result launchers); not shown, so no screen composes.
        Robolectric.buildActivity(MainActivity::class.java).create().start()
    }
    private val activity get() = controller.get()

    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @After
    fun close() {
        // Ends the activity with its queued main-thread work run, so none is dropped into a later test.
        controller.stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * answer[0] stays null until the callback runs, which tells "not yet answered" apart from an
     * explicit false.
     */
    private fun requestTool(name: String): Array<Any?> {
        val answer = arrayOfNulls<Any?>(1)
        MessageEditFunction(2, activity, MainActivity::class.java, "requestToolRuntimePermissions",
            "requestToolRuntimePermissions(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 12)
            .apply(name, object : Callback { override fun invoke(value: Any?): Any? { answer[0] = value; return Unit } })
        return answer
    }

    @Test
    fun builtInToolsNeedNoPermissionAndNotificationsAreAskedForOnce() {
        assertSame(graph.toolListenerProvider.get(), activity.toolRegistry)
        // fetch_url names no runtime permission: ready at once, nothing asked.
        assertTrue(activity.toolsReady("fetch_url"))
        // With nothing missing, the callback runs before requestTool returns, with true.
        assertEquals(true, requestTool("fetch_url")[0])
        // No permission request reaches the platform.
        assertNull(shadowOf(activity).lastRequestedPermission)

        // Notifications start ungranted, so the requester has something to ask for.
        assertFalse(activity.hasPermission(NOTIFICATIONS))
        ViewModelActionRef(0, activity, MainActivity::class.java, "requestPostNotificationsPermission", "requestPostNotificationsPermission()V", 0, 0, 18).invoke()
        // The request asks for the notification permission alone.
        assertArrayEquals(arrayOf(NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Granting on the application's shadow is enough for hasPermission; no result callback is
        // delivered in this test.
        shadowOf(app).grantPermissions(NOTIFICATIONS)
        assertTrue(activity.hasPermission(NOTIFICATIONS))
    }

    @Test
    fun aToolAsksForItsMissingPermissionsAndIsAnsweredAfterTheGrant() {
        // A tool that needs the camera, or any one of the two location permissions.
        val tool = object : ToolListener.PermissionedTool {
            override fun getToolName() = "snap"
            // The camera list holds a padded name and a blank entry, yet the request below lists
            // plain CAMERA, so names are trimmed and blanks dropped.
            override fun getPermissionRequirements() = listOf(
                ToolPermissionRequirement(listOf(" android.permission.CAMERA ", " "), "Camera", "denied", GrantMode.ALL),
                ToolPermissionRequirement(listOf(FINE, COARSE), "Location", "denied", GrantMode.ANY),
            )
        }
        activity.toolRegistry = ToolListener(listOf(tool))
        // COARSE is granted beforehand, which meets the ANY location requirement, while CAMERA is
        // still missing.
        shadowOf(app).grantPermissions(COARSE)
        assertFalse(activity.toolsReady("snap"))

        val answer = requestTool("snap")
        // The callback has not run yet because the request is pending.
        assertNull(answer[0])
        val request = shadowOf(activity).lastRequestedPermission
        // The missing names in requirement order: CAMERA, then FINE, with the granted COARSE left
        // out.
        assertEquals(listOf(CAMERA, FINE), request.requestedPermissions.toList())
        // A second request while one is pending is refused at once.
        assertEquals(false, requestTool("snap")[0])

        shadowOf(app).grantPermissions(CAMERA)
        // FINE comes back denied, but CAMERA is now granted and COARSE still meets the ANY
        // requirement, so the tool is answered true.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(true, answer[0])
        // The shared state is back to null once the pending request is answered.
        assertNull(activity.sharedState)
    }

    /** From the tool settings row: device_location switched on asks for location first and is stored on once granted. */
    @Test
    fun aToolSwitchedOnInItsSettingsRowAsksForItsPermissionFirst() {
        val service = graph.provider71.get() as ChatAttachmentService
        kotlinx.coroutines.runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(PlatformConfig("P", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "m", null, null, null, 0)) }
        // A separate, fully shown activity, since this test clicks through composed screens.
        val shown = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(android.content.Intent.ACTION_MAIN)).setup()
        try {
            ScreenNodes.click("Settings")
            ScreenNodes.click("Tools and web search")
            // Scrolls the first scrollable list with its ScrollToIndex action so the location
            // tool's row is composed before it is clicked.
            ScreenNodes.nodes().first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex) != null }
                .config[androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex].action!!.invoke(3)
            ScreenNodes.idle()
            // The row is found by the start of its description text.
            ScreenNodes.click(ScreenNodes.texts().first { it.startsWith("Returns the device's last known location") })
            val request = shadowOf(shown.get()).lastRequestedPermission
            // Switching the tool on asks for both location permissions, FINE first.
            assertEquals(listOf(FINE, COARSE), request.requestedPermissions.toList())
            // Nothing is stored while the request is pending.
            assertFalse("device_location" in kotlinx.coroutines.runBlocking { service.clock.getModelSets() }.enabled)
            shadowOf(app).grantPermissions(FINE)
            // Only FINE is granted, with COARSE reported denied, yet the switch is still stored
            // on.
            shown.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
            ScreenNodes.awaitUntil("the switch stored") { "device_location" in kotlinx.coroutines.runBlocking { service.clock.getModelSets() }.enabled }
        } finally {
            // This activity is torn down here, apart from the shared one closed after each test.
            shown.pause().stop().destroy()
        }
    }

    private companion object {
        const val NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
        const val CAMERA = "android.permission.CAMERA"
        const val FINE = "android.permission.ACCESS_FINE_LOCATION"
        const val COARSE = "android.permission.ACCESS_COARSE_LOCATION"
    }
}
