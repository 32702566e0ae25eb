package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.Person;
import app.catalog.Writing;

import java.util.List;
import java.util.UUID;

/**
 * Methods taking a UUID yield one item; the others yield lists.
 */
public interface PersonDao {
    LiveData<Writing> getPersonById(UUID id);

    LiveData<List<Writing>> searchPeople(String query);

    LiveData<List<Writing>> getAllPeople();

    LiveData<Person> getWritingsByPerson(UUID id);
}
