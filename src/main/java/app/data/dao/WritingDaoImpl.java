/*
 * Reads entries from the writing table, plus one matching row from the person table, and hands
 * them out as LiveData that refresh themselves. Each query method binds its arguments into a
 * pooled RoomSQLiteQuery once. It then gives the invalidation tracker a Callable that runs the
 * query, maps each cursor row to a Writing or Person through the shared UUID and date converters,
 * and closes the cursor. While a returned LiveData has active observers, the tracker calls that
 * Callable again whenever a listed table changes, so observers get fresh results without calling
 * the DAO again. The bound statement goes back to Room's pool only from the Callable's finalize
 * method, so it stays alive as long as the LiveData can re-run it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.Person;
import app.catalog.Writing;
import app.data.converter.DateConverter;
import app.data.converter.UuidConverter;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Implements WritingDao over one RoomDatabase. All four methods here run SELECT queries with no
 * transaction and return LiveData, so nothing in this class writes rows.
 */
public final class WritingDaoImpl implements WritingDao {
    /**
     * The database the queries run against. Its invalidation tracker decides when each returned
     * LiveData re-runs its query. It is set once, in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Turns the id column's BLOB into a UUID when reading and a UUID argument into bytes when
     * binding. SQL therefore compares ids as raw bytes.
     */
    public final UuidConverter __uuidConverter = new UuidConverter();

    /**
     * Maps the nullable long read from a date column to a Date. Every method passes it null for
     * SQL NULL, so what it returns for null is what callers see for a missing date.
     */
    public final DateConverter __dateConverter = new DateConverter();

    /**
     * The given database must hold the writing and person tables. No query runs here; each one
     * runs only when the Callable of a returned LiveData is invoked.
     */
    public WritingDaoImpl(RoomDatabase db) {
        this.__db = db;
    }


    /**
     * Returns writings whose name, original_title, author, publication_date, genre or
     * main_subject contains searchTerm anywhere. SQLite's LIKE ignores case only for ASCII
     * letters, and a % or _ inside searchTerm acts as a wildcard rather than a literal character.
     */
    @Override
    public LiveData<List<Writing>> searchWritings(String searchTerm) {
        // The same term feeds all six LIKE tests, each wrapped in % on both sides.
        // publication_date is read back as a long, so its LIKE compares the term with the stored
        // number's decimal text rather than with any formatted date. With no ORDER BY, rows come
        // back in whatever order SQLite scans them.
        final String _sql = "\n"
                + "        SELECT * FROM writing\n"
                + "        WHERE name LIKE '%' || ? || '%'\n"
                + "        OR original_title LIKE '%' || ? || '%'\n"
                + "        OR author LIKE '%' || ? || '%'\n"
                + "        OR publication_date LIKE '%' || ? || '%'\n"
                + "        OR genre LIKE '%' || ? || '%'\n"
                + "        OR main_subject LIKE '%' || ? || '%'\n"
                + "        ";
        // The 6 must equal the number of ? placeholders. Room takes this statement from a pool,
        // and finalize below gives it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        // Every slot gets the same searchTerm. The values are bound now, once, so each re-run of
        // this LiveData repeats the same search, and a new term needs a new call.
        int _argIndex = 1;
        _statement.bindString(_argIndex, searchTerm);
        _argIndex = 2;
        _statement.bindString(_argIndex, searchTerm);
        _argIndex = 3;
        _statement.bindString(_argIndex, searchTerm);
        _argIndex = 4;
        _statement.bindString(_argIndex, searchTerm);
        _argIndex = 5;
        _statement.bindString(_argIndex, searchTerm);
        _argIndex = 6;
        _statement.bindString(_argIndex, searchTerm);
        // Only the writing table is watched, so a change there re-runs call() on Room's background
        // executor. The false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"writing"}, false, new Callable<List<Writing>>() {
            @Override
            public List<Writing> call() {
                // false skips copying the cursor into memory, and null passes no cancellation
                // signal, so the query cannot be cancelled midway.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                // The try/finally closes the cursor even if a column lookup below throws.
                try {
                    // Column positions are looked up by name once per run. If the result lacks any
                    // of these fifteen columns, getColumnIndexOrThrow throws and that run produces
                    // no list.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
                    final int _cursorIndexOfOriginalSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_subtitle");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
                    final int _cursorIndexOfMainSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "main_subject");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfLanguageOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "language_of_work");
                    // The list is sized to the row count, so it never grows while filling. A
                    // search with no matches gives an empty list, not null.
                    final List<Writing> _result = new ArrayList<Writing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Writing _item;
                        final byte[] _tmpId;
                        // The id comes out as raw bytes and only becomes a UUID through the
                        // converter.
                        _tmpId = _cursor.getBlob(_cursorIndexOfId);
                        final UUID _tmpId_1;
                        _tmpId_1 = __uuidConverter.toUuid(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpGivenName;
                        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        final String _tmpWikidataEntityId;
                        _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
                        final String _tmpShortDescription;
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        final String _tmpWikipediaLink;
                        _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpOriginalTitle;
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                        final String _tmpOriginalSubtitle;
                        _tmpOriginalSubtitle = _cursor.getString(_cursorIndexOfOriginalSubtitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        // isNull is checked first because getLong returns a primitive. Reading it
                        // straight away would lose the difference between a missing date and a
                        // stored number.
                        final Long _tmpPublicationDate;
                        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                            _tmpPublicationDate = null;
                        } else {
                            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
                        }
                        final Date _tmpPublicationDate_1;
                        _tmpPublicationDate_1 = __dateConverter.toDate(_tmpPublicationDate);
                        final String _tmpMainSubject;
                        _tmpMainSubject = _cursor.getString(_cursorIndexOfMainSubject);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpLanguageOfWork;
                        _tmpLanguageOfWork = _cursor.getString(_cursorIndexOfLanguageOfWork);
                        // Arguments are positional and most are Strings. Swapping two of them
                        // would still compile but would store values in the wrong fields.
                        _item = new Writing(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpOriginalSubtitle,_tmpAuthor,_tmpPublicationDate_1,_tmpMainSubject,_tmpGenre,_tmpLanguageOfWork);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    // Closing here frees this run's cursor. The statement stays bound for the next
                    // run.
                    _cursor.close();
                }
            }

