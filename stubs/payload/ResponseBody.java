/* Stand-in for the converter library's response body type; only passed through. */
package payload;

public interface ResponseBody {
}
