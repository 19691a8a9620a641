/*
 * Queues reconcile work for a chat room through the repository's DAO database, running each write
 * with Room's performSuspending as a non-read-only transaction. A maintenance step for the chat
 * index and timestamp runs first, then one entry per member, then one per history entry whose user
 * is not skipped.
 */
package unnamed

import androidx.room.util.performSuspending

suspend fun reconcileMembers(
    repository: IndexQueueRepository,
    chatIndex: Int,
    timestamp: Long,
    members: List<ChatMember>,
    entries: List<ChatHistoryProjection2>,
    room: ChatRoomV2,
    skippedUserIds: LinkedHashSet<Int>,
) {
    val dao = repository.dao
    performSuspending(dao.db, false, true, MemoryMaintenanceStore(timestamp, chatIndex, 0))
    for (member in members) {
        val memberDao = repository.dao
        // The key joins the room and user ids, so room 5 and user 9 give chat:5:user:9.
        val entry = ChatHistoryIndexQueueEntity("chat:${room.id}:user:${member.userId}", room.id, member.userId, "RECONCILE", timestamp, 0)
        performSuspending(memberDao.db, false, true, TaskDispatcher(memberDao, entry, 21))
    }
    // Only entries whose user id is not in the skip set are queued again.
    val remaining = ArrayList<ChatHistoryProjection2>()
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (!skippedUserIds.contains(element.userId)) {
            remaining.add(element)
        }
    }
    for (stale in remaining) {
        val staleDao = repository.dao
        // Reuses the history entry's own key instead of building one from the ids.
        val entry = ChatHistoryIndexQueueEntity(stale.key, room.id, stale.userId, "RECONCILE", timestamp, 0)
        performSuspending(staleDao.db, false, true, TaskDispatcher(staleDao, entry, 21))
    }
}
