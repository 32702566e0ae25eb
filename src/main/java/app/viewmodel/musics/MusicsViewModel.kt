package app.viewmodel.musics

import android.app.Application
import app.base.SearchViewModel
import app.catalog.Music
import app.data.dao.MusicsDao
import app.data.repository.MusicRepository
import eu.zalvario.communism.data.CommunismRoomDatabase

class MusicsViewModel(application: Application) : SearchViewModel<Music>(application) {
	init {
        dao = CommunismRoomDatabase.getInstance(application).musicsDao()
		// dao is assigned first because the repository is built from it, cast to MusicsDao.
		repository = MusicRepository(dao as MusicsDao)
	}
}
