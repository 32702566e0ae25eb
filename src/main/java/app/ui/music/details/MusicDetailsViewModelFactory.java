/*
 * Supplies view models built with an Application and the music UUID given to this factory. create
 * calls the requested class's public (Application, UUID) constructor by reflection and lets any
 * failure escape unchanged.
 */
package app.ui.music.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MusicDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final UUID musicId;

    public MusicDetailsViewModelFactory(Application application, UUID musicId) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(musicId, "musicId");
        this.application = application;
        this.musicId = musicId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Only a public constructor with exactly these two parameter types matches; any other
            // class fails with NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(new Class[]{Application.class, UUID.class});
            return constructor.newInstance(new Object[]{this.application, this.musicId});
        } catch (Throwable thrown) {
            // rethrow always throws; this throw exists so the compiler sees no missing return.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
