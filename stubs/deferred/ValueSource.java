/* Stand-in for Firebase's component provider handed to a deferred callback; only named. */
package deferred;

public interface ValueSource {
}
