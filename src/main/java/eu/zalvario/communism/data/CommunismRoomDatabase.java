package eu.zalvario.communism.data;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.data.dao.CountryDao;
import app.data.dao.MovementQueries;
import app.data.dao.MovementSource;
import app.data.dao.PersonDao;
import app.data.dao.QuizDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CommunismRoomDatabase extends RoomDatabase {
    /**
     * Volatile so that an instance published under the lock is seen by other threads on the
     * lock-free fast path.
     */
    public static volatile CommunismRoomDatabase instance;
    public static final Companion Companion = new Companion(null);

    public abstract CountryDao countryDao();

    public abstract MovementSource movementDao();

    public abstract MovementQueries writingDao();

    public abstract QuizDao quizDao();

    public abstract PersonDao personDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the cached instance without locking. Otherwise the database is built while
         * holding the companion's lock.
         */
        public final CommunismRoomDatabase getInstance(Context context) {
            CommunismRoomDatabase instance = CommunismRoomDatabase.instance;
            if (instance != null) {
                return instance;
            }
            CommunismRoomDatabase database;
            synchronized (this) {
                // Uses the application context so the database never holds on to an Activity.
                RoomDatabase.Builder builder = e.t.m_2.n(context.getApplicationContext(), CommunismRoomDatabase.class, "data");
                builder.m = "database/data.db";
                builder.i = false;
                builder.j = true;
                RoomDatabase db = builder.build();
                database = CommunismRoomDatabase.instance = (CommunismRoomDatabase) db;
            }
            return database;
        }
    }

}
