package stubs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in, not the real bge-small-zh-v1.5 (its weights cannot be fetched here). It writes what the
 * app's model directory holds, vocab.txt and model.onnx, so the app's own loading code (Closeable2:
 * WordPieceTokenizer and an ONNX Runtime session) runs on it. The model is a hashed bag of word
 * pieces: the vocabulary is every letter and digit and every two-letter piece (with their "##"
 * forms), each piece's row in a table of 512 columns holds +1/-1 in two hashed columns, and the
 * graph sums the rows of a text's ids (Gather then ReduceSum over the sequence). Texts that share
 * word pieces ("green" and "greenery") get near vectors; it knows no meaning beyond that.
 */
public final class EmbeddingModelStub {
    public static final int DIMENSION = 512;
    private static final String[] SPECIAL = {"[PAD]", "[UNK]", "[CLS]", "[SEP]", "[MASK]"};

    private EmbeddingModelStub() {
    }

    /** Writes vocab.txt and model.onnx into [modelDir] (made when missing); returns the directory. */
    public static File install(File modelDir) throws IOException {
        if (!modelDir.isDirectory() && !modelDir.mkdirs()) throw new IOException("cannot make " + modelDir);
        List<String> vocab = vocabulary();
        Files.write(new File(modelDir, "vocab.txt").toPath(), vocab, StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(new File(modelDir, "model.onnx"))) {
            out.write(model(vocab));
        }
        return modelDir;
    }

    private static List<String> vocabulary() {
        List<String> vocab = new ArrayList<>(List.of(SPECIAL));
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (char c : chars.toCharArray()) {
            vocab.add(String.valueOf(c));
            vocab.add("##" + c);
        }
        for (char a = 'a'; a <= 'z'; a++) {
            for (char b = 'a'; b <= 'z'; b++) {
                vocab.add("" + a + b);
                vocab.add("##" + a + b);
            }
        }
        return vocab;
    }

    /** The ONNX ModelProto (IR 6, opset 11) of the bag-of-pieces graph over [vocab]. */
    private static byte[] model(List<String> vocab) {
        ByteBuffer table = ByteBuffer.allocate(vocab.size() * DIMENSION * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int row = 0; row < vocab.size(); row++) {
            float[] vector = new float[DIMENSION];
            if (row >= SPECIAL.length) {
                String piece = vocab.get(row).replace("##", "");
                int h1 = fnv(piece, 0x811c9dc5);
                int h2 = fnv(piece, 0x01000193);
                vector[Math.floorMod(h1, DIMENSION)] += (h1 & 0x40000000) == 0 ? 1f : -1f;
                vector[Math.floorMod(h2, DIMENSION)] += (h2 & 0x40000000) == 0 ? 1f : -1f;
            }
            for (float v : vector) table.putFloat(v);
        }
        Proto initializer = new Proto().varint(1, vocab.size()).varint(1, DIMENSION).varint(2, 1).text(8, "table").bytes(9, table.array());
        Proto gather = new Proto().text(1, "table").text(1, "input_ids").text(2, "pieces").text(3, "gather").text(4, "Gather");
        Proto reduce = new Proto().text(1, "pieces").text(2, "sentence_embedding").text(3, "sum").text(4, "ReduceSum")
            .message(5, new Proto().text(1, "axes").varint(8, 1).varint(20, 7))
            .message(5, new Proto().text(1, "keepdims").varint(3, 0).varint(20, 2));
        Proto graph = new Proto().message(1, gather).message(1, reduce).text(2, "bag_of_pieces").message(5, initializer)
            .message(11, valueInfo("input_ids", 7, null))
            .message(12, valueInfo("sentence_embedding", 1, (long) DIMENSION));
        return new Proto().varint(1, 6).text(2, "EmbeddingModelStub").message(7, graph)
            .message(8, new Proto().text(1, "").varint(2, 11)).toBytes();
    }

    /** A [batch, sequence] (or [batch, width]) tensor input or output of element type [elemType]. */
    private static Proto valueInfo(String name, int elemType, Long width) {
        Proto shape = new Proto().message(1, new Proto().text(2, "batch"))
            .message(1, width == null ? new Proto().text(2, "sequence") : new Proto().varint(1, width));
        return new Proto().text(1, name).message(2, new Proto().message(1, new Proto().varint(1, elemType).message(2, shape)));
    }

    private static int fnv(String text, int seed) {
        int hash = seed;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x01000193;
        }
        return hash;
    }

    /** A protobuf message written field by field (varint and length-delimited fields only). */
    private static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto varint(int field, long value) {
            writeVarint((long) field << 3);
            writeVarint(value);
            return this;
        }

        Proto bytes(int field, byte[] value) {
            writeVarint(((long) field << 3) | 2);
            writeVarint(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        Proto text(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Proto message(int field, Proto value) {
            return bytes(field, value.toBytes());
        }

        byte[] toBytes() {
            return out.toByteArray();
        }

        private void writeVarint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }
    }
}
