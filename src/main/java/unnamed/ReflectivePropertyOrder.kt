package unnamed

/** Orders values by the given property references, the first differing one deciding (nulls first). */
@Suppress("UNCHECKED_CAST")
fun compareByProperties(vararg properties: ReflectiveProperty): Comparator<Any?> = Comparator { a, b ->
    for (property in properties) {
        // Each property's values must be Comparable with one another, or comparing them throws
        // ClassCastException.
        val result = compareValues(property.get(a) as Comparable<Any>?, property.get(b) as Comparable<Any>?)
        if (result != 0) return@Comparator result
    }
    0
}
