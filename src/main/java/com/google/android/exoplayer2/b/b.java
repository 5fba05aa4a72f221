/*
 * Stores a sample's subsample byte counts, key, IV and mode, then copies them into one reused
 * MediaCodec.CryptoInfo that a() returns. That info is created only when t.a_4 is at least
 * JELLY_BEAN, so a() returns null otherwise. When t.a_4 is at least N, every a(...) call also
 * applies an encrypt/skip pattern taken from g and h.
 */
package com.google.android.exoplayer2.b;

import android.media.MediaCodec;
import android.os.Build;

import com.google.android.exoplayer2.j.t;

/**
 * Holds the encryption parameters of a sample and mirrors them into a platform
 * {@link MediaCodec.CryptoInfo} where the platform supports it.
 */
public final class b {
    public byte[] a_4;
    public byte[] b_3;
    public int c;
    public int f;
    public int[] d;
    public int[] e;
    public int g;
    public int h;
    private final MediaCodec.CryptoInfo frameworkCryptoInfo;
    private final PatternHolder patternHolder;

    public b() {
        this.frameworkCryptoInfo = t.a_4 >= Build.VERSION_CODES.JELLY_BEAN ? this.newFrameworkCryptoInfo() : null;
        // The holder wraps the info built on the line above, so the two fields must be set in this
        // order.
        this.patternHolder = t.a_4 >= Build.VERSION_CODES.N ? new PatternHolder(this.frameworkCryptoInfo) : null;
    }

    public void a(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode) {
        this.f = numSubSamples;
        this.d = numBytesOfClearData;
        this.e = numBytesOfEncryptedData;
        this.b_3 = key;
        this.a_4 = iv;
        this.c = mode;
        // Both pattern counts are reset on every call, so the pattern applied below is always (0,
        // 0).
        this.g = 0;
        this.h = 0;
        if (t.a_4 >= Build.VERSION_CODES.JELLY_BEAN) {
            this.updateFrameworkCryptoInfo();
        }

    }

    private MediaCodec.CryptoInfo newFrameworkCryptoInfo() {
        return new MediaCodec.CryptoInfo();
    }

    /**
     * The arrays are assigned by reference, not copied, so later edits to the caller's arrays show
     * through the platform info.
     */
    private void updateFrameworkCryptoInfo() {
        this.frameworkCryptoInfo.numSubSamples = this.f;
        this.frameworkCryptoInfo.numBytesOfClearData = this.d;
        this.frameworkCryptoInfo.numBytesOfEncryptedData = this.e;
        this.frameworkCryptoInfo.key = this.b_3;
        this.frameworkCryptoInfo.iv = this.a_4;
        this.frameworkCryptoInfo.mode = this.c;
        if (t.a_4 >= Build.VERSION_CODES.N) {
            this.patternHolder.set(this.g, this.h);
        }

    }

    public MediaCodec.CryptoInfo a() {
        return this.frameworkCryptoInfo;
    }

    /** Applies the encryption pattern to the platform crypto info (API 24+). */
    private static final class PatternHolder {
        private final MediaCodec.CryptoInfo cryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        private PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // Created once; set mutates this object and reinstalls it rather than allocating per
            // sample.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void set(int blocksToEncrypt, int blocksToSkip) {
            this.pattern.set(blocksToEncrypt, blocksToSkip);
            this.cryptoInfo.setPattern(this.pattern);
        }
    }
}
