/*
 * Checks Rc4Codec with a fixed key. Hex encryption must give the expected string, hex decryption
 * must turn it back into the plaintext, and byte encryption must round-trip.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Rc4CodecTest {

    @Test
    public void encryptsAndDecryptsHexAndBytes() {
        assertEquals("bbf316e8d940af0ad3", Rc4Codec.encryptHex("Plaintext", "Key"));
        assertEquals("Plaintext", Rc4Codec.decryptHex("bbf316e8d940af0ad3", "Key"));
        assertEquals("Plaintext", Rc4Codec.decryptBytes(Rc4Codec.encryptBytes("Plaintext", "Key"), "Key"));
    }
}
