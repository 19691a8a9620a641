package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * kotlin.collections list helpers under the call forms of the Java files.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /**
     * Immutable; add or set throws UnsupportedOperationException.
     */
    public static List listOf(Object element) { return Collections.singletonList(element); }
    public static List singletonList(Object element) { return Collections.singletonList(element); }
    /**
     * Null both for an empty list and when the first element is null.
     */
    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    /** A new list builder of buildList (kotlin.collections.builders.ListBuilder); build() freezes it. */
    public static kotlin.collections.builders.ListBuilder newBuilder() { return new kotlin.collections.builders.ListBuilder(); }
}
