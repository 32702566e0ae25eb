package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EspressoPresenceCheck extends Lambda implements Function0 {
    public static final EspressoPresenceCheck instance = new EspressoPresenceCheck();

    public EspressoPresenceCheck() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        boolean z;
        try {
            Class.forName("androidx.test.espresso.Espresso");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
