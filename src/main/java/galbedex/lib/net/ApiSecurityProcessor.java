/*
 * Seals and signs request data with key bytes that the provider returns for a request's nonce,
 * timestamp and protocol value. encrypt and sign are independent of each other. The only state
 * they share is one SecureRandom used for IVs.
 */
package galbedex.lib.net;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request data and signs request fields with a key made per request from its nonce,
 * timestamp and protocol value.
 */
public class ApiSecurityProcessor {
	/**
	 * The returned bytes must be 16, 24 or 32 long for AES, or Cipher.init throws. HMAC also
	 * accepts other lengths, as long as the key is not empty.
	 */
	public interface DynamicSignKeyProvider {
		byte[] getKey(String nonce, String timestamp, int protocolVal);
	}

	private final DynamicSignKeyProvider keyProvider;
	private final SecureRandom random = new SecureRandom();

	public ApiSecurityProcessor(DynamicSignKeyProvider keyProvider) {
		this.keyProvider = keyProvider;
	}

	/**
	 * AES-GCM (128-bit tag); the result is Base64 of a random 12-byte IV followed by the ciphertext.
	 */
	public String encrypt(String plain, String nonce, String timestamp, int protocolVal) throws GeneralSecurityException {
		// GCM must never reuse an IV under the same key, so each call draws a new random 12-byte
		// IV.
		byte[] iv = new byte[12];
		random.nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyProvider.getKey(nonce, timestamp, protocolVal), "AES"),
				new GCMParameterSpec(128, iv));
		byte[] enc = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
		// The IV goes first so that a reader can split it off. For example, 11 plaintext bytes
		// give 12 + 11 + 16 tag bytes = 39 bytes, which is 52 Base64 characters.
		byte[] all = new byte[iv.length + enc.length];
		System.arraycopy(iv, 0, all, 0, iv.length);
		System.arraycopy(enc, 0, all, iv.length, enc.length);
		return Base64.getEncoder().encodeToString(all);
	}

	/**
	 * HMAC-SHA256 of the fields as "k=v" sorted by key and joined with "&", in lowercase hex.
	 */
	public String sign(Map<String, String> fields, String nonce, String timestamp, int protocolVal) throws GeneralSecurityException {
		StringBuilder sb = new StringBuilder();
		// TreeMap sorts the keys, so the signed text does not depend on the map's order: {b=2,
		// a=1} becomes "a=1&b=2". A null value is appended as "null", and a null key throws.
		for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
			if (sb.length() > 0) sb.append('&');
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(keyProvider.getKey(nonce, timestamp, protocolVal), "HmacSHA256"));
		StringBuilder hex = new StringBuilder();
		for (byte b : mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))) {
			// Writes two hex digits per byte, so the 32-byte digest becomes 64 characters. %02x
			// prints a negative byte such as -1 as ff.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
