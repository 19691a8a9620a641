/*
 * Holds the fixed settings of a chat completion call (model, base messages, sampling values,
 * reasoning effort, thinking mode) and turns them into a ChatCompletionRequest for each call.
 * buildRequest folds an optional system prompt into the stored messages, appends the call's own
 * messages after them and adds the call's tools and tool choice. equals, hashCode and toString
 * cover all six stored fields.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class ChatCompletionsNativeToolRequest {
    public final String model;
    public final List messages;
    public final Float temperature;
    public final Float topP;
    public final String reasoningEffort;
    public final ThinkingMode thinking;

    public ChatCompletionsNativeToolRequest(String model, List messages, Float temperature, Float topP, String reasoningEffort,
            ThinkingMode thinking) {
        this.model = model;
        this.messages = messages;
        this.temperature = temperature;
        this.topP = topP;
        this.reasoningEffort = reasoningEffort;
        this.thinking = thinking;
    }

    /**
     * The stored messages are handled first, with the prompt folded in, and the messages argument
     * is appended after them. arrayList and toolChoice pass straight into the request.
     */
    public final ChatCompletionRequest buildRequest(List messages, ArrayList arrayList, ToolChoice toolChoice, String str) {
        ChatCompletionRequest.Companion.getClass();
        DateTimeFormatter formatter = PromptUtils.dateFormatter;
        List list = this.messages;
        // A null or blank prompt leaves the stored messages as they are. Otherwise the prompt is
        // trimmed of surrounding whitespace before use.
        if (str != null) {
            String strK1 = StringUtils.trim(str).toString();
            if (strK1 != null && !StringUtils.isBlank(strK1)) {
                ChatMessage chatMessage = (ChatMessage) CollectionsKt.firstOrNull(list);
                MessageRole2 role = chatMessage != null ? chatMessage.role : null;
                MessageRole2 role2 = MessageRole2.SYSTEM;

                // The prompt merges into the first message only when that message is SYSTEM and
                // carries no tool calls, tool call id or text. The message is then rebuilt with
                // the prompt appended to its content and put back in front of the rest. Example:
                // stored [SYSTEM "A", USER "hi"] with prompt "  B " gives [SYSTEM "A","B", USER
                // "hi"].
                if (role == role2 && chatMessage.toolCalls == null && chatMessage.toolCallId == null && chatMessage.text == null) {
                    ArrayList content = CollectionsKt.plus(chatMessage.content, new TextContent(strK1));
                    list = CollectionsKt.plus(Lists.listOf(new ChatMessage(chatMessage.role, content, chatMessage.toolCalls, chatMessage.toolCallId, chatMessage.reasoningContent, chatMessage.text)),
                            CollectionsKt.drop(list, 1));
                } else {
                    // A first message of any other kind, or an empty stored list, gets a new
                    // SYSTEM message holding only the prompt placed in front of it.
                    List list2 = Lists.listOf(new TextContent(strK1));
                    list = CollectionsKt.plus(Lists.listOf(new ChatMessage(role2, list2, (List) null, (String) null, (String) null, (String) null)),
                            list);
                }
            }
        }

        List listB0 = CollectionsKt.plus(list, messages);
        // Stream options are built with true and passed along with the tools, the tool choice and
        // the stored model, sampling, reasoning and thinking settings.
        StreamOptions builder = new StreamOptions(true);

        return new ChatCompletionRequest(this.model, listB0, true, this.temperature,
                this.topP, null, null, this.reasoningEffort, this.thinking, arrayList,
                toolChoice, builder, 3680);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ChatCompletionsNativeToolRequest)) {
            return false;
        }

        ChatCompletionsNativeToolRequest that = (ChatCompletionsNativeToolRequest) other;
        if (!Objects2.areEqual(this.model, that.model)) {
            return false;
        }
        if (!Objects2.areEqual(this.messages, that.messages)) {
            return false;
        }
        if (!Objects2.areEqual(this.temperature, that.temperature)) {
            return false;
        }
        if (!Objects2.areEqual(this.topP, that.topP)) {
            return false;
        }
        if (!Objects2.areEqual(this.reasoningEffort, that.reasoningEffort)) {
            return false;
        }
        return Objects2.areEqual(this.thinking, that.thinking);
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme. A null temperature, topP,
     * reasoningEffort or thinking adds 0, and thinking adds the hash of its value field rather
     * than its own.
     */
    public final int hashCode() {
        int hash = this.model.hashCode();
        int hashResult = hash * 31;
        int hashResult2 = hashResult + this.messages.hashCode();
        int finalResult = hashResult2 * 31;
        finalResult += this.temperature == null ? 0 : this.temperature.hashCode();
        finalResult *= 31;
        finalResult += this.topP == null ? 0 : this.topP.hashCode();
        finalResult *= 31;
        finalResult += this.reasoningEffort == null ? 0 : this.reasoningEffort.hashCode();
        finalResult *= 31;
        finalResult += this.thinking == null ? 0 : this.thinking.value.hashCode();
        return finalResult;
    }

    public final String toString() {
        String model = this.model;
        List messages = this.messages;
        Float temperature = this.temperature;
        Float topP = this.topP;
        String reasoningEffort = this.reasoningEffort;
        ThinkingMode thinking = this.thinking;
        return "OpenAIChatCompletionsNativeToolRequest(model=" + model + ", messages=" + messages + ", temperature=" + temperature + ", topP="
                + topP + ", reasoningEffort=" + reasoningEffort + ", thinking=" + thinking + ")";
    }
}
