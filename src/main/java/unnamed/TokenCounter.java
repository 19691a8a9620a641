/*
 * Counts tokens in prompt and completion text and packs the counts into an Attachment. countTokens
 * tries an encoding registered for the model name, then one chosen by platform type, and if
 * neither produces a count it estimates from character classes. Every exception in lookup or
 * counting is caught and turned into a missing result, so failure moves on to the next stage
 * instead of propagating.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;
import kotlin.Result.Failure;

public abstract class TokenCounter {
    /**
     * Created lazily through ProviderFactory on first getValue and shared by every call.
     */
    public static final LazyValue2 encodingRegistry;

    static {
        ProviderFactory initializer = new ProviderFactory(10);
        encodingRegistry = new LazyValue2(initializer);
    }

    /**
     * completion is not checked here, but countTokens requires it non-null; the total is the sum,
     * e.g. 12 prompt and 30 completion tokens give 42.
     */
    public static Attachment buildResult(String prompt, String completion, PlatformConfig config, String label) {
        Objects.requireNonNull(prompt);
        Objects.requireNonNull(config);
        Objects.requireNonNull(label);
        String model = config.model;
        ActionKind actionKind = config.compatibleType;
        int promptTokens = countTokens(prompt, model, actionKind);
        int completionTokens = countTokens(completion, model, actionKind);
        TokenCountInput input = new TokenCountInput(
                label, promptTokens, completionTokens, promptTokens + completionTokens, true, false, null, null, null, Availability.UNAVAILABLE
        );

        return new Attachment(
                promptTokens, completionTokens, promptTokens + completionTokens, true, config.name, config.uid, model, ArraysKt.listOf(input),
                null, null, null, null, 252984
        );
    }

    public static int countTokens(String text, String model, ActionKind actionKind) {
        Objects.requireNonNull(text);
        Objects.requireNonNull(model);
        Objects.requireNonNull(actionKind);
        // Blank text returns 0 without touching the registry; the minimum of 1 below applies only
        // to non-blank text.
        if (StringUtils.isBlank(text)) {
            return 0;
        }

        Object lookup;
        try {
            Optional found = ((ModelRegistry) encodingRegistry.getValue()).findModel(model);
            if (found.isPresent()) {
                lookup = (Encoding) found.get();
            } else {
                lookup = null;
            }
        } catch (Throwable e) {
            lookup = new Failure(e);
        }
        // A Failure wrapper is treated the same as no encoding found.
        Encoding encoding = (Encoding) (lookup instanceof Failure ? null : lookup);

        if (encoding == null) {
            // No encoding known for the model: choose one from the platform type
            EncodingName encodingName;
            // Kinds not mapped in WhenMappings hold 0 and take the default branch.
            switch (WhenMappings.$SwitchMap$unnamed$ActionKind[actionKind.ordinal()]) {
                case 1:
                    encodingName = EncodingName.O200K_BASE;
                    break;
                default:
                    encodingName = EncodingName.CL100K_BASE;
                    break;
            }

            Object fallback;
            try {
                ModelRegistry registry = (ModelRegistry) encodingRegistry.getValue();
                registry.registerEncoding(encodingName);
                Object registered = registry.providers.get(encodingName.id);
                // A missing provider throws with a NullMessage here, which the catch turns into no
                // encoding.
                Objects.requireNonNull(registered, new NullMessage(1, encodingName));
                fallback = (Encoding) registered;
            } catch (Throwable e) {
                fallback = new Failure(e);
            }
            encoding = (Encoding) (fallback instanceof Failure ? null : fallback);
        }

        Object counted;
        try {
            if (encoding != null) {
                counted = Integer.valueOf(encoding.countTokens(text));
            } else {
                counted = null;
            }
        } catch (Throwable e) {
            counted = new Failure(e);
        }

        // Falls through to the estimate when no encoding exists or its counting threw.
        Integer tokenCount = (Integer) (counted instanceof Failure ? null : counted);
        if (tokenCount != null) {
            return tokenCount;
        }

        // Estimate: printable ASCII runs count one token per four characters, every other character one token
        Counter asciiRun = new Counter(0);
        Counter total = new Counter(0);
        // Example "hello, world 你": "hello," gives ceil(6/4) = 2, "world" gives 2, '你' gives 1,
        // total 5.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (ArraysKt.isWhitespace(c)) {
                flushWordCount(asciiRun, total);
            } else if ('!' <= c && c < '\u007f') {
                ++asciiRun.count;
            } else {
                flushWordCount(asciiRun, total);
                ++total.count;
            }
        }

        flushWordCount(asciiRun, total);
        int estimate = total.count;
        if (estimate < 1) {
            estimate = 1;
        }

        return estimate;
    }

    /**
     * Turns a pending run of n ASCII characters into ceil(n/4) tokens, e.g. 9 gives 3, then resets
     * the run; an empty run adds nothing.
     */
    public static final void flushWordCount(Counter run, Counter total) {
        if (run.count > 0) {
            int current = total.count;
            int tokens = (int) Math.ceil(run.count / 4.0);
            if (tokens < 1) {
                tokens = 1;
            }

            total.count = current + tokens;
            run.count = 0;
        }

    }

    /** The platform types switched on by ordinal: case 1 (O200K_BASE encoding) is OpenAI's. */
    static final class WhenMappings {
        /**
         * Entries default to 0, so only OPENAI maps to case 1.
         */
        static final int[] $SwitchMap$unnamed$ActionKind = new int[ActionKind.values().length];

        static {
            $SwitchMap$unnamed$ActionKind[ActionKind.OPENAI.ordinal()] = 1;
        }

        private WhenMappings() {
        }
    }
}
