package app.viewmodel;

import g.d.b.c.a.p;

import k.t.b.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE serves every caller and ignores every value.
 */
public final class NoOpListener implements p {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void a(g.d.b.c.a.f0.a it) {
        Intrinsics.e(it, "it");
    }
}
