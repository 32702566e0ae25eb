/*
 * Links a country id to a country code string, with value equality over the id, the country id and
 * the code.
 */
package app.catalog;

import java.util.Objects;
import java.util.UUID;

public final class CurrentCountryReference {

    public final UUID id;
    public final UUID countryId;
    /**
     * The only mutable field; changing it after the object has been hashed changes its hashCode.
     */
    public String currentCountryCode;

    public CurrentCountryReference(UUID id, UUID countryId, String currentCountryCode) {
        this.id = id;
        this.countryId = countryId;
        this.currentCountryCode = currentCountryCode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CurrentCountryReference)) return false;
        var currentCountryReference = ((CurrentCountryReference) other);
        // Two references with the same ids but different codes are unequal, and a null code
        // matches only another null code.
        return currentCountryReference == this ? true
                : Objects.equals(this.id, currentCountryReference.id)
                        && Objects.equals(this.countryId, currentCountryReference.countryId)
                        && Objects.equals(this.currentCountryCode, currentCountryReference.currentCountryCode);
    }

    @Override
    public int hashCode() {
        // Example: with id and countryId null and code "A", the result is ((0*31)+0)*31 + 65 = 65,
        // because "A".hashCode() is 65.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (countryId != null ? countryId.hashCode() : 0)) * 31;
        return result + (currentCountryCode != null ? currentCountryCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CurrentCountryReference(id=").append(id).append(", countryId=").append(countryId)
                .append(", currentCountryCode=").append(currentCountryCode).append(")").toString();
    }
}
