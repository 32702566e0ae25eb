/*
 * Adds a settings entry to the options menu of fragments built on MainFragment and opens the
 * settings destination when that entry is chosen. Any other item returns false, which tells the
 * host that this fragment did not handle it. The Intrinsics checks throw at once on a null
 * argument, so both callbacks assume non-null input.
 */
package app.base;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import eu.zalvario.communism.R;

import kotlin.jvm.internal.Intrinsics;

public class BaseMenuFragment extends MainFragment {
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != R.id.action_settings) {
            return false;
        }
        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        // findNavController walks up from this fragment to its NavHostFragment and throws if there
        // is none, so the fragment must be hosted in a navigation graph that defines
        // to_activity_settings.
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.to_activity_settings, null, null);
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,  MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Only inflate the settings menu once
        if (menu.findItem(R.id.action_settings) == null) {
            menuInflater.inflate(R.menu.options, menu);
        }
    }
}
