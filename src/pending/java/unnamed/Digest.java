/*
 * Wrapper around a digest state, with a static helper that turns a string into a byte array. The
 * helper runs a database task against a source peeked from the state while holding the state's
 * monitor. close only checks that the state is present, and equality and hashing depend on the
 * state alone.
 */
package unnamed;

import java.io.Closeable;

public final class Digest implements Closeable {

    public final DigestState state;

    public Digest(DigestState state) {

        super();

        this.state = state;

    }


    public static final byte[] hashBytes(DigestState state, String input) {

        byte[] bytes;

        // Locking on state makes calls that share the same state object run one at a time.
        synchronized(state) {

            DbOperationTask task = new DbOperationTask(input, 13);

            PeekedSource source = state.peek();

            Object obj;

            // The source is closed on both paths, with the thrown error attached on failure and
            // with null on success, before the result is cast to bytes.
            try {

                obj = task.invoke(source);

            } catch (Throwable e) {

                try {

                    throw e;

                } finally {

                    CloseableUtils.closeFinally(source, e);

                }

            }

            CloseableUtils.closeFinally(source, null);

            bytes = (byte[]) obj;

        }

        return bytes;

    }


    @Override
    public void close() {

        // Throws NullPointerException for a null state; otherwise close has no effect.
        if(state == null) {

            throw new NullPointerException("state is null");

        }

    }

    @Override
    public boolean equals(Object other) {

        if(!(other instanceof Digest)) {

            return false;

        }

        Digest digest = (Digest) other;

        DigestState state2 = digest.state;

        if(Objects2.equal(this.state, state2)) {

            return true;

        } else {

            return false;

        }

    }


    @Override
    public int hashCode() {

        return state.hashCode();

    }


    public String toString() {

        return "Digest(state=" + state + ")";

    }

}
