/* Stand-in for the player's load event listener; only its types are named. */
package tracking;

public interface EventListener {
    interface Timing {
    }
}
