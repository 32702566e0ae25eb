/*
 * Reads movements, the people they are named after and the links between the two from a Room
 * SQLite database, and exposes each query as LiveData that re-runs when its watched tables change.
 * Each public query acquires a pooled statement and binds its arguments once. It then hands the
 * invalidation tracker a Callable, which opens a cursor, maps rows to catalog objects and closes
 * the cursor. Blob ids go through UuidConverter and nullable long dates through DateConverter. The
 * statement is released when the Callable is finalized. getMovementById runs inside a transaction
 * and fills its eponym list through loadEponyms, which batches movement ids into IN queries and
 * appends rows to lists shared with the caller's map.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.Movement;
import app.catalog.MovementEponym;
import app.catalog.MovementWithEponyms;
import app.catalog.Person;
import app.data.converter.DateConverter;
import app.data.converter.UuidConverter;

import androidx.room.util.CursorUtil;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Each query method returns LiveData at once; the SQL itself runs later, whenever the LiveData is
 * active and one of its listed tables has been invalidated.
 */
public final class MovementDaoImpl implements MovementDao {
    /**
     * Every cursor and transaction goes through this database, and it also supplies the
     * invalidation tracker that builds each LiveData.
     */
    public final RoomDatabase __db;

    /**
     * One converter is reused by all queries: it turns UUID arguments into blobs for binding and
     * turns blob id columns back into UUIDs.
     */
    public final UuidConverter __uuidConverter = new UuidConverter();

