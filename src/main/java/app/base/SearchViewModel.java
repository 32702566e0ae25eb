/*
 * Keeps the current search query as LiveData and exposes results, which switches to the
 * repository's full list or to its search LiveData whenever the query changes. The repository must
 * be set through setRepository before results gains an active observer, because switchMap
 * evaluates the query only then. search is the single way to change the query. dao is only stored
 * and returned here.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.catalog.BaseEntity;
import app.data.repository.Repository;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class SearchViewModel<T extends BaseEntity> extends AndroidViewModel {
    public Repository<T> repository;
    public Object dao;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public LiveData<List<T>> results;

    public SearchViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // An empty query lists everything, any other query searches the repository
        final LiveData<List<T>> data = Transformations.switchMap(query, new Function() {
            @Override
            public Object apply(Object input) {
                String query = (String) input;
                Intrinsics.checkNotNullExpressionValue(query, "query");
                // Only a zero-length string counts as empty, so a query of spaces such as " " goes
                // to the repository search.
                boolean isEmpty = query.length() == 0;
                if (isEmpty) {
                    return SearchViewModel.this.getRepository().getAll();
                }
                return SearchViewModel.this.getRepository().search(query);
            }
        });

        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026ch(query)\n        }\n    }");
        results = data;
        // Seeds the query so that results has a value to map as soon as it is first observed.
        query.setValue("");
    }

    public final Object getDao() {
        Object dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }

    public final Repository<T> getRepository() {
        Repository<T> repository = this.repository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * setValue must run on the main thread, so search is meant to be called from UI callbacks such
     * as the query listeners.
     */
    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query.setValue(query);
    }

    public final void setDao(Object dao) {
        Intrinsics.checkNotNullParameter(dao, "<set-?>");
        this.dao = dao;
    }

    public final void setRepository(Repository<T> repository) {
        Intrinsics.checkNotNullParameter(repository, "<set-?>");
        this.repository = repository;
    }
}
