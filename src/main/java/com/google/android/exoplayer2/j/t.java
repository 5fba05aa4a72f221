/*
 * Exposes the running platform's API level as one constant for version checks.
 */
package com.google.android.exoplayer2.j;

import android.os.Build;

public final class t {
    /** The platform's API level, which gates the crypto info (16) and its pattern (24). */
    public static final int a_4 = Build.VERSION.SDK_INT;
}
