/*
 * Checks the job scheduler's orphan recovery on rows written straight into memory_maintenance_job.
 * It first waits until the app start's own maintenance has logged a diagnostics entry, then
 * inserts two running jobs owned by "gone", one with a lease that has run out and one still valid.
 * recoverOrphans is called twice with the same clock, and the rows are read back to see which job
 * was released and how its retry cycle changed.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A maintenance job left running under a lease that ran out (a killed process) goes back to the queue
 * through the first commit's guarded release (MemoryStateUpdater kind 0) once, counting a retry cycle; a
 * job whose lease is still live stays with its owner.
 */
@RunWith(RobolectricTestRunner::class)
class OrphanLeaseRecoveryTest {
    @Test
    fun onlyTheExpiredLeaseIsReleasedOnce() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        val jobs = graph.jobScheduler.get() as JobScheduler3
        // Let the start's maintenance (its own orphan recovery, planning, then diagnostics) pass first.
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms, idling the main looper, until a diagnostics row appears, failing
        // after 20 s; only then are the test's rows inserted, so the start's own recovery cannot
        // act on them.
        while (db.openHelper.readableDatabase.query("SELECT 1 FROM memory_activity_log WHERE category = 'diagnostics'").use { it.count } == 0) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for the start's maintenance" }
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Epoch seconds, the unit written to the lease and timestamp columns: the expired lease
        // ended 60 s before now, the live one ends 600 s after.
        val now = java.time.Instant.now().epochSecond
        fun running(jobId: String, leaseUntil: Long) = db.openHelper.writableDatabase.execSQL(
            "INSERT INTO memory_maintenance_job (job_id, type, status, idempotency_key, payload_json, attempts, created_at, updated_at, " +
                "family, generation, row_version, lease_owner, lease_expires_at, retry_cycle) VALUES (?, ?, 'running', ?, '{}', 1, ?, ?, 'index', 0, 3, 'gone', ?, 0)",
            arrayOf<Any>(jobId, "sync_memory_index", jobId, now - 600, now - 600, leaseUntil),
        )
        // An index-family type the worker has no handler for: once back in the queue it is only parked ("no_handler").
        running("expired", now - 60)
        running("live", now + 600)

        // The first call returns 1, the expired job alone; the second, at the same now, finds
        // nothing left to release and returns 0.
        assertEquals(1, runBlocking { jobs.recoverOrphans(now, 10) })
        assertEquals(0, runBlocking { jobs.recoverOrphans(now, 10) })
        fun state(jobId: String) = db.openHelper.readableDatabase.query(
            "SELECT status = 'running', lease_owner, retry_cycle FROM memory_maintenance_job WHERE job_id = ?", arrayOf<Any>(jobId),
        ).use { c -> c.moveToFirst(); listOf(c.getInt(0) == 1, c.getString(1), c.getInt(2)) }
        // The live job is untouched: still running, still owned by gone, retry cycle 0.
        assertEquals(listOf(true, "gone", 0), state("live"))
        // The released job's retry_cycle went from 0 to 1.
        assertEquals(1, state("expired")[2])
    }
}
