/*
 * Hosts the settings screen. onCreate puts a SettingsFragment into the settings container. When
 * that fragment asks for a sub-screen through OpenFragmentListener, onOpenFragment stacks the new
 * fragment on top and records a back-stack entry. The Up button then walks back through those
 * entries before it closes the activity.
 */
package eu.zalvario.communism.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.viewmodel.SettingsFragment;

import eu.zalvario.communism.R;

import java.util.ArrayList;

public final class SettingsActivity extends AppCompatActivity implements SettingsFragment.OpenFragmentListener {
	@Override
	public void onOpenFragment(Fragment fragment) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Uses add rather than replace, so the fragment underneath stays in the container; popping
		// the entry removes only the added fragment.
		transaction.add(R.id.settings, fragment);
		// The entry is named after the fragment's class, and popping it reverses this add.
		transaction.addToBackStack(fragment.getClass().getSimpleName());
		transaction.commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_settings);
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.settings, new SettingsFragment());
		transaction.commit();
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items other than Up go to the default handling.
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		int backStackEntryCount = fragmentManager.getBackStackEntryCount();
		// When entries exist, Up pops the most recent one.
		// Otherwise it closes the activity. In both cases the item is reported as consumed.
		if (backStackEntryCount > 0) {
			fragmentManager.popBackStack();
		}
		else {
			this.finish();
		}
		return true;
	}
}
