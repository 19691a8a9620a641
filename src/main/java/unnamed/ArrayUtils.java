package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * kotlin.collections array helpers under the names and argument orders the Java files call.
 */
public final class ArrayUtils {
    /** The "Outlined.Close" icon IconContentLambda kind 6 builds once and keeps (null until its first draw). */
    public static androidx.compose.ui.graphics.vector.ImageVector q;

    private ArrayUtils() {
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Same result as setOf: a read-only set with duplicates collapsed.
     */
    public static Set asSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static int lastIndexOf(Object[] array, Object element) {
        return ArraysKt.lastIndexOf(array, element);
    }

    /**
     * Null for an empty array, else the boxed last element.
     */
    public static Float lastOrNull(float[] array) {
        return ArraysKt.lastOrNull(array);
    }

    public static Character lastCharOrNull(char[] array) {
        return ArraysKt.lastOrNull(array);
    }

    public static List nonNullList(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static ArrayList filterNotNull(Object[] elements) {
        // The cast holds because filterNotNullTo returns the destination it was given.
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) for any array type. */
    public static Object copyInto(Object source, Object destination, int destinationOffset, int startIndex, int endIndex) {
        // This copies endIndex - startIndex elements. For example, startIndex 2 and endIndex 5
        // copy three, landing at destinationOffset and the next two slots. Arrays of mismatched
        // element types throw ArrayStoreException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyInto$default: bit 2 of mask defaults destinationOffset to 0, bit 4 startIndex to 0, bit 8
     * endIndex to the source size; the two ints given are the destinationOffset and endIndex.
     */
    public static Object copyIntoDefault(Object source, Object destination, int destinationOffset, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = Array.getLength(source);
        }
        // The copy always starts at source index 0, so endIndex is also the element count.
        System.arraycopy(source, 0, destination, destinationOffset, endIndex);
        return destination;
    }

    /** AbstractList.checkRangeIndexes. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Out-of-range ends throw IndexOutOfBoundsException first. Only in-range ends in the wrong
        // order (5 and 3 with size 10) give IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** joinToString over a byte array (limit, truncated and transform left at their defaults). */
    public static String joinToString(byte[] array, CharSequence separator, CharSequence prefix, int mask) {
        // A null prefix counts as empty. The postfix is always empty, and limit -1 joins every
        // byte.
        return ArraysKt.joinToString(array, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
    /**
     * AddPlatformScreen.closeScreen: clears what the add-platform screen left in the view model (fetch
     * status, pending refresh retry), then runs the screen's close callback.
     */
    public static void closeScreen(ModelSettingsViewModel viewModel, ValueSource onClose) {
        // Clearing comes first, so the view model no longer holds the add-platform result when
        // onClose runs.
        viewModel.clearAddPlatformResult();
        onClose.invoke();
    }

    /** The key of a message version in the room's overrides (MessageEditFunction 8): its row and version. */
    public static String buildKey(int row, int version) {
        // For example, row 3 and version 2 give "3:2".
        return row + ":" + version;
    }
}
