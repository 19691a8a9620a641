package unnamed

import androidx.room.util.performSuspending

/** The messages of one chat, oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelHub.getMessages(chatId: Int): List<MessageV2> =
    performSuspending(owner, true, false, CollectAction(chatId, 2, this)) as List<MessageV2>

/** Stores new messages in one transaction; a message id of 0 gets a new id. */
suspend fun ChannelHub.insertMessages(vararg messages: MessageV2) {
    // false, true: a writing call inside one transaction, so a failure on any message rolls back
    // the whole batch.
    performSuspending(owner, false, true, SendAction(this, arrayOf(*messages), 0))
}

/** Same as [insertMessages]. */
suspend fun ChannelHub.addMessages(vararg messages: MessageV2) {
    performSuspending(owner, false, true, SendAction(this, arrayOf(*messages), 0))
}

/** Rewrites stored messages (by id) in one transaction. */
suspend fun ChannelHub.updateMessages(vararg messages: MessageV2) {
    // An id with no stored row matches nothing in the UPDATE and is passed over.
    performSuspending(owner, false, true, SendAction(this, arrayOf(*messages), 1))
}
