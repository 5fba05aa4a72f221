/*
 * Checks under Robolectric that b keeps a single MediaCodec.CryptoInfo and that each a(...) call
 * writes its arguments into it by reference, replacing earlier values and zeroing any preset
 * pattern.
 */
package com.google.android.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bTest {
    @Test
    public void mirrorsSampleIntoCryptoInfo() {
        b crypto = new b();
        MediaCodec.CryptoInfo info = crypto.a();
        // A non-zero pattern is set first so the zero checks below prove the call resets it.
        info.setPattern(new MediaCodec.CryptoInfo.Pattern(1, 9));
        int[] clear = {4, 8};
        int[] encrypted = {16, 32};
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        crypto.a(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC);

        assertSame(info, crypto.a());
        assertEquals(2, info.numSubSamples);
        // assertSame rather than assertEquals, because the arrays must be held by reference and
        // not copied.
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
        assertEquals(0, info.getPattern().getEncryptBlocks());
        assertEquals(0, info.getPattern().getSkipBlocks());

        int[] clear2 = {1};
        byte[] key2 = new byte[16];
        // A second call must overwrite every field of the same object.
        crypto.a(1, clear2, new int[] {2}, key2, iv, MediaCodec.CRYPTO_MODE_AES_CTR);
        assertEquals(1, info.numSubSamples);
        assertSame(clear2, info.numBytesOfClearData);
        assertSame(key2, info.key);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CTR, info.mode);
    }
}
