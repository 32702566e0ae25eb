/*
 * Carries one required navigation argument, the UUID of a writing, and reads it back from a Bundle
 * in fromBundle, which throws when the key is absent or holds null. equals, hashCode and toString
 * depend only on that id.
 */
package app.ui.writing.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class WritingDetailsFragmentArgs implements NavArgs {
    public final UUID currentWritingId;

    public static final WritingDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the loader used when the bundle unparcels its values, before any value is read.
        bundle.setClassLoader(WritingDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentWritingId")) {
            throw new IllegalArgumentException(
                    "Required argument \"currentWritingId\" is missing and does not have an android:defaultValue");
        }
        UUID uuid;
        // A value under the key that is not a UUID makes the cast throw ClassCastException.
        if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
            uuid = (UUID) bundle.get("currentWritingId");
        } else {
            throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null passes the containsKey check and is rejected only
        // here.
        if (uuid == null) {
            throw new IllegalArgumentException(
                    "Argument \"currentWritingId\" is marked as non-null but was passed a null value.");
        } else {
            return new WritingDetailsFragmentArgs(uuid);
        }
    }

    public WritingDetailsFragmentArgs(UUID currentWritingId) {
        this.currentWritingId = currentWritingId;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another instance with an equal id,
        // compared null-safely, is equal.
        if (this != other) {
            if (other instanceof WritingDetailsFragmentArgs) {
                WritingDetailsFragmentArgs that = (WritingDetailsFragmentArgs) other;
                if (Intrinsics.areEqual(this.currentWritingId, that.currentWritingId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        UUID id = this.currentWritingId;
        // Matches equals: equal ids give equal hashes, and a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces e.g. WritingDetailsFragmentArgs(currentWritingId=) followed by the UUID's
        // standard text form inside the brackets.
        builder.append("WritingDetailsFragmentArgs(currentWritingId=").append(this.currentWritingId).append(")");
        return builder.toString();
    }
}
