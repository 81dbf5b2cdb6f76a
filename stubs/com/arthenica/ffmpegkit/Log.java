/* Stand-in for FFmpegKit's log entry: one line FFmpeg printed. */
package com.arthenica.ffmpegkit;

public final class Log {

    private final String message;

    Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
