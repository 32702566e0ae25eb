package app.viewmodel

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.home.PreferencesStore
import app.legal.PrivacyPolicyFragment
import app.legal.TermsAndConditionsFragment
import e.n.b.m_2
import e.t.f_2
import e.t.i_2
import e.t.j_2
import eu.zalvario.communism.R

class SettingsFragment : f_2() {

    interface OpenFragmentListener {
        fun onOpenFragment(fragment: m_2)
    }

    var openFragmentListener: OpenFragmentListener? = null

    /**
     * Whatever n() returns must implement OpenFragmentListener, or this cast throws
     * ClassCastException; the click handlers below rely on the listener set here.
     */
    override fun S(context: Context) {
        super.S(context)
        openFragmentListener = n() as OpenFragmentListener
    }

    override fun P0(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the Preferences from the XML file
        val preferenceManager: j_2 = c0 ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = q()
        preferenceManager.e = true
        val inflater = i_2(context, preferenceManager)
        val xml = context.resources.getXml(R.xml.root_preferences)
        val inflated = try {
            inflater.c(xml, null)
        } finally {
            // The XML parser is closed even when inflation throws.
            xml.close()
        }
        val root = inflated as PreferenceScreen
        root.y(preferenceManager)
        preferenceManager.d?.apply()
        preferenceManager.e = false
        var target: Preference? = root
        // A null rootKey shows the whole root. A non-null key must name a PreferenceScreen inside
        // root; a missing key or any other preference type throws.
        if (rootKey != null) {
            target = root.Q(rootKey)
            if (target !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        }
        val screen = target as PreferenceScreen

        // Swap in the new screen and schedule the list to be rebound
        val manager = c0
        val current = manager.g
        val changed: Boolean
        // Identity check: rebinding to the same screen changes nothing and posts nothing.
        if (screen !== current) {
            current?.C()
            manager.g = screen
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            e0 = true
            // Message 1 is posted only while f0 holds and none is already queued, so repeated
            // swaps leave a single pending message.
            if (f0 && !h0.hasMessages(1)) {
                h0.obtainMessage(1).sendToTarget()
            }
        }

        // e() may return null when the key is not on the loaded screen; then no click handler is
        // set.
        e<Preference>(I(R.string.preference_key_reinitialize_onboarding))?.j = Preference.d_2 { _ ->
            for(x in PreferencesStore.dismissibleOnceKeys) {
                val store = j.a.a.b
                // store.b is a set, so keys that are already present leave it unchanged.
                store.b.add(x)
                val editor = store.a.edit()
                editor.putStringSet("PersistedSetValues", store.b)
                editor.apply()
            }

            Toast.makeText(q(), B0().getString(R.string.toast_reinitialize_onboarding), Toast.LENGTH_LONG)
                .show()
            true
        }


        e<Preference>(I(R.string.preference_key_privacy_policy))?.j = Preference.d_2 { _ ->
            openFragmentListener!!.onOpenFragment(PrivacyPolicyFragment())
            true
        }

        e<Preference>(I(R.string.preference_key_terms_and_conditions))?.j = Preference.d_2 { _ ->
            openFragmentListener!!.onOpenFragment(TermsAndConditionsFragment())
            true
        }
    }
}
