/*
 * Joins one movement id to one person id under its own id, all final, with equality over the three
 * UUIDs.
 */
package app.catalog;

import java.util.Objects;
import java.util.UUID;

public final class MovementEponym {

    public final UUID id;
    public final UUID movementId;
    public final UUID personId;

    public MovementEponym(UUID id, UUID movementId, UUID personId) {
        this.id = id;
        this.movementId = movementId;
        this.personId = personId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MovementEponym)) return false;
        var movementEponym = ((MovementEponym) other);
        // Two links between the same movement and person but with different ids are unequal,
        // because id is part of the comparison.
        return movementEponym == this ? true
                : Objects.equals(this.id, movementEponym.id)
                        && Objects.equals(this.movementId, movementEponym.movementId)
                        && Objects.equals(this.personId, movementEponym.personId);
    }

    @Override
    public int hashCode() {
        // All three fields are final and UUID is immutable, so this hash stays fixed for the
        // object's lifetime.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (movementId != null ? movementId.hashCode() : 0)) * 31;
        return result + (personId != null ? personId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MovementEponym(id=").append(id).append(", movementId=").append(movementId)
                .append(", personId=").append(personId).append(")").toString();
    }
}
