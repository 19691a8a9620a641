/*
 * Stores seven byte arrays beside a holder that is passed up to the br superclass, and runs each
 * array through os7.E before storing it.
 */
package unnamed;

public final class ByteChunkBundle extends br {

    public final byte[] dataChunk1;

    public final byte[] dataChunk2;

    public final byte[] dataChunk3;

    public final byte[] dataChunk4;

    public final byte[] dataChunk5;

    public final byte[] dataChunk6;

    public final byte[] dataChunk7;

    public ByteChunkBundle(ni1 holder, byte[] chunk1, byte[] chunk2, byte[] chunk3, byte[] chunk4, byte[] chunk5, byte[] chunk6, byte[] chunk7) {
        super(holder);
        // Each chunk takes the same os7.E call in argument order, so dataChunkN always comes from
        // chunkN.
        this.dataChunk1 = os7.E(chunk1);
        this.dataChunk2 = os7.E(chunk2);
        this.dataChunk3 = os7.E(chunk3);
        this.dataChunk4 = os7.E(chunk4);
        this.dataChunk5 = os7.E(chunk5);
        this.dataChunk6 = os7.E(chunk6);
        this.dataChunk7 = os7.E(chunk7);
    }
}
