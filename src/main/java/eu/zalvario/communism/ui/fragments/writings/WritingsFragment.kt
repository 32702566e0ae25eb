/*
 * Shows writings as a searchable list in a RecyclerView. onCreateView inflates the list layout,
 * builds a WritingAdapter with the fast scroller's handle drawable and attaches it with a vertical
 * LinearLayoutManager. onViewCreated then hands a WritingsViewModel to the SearchFragment base and
 * copies each non-null results list into the adapter, which relies on the adapter already existing
 * from onCreateView.
 */
package eu.zalvario.communism.ui.fragments.writings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentListBinding
import app.catalog.Writing
import adapters.WritingAdapter
import app.base.SearchFragment
import app.writings.viewmodel.WritingsViewModel
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity

class WritingsFragment : SearchFragment<Writing>(){
    /**
     * Assigned in onCreateView and read by the results observer, so the adapter must be set before
     * any results arrive.
     */
    private lateinit var adapter: WritingAdapter
    private var binding: FragmentListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupToolbar()
        binding = FragmentListBinding.inflate(inflater, container, false)
        val rootView = binding!!.rootView
        (activity as MainActivity).showNavigationDrawer()
        setHasOptionsMenu(true)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
        adapter = WritingAdapter(rootView.context, binding!!.fastScroller.handleDrawable)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(rootView.context)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(WritingsViewModel::class.java)
        setViewModel(viewModel)
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so none arrive
        // after it is destroyed.
        getViewModel().results.observe(viewLifecycleOwner, object : Observer<List<Writing>> {
            override fun onChanged(writings: List<Writing>?) {
                if (writings != null) {
                    // Replacing the whole list and calling notifyDataSetChanged redraws every row.
                    adapter.items = writings
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}
