/*
 * Checks that PasswordUtils turns a password into lower-case hex, two digits per byte, and decodes
 * it back, including the empty and non-ASCII cases.
 */
package com.cisco.uccx.crypto.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PasswordUtilsTest {

    @Test
    void aPasswordIsEncodedAsTwoHexDigitsPerByteAndDecodedBack() {
        String password = "s3cret Passw0rd, longer than the key to wrap it around";
        String encoded = PasswordUtils.encryptPassword(password);

        // The length is taken from the default charset's bytes, which an all-ASCII password keeps
        // at one per character.
        assertEquals(2 * password.getBytes().length, encoded.length());
        assertTrue(encoded.matches("[0-9a-f]+"), encoded);
        assertNotEquals(password, encoded);
        assertEquals(password, PasswordUtils.decryptPassword(encoded));
        assertEquals("", PasswordUtils.decryptPassword(PasswordUtils.encryptPassword("")));
    }

    @Test
    void aPasswordOutsideAsciiIsDecodedBackWhateverTheDefaultCharset() {
        assertEquals("Grüße1", PasswordUtils.decryptPassword(PasswordUtils.encryptPassword("Grüße1")));
    }
}
