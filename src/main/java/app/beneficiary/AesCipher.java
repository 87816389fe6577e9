/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, and exchanges ciphertext
 * as standard Base64 text. Both methods build the same 16-byte key from a constant string and use
 * that same array as the IV. A value can therefore only be decrypted if it came from encrypt, or
 * from a peer that derives key and IV the same way. No state is kept between calls, and each call
 * creates its own Cipher.
 */
package app.beneficiary;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher
{
    public static String decrypt(String encryptedStrings) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        byte[] encryptedMessage;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        //#Setting key:
        String key = "AES_KEY_PLACEHOLDER";
        // AES needs an exact key length, and this fixed 16-byte buffer gives AES-128. Encoded key
        // bytes beyond 16 are cut off, so a 20-byte key keeps bytes 0 to 15. Shorter keys leave
        // trailing zeros, so a 10-byte key ends with six zero bytes.
        byte[] bytes_key = new byte[16];
        byte[] bytes_key_actual = key.getBytes("UTF-8");
        int len = bytes_key_actual.length;
        if (len>bytes_key.length){
            len=bytes_key.length;
        }
        System.arraycopy(bytes_key_actual, 0, bytes_key, 0, len);
        //# Setting IV:
        byte[] bytes_iv = bytes_key;
        //# Set cipher to decrypt, using key & iv.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes_key, "AES"), new IvParameterSpec(bytes_iv));
        // Base64 decoding throws IllegalArgumentException on malformed input before any decryption
        // runs. doFinal then throws BadPaddingException when the padding check fails, as with a
        // different key or altered data.
        encryptedMessage = Base64.getDecoder().decode(encryptedStrings);
        byte[] dipherBytes = cipher.doFinal(encryptedMessage);
        // The plaintext bytes are turned into text with the platform default charset.
        String decystr = new String(dipherBytes);
        return decystr;
    }

    public static String encrypt(String plainStrings) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        //#Setting key:
        String key = "AES_KEY_PLACEHOLDER";
        // This key derivation must stay identical to the one in decrypt, or decrypt fails.
        byte[] bytes_key = new byte[16];
        byte[] bytes_key_actual = key.getBytes("UTF-8");
        int len = bytes_key_actual.length;
        if (len>bytes_key.length){
            len=bytes_key.length;
        }
        System.arraycopy(bytes_key_actual, 0, bytes_key, 0, len);
        //# Setting IV:
        byte[] bytes_iv = bytes_key;
        //# Set cipher to encrypt, using key & iv.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes_key, "AES"), new IvParameterSpec(bytes_iv));

        byte[] dipherBytes = cipher.doFinal(plainStrings.getBytes("UTF-8"));
        // The ciphertext length is always a multiple of 16, so a 5-byte plaintext becomes one
        // 16-byte block and then 24 Base64 characters.
        String encryptedMessage = Base64.getEncoder().encodeToString(dipherBytes);

        return encryptedMessage;
    }
}
