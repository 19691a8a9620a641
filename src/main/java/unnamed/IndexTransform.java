/*
 * Declares index conversion to and from visible positions, clamping, and counting.
 */
package unnamed;

public interface IndexTransform {
    int toVisibleIndex(int i);

    int fromVisibleIndex(int i);

    int clampIndex(int i);

    int countBefore(int i);
}
