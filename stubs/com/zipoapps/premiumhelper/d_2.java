/* Stand-in for the premium helper's "has active purchase" check: answers what e_2's purchase
 * status holds, which is "not premium" unless a test sets it. */
package com.zipoapps.premiumhelper;

public final class d_2 {

    public static boolean b() {
        return e_2.a_2.a().r.g.getValue();
    }
}
