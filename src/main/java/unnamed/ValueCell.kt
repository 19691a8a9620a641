package unnamed

/** A typed mutable cell a stream collector fills (null until a value arrives). */
class ValueCell<T> {
    var value: T? = null

    override fun toString(): String = value.toString()
}
