/* Stand-in for Firebase's EventHandler. */
package eventbus;

public interface EventListener {
    void handle(Event event);
}
