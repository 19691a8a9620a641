/*
 * Runs an MCP server on the loopback interface for tests. Both transports send each parsed POST
 * body to one JSON-RPC dispatcher. Sessions and SSE queues are kept in concurrent maps, and close
 * sends an empty string into each queue to end the open event streams.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stub, not a real MCP server: a small one on 127.0.0.1 for the tests and the start. It speaks
 * Streamable HTTP (POST /mcp, answering JSON, or SSE when the client accepts only that; the
 * mcp-session-id header is handed out at initialize and required after it) and the older SSE
 * transport (GET /sse announces the POST endpoint /messages?sessionId=..., replies come back as SSE
 * events). tools/list is paged, two tools a page, through nextCursor. Its tools compute from their
 * arguments: add (a + b), upper (text in capitals) and word_count (words in text).
 */
public final class McpServerStub implements AutoCloseable {
    static final String[][] TOOLS = {
        {"add", "Adds two numbers a and b.", "{\"type\":\"object\",\"properties\":{\"a\":{\"type\":\"number\"},\"b\":{\"type\":\"number\"}},\"required\":[\"a\",\"b\"]}"},
        {"upper", "Returns text in capital letters.", "{\"type\":\"object\",\"properties\":{\"text\":{\"type\":\"string\"}},\"required\":[\"text\"]}"},
        {"word_count", "Counts the words of text.", "{\"type\":\"object\",\"properties\":{\"text\":{\"type\":\"string\"}},\"required\":[\"text\"]}"},
    };
    static final int PAGE = 2;

    private final HttpServer server;
    private final Map<String, Boolean> sessions = new ConcurrentHashMap<>();
    private final Map<String, BlockingQueue<String>> sseQueues = new ConcurrentHashMap<>();
    /** Methods called, newest last. */
    public final List<String> calls = new ArrayList<>();

