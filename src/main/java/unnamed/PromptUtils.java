package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;

public abstract class PromptUtils {
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd EEEE", Locale.SIMPLIFIED_CHINESE);
    /** The same date format under the name the runtime-context prompt reads. */
    public static final DateTimeFormatter a = dateFormatter;

    /** The text of a reply as it goes back to a model: its trimmed visible text. */
    public static final String q(MessageV2 message) {
        return getTrimmedText(message);
    }

    /** Same as {@link #q}: the trimmed visible text of an assistant message. */
    public static final String assistantText(MessageV2 message) {
        return getTrimmedText(message);
    }

    public static final Attachment resolveUsage(Attachment tokenUsageRecord, List<Attachment> list) {
        Attachment tokenUsageRecordCopy$default;
        Attachment tokenUsageRecordCopy$default2 = tokenUsageRecord;
        if (tokenUsageRecordCopy$default2 == null && (tokenUsageRecordCopy$default2 = (Attachment) CollectionsKt.lastOrNull(list)) != null) {
            tokenUsageRecordCopy$default2 = Attachment.copy(tokenUsageRecordCopy$default2, 0, 0, 0, false, null, null, null, CollectionsKt.emptyList(), null, null, null, null, 253944);
        }
        Attachment tokenUsageRecord2 = tokenUsageRecordCopy$default2;
        if (tokenUsageRecord2 == null) {
            tokenUsageRecordCopy$default = null;
        } else {
            tokenUsageRecordCopy$default = aggregateUsage(tokenUsageRecord2, list);
        }
        return tokenUsageRecordCopy$default;
    }

