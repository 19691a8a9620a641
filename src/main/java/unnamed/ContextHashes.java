package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The chain hash of a context fold: SHA-256 (hex) over the previous checkpoint's hash (empty for the
 * first) and, for each folded turn, its user message id and text and its reply's id and text, so a
 * fold of the same turns onto the same chain always gets the same hash.
 */
public final class ContextHashes {
    private ContextHashes() {
    }

    public static String chainHash(String previousHash, List<ConversationTurn> turns) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        digest.update((previousHash == null ? "" : previousHash).getBytes(StandardCharsets.UTF_8));
        for (ConversationTurn turn : turns) {
            update(digest, turn.userMessage);
            update(digest, turn.assistantMessage);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The same chain hash under the name the fold job checks its batch with. */
    public static String hash(String previousHash, List<ConversationTurn> turns) {
        return chainHash(previousHash, turns);
    }

    private static void update(MessageDigest digest, MessageV2 message) {
        if (message == null) {
            digest.update((byte) 0);
            return;
        }
        digest.update(("\u0001" + message.messageId + "\u0002" + message.content).getBytes(StandardCharsets.UTF_8));
    }
}
