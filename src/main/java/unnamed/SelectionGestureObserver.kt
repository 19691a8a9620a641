package unnamed

/**
 * Mouse selection in a text field: a click-extend (shift-click) at a position, the start of a drag
 * selection (with its adjustment and click count), its extension and move, and the end of the gesture.
 * Each returns whether it handled the event.
 */
interface SelectionGestureObserver {
    /**
     * Ends the gesture. Unlike the other members it returns nothing, so the caller gets no handled
     * flag back.
     */
    fun flush()

    fun moveLeft(l: Long): Boolean

    fun extendSelection(offset: Long, position: DragPosition, clickCount: Int): Boolean

    fun moveRight(l: Long, adjustment: DragPosition): Boolean

    fun moveTo(l: Long): Boolean
}