    public static final Attachment buildChatUsage(List resolve, MessageRequest chatConfig, String str, PlatformConfig platformConfig, String str2) {
        Usage messageUsage;
        MessageResponse messageResponse;
        ProviderUsage providerUsage;
        ArrayList startChunks = new ArrayList();
        Iterator it = resolve.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof MessageStartEvent) {
                startChunks.add(next);
            }
        }
        MessageStartEvent messageStart = (MessageStartEvent) CollectionsKt.lastOrNull(startChunks);
        UsageDelta usageDelta = null;
        if (messageStart == null || (messageResponse = messageStart.message) == null) {
            messageUsage = null;
        } else {
            messageUsage = messageResponse.usage;
        }
        ArrayList deltaChunks = new ArrayList();
        Iterator iterator = resolve.iterator();
        while (iterator.hasNext()) {
            Object next2 = iterator.next();
            if (next2 instanceof MessageDeltaResponseChunk) {
                deltaChunks.add(next2);
            }
        }
        MessageDeltaResponseChunk messageDeltaResponseChunk = (MessageDeltaResponseChunk) CollectionsKt.lastOrNull(deltaChunks);
        if (messageDeltaResponseChunk != null) {
            usageDelta = messageDeltaResponseChunk.usage;
        }
        Integer num = messageUsage != null ? messageUsage.inputTokens : null;
        if (num == null && usageDelta == null && messageUsage == null) {
            Json json = Json.Default;
            return toUsageOrFallback(null, json.encodeToString(MessageRequest.serializer(), chatConfig), str, platformConfig, str2);
        }
        Integer numValueOf = num != null ? num.intValue() : 0;
        Integer outputTokens = usageDelta != null ? usageDelta.outputTokens : (messageUsage != null ? messageUsage.outputTokens : 0);
        Integer cacheCreationTokens = messageUsage != null ? messageUsage.cacheCreationInputTokens : null;
        Integer cacheReadTokens = messageUsage != null ? messageUsage.cacheReadInputTokens : null;
        providerUsage = new ProviderUsage(null, null, numValueOf, outputTokens, null, cacheCreationTokens, cacheReadTokens, null, 3699);
        Json json = Json.Default;
        return toUsageOrFallback(providerUsage, json.encodeToString(MessageRequest.serializer(), chatConfig), str, platformConfig, str2);
    }

    public static final int firstPositiveCount(List list) {
        MessageV2 messageV2 = (MessageV2) CollectionsKt.lastOrNull(list);
        if (messageV2 != null) {
            int chatId = messageV2.chatId;
            if (chatId > 0) {
                return chatId;
            }
        }
        return 0;
    }

    public static final ArrayList dedupeByName(List list) {
        DrawerPair it;
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            MessageSourceMetadata metadata = (MessageSourceMetadata) it2.next();
            String strOriginKey = UrlOriginKt.originKey(metadata);
            if (strOriginKey == null) {
                it = null;
            } else {
                it = new DrawerPair(strOriginKey, metadata);
            }
            if (it != null) {
                arrayList.add(it);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (hashSet.add((String) ((DrawerPair) next).first)) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            arrayList3.add((MessageSourceMetadata) ((DrawerPair) it4.next()).second);
        }
        return arrayList3;
    }

    public static final Attachment buildLastUsage(List list, ProviderConfig providerConfig, String str, PlatformConfig platformConfig, String str2) {
        ListIterator listIterator = list.listIterator(list.size());
        GenerateContentResponse chatRequest = null;
        while (listIterator.hasPrevious()) {
            GenerateContentResponse previous = (GenerateContentResponse) listIterator.previous();
            if (previous.usageMetadata != null) {
                chatRequest = previous;
                break;
            }
        }
        UsageMetadata usage = chatRequest != null ? chatRequest.usageMetadata : null;
        ProviderUsage providerUsage = usage != null
                ? new ProviderUsage(usage.promptTokenCount,
                Integer.valueOf((usage.candidatesTokenCount != null ? usage.candidatesTokenCount.intValue() : 0) + (usage.thoughtsTokenCount != null ? usage.thoughtsTokenCount.intValue() : 0)),
                null, null, usage.cachedContentTokenCount, null, null, usage.totalTokenCount, 3564)
                : null;
        Json json = JsonFormats.providerConfigJson;
        return toUsageOrFallback(providerUsage, json.encodeToString(ProviderConfig.Companion.serializer(), providerConfig), str, platformConfig, str2);
    }

    public static final boolean hasSpecialTool(List list) {
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = ((ToolRequest) it.next()).toolName;
                if (Intrinsics.areEqual(str, ToolDefinition.SEND_STICKER.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isToolCallError(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return (StringsKt.contains(lowerCase, "tool", false) || StringsKt.contains(lowerCase, "function_call", false) || StringsKt.contains(lowerCase, "function call", false)) && (StringsKt.contains(lowerCase, "unsupported", false) || StringsKt.contains(lowerCase, "unknown parameter", false) || StringsKt.contains(lowerCase, "invalid parameter", false) || StringsKt.contains(lowerCase, "invalid value", false) || StringsKt.contains(lowerCase, "not support", false) || StringsKt.contains(lowerCase, "not supported", false) || StringsKt.contains(lowerCase, "not allowed", false));
    }

    public static final String truncateFirstText(List list) {
        String strJ1;
        String strK1;
        MessageV2 messageV2 = (MessageV2) CollectionsKt.lastOrNull(list);
        if (messageV2 != null && (strJ1 = MessageConverter.convert(messageV2)) != null && (strK1 = StringsKt.trim(strJ1).toString()) != null) {
            strJ1 = StringsKt.take(strK1, 1000);
        } else {
            strJ1 = null;
        }
        if (strJ1 == null) {
            return "";
        }
        return strJ1;
    }

    public static final String buildFunctionGuidance(List list) {
        String str = null;
        List listE = CollectionsKt.createListBuilder();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ToolDefinition) it.next()).name);
        }
        Set set = CollectionsKt.toSet(arrayList);
        if (set.contains(ToolDefinition.DISCOVER_TOOLS.name)) {
            listE.add("\u53ea\u6709\u672c\u6b21\u8bf7\u6c42\u4e2d\u5217\u51fa\u7684 functions \u53ef\u4ee5\u6267\u884c\u3002\u6240\u9700\u80fd\u529b\u672a\u5217\u51fa\u65f6\u5148\u8c03\u7528 discover_tools\uff1b\u8fd4\u56de\u7684 functions \u53ea\u80fd\u4ece\u4e0b\u4e00\u6b21\u54cd\u5e94\u5f00\u59cb\u4f7f\u7528\u3002");
        }
        if (set.contains(ToolDefinition.WEB_SEARCH.name)) {
            listE.add("\u8c03\u7528 web_search \u65f6\uff0c\u4f7f\u7528\u805a\u7126\u7684 query\uff0c\u5e76\u52a0\u5165\u6709\u7528\u7684\u5b9e\u4f53\u3001\u65e5\u671f\u3001\u5730\u70b9\u548c\u6765\u6e90\u8bcd\u3002");
        }
        String strU0 = CollectionUtils.joinToString(CollectionsKt.build(listE), "\n", null, null, null, 62);
        if (!StringsKt.isBlank(strU0)) {
            str = strU0;
        }
        return str;
    }

    public static final Attachment buildLastResultUsage(List list, ChatCompletionRequest chatCompletionRequest, String str, PlatformConfig platformConfig, String str2) {
        ListIterator listIterator = list.listIterator(list.size());
        ChatCompletionChunk chatChunk = null;
        while (listIterator.hasPrevious()) {
            ChatCompletionChunk previous = (ChatCompletionChunk) listIterator.previous();
            if (previous.usage != null) {
                chatChunk = previous;
                break;
            }
        }
        Json json = JsonFormats.requestJson;
        return toUsageOrFallback(chatChunk != null ? chatChunk.usage : null, json.encodeToString(ChatCompletionRequest.Companion.serializer(), chatCompletionRequest), str, platformConfig, str2);
    }

    public static final Attachment buildLastStepUsage(List list, ResponsesRequest responsesRequest, String str, PlatformConfig platformConfig, String str2) {
        ProviderUsage providerUsage;
        // walks the events from the newest to the oldest
        Iterator it = new ReversedListView(list).iterator();
        do {
            ListIterator listIterator = (ListIterator) ((ReversedListIterator) it).delegateIterator;
            providerUsage = null;
            if (!listIterator.hasPrevious()) {
                break;
            }
            StreamEvent streamEvent = (StreamEvent) listIterator.previous();
            if (streamEvent instanceof ResponseCompletedEvent) {
                providerUsage = ((ResponseCompletedEvent) streamEvent).response.usage;
            } else if (streamEvent instanceof ErrorWrapper) {
                providerUsage = ((ErrorWrapper) streamEvent).response.usage;
            }
        } while (providerUsage == null);
        Json json = JsonFormats.requestJson;
        return toUsageOrFallback(providerUsage, json.encodeToString(ResponsesRequest.Companion.serializer(), responsesRequest), str, platformConfig, str2);
    }

    public static final String extractTextBlocks(ProviderConfig providerConfig) {
        Iterable<ContentPart> list;
        Content content = providerConfig.systemInstruction;
        if (content != null) {
            list = content.parts;
        } else {
            list = null;
        }
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<ContentPart> it = list.iterator();
        while (it.hasNext()) {
            String str = it.next().text;
            if (str != null) {
                arrayList.add(str);
            }
        }
        String strU0 = CollectionUtils.joinToString(arrayList, "\n\n", null, null, null, 62);
        if (StringsKt.isBlank(strU0)) {
            return null;
        }
        return strU0;
    }

    public static final Attachment withKnownStatus(Attachment tokenUsageRecord) {
        int inputTokens = tokenUsageRecord.inputTokens;
        int outputTokens = tokenUsageRecord.outputTokens;
        int totalTokens = tokenUsageRecord.totalTokens;
        Iterable tokenCounts = tokenUsageRecord.details;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tokenCounts, 10));
        Iterator it = tokenCounts.iterator();
        while (it.hasNext()) {
            TokenCountInput tokenCountInput = (TokenCountInput) it.next();
            String modality = tokenCountInput.modality;
            int tokens = tokenCountInput.tokens;
            int rawTokens = tokenCountInput.rawTokens;
            int weighedTokens = tokenCountInput.weighedTokens;
            boolean defaultWeights = tokenCountInput.defaultWeights;
            Integer documentCount = tokenCountInput.documentCount;
            Integer characterCount = tokenCountInput.characterCount;
            Integer pageCount = tokenCountInput.pageCount;
            Availability tokenAvailability = tokenCountInput.tokenAvailability;
            arrayList.add(new TokenCountInput(modality, tokens, rawTokens, weighedTokens, defaultWeights, true, documentCount, characterCount, pageCount, tokenAvailability));
        }
        return Attachment.copy(tokenUsageRecord, inputTokens, outputTokens, totalTokens, false, null, null, null, arrayList, null, null, null, null, 253895);
    }

    public static final String mergeSkillMemory(String... strArr) {
        TextSkillPromptEnvelope textSkillPromptEnvelope;
        TextSkillPromptEnvelope textSkillPromptEnvelope2;
        int length = strArr.length;
        int i = 0;
        // finds the first part that carries a skill prompt followed by a memory section
        while (true) {
            textSkillPromptEnvelope = null;
            if (i >= length) {
                i = -1;
                break;
            }
            String str = strArr[i];
            if (str == null || !StringsKt.startsWith(str, "\u0000chatwithchat-text-skill-v1\u0000", false)) {
                textSkillPromptEnvelope2 = null;
            } else {
                String strT0 = StringsKt.removePrefix(str, "\u0000chatwithchat-text-skill-v1\u0000");
                int iJ0 = StringsKt.indexOf(strT0, "\u0000chatwithchat-memory-v1\u0000", 0, false);
                if (iJ0 < 0) {
                    textSkillPromptEnvelope2 = null;
                } else {
                    String strSubstring = strT0.substring(0, iJ0);
                    String strSubstring2 = strT0.substring(iJ0 + 24);
                    if (StringsKt.isBlank(strSubstring2)) {
                        strSubstring2 = null;
                    }
                    textSkillPromptEnvelope2 = new TextSkillPromptEnvelope(strSubstring, strSubstring2);
                }
            }
            if (textSkillPromptEnvelope2 != null) {
                break;
            }
            i++;
        }
        String str2 = (String) km.i0(i, strArr);
        if (str2 != null && StringsKt.startsWith(str2, "\u0000chatwithchat-text-skill-v1\u0000", false)) {
            String strT02 = StringsKt.removePrefix(str2, "\u0000chatwithchat-text-skill-v1\u0000");
            int iJ02 = StringsKt.indexOf(strT02, "\u0000chatwithchat-memory-v1\u0000", 0, false);
            if (iJ02 >= 0) {
                String strSubstring3 = strT02.substring(0, iJ02);
                String strSubstring4 = strT02.substring(iJ02 + 24);
                if (StringsKt.isBlank(strSubstring4)) {
                    strSubstring4 = null;
                }
                textSkillPromptEnvelope = new TextSkillPromptEnvelope(strSubstring3, strSubstring4);
            }
        }
        List listRemoveAt = new ArrayList();
        int i2 = 0;
        for (String str3 : strArr) {
            int i3 = i2 + 1;
            if (i2 != i) {
                listRemoveAt.add(str3);
            }
            i2 = i3;
        }
        Iterable<String> iterable = listRemoveAt;
        List arrayList = new ArrayList();
        for (String str4 : iterable) {
            String str5 = null;
            if (str4 != null) {
                String string = StringsKt.trim(str4).toString();
                if (string != null && !StringsKt.isBlank(string)) {
                    str5 = string;
                }
            }
            if (str5 != null) {
                arrayList.add(str5);
            }
        }
        List listX0 = new ArrayList(arrayList);
        if (textSkillPromptEnvelope != null && i >= 0) {
            if (i < 0) {
                throw new IllegalArgumentException("Requested element count " + i + " is less than zero.");
            }
            List leading;
            if (i == 0) {
                leading = CollectionsKt.emptyList();
            } else if (i >= strArr.length) {
                leading = km.N0(strArr);
            } else if (i == 1) {
                leading = CollectionsKt.listOf(strArr[0]);
            } else {
                leading = Arrays.asList(km.Q(strArr, 0, i));
            }
            int nonBlankBefore = 0;
            for (Object part : leading) {
                String leadingPart = (String) part;
                if (leadingPart != null && !StringsKt.isBlank(leadingPart)) {
                    nonBlankBefore++;
                }
            }
            // the memory goes where the skill part used to be among the non-blank parts
            int memoryIndex = RangesKt.coerceIn(nonBlankBefore, 0, listX0.size());
            String memoryPrompt = textSkillPromptEnvelope.memoryPrompt;
            if (memoryPrompt != null) {
                String trimmedMemory = StringsKt.trim(memoryPrompt).toString();
                if (trimmedMemory != null && !StringsKt.isBlank(trimmedMemory)) {
                    listX0.add(memoryIndex, trimmedMemory);
                }
            }
            String first = strArr.length == 0 ? null : strArr[0];
            // the skill prompt follows a non-blank first part, otherwise it leads
            int skillIndex = (first == null || StringsKt.isBlank(first)) ? 0 : 1;
            int size = listX0.size();
            listX0.add(skillIndex > size ? size : skillIndex, textSkillPromptEnvelope.textSkillPrompt);
        }
        if (listX0.isEmpty()) {
            listX0 = null;
        }
        if (listX0 == null) {
            return null;
        }
        return CollectionUtils.joinToString(listX0, "\n\n", null, null, null, 62);
    }

    public static final String getTrimmedText(MessageV2 messageV2) {
        String strW = HistoryIndexCallsKt.toPlainText(MessageConverter.convert(messageV2));
        String string = StringsKt.trim(strW).toString();
        if (PlatformConstants.isPlaceholder(string)) {
            return "";
        }
        return string;
    }

    public static final String joinSystemText(List list) {
        String text;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((ChatMessage) obj).role == MessageRole2.SYSTEM) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ChatMessage chatMessage = (ChatMessage) it.next();
            String str = chatMessage.text;
            if (str != null) {
                text = str;
            } else {
                ArrayList textParts = new ArrayList();
                for (Object part : chatMessage.content) {
                    if (part instanceof TextContent) {
                        textParts.add(part);
                    }
                }
                text = CollectionUtils.joinToString(textParts, "\n\n", null, null, part -> ((TextContent) part).text, 30);
            }
            if (StringsKt.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                arrayList2.add(text);
            }
        }
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        if (arrayList2 == null) {
            return null;
        }
        return CollectionUtils.joinToString(arrayList2, "\n\n", null, null, null, 62);
    }

    public static final Attachment toUsageOrFallback(ProviderUsage providerUsage, String str, String str2, PlatformConfig platformConfig, String str3) {
        Attachment tokenUsageRecordBuildResult;
        if (providerUsage != null && (tokenUsageRecordBuildResult = providerUsage.toUsage(platformConfig, str3)) != null) {
            return tokenUsageRecordBuildResult;
        }
        return TokenCounter.buildResult(str, str2, platformConfig, str3);
    }

    public static final Attachment aggregateUsage(Attachment tokenUsageRecord, List<Attachment> list) {
        List<Attachment> list2 = list;
        ArrayList<Attachment> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<Attachment> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(withKnownStatus(it.next()));
        }
        int i = 0;
        for (Attachment tokenUsageRecord1 : arrayList) {
            i += tokenUsageRecord1.inputTokens;
        }
        int i2 = 0;
        for (Attachment tokenUsageRecord2 : arrayList) {
            i2 += tokenUsageRecord2.outputTokens;
        }
        int i3 = 0;
        for (Attachment tokenUsageRecord3 : arrayList) {
            i3 += tokenUsageRecord3.totalTokens;
        }
        List listJ = CollectionsKt.plus(CollectionsKt.listOf(tokenUsageRecord), list2);
        ArrayList arrayList2 = new ArrayList();
        for (Object tokenUsageRecord4 : listJ) {
            if (((Attachment) tokenUsageRecord4).cacheStatus == Availability.KNOWN) {
                arrayList2.add(tokenUsageRecord4);
            }
        }
        int i4 = 0;
        for (Object known : arrayList2) {
            Integer inputSum = ((Attachment) known).cacheHitTokens;
            i4 += inputSum != null ? inputSum.intValue() : 0;
        }
        Integer num = !arrayList2.isEmpty() ? Integer.valueOf(i4) : null;
        int i5 = 0;
        for (Object known : arrayList2) {
            Integer cacheReadSum = ((Attachment) known).cacheMissTokens;
            i5 += cacheReadSum != null ? cacheReadSum.intValue() : 0;
        }
        Integer num2 = !arrayList2.isEmpty() ? Integer.valueOf(i5) : null;
        ArrayList list3 = new ArrayList();
        for (Object record : listJ) {
            Integer cacheWriteSum = ((Attachment) record).cacheWriteTokens;
            if (cacheWriteSum != null) {
                list3.add(cacheWriteSum);
            }
        }
        int i6 = 0;
        for (Object value : list3) {
            i6 += ((Number) value).intValue();
        }
        // only reported when at least one record carries a value
        Integer numValueOf = list3.isEmpty() ? null : Integer.valueOf(i6);
        Availability availability;
        if (arrayList2.isEmpty()) {
            // nothing fully known: partial if any record is partial
            availability = Availability.UNAVAILABLE;
            for (Object record : listJ) {
                if (((Attachment) record).cacheStatus == Availability.PARTIAL) {
                    availability = Availability.PARTIAL;
                    break;
                }
            }
        } else {
            availability = Availability.KNOWN;
            for (Object record : listJ) {
                if (((Attachment) record).cacheStatus != Availability.KNOWN) {
                    availability = Availability.PARTIAL;
                    break;
                }
            }
        }
        boolean z = tokenUsageRecord.isEstimated;
        if (!z) {
            for (Attachment converted : arrayList) {
                if (converted.isEstimated) {
                    z = true;
                    break;
                }
            }
        }
        ArrayList list4 = new ArrayList();
        for (Attachment tokenUsageRecord5 : arrayList) {
            CollectionsKt.addAll(list4, tokenUsageRecord5.details);
        }
        return Attachment.copy(tokenUsageRecord, i, i2, i3, z, null, null, null, list4, num, num2, numValueOf, availability, 8071);
    }
}
