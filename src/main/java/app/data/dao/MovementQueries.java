package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.Music;

import java.util.List;
import java.util.UUID;

public interface MovementQueries {
    LiveData<List<Music>> searchMovements(String query);

    LiveData<List<Music>> getAllMovements();

    /**
     * Single-item lookups by id or by name, unlike the list queries above.
     */
    LiveData<Music> getMovement(final UUID id);

    LiveData<Music> getMovementByName(final String name);
}
