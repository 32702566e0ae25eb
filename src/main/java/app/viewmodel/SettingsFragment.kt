package app.viewmodel

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.home.PreferencesStore
import app.legal.PrivacyPolicyFragment
import app.legal.TermsAndConditionsFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import jonathanfinerty.once.Once
import androidx.preference.PreferenceManager
import eu.zalvario.communism.R

class SettingsFragment : PreferenceFragmentCompat() {

    interface OpenFragmentListener {
        fun onOpenFragment(fragment: Fragment)
    }

    var openFragmentListener: OpenFragmentListener? = null

    /**
     * The host activity must implement OpenFragmentListener, or this cast throws
     * ClassCastException; the click handlers below rely on the listener set here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        openFragmentListener = activity as OpenFragmentListener
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the Preferences from the XML file
        val preferenceManager: PreferenceManager = getPreferenceManager() ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()
        val root = preferenceManager.inflateFromResource(context, R.xml.root_preferences, null)
        var target: Preference? = root
        // A null rootKey shows the whole root. A non-null key must name a PreferenceScreen inside
        // root; a missing key or any other preference type throws.
        if (rootKey != null) {
            target = root.findPreference(rootKey)
            if (target !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        }
        val screen = target as PreferenceScreen

        // Swap in the new screen and schedule the list to be rebound
        val current = preferenceManager.preferenceScreen
        val changed: Boolean
        // Identity check: rebinding to the same screen changes nothing and posts nothing.
        if (screen !== current) {
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            preferenceScreen = screen
        }

        // findPreference() may return null when the key is not on the loaded screen; then no click handler is
        // set.
        findPreference<Preference>(getString(R.string.preference_key_reinitialize_onboarding))?.onPreferenceClickListener = Preference.OnPreferenceClickListener { _ ->
            for(key in PreferencesStore.dismissibleOnceKeys) {
                // The to-do list is a set, so keys that are already present leave it unchanged.
                Once.toDo(key)
            }

            Toast.makeText(requireContext(), requireContext().getString(R.string.toast_reinitialize_onboarding), Toast.LENGTH_LONG)
                .show()
            true
        }


        findPreference<Preference>(getString(R.string.preference_key_privacy_policy))?.onPreferenceClickListener = Preference.OnPreferenceClickListener { _ ->
            openFragmentListener!!.onOpenFragment(PrivacyPolicyFragment())
            true
        }

        findPreference<Preference>(getString(R.string.preference_key_terms_and_conditions))?.onPreferenceClickListener = Preference.OnPreferenceClickListener { _ ->
            openFragmentListener!!.onOpenFragment(TermsAndConditionsFragment())
            true
        }
    }
}
