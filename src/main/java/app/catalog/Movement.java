/*
 * Holds one movement record and answers the BaseEntity accessors from its own fields. founder,
 * flagImageUrl and namedAfter are final, while the eight shared descriptive fields stay public and
 * assignable. equals, hashCode and toString each walk all eleven fields in one fixed order, so a
 * new field must be added to all three.
 */
package app.catalog;

import java.util.Objects;
import java.util.UUID;

public final class Movement extends BaseEntity {

    /**
     * These three are declared before id, but the constructor, equals, hashCode and toString all
     * handle them last, after description.
     */
    public final String founder;
    public final String flagImageUrl;
    public final String namedAfter;
    public UUID id;
    public String name;
    public String givenName;
    public String wikidataEntityId;

    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;

    /**
     * Callers must pass arguments in this order, with founder, flagImageUrl and namedAfter last;
     * no argument is checked for null.
     */
    public Movement(UUID id, String name, String givenName,
            String wikidataEntityId, String shortDescription,
            String wikipediaLink, String imageUrl,
            String description, String founder, String flagImageUrl,
            String namedAfter) {
        super();
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.wikidataEntityId = wikidataEntityId;
        this.shortDescription = shortDescription;
        this.wikipediaLink = wikipediaLink;
        this.imageUrl = imageUrl;
        this.description = description;
        this.founder = founder;
        this.flagImageUrl = flagImageUrl;
        this.namedAfter = namedAfter;
    }

    @Override
    public UUID getId() {
        // Reads the public field, so reassigning id later changes what BaseEntity callers get.
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getShortDescription() {
        return this.shortDescription;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Movement is final, so instanceof admits no subclasses, which keeps equals symmetric.
        if (!(other instanceof Movement)) return false;
        var movement = ((Movement) other);
        // An identical reference returns true at once; otherwise every field must match under
        // Objects.equals, where null matches only null.
        return movement == this ? true :
                Objects.equals(this.id, movement.id) &&
                        Objects.equals(this.name, movement.name) &&
                        Objects.equals(this.givenName, movement.givenName) &&
                        Objects.equals(this.wikidataEntityId, movement.wikidataEntityId) &&
                        Objects.equals(this.shortDescription, movement.shortDescription) &&
                        Objects.equals(this.wikipediaLink, movement.wikipediaLink) &&
                        Objects.equals(this.imageUrl, movement.imageUrl) &&
                        Objects.equals(this.description, movement.description) &&
                        Objects.equals(this.founder, movement.founder) &&
                        Objects.equals(this.flagImageUrl, movement.flagImageUrl) &&
                        Objects.equals(this.namedAfter, movement.namedAfter);
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 chain as Country over eleven fields: a null field adds 0
        // and overflow wraps, so a Movement with every field null hashes to 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (givenName != null ? givenName.hashCode() : 0)) * 31;
        result = (result + (wikidataEntityId != null ? wikidataEntityId.hashCode() : 0)) * 31;
        result = (result + (shortDescription != null ? shortDescription.hashCode() : 0)) * 31;
        result = (result + (wikipediaLink != null ? wikipediaLink.hashCode() : 0)) * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (result + (founder != null ? founder.hashCode() : 0)) * 31;
        result = (result + (flagImageUrl != null ? flagImageUrl.hashCode() : 0)) * 31;
        return result + (namedAfter != null ? namedAfter.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Writes fields in the same order that equals compares them; null fields print as null.
        return new StringBuilder("Movement(id=").append(id).append(", name=").append(name).append(", givenName=")
                .append(givenName).append(", wikidataEntityId=").append(wikidataEntityId)
                .append(", shortDescription=").append(shortDescription).append(", wikipediaLink=")
                .append(wikipediaLink).append(", imageUrl=").append(imageUrl).append(", description=")
                .append(description).append(", founder=").append(founder).append(", flagImageUrl=")
                .append(flagImageUrl).append(", namedAfter=").append(namedAfter).append(")").toString();
    }
}
