/*
 * Computes hex digests of this app's signing certificates, read from the package manager. One list
 * is cached per algorithm name for the life of the process. getSignatureHashes checks the cache
 * first; on a miss it hashes each signature through hashSignatureWithColons and stores the result.
 * getSha1 takes the first SHA1 entry.
 */
package app.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public class SignatureUtils {
    /**
     * Keyed by algorithm only, because every lookup uses the calling context's own package.
     */
    private static HashMap<String, ArrayList<String>> signatureCache = new HashMap<String, ArrayList<String>>();


    /**
     * 获取当前应用签名的SHA1字符串
     *
     * @param context
     */
    public static String getSha1(Context context) {
        // Returns "" when the hash list is null or empty.
        ArrayList<String> signatures = getSignatureHashes(context, SHA1_ALGORITHM);
        return signatures != null && signatures.size() != 0 ? signatures.get(0) : "";
    }

    /**
     * MD5 算法名
     */
    public static final String MD5_ALGORITHM = "MD5";

    /**
     * SHA-1 算法名
     */
    public static final String SHA1_ALGORITHM = "SHA1";

    /**
     * SHA-256 算法名
     */
    public static final String SHA256_ALGORITHM = "SHA256";

    /**
     * 返回指定Android的签名包的哈希数组
     *
     * @param context
     * @param algorithm
     * @return ArrayList
     */
    public static ArrayList<String> getSignatureHashes(Context context, String algorithm) {
        ArrayList<String> signatures = null;
        // A null context or algorithm returns null without caching anything.
        if (context != null && algorithm != null) {
            String packageName = context.getPackageName();
            if (packageName == null) {
                return null;
            } else if (signatureCache.get(algorithm) != null) {
                return signatureCache.get(algorithm);
            } else {
                signatures = new ArrayList();

                // Any exception ends the loop, and the list built so far, possibly empty, is still
                // cached. Later calls for this algorithm then return it without retrying.
                try {
                    Signature[] sigs = getPackageSignatures(context, packageName);
                    Signature[] sigArray = sigs;
                    int count = sigs.length;

                    for (int i = 0; i < count; ++i) {
                        Signature sig = sigArray[i];
                        // Names other than the three supported algorithms leave "error!" as the
                        // entry for each signature.
                        String hash = "error!";
                        if ("MD5".equals(algorithm)) {
                            hash = hashSignatureWithColons(sig, "MD5");
                        } else if ("SHA1".equals(algorithm)) {
                            hash = hashSignatureWithColons(sig, "SHA1");
                        } else if ("SHA256".equals(algorithm)) {
                            hash = hashSignatureWithColons(sig, "SHA256");
                        }

                        signatures.add(hash);
                    }
                } catch (Exception e) {
                    ;
                }

                signatureCache.put(algorithm, signatures);
                return signatures;
            }
        } else {
            return signatures;
        }
    }


    private static String hashSignatureWithColons(Signature sig, String digest) {
        byte[] sigBytes = sig.toByteArray();
        String signatureWithColons = "error!";

        try {
            MessageDigest md = MessageDigest.getInstance(digest);
            if (md == null) {
                return signatureWithColons;
            }

            byte[] digestBytes = md.digest(sigBytes);
            StringBuilder builder = new StringBuilder();
            byte[] bytes = digestBytes;
            int length = digestBytes.length;

            for (int i = 0; i < length; ++i) {
                byte digestByte = bytes[i];
                // Masking with 255 and setting bit 256 gives a value from 0x100 to 0x1FF, whose
                // hex form always has three digits. Characters 1 and 2 are the zero-padded byte,
                // e.g. 0x0A becomes 266, then "10a", then "0A".
                builder.append(Integer.toHexString(digestByte & 255 | 256).substring(1, 3).toUpperCase());
                builder.append(":");
            }

            // Drops the colon after the last byte, giving pairs such as "0A:1B". Any failure
            // returns "error!".
            signatureWithColons = builder.substring(0, builder.length() - 1).toString();
        } catch (Exception e) {
            ;
        }

        return signatureWithColons;
    }

    /**
     * Computes the same digest as hashSignatureWithColons, but lowercase and with no separators.
     */
    private static String hashSignature(Signature sig, String digest) {
        byte[] sigBytes = sig.toByteArray();
        String signature = "error!";

        try {
            MessageDigest md = MessageDigest.getInstance(digest);
            if (md == null) {
                return signature;
            }

            byte[] digestBytes = md.digest(sigBytes);
            StringBuilder builder = new StringBuilder();
            byte[] bytes = digestBytes;
            int length = digestBytes.length;

            for (int i = 0; i < length; ++i) {
                byte digestByte = bytes[i];
                builder.append(Integer.toHexString(digestByte & 255 | 256).substring(1, 3));
            }

            signature = builder.toString();
        } catch (Exception e) {
            ;
        }

        return signature;
    }

    private static Signature[] getPackageSignatures(Context context, String packageName) {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES; any failure here returns null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 64);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }
}
