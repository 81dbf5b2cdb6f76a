/* Stand-in for ExoPlayer's DecoderCounters (nothing is decoded, so nothing is counted). */
package decoder;

public final class DecoderCounters {
}
