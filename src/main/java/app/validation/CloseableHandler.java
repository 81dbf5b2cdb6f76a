/*
 * Checks values by a per-instance kind, and its a method casts each item to the f_2.a_2 type and
 * calls c on it. Kind 1 demands a non-empty String; every other kind, listed or default, demands a
 * non-negative Long.
 */
package app.validation;

import com.yandex.mobile.ads.impl.xn;

import validator.ValueValidator;

public final class CloseableHandler implements ValueValidator, xn {
    public final int kind;

    public CloseableHandler(int kind) {
        this.kind = kind;
    }

    @Override // com.yandex.mobile.ads.impl.xn
    public void a(Object item) {
        ((com.monetization.ads.exo.drm.f_2.a_2) item).c();
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                // An empty string fails, and a null value throws NullPointerException.
                return ((String) value).length() >= 1;
            case 2:

                return (Long) value >= 0L;
            case 3:

                return (Long) value >= 0L;
            case 4:

                return (Long) value >= 0L;
            default:


                return (Long) value >= 0L;
        }
    }
}
