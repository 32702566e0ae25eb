/*
 * Gathers the person, writing, movement, music and country lists the quiz question screen reads,
 * exposed both as five separate LiveData streams and as one combined stream. The constructor
 * builds one repository per DAO from the Room database and takes each repository's getAll result.
 * The current quiz is taken from the shared QuizHolder.
 */
package app.ui.quiz.question;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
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
import app.detail.fields.Quiz;
import app.detail.fields.QuizHolder;
import app.tuple.Quintuple;

import app.ui.views.ViewExtensionsKt;

import eu.zalvario.communism.data.CommunismRoomDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionViewModel extends AndroidViewModel {
    public final MovementRepository movementRepository;
    public final CountryRepository countryRepository;
    public final LiveData<List<Movement>> movements;
    /**
     * This field is not final, so callers may swap in a different combined stream after
     * construction.
     */
    public LiveData<Quintuple<List<Person>, List<Writing>, List<Movement>, List<Music>, List<Country>>> combinedData;
    public final LiveData<List<Country>> countries;
    public final WritingRepository writingRepository;
    public final LiveData<List<Writing>> writings;
    public final PersonRepository personRepository;
    public final LiveData<List<Person>> persons;
    /**
     * This initializer runs right after the superclass constructor and before the body below. The
     * field therefore points at whatever object QuizHolder.quiz holds at that moment, and a later
     * reassignment of QuizHolder.quiz does not update it.
     */
    public Quiz state = QuizHolder.quiz;
    public final MusicRepository musicRepository;
    public final LiveData<List<Music>> musics;

    public QuizQuestionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // One DAO is taken for each entity type, each through getInstance with the same
        // application.
        CommunismRoomDatabase.Companion companion = CommunismRoomDatabase.Companion;
        PersonDao personDao = companion.getInstance(application).personDao();
        WritingDao writingDao = companion.getInstance(application).writingDao();
        MovementDao movementDao = companion.getInstance(application).movementDao();
        MusicDao musicDao = companion.getInstance(application).musicDao();
        CountryDao countryDao = companion.getInstance(application).countryDao();
        PersonRepository personRepository = new PersonRepository(personDao);
        WritingRepository writingRepository = new WritingRepository(writingDao);
        MovementRepository movementRepository = new MovementRepository(movementDao);
        MusicRepository musicRepository = new MusicRepository(musicDao);
        CountryRepository countryRepository = new CountryRepository(countryDao);
        this.personRepository = personRepository;
        this.writingRepository = writingRepository;
        this.movementRepository = movementRepository;
        this.musicRepository = musicRepository;
        this.countryRepository = countryRepository;
        this.persons = personRepository.getAll();
        this.writings = writingRepository.getAll();
        this.movements = movementRepository.getAll();
        this.musics = musicRepository.getAll();
        this.countries = countryRepository.getAll();
        // The five sources are passed in the order persons, writings, movements, musics,
        // countries. This matches the Quintuple's type parameters, so consumers read each list by
        // its position.
        this.combinedData = ViewExtensionsKt.combineLiveData(this.persons, this.writings, this.movements, this.musics, this.countries);
    }
}
