package eu.zalvario.communism;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.Modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

import jonathanfinerty.once.Once;

public final class MainApplication extends Application {

    @Override
    public void onCreate() {
        // The base Application setup runs before anything below uses this context.
        super.onCreate();
        // Lets AppCompat load vector drawables that are referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Koin setup: Android context, Android logger and the app module
        final class KoinSetup extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
            @Override
            public Unit invoke(KoinApplication koinApplication) {
                KoinExtKt.androidContext(koinApplication, MainApplication.this);
                // From here on an Android logger at ERROR level replaces the earlier one.
                KoinExtKt.androidLogger(koinApplication, Level.ERROR);
                koinApplication.modules(Modules.appModule);
                return Unit.INSTANCE;
            }

            public KoinSetup() {
                super(1);
            }
        }
        Function1<KoinApplication, Unit> appDeclaration = new KoinSetup();
        // A second start finds Koin already registered and throws KoinAppAlreadyStartedException.
        GlobalContext.INSTANCE.startKoin(appDeclaration);

        Once.initialise(this);
    }
}
