/*
 * Object pool whose kind chooses what create allocates and how reset prepares a returned object
 * for reuse. Kind 0 gives 4096-byte arrays, kind 1 gives 2048-char arrays, kind 2 gives
 * IntArrayBuffer holders of int arrays, and any other kind gives 768-int arrays prefilled with -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BufferFactory extends ObjectPool {
    public final int kind;

    public BufferFactory(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }

    @Override
    public final Object reset(Object o) {
        // Only kinds 2 and 3 do any cleanup; byte and char buffers come back with their old
        // contents.
        switch (this.kind) {
            case 2: {
                IntArrayBuffer intArrayBuffer = (IntArrayBuffer) o;
                ArrayList intArrays = intArrayBuffer.arrays;
                int count = intArrays.size();
                // Each held int array goes back to the shared ArrayPool before the list is
                // cleared, so the holder starts empty and keeps no references.
                for (int i = 0; i < count; i++) {
                    int[] intArray = (int[]) intArrays.get(i);
                    ArrayPool.INSTANCE.release(intArray);
                }
                intArrays.clear();
                return intArrayBuffer;
            }
            case 3: {
                int[] intBuffer = (int[]) o;
                // Refilling with -1 restores the state that create produces, so a reused array
                // matches a fresh one.
                Arrays.fill(intBuffer, 0, intBuffer.length, -1);
                return intBuffer;
            }
            default: {
                return o;
            }
        }
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0: {
                return new byte[4096];
            }
            case 1: {
                return new char[2048];
            }
            case 2: {
                IntArrayBuffer intArrayBuffer = new IntArrayBuffer();
                intArrayBuffer.arrays = new ArrayList();
                return intArrayBuffer;
            }
            default: {
                int[] scores = new int[768];
                for (int i = 0; i < 768; i++) {
                    scores[i] = -1;
                }
                return scores;
            }
        }
    }
}
