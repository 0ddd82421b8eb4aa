package com.cisco.uccx.crypto.util;

import java.nio.charset.StandardCharsets;

/**
 * <p>
 * The PasswordUtils class contains utility methods that provide
 * encoding and decoding functionality.
 * </p>
 */
public final class PasswordUtils {

    /**
     * The encryption key.
     */
    private static final String encryptionKey = "ENCRYPTION_KEY_PLACEHOLDER";

    /**
     * The encryption key in bytes.
     */
    private static final byte[] encryptionKeyBytes = encryptionKey.getBytes();

    /**
     * <p>
     * Private constructor to deny class instantiation.
     * </p>
     */
    private PasswordUtils() {
    }

    /**
     * <p>
     * Encrypt a decrypted password.
     * </p>
     *
     * @param dPassword
     *            Decrypted password.
     *
     * @return the encrypted password (String)
     */
    public static String encryptPassword(String dPassword) {
        // The buffer grows as needed, because each byte of input becomes two hex characters.
        StringBuffer encryptedBuf = new StringBuffer(dPassword.length());
        try {
            byte[] dPasswordBytes = dPassword.getBytes(StandardCharsets.UTF_8);
            int len = dPasswordBytes.length;
            for (int ii = 0; ii < len; ii++) {
                // The key repeats over the input, so byte i is paired with key byte i mod key
                // length.
                int jj = ii % encryptionKeyBytes.length;
                // The mask is needed because a byte widens to a sign-extended int, so a UTF-8 byte
                // such as 0xC3 (-61) becomes 195 again. Without it, hiByte would be negative.
                int encryptedByte = (dPasswordBytes[ii]
                        ^ encryptionKeyBytes[jj]) & 0xFF;

                int hiByte = (encryptedByte >> 4); //High nibble of converted Byte converted to a hex value
                int loByte = (encryptedByte & 0x0F); //Low nibble of converted Byte converted to a hex value

                // Each nibble is 0..15, so each call adds exactly one lowercase digit and the
                // result is always twice the UTF-8 length.
                encryptedBuf.append(Integer.toHexString(hiByte));
                encryptedBuf.append(Integer.toHexString(loByte));
            }
        } catch (ThreadDeath td) {
            throw td;
        } catch (OutOfMemoryError oome) {
            throw oome;
        } catch (StackOverflowError soe) {
            throw soe;
        }

        return encryptedBuf.toString();
    }

    /**
     * <p>
     * Decrypt an encrypted password.
     * </p>
     *
     * @param ePassword
     *            The encrypted password.
     *
     * @return The decrypted password (String)
     */
    public static String decryptPassword(String ePassword) {
        String decryptedPassword = "";
        try {
            byte[] ePasswordBytes = ePassword.getBytes();
            // This is sized to the hex text, which is twice what is needed; only the first len
            // entries are used.
            byte[] coalescedBytes = new byte[ePasswordBytes.length];

            byte tmpByte;
            int len = 0;
            String strVal = null;

            // Each pass consumes two characters, because ii is also incremented inside the call.
            // An odd trailing character is ignored, and empty input gives "".
            for (int ii = 0; ii < ePasswordBytes.length - 1; ii++) {
                strVal = new String(ePasswordBytes, ii++, 2); // Read number from first 2 bytes
                // A non-hex pair throws NumberFormatException, which is not caught here. byteValue
                // wraps values above 127, e.g. "c3" gives -61, and the XOR below restores the
                // original bits.
                tmpByte = Integer.valueOf(strVal, 16).byteValue(); // Convert Hex value to a decimal value stored in a Byte
                coalescedBytes[len++] = tmpByte; // Coalesce pairs of encoded data into a 1 byte value.
            }

            byte[] decryptedBytes = new byte[len];
            for (int ii = 0; ii < len; ii++) {
                int jj = ii % encryptionKeyBytes.length;
                // This uses the same key index as encryptPassword, since XOR with the same byte
                // undoes itself.
                int tmpInt = coalescedBytes[ii] ^ encryptionKeyBytes[jj];
                decryptedBytes[ii] = (byte) tmpInt;
            }
            decryptedPassword = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (ThreadDeath td) {
            throw td;
        } catch (OutOfMemoryError oome) {
            throw oome;
        } catch (StackOverflowError soe) {
            throw soe;
        }

        return decryptedPassword;
    }
}
