package app.viewmodel;

import k.t.b.Intrinsics;

/**
 * Returns false on every call, whatever callback was passed in.
 */
public final class DefaultFalseSupplier implements e.s.b0.c_2.b {
    public DefaultFalseSupplier(k.t.a.a callback) {
    }

    // Always reports that navigating up was not handled.
    @Override
    public final boolean a() {
        Boolean bool = Boolean.FALSE;
        Intrinsics.b(bool, "invoke(...)");
        return bool.booleanValue();
    }
}
