package com.google.android.gms.analytics;

/** Stand-in for Play services' analytics Logger: only stores the log level. */
public class Logger {
    private int logLevel;

    Logger() {
    }

    /** setLogLevel. */
    public void a(int level) {
        logLevel = level;
    }
}
