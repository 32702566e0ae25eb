package app.ui.helpers;

import e.q.t;

import k.t.b.j_2;

public final class ValueObserver5<T> implements t {

    public final j_2 holder;

    public final CombineSources owner;

    public ValueObserver5(j_2 holder, CombineSources owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        // The value is stored first, so the owner's readiness check includes it.
        holder.f = value;
        owner.publishIfReady();
    }

}
