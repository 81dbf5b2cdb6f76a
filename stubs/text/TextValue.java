/* Stand-in for a player text value (ExoPlayer text package); callers only print it. */
package text;

public interface TextValue {
}
