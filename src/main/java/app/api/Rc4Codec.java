/*
 * Implements RC4 stream encryption and decryption over strings, moving text through bytes and
 * lowercase hex. rc4Crypt builds a fresh key box from the key on every call and XORs the keystream
 * over the input, so one call both encrypts and decrypts, and each call restarts the keystream.
 * Hex output from encryptHex feeds decryptHex with the same key, and null text or key returns
 * null.
 */
package app.api;

public class Rc4Codec {
    public static String decryptHex(String encryptedHex, String key) {
        if (encryptedHex == null || key == null) {
            return null;
        }
        byte[] encoded = hexToBytes(encryptedHex);
        byte[] decoded = rc4Crypt(encoded, key);
        // Decodes with the platform default charset, which matches the getBytes() in encryptBytes
        // only when both run under the same default.
        return new String(decoded);
    }

    public static String decryptBytes(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] decrypted = rc4Crypt(data, key);
        StringBuffer buffer = new StringBuffer(decrypted.length);
        for (int i = 0; i < decrypted.length; i++) {
            // Each signed byte becomes one char, so negative bytes map to chars from 0xFF80
            // upward, not to their 0x80–0xFF values.
            buffer.append((char) decrypted[i]);
        }
        return buffer.toString();
    }

    public static String encryptHex(String plaintext, String key) {
        if (plaintext == null || key == null) {
            return null;
        }
        byte[] data = encryptBytes(plaintext, key);
        String stringResult = bytesToString(data);
        // toHex masks each char with 255, undoing the sign extension from bytesToString: byte -81
        // becomes char 0xFFAF, then 175, then "af".
        return toHex(stringResult);
    }

    public static String bytesToString(byte[] b) {
        StringBuffer buffer = new StringBuffer(b.length);
        for (int i = 0; i < b.length; i++) {
            buffer.append((char) b[i]);
        }
        return buffer.toString();
    }

    public static byte[] encryptBytes(String plaintext, String key) {
        if (plaintext == null || key == null) {
            return null;
        }
        byte[] data = plaintext.getBytes();
        return rc4Crypt(data, key);
    }

    public static String toHex(String input) {
        String result = "";
        for (int i = 0; i < input.length(); i++) {
            int decimal = input.charAt(i) & 255;
            String part = Integer.toHexString(decimal);
            // Pads single-digit values so every char yields two hex digits; for example, 10 gives
            // "0a".
            if (part.length() == 1) {
                result += "0" + part;
            } else {
                result += part;
            }
        }
        return result;
    }

    public static byte[] initKeyBox(String key) {
        byte[] bKey = key.getBytes();
        byte[] sBox = new byte[256];
        for (int i = 0; i < sBox.length; i++) {
            sBox[i] = (byte) i;
        }
        if (bKey == null || bKey.length == 0) {
            return null;
        }
        for (int i = 0, j = 0; i < sBox.length; i++) {
            // Key scheduling: the key repeats cyclically across the 256 swaps, and the masks keep
            // byte values unsigned.
            j = (j + (bKey[i % bKey.length] & 255) + (sBox[i] & 255)) & 255;
            byte tmp = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = tmp;
        }
        return sBox;
    }

    public static byte[] hexToBytes(String hexString) {
        // Two hex characters make one byte; an odd trailing character is dropped by the integer
        // division.
        byte[] result = new byte[hexString.length() / 2];
        byte[] encoded = hexString.getBytes();
        for (int i = 0; i < result.length; i++) {
            result[i] = combineNibbles(encoded[2 * i], encoded[2 * i + 1]);
        }
        return result;
    }

    public static byte combineNibbles(byte highNibble, byte lowNibble) {
        byte high = Byte.decode("0x" + new String(new byte[]{highNibble}));
        byte low = Byte.decode("0x" + new String(new byte[]{lowNibble}));
        // Example: 'a' and 'f' decode to 10 and 15, giving (10<<4)^15 = 175, which is stored as
        // byte -81; upper- and lowercase digits both decode.
        return (byte) ((high << 4) ^ low);
    }

    public static byte[] rc4Crypt(byte[] plaintext, String key) {
        byte[] sBox = initKeyBox(key);
        byte[] cipherText = new byte[plaintext.length];
        int i = 0, j = 0;
        for (int k = 0; k < plaintext.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + (sBox[i] & 0xff)) & 0xff;
            byte tmp = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = tmp;
            int t = ((sBox[i] & 0xff) + (sBox[j] & 0xff)) & 0xff;
            byte keyByte = sBox[t];
            cipherText[k] = (byte) (plaintext[k] ^ keyByte);
        }
        return cipherText;
    }
}
