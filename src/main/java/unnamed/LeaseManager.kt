package unnamed

class LeaseManager(
    private val dao: androidx.room.RoomDatabase,
) {

    val cache = EntityInsertionAdapter(16)

    /** The memory_maintenance_job insert adapter (the same as cache) under the name DispatchLambda3 reads. */
    @JvmField val jobAdapter = cache

    /** Jobs whose status is one of [statuses], oldest first. */
    suspend fun findJobsByStatus(statuses: List<String>): List<ConsolidationJobRow> = JobScheduler3(dao).findJobsByStatus(statuses)

    /** The job stored under the idempotency key [key] (a turn batch's key), or null. */
    suspend fun findJobByKey(key: String): ConsolidationJobRow? = runInDatabase(dao, true, false) { JobScheduler3.findByKey(it, key) }

    suspend fun removeLease(key: String) = runInDatabase(dao, true, false, DbOperationTask(key, 23)) as ConsolidationJobRow?

    suspend fun insertEntry(
        id: String,
        name: String,
        size: Long,
        state: String,
        unused1: Int,
        unused2: Int,
        switchSet: String,
        unused3: String,
        start: Long,
        end: Long?,
    ) = runInDatabase(
        dao,
        false,
        true,
        MemoryJobInsert(
            state,
            unused1,
            unused2,
            switchSet,
            unused3,
            start,
            end,
            id,
            name,
            size,
        ),
    )

    companion object {

        /**
         * Tries to claim a lease for the specified maintenance family.
         *
         * @param name maintenance family of the lease
         * @param value owner that claims the lease
         */
        @JvmStatic
        suspend fun LeaseManager.claimLease(
            name: String,
            value: String,
            now: Long,
            expiresAt: Long,
        ): ConsolidationJobRow? {
            require(name.isNotBlank()) {
                "Memory maintenance family must not be blank"
            }
            require(value.isNotBlank()) {
                "Memory maintenance lease owner must not be blank"
            }
            // The claim window must be non-empty, so an expiry equal to or before the claim time
            // is rejected before any database work.
            require(expiresAt > now) {
                "Memory maintenance lease must expire after claim time"
            }
            // No candidate row for this family at this time means nothing to claim, so null is
            // returned without attempting a write.
            val entry = runInDatabase(dao, true, false, MemoryJobQuery(now, name, 1)) as ConsolidationJobRow? ?: return null
            // The update passes the holder and expiry that were just read, so it can only count a
            // row still in that state and a concurrent claimer makes it affect zero rows.
            val effective = runInDatabase(
                dao,
                false,
                true,
                ClaimFinalizer(value, expiresAt, now, entry.id, name, entry.lease_holder_name, entry.expires_at),
            )
            // exactly one updated row means the claim went through
            if (effective == 1) {
                // On success the caller gets the result of removeLease for the claimed row id, not
                // the row itself.
                return removeLease(entry.id)
            }
            return null
        }

        /**
         * Tries to renew a lease.
         */
        @JvmStatic
        suspend fun LeaseManager.renewLease(
            key: String,
            value: String,
            currentTimeMillis: Long,
            duration: Long,
        ): ConsolidationJobRow? {
            // Renewal only proceeds for a row found by both key and owner, so another owner's
            // lease is never extended.
            val row = runInDatabase(dao, true, false, LeaseQuery(key, value, 2)) as ConsolidationJobRow? ?: return null
            val result = runInDatabase(
                dao,
                false,
                true,
                MemoryJobLeaseUpdate(duration, row.id, value, row.expires_at, currentTimeMillis),
            )
            // Any count other than exactly one means the lease changed since it was read, and the
            // renewal is treated as failed.
            if (result == 1) {
                // The row is read again so the caller sees the stored expiry after the update.
                return runInDatabase(dao, true, false, LeaseQuery(key, value, 2)) as ConsolidationJobRow?
            }
            return null
        }
    }
}
