/*
 * Creates a chat room with its messages. The insert's returned id is copied into every message and
 * the stored extras, and a title is set from the first message.
 */
package unnamed

import java.util.LinkedHashMap

class SuspendingBatchTask(
    private val timestamp: Long,
    private val service: ChatAttachmentService,
    private val request: ChatRoomV2,
    private val inputs: List<MessageV2>,
    private val extras: Map<String, Any?>,
) {

    suspend fun run(): ChatRoomV2 {
        val i0 = service.chatRooms.insert(request)
        val n = i0.toLong()

        // Every message is attached to the newly inserted chat room
        val list = ArrayList<MessageV2>(inputs.size)
        for (cb in inputs) {
            list.add(cb.copy(chatId = n.toInt()))
        }
        val cbs = list.toTypedArray()
        service.messages.insertAll(*cbs)

        val map = LinkedHashMap<String, Any?>()
        for ((key, value) in extras) {
            // Only extras whose key is one of the room's setting keys are stored.
            if (request.settingKeys.contains(key)) map[key] = value
        }
        val i = n.toInt()
        service.storeExtras(i, map)

        // At least one input message is required, since list[0] is read; its first 50 characters,
        // newlines made spaces, become the title.
        val first = list[0]
        val b = StringsKt.replace(first.content, '\n', ' ')
        val higherOrderMethodCall = StringUtils.take(50, b)
        val uh = request.copy(id = i, title = higherOrderMethodCall, updatedAt = timestamp)
        service.chatRooms.update(uh)
        return uh
    }
}
