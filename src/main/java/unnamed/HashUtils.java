/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex digits; a null string throws
 * from getBytes.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串 MD5 工具
 */
public class HashUtils {

    private HashUtils() {
    }

    public static String hash(String src) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps a minus sign out, and %032x restores leading zeros: a digest starting
            // with byte 0x0a would otherwise print 31 digits.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
