// Stand-in for the app's GraphQL backend server, which cannot be had: builds the static files its data names, in memory.
package server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Placeholder PNGs (one solid colour each), tiny MP4 headers, small APK zips, Lottie JSON and H5 pages, built on first use. */
final class Assets {
    private final Map<String, Object[]> specs = new ConcurrentHashMap<>();
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    void image(String path, int rgb, int w, int h) { specs.putIfAbsent(path, new Object[]{"png", rgb, w, h}); }
    void other(String path, int rgb, int w, int h) { specs.putIfAbsent(path, new Object[]{path.substring(path.lastIndexOf('.') + 1), rgb, w, h}); }
    void apk(String path, String pkg, String versionName, int versionCode, String label) { specs.put(path, new Object[]{"apk", pkg, versionName, versionCode, label}); }

    byte[] get(String path) {
        Object[] sp = specs.get(path);
        return sp == null ? null : cache.computeIfAbsent(path, k -> build(k, sp));
    }

    long size(String path) { byte[] b = get(path); return b == null ? 0 : b.length; }

    String md5(String path) {
        byte[] b = get(path);
        try { return b == null ? "" : String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b))); }
        catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    private static final Map<String, String> TYPES = Map.of("png", "image/png", "mp4", "video/mp4", "apk", "application/vnd.android.package-archive",
            "json", "application/json; charset=utf-8", "html", "text/html; charset=utf-8");

    static String contentType(String path) { return TYPES.getOrDefault(path.substring(path.lastIndexOf('.') + 1).toLowerCase(), "application/octet-stream"); }

    private static byte[] build(String path, Object[] sp) {
        switch ((String) sp[0]) {
            case "png": return png((Integer) sp[1], (Integer) sp[2], (Integer) sp[3]);
            case "apk": {
                byte[] built = builtApk((String) sp[1]);
                return built != null ? built : apkZip((String) sp[1], (String) sp[2], (Integer) sp[3], (String) sp[4]);
            }
            case "mp4": return mp4(path);
            case "json": return lottie((Integer) sp[1], (Integer) sp[2], (Integer) sp[3]);
            case "html": return html(path);
            default: return path.getBytes(StandardCharsets.UTF_8);
        }
    }

    static byte[] png(int rgb, int w, int h) {
        BufferedImage img = new BufferedImage(Math.max(1, Math.min(w, 1080)), Math.max(1, Math.min(h, 1920)), BufferedImage.TYPE_INT_RGB);
        int[] row = new int[img.getWidth()];
        Arrays.fill(row, rgb & 0xFFFFFF);
        for (int y = 0; y < img.getHeight(); y++) img.setRGB(0, y, row.length, 1, row, 0, row.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** An 'ftyp' box and a 'free' box naming the file: a few bytes a player recognises as MP4. */
    static byte[] mp4(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "free", path.getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        int n = body.length + 8;
        out.write(n >>> 24); out.write(n >>> 16); out.write(n >>> 8); out.write(n);
        out.write(type.getBytes(StandardCharsets.US_ASCII), 0, 4);
        out.write(body, 0, body.length);
    }

    /** The real APK the build linked for a game (build-tools/GameApks), or null. */
    static byte[] builtApk(String pkg) {
        try (java.io.InputStream in = Assets.class.getResourceAsStream("apk/" + pkg + ".apk")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A small zip (stored entries, fixed times so the md5 is stable) describing the package it stands for. */
    static byte[] apkZip(String pkg, String versionName, int versionCode, String label) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            put(z, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\nCreated-By: stand-in server\r\n\r\n");
            put(z, "assets/package.json", "{\"packageName\":\"" + pkg + "\",\"versionName\":\"" + versionName + "\",\"versionCode\":" + versionCode
                    + ",\"label\":\"" + label.replace("\"", "") + "\"}\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void put(ZipOutputStream z, String name, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ZipEntry e = new ZipEntry(name);
        CRC32 crc = new CRC32();
        crc.update(b);
        e.setTime(1577836800000L);
        e.setMethod(ZipEntry.STORED);
        e.setSize(b.length);
        e.setCrc(crc.getValue());
        z.putNextEntry(e);
        z.write(b);
        z.closeEntry();
    }

    /** A Lottie animation: one solid layer that fades out and back in. */
    static byte[] lottie(int rgb, int w, int h) {
        String pos = "[" + w / 2 + "," + h / 2 + ",0]";
        return ("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":" + w + ",\"h\":" + h + ",\"nm\":\"float\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,"
                + "\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[100]},{\"t\":30,\"s\":[40]},{\"t\":60,\"s\":[100]}]},"
                + "\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":" + pos + "},\"a\":{\"a\":0,\"k\":" + pos + "},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,"
                + "\"sw\":" + w + ",\"sh\":" + h + ",\"sc\":\"" + String.format("#%06x", rgb & 0xFFFFFF) + "\",\"ip\":0,\"op\":60,\"st\":0,\"bm\":0}]}").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] html(String path) {
        String title = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        return ("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>stand-in page</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
