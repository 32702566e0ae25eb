/*
 * Builds and manages a Room-backed SQLite database of seven tables: five entity tables (person,
 * writing, movement, music, country) and two link tables whose foreign keys cascade from them.
 * createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks do three jobs. They create the
 * tables, check an opened database against the expected schema, and on each open store the
 * connection in mDatabase, turn foreign keys on and start the invalidation tracker before user
 * callbacks run. createInvalidationTracker names the same seven tables for change notification,
 * and clearAllTables empties them inside one transaction. The DAO accessors use this instance as
 * their lock and each caches one DAO in a volatile field, creating it on first use.
 */
package eu.zalvario.communism.data;

import android.content.Context;

import app.data.dao.CountryDao;
import app.data.dao.CountryDaoImpl;
import app.data.dao.MovementDao;
import app.data.dao.MovementDaoImpl;
import app.data.dao.MusicDao;
import app.data.dao.MusicDaoImpl;
import app.data.dao.WritingDao;
import app.data.dao.PersonDao;
import app.data.dao.PersonDaoImpl;
import app.data.dao.WritingDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Each DAO implementation below is constructed with this instance, while mDatabase, mCallbacks and
 * the open helper come from the superclass; this class fills in the hooks that define the schema
 * and hand out DAOs.
 */
public final class CommunismRoomDatabase_Impl extends CommunismRoomDatabase {
  /**
   * Cache for personDao(), null until the first call. It is volatile so the unlocked read in the
   * accessor sees a fully built object, and the accessor returns whatever non-null value this
   * holds.
   */
  public volatile PersonDao personDao;

  /**
   * Same role for writingDao(); the three fields below do the same for movementDao(), musicDao()
   * and countryDao().
   */
  public volatile WritingDao writingDao;

  public volatile MovementDao movementDao;

  public volatile MusicDao musicDao;