    /**
     * Used only for the person date_of_birth and date_of_death columns, which are read as nullable
     * longs before conversion.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public MovementDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<Movement>> searchMovements(String query) {
        // The || operator builds the pattern '%query%' inside SQL, so the argument is bound as
        // plain text and matches anywhere in name; an empty query gives '%%', which matches every
        // row whose name is not NULL. A % or _ in the query keeps its LIKE wildcard meaning, and
        // SQLite LIKE ignores ASCII letter case by default.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movement WHERE name LIKE '%' || ? || '%'", 1);        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        // Only the movement table is watched, so the list is re-queried after any change to that
        // table and to no other.
        return __db.getInvalidationTracker().createLiveData(new String[]{"movement"}, false, new Callable<List<Movement>>() {
            @Override
            public List<Movement> call() throws Exception {
                // The statement was bound once outside the Callable, so every re-run reuses the
                // same query text and argument; finally closes the cursor even if a column lookup
                // throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop;
                    // getColumnIndexOrThrow fails at once if SELECT * stops returning one of these
                    // columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFounder = CursorUtil.getColumnIndexOrThrow(_cursor, "founder");
                    final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_image_url");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    // The row count only sizes the list up front; a query with no matches gives an
                    // empty list, never null.
                    final List<Movement> _result = new ArrayList<Movement>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UUID _tmpId;
                        final byte[] _tmp;
                        // Ids are stored as blobs and converted back to UUID through the shared
                        // converter.
                        _tmp = _cursor.getBlob(_cursorIndexOfId);
                        _tmpId = __uuidConverter.toUuid(_tmp);
                        final String _tmpName;
                        // getString yields null for a NULL column, so nullable text fields pass
                        // straight into Movement.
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
                        final String _tmpFounder;
                        _tmpFounder = _cursor.getString(_cursorIndexOfFounder);
                        final String _tmpFlagImageUrl;
                        _tmpFlagImageUrl = _cursor.getString(_cursorIndexOfFlagImageUrl);
                        final String _tmpNamedAfter;
                        _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                        // Argument order must match the Movement constructor, which here follows
                        // the order the columns are read above.
                        _result.add(new Movement(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpFounder,_tmpFlagImageUrl,_tmpNamedAfter));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs when the Callable is garbage collected, once nothing holds the LiveData;
                // the pooled statement can only go back to the pool then, because every re-run
                // reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Movement>> getAllMovements() {
        // Ascending order is the SQLite default, and rows with a NULL name sort before all others.
        final String _sql = "SELECT * FROM movement ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Row mapping is the same as in searchMovements, with no arguments bound; any insert,
        // update or delete on movement refreshes and re-sorts the list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"movement"}, false, new Callable<List<Movement>>() {
            @Override
            public List<Movement> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFounder = CursorUtil.getColumnIndexOrThrow(_cursor, "founder");
                    final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_image_url");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final List<Movement> _result = new ArrayList<Movement>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UUID _tmpId;
                        final byte[] _tmp;
                        _tmp = _cursor.getBlob(_cursorIndexOfId);
                        _tmpId = __uuidConverter.toUuid(_tmp);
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
                        final String _tmpFounder;
                        _tmpFounder = _cursor.getString(_cursorIndexOfFounder);
                        final String _tmpFlagImageUrl;
                        _tmpFlagImageUrl = _cursor.getString(_cursorIndexOfFlagImageUrl);
                        final String _tmpNamedAfter;
                        _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                        _result.add(new Movement(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpFounder,_tmpFlagImageUrl,_tmpNamedAfter));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Person>> getEponymsByMovementId(UUID movementId) {
        // Columns carry the p. prefix instead of SELECT * because the joined movement_eponym table
        // also has an id column, and a duplicate name would make the lookup by name below
        // ambiguous. With no DISTINCT, a person linked twice to the same movement appears twice in
        // the list.
        final String _sql = "\n"
                + "        SELECT p.id, p.given_name, p.wikidata_entity_id, p.name, p.short_description, p.wikipedia_link, p.name_in_native_language, \n"
                + "               p.country, p.image_url, p.date_of_birth, p.place_of_birth, p.date_of_death, \n"
                + "               p.place_of_death, p.occupation, p.list_of_works, p.notable_work, p.description\n"
                + "        FROM person p \n"
                + "        INNER JOIN movement_eponym m ON p.id = m.person_id\n"
                + "        WHERE m.movement_id = ?\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);        int _argIndex = 1;

        final byte[] _tmp;
        // A null converter result is bound as SQL NULL; m.movement_id = NULL is never true, so the
        // LiveData then emits an empty list.
        _tmp = __uuidConverter.toBytes(movementId);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // Both joined tables are watched, so editing a person or adding or removing a link re-runs
        // the query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"person","movement_eponym"}, false, new Callable<List<Person>>() {
            @Override
            public List<Person> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UUID _tmpId;
                        final byte[] _tmp_1;
                        _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                        _tmpId = __uuidConverter.toUuid(_tmp_1);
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
                        final Date _tmpDateOfBirth;
                        final Long _tmp_2;
                        // isNull is checked first because getLong on a NULL column would give a
                        // number rather than null, turning a missing date into a real timestamp; a
                        // null Long is handed to the converter instead.
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        }
                        _tmpDateOfBirth = __dateConverter.toDate(_tmp_2);
                        final String _tmpPlaceOfBirth;
                        _tmpPlaceOfBirth = _cursor.getString(_cursorIndexOfPlaceOfBirth);
                        final Date _tmpDateOfDeath;
                        final Long _tmp_3;
                        // Same NULL handling as the birth date, so an unknown death date stays
                        // distinct from any stored number.
                        if (_cursor.isNull(_cursorIndexOfDateOfDeath)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfDateOfDeath);
                        }
                        _tmpDateOfDeath = __dateConverter.toDate(_tmp_3);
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
                        final Person _item;
                        // The Person constructor takes name second and description eighth, which
                        // differs from the column read order above, so any change here must follow
                        // the constructor's parameter order.
                        _item = new Person(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpNameInNativeLanguage,_tmpCountry,_tmpDateOfBirth,_tmpPlaceOfBirth,_tmpDateOfDeath,_tmpPlaceOfDeath,_tmpOccupation,_tmpListOfWorks,_tmpNotableWork);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<MovementWithEponyms> getMovementById(UUID movementId) {
        // LIMIT 1 means the cursor holds zero or one row, so the relation map built below gets at
        // most one key.
        final String _sql = "SELECT * FROM movement WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);        int _argIndex = 1;
        final byte[] _tmp;
        // As in getEponymsByMovementId, a null converter result binds NULL, no row matches, and
        // the LiveData emits null.
        _tmp = __uuidConverter.toBytes(movementId);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // Watching movement_eponym as well as movement makes the result refresh when links are
        // added or removed, not only when the movement row itself changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"movement_eponym","movement"}, true, new Callable<MovementWithEponyms>() {
            @Override
            public MovementWithEponyms call() throws Exception {
                // The movement row and its movement_eponym rows are read inside one transaction,
                // so both queries see the same data and a write between them cannot pair a
                // movement with a stale link list.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                        final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                        final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfFounder = CursorUtil.getColumnIndexOrThrow(_cursor, "founder");
                        final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_image_url");
                        final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                        // Keys are ByteBuffer rather than byte[] because ByteBuffer equality and
                        // hashing compare content, while two byte[] blobs with equal bytes would
                        // be distinct keys; each movement id gets an empty list for loadEponyms to
                        // fill.
                        final ArrayMap<ByteBuffer, ArrayList<MovementEponym>> _collectionMovementEponym = new ArrayMap<ByteBuffer, ArrayList<MovementEponym>>();
                        while (_cursor.moveToNext()) {
                            final ByteBuffer _tmpKey;
                            final byte[] _tmp_1;
                            _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                            _tmpKey = ByteBuffer.wrap(_tmp_1);
                            // The get-then-put keeps exactly one list per id, even if the same id
                            // appears on more than one row.
                            ArrayList<MovementEponym> _tmpRelation = _collectionMovementEponym.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<MovementEponym>();
                                _collectionMovementEponym.put(_tmpKey, _tmpRelation);
                            }
                        }
                        // Rewinds the cursor after the key-collecting pass so the second pass
                        // starts from the beginning.
                        _cursor.moveToPosition(-1);
                        // Fills the lists already stored in the map in place; the same list
                        // objects are looked up again below by id.
                        loadEponyms(_collectionMovementEponym);
                        final MovementWithEponyms _result;
                        // When no row matches, the result is null rather than an object with an
                        // empty movement.
                        if (_cursor.moveToFirst()) {
                            final Movement _tmpMovement;
                            // A Movement is built only if at least one column is non-NULL; a row
                            // with every column NULL gives a MovementWithEponyms whose movement is
                            // null.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGivenName) && _cursor.isNull(_cursorIndexOfWikidataEntityId) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfWikipediaLink) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFounder) && _cursor.isNull(_cursorIndexOfFlagImageUrl) && _cursor.isNull(_cursorIndexOfNamedAfter))) {
                                final UUID _tmpId;
                                final byte[] _tmp_2;
                                _tmp_2 = _cursor.getBlob(_cursorIndexOfId);
                                _tmpId = __uuidConverter.toUuid(_tmp_2);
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
                                final String _tmpFounder;
                                _tmpFounder = _cursor.getString(_cursorIndexOfFounder);
                                final String _tmpFlagImageUrl;
                                _tmpFlagImageUrl = _cursor.getString(_cursorIndexOfFlagImageUrl);
                                final String _tmpNamedAfter;
                                _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                                _tmpMovement = new Movement(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpFounder,_tmpFlagImageUrl,_tmpNamedAfter);
                            }  else  {
                                _tmpMovement = null;
                            }
                            final ArrayList<MovementEponym> _tmpEponymsCollection;
                            final ByteBuffer _tmpKey_1;
                            final byte[] _tmp_3;
                            // The id blob is wrapped again so the lookup lands on the entry
                            // created in the first pass, which works because ByteBuffer keys
                            // compare by content.
                            _tmp_3 = _cursor.getBlob(_cursorIndexOfId);
                            _tmpKey_1 = ByteBuffer.wrap(_tmp_3);
                            _tmpEponymsCollection = _collectionMovementEponym.get(_tmpKey_1);
                            final List<MovementEponym> _tmpEponyms;
                            // The empty-list fallback keeps the eponym list non-null even if the
                            // map has no entry for this key.
                            if (_tmpEponymsCollection != null) {
                                _tmpEponyms = _tmpEponymsCollection;
                            } else {
                                _tmpEponyms = new ArrayList<MovementEponym>();
                            }
                            _result = new MovementWithEponyms(_tmpMovement,_tmpEponyms);
                        } else {
                            _result = null;
                        }
                        // Reached only after the whole result is built without throwing. __db.endTransaction()
                        // in the outer finally runs on every path.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Runs on every path; if the transaction was not marked successful it is
                    // rolled back, which for these reads only ends it.
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills each list in _map with the movement_eponym rows whose movement_id equals that list's
     * key; the lists are changed in place and nothing is returned. When called from
     * getMovementById it runs inside that method's transaction.
     */
    public final void loadEponyms(final ArrayMap<ByteBuffer, ArrayList<MovementEponym>> _map) {
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        // An empty map would produce IN () with no placeholders, so the method returns before
        // building any SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch map holds the same list objects as _map, so rows added by the recursive
            // call land in the caller's lists.
            ArrayMap<ByteBuffer, ArrayList<MovementEponym>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<MovementEponym>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Entries are copied by index, and a batch that reaches the bind limit is loaded and
            // replaced with a fresh map. If the limit is 999, a map of 2,100 keys loads as 999,
            // then 999, then 102 in the final partial batch below.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadEponyms(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<MovementEponym>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial batch; zero here means the size was an exact multiple of the
            // limit and every key is already loaded.
            if (_tmpIndex > 0) {
                loadEponyms(_tmpInnerMap);
            }
            // The return keeps an oversized map from ever reaching the single-query path below.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`movement_id`,`person_id` FROM `movement_eponym` WHERE `movement_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one comma-separated ? per key, so three keys give IN (?,?,?); _argCount must
        // equal that count when the statement is acquired.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding follows the key set's iteration order; IN does not care about order, but the
        // number of bound values must match the placeholders.
        for (ByteBuffer _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // array() returns the wrapped blob itself, so the bound bytes equal the stored
                // movement id.
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing; with no movement_id column no row can
            // be matched to a list, so the method ends with the lists unchanged, and finally still
            // closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "movement_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMovementId = CursorUtil.getColumnIndex(_cursor, "movement_id");
            final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "person_id");
            while(_cursor.moveToNext()) {
                final ByteBuffer _tmpKey;
                final byte[] _tmp;
                _tmp = _cursor.getBlob(_itemKeyIndex);
                _tmpKey = ByteBuffer.wrap(_tmp);
                // Rows whose movement id is not a key of this map are skipped.
                final ArrayList<MovementEponym> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final UUID _tmpId;
                    // A missing column yields a null id field instead of an exception; the same
                    // rule holds for the movement and person ids below.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = null;
                    } else {
                        final byte[] _tmp_1;
                        _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                        _tmpId = __uuidConverter.toUuid(_tmp_1);
                    }
                    final UUID _tmpMovementId;
                    if (_cursorIndexOfMovementId == -1) {
                        _tmpMovementId = null;
                    } else {
                        final byte[] _tmp_2;
                        _tmp_2 = _cursor.getBlob(_cursorIndexOfMovementId);
                        _tmpMovementId = __uuidConverter.toUuid(_tmp_2);
                    }
                    final UUID _tmpPersonId;
                    if (_cursorIndexOfPersonId == -1) {
                        _tmpPersonId = null;
                    } else {
                        final byte[] _tmp_3;
                        _tmp_3 = _cursor.getBlob(_cursorIndexOfPersonId);
                        _tmpPersonId = __uuidConverter.toUuid(_tmp_3);
                    }
                    // Order must match the MovementEponym constructor: link id, then movement id,
                    // then person id.
                    final MovementEponym _item_1 = new MovementEponym(_tmpId,_tmpMovementId,_tmpPersonId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Runs on every exit, including the early return when movement_id is absent.
            _cursor.close();
        }
    }
}
