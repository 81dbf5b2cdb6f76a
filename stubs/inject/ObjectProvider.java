/* Stand-in for the javax.inject Provider the player's builder suppliers are. */
package inject;

public interface ObjectProvider {
    Object get();
}
