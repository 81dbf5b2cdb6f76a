/* Stand-in for a library resource handle; only passed to its wrapper. */
package resources;

public interface ResourceHandle {
}
