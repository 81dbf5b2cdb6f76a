/* Stand-in for FFmpegKit's return code: 0 is success, 255 a cancelled run. */
package com.arthenica.ffmpegkit;

public final class ReturnCode {

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode code) {
        return code != null && code.value == 0;
    }
}
