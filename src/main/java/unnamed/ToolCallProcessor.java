/*
 * Each constructor fills the three untyped slots with different objects, and each method casts
 * them back to one constructor's layout, so a method works only on an instance built by its
 * matching constructor: the dispatcher one for onFailure and onResponse, the listener, signer and
 * resolver one for resolveApproval and getTrimmedValue, the loader one for trimToBudget and
 * partitionByBudget, and the parent-taking one for isFinished.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Result.Failure;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ToolCallProcessor {
    public final Object context;
    public Object budgetTracker;
    public Object policy;

    public ToolCallProcessor(ResponseDispatcher dispatcher, PendingCall pendingCall, ResponseParser parser) {
        this.context = dispatcher;
        this.budgetTracker = pendingCall;
        this.policy = parser;
    }

    public Object resolveApproval(ToolCall call, ApprovalRequest request) {
        // The null check runs before the try, so a null call throws rather than coming back as a
        // Failure.
        call.getClass();
        try {
            if (!request.matches(call)) {
                throw new IllegalArgumentException("tool_approval_request_mismatch");
            }
            Object token = ((ApprovalTokenSigner) this.budgetTracker).createToken(call);
            // Token creation yields a result-style value that is checked by throwOnFailure before
            // the cast; anything thrown there, as for the mismatch above, ends in the catch and is
            // returned as a Failure.
            ResultUtils.throwOnFailure(token);
            ApprovedToken approvedToken = (ApprovedToken) token;
            ApprovalResolver resolver = (ApprovalResolver) this.policy;
            ApprovalResult approvalResult = request.result;
            resolver.getClass();
            Object resolved = ApprovalResolver.resolve(call, approvalResult, approvedToken);
            ResultUtils.throwOnFailure(resolved);
            return (ApprovalResult) resolved;
        } catch (Throwable th) {
            return new Failure(th);
        }
    }

    /**
     * Trims each request against the budget left, then charges its measured size to that budget:
     * with 5000 left and trimmed sizes 1250 and 4000, the budget falls to 3750 and then 0, and any
     * third request is trimmed against 0.
     */
    public ArrayList trimToBudget(ArrayList arrayList) {
        ResultBudget dataCursor = (ResultBudget) this.budgetTracker;
        dataCursor.getClass();
        int capacity = CollectionSizesKt.sizeOrDefault(arrayList, 10);
        ArrayList trimmedRequests = new ArrayList(capacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ToolRequest toolRequest = (ToolRequest) it.next();
            ((Loader) dataCursor.data).getClass();
            int budget = dataCursor.position;
            // Four fixed caps of 32000 plus the current remaining budget bound the trim.
            ToolRequest trimmed = RequestTrimmer.trim(toolRequest, new TrimLimits(32000, 32000, 32000, 32000, budget)).request;
            int remaining = dataCursor.position;
            JsonObject input = trimmed.structuredPayload;
            Integer inputLength = null;
            Integer attachmentsLength = null;
            Integer metadataLength = null;
            if (input != null) {
                Json jsonFormat = ToolJson.format;
                jsonFormat.getClass();
                inputLength = Integer.valueOf(jsonFormat.encodeToString((KSerializer) JsonObject.Companion.serializer(), input).length());
            }
            Collection collection = trimmed.attachments;
            // An empty collection is treated as absent, so it adds nothing rather than the length
            // of its encoded form; empty metadata below is handled the same way.
            if (collection.isEmpty()) {
                collection = null;
            }
            if (collection != null) {
                Json jsonFormat2 = ToolJson.format;
                jsonFormat2.getClass();
                attachmentsLength = Integer.valueOf(jsonFormat2.encodeToString(new ContextImpl(ToolAttachment.Companion.serializer(), 0), collection).length());
            }
            Map map = trimmed.metadata;
            if (map.isEmpty()) {
                map = null;
            }
            if (map != null) {
                Json jsonFormat3 = ToolJson.format;
                jsonFormat3.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                metadataLength = Integer.valueOf(jsonFormat3.encodeToString(new KeyValueSerializer(stringSerializer, stringSerializer, 1), map).length());
            }
            ArrayList lengths = ArrayUtils.filterNotNull(new Integer[]{inputLength, attachmentsLength, metadataLength});
            Iterator lengthIterator = lengths.iterator();
            // Summed as long so the three int lengths plus the content length cannot overflow
            // before the clamp below.
            long extraLength = 0;
            while (lengthIterator.hasNext()) {
                extraLength += (long) ((Number) lengthIterator.next()).intValue();
            }
            String content = trimmed.content;
            long totalLength = content.length() + extraLength;
            // Clamped to Integer.MAX_VALUE so the int cast cannot wrap to a negative and inflate
            // the budget.
            if (totalLength > 2147483647L) {
                totalLength = 2147483647L;
            }
            int left = remaining - ((int) totalLength);
            if (left < 0) {
                left = 0;
            }
            dataCursor.position = left;
            trimmedRequests.add(trimmed);
        }
        return trimmedRequests;
    }

    /**
     * Finished at once when the holder's value is no longer, by identity, the value captured at
     * construction; while it still is, the answer is deferred up the parent chain, and a node with
     * no parent reports false.
     */
    public boolean isFinished() {
        if (((ValueHolder) this.context).getValue() == this.policy) {
            ToolCallProcessor toolCallProcessor = (ToolCallProcessor) this.budgetTracker;
            if (toolCallProcessor == null || !toolCallProcessor.isFinished()) {
                return false;
            }
        }
        return true;
    }

    public void onFailure(Call call, IOException iOException) {
        ResponseDispatcher.deliver((ResponseDispatcher) this.context, (PendingCall) this.budgetTracker, new Failure(iOException));
    }

    public void onResponse(Call call, Response httpResponse) {
        Object result;
        PendingCall pendingCall = (PendingCall) this.budgetTracker;
        // An inactive pending call gets nothing delivered; the response is only closed so its
        // resources are released.
        if (!pendingCall.isActive()) {
            httpResponse.close();
            return;
        }
        ResponseDispatcher dispatcher = (ResponseDispatcher) this.context;
        ResponseParser parser = (ResponseParser) this.policy;
        try {
            Object parsed;
            try {
                parsed = parser.transform(httpResponse);
            } catch (Throwable th) {
                // Close the response while keeping the parse error as the primary cause
                Closeables.closeFinally(httpResponse, th);
                throw th;
            }
            // An error from closing or from the cast below also becomes a Failure, since both sit
            // inside the outer try.
            httpResponse.close();
            result = (ParsedResponse) parsed;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        ResponseDispatcher.deliver(dispatcher, pendingCall, result);
    }

    /**
     * Checks each call against the shared remaining count, then the tool's per-request count, then
     * its remaining per-chat count, and only accepted calls use any of them up. With a shared
     * count of 3, tool a capped at 2 per request and no other limits, calls a, a, a, b yield a, a
     * and b accepted and the third a rejected, leaving the count at 0.
     */
    public DrawerPair partitionByBudget(ArrayList arrayList) {
        ToolCallBudget taggedHolder = (ToolCallBudget) this.context;
        // Per-tool remaining counts live in the holder and carry over between calls to this
        // method, unlike requestCounts, which start empty each time.
        LinkedHashMap chatCounts = (LinkedHashMap) taggedHolder.extra;
        ArrayList accepted = new ArrayList();
        ArrayList rejected = new ArrayList();
        LinkedHashMap requestCounts = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ToolCall call = (ToolCall) it.next();
            ToolLimitsProvider limitsProvider = (ToolLimitsProvider) taggedHolder.value;
            String toolName = call.name;
            ToolLimits limits = (ToolLimits) limitsProvider.transform(toolName);
            Integer count = (Integer) requestCounts.get(toolName);
            int requestCount = count != null ? count.intValue() : 0;
            Integer maxPerChat = limits.maxCallsPerChat;
            Integer chatRemaining = null;
            if (maxPerChat != null) {
                int chatLimit = maxPerChat.intValue();
                // A negative limit is clamped to zero, so the per-chat check rejects every call of
                // that tool that reaches it.
                Integer initialRemaining = Integer.valueOf(chatLimit >= 0 ? chatLimit : 0);
                // Seeded only the first time a tool is seen; afterwards the stored, decremented
                // count is used even if the limit changes.
                if (chatCounts.get(toolName) == null) {
                    chatCounts.put(toolName, initialRemaining);
                }
                chatRemaining = Integer.valueOf(((Number) chatCounts.get(toolName)).intValue());
            }
            String reason = null;
            if (taggedHolder.count <= 0) {
                reason = "tool_budget_exceeded:max_tool_calls_per_chat";
            } else {
                Integer maxPerRequest = limits.maxCallsPerRequest;
                if (maxPerRequest != null && requestCount >= maxPerRequest.intValue()) {
                    String limitName = limits.requestLimitKey;
                    if (limitName == null) {
                        limitName = StringFormatter.concatThree("max_", toolName, "_calls_per_request");
                    }
                    reason = "tool_budget_exceeded:".concat(limitName);
                } else if (chatRemaining != null && chatRemaining.intValue() <= 0) {
                    String limitName = limits.chatLimitKey;
                    if (limitName == null) {
                        limitName = StringFormatter.concatThree("max_", toolName, "_calls_per_chat");
                    }
                    reason = "tool_budget_exceeded:".concat(limitName);
                }
            }
            if (reason != null) {
                rejected.add(ToolResults.rejectedResult(call, reason, null));
            } else {
                accepted.add(call);
                taggedHolder.count--;
                requestCounts.put(toolName, Integer.valueOf(requestCount + 1));
                if (chatRemaining != null) {
                    chatCounts.put(toolName, Integer.valueOf(chatRemaining.intValue() - 1));
                }
            }
        }
        return new DrawerPair(accepted, rejected);
    }

    /**
     * Looks up the tool's contract by name and returns its server key trimmed; a missing contract,
     * a missing key or a blank key all give null.
     */
    public String getTrimmedValue(String str) {
        String text;
        str.getClass();
        ToolContract entry = ((ToolListener) this.context).find(str);
        if (entry == null || (text = entry.getServerKey()) == null) {
            return null;
        }
        String trimmed = StringUtils.trim(text).toString();
        if (trimmed == null || StringUtils.isBlank(trimmed)) {
            return null;
        }
        return trimmed;
    }

    public ToolCallProcessor() {
        this.context = new WeakHashMap();
        this.budgetTracker = new WeakHashMap();
        this.policy = new WeakHashMap();
    }

    /**
     * The initial value is kept in policy so isFinished can compare the holder's value against it
     * by identity.
     */
    public ToolCallProcessor(SnapshotValue snapshotValue, ToolCallProcessor parent) {
        this.context = snapshotValue;
        this.budgetTracker = parent;
        this.policy = snapshotValue.initialValue;
    }

    /**
     * An argument of 1 leaves context null and any other value sizes a BoundedStore; the other two
     * slots stay null.
     */
    public ToolCallProcessor(int i) {
        switch (i) {
            case 1:
                this.context = null;
                break;
            default:
                this.context = new BoundedStore(i);
                break;
        }
    }

    public ToolCallProcessor(ToolListener toolListener, ApprovalTokenSigner approvalTokenSigner, ApprovalResolver approvalResolver) {
        toolListener.getClass();
        approvalTokenSigner.getClass();
        approvalResolver.getClass();
        this.context = toolListener;
        this.budgetTracker = approvalTokenSigner;
        this.policy = approvalResolver;
    }

    public ToolCallProcessor(Loader loader, ToolLimitsProvider limitsProvider, int i) {
        loader.getClass();
        this.context = new ToolCallBudget(loader, limitsProvider);
        this.budgetTracker = new ResultBudget(loader);
        this.policy = new ToolCallContext(i);
    }
}
