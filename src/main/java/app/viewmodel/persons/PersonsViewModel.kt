package app.viewmodel.persons

import android.app.Application
import app.base.SearchViewModel
import app.catalog.Person
import app.data.dao.PersonsDao
import app.data.repository.PersonRepository
import eu.zalvario.communism.data.CommunismRoomDatabase

class PersonsViewModel(application: Application) : SearchViewModel<Person>(application) {
	init {
        dao = CommunismRoomDatabase.getInstance(application).personsDao()
		// dao is assigned first because the repository is built from it, cast to PersonsDao.
		repository = PersonRepository(dao as PersonsDao)
	}
}
