/*
 * Checks numbers by kind and, as a listener event, reports a player release timeout to each
 * listener it is invoked on. Kind 3 expects a non-negative Double; all other kinds expect a
 * non-negative Long.
 */
package app.validation;

import player.PlaybackException;
import player.Player;
import player.PlayerTimeoutException;
import util.ListenerSet;
import validator.ValueValidator;

public final class ReleaseTimeoutReporter implements ValueValidator, ListenerSet.Event {
    public final int kind;

    public ReleaseTimeoutReporter(int kind) {
        this.kind = kind;
    }

    public static int hashMix(int hash, int seed, String token) {
        // int arithmetic wraps on overflow; token "a" (hash code 97), hash 3 and seed 31 give (97
        // + 3) * 31 = 3100.
        return (token.hashCode() + hash) * seed;
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                return (Long) value >= 0L;
            case 3:

                return (Double) value >= 0.0;
            case 4:

                return (Long) value >= 0L;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        // A fresh exception is created on each invocation, so listeners never share one instance;
        // a listener that is not a Player.Listener throws ClassCastException.
        PlayerTimeoutException timeout = new PlayerTimeoutException("Player release timed out.");
        ((Player.Listener) listener).onPlayerError(new PlaybackException(2, timeout, 1003));
    }
}
