/*
 * Combines the latest values of five sources into one Quintuple set on a MediatorLiveData. It is a
 * Kotlin Function0 whose invoke runs the readiness check. The five ObjectRef holders are shared by
 * reference, so each call reads their current elements instead of keeping copies.
 */
package app.ui.helpers;

import androidx.lifecycle.MediatorLiveData;

import app.tuple.Quintuple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CombineSources extends Lambda implements Function0 {

    public final MediatorLiveData result;

    public final ObjectRef latestA;
    public final ObjectRef latestB;
    public final ObjectRef latestC;
    public final ObjectRef latestD;
    public final ObjectRef latestE;

    public CombineSources(MediatorLiveData result, ObjectRef latestA, ObjectRef latestB, ObjectRef latestC, ObjectRef latestD,
            ObjectRef latestE) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.result = result;
        this.latestA = latestA;
        this.latestB = latestB;
        this.latestC = latestC;
        this.latestD = latestD;
        this.latestE = latestE;
    }

    // Publishes the five values together once every source holds one
    public final void publishIfReady() {
        var valueA = latestA.element;
        var valueB = latestB.element;
        var valueC = latestC.element;
        var valueD = latestD.element;
        var valueE = latestE.element;

        // A single null holder stops the update and leaves result's value unchanged. For example,
        // with A to D set and E still null, nothing is emitted until E is filled.
        if ((valueA == null) || (valueB == null) || (valueC == null) || (valueD == null) || (valueE == null)) {
            return;
        }

        // MediatorLiveData.setValue must be called on the main thread, so invoke has to run there.
        result.setValue(new Quintuple<>(valueA, valueB, valueC, valueD, valueE));
    }

    @Override
    public Object invoke() {
        publishIfReady();
        return Unit.INSTANCE;
    }

}
