/*
 * Pairs one Country with a list of CurrentCountryReference objects and gives the pair value
 * equality. It delegates to Country.equals and to the list's own equals.
 */
package app.catalog;

import java.util.List;
import java.util.Objects;

public final class CountryWithCurrentCountryReferences {

    public final Country country;
    public final List<CurrentCountryReference> currentCountryReferences;

    public CountryWithCurrentCountryReferences(Country country,
            List<CurrentCountryReference> currentCountryReferences) {
        this.country = country;
        // The list is stored as passed, without a copy, so later changes to the caller's list show
        // through and alter equals and hashCode.
        this.currentCountryReferences = currentCountryReferences;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CountryWithCurrentCountryReferences)) return false;
        var countryWithRefs = ((CountryWithCurrentCountryReferences) other);
        return countryWithRefs == this ? true :
                Objects.equals(this.country, countryWithRefs.country) &&
                        Objects.equals(this.currentCountryReferences, countryWithRefs.currentCountryReferences);
    }

    @Override
    public int hashCode() {
        // Country hash times 31 plus the list hash; List equality and hashing depend on element
        // order, so the same references in another order make an unequal pair.
        int result = (country != null ? country.hashCode() : 0) * 31;
        return result + (currentCountryReferences != null ? currentCountryReferences.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CountryWithCurrentCountryReferences(country=").append(country)
                .append(", currentCountryReferences=").append(currentCountryReferences).append(")").toString();
    }
}
