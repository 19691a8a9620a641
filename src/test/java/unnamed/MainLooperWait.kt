package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper in steps of [advanceMillis] until [done] holds, for at most 20 s. */
fun awaitOnMainLooper(what: String, advanceMillis: Long = 100, done: () -> Boolean) {
    // The deadline is wall-clock time, while idleFor advances only the shadow clock. The sleep
    // gives background threads real time to progress.
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        // done is checked before the deadline, so a condition that already holds returns without
        // running the looper.
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMillis))
        Thread.sleep(20)
    }
}
