/* Stand-in for Firebase's event (com.google.firebase.events.Event); only named. */
package eventbus;

public interface Event {
}
