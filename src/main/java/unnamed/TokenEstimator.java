/*
 * Estimates token counts for text, messages and conversation turns, and cuts text down to a token
 * budget. estimateTokens asks the optional byte-pair Encoding first. When the encoder is absent or
 * throws, it falls back to a character-class heuristic. The message, list and truncation methods
 * all build on estimateTokens. forConfig picks the encoding for a PlatformConfig from
 * TokenCounter's registry and leaves the encoder null on any failure.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Result.Failure;

public final class TokenEstimator {

    /**
     * May be null; every count then takes the heuristic path.
     */
    public final Encoding encoder;

    /**
     * Non-alphanumeric characters that still extend a word run in the fallback, so an identifier
     * like a_b.c counts as one run.
     */
    public static final Set separatorChars = ArrayUtils.toSet(new Character[]{'_', '-', '.', '/', ':', '@', '#'});

    public TokenEstimator(Encoding encoding) {
        this.encoder = encoding;
    }

    public final int estimateMessageTokens(MessageV2 message) {
        // Text tokens plus a fixed 4 per message. Each attachment adds half its estimate, at least
        // 1, and a missing or non-positive estimate is treated as 1700: null adds 850, while an
        // estimate of 1 adds 1.
        int estimateTokens = estimateTokens(MessageConverter.toText(message)) + 4;
        Iterator it = message.attachments.iterator();
        int i = 0;
        while (it.hasNext()) {
            Integer num = ((AttachmentRef) it.next()).tokenEstimate;
            int intValue = num != null ? num.intValue() : 0;
            if (intValue <= 0) {
                intValue = 1700;
            }
            i += Math.max(1, intValue / 2);
        }
        return estimateTokens + i;
    }

    public final int estimateTokens(String text) {
        Object obj;
        int length;
        // Blank text counts 0 without consulting the encoder.
        if (StringUtils.isBlank(text)) {
            return 0;
        }
        try {
            Encoding encoding = this.encoder;
            obj = encoding != null ? encoding.countTokens(text) : null;
        } catch (Throwable th) {
            // Wrapping the throwable as a Result Failure makes the next step treat it like a
            // missing encoder.
            obj = new Failure(th);
        }
        Integer num = (Integer) (obj instanceof Failure ? null : obj);
        if (num != null) {
            length = num.intValue();
        } else {
            // Fallback: a run of word characters counts one token per four characters,
            // every CJK or other symbol counts one, whitespace only ends a run.
            length = 0;
            int i = 0;
            // Example: "hi, 世界" gives 1 for the run hi, 1 for the comma and 1 for each ideograph,
            // 4 in all.
            for (int i2 = 0; i2 < text.length(); i2++) {
                char charAt = text.charAt(i2);
                if (CharClassifier.isWhitespace(charAt)) {
                    // Closing a run adds the ceiling of its length over 4: a 5-character word
                    // gives (5+3)/4 = 2.
                    if (i > 0) {
                        i += 3;
                        length += i / 4;
                        i = 0;
                    }
                } else if ('\u3400' <= charAt && charAt < '\u4dc0' || '\u4e00' <= charAt && charAt < '\ua000'
                        || '\uf900' <= charAt && charAt < '\ufb00' || '\u3040' <= charAt && charAt < '\u3100'
                        || '\uac00' <= charAt && charAt < '\ud7b0') {
                    if (i > 0) {
                        i += 3;
                        length += i / 4;
                        i = 0;
                    }
                    length++;
                } else if (Character.isLetterOrDigit(charAt) || separatorChars.contains(Character.valueOf(charAt))) {
                    i++;
                } else {
                    // Any other non-space character, such as punctuation, also closes the run and
                    // counts one.
                    if (i > 0) {
                        i += 3;
                        length += i / 4;
                        i = 0;
                    }
                    length++;
                }
            }
            // Flushes a run that reaches the end of the text.
            if (i > 0) {
                length += (i + 3) / 4;
            }
            // The floor of 1 makes any non-blank text count at least one token.
            length = Math.max(1, length);
        }
        return length;
    }

    public final int estimateListTokens(AbstractList turns) {
        Iterator it = turns.iterator();
        int i = 0;
        while (it.hasNext()) {
            ConversationTurn conversationTurn = (ConversationTurn) it.next();
            // Each turn adds 2 on top of its user message; a missing assistant reply adds nothing.
            int estimateMessageTokens = estimateMessageTokens(conversationTurn.userMessage) + 2;
            MessageV2 messageV2 = conversationTurn.assistantMessage;
            i += estimateMessageTokens + (messageV2 != null ? estimateMessageTokens(messageV2) : 0);
        }
        return i;
    }

    public final String truncateToTokens(int maxTokens, String text) {
        // A budget of zero or less yields the empty string.
        if (maxTokens <= 0) {
            return "";
        }
        String normalized = TokenCounterFactory.normalize(text);
        // Text already within budget is returned normalized, without an ellipsis.
        if (estimateTokens(normalized) <= maxTokens) {
            return normalized;
        }
        // Reserves tokens for the trailing ellipsis but always leaves at least 1 for content.
        int max = Math.max(1, maxTokens - estimateTokens("..."));
        int length = normalized.length();
        int i = 0;
        int i2 = 0;
        // Binary search over prefix length for the longest trimmed prefix that fits. It relies on
        // longer prefixes never estimating fewer tokens. The empty prefix estimates 0, so at worst
        // the result is the ellipsis alone.
        while (i <= length) {
            int i3 = (i + length) / 2;
            if (estimateTokens(StringUtils.trim(StringUtils.take(i3, normalized)).toString()) <= max) {
                i2 = i3;
                i = i3 + 1;
            } else {
                length = i3 - 1;
            }
        }
        return HashBuilder.concat(StringUtils.trim(StringUtils.take(i2, normalized)).toString(), "...");
    }

    /**
     * The estimator for a platform's requests: the first commit's byte-pair encodings (TokenCounter's registry, jtokkit's
     * rank files) picked as TokenCounter.countTokens picks them, the model's own encoding, else o200k for OpenAI and
     * cl100k for the other types; the character rule when none loads.
     */
    public static TokenEstimator forConfig(PlatformConfig config) {
        Encoding encoding;
        try {
            ModelRegistry registry = (ModelRegistry) TokenCounter.encodingRegistry.getValue();
            java.util.Optional found = registry.findModel(config.model);
            // OpenAI-compatible configs fall back to o200k_base and all other types to
            // cl100k_base. The fallback is registered only when the model lookup finds nothing.
            EncodingName name = config.compatibleType == ActionKind.OPENAI ? EncodingName.O200K_BASE : EncodingName.CL100K_BASE;
            if (!found.isPresent()) {
                registry.registerEncoding(name);
            }
            // The fallback is looked up by its id in registry.providers; if no provider is there,
            // the encoder stays null.
            encoding = (Encoding) (found.isPresent() ? found.get() : registry.providers.get(name.id));
        } catch (Throwable e) {
            encoding = null;
        }
        return new TokenEstimator(encoding);
    }
}
