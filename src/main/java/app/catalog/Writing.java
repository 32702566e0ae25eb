/*
 * Holds one written work as fifteen fields, all set by a single constructor call. The eight
 * descriptive fields from id to description are public and reassignable, while originalTitle and
 * the six work-specific fields are final. Equality, hashing and the text form walk the fields in
 * constructor order rather than declaration order, so a new field has to be added to all three in
 * step.
 */
package app.catalog;

import java.util.Date;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

 public final class Writing extends BaseEntity {
  /**
   * The final fields are declared ahead of the shared ones; this order affects nothing, since
   * every method lists the fields explicitly.
   */
  public final String originalSubtitle;
  public final String author;
  /**
   * Stores the Date object passed in; final fixes the reference but not the Date's contents.
   */
  public final Date publicationDate;
  public final String mainSubject;
  public final String genre;
  public final String languageOfWork;


   public UUID id;
       public String name;
       public String givenName;
       public String wikidataEntityId;
       public String shortDescription;

    public String wikipediaLink;
    public String imageUrl;
    public String description;
    /**
     * Final, unlike the seven shared fields above it, so the title can be set only through the
     * constructor.
     */
    public final String originalTitle;

  public Writing(
      UUID id,
      String name,
      String givenName,
      String wikidataEntityId,
      String shortDescription,
      String wikipediaLink,
      String imageUrl,
      String description,
      String originalTitle,
      String originalSubtitle,
      String author,
      Date publicationDate,
      String mainSubject,
      String genre,
      String languageOfWork
  ) {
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
    this.originalSubtitle = originalSubtitle;
    this.author = author;
    this.publicationDate = publicationDate;
    this.mainSubject = mainSubject;
    this.genre = genre;
    this.languageOfWork = languageOfWork;
  }

  @Override
  public String getName() { return name; }

  @Override
  public UUID getId() { return id; }

  @Override
  public String getShortDescription() { return shortDescription; }

  @Override
  public String getImageUrl() { return imageUrl; }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // As Writing is final, only Writing instances pass; null returns false here.
    if (!(other instanceof Writing)) {
      return false;
    }
    Writing writing = (Writing) other;
    // Null-safe comparison of all fifteen fields through Intrinsics.areEqual, in constructor
    // order, stopping at the first mismatch.
    return Intrinsics.areEqual(id, writing.id)
        && Intrinsics.areEqual(name, writing.name)
        && Intrinsics.areEqual(givenName, writing.givenName)
        && Intrinsics.areEqual(wikidataEntityId, writing.wikidataEntityId)
        && Intrinsics.areEqual(shortDescription, writing.shortDescription)
        && Intrinsics.areEqual(wikipediaLink, writing.wikipediaLink)
        && Intrinsics.areEqual(imageUrl, writing.imageUrl)
        && Intrinsics.areEqual(description, writing.description)
        && Intrinsics.areEqual(originalTitle, writing.originalTitle)
        && Intrinsics.areEqual(originalSubtitle, writing.originalSubtitle)
        && Intrinsics.areEqual(author, writing.author)
        && Intrinsics.areEqual(publicationDate, writing.publicationDate)
        && Intrinsics.areEqual(mainSubject, writing.mainSubject)
        && Intrinsics.areEqual(genre, writing.genre)
        && Intrinsics.areEqual(languageOfWork, writing.languageOfWork);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with null as 0, folded as result * 31 + next. Example: with
    // only name set, hash 2, the name step gives 0 * 31 + 2 = 2, then thirteen more
    // multiplications by 31 follow, wrapping on overflow.
    int result = id != null ? id.hashCode() : 0;
    result = result * 31 + (name != null ? name.hashCode() : 0);
    result = result * 31 + (givenName != null ? givenName.hashCode() : 0);
    result = result * 31 + (wikidataEntityId != null ? wikidataEntityId.hashCode() : 0);
    result = result * 31 + (shortDescription != null ? shortDescription.hashCode() : 0);
    result = result * 31 + (wikipediaLink != null ? wikipediaLink.hashCode() : 0);
    result = result * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = result * 31 + (description != null ? description.hashCode() : 0);
    result = result * 31 + (originalTitle != null ? originalTitle.hashCode() : 0);
    result = result * 31 + (originalSubtitle != null ? originalSubtitle.hashCode() : 0);
    result = result * 31 + (author != null ? author.hashCode() : 0);
    result = result * 31 + (publicationDate != null ? publicationDate.hashCode() : 0);
    result = result * 31 + (mainSubject != null ? mainSubject.hashCode() : 0);
    result = result * 31 + (genre != null ? genre.hashCode() : 0);
    return result * 31 + (languageOfWork != null ? languageOfWork.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Null fields print as null; output follows constructor order, starting Writing(id= and ending
    // with languageOfWork= and a closing parenthesis.
    return new StringBuilder("Writing(id=").append(id).append(", name=").append(name).append(", givenName=")
        .append(givenName).append(", wikidataEntityId=").append(wikidataEntityId).append(", shortDescription=")
        .append(shortDescription).append(", wikipediaLink=").append(wikipediaLink).append(", imageUrl=")
        .append(imageUrl).append(", description=").append(description).append(", originalTitle=")
        .append(originalTitle).append(", originalSubtitle=").append(originalSubtitle).append(", author=")
        .append(author).append(", publicationDate=").append(publicationDate).append(", mainSubject=")
        .append(mainSubject).append(", genre=").append(genre).append(", languageOfWork=")
        .append(languageOfWork).append(")").toString();
  }
 }
