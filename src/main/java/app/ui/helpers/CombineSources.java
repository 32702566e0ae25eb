package app.ui.helpers;

import e.q.q;

import app.tuple.Quintuple;

import k.o;
import k.t.b.j_2;

public final class CombineSources extends k.t.b.h_2 implements k.t.a.a {

    public final q result;

    public final j_2 sourceA;
    public final j_2 sourceB;
    public final j_2 sourceC;
    public final j_2 sourceD;
    public final j_2 sourceE;

    public CombineSources(q result, j_2 sourceA, j_2 sourceB, j_2 sourceC, j_2 sourceD,
            j_2 sourceE) {
        super(0);
        this.result = result;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.sourceE = sourceE;
    }

    // Publishes the five values together once every source holds one
    public final void publishIfReady() {
        var valueA = sourceA.f;
        var valueB = sourceB.f;
        var valueC = sourceC.f;
        var valueD = sourceD.f;
        var valueE = sourceE.f;

        // A null in any source withholds publication, and that includes a null arriving after all
        // five were set. Once all five are non-null, every update publishes a new Quintuple.
        if ((valueA == null) || (valueB == null) || (valueC == null) || (valueD == null) || (valueE == null)) {
            return;
        }

        result.l(new Quintuple<>(valueA, valueB, valueC, valueD, valueE));
    }

    @Override
    public Object c() {
        // Runs the same check the observers trigger after storing a value.
        publishIfReady();
        return o.a;
    }

}
