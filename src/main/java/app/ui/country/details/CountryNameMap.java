/*
 * Builds a map from ISO two-letter country codes to English display names once, when the class is
 * initialized. It then applies a fixed list of overrides. The static field holds the finished map
 * for every reader.
 */
package app.ui.country.details;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CountryNameMap {

    public static Map<String, String> countryNames;

    static {
        String[] isoCountries = Locale.getISOCountries();
        Intrinsics.checkNotNullExpressionValue(isoCountries, "Locale.getISOCountries()");
        // Sized to the number of codes, so the list never grows while it is filled.
        Collection<Pair<String, String>> pairs = new ArrayList<>(isoCountries.length);
        for (String countryCode : isoCountries) {
            // Names are always produced in English regardless of the device locale, for example
            // code DE gives Germany.
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
            String language = locale.getLanguage();
            // toMap keeps the last pair for each key, and each later plus either replaces the
            // value of an existing key or adds a new key, so the overrides listed below win over
            // these locale names.
            pairs.add(new Pair<>(countryCode, new Locale(language, countryCode).getDisplayCountry(locale)));
        }
        // English display names by country code, with some names overridden or added
        countryNames = MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
            MapsKt.plus(
                    MapsKt.plus(
                    MapsKt.toMap(pairs),
                    new Pair<>("CN", "People's Republic of China")),
                    new Pair<>("MD", "Transnistria")),
                    new Pair<>("CZ", "Czech Republic")),
                    new Pair<>("CG", "Republic of the Congo")),
                    new Pair<>("XK", "Kosovo")),
                    new Pair<>("BA", "Bosnia and Herzegovina")),
                    new Pair<>("MK", "North Macedonia")),
                    new Pair<>("US", "United States of America")),
                    new Pair<>("SO", "Somaliland")),
                    new Pair<>("MM", "Myanmar"));
    }
}
