/*
 * DES-encrypts and decrypts strings with the class-level key, carrying the ciphertext as Base64,
 * and adds hex conversion and MD5 digest helpers. The public encrypt and decrypt convert between
 * strings and bytes and delegate to the private byte-array overloads, which rebuild the SecretKey
 * on every call. Mode and padding are the provider defaults for the bare "DES" name, so both
 * directions must run against the same provider. byteArr2HexStr and hexStr2ByteArr are inverses
 * for even-length lowercase or uppercase hex. MD532 returns the full digest and MD516 its middle
 * slice.
 */
package com.green.watercamera.utils;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * <p>Description: DES加密解密</p>
 */
public class DesEncrypt {
    private final static String DES = "DES";
    private final static String key = "";

    /**
     * 加密
     *
     * @param src 数据源
     * @return 加密后的字符串
     * @throws Exception
     */
    public static String encrypt(String src) throws Exception {
        // getBytes uses the platform default charset (UTF-8 on Android), and decrypt rebuilds the
        // string with the same default.
        byte[] bytes = encrypt(src.getBytes(), key.getBytes());
        // Base64.DEFAULT wraps lines and appends a newline, and decode with DEFAULT ignores that
        // whitespace.
        String s = Base64.encodeToString(bytes, Base64.DEFAULT);
        return s;
    }

    /**
     * 解密
     *
     * @param src 经Base64编码的字符串
     * @return 加密前的字符串
     * @throws IOException
     * @throws Exception
     */
    public static String decrypt(String src) throws IOException, Exception {
        // Both null and the literal text "null" return null without touching the cipher.
        if (src == null || "null".equals(src)) {
            return null;
        }
        byte[] decode = Base64.decode(src, Base64.DEFAULT);
        byte[] bytes = decrypt(decode, key.getBytes());
        String s = new String(bytes);
        return s;
    }

    /**
     * 加密
     *
     * @param src 数据源
     * @param key 密钥，长度至少8字节
     * @return 返回加密后的数据
     * @throws Exception
     */
    private static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        // The DESKeySpec, factory and SecretKey are recreated from the raw key bytes on every
        // call, so nothing is cached between calls.
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(DES);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        // 正式执行加密操作
        return cipher.doFinal(src);
    }

    /**
     * 解密
     *
     * @param src 数据源
     * @param key 密钥，长度至少8字节
     * @return 返回解密后的原始数据
     * @throws Exception
     */
    private static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        // Mirrors encrypt step by step in DECRYPT_MODE. Input that is not a valid ciphertext for
        // this key and padding makes doFinal throw.
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建一个DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
        // 正式执行解密操作
        return cipher.doFinal(src);
    }

    /**
     * 将指定byte数组转换成16进制字符串
     *
     * @throws Exception
     */
    public static String byteArr2HexStr(byte[] b) throws Exception {
        // Produces two lowercase hex digits per byte. For example, byte -1 becomes 255 and then
        // "ff", and byte 10 becomes "0a".
        int iLen = b.length;
        // 每个byte用两个字符才能表示，所以字符串的长度是数组长度的两倍
        StringBuffer sb = new StringBuffer(iLen * 2);
        for (int i = 0; i < iLen; i++) {
            // Bytes range from -128 to 127, so the loop below adds 256 at most once.
            int intTmp = b[i];
            // 把负数转换为正数
            while (intTmp < 0) {
                intTmp = intTmp + 256;
            }
            // 小于0F的数需要在前面补0
            if (intTmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(intTmp, 16));
        }
        return sb.toString();
    }

    /**
     * 将16进制字符串转换成字节数组
     *
     * @return 转换后的byte数组
     * @throws Exception
     */
    public static byte[] hexStr2ByteArr(String strIn) throws Exception {
        // Reads two characters per byte, so "0aff" gives {10, -1}, because 255 is cast to byte -1.
        // With an odd length, the last pair runs past the end and the String constructor throws.
        byte[] arrB = strIn.getBytes();
        int iLen = arrB.length;
        // 两个字符表示一个字节，所以字节数组长度是字符串长度除以2
        byte[] arrOut = new byte[iLen / 2];
        for (int i = 0; i < iLen; i = i + 2) {
            String strTmp = new String(arrB, i, 2);
            arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
        }
        return arrOut;
    }

    /**
     * Returns 16 characters, taken from positions 8 to 23 of the 32-character lowercase MD5 hex,
     * which are digest bytes 4 to 11.
     */
    public static String MD516(String src) {
        String key = "MD5";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(key);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        try {
            byte[] hash = messageDigest.digest(src.getBytes("UTF-8"));

            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Pads values under 16 with a leading zero, so every byte takes exactly two
                // characters and the fixed substring offsets stay aligned.
                if ((b & 0xFF) < 0x10)
                    hex.append("0");
                hex.append(Integer.toHexString(b & 0xFF));
            }
            String md5 = hex.toString();
            md5 = md5.substring(8, 24);
            return md5;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
    }

    /**
     * Returns the full 32-character lowercase hex MD5 of the UTF-8 bytes, with the same padding as
     * MD516.
     */
    public static String MD532(String src) {
        String key = "MD5";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(key);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        try {
            byte[] hash = messageDigest.digest(src.getBytes("UTF-8"));

            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                if ((b & 0xFF) < 0x10)
                    hex.append("0");
                hex.append(Integer.toHexString(b & 0xFF));
            }
            String md5 = hex.toString();
            return md5;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
    }
}
