/* Stand-in for the ad SDK's native ad dispatcher, which the template grid only creates. */
package nativead;

public final class NativeAdHelper {
}
