/*
 * Pairs one Movement with its list of MovementEponym links and gives the pair value equality.
 */
package app.catalog;

import java.util.List;
import java.util.Objects;

public final class MovementWithEponyms {

    public final Movement movement;
    public final List<MovementEponym> eponyms;

    public MovementWithEponyms(Movement movement, List<MovementEponym> eponyms) {
        this.movement = movement;
        // Stored without copying, so edits to the caller's list change this object's equals and
        // hashCode.
        this.eponyms = eponyms;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MovementWithEponyms)) return false;
        var movementWithEponyms = ((MovementWithEponyms) other);
        return movementWithEponyms == this ? true
                : Objects.equals(this.movement, movementWithEponyms.movement)
                        && Objects.equals(this.eponyms, movementWithEponyms.eponyms);
    }

    @Override
    public int hashCode() {
        // Movement hash times 31 plus the list hash; null parts count as 0, so a null movement
        // with null eponyms gives 0.
        int result = (movement != null ? movement.hashCode() : 0) * 31;
        return result + (eponyms != null ? eponyms.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MovementWithEponyms(movement=").append(movement).append(", eponyms=")
                .append(eponyms).append(")").toString();
    }
}
