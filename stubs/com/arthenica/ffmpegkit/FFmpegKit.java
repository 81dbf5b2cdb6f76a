/* Stand-in for FFmpegKit (native, not served): reads the command's inputs and reports FFmpeg's
 * "time=" progress lines and a result; it encodes nothing and leaves a plain output file empty. */
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public final class FFmpegKit {

    private static volatile boolean cancelled;

    public static FFmpegSession execute(String command) {
        cancelled = false;
        // Splits on single spaces, so a quoted path containing spaces breaks apart; FFmpegKit
        // honours quotes when it parses the command.
        String[] args = command.split(" ");
        double rate = 25;
        int frames = 0;
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("-framerate")) rate = Double.parseDouble(args[i + 1]);
            if (!args[i].equals("-i")) continue;
            if (args[i + 1].contains("%")) {
                while (new File(String.format(Locale.US, args[i + 1], frames)).exists()) frames++;
            } else if (!new File(args[i + 1]).exists()) {
                log(args[i + 1] + ": No such file or directory");
                return new FFmpegSession(new ReturnCode(1));
            }
        }
        long total = Math.round(frames * 1000 / rate);
        for (long ms = 0; ms < total; ) {
            if (cancelled) return new FFmpegSession(new ReturnCode(255));
            ms = Math.min(ms + 1000, total);
            log(String.format(Locale.US, "frame=%d time=%02d:%02d:%02d.%02d speed=1x",
                    Math.round(ms * rate / 1000), ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 / 10));
        }
        String output = args[args.length - 1];
        if (!output.startsWith("saf:")) {
            try {
                new FileOutputStream(output).close();
            } catch (IOException e) {
                return new FFmpegSession(new ReturnCode(1));
            }
        }
        return new FFmpegSession(new ReturnCode(0));
    }

    public static void cancel() {
        cancelled = true;
    }

    private static void log(String message) {
        if (FFmpegKitConfig.logCallback != null) FFmpegKitConfig.logCallback.apply(new Log(message));
    }
}
