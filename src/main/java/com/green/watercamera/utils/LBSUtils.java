/*
 * Hides a text string inside a bitmap by writing its bytes and an end marker one bit per pixel
 * into the lowest bit of the blue channel. It reads the string back by collecting that bit from
 * every pixel and cutting the result at the marker. Pixels are visited row by row and bits go most
 * significant first, so embedLSB and extractLSB must keep the same order for a round trip. Two
 * SHA-256 helpers return lowercase hex digests.
 */
package com.green.watercamera.utils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class LBSUtils {
    //图片加密：将数据写入蓝色分量的最低位
    public static Bitmap embedLSB(Bitmap input, String data) {
        // The copy is mutable ARGB_8888, so the input stays untouched and setPixel can work on the
        // result.
        Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
        data = data + "#END#"; // 添加结束标记
        // getBytes uses the platform default charset, which the new String in extractLSB also
        // relies on.
        byte[] targetBytes = data.getBytes();
        int targetBitCount = targetBytes.length * 8;
        int embeddedBits = 0;
        for (int y = 0; y < output.getHeight(); y++) {
            for (int x = 0; x < output.getWidth(); x++) {
                // Each pixel carries one bit, so a 5-byte payload needs 40 pixels. If the image is
                // smaller, the tail, including part of the marker, is dropped and extraction
                // returns an empty string. The break only leaves the inner loop, so later rows are
                // still visited but skipped at once.
                if (embeddedBits >= targetBitCount) break;
                int pixel = output.getPixel(x, y);
                int alpha = pixel & 0xFF000000;
                int red = pixel & 0x00FF0000;
                int green = pixel & 0x0000FF00;
                int blue = pixel & 0x000000FF;
                blue &= 0xFE; // 清除蓝色分量的最低位
                // Bits are taken from the most significant end: for the byte 0x41 (01000001) the
                // first pixel gets 0, the second gets 1 and the eighth gets 1.
                blue |= (targetBytes[embeddedBits / 8] >> (7 - embeddedBits % 8)) & 0x01;
                // Alpha, red and green keep their original values; only blue's lowest bit can
                // change, so each pixel's colour moves by at most one step.
                int newPixel = alpha | red | green | blue;
                output.setPixel(x, y, newPixel);
                embeddedBits++;
            }
        }
        return output;

    }

    //图片解密：从蓝色分量的最低位读出数据
    public static String extractLSB(Bitmap input) {
        try {
            // Every pixel is read, so the buffer holds width*height/8 bytes, rounded up for the
            // leftover pixels beyond a whole byte.
            byte[] extractedBytes = new byte[(input.getWidth() * input.getHeight() + 7) / 8];
            int extractedBits = 0;
            for (int y = 0; y < input.getHeight(); y++) {
                for (int x = 0; x < input.getWidth(); x++) {
                    // Every pixel adds a bit, whether or not embedLSB wrote it, so the bytes after
                    // the marker are leftover image bits that the marker search discards.
                    int pixel = input.getPixel(x, y);
                    int blueLSB = pixel & 0x01;
                    extractedBytes[extractedBits / 8] |= (blueLSB << (7 - extractedBits % 8));
                    extractedBits++;
                }
            }
            // trim strips leading and trailing whitespace and control characters, so data that
            // starts with spaces comes back shorter; decoding with the default charset matches
            // embedLSB.
            String extractedData = new String(extractedBytes).trim();
            // 查找结束标记“#END#”
            int endIndex = extractedData.indexOf("#END#");
            if (endIndex == -1) {
                // 未找到结束标记，返回空字符串
                return "";
            }
            // 返回有效数据
            return extractedData.substring(0, endIndex);
        } catch (Exception ex) {
            // 发生异常，返回空字符串
            return "";
        }
    }

    public static String getStringSHA256(String str){
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the default charset; a null str throws inside the try and makes the
            // method return null.
            messageDigest.update(str.getBytes());
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return encodeStr;
    }
    /**
     * 将byte转为16进制
     * @param bytes
     * @return
     */
    private static String byte2Hex(byte[] bytes){
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i=0;i<bytes.length;i++){
            // Masking with 0xFF turns the signed byte into 0–255, and the padding below keeps
            // every byte at two characters, so 0x0A becomes "0a" and the 32-byte digest always
            // gives 64 hex characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length()==1){
//1得到一位的进行补0操作
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }

    public static String toHexString(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256"); //这里主要指定编码，否则容易在不一样的环境下产生不一样的字符串
            // The UTF-8 bytes are hashed explicitly, so the result matches getStringSHA256
            // wherever the default charset is UTF-8; any failure, including a null s, returns
            // null.
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
