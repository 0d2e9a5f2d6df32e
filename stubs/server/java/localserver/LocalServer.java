/*
 * Each request goes through handle. Paths under /media/ and /upload/ get raw bytes back. Any other
 * request has its query, its form or JSON body and its multipart text fields merged into one
 * JsonObject, is tied to a User, and is routed by path prefix to music or pay; the map that method
 * returns is sent as JSON, and a null gives a 404. No executor is set, so the HttpServer handles
 * requests one at a time on the thread that start creates, and the plain maps, counters and User
 * objects are shared by all requests. Nothing is written to disk, so every user, token, ring list,
 * upload and order is lost when the server stops.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local stand-in for the app's servers, on 127.0.0.1: the music API under /api/music/ (envelope
 * {code:100,message,content}) and the pay API under /dynamicwlpr/ (envelope {code:0,msg,data}).
 * Content comes from data/catalog.json ("{base}" there becomes this server's base URL); the files
 * of data/media/ are served under /media/KEY_FILE (any unique KEY, then the file's name), uploads
 * under /upload/NAME. Users are told apart by the Authorization header that wx/login hands out,
 * else by the userId sent; their likes, ring lists, uploads and history live in memory.
 * The data folder is the system property ldmfls.server.data, by default stubs/server/data.
 */
public class LocalServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Path data;
    private final String base;
    private final JsonObject catalog;
    private final Map<String, JsonObject> music = new LinkedHashMap<>(), media = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), devices = new HashMap<>(), orders = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The path and query of every request, in order of arrival. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private int seq = 10000;

    static class User {
        final String id;
        final Set<String> likes = new LinkedHashSet<>();
        final Map<String, Ring> rings = new LinkedHashMap<>();
        final List<JsonObject> uploads = new ArrayList<>();
        final List<String> history = new ArrayList<>();
        User(String id) { this.id = id; }
    }

    static class Ring {
        final JsonObject info = new JsonObject();
        final List<String> songs = new ArrayList<>();
    }

    private LocalServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        catalog = JsonParser.parseString(Files.readString(data.resolve("catalog.json")).replace("{base}", base)).getAsJsonObject();
        for (String kind : new String[]{"music", "video", "image"})
            for (Map.Entry<String, JsonElement> cat : catalog.getAsJsonObject(kind).entrySet())
                for (JsonElement e : cat.getValue().getAsJsonArray())
                    (kind.equals("music") ? music : media).put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        http.createContext("/", this::handle);
        http.start();
    }

    public static LocalServer start(int port) throws IOException {
        return new LocalServer(port, Path.of(System.getProperty("ldmfls.server.data", "stubs/server/data")));
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8123).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            requests.add(ex.getRequestURI().toString());
            if (path.startsWith("/media/") || path.startsWith("/upload/")) {
                Path file = data.resolve("media").resolve(name.substring(name.indexOf('_') + 1));
                byte[] bytes = path.startsWith("/upload/") ? uploads.get(name) : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                send(ex, bytes == null ? 404 : 200, type(name), bytes == null ? new byte[0] : bytes);
                return;
            }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Part> parts = ct.startsWith("multipart/") ? parts(ct, body) : Map.of();
            JsonObject req = params(ex.getRequestURI().getRawQuery(), ct.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8));
            parts.forEach((k, p) -> { if (p.filename == null) req.addProperty(k, new String(p.data, StandardCharsets.UTF_8)); });
            String id = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
            User u = users.computeIfAbsent(id != null ? id : str(req, "userId").isEmpty() ? "guest" : str(req, "userId"), User::new);
            Object out = path.startsWith("/api/music/") ? music(path.substring(11), req, u, parts.get("file"))
                    : path.startsWith("/dynamicwlpr/") ? pay(path.substring(13), req) : null;
            if (out == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The music API (Net and LoginNet); null for a path it does not know. */
    private Object music(String api, JsonObject req, User u, Part file) {
        switch (api) {
            case "play/getVideo": {
                int rt = num(req, "resourcesType");
                List<JsonObject> items = category(rt == 0 ? "video" : rt == 1 ? "image" : "music", str(req, "type"));
                return ok(rt == 2 ? musicPage(items, req, u) : mediaPage(items, req, u));
            }
            case "play/getMusic":
                return ok(musicPage(category("music", str(req, "type")), req, u));
            case "play/searchResources": {
                String q = str(req, "content").toLowerCase();
                boolean songs = num(req, "resourcesType") == 2;
                JsonArray found = new JsonArray();
                for (JsonObject item : (songs ? music : media).values())
                    if (item.get(songs ? "muTitle" : "title").getAsString().toLowerCase().contains(q)) found.add(view(item, u));
                return ok(found);
            }
            case "play/getHomeResources": {
                JsonArray top = new JsonArray();
                music.values().stream().sorted(Comparator.comparingLong((JsonObject m) -> -m.get("listenCount").getAsLong()))
                        .limit(10).forEach(m -> top.add(view(m, u)));
                return ok(top);
            }
            case "play/addOperation": {
                String resId = str(req, "resId");
                if (!music.containsKey(resId) && !media.containsKey(resId)) return err("资源不存在");
                // 0 collects (the app sends 0 for a like and lists its collection with 0), 1 cancels.
                if (num(req, "operationType") == 0) u.likes.add(resId);
                else u.likes.remove(resId);
                return ok(null);
            }
            case "play/getOperationList": {
                boolean songs = num(req, "resourcesType") == 2;
                List<JsonObject> liked = new ArrayList<>();
                for (String id : u.likes) if ((songs ? music : media).containsKey(id)) liked.add((songs ? music : media).get(id));
                return ok(songs ? musicPage(liked, req, u) : mediaPage(liked, req, u));
            }
            case "play/selRingTicket": {
                JsonArray all = new JsonArray();
                for (Ring r : u.rings.values()) {
                    JsonObject o = r.info.deepCopy();
                    o.addProperty("ringtoneCount", r.songs.size());
                    all.add(o);
                }
                return ok(all);
            }
            case "play/createRingTicket": {
                if (str(req, "ringtoneName").isEmpty()) return err("铃单名称不能为空");
                Ring r = new Ring();
                r.info.addProperty("id", String.valueOf(++seq));
                r.info.addProperty("userId", u.id);
                r.info.addProperty("ringtoneName", str(req, "ringtoneName"));
                r.info.addProperty("photoUrl", "");
                r.info.addProperty("description", "");
                u.rings.put(String.valueOf(seq), r);
                return ok(null);
            }
            case "play/selRingTicketDetail":
            case "play/addRingtone":
            case "play/updRingTicket":
            case "play/delRingTicket": {
                Ring r = u.rings.get(str(req, api.equals("play/delRingTicket") || api.equals("play/updRingTicket") ? "id" : "ringtoneId"));
                if (r == null) return err("铃单不存在");
                if (api.equals("play/selRingTicketDetail")) {
                    List<JsonObject> songs = new ArrayList<>();
                    for (String id : r.songs) songs.add(music.get(id));
                    return ok(musicPage(songs, req, u));
                }
                if (api.equals("play/addRingtone")) {
                    if (!music.containsKey(str(req, "resId"))) return err("铃声不存在");
                    if (!r.songs.contains(str(req, "resId"))) r.songs.add(str(req, "resId"));
                } else if (api.equals("play/updRingTicket")) {
                    for (String[] f : new String[][]{{"photoUrl", "photoUrl"}, {"ringtoneName", "ringtoneName"}, {"desc", "description"}})
                        if (!str(req, f[0]).isEmpty()) r.info.addProperty(f[1], str(req, f[0]));
                } else {
                    u.rings.remove(r.info.get("id").getAsString());
                }
                return ok(null);
            }
            case "play/fillLoad": {
                if (file == null) return err("没有上传文件");
                String name = "up" + (++seq) + "-" + String.valueOf(file.filename).replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(name, file.data);
                String url = base + "/upload/" + name;
                boolean video = num(req, "resourcesType") == 0;
                JsonObject item = new JsonObject();
                item.addProperty("id", "u" + seq);
                item.addProperty("title", file.filename);
                item.addProperty(video ? "movUrl" : "imgUrl", url);
                item.addProperty(video ? "visitUrl" : "smallUrl", url);
                item.addProperty("likeCount", "0");
                item.addProperty("resourceType", video ? 0 : 1);
                item.addProperty("layoutType", 0);
                u.uploads.add(0, item);
                JsonObject result = new JsonObject();
                result.addProperty("url", url);
                return ok(result);
            }
            case "user/getUploadResources": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject item : u.uploads) if (item.get("resourceType").getAsInt() == num(req, "resourcesType")) mine.add(item);
                return ok(mediaPage(mine, req, u));
            }
            case "user/getInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("userId", u.id);
                info.addProperty("nikeName", "用户" + u.id);
                info.addProperty("phoNum", "");
                info.addProperty("iconPath", "");
                info.addProperty("collectCount", String.valueOf(u.likes.size()));
                info.addProperty("memberStatus", "0");
                info.addProperty("firstInterest", "0");
                info.addProperty("signStatus", "0");
                return ok(info);
            }
            case "user/deleteMyself":
                users.remove(u.id);
                tokens.values().removeIf(u.id::equals);
                devices.values().removeIf(u.id::equals);
                return ok(null);
            case "user/addWatchHis":
                if (str(req, "videoId").isEmpty()) return err("缺少资源id");
                u.history.add(str(req, "videoId"));
                return ok(null);
            case "user/addmakeMmoney":
                return ok(null);
            case "member/getMemberDetail":
                return ok(catalog.get("members"));
            case "wx/login": {
                if (str(req, "deviceId").isEmpty()) return err("缺少设备id");
                String userId = devices.computeIfAbsent(str(req, "deviceId"), d -> String.valueOf(++seq));
                String token = UUID.randomUUID().toString();
                tokens.put(token, userId);
                JsonObject login = new JsonObject();
                login.addProperty("authorization", token);
                login.addProperty("phone", "");
                login.addProperty("userId", userId);
                return ok(login);
            }
            default:
                return null;
        }
    }

    /** The pay API (form fields); an order is never paid. */
    private Object pay(String api, JsonObject req) {
        JsonObject data = new JsonObject();
        switch (api) {
            case "wx_login":
                // The openId is built from the code the app sends rather than obtained from
                // WeChat, and v_t is always 0.
                if (str(req, "code").isEmpty()) return Map.of("code", 1, "msg", "缺少授权码");
                data.addProperty("memberId", "M" + (++seq));
                data.addProperty("openId", "wx_" + str(req, "code"));
                data.addProperty("v_t", 0);
                return Map.of("code", 0, "msg", "success", "data", data);
            case "initV2": {
                JsonObject config = new JsonObject();
                config.add("price", catalog.get("packages"));
                data.add("config", config);
                return Map.of("code", 0, "msg", "success", "data", data);
            }
            case "ali_pay":
            case "wechat_pay": {
                JsonObject pkg = null;
                for (JsonElement p : catalog.getAsJsonArray("packages"))
                    if (p.getAsJsonObject().get("id").getAsString().equals(str(req, "productId"))) pkg = p.getAsJsonObject();
                if (pkg == null) return Map.of("code", 1, "msg", "套餐不存在");
                String orderNo = "LO" + (++seq);
                orders.put(orderNo, str(req, "productId"));
                if (api.equals("ali_pay")) {
                    // The order string holds only the order number and the amount in yuan (an
                    // amount of 990 gives total_amount=9.9). It carries no app id and no
                    // signature, unlike an order string that a merchant server signs for Alipay.
                    data.addProperty("order_info", "out_trade_no=" + orderNo + "&total_amount=" + pkg.get("amount").getAsInt() / 100.0);
                } else {
                    JsonObject info = new JsonObject();
                    // appid, partnerid and sign are the fixed text local, not values issued by
                    // WeChat Pay, so a WeChat client is handed a prepay request that WeChat never
                    // created.
                    for (String k : new String[]{"appid", "partnerid", "sign"}) info.addProperty(k, "local");
                    info.addProperty("prepayid", orderNo);
                    info.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    info.addProperty("package", "Sign=WXPay");
                    data.add("order_info", info);
                }
                data.addProperty("order_no", orderNo);
                return Map.of("code", 0, "msg", "success", "data", data);
            }
            case "queryOrder":
                return Map.of("code", 1, "msg", orders.containsKey(str(req, "orderId")) ? "订单未支付" : "订单不存在");
            default:
                return null;
        }
    }

    private List<JsonObject> category(String kind, String id) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement cat = catalog.getAsJsonObject(kind).get(id);
        if (cat != null) for (JsonElement e : cat.getAsJsonArray()) items.add(e.getAsJsonObject());
        return items;
    }

    /** One page (1-based; page 0 counts as 1) of the items as the user sees them. */
    private JsonArray slice(List<JsonObject> items, JsonObject req, User u) {
        int size = num(req, "pageSize") > 0 ? num(req, "pageSize") : 10, from = (Math.max(1, num(req, "page")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) page.add(view(items.get(i), u));
        return page;
    }

    private boolean last(List<JsonObject> items, JsonObject req) {
        int size = num(req, "pageSize") > 0 ? num(req, "pageSize") : 10;
        return Math.max(1, num(req, "page")) * size >= items.size();
    }

    private JsonObject musicPage(List<JsonObject> items, JsonObject req, User u) {
        JsonObject o = new JsonObject();
        o.add("list", slice(items, req, u));
        o.addProperty("isLastPage", last(items, req));
        return o;
    }

    /** Video lists are read from "list", image lists from "photoList"; both are sent. */
    private JsonObject mediaPage(List<JsonObject> items, JsonObject req, User u) {
        JsonObject o = musicPage(items, req, u);
        o.add("photoList", o.get("list"));
        o.addProperty("page", Math.max(1, num(req, "page")));
        o.addProperty("pageSize", num(req, "pageSize"));
        o.addProperty("total", items.size());
        return o;
    }

    private JsonObject view(JsonObject item, User u) {
        JsonObject o = item.deepCopy();
        o.addProperty("isLike", u.likes.contains(item.get("id").getAsString()));
        return o;
    }

    private static Map<String, Object> ok(Object content) {
        Map<String, Object> o = new LinkedHashMap<>(Map.of("code", 100, "message", "success"));
        if (content != null) o.put("content", content);
        return o;
    }

    private static Map<String, Object> err(String message) {
        return Map.of("code", 101, "message", message);
    }

    /** The query string, then the body as JSON (sent as text/plain) or as form fields. */
    private static JsonObject params(String query, String body) {
        JsonObject o = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        for (String text : new String[]{query, body.trim().startsWith("{") ? null : body})
            if (text != null)
                for (String pair : text.split("&"))
                    if (pair.contains("="))
                        o.addProperty(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : (int) Double.parseDouble(str(o, key));
    }

    static class Part {
        final String filename;
        final byte[] data;
        Part(String filename, byte[] data) { this.filename = filename; this.data = data; }
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, Part> parts(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (int at = text.indexOf(delim), next; at >= 0 && (next = text.indexOf(delim, at + delim.length())) >= 0; at = next) {
            int head = at + delim.length() + 2, split = text.indexOf("\r\n\r\n", head);
            String headers = new String(text.substring(head, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) parts.put(name.group(1), new Part(file.find() ? file.group(1) : null, Arrays.copyOfRange(body, split + 4, next - 2)));
        }
        return parts;
    }

    private static String type(String name) {
        return name.endsWith(".wav") ? "audio/wav" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
