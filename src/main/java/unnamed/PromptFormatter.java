package unnamed;

import java.util.Locale;

/**
 * Formats previous-conversation excerpts for the prompt (the history retriever's block of
 * "[Relevant previous conversations]") and sizes them: a rough token estimate of about four
 * characters a token, truncation to a token budget with a trailing "...", and the normalized key
 * that finds the same user/assistant text twice.
 */
public final class PromptFormatter {

    /** One excerpt within the block's limit of 400 tokens. */
    public final String formatCandidate(RetrievalCandidate candidate) {
        return formatCandidate(candidate, 400);
    }

    /**
     * The excerpt of one candidate: the chat title, then the user and assistant text, each cut
     * to half of maxTokens.
     */
    public static String formatCandidate(RetrievalCandidate candidate, int maxTokens) {
        // A non-positive budget gives an empty excerpt with no title line.
        if (maxTokens <= 0) {
            return "";
        }
        // Halves round down but never below 1: 400 gives 200 tokens a side, and 1 still gives 1 a
        // side.
        int half = Math.max(1, maxTokens / 2);
        String title = candidate.chatTitle;
        StringBuilder sb = new StringBuilder();
        // A null or blank title shows as Untitled.
        sb.append("[Chat: ").append(title == null || title.trim().isEmpty() ? "Untitled" : title.trim()).append("]\n");
        sb.append("User: ").append(truncate(half, candidate.userText)).append('\n');
        sb.append("Assistant: ").append(truncate(half, candidate.assistantText));
        return sb.toString();
    }

    /** The excerpt of a candidate that has budgetTokens left; blank when nothing is left. */
    public static String formatExcerpt(RetrievalCandidate candidate, int budgetTokens) {
        return formatCandidate(candidate, budgetTokens);
    }

    /** Lower case with runs of whitespace as one space, trimmed. */
    public static String normalizeKey(String text) {
        // Locale.ROOT keeps lower-casing the same on every device locale, so keys match across
        // locales.
        return text.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
    }

    /** About four characters a token; non-blank text is at least one token. */
    public static int estimateTokens(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return 0;
        }
        // This rounds up: 1 to 4 characters make 1 token, 5 make 2, 400 make 100.
        return Math.max(1, (trimmed.length() + 3) / 4);
    }

    /** The text cut to maxTokens, ending in "..." when it was cut. */
    public static String truncate(int maxTokens, String text) {
        if (maxTokens <= 0) {
            return "";
        }
        String trimmed = text.trim();
        // Text within budget is returned trimmed and whole, with no "...".
        if (estimateTokens(trimmed) <= maxTokens) {
            return trimmed;
        }
        // Keeps maxTokens*4-3 characters, so the "..." brings it to at most maxTokens*4; for
        // example, 10 tokens keep 37 characters and add "...".
        int keep = Math.max(1, maxTokens * 4 - 3);
        return trimmed.substring(0, Math.min(keep, trimmed.length())).trim() + "...";
    }
}
