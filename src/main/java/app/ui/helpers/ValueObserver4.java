package app.ui.helpers;

import e.q.t;

import k.t.b.j_2;

public final class ValueObserver4<T> implements t {

    public final j_2 holder;

    public final CombineSources owner;

    public ValueObserver4(j_2 holder, CombineSources owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        // The value is stored before the check, so the owner publishes it.
        holder.f = value;
        owner.publishIfReady();
    }

}
