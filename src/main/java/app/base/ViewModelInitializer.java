package app.base;

import android.content.ComponentCallbacks;

import app.home.NetworkChecker;

import c.a.b.a.c_2;

import k.t.a.Function0;
import k.t.b.Lambda;
import k.t.b.Reflection;

import m.a.b.l.Qualifier;

/**
 * Supplies the NetworkChecker for SearchFragment.sharedModel. The qualifier and function arguments
 * are ignored, and only the component is kept.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;

    public ViewModelInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier,
                                Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return c_2.q(this.$this_inject)
                .a(Reflection.a(NetworkChecker.class), null, null);
    }
}
