package app.viewmodel.movements

import android.app.Application
import app.base.SearchViewModel
import app.catalog.Movement
import app.data.dao.MovementsDao
import app.data.repository.MovementRepository
import eu.zalvario.communism.data.CommunismRoomDatabase

class MovementsViewModel(application: Application) : SearchViewModel<Movement>(application) {
	init {
        dao = CommunismRoomDatabase.getInstance(application).movementsDao()
		// dao is assigned first because the repository is built from it, cast to MovementsDao.
		repository = MovementRepository(dao as MovementsDao)
	}
}
