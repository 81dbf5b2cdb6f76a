/* Stand-in for the player's load event info type; only named. */
package loading;

public interface LoadInfo {
}
