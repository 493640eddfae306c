/*
 * Turns a hex string into bytes and decrypts them with AES under the fixed key held in this class,
 * returning the plaintext as a String in the platform default charset. decrypt is the public path
 * through both steps, and hexToBytes can also be used on its own.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

    // AES key bytes (placeholder)
    private static final byte[] key = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                        0, 0 };

    public static String decrypt(String encrypted){
        byte[] result = decryptBytes(hexToBytes(encrypted));

        return new String(result);
    }

    private static byte[] decryptBytes(byte[] bt){
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");

        Cipher cipher = null;
        try {
            // The bare "AES" transformation leaves the cipher mode and padding to the security
            // provider's defaults.
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        // Starts as an empty array, so if doFinal throws a padding or block-size exception the
        // method returns zero bytes instead of throwing.
        byte[] plainText = new byte[0];
        try {
            plainText = cipher.doFinal(bt);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return plainText;
    }


    /**
     * Reads two hex digits for each output byte, and with an odd length the last digit is dropped,
     * so "0a1" gives one byte, 10. parseInt yields 0 to 255, and the byte cast wraps anything
     * above 127 to a negative value, so "ff" becomes -1.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length()/2;
        byte[] result = new byte[length];

        for (int i=0; i< length; i++){
            result[i] = (byte) Integer.parseInt(hex.substring(i*2, i*2 + 2), 16);
        }
        return result;
    }
}
