/* Stand-in for Firebase's deferred component: Callback gets the value once it is available. */
package deferred;

public interface LateValue {
    interface Callback {
        void onAvailable(ValueSource source);
    }
}
