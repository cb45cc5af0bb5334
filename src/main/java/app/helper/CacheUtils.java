/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getCacheSize adds up both trees through getFolderSize and turns
 * the byte total into text with formatFileSize. clearAppCache walks the same two roots through
 * deleteRecursively.
 */
package app.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    // 清除应用缓存
    public static void clearAppCache(Context context) {
        // 清除内部缓存
        deleteRecursively(context.getCacheDir());
        // 清除外部缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A null external directory here just makes deleteRecursively return false.
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first, so each directory is already empty when its own delete runs. The first
     * failing child stops the walk and returns false, and the root directory itself is removed as
     * well; null returns false.
     */
    private static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 获取目录文件大小
     *
     * @param dir
     * @return
     */
    public static long getFolderSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] fileList = dir.listFiles();
            // Sizes add up recursively over subdirectories. An exception anywhere at this level is
            // printed, and the total gathered so far is returned instead of being thrown.
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public static String formatFileSize(double size, int ov) {
        // Units step by 1024. Under 1024 bytes gives "0K"; otherwise the first unit whose value is
        // below 1024 is rounded half-up to ov decimals, e.g. 1536 bytes with ov 2 gives 1.5 KB,
        // which prints as "1.50KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(ov, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(ov, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(ov, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(ov, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static String getCacheSize(Context context) throws Exception {
        long fileSize = 0;
        String cacheSize = "0K";
        File cacheDir = context.getCacheDir();
        fileSize += getFolderSize(cacheDir);
        // 外部缓存
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            fileSize += getFolderSize(externalCacheDir);
        }
        // A zero total keeps the "0K" default; any other total is shown with two decimals.
        if (fileSize > 0) {
            cacheSize = formatFileSize(fileSize, 2);
        }
        return cacheSize;
    }
}
