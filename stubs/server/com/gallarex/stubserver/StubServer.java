// Stand-in for the app's API server: the AES-wrapped REST API, uploaded files, icons and web pages on 127.0.0.1.
package com.gallarex.stubserver;

import com.gallarex.BuildConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    private static final Map<String, String[]> PAGES = new HashMap<>();

    static {
        PAGES.put("/home/privacy-policy", new String[]{"Privacy Policy", "We keep your account, posts, friends and messages only to run the service. Nothing is sold or shared with third parties. You can delete a post at any time."});
        PAGES.put("/home/terms-and-condition", new String[]{"Terms and Conditions", "Be respectful. Do not post content that is unlawful or harms others. Reported posts may be removed and accounts that break these terms may be closed."});
        PAGES.put("/home/know-app", new String[]{"About", "Write down what you expect, predict or resolve, check later how reality turned out, and see how your feelings and accuracy change over time."});
        PAGES.put("/user-guide/", new String[]{"User Guide", "Create a post with the plus button, pick its type and who can see it. When the due time comes, open Check Reality to record the outcome. Your scores are under Insights."});
    }

    private final HttpServer server;
    private final State state;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private StubServer(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(BuildConfig.aesKey.getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String lastOtp(String phone) {
        synchronized (state) {
            String otp = state.otps.get(phone);
            for (Map.Entry<String, String> e : state.otps.entrySet()) if (otp == null && e.getKey().endsWith(phone)) otp = e.getValue();
            return otp;
        }
    }

    public String reports() {
        synchronized (state) {
            return state.reports.toString();
        }
    }

    public static void main(String[] a) {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8580);
        System.out.println("StubServer listening on 127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            if (path.startsWith("/s3/") && method.equals("PUT")) {
                // Uploads are kept only in memory, keyed by the path after /s3/, so they are gone
                // when the process stops, unlike Amazon S3, which stores objects durably; this
                // stub also ignores the query string where a presigned URL carries its signature,
                // and S3 checks that signature. It answers with an empty 200 and no ETag header,
                // while S3 sends an ETag with a successful PUT.
                files.put(path.substring(4), read(x.getRequestBody()));
                send(x, 200, "text/plain", new byte[0]);
            } else if (path.startsWith("/s3/") && files.containsKey(path.substring(4))) {
                // The Content-Type here is guessed from the path's extension, and anything unknown
                // becomes application/octet-stream. Amazon S3 instead returns the Content-Type
                // that was stored with the object at upload.
                send(x, 200, type(path), files.get(path.substring(4)));
            } else if (path.startsWith("/icons/") && path.endsWith(".png")) {
                send(x, 200, "image/png", icon(path));
            } else if (path.startsWith("/api/v2/") && method.equals("POST")) {
                api(x, path.substring(8));
            } else if (PAGES.containsKey(path)) {
                String[] p = PAGES.get(path);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><meta property=\"og:image\" content=\"" + state.base + "/icons/page.png\"><title>" + p[0]
                        + "</title></head><body><h1>" + p[0] + "</h1><p>" + p[1] + "</p></body></html>";
                send(x, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(x, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private void api(HttpExchange x, String path) throws Exception {
        String apiKey = x.getRequestHeaders().getFirst("authorization"), token = x.getRequestHeaders().getFirst("access_token");
        synchronized (state) {
            if (apiKey == null || apiKey.isEmpty() || !state.tokens.containsKey(String.valueOf(token)) && !State.OPEN.contains(path)) {
                send(x, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        JsonObject q, reply;
        try {
            String body = new String(read(x.getRequestBody()), StandardCharsets.UTF_8).trim();
            q = body.isEmpty() ? new JsonObject() : new Gson().fromJson(decrypt(body), JsonObject.class);
        } catch (Exception e) {
            send(x, 400, "text/plain", "Bad request body".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (state) {
            reply = state.call(path, q == null ? new JsonObject() : q, token);
        }
        if (reply == null) send(x, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        else send(x, 200, "text/plain", encrypt(new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8));
    }

    private String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] data = c.doFinal(text.getBytes(StandardCharsets.UTF_8)), out = Arrays.copyOf(iv, 16 + data.length);
        System.arraycopy(data, 0, out, 16, data.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private String decrypt(String text) throws Exception {
        byte[] in = Base64.getDecoder().decode(text);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
        return new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    private static byte[] icon(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.95f));
        g.fillOval(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
