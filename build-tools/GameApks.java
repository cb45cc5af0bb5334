/*
 * Creates one stub APK for each game entry found in a JSON data file. main reads the file as text
 * and scans it with the GAME pattern instead of a JSON parser. For each match it writes a manifest
 * into one temporary directory, then runs aapt to link that manifest against the framework
 * resource table into OUT_DIR, named after the package. Every game reuses the same manifest path,
 * so each aapt run must end before the next manifest is written, and waitFor makes sure of that.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build step: for each game of the server stand-in's data file, links a small real APK with aapt
 * (its manifest: the game's package, version and name, one launcher activity; no code), so the
 * stand-in serves packages that PackageParser reads. Usage: GameApks DATA_JSON FRAMEWORK_RES OUT_DIR
 */
public class GameApks {
    /**
     * Groups: 1 name (may be empty), 2 packageName, 3 versionName, 4 versionCode digits. The
     * fields must come in this order, a comma must follow the name directly, and versionCode must
     * follow versionName with only whitespace between. The lazy [^{}]*? keeps a match inside one
     * object, and an entry laid out differently is skipped without notice.
     */
    private static final Pattern GAME = Pattern.compile("\"name\":\\s*\"([^\"]*)\",[^{}]*?\"packageName\":\\s*\"([^\"]+)\","
            + "[^{}]*?\"versionName\":\\s*\"([^\"]+)\",\\s*\"versionCode\":\\s*(\\d+)");

    public static void main(String[] args) throws IOException, InterruptedException {
        String data = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        Path out = Files.createDirectories(Paths.get(args[2]));
        Path work = Files.createTempDirectory("game-apk");
        Matcher m = GAME.matcher(data);
        while (m.find()) {
            String pkg = m.group(2);
            Path manifest = work.resolve("AndroidManifest.xml");
            Files.write(manifest, ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\"\n"
                    + "    android:versionCode=\"" + m.group(4) + "\" android:versionName=\"" + m.group(3) + "\">\n"
                    + "    <uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"29\" />\n"
                    + "    <application android:label=\"" + m.group(1) + "\" android:hasCode=\"false\">\n"
                    + "        <activity android:name=\".MainActivity\">\n"
                    + "            <intent-filter>\n"
                    + "                <action android:name=\"android.intent.action.MAIN\" />\n"
                    + "                <category android:name=\"android.intent.category.LAUNCHER\" />\n"
                    + "            </intent-filter>\n"
                    + "        </activity>\n"
                    + "    </application>\n"
                    + "</manifest>\n").getBytes(StandardCharsets.UTF_8));
            // -f replaces an APK already in OUT_DIR, and -I supplies the framework resources so
            // the android: attributes resolve.
            Process p = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.toString(), "-I", args[1],
                    "-F", out.resolve(pkg + ".apk").toString()).inheritIO().start();
            // One failing game ends the whole run with an exception, and APKs already written for
            // earlier games stay in OUT_DIR.
            if (p.waitFor() != 0) throw new IOException("aapt failed for " + pkg);
        }
    }
}
