/* Stand-in for a default player component (such as the load control) that ExoPlayer's builder suppliers make. */
package player;

public final class DefaultComponent {
}
