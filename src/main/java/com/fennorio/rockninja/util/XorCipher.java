/*
 * Turns strings into an obscured form and back by XORing their bytes with a repeating key and
 * wrapping the result in Base64; decrypt with the same key undoes encrypt.
 */
package com.fennorio.rockninja.util;

import com.badlogic.gdx.utils.Base64Coder;

public class XorCipher {

    public static String encrypt(String payload, String masterKey) {
        // Both directions use the platform default charset for getBytes and new String.
        return base64Encode(xorBytes(payload.getBytes(), masterKey.getBytes()));
    }

    public static String decrypt(String encoded, String masterKey) {
        return new String(xorBytes(base64Decode(encoded), masterKey.getBytes()));
    }

    private static byte[] xorBytes(byte[] data, byte[] xor) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key repeats: with a 3-byte key, data byte 4 uses key byte 1.
            result[i] = (byte) (data[i] ^ xor[i % xor.length]);
        }
        return result;
    }

    private static byte[] base64Decode(String payload) {
        return Base64Coder.decode(payload);
    }

    private static String base64Encode(byte[] data) {
        // Whitespace is stripped so the encoded text stays on one line.
        return new String(Base64Coder.encode(data)).replaceAll("\\s", "");
    }

}
