/*
 * Builds, once when the class is first initialised, fixed tables of question types over the
 * person, writing, movement, music and country fields. Each entry is a Triple of two DetailField
 * values and a string resource id whose name is built from those two fields in the same order, so
 * a table can hold one pair in both orders as two separate entries. The five tables are built in
 * turn from local aliases, and the last step joins four of them into allQuestions.
 */
package app.detail.fields;

import eu.zalvario.communism.R;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * All data lives in static fields; INSTANCE carries no per-instance state.
 */
public final class QuizQuestions {
    /**
     * Twenty entries: PERSON_NAME is paired in both orders with birth date, birth place, death
     * date, death place, country, occupation and image, and PERSON_IMAGE is also paired one way,
     * image first, with each of those fields other than the name.
     */
    public static final List<Triple<DetailField, DetailField, Integer>> personQuestions;
    /**
     * Twelve entries: the pairs title and author, title and image, title and publication date,
     * author and image, and image and publication date appear in both orders;
     * WRITING_ORIGINAL_TITLE appears only as the second field, after title or image.
     */
    public static final List<Triple<DetailField, DetailField, Integer>> writingQuestions;
    /**
     * Nine entries: MOVEMENT_NAME is paired in both orders with image, flag image and named-after,
     * plus three one-way pairs: image to flag image, and named-after to image and to flag image.
     */
    public static final List<Triple<DetailField, DetailField, Integer>> movementQuestions;
    /**
     * Seventeen entries: MUSIC_TITLE is paired in both orders with each of the seven fields other
     * than audio, and MUSIC_AUDIO appears only as the first field, paired with title, country and
     * lyrics.
     */
    public static final List<Triple<DetailField, DetailField, Integer>> musicQuestions;
    /**
     * Twenty entries: COUNTRY_NAME paired in both orders with each of the ten other country
     * fields.
     */
    public static final List<Triple<DetailField, DetailField, Integer>> countryQuestions;
    /**
     * Fifty-eight entries, 20 + 12 + 9 + 17, in the order person, writing, movement, music; each
     * plus call returns a new list, so the four tables it reads are left as they are.
     */
    public static final List<Triple<DetailField, DetailField, Integer>> allQuestions;
    public static final QuizQuestions INSTANCE;

