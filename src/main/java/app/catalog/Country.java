/*
 * Holds one country record in public fields and answers the BaseEntity accessors by returning the
 * matching fields. equals, hashCode and toString each cover the same eighteen fields in the same
 * order. A field added to the class must therefore be added to all three and to the constructor,
 * or equal objects may get different hashes. Every field but originalName can be reassigned, so a
 * Country changed after it is placed in a hash-based collection can no longer be found there.
 */
package app.catalog;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public final class Country extends BaseEntity {

    public UUID id;
    public String name;
    public String givenName;
    public String wikidataEntityId;
    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;
    /**
     * The only final field: the constructor sets it once and it cannot be reassigned afterwards.
     */
    public final String originalName;
    /**
     * Date is mutable, and Date.equals compares millisecond values, so changing a shared Date
     * object also changes this Country's equality and hash.
     */
    public Date dateOfCreation;
    public Date dateOfDissolution;
    public String basicFormOfGovernment;
    public String capital;
    public String motto;
    public String anthem;
    public String locatorImageMapUrl;
    public String flagImageUrl;
    public String coatOfArmsImageUrl;

    /**
     * Assigns every argument to its field without checks, so any field may be null; the many
     * adjacent String parameters let swapped arguments compile without error.
     */
    public Country(UUID id, String name, String givenName,
            String wikidataEntityId, String shortDescription,
            String wikipediaLink, String imageUrl,
            String description, String originalName, Date dateOfCreation,
            Date dateOfDissolution, String basicFormOfGovernment, String capital, String motto,
            String anthem, String locatorImageMapUrl,
            String flagImageUrl, String coatOfArmsImageUrl) {
        super();
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.wikidataEntityId = wikidataEntityId;
        this.shortDescription = shortDescription;
        this.wikipediaLink = wikipediaLink;
        this.imageUrl = imageUrl;
        this.description = description;
        this.originalName = originalName;
        this.dateOfCreation = dateOfCreation;
        this.dateOfDissolution = dateOfDissolution;
        this.basicFormOfGovernment = basicFormOfGovernment;
        this.capital = capital;
        this.motto = motto;
        this.anthem = anthem;
        this.locatorImageMapUrl = locatorImageMapUrl;
        this.flagImageUrl = flagImageUrl;
        this.coatOfArmsImageUrl = coatOfArmsImageUrl;
    }

    @Override
    public UUID getId() {
        // Returns the public field as it is now, so a value assigned to id after construction is
        // what BaseEntity callers see.
        return id;
    }

    @Override
    public String getName() {
        return name;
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
        // instanceof is false for null, so equals(null) returns false before any field is
        // compared.
        if (!(other instanceof Country)) return false;
        var country = ((Country) other);
        // The same reference returns true at once; otherwise Objects.equals treats two nulls as
        // equal and null against a value as unequal, and && stops at the first field that differs.
        return country == this ? true : Objects.equals(this.id, country.id) &&
                Objects.equals(this.name, country.name) &&
                Objects.equals(this.givenName, country.givenName) &&
                Objects.equals(this.wikidataEntityId, country.wikidataEntityId) &&
                Objects.equals(this.shortDescription, country.shortDescription) &&
                Objects.equals(this.wikipediaLink, country.wikipediaLink) &&
                Objects.equals(this.imageUrl, country.imageUrl) &&
                Objects.equals(this.description, country.description) &&
                Objects.equals(this.originalName, country.originalName) &&
                Objects.equals(this.dateOfCreation, country.dateOfCreation) &&
                Objects.equals(this.dateOfDissolution, country.dateOfDissolution) &&
                Objects.equals(this.basicFormOfGovernment, country.basicFormOfGovernment) &&
                Objects.equals(this.capital, country.capital) &&
                Objects.equals(this.motto, country.motto) &&
                Objects.equals(this.anthem, country.anthem) &&
                Objects.equals(this.locatorImageMapUrl, country.locatorImageMapUrl) &&
                Objects.equals(this.flagImageUrl, country.flagImageUrl) &&
                Objects.equals(this.coatOfArmsImageUrl, country.coatOfArmsImageUrl);
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, or 0 for null, and multiplies by 31, so field
        // order matters; a Country whose fields are all null hashes to 0, and int overflow simply
        // wraps.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (givenName != null ? givenName.hashCode() : 0)) * 31;
        result = (result + (wikidataEntityId != null ? wikidataEntityId.hashCode() : 0)) * 31;
        result = (result + (shortDescription != null ? shortDescription.hashCode() : 0)) * 31;
        result = (result + (wikipediaLink != null ? wikipediaLink.hashCode() : 0)) * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (result + (originalName != null ? originalName.hashCode() : 0)) * 31;
        result = (result + (dateOfCreation != null ? dateOfCreation.hashCode() : 0)) * 31;
        result = (result + (dateOfDissolution != null ? dateOfDissolution.hashCode() : 0)) * 31;
        result = (result + (basicFormOfGovernment != null ? basicFormOfGovernment.hashCode() : 0)) * 31;
        result = (result + (capital != null ? capital.hashCode() : 0)) * 31;
        result = (result + (motto != null ? motto.hashCode() : 0)) * 31;
        result = (result + (anthem != null ? anthem.hashCode() : 0)) * 31;
        result = (result + (locatorImageMapUrl != null ? locatorImageMapUrl.hashCode() : 0)) * 31;
        result = (result + (flagImageUrl != null ? flagImageUrl.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply, which ends the chain the same way
        // as the other catalog classes.
        return result + (coatOfArmsImageUrl != null ? coatOfArmsImageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; StringBuilder.append writes a null field as the
        // text null.
        return new StringBuilder("Country(id=").append(id).append(", name=").append(name).append(", givenName=")
                .append(givenName).append(", wikidataEntityId=").append(wikidataEntityId)
                .append(", shortDescription=").append(shortDescription).append(", wikipediaLink=")
                .append(wikipediaLink).append(", imageUrl=").append(imageUrl).append(", description=")
                .append(description).append(", originalName=").append(originalName).append(", dateOfCreation=")
                .append(dateOfCreation).append(", dateOfDissolution=").append(dateOfDissolution)
                .append(", basicFormOfGovernment=").append(basicFormOfGovernment).append(", capital=")
                .append(capital).append(", motto=").append(motto).append(", anthem=").append(anthem)
                .append(", locatorImageMapUrl=").append(locatorImageMapUrl).append(", flagImageUrl=")
                .append(flagImageUrl).append(", coatOfArmsImageUrl=").append(coatOfArmsImageUrl).append(")")
                .toString();
    }
}
