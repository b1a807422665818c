/*
 * Stand-in for Instacart's TrueTime (not served): initialize() asks no NTP server, and now() gives the device
 * clock's time once initialized.
 */
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {

    private static volatile boolean initialized = false;

    public static TrueTime build() {
        return new TrueTime();
    }

    public void initialize() throws IOException {
        // Never throws, unlike the library's, which fails on NTP errors.
        initialized = true;
    }

    public static Date now() {
        if (!initialized) throw new IllegalStateException("TrueTime was not initialized");
        return new Date(System.currentTimeMillis());
    }
}
