/*
 * Creates view models that take an Application and a writing UUID, by looking up that constructor
 * on the requested class through reflection and calling it with the two stored values.
 */
package app.ui.writing.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.util.UUID;

public final class WritingDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final UUID writingId;

    public WritingDetailsViewModelFactory(Application application, UUID writingId) {
        this.application = application;
        this.writingId = writingId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor matches only a public constructor with exactly these parameter types,
            // else NoSuchMethodException; an exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            Constructor<T> constructor = modelClass.getConstructor(Application.class, UUID.class);
            return constructor.newInstance(this.application, this.writingId);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the outer throw only lets the compiler see that
            // create ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows the reflection failure unchanged without declaring its checked type.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