    public McpServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/mcp", this::streamable);
        server.createContext("/sse", this::sseStream);
        server.createContext("/messages", this::ssePost);
        server.start();
    }

    /** URL of the Streamable HTTP endpoint. */
    public String streamableUrl() {
        return base() + "/mcp";
    }

    /** URL of the SSE transport's event stream. */
    public String sseUrl() {
        return base() + "/sse";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        for (BlockingQueue<String> q : sseQueues.values()) q.offer("");
        server.stop(0);
    }

    // ---- Streamable HTTP

    private void streamable(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String session = ex.getRequestHeaders().getFirst("mcp-session-id");
            if (method.equals("DELETE")) {
                boolean had = session != null && sessions.remove(session) != null;
                reply(ex, had ? 200 : 404, "application/json", "{}");
                return;
            }
            if (!method.equals("POST")) {
                reply(ex, 405, "application/json", error(null, -32600, "method not allowed"));
                return;
            }
            JsonObject msg = (JsonObject) Json.Default.parseToJsonElement(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String rpc = str(msg.get("method"));
            if ("initialize".equals(rpc)) {
                session = UUID.randomUUID().toString();
                sessions.put(session, true);
                ex.getResponseHeaders().set("mcp-session-id", session);
            } else if (session == null || !sessions.containsKey(session)) {
                reply(ex, session == null ? 400 : 404, "application/json", error(msg.get("id"), -32000, "unknown or missing mcp-session-id"));
                return;
            }
            String answer = answer(msg);
            if (answer == null) {
                reply(ex, 202, null, "");
                return;
            }
            String accept = ex.getRequestHeaders().getFirst("Accept");
            if (accept != null && accept.contains("text/event-stream") && !accept.contains("application/json")) {
                reply(ex, 200, "text/event-stream", "event: message\ndata: " + answer + "\n\n");
            } else {
                reply(ex, 200, "application/json", answer);
            }
        } finally {
            ex.close();
        }
    }

    // ---- SSE transport

    private void sseStream(HttpExchange ex) throws IOException {
        String id = UUID.randomUUID().toString();
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        sseQueues.put(id, queue);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            write(out, "event: endpoint\ndata: /messages?sessionId=" + id + "\n\n");
            while (true) {
                String next = queue.poll(30, TimeUnit.SECONDS);
                if (next == null) {
                    write(out, ": keep-alive\n\n");
                } else if (next.isEmpty()) {
                    break;
                } else {
                    write(out, "event: message\ndata: " + next + "\n\n");
                }
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        } finally {
            sseQueues.remove(id);
            ex.close();
        }
    }

    private void ssePost(HttpExchange ex) throws IOException {
        try {
            String query = ex.getRequestURI().getQuery();
            String id = query == null ? null : query.replaceAll(".*sessionId=([^&]+).*", "$1");
            BlockingQueue<String> queue = id == null ? null : sseQueues.get(id);
            if (queue == null) {
                reply(ex, 404, "text/plain", "unknown session");
                return;
            }
            JsonObject msg = (JsonObject) Json.Default.parseToJsonElement(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = answer(msg);
            if (answer != null) queue.offer(answer);
            reply(ex, 202, "text/plain", "Accepted");
        } finally {
            ex.close();
        }
    }

    // ---- JSON-RPC

    /** The reply to one JSON-RPC message, or null for a notification or a response. */
    String answer(JsonObject msg) {
        String method = str(msg.get("method"));
        JsonElement id = msg.get("id");
        if (method == null || id == null) return null;
        synchronized (calls) {
            calls.add(method);
        }
        JsonObject params = msg.get("params") instanceof JsonObject p ? p : null;
        switch (method) {
            case "initialize": {
                // Any protocolVersion the client requests is echoed back unchecked, and
                // "2025-03-26" is used only when none is given. An MCP server instead answers with
                // another version it supports when it does not support the requested one.
                String version = params != null && params.get("protocolVersion") != null ? str(params.get("protocolVersion")) : "2025-03-26";
                return result(id, "{\"protocolVersion\":" + LlmProviderStub.q(version) + ",\"capabilities\":{\"tools\":{\"listChanged\":false}},"
                        + "\"serverInfo\":{\"name\":\"stub-mcp\",\"version\":\"1.0\"}}");
            }
            case "ping":
                return result(id, "{}");
            case "tools/list": {
                int start = 0;
                if (params != null && params.get("cursor") instanceof JsonPrimitive c && !(params.get("cursor") instanceof JsonNull)) {
                    // A cursor that is not a decimal integer makes parseInt throw here. The MCP
                    // specification recommends a -32602 JSON-RPC error for an invalid cursor
                    // instead.
                    start = Integer.parseInt(c.getContent());
                }
                StringBuilder sb = new StringBuilder("{\"tools\":[");
                int end = Math.min(TOOLS.length, start + PAGE);
                for (int i = start; i < end; i++) {
                    if (i > start) sb.append(',');
                    sb.append("{\"name\":").append(LlmProviderStub.q(TOOLS[i][0])).append(",\"description\":").append(LlmProviderStub.q(TOOLS[i][1]))
                            .append(",\"inputSchema\":").append(TOOLS[i][2]).append('}');
                }
                sb.append(']');
                if (end < TOOLS.length) sb.append(",\"nextCursor\":").append(LlmProviderStub.q(String.valueOf(end)));
                return result(id, sb.append('}').toString());
            }
            case "tools/call": {
                String name = params == null ? null : str(params.get("name"));
                JsonObject args = params != null && params.get("arguments") instanceof JsonObject a ? a : new JsonObject(Map.of());
                try {
                    String text = callTool(name, args);
                    return result(id, "{\"content\":[{\"type\":\"text\",\"text\":" + LlmProviderStub.q(text) + "}],\"isError\":false}");
                } catch (IllegalArgumentException e) {
                    return result(id, "{\"content\":[{\"type\":\"text\",\"text\":" + LlmProviderStub.q(e.getMessage()) + "}],\"isError\":true}");
                }
            }
            default:
                return error(id, -32601, "method not found: " + method);
        }
    }

    static String callTool(String name, JsonObject args) {
        if ("add".equals(name)) {
            double sum = number(args, "a") + number(args, "b");
            return sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
        }
        if ("upper".equals(name)) return text(args).toUpperCase(java.util.Locale.ROOT);
        if ("word_count".equals(name)) {
            String t = text(args).trim();
            return String.valueOf(t.isEmpty() ? 0 : t.split("\\s+").length);
        }
        // An unknown tool name comes back as a tools/call result with isError true, whereas the
        // MCP specification treats an unknown tool as a JSON-RPC protocol error (code -32602).
        throw new IllegalArgumentException("unknown tool: " + name);
    }

    private static double number(JsonObject args, String key) {
        JsonElement e = args.get(key);
        if (!(e instanceof JsonPrimitive p)) throw new IllegalArgumentException("missing number " + key);
        try {
            return Double.parseDouble(p.getContent());
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("not a number: " + key);
        }
    }

    private static String text(JsonObject args) {
        String t = str(args.get("text"));
        if (t == null) throw new IllegalArgumentException("missing text");
        return t;
    }

    private static String result(JsonElement id, String result) {
        return "{\"jsonrpc\":\"2.0\",\"id\":" + id + ",\"result\":" + result + "}";
    }

    private static String error(JsonElement id, int code, String message) {
        return "{\"jsonrpc\":\"2.0\",\"id\":" + (id == null ? "null" : id.toString()) + ",\"error\":{\"code\":" + code + ",\"message\":" + LlmProviderStub.q(message) + "}}";
    }

    private static String str(JsonElement e) {
        if (e == null || e instanceof JsonNull) return null;
        return e instanceof JsonPrimitive p ? p.getContent() : e.toString();
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
