/*
 * Holds a request in the Google native shape (contents, a generation config and an optional system
 * instruction) and converts it into a ProviderConfig. toProviderConfig puts extra contents after
 * the stored ones and passes interactions and toolConfig straight through. When a non-blank memory
 * prompt is given, it adds the prompt to the system instruction as one more text part by building
 * a new Content, keeping the instruction's role.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class GoogleNativeToolRequest {
    public final List contents;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof GoogleNativeToolRequest) {
            GoogleNativeToolRequest temp = (GoogleNativeToolRequest) other;
            // generationConfig is compared with equals directly, so it is treated as non-null,
            // while contents and systemInstruction go through the null-tolerant areEqual.
            return Objects2.areEqual(contents, temp.contents) && generationConfig.equals(temp.generationConfig)
                    && Objects2.areEqual(systemInstruction, temp.systemInstruction);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = contents.hashCode();
        int temp = 31 * result + generationConfig.hashCode();
        // A null systemInstruction contributes 0 to the hash.
        return temp * 31 + (systemInstruction == null ? 0 : systemInstruction.hashCode());
    }

    @Override
    public final String toString() {
        return "GoogleNativeToolRequest(contents=" + contents + ", generationConfig=" + generationConfig
                + ", systemInstruction=" + systemInstruction + ")";
    }

    public final GenerationConfig generationConfig;
    public final Content systemInstruction;

    /**
     * thoughtSignatures must be non-null. memoryPrompt may be null, and interactions and
     * toolConfig are handed to ProviderConfig unchanged.
     */
    public final ProviderConfig toProviderConfig(List thoughtSignatures, List interactions, ToolConfig toolConfig, String memoryPrompt) {
        // getClass() dereferences the list, so a null argument fails here with a
        // NullPointerException before any work is done.
        thoughtSignatures.getClass();
        Object providerCompanion = ProviderConfig.Companion;
        // Stored contents come first, then the thought signatures, in that order.
        ArrayList allContents = ListUtils.concat(this.contents, thoughtSignatures);
        DateTimeFormatter formatter = DateFormats.defaultFormatter;
        Content instruction = this.systemInstruction;
        if (memoryPrompt != null) {
            // A prompt that is blank after StringUtils.trim counts as absent, so only non-blank
            // text reaches the instruction.
            String trimmed = StringUtils.trim(memoryPrompt).toString();
            if (trimmed != null) {
                if (StringUtils.isBlank(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    // The memory prompt is appended to the system instruction as an extra text part
                    if (instruction != null) {
                        // Keeps the existing parts and role, with the memory text added as the
                        // last part.
                        List parts = instruction.parts;
                        ContentPart.Companion.getClass();
                        ArrayList newParts = ListUtils.append(parts, ContentPartCompanion.fromText(trimmed));
                        ModelRole role = instruction.role;
                        instruction = new Content(role, newParts);
                    } else {
                        // Without a stored instruction, a new one with a null role holds just the
                        // memory text.
                        Object contentCompanion = Content.Companion;
                        ContentPart.Companion.getClass();
                        List newParts = MiscUtils.listOfOne(ContentPartCompanion.fromText(trimmed));
                        instruction = new Content(null, newParts);
                    }
                }
            }
        }
        GenerationConfig config = this.generationConfig;
        return new ProviderConfig(allContents, config, instruction, interactions, toolConfig);
    }

    public GoogleNativeToolRequest(List contents, GenerationConfig generationConfig, Content systemInstruction) {
        // contents must be non-null; the other two fields are not checked here.
        contents.getClass();
        this.contents = contents;
        this.generationConfig = generationConfig;
        this.systemInstruction = systemInstruction;
    }
}
