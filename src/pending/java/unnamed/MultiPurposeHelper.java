/*
 * Groups unrelated helpers behind one class, whose type field selects toString text. The helpers
 * are timeout scheduling, hex and UTF-8 ByteString builders, tool-definition mapping, a
 * request-defaults client plugin and a float-packing combiner. scheduleTimeout and awaitTimeout
 * share AsyncTimeout.queue, a one-based heap maintained by siftUp and removeNode, and
 * AsyncTimeout.condition, whose await requires its lock to be held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MultiPurposeHelper implements CoroutineKey, LongCombiner, ClientPlugin, OpenHelperFactory {

    public final int type;

    public MultiPurposeHelper(int type) {
        this.type = type;
    }

    public static final void scheduleTimeout(AsyncTimeout node) {
        DataCursor initialQueue = AsyncTimeout.queue;
        // The first call creates the head node and starts one daemon watchdog thread. Later calls
        // find head already set and skip this.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread t = new WorkerThread("Okio Watchdog");
            t.setDaemon(true);
            t.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = node.timeoutNanos;
        boolean hasDeadline = node.hasDeadline;
        // The deadline is the earlier of now + timeoutNanos and the node's own deadline. With now
        // 1000, timeout 500 and deadline 1300, it becomes min(500, 300) + 1000 = 1300. A node with
        // neither a timeout nor a deadline is rejected.
        if (timeoutNanos != 0L && hasDeadline) {
            node.deadlineNanos = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            node.deadlineNanos = now + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.deadlineNanos = node.deadlineNanoTime();
        }
        DataCursor queue = AsyncTimeout.queue;
        int newSize = queue.size + 1;
        queue.size = newSize;
        AsyncTimeout[] data = (AsyncTimeout[]) queue.data;
        // The heap starts at index 1, so the array is doubled when the size reaches its length.
        if (newSize == data.length) {
            AsyncTimeout[] grown = new AsyncTimeout[newSize * 2];
            CollectionHelpers.copyInto(data, grown, 0, 0, 14);
            queue.data = grown;
        }
        queue.siftUp(newSize, node);
        if (node.queueState == 1) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Has three outcomes. If the front node has expired, it is removed, its state is set to 2 and
     * it is returned. If the front node is not yet due, the method waits until its deadline or a
     * signal and returns null. If the queue is empty, it returns head only when the queue stays
     * empty for the full idle timeout.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        DataCursor queue = AsyncTimeout.queue;
        AsyncTimeout node = ((AsyncTimeout[]) queue.data)[1];
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            if (((AsyncTimeout[]) queue.data)[1] == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return AsyncTimeout.head;
            }
            return null;
        }
        long waitNanos = node.deadlineNanos - System.nanoTime();
        if (waitNanos > 0L) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.removeNode(node);
        node.state = 2;
        return node;
    }

    public static ByteString decodeHex(String string) {
        // Each pair of characters forms one byte, high digit first: "0aff" gives the bytes 0x0a
        // and 0xff. Odd-length input goes to Failures.illegalArgument.
        if (string.length() % 2 == 0) {
            int count = string.length() / 2;
            byte[] result = new byte[count];
            for (int i = 0; i < count; i++) {
                int charIndex = i * 2;
                int high = Objects2.hexDigitValue(string.charAt(charIndex)) << 4;
                result[i] = (byte) (Objects2.hexDigitValue(string.charAt(charIndex + 1)) + high);
            }
            return new ByteString(result);
        }
        Failures.illegalArgument("Unexpected hex string: ".concat(string));
        return null;
    }

    public static ByteString encodeUtf8(String string) {
        ByteString byteString = new ByteString(Objects.requireNonNull(string.getBytes(Charsets.UTF_8)));
        // Keeps the source string alongside its bytes.
        byteString.utf8 = string;
        return byteString;
    }

    public static ArrayList toAnthropicMessages(List list) {
        // Each ToolDefinition keeps its name and description, and its schema is mapped for the
        // provider constant passed to ProviderMapper.map.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ToolDefinition tool : (List<ToolDefinition>) list) {
            destination.add(new AnthropicTool(tool.name, tool.description, ProviderMapper.map(tool.schema, AiProvider.ANTHROPIC)));
        }
        return destination;
    }

    @Override
    public SupportSQLiteOpenHelper convert(RawResponse rawResponse) {
        return new ParsedResponse(rawResponse.status, rawResponse.headers, rawResponse.body, rawResponse.request, rawResponse.timing);
    }

    @Override
    public void apply(Object object, ClientConfig2 scope) {
        RequestDefaults plugin = (RequestDefaults) object;
        // Installs the plugin's request applier in the INSTALL phase of the client pipeline.
        scope.pipeline.add(RequestPhases.INSTALL, new DefaultRequestApplier(plugin, null, 1));
    }

    @Override
    public long apply(long a, long b) {
        // The interpolated float's raw bits fill both 32-bit halves, so either half unpacks to the
        // same value.
        float value = InsightsPanelLayout.interpolate(a, b);
        // Packs the value's bits into both halves of the long.
        long packed = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
        int unusedMarker = FloatBitsConstants.marker;
        return packed;
    }

    @Override
    public PluginKey getKey() {
        return RequestDefaults.LOGGER;
    }

    @Override
    public Object prepare(ValueTransform block) {
        return new RequestDefaults(block);
    }

    @Override
    public String toString() {
        // Only types 6 and 26 have their own text; all other types fall back to Object's default.
        switch (this.type) {
            case 6: {
                return "CompositionErrorContext";
            }
            case 26: {
                return "REMOVE_FROZEN";
            }
            default: {
                return super.toString();
            }
        }
    }
}
