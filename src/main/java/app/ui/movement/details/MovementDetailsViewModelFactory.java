/*
 * Creates view models whose public constructor takes an Application and a movement UUID, passing
 * in the two values this factory was built with. create finds that constructor by reflection, so a
 * requested class without it fails only when it is created.
 */
package app.ui.movement.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MovementDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final UUID movementId;

    public MovementDetailsViewModelFactory(Application application, UUID movementId) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(movementId, "movementId");
        this.application = application;
        this.movementId = movementId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // getConstructor matches only public constructors with exactly these parameter types.
            // Otherwise it throws NoSuchMethodException, which is passed on through rethrow.
            Constructor<T> constructor = modelClass.getConstructor(new Class[]{Application.class, UUID.class});
            return constructor.newInstance(new Object[]{this.application, this.movementId});
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only meets the compiler's need for a
            // result on this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
