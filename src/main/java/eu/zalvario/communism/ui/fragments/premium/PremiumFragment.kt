/*
 * Shows the premium screen from the fragment_premium layout with the menu toolbar, opens the
 * navigation drawer and turns on the options menu while the view is created, then obtains a
 * PremiumViewModel scoped to this fragment.
 */
package eu.zalvario.communism.ui.fragments.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseMenuFragment
import core.app.main.ui.fragments.premium.PremiumViewModel
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity

class PremiumFragment : BaseMenuFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupToolbar()

        (activity as MainActivity).showNavigationDrawer()
        setHasOptionsMenu(true)

        // attachToRoot is false, so the fragment manager, not the inflater, adds the returned view
        // to the container.
        return inflater.inflate(R.layout.fragment_premium, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(PremiumViewModel::class.java)
    }
}
