package eu.zalvario.communism;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

import app.Modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

import prefs.store.PersistentMap;
import prefs.store.PersistentSet;
import prefs.store.Stores;

import shared.util.Functions;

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
                MainApplication application = MainApplication.this;
                Logger logger = koinApplication.a_4.b_3;
                Level info = Level.INFO;
                // Logged only when the logger in place at this point accepts INFO.
                if (logger.d(info)) {
                    koinApplication.a_4.b_3.c("[init] declare Android Context");
                }
                Koin koin = koinApplication.a_4;
                m.a.a.b.a.b contextDeclaration = new m.a.a.b.a.b(application);
                Koin.b(koin, Functions.listOf(Functions.module(false, false, contextDeclaration, 3)), false, 2);
                Level error = Level.ERROR;
                Koin loggerKoin = koinApplication.a_4;
                // From here on an Android logger at ERROR level replaces the earlier one, so the
                // INFO check below goes through this logger.
                AndroidLogger androidLogger = new AndroidLogger(error);
                loggerKoin.b_3 = androidLogger;
                Module appModule = Modules.appModule;
                List<Module> modules = Functions.listOf(appModule);
                // With INFO enabled, the duration measured around the callback and the total
                // definition count across all scopes are logged. Otherwise the module list goes
                // straight to Koin.b.
                if (koinApplication.a_4.b_3.d(info)) {
                    double duration = Functions.measureDuration(new m.a.b.c_2(koinApplication, modules));
                    Iterable<m.a.b.n.b> scopeDefinitions = koinApplication.a_4.a.a.values();
                    ArrayList<Integer> sizes = new ArrayList<>(Functions.collectionSizeOrDefault(scopeDefinitions, 10));
                    for (m.a.b.n.b scopeDefinition : scopeDefinitions) {
                        sizes.add(Integer.valueOf(scopeDefinition.a_4.size()));
                    }
                    // Sums definitions across scopes, e.g. scopes holding 3 and 5 definitions log
                    // "loaded 8 definitions".
                    int count = 0;
                    for (Number number : sizes) {
                        count += number.intValue();
                    }
                    koinApplication.a_4.b_3.c("loaded " + count + " definitions - " + duration + " ms");
                } else {
                    Koin.b(koinApplication.a_4, modules, false, 2);
                }
                return Unit.INSTANCE;
            }

            public KoinSetup() {
                super(1);
            }
        }
        Function1<KoinApplication, Unit> appDeclaration = new KoinSetup();
        GlobalContext globalContext = GlobalContext.b;
        // Holding the GlobalContext lock means only one start can register. A second start finds
        // the global slot set and throws KoinAppAlreadyStartedException.
        synchronized (globalContext) {
            KoinApplication koinApplication = KoinApplication.b();
            if (GlobalContext.a != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            // The global slot is filled before the declaration runs, so the setup code sees Koin
            // already registered.
            GlobalContext.a = koinApplication.a_4;
            appDeclaration.invoke(koinApplication);
            koinApplication.a();
        }

        Stores.tagLastSeenMap = new PersistentMap(this, "TagLastSeenMap");
        Stores.toDoSet = new PersistentSet(this, "ToDoSet");
        // An existing items list is kept, and a new one is created only when none is set.
        if (Stores.items == null) {
            Stores.items = new ArrayList<>();
        }

        PackageManager packageManager = getPackageManager();
        // A missing package entry is ignored, so startup still completes.
        try {
            long lastUpdateTime = packageManager.getPackageInfo(getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
