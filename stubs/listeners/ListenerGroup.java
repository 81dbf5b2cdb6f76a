/* Stand-in for the player's listener set; only its per-listener notifier is used. */
package listeners;

public interface ListenerGroup {
    interface Notifier {
        void invoke(Object listener);
    }
}