  public volatile CountryDao countryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
    // RoomOpenHelper drives the Delegate below. The 1 given to the Delegate is the schema version.
    // The two strings after the Delegate are the identity hash and a legacy hash, either of which
    // is accepted when it matches the value stored in room_master_table on opening an existing
    // database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      protected void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = _db;
        // Every statement here uses IF NOT EXISTS, so running createAllTables against a database that already
        // has some of these tables leaves them untouched rather than failing. The name and
        // wikidata_entity_id columns each get their own unique index below, so inserting a second
        // person that repeats either value fails.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `person` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT NOT NULL, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `name_in_native_language` TEXT, `country` TEXT, `date_of_birth` INTEGER, `place_of_birth` TEXT, `date_of_death` INTEGER, `place_of_death` TEXT, `occupation` TEXT, `list_of_works` TEXT, `notable_work` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `person_wikidata_entity_id_uindex` ON `person` (`wikidata_entity_id`)");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `person_name_uindex` ON `person` (`name`)");
        // writing repeats the eight leading columns of person (id through description) with the
        // same nullability, then adds its own; its unique indices on wikidata_entity_id and name
        // mean no two writings may share either value.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `writing` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT NOT NULL, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `original_title` TEXT, `original_subtitle` TEXT, `author` TEXT, `publication_date` INTEGER, `main_subject` TEXT, `genre` TEXT, `language_of_work` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `writing_wikidata_entity_id_uindex` ON `writing` (`wikidata_entity_id`)");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `writing_name_uindex` ON `writing` (`name`)");
        // movement has the same eight leading columns plus three nullable text columns, and the
        // same pair of unique indices.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `movement` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT NOT NULL, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `founder` TEXT, `flag_image_url` TEXT, `named_after` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `movement_wikidata_entity_id_uindex` ON `movement` (`wikidata_entity_id`)");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `movement_name_uindex` ON `movement` (`name`)");
        // music adds eleven nullable columns to the shared eight, nineteen in all, with
        // publication_date as its only INTEGER column.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `music` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT NOT NULL, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `original_title` TEXT, `country_of_origin` TEXT, `composer` TEXT, `lyrics_by` TEXT, `publication_date` INTEGER, `genre` TEXT, `language` TEXT, `audio_url` TEXT, `youtube_video_id` TEXT, `lyrics_translate_id` TEXT, `lyrics` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `music_wikidata_entity_id_uindex` ON `music` (`wikidata_entity_id`)");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `music_name_uindex` ON `music` (`name`)");
        // Both references CASCADE on update and delete. Deleting or re-keying a movement or a
        // person removes or updates its movement_eponym rows, but only on a connection where
        // foreign keys are on (see onOpen).
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `movement_eponym` (`id` BLOB NOT NULL, `movement_id` BLOB NOT NULL, `person_id` BLOB NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`movement_id`) REFERENCES `movement`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`person_id`) REFERENCES `person`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Because id is already the primary key, every (movement_id, id) pair is unique, so
        // neither UNIQUE index stops a movement or a person from having many movement_eponym rows;
        // with the foreign key column first, they serve lookups that filter on movement_id or on
        // person_id.
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `movement_id_to_movement_eponym_id_index` ON `movement_eponym` (`movement_id`, `id`)");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `person_id_to_movement_eponym_id_index` ON `movement_eponym` (`person_id`, `id`)");
        // country gets only the wikidata_entity_id unique index, so unlike the other four entity
        // tables two countries may share a name.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT NOT NULL, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `original_name` TEXT, `date_of_creation` INTEGER, `date_of_dissolution` INTEGER, `basic_form_of_government` TEXT, `capital` TEXT, `motto` TEXT, `anthem` TEXT, `locator_image_map_url` TEXT, `flag_image_url` TEXT, `coat_of_arms_image_url` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `country_wikidata_entity_id_uindex` ON `country` (`wikidata_entity_id`)");
        // Many rows may point at one country, and current_country_code may be NULL; the rows
        // follow their country through CASCADE on update and delete when foreign keys are on.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `current_country_reference` (`id` BLOB NOT NULL, `country_id` BLOB NOT NULL, `current_country_code` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `country`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `country_id_to_current_country_reference_id_index` ON `current_country_reference` (`country_id`, `id`)");
        // room_master_table is created alongside the data tables but appears in none of
        // dropAllTables, onValidateSchema or the invalidation tracker.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 keeps at most one row in room_master_table.
        // Running this again overwrites that row instead of adding a second one. The hash literal
        // is the same one passed as the first string to RoomOpenHelper below, so change both together.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82548cc27f62777d5e88434e8efbc6ce')");
      }

      @Override
      protected void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `person`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `writing`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `movement`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `music`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `movement_eponym`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `country`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `current_country_reference`");
        if (CommunismRoomDatabase_Impl.this.mCallbacks != null) {
          // This loop and the one in onCreate only check that each entry of mCallbacks is non-null, throwing
          // NullPointerException at the first null entry. Nothing on the entries is called. A null
          // mCallbacks skips the loop entirely.
          for (int _i = 0, _size = CommunismRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CommunismRoomDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after the tables are created; it has no work beyond the null check, so callbacks hear
      // only onOpen, below.
      @Override
      protected void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (CommunismRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CommunismRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CommunismRoomDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      protected void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        CommunismRoomDatabase_Impl.this.mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off and the setting is per
        // connection, so it is set on every open; without it none of the CASCADE clauses in
        // createAllTables would act and no reference would be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Hands the open connection to the invalidation tracker so changes to the tables listed in
        // createInvalidationTracker can be observed.
        CommunismRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CommunismRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CommunismRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CommunismRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs doing before migrations; the schema is at version 1.
      @Override
      protected void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Runs after migrations and removes Room's FTS sync triggers, though no table in this schema
      // is an FTS table.
      @Override
      protected void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each stored table with a TableInfo built here, in the order person, writing,
      // movement, music, movement_eponym, country, current_country_reference, and returns at the
      // first mismatch. For example, if the stored person table had no notable_work column, the
      // result is invalid with a message starting with person, and the six later tables are not
      // checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The capacity of 17 equals the number of person columns put below. These entries mirror
        // the person CREATE TABLE in createAllTables: NOT NULL exactly on id, name, given_name and
        // wikidata_entity_id, and id as the only column with 1 in the fourth argument. Keep them
        // and that statement in step.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(17);
        // Arguments are name, declared type, NOT NULL, position in the primary key (1 for the
        // single key column, 0 otherwise) and default value, null throughout because no column
        // declares a DEFAULT.
        _columnsPerson.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        _columnsPerson.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPerson.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, 1));
        _columnsPerson.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", true, 0, null, 1));
        _columnsPerson.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsPerson.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, 1));
        _columnsPerson.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsPerson.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPerson.put("name_in_native_language", new TableInfo.Column("name_in_native_language", "TEXT", false, 0, null, 1));
        _columnsPerson.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsPerson.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, 1));
        _columnsPerson.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, 1));
        _columnsPerson.put("date_of_death", new TableInfo.Column("date_of_death", "INTEGER", false, 0, null, 1));
        _columnsPerson.put("place_of_death", new TableInfo.Column("place_of_death", "TEXT", false, 0, null, 1));
        _columnsPerson.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, 1));
        _columnsPerson.put("list_of_works", new TableInfo.Column("list_of_works", "TEXT", false, 0, null, 1));
        _columnsPerson.put("notable_work", new TableInfo.Column("notable_work", "TEXT", false, 0, null, 1));
        // person references no other table, so an empty set is expected; a foreign key present on
        // the stored table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(2);
        _indicesPerson.add(new TableInfo.Index("person_wikidata_entity_id_uindex", true, Arrays.asList("wikidata_entity_id")));
        _indicesPerson.add(new TableInfo.Index("person_name_uindex", true, Arrays.asList("name")));
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        // Reads the stored table's columns, foreign keys and indices from the open database.
        final TableInfo _existingPerson = TableInfo.read(_db, "person");
        // A difference in any column, foreign key or index makes the two infos unequal.
        if (! _infoPerson.equals(_existingPerson)) {
          // The message gives the table name, the model class in parentheses, then the expected
          // and found TableInfo text on separate lines.
          return new RoomOpenHelper.ValidationResult(false, "person(eu.zalvario.communism.model.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        // writing has 15 columns, matching the capacity, with the same four NOT NULL columns as
        // person and the same pair of unique indices on its own columns.
        final HashMap<String, TableInfo.Column> _columnsWriting = new HashMap<String, TableInfo.Column>(15);
        _columnsWriting.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        _columnsWriting.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWriting.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, 1));
        _columnsWriting.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", true, 0, null, 1));
        _columnsWriting.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsWriting.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, 1));
        _columnsWriting.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsWriting.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWriting.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, 1));
        _columnsWriting.put("original_subtitle", new TableInfo.Column("original_subtitle", "TEXT", false, 0, null, 1));
        _columnsWriting.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsWriting.put("publication_date", new TableInfo.Column("publication_date", "INTEGER", false, 0, null, 1));
        _columnsWriting.put("main_subject", new TableInfo.Column("main_subject", "TEXT", false, 0, null, 1));
        _columnsWriting.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsWriting.put("language_of_work", new TableInfo.Column("language_of_work", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWriting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWriting = new HashSet<TableInfo.Index>(2);
        _indicesWriting.add(new TableInfo.Index("writing_wikidata_entity_id_uindex", true, Arrays.asList("wikidata_entity_id")));
        _indicesWriting.add(new TableInfo.Index("writing_name_uindex", true, Arrays.asList("name")));
        final TableInfo _infoWriting = new TableInfo("writing", _columnsWriting, _foreignKeysWriting, _indicesWriting);
        final TableInfo _existingWriting = TableInfo.read(_db, "writing");
        if (! _infoWriting.equals(_existingWriting)) {
          return new RoomOpenHelper.ValidationResult(false, "writing(eu.zalvario.communism.model.Writing).\n"
                  + " Expected:\n" + _infoWriting + "\n"
                  + " Found:\n" + _existingWriting);
        }
        // movement has 11 columns, checked the same way as person and writing.
        final HashMap<String, TableInfo.Column> _columnsMovement = new HashMap<String, TableInfo.Column>(11);
        _columnsMovement.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        _columnsMovement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMovement.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, 1));
        _columnsMovement.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", true, 0, null, 1));
        _columnsMovement.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsMovement.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, 1));
        _columnsMovement.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsMovement.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsMovement.put("founder", new TableInfo.Column("founder", "TEXT", false, 0, null, 1));
        _columnsMovement.put("flag_image_url", new TableInfo.Column("flag_image_url", "TEXT", false, 0, null, 1));
        _columnsMovement.put("named_after", new TableInfo.Column("named_after", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovement = new HashSet<TableInfo.Index>(2);
        _indicesMovement.add(new TableInfo.Index("movement_wikidata_entity_id_uindex", true, Arrays.asList("wikidata_entity_id")));
        _indicesMovement.add(new TableInfo.Index("movement_name_uindex", true, Arrays.asList("name")));
        final TableInfo _infoMovement = new TableInfo("movement", _columnsMovement, _foreignKeysMovement, _indicesMovement);
        final TableInfo _existingMovement = TableInfo.read(_db, "movement");
        if (! _infoMovement.equals(_existingMovement)) {
          return new RoomOpenHelper.ValidationResult(false, "movement(eu.zalvario.communism.model.Movement).\n"
                  + " Expected:\n" + _infoMovement + "\n"
                  + " Found:\n" + _existingMovement);
        }
        // music has 19 columns, with publication_date expected as INTEGER and every column after
        // the first four nullable.
        final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(19);
        _columnsMusic.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        _columnsMusic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMusic.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, 1));
        _columnsMusic.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", true, 0, null, 1));
        _columnsMusic.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsMusic.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, 1));
        _columnsMusic.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsMusic.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsMusic.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, 1));
        _columnsMusic.put("country_of_origin", new TableInfo.Column("country_of_origin", "TEXT", false, 0, null, 1));
        _columnsMusic.put("composer", new TableInfo.Column("composer", "TEXT", false, 0, null, 1));
        _columnsMusic.put("lyrics_by", new TableInfo.Column("lyrics_by", "TEXT", false, 0, null, 1));
        _columnsMusic.put("publication_date", new TableInfo.Column("publication_date", "INTEGER", false, 0, null, 1));
        _columnsMusic.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsMusic.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsMusic.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, 1));
        _columnsMusic.put("youtube_video_id", new TableInfo.Column("youtube_video_id", "TEXT", false, 0, null, 1));
        _columnsMusic.put("lyrics_translate_id", new TableInfo.Column("lyrics_translate_id", "TEXT", false, 0, null, 1));
        _columnsMusic.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(2);
        _indicesMusic.add(new TableInfo.Index("music_wikidata_entity_id_uindex", true, Arrays.asList("wikidata_entity_id")));
        _indicesMusic.add(new TableInfo.Index("music_name_uindex", true, Arrays.asList("name")));
        final TableInfo _infoMusic = new TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
        final TableInfo _existingMusic = TableInfo.read(_db, "music");
        if (! _infoMusic.equals(_existingMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "music(eu.zalvario.communism.model.Music).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        // There are three columns, all NOT NULL. The two foreign keys and the two composite
        // indices must match the CREATE statement in createAllTables, including CASCADE on both update and
        // delete.
        final HashMap<String, TableInfo.Column> _columnsMovementEponym = new HashMap<String, TableInfo.Column>(3);
        _columnsMovementEponym.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        _columnsMovementEponym.put("movement_id", new TableInfo.Column("movement_id", "BLOB", true, 0, null, 1));
        _columnsMovementEponym.put("person_id", new TableInfo.Column("person_id", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovementEponym = new HashSet<TableInfo.ForeignKey>(2);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns; both actions are CASCADE here, so their order
        // cannot cause a mismatch.
        _foreignKeysMovementEponym.add(new TableInfo.ForeignKey("movement", "CASCADE", "CASCADE", Arrays.asList("movement_id"), Arrays.asList("id")));
        _foreignKeysMovementEponym.add(new TableInfo.ForeignKey("person", "CASCADE", "CASCADE", Arrays.asList("person_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMovementEponym = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, uniqueness and columns in order; an index on (id, movement_id)
        // would not compare equal to this one.
        _indicesMovementEponym.add(new TableInfo.Index("movement_id_to_movement_eponym_id_index", true, Arrays.asList("movement_id", "id")));
        _indicesMovementEponym.add(new TableInfo.Index("person_id_to_movement_eponym_id_index", true, Arrays.asList("person_id", "id")));
        final TableInfo _infoMovementEponym = new TableInfo("movement_eponym", _columnsMovementEponym, _foreignKeysMovementEponym, _indicesMovementEponym);
        final TableInfo _existingMovementEponym = TableInfo.read(_db, "movement_eponym");
        if (! _infoMovementEponym.equals(_existingMovementEponym)) {
          return new RoomOpenHelper.ValidationResult(false, "movement_eponym(eu.zalvario.communism.model.MovementEponym).\n"
                  + " Expected:\n" + _infoMovementEponym + "\n"
                  + " Found:\n" + _existingMovementEponym);
        }
        // The capacity of 18 equals the country column count. Only one index is expected here,
        // matching the single unique index created in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(18);
        _columnsCountry.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountry.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, 1));
        _columnsCountry.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", true, 0, null, 1));
        _columnsCountry.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsCountry.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, 1));
        _columnsCountry.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsCountry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCountry.put("original_name", new TableInfo.Column("original_name", "TEXT", false, 0, null, 1));
        _columnsCountry.put("date_of_creation", new TableInfo.Column("date_of_creation", "INTEGER", false, 0, null, 1));
        _columnsCountry.put("date_of_dissolution", new TableInfo.Column("date_of_dissolution", "INTEGER", false, 0, null, 1));
        _columnsCountry.put("basic_form_of_government", new TableInfo.Column("basic_form_of_government", "TEXT", false, 0, null, 1));
        _columnsCountry.put("capital", new TableInfo.Column("capital", "TEXT", false, 0, null, 1));
        _columnsCountry.put("motto", new TableInfo.Column("motto", "TEXT", false, 0, null, 1));
        _columnsCountry.put("anthem", new TableInfo.Column("anthem", "TEXT", false, 0, null, 1));
        _columnsCountry.put("locator_image_map_url", new TableInfo.Column("locator_image_map_url", "TEXT", false, 0, null, 1));
        _columnsCountry.put("flag_image_url", new TableInfo.Column("flag_image_url", "TEXT", false, 0, null, 1));
        _columnsCountry.put("coat_of_arms_image_url", new TableInfo.Column("coat_of_arms_image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(1);
        _indicesCountry.add(new TableInfo.Index("country_wikidata_entity_id_uindex", true, Arrays.asList("wikidata_entity_id")));
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(eu.zalvario.communism.model.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentCountryReference = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrentCountryReference.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, 1));
        // country_id is NOT NULL and current_country_code is not, matching the CREATE statement.
        _columnsCurrentCountryReference.put("country_id", new TableInfo.Column("country_id", "BLOB", true, 0, null, 1));
        _columnsCurrentCountryReference.put("current_country_code", new TableInfo.Column("current_country_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentCountryReference = new HashSet<TableInfo.ForeignKey>(1);
        // The single foreign key points country_id at country.id with CASCADE for both actions.
        _foreignKeysCurrentCountryReference.add(new TableInfo.ForeignKey("country", "CASCADE", "CASCADE", Arrays.asList("country_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCurrentCountryReference = new HashSet<TableInfo.Index>(1);
        _indicesCurrentCountryReference.add(new TableInfo.Index("country_id_to_current_country_reference_id_index", true, Arrays.asList("country_id", "id")));
        final TableInfo _infoCurrentCountryReference = new TableInfo("current_country_reference", _columnsCurrentCountryReference, _foreignKeysCurrentCountryReference, _indicesCurrentCountryReference);
        final TableInfo _existingCurrentCountryReference = TableInfo.read(_db, "current_country_reference");
        if (! _infoCurrentCountryReference.equals(_existingCurrentCountryReference)) {
          return new RoomOpenHelper.ValidationResult(false, "current_country_reference(eu.zalvario.communism.model.CurrentCountryReference).\n"
                  + " Expected:\n" + _infoCurrentCountryReference + "\n"
                  + " Found:\n" + _existingCurrentCountryReference);
        }
        // Reached only when all seven tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "82548cc27f62777d5e88434e8efbc6ce", "4c70a3b5cc67f70ece76de9553988942");
    // The context and name come straight from the configuration passed in, and the name is
    // forwarded unchanged.
    final Context _context = config.context;
    final String _name = config.name;
    // Checked before the helper configuration is built, so a missing context fails here with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is registered as the callback, so the delegate's methods run when the
    // resulting helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory decides which helper implementation is returned; this method returns
    // it without opening the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports which of the seven data tables changed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views. The seven names match the
    // tables created in createAllTables, and room_master_table is not listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only listed tables are tracked, so writes to a table created in createAllTables but missing
    // from this list would reach no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "person","writing","movement","music","movement_eponym","country","current_country_reference");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, and SQLite resets this setting when the
      // transaction ends, so no delete fails on a reference partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Link tables come before the tables they reference, so the CASCADE clauses find no child
      // rows left when person, movement and country are emptied.
      for (String _table : new String[] {"movement_eponym", "current_country_reference", "person", "writing", "movement", "music", "country"}) {
        // DELETE without WHERE removes all rows but leaves the table, its indices and its schema
        // in place.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Skipped when any DELETE throws; endTransaction then rolls all the deletes back instead of
      // committing them.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Double-checked lazy creation. The unsynchronized read returns an existing instance without
   * locking, and the field is volatile so that read sees a fully constructed object. The second
   * null check under the lock stops two threads from each creating one. This accessor returns a
   * CountryDaoImpl kept in countryDao, and later calls return that same instance.
   */
  @Override
  public CountryDao countryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDaoImpl(this);
        }
        return countryDao;
      }
    }
  }

  /**
   * Same double-checked pattern as countryDao(), caching a MovementDaoImpl in movementDao.
   */
  @Override
  public MovementDao movementDao() {
    if (movementDao != null) {
      return movementDao;
    } else {
      synchronized(this) {
        if(movementDao == null) {
          movementDao = new MovementDaoImpl(this);
        }
        return movementDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching a MusicDaoImpl in musicDao.
   */
  @Override
  public MusicDao musicDao() {
    if (musicDao != null) {
      return musicDao;
    } else {
      synchronized(this) {
        if(musicDao == null) {
          musicDao = new MusicDaoImpl(this);
        }
        return musicDao;
      }
    }
  }

  /**
   * Same pattern; returns the PersonDaoImpl kept in personDao.
   */
  @Override
  public PersonDao personDao() {
    if (personDao != null) {
      return personDao;
    } else {
      synchronized(this) {
        if(personDao == null) {
          personDao = new PersonDaoImpl(this);
        }
        return personDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching a WritingDaoImpl in writingDao.
   */
  @Override
  public WritingDao writingDao() {
    if (writingDao != null) {
      return writingDao;
    } else {
      synchronized(this) {
        if(writingDao == null) {
          writingDao = new WritingDaoImpl(this);
        }
        return writingDao;
      }
    }
  }
}
