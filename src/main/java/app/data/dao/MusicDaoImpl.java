/*
 * Reads rows of the music table into Music objects and exposes each query as LiveData that the
 * database's invalidation tracker re-runs whenever the music table changes. Every public method
 * acquires a RoomSQLiteQuery, binds its arguments once, and passes a Callable to the tracker. The
 * Callable runs the statement, maps each cursor row to a Music by column name, and closes the
 * cursor. The two converter fields turn the id blob into a UUID and the nullable publication_date
 * integer into a Date. A statement is released only from its Callable's finalize, so it lives as
 * long as the LiveData holding that Callable.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.Music;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDaoImpl implements MusicDao {
  // Database that runs every statement through DBUtil.query and supplies the invalidation tracker
  // behind all four LiveData results; it is set once in the constructor and shared by every
  // Callable.
  public final RoomDatabase __db;

  // Maps between the UUID in Music and the byte array stored in the id column: toBytes prepares
  // the argument of getMusicById, and toUuid rebuilds the id of every row read.
  public final UuidConverter __uuidConverter = new UuidConverter();

  // Turns the publication_date value, read as a Long or null, into a Date; only that read
  // direction is used in these queries.
  public final DateConverter __dateConverter = new DateConverter();

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Substring search over eight text-bearing columns, returned as a live list that refreshes when
  // music rows change; rows come back in whatever order SQLite yields, since the query has no
  // ORDER BY.
  @Override
  public LiveData<List<Music>> searchMusics(final String query) {
    // Each '%' || ? || '%' wraps the argument in wildcards, so for query "rock" every pattern is
    // "%rock%" and a row matches if any of the eight columns contains "rock". SQLite's LIKE
    // ignores case for ASCII letters by default, and a % or _ inside query acts as a wildcard
    // because nothing escapes it. publication_date is read back as a Long, so LIKE there compares
    // against the digits of the stored number, not a formatted date. The argument count 8 must
    // equal the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
        + "        SELECT * FROM music\n"
        + "        WHERE name LIKE '%' || ? || '%'\n"
        + "        OR original_title LIKE '%' || ? || '%'\n"
        + "        OR country_of_origin LIKE '%' || ? || '%'\n"
        + "        OR composer LIKE '%' || ? || '%'\n"
        + "        OR genre LIKE '%' || ? || '%'\n"
        + "        OR lyrics LIKE '%' || ? || '%'\n"
        + "        OR publication_date LIKE '%' || ? || '%'\n"
        + "        OR lyrics_by LIKE '%' || ? || '%'\n"
        + "        ", 8);
    // Placeholders are numbered from 1, and the same string is bound to all eight, one per OR
    // clause, so adding or removing a searched column means changing the SQL, the count passed to
    // acquire and these bindings together.
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    _argIndex = 4;
    _statement.bindString(_argIndex, query);
    _argIndex = 5;
    _statement.bindString(_argIndex, query);
    _argIndex = 6;
    _statement.bindString(_argIndex, query);
    _argIndex = 7;
    _statement.bindString(_argIndex, query);
    _argIndex = 8;
    _statement.bindString(_argIndex, query);
    // The tracker watches the "music" table; the false flag means the Callable is not wrapped in a
    // transaction. The same bound statement is reused each time the Callable runs, which is why it
    // is bound here once rather than inside call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"music"}, false, new Callable<List<Music>>() {
      @Override
      public List<Music> call() throws Exception {
        // The cursor is returned without being copied into memory and with no cancellation signal,
        // so it must be closed by this method.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per run, before the loop, so their order in SELECT *
          // does not matter; a missing or renamed column makes getColumnIndexOrThrow throw instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
          final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_origin");
          final int _cursorIndexOfComposer = CursorUtil.getColumnIndexOrThrow(_cursor, "composer");
          final int _cursorIndexOfLyricsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_by");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfYoutubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_id");
          final int _cursorIndexOfLyricsTranslateId = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_translate_id");
          final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
          // Presized to the row count; with no matches the loop never runs and an empty list, not
          // null, is delivered.
          final List<Music> _result = new ArrayList<Music>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Music _item;
            final byte[] _tmpId;
            // The id column is stored as a blob and only becomes a UUID through the converter.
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
            final String _tmpCountryOfOrigin;
            _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            final String _tmpComposer;
            _tmpComposer = _cursor.getString(_cursorIndexOfComposer);
            final String _tmpLyricsBy;
            _tmpLyricsBy = _cursor.getString(_cursorIndexOfLyricsBy);
            final Date _tmpPublicationDate;
            final Long _tmp;
            // Cursor.getLong does not return null for a NULL column, so without this check an
            // absent date would be handed to the converter as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _tmpPublicationDate = __dateConverter.toDate(_tmp);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpYoutubeVideoId;
            _tmpYoutubeVideoId = _cursor.getString(_cursorIndexOfYoutubeVideoId);
            final String _tmpLyricsTranslateId;
            _tmpLyricsTranslateId = _cursor.getString(_cursorIndexOfLyricsTranslateId);
            final String _tmpLyrics;
            _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
            // Arguments are positional and must follow the Music constructor's parameter order
            // exactly; swapping two String columns here would compile and silently put values in
            // the wrong fields.
            _item = new Music(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpCountryOfOrigin,_tmpComposer,_tmpLyricsBy,_tmpPublicationDate,_tmpGenre,_tmpLanguage,_tmpAudioUrl,_tmpYoutubeVideoId,_tmpLyricsTranslateId,_tmpLyrics);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The Callable may run many times over the LiveData's life, so the statement cannot be
      // released after one call; it goes back to RoomSQLiteQuery's pool only when this Callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Every music row as a live list ordered by name; a change to the music table triggers a fresh
  // run of the whole query.
  @Override
  public LiveData<List<Music>> getAllMusics() {
    // ORDER BY uses SQLite's default BINARY collation, which compares bytes, so "Zebra" sorts
    // before "apple" because uppercase letters have lower codes.
    final String _sql = "SELECT * FROM music ORDER BY name";
    // No placeholders, so the statement is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"music"}, false, new Callable<List<Music>>() {
      @Override
      public List<Music> call() throws Exception {
        // Each refresh re-reads the full table, so the cost grows with the number of rows.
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
          final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_origin");
          final int _cursorIndexOfComposer = CursorUtil.getColumnIndexOrThrow(_cursor, "composer");
          final int _cursorIndexOfLyricsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_by");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfYoutubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_id");
          final int _cursorIndexOfLyricsTranslateId = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_translate_id");
          final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
          // An empty table yields an empty list rather than null.
          final List<Music> _result = new ArrayList<Music>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Music _item;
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
            final String _tmpCountryOfOrigin;
            _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            final String _tmpComposer;
            _tmpComposer = _cursor.getString(_cursorIndexOfComposer);
            final String _tmpLyricsBy;
            _tmpLyricsBy = _cursor.getString(_cursorIndexOfLyricsBy);
            final Date _tmpPublicationDate;
            final Long _tmp;
            // Same null guard as in searchMusics: keeps a NULL publication_date as a null Date.
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _tmpPublicationDate = __dateConverter.toDate(_tmp);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpYoutubeVideoId;
            _tmpYoutubeVideoId = _cursor.getString(_cursorIndexOfYoutubeVideoId);
            final String _tmpLyricsTranslateId;
            _tmpLyricsTranslateId = _cursor.getString(_cursorIndexOfLyricsTranslateId);
            final String _tmpLyrics;
            _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
            // Mirrors the mapping in searchMusics; a new column must be read and passed in the
            // same position in all four methods.
            _item = new Music(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpCountryOfOrigin,_tmpComposer,_tmpLyricsBy,_tmpPublicationDate,_tmpGenre,_tmpLanguage,_tmpAudioUrl,_tmpYoutubeVideoId,_tmpLyricsTranslateId,_tmpLyrics);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally so an exception during mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the statement to the pool once the LiveData and its Callable are no longer
      // referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by id and emits it, or null when no row has that id; the value refreshes
  // whenever the music table changes, not only when this row changes.
  @Override
  public LiveData<Music> getMusicById(final UUID id) {
    // LIMIT 1 stops after the first match, so at most one row is mapped.
    final String _sql = "SELECT * FROM music WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted to the same blob form used for the id column, so the comparison is
    // byte for byte.
    final byte[] _tmp = __uuidConverter.toBytes(id);
    // If the converter yields null, NULL is bound; in SQL "id = NULL" is never true, so the query
    // finds no row and the LiveData value becomes null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, _tmp);
    }
    // Callable<Music> rather than a list: the LiveData carries a single Music or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"music"}, false, new Callable<Music>() {
      @Override
      public Music call() throws Exception {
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
          final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_origin");
          final int _cursorIndexOfComposer = CursorUtil.getColumnIndexOrThrow(_cursor, "composer");
          final int _cursorIndexOfLyricsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_by");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfYoutubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_id");
          final int _cursorIndexOfLyricsTranslateId = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_translate_id");
          final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
          final Music _result;
          // moveToFirst returns false on an empty result, which is the only path that sets the
          // result to null.
          if(_cursor.moveToFirst()) {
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
            final String _tmpCountryOfOrigin;
            _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            final String _tmpComposer;
            _tmpComposer = _cursor.getString(_cursorIndexOfComposer);
            final String _tmpLyricsBy;
            _tmpLyricsBy = _cursor.getString(_cursorIndexOfLyricsBy);
            final Date _tmpPublicationDate;
            // Named _tmp_1 because _tmp already holds the id bytes bound above in this method.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _tmpPublicationDate = __dateConverter.toDate(_tmp_1);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpYoutubeVideoId;
            _tmpYoutubeVideoId = _cursor.getString(_cursorIndexOfYoutubeVideoId);
            final String _tmpLyricsTranslateId;
            _tmpLyricsTranslateId = _cursor.getString(_cursorIndexOfLyricsTranslateId);
            final String _tmpLyrics;
            _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
            _result = new Music(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpCountryOfOrigin,_tmpComposer,_tmpLyricsBy,_tmpPublicationDate,_tmpGenre,_tmpLanguage,_tmpAudioUrl,_tmpYoutubeVideoId,_tmpLyricsTranslateId,_tmpLyrics);
          } else {
            // An absent row becomes null rather than an exception, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released here and not after binding, because the bound id must stay in the statement for
        // every re-run.
        _statement.release();
      }
    });
  }

  // Returns the first row whose name matches the given LIKE pattern, or null when none does, as
  // LiveData that refreshes on any change to the music table.
  @Override
  public LiveData<Music> findByName(final String name) {
    // No wildcards are added here, unlike searchMusics: name "Yesterday" matches only a name equal
    // to it ignoring ASCII case, while a caller passing "Yes%" gets a prefix match. With no ORDER
    // BY, which of several matching rows comes first is not fixed by the query.
    final String _sql = "SELECT * FROM music WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as given, so any % or _ it contains acts as a LIKE wildcard.
    _statement.bindString(_argIndex, name);
    return __db.getInvalidationTracker().createLiveData(new String[]{"music"}, false, new Callable<Music>() {
      @Override
      public Music call() throws Exception {
        // Runs on each refresh with the pattern bound once above.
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
          final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_origin");
          final int _cursorIndexOfComposer = CursorUtil.getColumnIndexOrThrow(_cursor, "composer");
          final int _cursorIndexOfLyricsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_by");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_date");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfYoutubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_id");
          final int _cursorIndexOfLyricsTranslateId = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_translate_id");
          final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
          final Music _result;
          // Only the first row is mapped even when more rows would match the pattern, because
          // LIMIT 1 returns at most one.
          if(_cursor.moveToFirst()) {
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
            final String _tmpCountryOfOrigin;
            _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            final String _tmpComposer;
            _tmpComposer = _cursor.getString(_cursorIndexOfComposer);
            final String _tmpLyricsBy;
            _tmpLyricsBy = _cursor.getString(_cursorIndexOfLyricsBy);
            final Date _tmpPublicationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _tmpPublicationDate = __dateConverter.toDate(_tmp);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpYoutubeVideoId;
            _tmpYoutubeVideoId = _cursor.getString(_cursorIndexOfYoutubeVideoId);
            final String _tmpLyricsTranslateId;
            _tmpLyricsTranslateId = _cursor.getString(_cursorIndexOfLyricsTranslateId);
            final String _tmpLyrics;
            _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
            _result = new Music(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpOriginalTitle,_tmpCountryOfOrigin,_tmpComposer,_tmpLyricsBy,_tmpPublicationDate,_tmpGenre,_tmpLanguage,_tmpAudioUrl,_tmpYoutubeVideoId,_tmpLyricsTranslateId,_tmpLyrics);
          } else {
            // No match delivers null to observers.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally regardless of whether a row was found.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to RoomSQLiteQuery's pool when this Callable is finalized,
        // matching the other three queries.
        _statement.release();
      }
    });
  }
}
