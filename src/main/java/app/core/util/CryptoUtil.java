/*
 * Digests a text with MD5 and lower-cases the hex result, so equal texts always yield the same
 * string.
 */
package app.core.util;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * Hash of the request signature (SignInterceptor): lower-case hex MD5 of the text.
 */
public class CryptoUtil {

    public static String hash(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
