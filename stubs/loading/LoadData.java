/* Stand-in for the player's media load data type; only named. */
package loading;

public interface LoadData {
}
