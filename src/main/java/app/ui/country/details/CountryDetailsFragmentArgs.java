/*
 * Carries, as navigation arguments, the UUID of the country a details screen shows. fromBundle
 * reads the UUID from the "currentCountryId" key and throws IllegalArgumentException when the key
 * is missing or its value is null. Equality, hash code and string form depend only on that id.
 */
package app.ui.country.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CountryDetailsFragmentArgs implements NavArgs {

    public final UUID currentCountryId;


    public static final CountryDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the Bundle unmarshal the stored value with
        // this app's classes.
        bundle.setClassLoader(CountryDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentCountryId")) {
            throw new IllegalArgumentException("Required argument \"currentCountryId\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // This is reached only when the key exists, so a null here means that null was stored
            // under the key explicitly.
            UUID uuid = (UUID) bundle.get("currentCountryId");
            if (uuid != null) {
                return new CountryDetailsFragmentArgs(uuid);
            }
            throw new IllegalArgumentException("Argument \"currentCountryId\" is marked as non-null but was passed a null value.");
        }
    }

    public CountryDetailsFragmentArgs(UUID currentCountryId) {
        Intrinsics.checkNotNullParameter(currentCountryId, "currentCountryId");
        this.currentCountryId = currentCountryId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise two instances are equal when both are of
        // this class and hold equal ids.
        if (this != obj) {
            return (obj instanceof CountryDetailsFragmentArgs) && Intrinsics.areEqual(currentCountryId, ((CountryDetailsFragmentArgs) obj).currentCountryId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = currentCountryId;
        // Uses the id's own hash, which matches equals comparing only the id.
        return uuid != null ? uuid.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CountryDetailsFragmentArgs(currentCountryId=" + currentCountryId + ")";
    }
}
