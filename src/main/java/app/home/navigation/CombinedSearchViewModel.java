/*
 * Searches five catalog kinds at once (persons, writings, movements, music and countries) and
 * delivers the matches together as one Quintuple LiveData. The constructor builds one repository
 * per kind over DAOs from the Room database. It keeps each kind's full list plus a combined view
 * of those lists. It then maps query through switchMap, so each new query value replaces the whole
 * set of five searches. Callers change the search by setting query and read matches from result;
 * combined does not depend on the query.
 */
package app.home.navigation;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.catalog.Country;
import app.catalog.Movement;
import app.catalog.Music;
import app.catalog.Person;
import app.catalog.Writing;

import app.data.dao.CountryDao;
import app.data.dao.MovementDao;
import app.data.dao.MusicDao;
import app.data.dao.PersonDao;
import app.data.dao.WritingDao;

import app.data.repository.CountryRepository;
import app.data.repository.MovementRepository;
import app.data.repository.MusicRepository;
import app.data.repository.PersonRepository;
import app.data.repository.WritingRepository;

import app.tuple.Quintuple;

import app.ui.views.ViewExtensionsKt;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import eu.zalvario.communism.data.CommunismRoomDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CombinedSearchViewModel extends AndroidViewModel {

    public final PersonRepository personRepository;

    public final WritingRepository writingRepository;

    public final MovementRepository movementRepository;

    public final MusicRepository musicRepository;

    public final CountryRepository countryRepository;

    /**
     * Full, unfiltered lists read once at construction; they only feed combined.
     */
    public final LiveData<List<Person>> persons;

    public final LiveData<List<Writing>> writings;

    public final LiveData<List<Movement>> movements;

    public final LiveData<List<Music>> musics;
    public final LiveData<List<Country>> countries;
    /**
     * The five unfiltered lists in persons, writings, movements, musics, countries order; setting
     * query never changes it.
     */
    public LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> combined;

    /**
     * Setting this from the main thread triggers a new five-way search that result follows.
     */
    public final MutableLiveData<String> query;
    /**
     * Same slot order as combined but holding only the matches for the current query.
     */
    public LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> result;

    public CombinedSearchViewModel(Application application) {
        super(application);
        query = new MutableLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");
        // Each repository is wired to the DAO of its own kind.
        PersonDao personDao = CommunismRoomDatabase.Companion.getInstance(application).personDao();
        WritingDao writingDao = CommunismRoomDatabase.Companion.getInstance(application)
                .writingDao();
        MovementDao movementDao = CommunismRoomDatabase.Companion.getInstance(application)
            .movementDao();
        MusicDao musicDao  = CommunismRoomDatabase.Companion.getInstance(application)
                .musicDao();
        CountryDao countryDao  = CommunismRoomDatabase.Companion.getInstance(application)
                .countryDao();
        this.personRepository = new PersonRepository(personDao);
        this.writingRepository = new WritingRepository(
                writingDao);

        this.movementRepository = new MovementRepository(movementDao);
        this.musicRepository = new MusicRepository(musicDao);
        this.countryRepository = new CountryRepository(countryDao);
        this.persons = personRepository.getAll();
        this.writings = writingRepository.getAll();
        this.movements = movementRepository.getAll();
        this.musics = musicRepository.getAll();
        this.countries = countryRepository.getAll();
        this.combined = ViewExtensionsKt.combineLiveData(persons, writings, movements, musics, countries);
        // The seed is set before switchMap attaches; because the mapping runs only once result is
        // observed, the first observer gets the search for this seeded value.
        query.setValue("");

        // Example: setting query to "ma" drops the previous combined LiveData and subscribes to
        // five new DAO searches, all for "ma".
        LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> data = Transformations.switchMap(query, new Function() {
            @Override
            public Object apply(Object input) {
                String query = (String) input;
                Intrinsics.checkNotNullExpressionValue(query, "query");
                // A blank query is replaced by a fixed placeholder string
                if (StringsKt.isBlank(query))
                    query = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
                // Searches go straight to each repository's DAO.
                LiveData<List<Person>> foundPersons = CombinedSearchViewModel.this.personRepository
                        .personsDao.search(query);
                LiveData<List<Writing>> foundWritings = CombinedSearchViewModel.this.writingRepository
                        .writingsDao.searchWritings(query);
                LiveData<List<Movement>> foundMovements = CombinedSearchViewModel.this.movementRepository
                        .movementsDao.searchMovements(query);
                LiveData<List<Music>> foundMusics = CombinedSearchViewModel.this.musicRepository
                        .musicsDao.searchMusics(query);
                LiveData<List<Country>> foundCountries = CombinedSearchViewModel.this.countryRepository
                        .countriesDao.searchByName(query);
                // Each new query builds a fresh combined LiveData from five new searches. The
                // argument order fixes the Quintuple slots.
                return ViewExtensionsKt.combineLiveData(foundPersons, foundWritings, foundMovements, foundMusics, foundCountries);
            }
        });
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026)\n            )\n        }");
        // switchMap subscribes to query only while result has an active observer, so no DAO search
        // runs until something observes result.
        result = data;
    }

}
