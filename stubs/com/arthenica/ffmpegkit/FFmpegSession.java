/* Stand-in for FFmpegKit's session: the result of one run. */
package com.arthenica.ffmpegkit;

public final class FFmpegSession {

    private final ReturnCode returnCode;

    FFmpegSession(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
