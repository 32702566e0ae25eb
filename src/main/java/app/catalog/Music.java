/*
 * Holds one piece of music as nineteen fields, all set by one constructor call with no null
 * checks, and exposed both as public fields and through four overridden accessors. Equality,
 * hashing and the text form all read every field in the same order, so two instances that differ
 * in any single field are unequal. Because the fields are public and not final, changing one after
 * an instance was put in a hash-based collection changes its hash code, so a stored instance must
 * not be mutated.
 */
package app.catalog;

import java.util.Date;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class Music extends BaseEntity
{
    /**
     * Returned by getId, but equals still compares every other field too, so two records with the
     * same id and different text are unequal.
     */
    public UUID id;
    public String name;
    public String givenName;
    public String wikidataEntityId;
    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;
    public String originalTitle;
    public String countryOfOrigin;
    public String composer;
    public String lyricsBy;
    /**
     * The constructor stores the caller's Date object itself, so a later change to that Date
     * through another reference also changes this record and its hash code.
     */
    public Date publicationDate;
    public String genre;
    public String language;
    public String audioUrl;
    public String youtubeVideoId;
    public String lyricsTranslateId;
    public String lyrics;

    public Music(
        UUID id,
        String name,
        String givenName,
        String wikidataEntityId,
        String shortDescription,
        String wikipediaLink,
        String imageUrl,
        String description,
        String originalTitle,
        String countryOfOrigin,
        String composer,
        String lyricsBy,
        Date publicationDate,
        String genre,
        String language,
        String audioUrl,
        String youtubeVideoId,
        String lyricsTranslateId,
        String lyrics
    ) {
        // No arguments reach BaseEntity; each field is assigned below exactly as passed, nulls
        // included.
        super();
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.wikidataEntityId = wikidataEntityId;
        this.shortDescription = shortDescription;
        this.wikipediaLink = wikipediaLink;
        this.imageUrl = imageUrl;
        this.description = description;
        this.originalTitle = originalTitle;
        this.countryOfOrigin = countryOfOrigin;
        this.composer = composer;
        this.lyricsBy = lyricsBy;
        this.publicationDate = publicationDate;
        this.genre = genre;
        this.language = language;
        this.audioUrl = audioUrl;
        this.youtubeVideoId = youtubeVideoId;
        this.lyricsTranslateId = lyricsTranslateId;
        this.lyrics = lyrics;
    }

    /**
     * These four overrides hand out the raw field values, so a null name or image URL reaches the
     * caller unchanged.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that returns early without walking the nineteen fields.
        if (this == other) {
            return true;
        }
        // Since Music is final, instanceof accepts only Music itself; a null argument fails this
        // test and yields false.
        if (!(other instanceof Music)) {
            return false;
        }
        Music music = (Music) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each comparison is null-safe; the && chain stops at the first differing field.
        return Intrinsics.areEqual(id, music.id)
                && Intrinsics.areEqual(name, music.name)
                && Intrinsics.areEqual(givenName, music.givenName)
                && Intrinsics.areEqual(wikidataEntityId, music.wikidataEntityId)
                && Intrinsics.areEqual(shortDescription, music.shortDescription)
                && Intrinsics.areEqual(wikipediaLink, music.wikipediaLink)
                && Intrinsics.areEqual(imageUrl, music.imageUrl)
                && Intrinsics.areEqual(description, music.description)
                && Intrinsics.areEqual(originalTitle, music.originalTitle)
                && Intrinsics.areEqual(countryOfOrigin, music.countryOfOrigin)
                && Intrinsics.areEqual(composer, music.composer)
                && Intrinsics.areEqual(lyricsBy, music.lyricsBy)
                && Intrinsics.areEqual(publicationDate, music.publicationDate)
                && Intrinsics.areEqual(genre, music.genre)
                && Intrinsics.areEqual(language, music.language)
                && Intrinsics.areEqual(audioUrl, music.audioUrl)
                && Intrinsics.areEqual(youtubeVideoId, music.youtubeVideoId)
                && Intrinsics.areEqual(lyricsTranslateId, music.lyricsTranslateId)
                && Intrinsics.areEqual(lyrics, music.lyrics);
    }

    @Override
    public int hashCode() {
        // Polynomial hash over the same nineteen fields as equals, with null counted as 0, so
        // equal objects get equal hashes; int overflow simply wraps. Example: if every field is
        // null except lyrics with hash h, each step gives 0 * 31 + 0 = 0 and the result is h.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (givenName != null ? givenName.hashCode() : 0);
        result = result * 31 + (wikidataEntityId != null ? wikidataEntityId.hashCode() : 0);
        result = result * 31 + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = result * 31 + (wikipediaLink != null ? wikipediaLink.hashCode() : 0);
        result = result * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (originalTitle != null ? originalTitle.hashCode() : 0);
        result = result * 31 + (countryOfOrigin != null ? countryOfOrigin.hashCode() : 0);
        result = result * 31 + (composer != null ? composer.hashCode() : 0);
        result = result * 31 + (lyricsBy != null ? lyricsBy.hashCode() : 0);
        result = result * 31 + (publicationDate != null ? publicationDate.hashCode() : 0);
        result = result * 31 + (genre != null ? genre.hashCode() : 0);
        result = result * 31 + (language != null ? language.hashCode() : 0);
        result = result * 31 + (audioUrl != null ? audioUrl.hashCode() : 0);
        result = result * 31 + (youtubeVideoId != null ? youtubeVideoId.hashCode() : 0);
        result = result * 31 + (lyricsTranslateId != null ? lyricsTranslateId.hashCode() : 0);
        return result * 31 + (lyrics != null ? lyrics.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the text null; for example an instance with only name set to Song
        // begins Music(id=null, name=Song, givenName=null.
        return new StringBuilder("Music(id=").append(id).append(", name=").append(name).append(", givenName=")
                .append(givenName).append(", wikidataEntityId=").append(wikidataEntityId).append(", shortDescription=")
                .append(shortDescription).append(", wikipediaLink=").append(wikipediaLink).append(", imageUrl=")
                .append(imageUrl).append(", description=").append(description).append(", originalTitle=")
                .append(originalTitle).append(", countryOfOrigin=").append(countryOfOrigin).append(", composer=")
                .append(composer).append(", lyricsBy=").append(lyricsBy).append(", publicationDate=")
                .append(publicationDate).append(", genre=").append(genre).append(", language=").append(language)
                .append(", audioUrl=").append(audioUrl).append(", youtubeVideoId=").append(youtubeVideoId)
                .append(", lyricsTranslateId=").append(lyricsTranslateId).append(", lyrics=").append(lyrics)
                .append(")").toString();
    }
}
