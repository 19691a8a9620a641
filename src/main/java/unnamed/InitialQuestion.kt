package unnamed

/** A chat list entry is the chat room row itself (ChatRoomV2: room id, title, enabled platforms). */
typealias InitialQuestion = ChatRoomV2
