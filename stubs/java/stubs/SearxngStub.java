/*
 * Serves a fake SearXNG search endpoint on an ephemeral loopback port, ranking indexed pages by
 * how many query words occur in their title or content.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Stub, not a real SearXNG: a search server on 127.0.0.1 that speaks SearXNG's JSON search API
 * (GET /search?q=...&amp;format=json; another format is refused with 403, as SearXNG does when JSON is
 * not enabled). It answers from its own little index (pages added with {@link #index}): a page matches
 * when a word of the query occurs in its title or content, best matches (most query words) first.
 */
public final class SearxngStub implements AutoCloseable {
    private final HttpServer server;
    private final List<String[]> pages = new ArrayList<>();
    /** The queries asked (q), oldest first. */
    public final List<String> queries = new ArrayList<>();

    public SearxngStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:41234 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds a page to the index. */
    public synchronized SearxngStub index(String title, String url, String content) {
        pages.add(new String[]{title, url, content});
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            // Only the URL query string is read, so form fields in a POST body are ignored, unlike
            // SearXNG; parameters such as pageno or categories have no effect.
            Map<String, String> params = params(ex.getRequestURI().getRawQuery());
            if (!path.equals("/search") || !params.containsKey("q")) {
                send(ex, 404, "{\"error\":\"not found\"}");
            } else if (!"json".equals(params.get("format"))) {
                // A missing or non-json format is refused here, unlike SearXNG, whose default html
                // format returns a results page.
                send(ex, 403, "Forbidden");
            } else {
                String q = params.get("q");
                synchronized (this) {
                    queries.add(q);
                }
                send(ex, 200, search(q));
            }
        } finally {
            ex.close();
        }
    }

    private synchronized String search(String q) {
        Set<String> words = words(q);
        List<String[]> hits = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (String[] page : pages) {
            Set<String> text = words(page[0] + " " + page[2]);
            int score = 0;
            for (String w : words) if (text.contains(w)) score++;
            if (score == 0) continue;
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) at++;
            hits.add(at, page);
            scores.add(at, score);
        }
        StringBuilder sb = new StringBuilder("{\"query\":").append(JsonElementKt.JsonPrimitive(q))
                .append(",\"number_of_results\":").append(hits.size()).append(",\"results\":[");
        for (int i = 0; i < hits.size(); i++) {
            String[] page = hits.get(i);
            if (i > 0) sb.append(',');
            sb.append("{\"url\":").append(JsonElementKt.JsonPrimitive(page[1]))
                    .append(",\"title\":").append(JsonElementKt.JsonPrimitive(page[0]))
                    .append(",\"content\":").append(JsonElementKt.JsonPrimitive(page[2]))
                    .append(",\"engine\":\"stub\",\"score\":").append(scores.get(i)).append('}');
        }
        return sb.append("],\"answers\":[],\"suggestions\":[],\"unresponsive_engines\":[]}").toString();
    }

    private static Set<String> words(String text) {
        Set<String> out = new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        out.remove("");
        return out;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
