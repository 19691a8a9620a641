/*
 * Passes its message, two ag3 values, a chunk id and cause straight to jx0.
 */
package unnamed;

public final class PairedException extends jx0 {

    public PairedException(String message, ag3 riffChunkLike, String offendingChunkId, ag3 preconditionChunk, Exception cause) {
        super(message, riffChunkLike, offendingChunkId, preconditionChunk, cause);
    }
}
