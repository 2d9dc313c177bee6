package com.google.android.gms.analytics;

/** Stand-in for Play services' analytics Logger: only stores the log level. */
public class Logger {
    private int logLevel;

    Logger() {
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
