/*
 * Turns a throwable into one line of text, "Undelivered exception: " followed by its toString, and
 * passes that line to g on whatever f() returns from the held e_2.
 */
package premium;

import com.zipoapps.premiumhelper.e_2;

/** Logs an RxJava error that no subscriber took, through the premium helper's log. */
public final class UndeliveredExceptionHandler {

    public final e_2 premiumHelper;

    public UndeliveredExceptionHandler(e_2 premiumHelper) {
        this.premiumHelper = premiumHelper;
    }

    public void handle(Throwable t) {
        premiumHelper.f().g("Undelivered exception: " + t);
    }
}
