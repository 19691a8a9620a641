package unnamed

/*
 * What the chat service asks of the history index (CoroutineOwner) when chats go away or appear.
 */

/** A deleted chat leaves the history index: its projections are pruned. */
suspend fun CoroutineOwner.release(chatId: Int) = pruneConversation(chatId)

/** A new or copied chat joins the history index: its room members are reconciled. */
suspend fun CoroutineOwner.cancel(chatId: Int) = reconcileRoomMembers(chatId)
