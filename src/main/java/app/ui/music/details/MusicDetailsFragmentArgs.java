/*
 * Holds the one required navigation argument of the music details screen, a non-null music UUID.
 * fromBundle rebuilds it from the Bundle handed to that screen and rejects bad input, and
 * equality, hashing and toString all derive from that single id.
 */
package app.ui.music.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MusicDetailsFragmentArgs implements NavArgs {
    public final UUID currentMusicId;

    public MusicDetailsFragmentArgs(UUID currentMusicId) {
        Intrinsics.checkNotNullParameter(currentMusicId, "currentMusicId");
        this.currentMusicId = currentMusicId;
    }

    /**
     * The checks run in order: the key is present, the type can be stored in a Bundle, and the
     * value is non-null. Each failure raises its own exception, so a missing key and an explicit
     * null are told apart.
     */
    public static final MusicDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Giving the Bundle this class's loader lets it resolve app classes while unpacking stored
        // values.
        bundle.setClassLoader(MusicDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentMusicId")) {
            // UUID implements Serializable, so this test succeeds and the
            // UnsupportedOperationException branch is not taken here.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID uuid = (UUID) bundle.get("currentMusicId");
                if (uuid != null) {
                    return new MusicDetailsFragmentArgs(uuid);
                }
                throw new IllegalArgumentException("Argument \"currentMusicId\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"currentMusicId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MusicDetailsFragmentArgs) && Intrinsics.areEqual(this.currentMusicId, ((MusicDetailsFragmentArgs) obj).currentMusicId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = this.currentMusicId;
        return uuid != null ? uuid.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MusicDetailsFragmentArgs(currentMusicId=");
        builder.append(this.currentMusicId);
        builder.append(")");
        return builder.toString();
    }
}