    static {
        // Each table is assigned exactly once here, and the join into allQuestions has to stay
        // after the four tables it reads, since before their assignment those fields are still
        // null.
        INSTANCE = new QuizQuestions();

        // Local aliases only shorten the rows below; they hold the same DetailField constants.
        DetailField personName = DetailField.PERSON_NAME;
        DetailField personDateOfBirth = DetailField.PERSON_DATE_OF_BIRTH;
        DetailField personPlaceOfBirth = DetailField.PERSON_PLACE_OF_BIRTH;
        DetailField personDateOfDeath = DetailField.PERSON_DATE_OF_DEATH;
        DetailField personPlaceOfDeath = DetailField.PERSON_PLACE_OF_DEATH;
        DetailField personCountry = DetailField.PERSON_COUNTRY;
        DetailField personImage = DetailField.PERSON_IMAGE;
        DetailField personOccupation = DetailField.PERSON_OCCUPATION;
        // listOf keeps the array's order, so rows keep the position they are written in; e.g. the
        // first pairs PERSON_NAME then PERSON_DATE_OF_BIRTH with
        // R.string.quiz_person_name_person_date_of_birth.
        personQuestions = CollectionsKt.listOf(new Triple[]{
                new Triple<DetailField, DetailField, Integer>(personName, personDateOfBirth, R.string.quiz_person_name_person_date_of_birth),
                new Triple<DetailField, DetailField, Integer>(personName, personPlaceOfBirth, R.string.quiz_person_name_person_place_of_birth),
                new Triple<DetailField, DetailField, Integer>(personName, personDateOfDeath, R.string.quiz_person_name_person_date_of_death),
                new Triple<DetailField, DetailField, Integer>(personName, personPlaceOfDeath, R.string.quiz_person_name_person_place_of_death),
                new Triple<DetailField, DetailField, Integer>(personName, personCountry, R.string.quiz_person_name_person_country),
                new Triple<DetailField, DetailField, Integer>(personName, personImage, R.string.quiz_person_name_person_image),
                new Triple<DetailField, DetailField, Integer>(personName, personOccupation, R.string.quiz_person_name_person_occupation),
                new Triple<DetailField, DetailField, Integer>(personImage, personName, R.string.quiz_person_image_person_name),
                new Triple<DetailField, DetailField, Integer>(personImage, personDateOfBirth, R.string.quiz_person_image_person_date_of_birth),
                new Triple<DetailField, DetailField, Integer>(personImage, personPlaceOfBirth, R.string.quiz_person_image_person_place_of_birth),
                new Triple<DetailField, DetailField, Integer>(personImage, personDateOfDeath, R.string.quiz_person_image_person_date_of_death),
                new Triple<DetailField, DetailField, Integer>(personImage, personPlaceOfDeath, R.string.quiz_person_image_person_place_of_death),
                new Triple<DetailField, DetailField, Integer>(personImage, personCountry, R.string.quiz_person_image_person_country),
                new Triple<DetailField, DetailField, Integer>(personImage, personOccupation, R.string.quiz_person_image_person_occupation),
                new Triple<DetailField, DetailField, Integer>(personDateOfBirth, personName, R.string.quiz_person_date_of_birth_person_name),
                new Triple<DetailField, DetailField, Integer>(personPlaceOfBirth, personName, R.string.quiz_person_place_of_birth_person_name),
                new Triple<DetailField, DetailField, Integer>(personDateOfDeath, personName, R.string.quiz_person_date_of_death_person_name),
                new Triple<DetailField, DetailField, Integer>(personPlaceOfDeath, personName, R.string.quiz_person_place_of_death_person_name),
                new Triple<DetailField, DetailField, Integer>(personCountry, personName, R.string.quiz_person_country_person_name),
                new Triple<DetailField, DetailField, Integer>(personOccupation, personName, R.string.quiz_person_occupation_person_name)});

        DetailField writingTitle = DetailField.WRITING_TITLE;
        DetailField writingOriginalTitle = DetailField.WRITING_ORIGINAL_TITLE;
        DetailField writingAuthor = DetailField.WRITING_AUTHOR;
        DetailField writingPublicationDate = DetailField.WRITING_PUBLICATION_DATE;
        DetailField writingImage = DetailField.WRITING_IMAGE;
        // Resource names here follow quiz_, then the first field, then the second, e.g.
        // quiz_writing_author_writing_title for WRITING_AUTHOR then WRITING_TITLE.
        writingQuestions = CollectionsKt.listOf(new Triple[]{
                new Triple<DetailField, DetailField, Integer>(writingTitle, writingOriginalTitle, R.string.quiz_writing_title_writing_original_title),
                new Triple<DetailField, DetailField, Integer>(writingTitle, writingAuthor, R.string.quiz_writing_title_writing_author),
                new Triple<DetailField, DetailField, Integer>(writingTitle, writingPublicationDate, R.string.quiz_writing_title_writing_publication_date),
                new Triple<DetailField, DetailField, Integer>(writingTitle, writingImage, R.string.quiz_writing_title_writing_image),
                new Triple<DetailField, DetailField, Integer>(writingAuthor, writingTitle, R.string.quiz_writing_author_writing_title),
                new Triple<DetailField, DetailField, Integer>(writingAuthor, writingImage, R.string.quiz_writing_author_writing_image),
                new Triple<DetailField, DetailField, Integer>(writingImage, writingTitle, R.string.quiz_writing_image_writing_title),
                new Triple<DetailField, DetailField, Integer>(writingImage, writingOriginalTitle, R.string.quiz_writing_image_writing_original_title),
                new Triple<DetailField, DetailField, Integer>(writingImage, writingAuthor, R.string.quiz_writing_image_writing_author),
                new Triple<DetailField, DetailField, Integer>(writingImage, writingPublicationDate, R.string.quiz_writing_image_writing_publication_date),
                new Triple<DetailField, DetailField, Integer>(writingPublicationDate, writingTitle, R.string.quiz_writing_publication_date_writing_title),
                new Triple<DetailField, DetailField, Integer>(writingPublicationDate, writingImage, R.string.quiz_writing_publication_date_writing_image)});

        DetailField movementName = DetailField.MOVEMENT_NAME;
        DetailField movementImage = DetailField.MOVEMENT_IMAGE;
        DetailField movementFlagImage = DetailField.MOVEMENT_FLAG_IMAGE;
        DetailField movementNamedAfter = DetailField.MOVEMENT_NAMED_AFTER;
        // Rows list the name pairs first, then the one-way pairs, each starting from image or
        // named-after.
        movementQuestions = CollectionsKt.listOf(new Triple[]{
                new Triple<DetailField, DetailField, Integer>(movementName, movementImage, R.string.quiz_movement_name_movement_image),
                new Triple<DetailField, DetailField, Integer>(movementName, movementFlagImage, R.string.quiz_movement_name_movement_flag_image),
                new Triple<DetailField, DetailField, Integer>(movementName, movementNamedAfter, R.string.quiz_movement_name_movement_named_after),
                new Triple<DetailField, DetailField, Integer>(movementImage, movementName, R.string.quiz_movement_image_movement_name),
                new Triple<DetailField, DetailField, Integer>(movementImage, movementFlagImage, R.string.quiz_movement_image_movement_flag_image),
                new Triple<DetailField, DetailField, Integer>(movementFlagImage, movementName, R.string.quiz_movement_flag_image_movement_name),
                new Triple<DetailField, DetailField, Integer>(movementNamedAfter, movementName, R.string.quiz_movement_named_after_movement_name),
                new Triple<DetailField, DetailField, Integer>(movementNamedAfter, movementImage, R.string.quiz_movement_named_after_movement_image),
                new Triple<DetailField, DetailField, Integer>(movementNamedAfter, movementFlagImage, R.string.quiz_movement_named_after_movement_flag_image)});

        DetailField musicTitle = DetailField.MUSIC_TITLE;
        DetailField musicOriginalTitle = DetailField.MUSIC_ORIGINAL_TITLE;
        DetailField musicImage = DetailField.MUSIC_IMAGE;
        DetailField musicCountry = DetailField.MUSIC_COUNTRY;
        DetailField musicLanguage = DetailField.MUSIC_LANGUAGE;
        DetailField musicComposer = DetailField.MUSIC_COMPOSER;
        DetailField musicLyricsBy = DetailField.MUSIC_LYRICS_BY;
        DetailField musicLyrics = DetailField.MUSIC_LYRICS;
        DetailField musicAudio = DetailField.MUSIC_AUDIO;
        // Resource ids in this table start with music_ rather than quiz_, e.g.
        // R.string.music_audio_music_lyrics for MUSIC_AUDIO then MUSIC_LYRICS.
        musicQuestions = CollectionsKt.listOf(new Triple[]{
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicOriginalTitle, R.string.music_title_music_original_title),
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicImage, R.string.music_title_music_image),
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicCountry, R.string.music_title_music_country),
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicLanguage, R.string.music_title_music_language),
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicComposer, R.string.music_title_music_composer),
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicLyricsBy, R.string.music_title_music_lyrics_by),
                new Triple<DetailField, DetailField, Integer>(musicTitle, musicLyrics, R.string.music_title_music_lyrics),
                new Triple<DetailField, DetailField, Integer>(musicOriginalTitle, musicTitle, R.string.music_original_title_music_title),
                new Triple<DetailField, DetailField, Integer>(musicImage, musicTitle, R.string.music_image_music_title),
                new Triple<DetailField, DetailField, Integer>(musicAudio, musicTitle, R.string.music_audio_music_title),
                new Triple<DetailField, DetailField, Integer>(musicAudio, musicCountry, R.string.music_audio_music_country),
                new Triple<DetailField, DetailField, Integer>(musicAudio, musicLyrics, R.string.music_audio_music_lyrics),
                new Triple<DetailField, DetailField, Integer>(musicCountry, musicTitle, R.string.music_country_music_title),
                new Triple<DetailField, DetailField, Integer>(musicLanguage, musicTitle, R.string.music_language_music_title),
                new Triple<DetailField, DetailField, Integer>(musicComposer, musicTitle, R.string.music_composer_music_title),
                new Triple<DetailField, DetailField, Integer>(musicLyricsBy, musicTitle, R.string.music_lyrics_by_music_title),
                new Triple<DetailField, DetailField, Integer>(musicLyrics, musicTitle, R.string.music_lyrics_music_title)});

        DetailField countryName = DetailField.COUNTRY_NAME;
        DetailField countryOriginalName = DetailField.COUNTRY_ORIGINAL_NAME;
        DetailField countryMotto = DetailField.COUNTRY_MOTTO;
        DetailField countryCapital = DetailField.COUNTRY_CAPITAL;
        // The resource names for this field say coat_of_arms without the _IMAGE suffix of the
        // constant.
        DetailField countryCoatOfArms = DetailField.COUNTRY_COAT_OF_ARMS_IMAGE;
        DetailField countryImage = DetailField.COUNTRY_IMAGE;
        DetailField countryFlagImage = DetailField.COUNTRY_FLAG_IMAGE;
        DetailField countryMapImage = DetailField.COUNTRY_MAP_IMAGE;
        DetailField countryAnthem = DetailField.COUNTRY_ANTHEM;
        DetailField countryDateOfCreation = DetailField.COUNTRY_DATE_OF_CREATION;
        DetailField countryDateOfDissolution = DetailField.COUNTRY_DATE_OF_DISSOLUTION;
        // Resource ids here start with country_ and keep the first-then-second field order, e.g.
        // country_capital_country_name for COUNTRY_CAPITAL then COUNTRY_NAME; the first ten rows
        // start from the name, the last ten end with it.
        countryQuestions = CollectionsKt.listOf(new Triple[]{
                new Triple<DetailField, DetailField, Integer>(countryName, countryOriginalName, R.string.country_name_country_original_name),
                new Triple<DetailField, DetailField, Integer>(countryName, countryMotto, R.string.country_name_country_motto),
                new Triple<DetailField, DetailField, Integer>(countryName, countryCapital, R.string.country_name_country_capital),
                new Triple<DetailField, DetailField, Integer>(countryName, countryCoatOfArms, R.string.country_name_country_coat_of_arms),
                new Triple<DetailField, DetailField, Integer>(countryName, countryImage, R.string.country_name_country_image),
                new Triple<DetailField, DetailField, Integer>(countryName, countryFlagImage, R.string.country_name_country_flag_image),
                new Triple<DetailField, DetailField, Integer>(countryName, countryMapImage, R.string.country_name_country_map_image),
                new Triple<DetailField, DetailField, Integer>(countryName, countryAnthem, R.string.country_name_country_anthem),
                new Triple<DetailField, DetailField, Integer>(countryName, countryDateOfCreation, R.string.country_name_country_date_of_creation),
                new Triple<DetailField, DetailField, Integer>(countryName, countryDateOfDissolution, R.string.country_name_country_date_of_dissolution),
                new Triple<DetailField, DetailField, Integer>(countryOriginalName, countryName, R.string.country_original_name_country_name),
                new Triple<DetailField, DetailField, Integer>(countryMotto, countryName, R.string.country_motto_country_name),
                new Triple<DetailField, DetailField, Integer>(countryCapital, countryName, R.string.country_capital_country_name),
                new Triple<DetailField, DetailField, Integer>(countryCoatOfArms, countryName, R.string.country_coat_of_arms_country_name),
                new Triple<DetailField, DetailField, Integer>(countryImage, countryName, R.string.country_image_country_name),
                new Triple<DetailField, DetailField, Integer>(countryFlagImage, countryName, R.string.country_flag_image_country_name),
                new Triple<DetailField, DetailField, Integer>(countryMapImage, countryName, R.string.country_map_image_country_name),
                new Triple<DetailField, DetailField, Integer>(countryAnthem, countryName, R.string.country_anthem_country_name),
                new Triple<DetailField, DetailField, Integer>(countryDateOfCreation, countryName, R.string.country_date_of_creation_country_name),
                new Triple<DetailField, DetailField, Integer>(countryDateOfDissolution, countryName, R.string.country_date_of_dissolution_country_name)});

        // Country questions are not part of the combined list.
        allQuestions = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(personQuestions, writingQuestions), movementQuestions), musicQuestions);
    }
}