            // Releases the bound query once the callable is collected.
            @Override
            public void finalize() {
                // Until this runs, the statement keeps its bound search term for re-runs. After
                // release, the pool may hand the object to another query.
                _statement.release();
            }
        });
    }

    /**
     * Lists every writing sorted by name under SQLite's default BINARY collation. Uppercase names
     * therefore sort before lowercase ones ("Zorba" before "anna"), and rows with a NULL name come
     * first.
     */
    @Override
    public LiveData<List<Writing>> getAllWritings() {
        final String _sql = "SELECT * FROM writing ORDER BY name";
        // There are no placeholders, so the statement has zero argument slots and nothing is
        // bound. Each run reads the whole table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // As in searchWritings, only the writing table is watched, so any insert, update or delete
        // there re-reads the full table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"writing"}, false, new Callable<List<Writing>>() {
            @Override
            public List<Writing> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
                    final int _cursorIndexOfOriginalSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_subtitle");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
                    final int _cursorIndexOfMainSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "main_subject");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfLanguageOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "language_of_work");
                    // For an empty table the loop body never runs, and observers receive an empty
                    // list.
                    final List<Writing> _result = new ArrayList<Writing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Writing _item;
                        final byte[] _tmpId;
                        _tmpId = _cursor.getBlob(_cursorIndexOfId);
                        final UUID _tmpId_1;
                        _tmpId_1 = __uuidConverter.toUuid(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpGivenName;
                        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        final String _tmpWikidataEntityId;
                        _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
                        final String _tmpShortDescription;
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        final String _tmpWikipediaLink;
                        _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpOriginalTitle;
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                        final String _tmpOriginalSubtitle;
                        _tmpOriginalSubtitle = _cursor.getString(_cursorIndexOfOriginalSubtitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final Long _tmpPublicationDate;
                        // Same NULL check as in searchWritings, so a row without a publication_date
                        // yields a null Date.
                        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                            _tmpPublicationDate = null;
                        } else {
                            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
                        }
                        final Date _tmpPublicationDate_1;
                        _tmpPublicationDate_1 = __dateConverter.toDate(_tmpPublicationDate);
                        final String _tmpMainSubject;
                        _tmpMainSubject = _cursor.getString(_cursorIndexOfMainSubject);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpLanguageOfWork;
                        _tmpLanguageOfWork = _cursor.getString(_cursorIndexOfLanguageOfWork);
                        _item = new Writing(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpOriginalSubtitle,_tmpAuthor,_tmpPublicationDate_1,_tmpMainSubject,_tmpGenre,_tmpLanguageOfWork);
                        // Rows are added in cursor order, so the ORDER BY name sorting reaches
                        // observers unchanged.
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement has no bound arguments, but it still returns to the pool only when
                // this callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns the single writing whose id equals writingId, or null when no row matches.
     */
    @Override
    public LiveData<Writing> getWritingById(UUID writingId) {
        // LIMIT 1 caps the result at one row, so a single Writing comes back even if several rows
        // share the id.
        final String _sql = "SELECT * FROM writing WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The UUID is compared as bytes, so the converter must produce exactly the byte layout
        // stored in the id column. When it yields null, NULL is bound; id = NULL is never true, so
        // no row matches and the LiveData emits null.
        final byte[] _tmp = __uuidConverter.toBytes(writingId);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // The Callable yields a single Writing rather than a list. If that row is later deleted,
        // the re-run triggered by the change emits null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"writing"}, false, new Callable<Writing>() {
            @Override
            public Writing call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
                    final int _cursorIndexOfOriginalSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_subtitle");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
                    final int _cursorIndexOfMainSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "main_subject");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfLanguageOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "language_of_work");
                    final Writing _result;
                    // moveToFirst reads only the first row, which LIMIT 1 makes the only one. It
                    // returns false when nothing matched.
                    if (_cursor.moveToFirst()) {
                        final byte[] _tmpId;
                        _tmpId = _cursor.getBlob(_cursorIndexOfId);
                        final UUID _tmpId_1;
                        _tmpId_1 = __uuidConverter.toUuid(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpGivenName;
                        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        final String _tmpWikidataEntityId;
                        _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
                        final String _tmpShortDescription;
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        final String _tmpWikipediaLink;
                        _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpOriginalTitle;
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                        final String _tmpOriginalSubtitle;
                        _tmpOriginalSubtitle = _cursor.getString(_cursorIndexOfOriginalSubtitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final Long _tmpPublicationDate;
                        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                            _tmpPublicationDate = null;
                        } else {
                            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
                        }
                        final Date _tmpPublicationDate_1;
                        _tmpPublicationDate_1 = __dateConverter.toDate(_tmpPublicationDate);
                        final String _tmpMainSubject;
                        _tmpMainSubject = _cursor.getString(_cursorIndexOfMainSubject);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpLanguageOfWork;
                        _tmpLanguageOfWork = _cursor.getString(_cursorIndexOfLanguageOfWork);
                        _result = new Writing(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpOriginalSubtitle,_tmpAuthor,_tmpPublicationDate_1,_tmpMainSubject,_tmpGenre,_tmpLanguageOfWork);
                    } else {
                        // A missing row yields null instead of throwing, so observers must handle
                        // a null Writing.
                        _result = null;
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only on collection, because the bound id must survive every re-run
                // triggered by changes to writing.
                _statement.release();
            }
        });
    }

    /**
     * writingId is compared with writing.id. The result is the person
     * whose name occurs anywhere inside that writing's author text, or null if none does.
     */
    @Override
    public LiveData<Person> getAuthorByWritingId(UUID writingId) {
        // The join links a person to a writing by text, not by a key: any person whose name occurs
        // inside the writing's author matches. For example, the name "Ann" matches author text
        // "Joanna", since LIKE also ignores ASCII case. A NULL p.name makes the pattern NULL, so
        // that person never matches. With LIMIT 1 and no ORDER BY, the query does not fix which
        // person comes back when several names match.
        final String _sql = "\n"
                + "        SELECT p.id, p.given_name, p.wikidata_entity_id, p.name, p.short_description, p.wikipedia_link, p.name_in_native_language, \n"
                + "               p.country, p.image_url, p.date_of_birth, p.place_of_birth, p.date_of_death, \n"
                + "               p.place_of_death, p.occupation, p.list_of_works, p.notable_work, p.description\n"
                + "        FROM person p \n"
                + "        INNER JOIN writing w ON w.author LIKE '%' || p.name || '%' \n"
                + "        WHERE w.id = ? LIMIT 1\n"
                + "        ";

        // One argument slot, for the writing id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding works as in getWritingById. A null from the converter binds NULL, w.id = NULL
        // matches nothing, and the result is null.
        final byte[] _tmp = __uuidConverter.toBytes(writingId);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // Both tables are watched because the result depends on person names and writing authors.
        // A change to either re-runs the join.
        return __db.getInvalidationTracker().createLiveData(new String[]{"person", "writing"}, false, new Callable<Person>() {
            @Override
            public Person call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    // Only person columns are selected, so id, name and description resolve to the
                    // person's values, not to the writing's columns of the same names. Lookup is
                    // by name, so the order of the SELECT list does not matter here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfNameInNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_native_language");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                    final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
                    final int _cursorIndexOfDateOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_death");
                    final int _cursorIndexOfPlaceOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_death");
                    final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
                    final int _cursorIndexOfListOfWorks = CursorUtil.getColumnIndexOrThrow(_cursor, "list_of_works");
                    final int _cursorIndexOfNotableWork = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_work");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final Person _result;
                    // Only the first joined row is mapped.
                    if (_cursor.moveToFirst()) {
                        final byte[] _tmpId;
                        _tmpId = _cursor.getBlob(_cursorIndexOfId);
                        final UUID _tmpId_1;
                        _tmpId_1 = __uuidConverter.toUuid(_tmpId);
                        final String _tmpGivenName;
                        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        final String _tmpWikidataEntityId;
                        _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpShortDescription;
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        final String _tmpWikipediaLink;
                        _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
                        final String _tmpNameInNativeLanguage;
                        _tmpNameInNativeLanguage = _cursor.getString(_cursorIndexOfNameInNativeLanguage);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final Long _tmpDateOfBirth;
                        // Both dates get the same isNull check, so a missing birth or death date
                        // reaches the converter as null instead of as a number.
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        }
                        final Date _tmpDateOfBirth_1;
                        _tmpDateOfBirth_1 = __dateConverter.toDate(_tmpDateOfBirth);
                        final String _tmpPlaceOfBirth;
                        _tmpPlaceOfBirth = _cursor.getString(_cursorIndexOfPlaceOfBirth);
                        final Long _tmpDateOfDeath;
                        if (_cursor.isNull(_cursorIndexOfDateOfDeath)) {
                            _tmpDateOfDeath = null;
                        } else {
                            _tmpDateOfDeath = _cursor.getLong(_cursorIndexOfDateOfDeath);
                        }
                        final Date _tmpDateOfDeath_1;
                        _tmpDateOfDeath_1 = __dateConverter.toDate(_tmpDateOfDeath);
                        final String _tmpPlaceOfDeath;
                        _tmpPlaceOfDeath = _cursor.getString(_cursorIndexOfPlaceOfDeath);
                        final String _tmpOccupation;
                        _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
                        final String _tmpListOfWorks;
                        _tmpListOfWorks = _cursor.getString(_cursorIndexOfListOfWorks);
                        final String _tmpNotableWork;
                        _tmpNotableWork = _cursor.getString(_cursorIndexOfNotableWork);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        // Person's constructor order differs from the SELECT list: name comes
                        // before given_name, and description follows image_url. This call must
                        // follow the constructor's order, not the query's.
                        _result = new Person(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpNameInNativeLanguage,_tmpCountry,_tmpDateOfBirth_1,_tmpPlaceOfBirth,_tmpDateOfDeath_1,_tmpPlaceOfDeath,_tmpOccupation,_tmpListOfWorks,_tmpNotableWork);
                    } else {
                        // Both cases end here as null: no writing with that id, or no person name
                        // found inside its author text.
                        _result = null;
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {   
                // Frees the statement, with its bound writing id, only once the callable is
                // collected.
                _statement.release();
            }
        });
    }
}
