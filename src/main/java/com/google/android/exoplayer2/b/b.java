package com.google.android.exoplayer2.b;

import android.media.MediaCodec;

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
    private final MediaCodec.CryptoInfo i;
    private final a j;

    public b() {
        // The platform info exists only when t.a_4 is at least 16; otherwise it stays null and a()
        // returns null.
        this.i = t.a_4 >= 16 ? this.b() : null;
        // The pattern helper is built only from 24 upward and wraps that same info object.
        this.j = t.a_4 >= 24 ? new a(this.i) : null;
    }

    public void a(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode) {
        this.f = numSubSamples;
        this.d = numBytesOfClearData;
        this.e = numBytesOfEncryptedData;
        this.b_3 = key;
        this.a_4 = iv;
        this.c = mode;
        // Every call resets the pattern to zero blocks encrypted and zero skipped, replacing any
        // earlier pattern.
        this.g = 0;
        this.h = 0;
        if (t.a_4 >= 16) {
            this.c();
        }

    }

    private android.media.MediaCodec.CryptoInfo b() {
        return new MediaCodec.CryptoInfo();
    }

    private void c() {
        this.i.numSubSamples = this.f;
        // Array references are shared, not copied, so later edits to these arrays reach the
        // platform info.
        this.i.numBytesOfClearData = this.d;
        this.i.numBytesOfEncryptedData = this.e;
        this.i.key = this.b_3;
        this.i.iv = this.a_4;
        this.i.mode = this.c;
        if (t.a_4 >= 24) {
            this.j.a(this.g, this.h);
        }

    }

    public android.media.MediaCodec.CryptoInfo a() {
        return this.i;
    }

    /** Applies the encryption pattern to the platform crypto info (API 24+). */
    private static final class a {
        private final MediaCodec.CryptoInfo a;
        private final MediaCodec.CryptoInfo.Pattern b;

        private a(MediaCodec.CryptoInfo cryptoInfo) {
            this.a = cryptoInfo;
            // One pattern object is reused for every sample.
            this.b = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void a(int blocksToEncrypt, int blocksToSkip) {
            this.b.set(blocksToEncrypt, blocksToSkip);
            this.a.setPattern(this.b);
        }
    }
}
