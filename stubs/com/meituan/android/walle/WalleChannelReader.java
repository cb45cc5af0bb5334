// Stand-in for the Walle channel library (not served by any registry): reads the channel JSON that
// Walle writes into the APK Signing Block under ID 0x71777777.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultValue) {
        JSONObject info = read(context);
        return info == null ? defaultValue : info.optString("channel", defaultValue);
    }

    public static String get(Context context, String key) {
        JSONObject info = read(context);
        return info == null || !info.has(key) ? null : info.optString(key);
    }

    private static JSONObject read(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // End of central directory: the last 22 bytes when the zip has no comment.
            ByteBuffer eocd = bytes(apk, apk.length() - 22, 22);
            if (eocd.getInt(0) != 0x06054b50) {
                return null;
            }
            long centralDir = eocd.getInt(16) & 0xffffffffL;
            ByteBuffer footer = bytes(apk, centralDir - 24, 24);
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
                return null;
            }
            long blockSize = footer.getLong(0);
            ByteBuffer pairs = bytes(apk, centralDir - blockSize, (int) blockSize - 16);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                int valueLength = (int) length - 4;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new JSONObject(new String(value, StandardCharsets.UTF_8));
                }
                pairs.position(pairs.position() + valueLength);
            }
        } catch (Exception ignored) {
            // No APK file, or one without a signing block: no channel.
        }
        return null;
    }

    private static ByteBuffer bytes(RandomAccessFile file, long offset, int length) throws Exception {
        byte[] data = new byte[length];
        file.seek(offset);
        file.readFully(data);
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }
}
