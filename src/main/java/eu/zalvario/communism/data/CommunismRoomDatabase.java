/*
 * Provides one process-wide Room database named "data", seeded from the bundled asset
 * database/data.db, with one abstract DAO accessor per entity group. The static getInstance
 * forwards to the companion, which caches the built database in the volatile static field so that
 * later calls return it without taking a lock.
 */
package eu.zalvario.communism.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.CountryDao;
import app.data.dao.MovementDao;
import app.data.dao.MusicDao;
import app.data.dao.PersonDao;
import app.data.dao.WritingDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CommunismRoomDatabase extends RoomDatabase {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built database; the
     * companion assigns it only while holding its lock.
     */
    public static volatile CommunismRoomDatabase instance;
    public static final Companion Companion = new Companion(null);

    public abstract CountryDao countryDao();

    public abstract MovementDao movementDao();

    public abstract WritingDao writingDao();

    public abstract MusicDao musicDao();

    public abstract PersonDao personDao();

    /** The Kotlin callers' form of {@link Companion#getInstance(Context)}. */
    public static CommunismRoomDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the cached instance without locking. Otherwise the database is built while
         * holding the companion's lock, unless another thread built it while this one waited.
         */
        public final CommunismRoomDatabase getInstance(Context context) {
            CommunismRoomDatabase instance = CommunismRoomDatabase.instance;
            if (instance != null) {
                return instance;
            }
            CommunismRoomDatabase database;
            synchronized (this) {
                // Checked again under the lock because two threads can both find null above;
                // without this, each would build its own database.
                if (CommunismRoomDatabase.instance != null) {
                    return CommunismRoomDatabase.instance;
                }
                // Builds from the application context, so the cached database keeps no reference
                // to the caller's activity or service.
                RoomDatabase.Builder<CommunismRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), CommunismRoomDatabase.class, "data");
                builder.createFromAsset("database/data.db");
                // On a schema version with no matching migration, Room drops and recreates the
                // tables instead of throwing.
                builder.fallbackToDestructiveMigration();
                database = CommunismRoomDatabase.instance = builder.build();
            }
            return database;
        }
    }

}
