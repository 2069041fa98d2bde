/*
 * Encrypts and decrypts UTF-8 strings with AES/CBC as Base64 text. In that text the first 16 bytes
 * are the IV and the rest is the ciphertext. The key is derived once from the injected string.
 * AESCryptoInterceptor calls encrypt on request bodies and decrypt on response bodies.
 */
package com.gallarex.core

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AES @Inject constructor(@Named("aes-key") key: String) {

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val IV_SIZE = 16
    }

    /**
     * SHA-256 yields 32 bytes and copyOf(16) keeps the first 16, so the cipher always runs AES-128
     * whatever the length of the key string.
     */
    private val secretKey = SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")
    private val random = SecureRandom()

    fun encrypt(plain: String): String {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        // A new Cipher is made per call because a Cipher holds state between init and doFinal, and
        // this singleton may be used from several threads at once.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        // Example: "hi" pads to one 16-byte block; with the 16-byte IV in front that is 32 bytes,
        // or 44 Base64 characters.
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(text: String): String {
        val data = Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Decoded input under 16 bytes makes IvParameterSpec throw, and bad padding or a
        // ciphertext length that is not a multiple of 16 makes doFinal throw; nothing here catches
        // either.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(data, 0, IV_SIZE))
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
    }
}
