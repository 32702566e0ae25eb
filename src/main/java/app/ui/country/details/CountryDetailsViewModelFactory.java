/*
 * Builds details view models that need both the Application and a country UUID, which the default
 * ViewModelProvider factories cannot supply. create calls the requested class's public
 * (Application, UUID) constructor through reflection, passing the values stored at construction.
 */
package app.ui.country.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CountryDetailsViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;
    public final UUID countryId;


    public CountryDetailsViewModelFactory(Application application, UUID countryId) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        this.application = application;
        this.countryId = countryId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // A class without that exact public constructor fails here with NoSuchMethodException,
            // which the catch rethrows unchanged.
            return modelClass.getConstructor(new Class[]{Application.class, UUID.class}).newInstance(new Object[]{application, countryId});
        } catch (Throwable throwable) {
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown still wrapped; the RuntimeException return
            // type only lets this line use throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception unchanged, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
