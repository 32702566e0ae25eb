/*
 * Shows the persons list in a RecyclerView with a fast scroller and refreshes it from a ViewModel.
 * onCreateView inflates the binding and creates a PeopleAdapter with the fast scroller's handle
 * drawable. It attaches the adapter to the list with a linear layout manager. onViewCreated then
 * stores a PersonsViewModel in the inherited viewModel field and observes its results. Each
 * non-null emission replaces the adapter's items wholesale.
 */
package eu.zalvario.communism.ui.fragments.persons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.PeopleAdapter
import app.base.SearchFragment
import app.viewmodel.persons.PersonsViewModel
import app.ui.binding.FragmentListBinding
import app.catalog.Person

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity

class PersonsFragment : SearchFragment<Person>() {

    var binding: FragmentListBinding? = null
    lateinit var adapter: PeopleAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupToolbar()

        // The binding is inflated without attaching, and its root is returned from onCreateView.
        binding = FragmentListBinding.inflate(inflater, container, false)
        val fragmentView = binding!!.rootView

        (activity as MainActivity).showNavigationDrawer()
        setHasOptionsMenu(true)

        // The recycler view is looked up by id under the root, so the list layout must contain
        // R.id.recycler_view.
        val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.recycler_view)
        val context = fragmentView.context
        val handleDrawable = binding!!.fastScroller.handleDrawable
        // The adapter is created here, and the observer in onViewCreated uses it. If onViewCreated ran before onCreateView, the
        // lateinit would throw UninitializedPropertyAccessException.
        adapter = PeopleAdapter(context, handleDrawable)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(fragmentView.context)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(PersonsViewModel::class.java)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.results.observe(viewLifecycleOwner, Observer<List<Person>> { results ->
            if (results != null) {
                adapter.items = results
                // The whole list is replaced at once, so every row is rebound rather than only the
                // rows that changed.
                adapter.notifyDataSetChanged()
            }
        })
    }
}
