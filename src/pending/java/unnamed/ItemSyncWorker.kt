/*
 * Holds three suspending steps over a chat view model or a cache: loading a room with its skill
 * counts, creating a session and storing whether it got an id, and starting a producer.
 */
package unnamed

public class ItemSyncWorker(private val chatViewModel: ChatLaunchViewModel) : SizedBaseNode(2) {
    override suspend fun invoke(scope: c71): Any? {
        val sessionId: Int? = gp7.F0(chatViewModel.repository.sessionDao.database, true, false, IntQueryBlock(chatViewModel.roomId, 13))
        // A null or non-positive id means no session, so the step yields null.
        if (sessionId == null || sessionId <= 0) return null
        // Also null when no loaded room carries that id.
        val room = chatViewModel.repository.roomDao.loadRooms().firstOrNull { it.roomId == sessionId } ?: return null
        return wx4(room, chatViewModel.updateSkillCounts(sessionId))
    }

}

public class SessionLinkWorker(private val chatViewModel: ChatLaunchViewModel, private val chatRoomId: Int, private val request: ChatRequest) : SizedBaseNode(2) {
    override suspend fun invoke(scope: c71) {
        val sessionId = chatViewModel.createSession(chatRoomId, request.text)
        val sessionReady = chatViewModel.sessionReady
        while (true) {
            val current = sessionReady.value
            // Re-reads sessionReady and calls h until it returns true; the value passed is true
            // only when createSession returned an id.
            if (sessionReady.h(current, sessionId != null)) break
        }
    }

}

public class CacheProducer(private val cache: CacheStore2, private val count: Int) : SizedBaseNode(2) {
    override suspend fun invoke(scope: g16) {
        val action = ProducerAction(scope, cache, 1)
        pv1.g(action, count, 100, cache.state.value.executor)
    }

}
