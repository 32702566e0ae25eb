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

/**
 * Runs one query against five repositories and delivers the lists together as a Quintuple in the
 * order Person, Writing, Movement, Music, Country. It also keeps the unfiltered lists in combined.
 */
public final class CombinedSearchViewModel extends AndroidViewModel {

    public final PersonRepository countryRepository;

    public final WritingRepository regionRepository;

    public final MovementRepository stateRepository;

    public final MusicRepository cityRepository;

    public final CountryRepository zoneRepository;

    public final LiveData<List<Person>> countries;

    public final LiveData<List<Writing>> regions;

    public final LiveData<List<Movement>> cities;

    public final LiveData<List<Music>> states;
    public final LiveData<List<Country>> zones;
    public LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> combined;

    public final MutableLiveData<String> query;
    public LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> result;

    public CombinedSearchViewModel(Application application) {
        super(application);
        query = new MutableLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");
        // Each repository is wired to the DAO of its own kind.
        PersonDao musicSource = CommunismRoomDatabase.Companion.getInstance(application).personDao();
        WritingDao personDao = CommunismRoomDatabase.Companion.getInstance(application)
                .writingDao();
        MovementDao countryListDao = CommunismRoomDatabase.Companion.getInstance(application)
            .movementDao();
        MusicDao movementQueries  = CommunismRoomDatabase.Companion.getInstance(application)
                .musicDao();
        CountryDao countryDao  = CommunismRoomDatabase.Companion.getInstance(application)
                .countryDao();
        PersonRepository countryRepository1 = new PersonRepository(musicSource);
        this.countryRepository = countryRepository1;
        WritingRepository writingRepository = new WritingRepository(
                personDao);

        this.regionRepository = writingRepository;
        MovementRepository movementRepository = new MovementRepository(countryListDao);
        this.stateRepository = movementRepository;
        MusicRepository musicRepository = new MusicRepository(movementQueries);
        this.cityRepository = musicRepository;
        CountryRepository countryRepository2 = new CountryRepository(countryDao);
        this.zoneRepository = countryRepository2;
        // Unfiltered lists from each repository, used only for combined.
        LiveData<List<Person>> all = countryRepository1.getAll();
        this.countries = all;
        LiveData<List<Writing>> all2 = writingRepository.getAll();
        this.regions = all2;
        LiveData<List<Movement>> all3 = movementRepository.getAll();
        this.cities = all3;
        LiveData<List<Music>> all4 = musicRepository.getAll();
        this.states = all4;
        LiveData<List<Country>> all5 = countryRepository2.getAll();
        this.zones = all5;
        this.combined = ViewExtensionsKt.combineLiveData(all, all2, all3, all4, all5);
        query.setValue("");

        LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> data = Transformations.switchMap(query, new Function() {
            @Override
            public Object apply(Object input) {
                String query = (String) input;
                Intrinsics.checkNotNullExpressionValue(query, "query");
                // A blank query is replaced by a fixed placeholder string
                if (StringsKt.isBlank(query))
                    query = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
                // Searches go straight to each repository's DAO.
                LiveData<List<Person>> countries1 = CombinedSearchViewModel.this.countryRepository
                        .personsDao.search(query);
                LiveData<List<Writing>> regions1 = CombinedSearchViewModel.this.regionRepository
                        .writingsDao.searchWritings(query);
                LiveData<List<Movement>> states1 = CombinedSearchViewModel.this.stateRepository
                        .movementsDao.searchMovements(query);
                LiveData<List<Music>> cities1 = CombinedSearchViewModel.this.cityRepository
                        .musicsDao.searchMusics(query);
                LiveData<List<Country>> zones1 = CombinedSearchViewModel.this.zoneRepository
                        .countriesDao.searchByName(query);
                // Each new query builds a fresh combined LiveData from five new searches. The
                // argument order fixes the Quintuple slots: countries1 holds Person, regions1
                // Writing, states1 Movement, cities1 Music and zones1 Country.
                return ViewExtensionsKt.combineLiveData(countries1, regions1, states1, cities1, zones1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026)\n            )\n        }");
        result = data;
    }

}
