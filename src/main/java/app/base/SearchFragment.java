/*
 * Base fragment for searchable lists of BaseEntity items. It puts a SearchView into the options
 * menu and forwards every typed or submitted query to a SearchViewModel, which a subclass must
 * assign through setViewModel before any query arrives. On each resume it asks a lazily built
 * NetworkChecker to check the connection. The settings item is handled here by navigating to
 * settings; other items fall through to BaseMenuFragment, which returns false for them. Menu
 * creation inflates the search menu and then calls the base method, which adds its own menu only
 * if no settings item exists yet.
 */
package app.base;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.catalog.BaseEntity;
import app.home.NetworkChecker;

import kotlin.LazyKt;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import eu.zalvario.communism.R;
import eu.zalvario.communism.ui.activity.MainActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public class SearchFragment<T extends BaseEntity> extends BaseMenuFragment
        implements SearchView.OnQueryTextListener {

    /**
     * Created once on the first getValue, under a lock, so concurrent first reads share one
     * instance built by NetworkCheckerProvider.
     */
    public final Lazy networkChecker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new NetworkCheckerProvider(this, null, null));

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != R.id.action_settings) {
            return super.onOptionsItemSelected(item);
        }
        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.to_activity_settings, null, null);
        return true;
    }

    @Override
    public void onResume() {
        // Fragment requires the super call; the first resume is also what makes getValue build the
        // checker.
        super.onResume();
        ((NetworkChecker) networkChecker.getValue())
                .checkConnection();
    }

    public SearchViewModel<T> viewModel;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when setViewModel has
     * not run yet.
     */
    public final SearchViewModel<T> getViewModel() {
        SearchViewModel<T> searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            return searchViewModel;
        }
        // The call always throws; the throw statement after it only lets the method end without a
        // return value.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void setViewModel(SearchViewModel<T> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.options_with_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        Intrinsics.checkNotNullExpressionValue(searchItem, "menu.findItem(R.id.action_search)");
        // getActivity is cast to MainActivity, so the fragment must live in that activity;
        // checkNotNull throws if the fragment is detached or the activity has no support action
        // bar.
        AppCompatActivity activity = (MainActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        Intrinsics.checkNotNullExpressionValue(actionBar, "(activity as MainActivity?)!!.supportActionBar!!");
        // The search view is built with the action bar's context
        final SearchView searchView = new SearchView(actionBar.getThemedContext());
        // IF_ROOM puts the item in the bar when there is space, and COLLAPSE_ACTION_VIEW lets it
        // expand into the search view and collapse back to an icon, which SearchCollapseListener
        // observes.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchItem.setActionView(searchView);
        searchView.setOnQueryTextListener(this);
        // With iconification off, the expanded view shows its text field directly instead of a
        // search icon.
        searchView.setIconifiedByDefault(false);
        searchItem.setOnActionExpandListener(new SearchCollapseListener());
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Every keystroke reruns the search live, for example typing "m" then "ma" issues two
     * searches; returning false leaves the SearchView free to apply its default behaviour.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        SearchViewModel<T> searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            searchViewModel.search(newText);
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        SearchViewModel<T> searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            searchViewModel.search(query);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
