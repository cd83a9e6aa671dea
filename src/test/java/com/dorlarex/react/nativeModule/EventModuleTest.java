/*
 * Checks that EventModule.encryptAES answers JS with Base64 text that a separate AES-GCM decrypt
 * recovers only with the same password. The decrypt helper treats the decoded bytes as a 12-byte
 * IV followed by the ciphertext and a 128-bit tag, with the key taken as the SHA-256 of the UTF-8
 * password.
 */
package com.dorlarex.react.nativeModule;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class EventModuleTest {
    private final EventModule module = new EventModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));

    private String encrypt(String content, String password) {
        // The callback runs before encryptAES returns, so the slot holds the reply afterwards; it
        // stays null if no reply came.
        String[] reply = new String[1];
        module.encryptAES(content, password, args -> reply[0] = (String) args[0]);
        return reply[0];
    }

    private static String decrypt(String base64, String password) throws Exception {
        byte[] in = Base64.decode(base64, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // SHA-256 yields 32 bytes, which makes this an AES-256 key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), UTF_8);
    }

    @Test
    public void encryptAesAnswersJsWithTextThatDecryptsBackWithThePasswordOnly() throws Exception {
        String sealed = encrypt("{\"phone\":\"13800000000\",\"名\":\"张三\"}", "k-2024");
        assertEquals("{\"phone\":\"13800000000\",\"名\":\"张三\"}", decrypt(sealed, "k-2024"));
        // The same text and password give different output on each call, which a fresh IV per call
        // would explain.
        assertNotEquals(sealed, encrypt("{\"phone\":\"13800000000\",\"名\":\"张三\"}", "k-2024"));
        // A wrong password derives a different key, so GCM rejects the tag.
        assertThrows(AEADBadTagException.class, () -> decrypt(sealed, "k-2025"));

        // no content: JS gets no reply
        module.encryptAES(null, "k-2024", args -> fail());
    }
}
