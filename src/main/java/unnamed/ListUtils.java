package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * kotlin.collections list helpers under the names the Java files call.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        // An empty array gives the shared empty list instead of a view over the array.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException when the list is empty; last below does the same.
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** collection + elements, as a new ArrayList. */
    public static ArrayList concat(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        // Appends in the iteration order of elements; the input collection is not changed.
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** collection + element, as a new ArrayList. */
    public static ArrayList append(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    public static int roundToInt(float value) {
        // Rounds half up: 2.5 gives 3 and -2.5 gives -2; NaN throws IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Kotlin's joinToString with its defaults mask: a set bit takes the default for that argument
     * (1 separator ", ", 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated "...", 32 transform
     * none); e.g. mask 62 keeps only the separator.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              kotlin.jvm.functions.Function1 transform, int defaults) {
        // Limit and truncated always take their defaults, and a null prefix or postfix counts as
        // empty. Example: mask 62 with separator "; " joins [a, b] as "a; b".
        return kotlin.collections.CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix, (defaults & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** Call form of listOf(Object[]) used by FontWeight's table of standard weights. */
    public static List I(Object[] elements) {
        return listOf(elements);
    }

    /** The radix checked to be within 2..36 (kotlin's checkRadix). */
    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }

    /** A list of the one element (listOf). */
    public static <T> List<T> H(T element) {
        // Immutable single-element list.
        return Collections.singletonList(element);
    }
    /** buildList { } in the Java form: a fresh list builder (kotlin's createListBuilder). */
    public static <E> List<E> newListBuilder() {
        // The list accepts adds until it is passed to build.
        return CollectionsKt.createListBuilder();
    }

    /** Seals a list made by newListBuilder() into a read-only list. */
    public static <E> List<E> build(List<E> builder) {
        // After this the builder rejects further adds.
        return CollectionsKt.build(builder);
    }

    /** The index of the last element (-1 for an empty list), Kotlin's List.lastIndex. */
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** The title of a context strategy (the context-info sheet's strategy line). */
    public static int titleRes(CompactionMode mode) {
        // Every mode other than DEFAULT shows the auto-compact text; descriptionRes below follows
        // the same rule.
        return mode == CompactionMode.DEFAULT ? cn.bellaza.chatwithchat.R.string.context_strategy_default : cn.bellaza.chatwithchat.R.string.context_strategy_auto_compact;
    }

    /** What a context strategy does (the context-info sheet's line under the strategy). */
    public static int descriptionRes(CompactionMode mode) {
        return mode == CompactionMode.DEFAULT ? cn.bellaza.chatwithchat.R.string.context_strategy_default_description : cn.bellaza.chatwithchat.R.string.context_strategy_auto_compact_description;
    }
}
