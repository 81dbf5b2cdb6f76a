/* Stand-in for the ad SDK player's listener set; only its per-listener event is used. */
package events;

public interface ListenerGroup {
    interface Event {
        void invoke(Object listener);
    }
}
