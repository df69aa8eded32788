// Stand-in for the app's music API server (the API that app.data.ApiClient calls; see README.md).
// JDK only, default package. Run from the project root: java stubs/server/MusicServer.java [port]
// Data: stubs/server/catalogue.tsv (or the file named by -Dmusicserver.catalogue). Every reply is
// computed from that catalogue or from the data received; nothing is canned.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MusicServer {
    static final int PAGE_SIZE = 10, SAMPLE_RATE = 8000, WAV_MILLIS = 2000;
    static final String[] CATEGORIES = {"douyin", "chaoliu", "siren"};
    static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";

    record Track(String id, String title, String singer, Set<Integer> types, Set<String> categories, Set<Integer> rings) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Track> tracks;
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private final List<String> feedbacks = Collections.synchronizedList(new ArrayList<>());

    private MusicServer(HttpServer http, ExecutorService pool, List<Track> tracks) {
        this.http = http; this.pool = pool; this.tracks = tracks;
    }

    public static MusicServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        List<Track> tracks = loadCatalogue();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "MusicServer"); t.setDaemon(true); return t; });
        MusicServer s = new MusicServer(http, pool, tracks);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    public List<String> reports() { synchronized (reports) { return new ArrayList<>(reports); } }
    public List<String> feedbacks() { synchronized (feedbacks) { return new ArrayList<>(feedbacks); } }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : defaultPort();
        MusicServer s = start(port);
        System.out.println("MusicServer listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    /** The port in the app's api_base_url setting, or 18088 when it cannot be read. */
    static int defaultPort() {
        try {
            String xml = Files.readString(Path.of("src/main/res/values/strings.xml"), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name\\s*=\\s*\"api_base_url\"[^>]*>([^<]*)<").matcher(xml);
            if (m.find()) { int p = URI.create(m.group(1).trim()).getPort(); if (p > 0) return p; }
        } catch (Exception ignored) { }
        return 18088;
    }

    static List<Track> loadCatalogue() throws IOException {
        String prop = System.getProperty("musicserver.catalogue");
        Path local = Path.of("stubs/server/catalogue.tsv");
        Path file = prop != null && !prop.isBlank() ? Path.of(prop) : local;
        if (!Files.isRegularFile(file)) throw new IOException("catalogue not found: " + file.toAbsolutePath()
                + " (run from the project root or set -Dmusicserver.catalogue=PATH)");
        List<Track> out = new ArrayList<>();
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {          // skip the header line
            if (line.isBlank()) continue;
            String[] c = line.split("\t", -1);
            if (c.length < 6) throw new IOException("bad catalogue line: " + line);
            out.add(new Track(c[0].trim(), c[1].trim(), c[2].trim(), ints(c[3]), new LinkedHashSet<>(words(c[4])), ints(c[5])));
        }
        return List.copyOf(out);
    }
    static List<String> words(String s) { return Arrays.stream(s.split(",")).map(String::trim).filter(w -> !w.isEmpty()).toList(); }
    static Set<Integer> ints(String s) { Set<Integer> r = new LinkedHashSet<>(); for (String w : words(s)) r.add(Integer.parseInt(w)); return r; }

    // ---- request dispatch -------------------------------------------------------------------
    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Matcher m;
            if (method.equals("GET") && path.equals("/music/list")) page(ex, q, "type", (t, v) -> t.types().contains(v));
            else if (method.equals("GET") && path.equals("/ring/list")) page(ex, q, "listId", (t, v) -> t.rings().contains(v));
            else if (method.equals("GET") && path.equals("/music/category")) category(ex);
            else if (path.equals("/operation/report") && !method.equals("HEAD")) store(ex, reports);
            else if (path.equals("/feedback") && !method.equals("HEAD")) store(ex, feedbacks);
            else if (method.equals("GET") && (m = Pattern.compile("/cover/([^/]+)\\.png").matcher(path)).matches()) cover(ex, m.group(1));
            else if (method.equals("GET") && (m = Pattern.compile("/audio/([^/]+)\\.wav").matcher(path)).matches()) audio(ex, m.group(1));
            else if (method.equals("GET") && path.equals("/agreement.html")) page(ex, "用户协议", "请您遵守法律法规，不得利用本服务上传、传播侵权或违法的内容。");
            else if (method.equals("GET") && path.equals("/privacy.html")) page(ex, "隐私政策", "我们仅收集提供服务所必需的信息（如播放与设置铃声的记录、您主动提交的反馈），不会向第三方出售您的个人信息。");
            else send(ex, 404, JSON, "{\"error\":\"not found: " + esc(method + " " + path) + "\"}");
        } catch (Exception e) {
            try { send(ex, 500, JSON, "{\"error\":\"" + esc(String.valueOf(e)) + "\"}"); } catch (Exception ignored) { }
        } finally { ex.close(); }
    }

    interface Filter { boolean test(Track t, int value); }

    private void page(HttpExchange ex, Map<String, String> q, String key, Filter f) throws IOException {
        Integer value = intParam(q, key), page = intParam(q, "page");
        if (value == null || page == null || page < 0) {
            send(ex, 400, JSON, "{\"error\":\"need integer parameters " + key + " and page (page >= 0)\"}");
            return;
        }
        List<Track> all = tracks.stream().filter(t -> f.test(t, value)).toList();
        int from = (int) Math.min((long) page * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
        String body = "{\"list\":" + array(all.subList(from, to), host(ex)) + ",\"isLastPage\":" + (to >= all.size()) + "}";
        send(ex, 200, JSON, body);
    }

    private void category(HttpExchange ex) throws IOException {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (String c : CATEGORIES) j.add("\"" + c + "\":" + array(tracks.stream().filter(t -> t.categories().contains(c)).toList(), host(ex)));
        send(ex, 200, JSON, j.toString());
    }

    private void store(HttpExchange ex, List<String> sink) throws IOException {
        if (ex.getRequestMethod().equals("POST")) {
            sink.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            send(ex, 200, JSON, "{\"code\":0}");
        } else if (ex.getRequestMethod().equals("GET")) {
            StringJoiner j = new StringJoiner(",", "[", "]");   // each stored body as a JSON string, exactly as received
            synchronized (sink) { for (String b : sink) j.add("\"" + esc(b) + "\""); }
            send(ex, 200, JSON, j.toString());
        } else send(ex, 404, JSON, "{\"error\":\"not found\"}");
    }

    private void cover(HttpExchange ex, String id) throws IOException {
        Track t = find(id);
        if (t == null) { send(ex, 404, JSON, "{\"error\":\"no track " + esc(id) + "\"}"); return; }
        int h = (t.id() + "|" + t.title()).hashCode();
        Color c = Color.getHSBColor((Math.floorMod(h, 360)) / 360f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        send(ex, 200, "image/png", bytes.toByteArray());
    }

    private void audio(HttpExchange ex, String id) throws IOException {
        Track t = find(id);
        if (t == null) { send(ex, 404, JSON, "{\"error\":\"no track " + esc(id) + "\"}"); return; }
        send(ex, 200, "audio/wav", wav(frequency(t)));
    }

    private void page(HttpExchange ex, String title, String rule) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>本" + title + "适用于本应用提供的音乐与铃声服务，共收录 " + tracks.size() + " 首曲目。</p>"
                + "<p>" + rule + "</p>"
                + "<p>继续使用本应用即表示您已阅读并同意本" + title + "的全部内容。</p></body></html>";
        send(ex, 200, HTML, html);
    }

    // ---- computed media --------------------------------------------------------------------
    static int frequency(Track t) {
        int n; try { n = Integer.parseInt(t.id()); } catch (NumberFormatException e) { n = Math.abs(t.id().hashCode()); }
        return 300 + (int) ((n * 37L) % 500);
    }

    static byte[] wav(int hz) {
        int samples = SAMPLE_RATE * WAV_MILLIS / 1000, data = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
         .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1.0, Math.min(i, samples - 1 - i) / 200.0);   // short ramps avoid clicks
            b.putShort((short) Math.round(Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 12000 * fade));
        }
        return b.array();
    }

    // ---- JSON and HTTP helpers -------------------------------------------------------------
    private Track find(String id) { for (Track t : tracks) if (t.id().equals(id)) return t; return null; }

    static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null || h.isBlank() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h.trim();
    }

    static String array(List<Track> list, String host) {
        StringJoiner j = new StringJoiner(",", "[", "]");
        for (Track t : list) j.add(json(t, host));
        return j.toString();
    }

    static String json(Track t, String host) {
        String base = "http://" + host + "/";
        return "{\"id\":\"" + esc(t.id()) + "\",\"muTitle\":\"" + esc(t.title()) + "\",\"signer\":\"" + esc(t.singer())
                + "\",\"muImg\":\"" + esc(base + "cover/" + t.id() + ".png") + "\",\"audioUrl\":\"" + esc(base + "audio/" + t.id() + ".wav")
                + "\",\"duration\":\"" + WAV_MILLIS + "\",\"muDesc\":\"" + esc(t.title() + " - " + t.singer()) + "\"}";
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> b.append("\\\""); case '\\' -> b.append("\\\\");
                case '\n' -> b.append("\\n"); case '\r' -> b.append("\\r"); case '\t' -> b.append("\\t");
                default -> { if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c); }
            }
        }
        return b.toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static Integer intParam(Map<String, String> q, String key) {
        try { return Integer.valueOf(q.get(key).trim()); } catch (Exception e) { return null; }
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
