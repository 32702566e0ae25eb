/*
 * Wraps the one required navigation argument of the person details screen, a non-null person UUID.
 * fromBundle restores and validates it from the screen's Bundle, and equals, hashCode and toString
 * depend only on that id.
 */
package app.ui.person.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PersonDetailsFragmentArgs implements NavArgs {
    public final UUID currentPersonId;

    public PersonDetailsFragmentArgs(UUID currentPersonId) {
        Intrinsics.checkNotNullParameter(currentPersonId, "currentPersonId");
        this.currentPersonId = currentPersonId;
    }

    /**
     * A missing key, an unstorable type and a null value each end in a different exception. Only a
     * present, non-null UUID builds an instance, so the field is never null for objects made here.
     */
    public static final PersonDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs this class loader to resolve the app's classes when it unparcels
        // values.
        bundle.setClassLoader(PersonDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentPersonId")) {
            // UUID implements Serializable, so this check passes and the
            // UnsupportedOperationException below is not reached for this key.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID uuid = (UUID) bundle.get("currentPersonId");
                if (uuid != null) {
                    return new PersonDetailsFragmentArgs(uuid);
                }
                throw new IllegalArgumentException("Argument \"currentPersonId\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"currentPersonId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PersonDetailsFragmentArgs) && Intrinsics.areEqual(this.currentPersonId, ((PersonDetailsFragmentArgs) obj).currentPersonId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = this.currentPersonId;
        return uuid != null ? uuid.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PersonDetailsFragmentArgs(currentPersonId=");
        builder.append(this.currentPersonId);
        builder.append(")");
        return builder.toString();
    }
}
