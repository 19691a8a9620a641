package unnamed

/*
 * Members of the chat rooms DAO (BindingContext) that run a query block of the merged lambda
 * classes; they stand apart from the class so that the DAO class itself needs only its adapters.
 */

/** Rooms whose title contains the text (TaskDispatcher case 25). */
@Suppress("UNCHECKED_CAST")
suspend fun BindingContext.searchByText(text: String): List<ChatRoomV2> =
    runInDatabase(database, true, false, TaskDispatcher(text, this, 25)) as List<ChatRoomV2>
