/*
 * Holds one person as seventeen fields set once by the constructor. The first eight match the
 * descriptive fields of the other catalog records and are public and reassignable, while the
 * person-specific ones such as birth and death data are final. Four overridden accessors expose
 * id, name, short description and image URL. Equality, hashing and the text form all cover every
 * field in declaration order, so reassigning one of the first eight after the object was placed in
 * a hash-based collection alters its hash code.
 */
package app.catalog;

import java.util.Date;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class Person extends BaseEntity
{
    public UUID id;
    public String name;
    public String givenName;
    public String wikidataEntityId;
    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;
    /**
     * Final from here on: these nine fields can be set only through the constructor, unlike the
     * eight above.
     */
    public final String nameInNativeLanguage;
    public final String countryCode;
    /**
     * Final fixes only the reference; the Date passed in is stored as is, so its contents can
     * still be changed through another reference.
     */
    public final Date dateOfBirth;
    public final String placeOfBirth;
    public final Date dateOfDeath;
    public final String placeOfDeath;
    public final String occupation;
    public final String listOfWorks;
    public final String notableWork;

    /**
     * Returns the stored field directly, which may be null since the constructor accepts any
     * value.
     */
    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Arguments map one to one onto fields in the same order; none is checked, so nulls are kept.
     */
    public Person(
        UUID id,
        String name,
        String givenName,
        String wikidataEntityId,
        String shortDescription,
        String wikipediaLink,
        String imageUrl,
        String description,
        String nameInNativeLanguage,
        String countryCode,
        Date dateOfBirth,
        String placeOfBirth,
        Date dateOfDeath,
        String placeOfDeath,
        String occupation,
        String listOfWorks,
        String notableWork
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
        this.nameInNativeLanguage = nameInNativeLanguage;
        this.countryCode = countryCode;
        this.dateOfBirth = dateOfBirth;
        this.placeOfBirth = placeOfBirth;
        this.dateOfDeath = dateOfDeath;
        this.placeOfDeath = placeOfDeath;
        this.occupation = occupation;
        this.listOfWorks = listOfWorks;
        this.notableWork = notableWork;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Person is final, so this accepts only Person instances; null fails the test and yields
        // false.
        if (!(other instanceof Person)) {
            return false;
        }
        Person person = (Person) other;
        // Compares all seventeen fields with the null-safe Intrinsics.areEqual, where two nulls
        // count as equal, stopping at the first mismatch.
        return Intrinsics.areEqual(id, person.id)
                && Intrinsics.areEqual(name, person.name)
                && Intrinsics.areEqual(givenName, person.givenName)
                && Intrinsics.areEqual(wikidataEntityId, person.wikidataEntityId)
                && Intrinsics.areEqual(shortDescription, person.shortDescription)
                && Intrinsics.areEqual(wikipediaLink, person.wikipediaLink)
                && Intrinsics.areEqual(imageUrl, person.imageUrl)
                && Intrinsics.areEqual(description, person.description)
                && Intrinsics.areEqual(nameInNativeLanguage, person.nameInNativeLanguage)
                && Intrinsics.areEqual(countryCode, person.countryCode)
                && Intrinsics.areEqual(dateOfBirth, person.dateOfBirth)
                && Intrinsics.areEqual(placeOfBirth, person.placeOfBirth)
                && Intrinsics.areEqual(dateOfDeath, person.dateOfDeath)
                && Intrinsics.areEqual(placeOfDeath, person.placeOfDeath)
                && Intrinsics.areEqual(occupation, person.occupation)
                && Intrinsics.areEqual(listOfWorks, person.listOfWorks)
                && Intrinsics.areEqual(notableWork, person.notableWork);
    }

    @Override
    public int hashCode() {
        // Combines the same seventeen fields as equals, so equal persons hash equally; a null
        // field adds 0. Example: id hash 1 and name hash 2 give 1 * 31 + 2 = 33, which is then
        // multiplied by 31 once for each of the fifteen later fields, wrapping on int overflow.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (givenName != null ? givenName.hashCode() : 0);
        result = result * 31 + (wikidataEntityId != null ? wikidataEntityId.hashCode() : 0);
        result = result * 31 + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = result * 31 + (wikipediaLink != null ? wikipediaLink.hashCode() : 0);
        result = result * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (nameInNativeLanguage != null ? nameInNativeLanguage.hashCode() : 0);
        result = result * 31 + (countryCode != null ? countryCode.hashCode() : 0);
        result = result * 31 + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
        result = result * 31 + (placeOfBirth != null ? placeOfBirth.hashCode() : 0);
        result = result * 31 + (dateOfDeath != null ? dateOfDeath.hashCode() : 0);
        result = result * 31 + (placeOfDeath != null ? placeOfDeath.hashCode() : 0);
        result = result * 31 + (occupation != null ? occupation.hashCode() : 0);
        result = result * 31 + (listOfWorks != null ? listOfWorks.hashCode() : 0);
        return result * 31 + (notableWork != null ? notableWork.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; nulls show as null, and Date
        // values use Date's own toString.
        return new StringBuilder("Person(id=").append(id).append(", name=").append(name).append(", givenName=")
                .append(givenName).append(", wikidataEntityId=").append(wikidataEntityId).append(", shortDescription=")
                .append(shortDescription).append(", wikipediaLink=").append(wikipediaLink).append(", imageUrl=")
                .append(imageUrl).append(", description=").append(description).append(", nameInNativeLanguage=")
                .append(nameInNativeLanguage).append(", countryCode=").append(countryCode).append(", dateOfBirth=")
                .append(dateOfBirth).append(", placeOfBirth=").append(placeOfBirth).append(", dateOfDeath=")
                .append(dateOfDeath).append(", placeOfDeath=").append(placeOfDeath).append(", occupation=")
                .append(occupation).append(", listOfWorks=").append(listOfWorks).append(", notableWork=")
                .append(notableWork).append(")").toString();
    }
}
