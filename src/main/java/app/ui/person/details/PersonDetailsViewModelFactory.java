/*
 * Produces view models whose public constructor takes an Application and a person UUID, using the
 * values stored in this factory. create looks that constructor up by reflection and rethrows any
 * failure unchanged.
 */
package app.ui.person.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PersonDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final UUID personId;

    public PersonDetailsViewModelFactory(Application application, UUID personId) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(personId, "personId");
        this.application = application;
        this.personId = personId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The lookup succeeds only for a public constructor with exactly (Application, UUID).
            // Any other class fails here with NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(new Class[]{Application.class, UUID.class});
            return constructor.newInstance(new Object[]{this.application, this.personId});
        } catch (Throwable thrown) {
            // rethrow never completes normally; throwing its result only satisfies the compiler's
            // return check.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
