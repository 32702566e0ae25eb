/*
 * Carries the single required navigation argument of the movement details screen, a non-null
 * movement UUID. fromBundle reads it back from the Bundle the screen receives and validates it,
 * while equals, hashCode and toString make two instances with the same id interchangeable.
 */
package app.ui.movement.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MovementDetailsFragmentArgs implements NavArgs {
    public final UUID currentMovementId;

    public MovementDetailsFragmentArgs(UUID currentMovementId) {
        Intrinsics.checkNotNullParameter(currentMovementId, "currentMovementId");
        this.currentMovementId = currentMovementId;
    }

    /**
     * The checks run in this order: the key is present, then the type can be stored in a Bundle,
     * then the stored value is non-null. Each failure throws a different exception, and only a
     * present, non-null UUID yields an instance.
     */
    public static final MovementDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle resolve the app's own classes when it unpacks
        // stored values.
        bundle.setClassLoader(MovementDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentMovementId")) {
            // java.util.UUID implements Serializable, so this condition holds and the
            // unsupported-type branch below is not reached for this argument.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID uuid = (UUID) bundle.get("currentMovementId");
                if (uuid != null) {
                    return new MovementDetailsFragmentArgs(uuid);
                }
                throw new IllegalArgumentException("Argument \"currentMovementId\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"currentMovementId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MovementDetailsFragmentArgs) && Intrinsics.areEqual(this.currentMovementId, ((MovementDetailsFragmentArgs) obj).currentMovementId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = this.currentMovementId;
        return uuid != null ? uuid.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MovementDetailsFragmentArgs(currentMovementId=");
        builder.append(this.currentMovementId);
        builder.append(")");
        return builder.toString();
    }
}
