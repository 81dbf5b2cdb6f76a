/* Stand-in for the AppLovin MAX ad listener; only named. */
package com.applovin.mediation;

public interface MaxAdListener {
}
