/*
 * Shows music search results in a two-column grid. onCreateView inflates the layout, wraps it in a
 * binding and attaches a MusicAdapter. onViewCreated then obtains a MusicsViewModel and copies
 * each non-null results list into that adapter, which already exists because onCreateView runs
 * first.
 */
package eu.zalvario.communism.ui.fragments.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.MusicAdapter
import app.base.SearchFragment
import app.catalog.Music
import app.ui.binding.ItemRowBinding
import app.viewmodel.musics.MusicsViewModel
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity

class MusicsFragment : SearchFragment<Music>() {

    lateinit var adapter: MusicAdapter

    private var _binding: ItemRowBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupToolbar()
        val view = inflater.inflate(R.layout.fragment_musics, container, false)
        // The layout must contain the recycler view to build the binding
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        _binding = ItemRowBinding(view as ConstraintLayout, recyclerView)
        val rootView = binding.rootView

        (activity as MainActivity).showNavigationDrawer()
        setHasOptionsMenu(true)

        adapter = MusicAdapter(rootView.context)
        recyclerView.adapter = adapter
        // The second argument is the span count, so items fill two per row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping the provider to this fragment keeps the same view model across view recreation.
        setViewModel(ViewModelProvider(this).get(MusicsViewModel::class.java))
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.results.observe(viewLifecycleOwner, Observer {
            it?.let { items ->
                adapter.items = items
                // Redraws every item, since no per-item change information is passed.
                adapter.notifyDataSetChanged()
            }
        })
    }
}
