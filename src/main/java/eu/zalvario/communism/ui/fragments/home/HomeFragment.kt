/*
 * Builds the home screen: a list of anniversaries falling today, drawn from persons, works, music
 * and countries; the user's favourite entities; live search results; and one-time notice cards
 * with a feature-discovery hint. onCreateView inflates the binding and attaches an adapter to each
 * of three RecyclerViews. onViewCreated subscribes to two LiveData streams of the view model that
 * refill those adapters, and the toolbar search box writes every query into the view model. The
 * binding is valid only between onCreateView and onDestroyView, and the observers are bound to
 * viewLifecycleOwner so that they stop receiving updates before it is cleared.
 */
package eu.zalvario.communism.ui.fragments.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeBinding
import app.home.EspressoDetector
import app.home.EventDateComparator
import app.home.EventItem
import app.home.EventMatcher
import app.home.GsonHolder
import app.home.HomeEventSubtitleType
import app.home.NetworkChecker
import app.home.PreferencesStore
import adapters.EntityListAdapter
import adapters.DayEventAdapter
import app.base.BaseMenuFragment
import app.home.navigation.CombinedSearchViewModel
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.gson.reflect.TypeToken
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import jonathanfinerty.once.Once
import java.util.Calendar
import org.koin.android.ext.android.inject
import app.ui.views.addProperties
import app.ui.views.hide
import app.ui.views.hideWithAnimation
import app.ui.views.join
import app.ui.views.setVisible
import app.ui.views.show

/**
 * The lint warning is suppressed because every refresh here replaces an adapter's whole item list
 * and then calls notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class HomeFragment : BaseMenuFragment() {
    private val espressoDetector: EspressoDetector by inject()
    private val networkChecker: NetworkChecker by inject()
    private val eventMatcher: EventMatcher by inject()
    private val keyValueStore: PreferencesStore by inject()
    private var _binding: HomeBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView assigns
     * _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; the search listeners set up in onCreateOptionsMenu write their
     * queries into it.
     */
    private lateinit var viewModel: CombinedSearchViewModel
    private lateinit var eventsOfTheDayRecyclerView: RecyclerView
    private lateinit var eventsOfTheDayListAdapter: DayEventAdapter
    private lateinit var searchResultsRecyclerView: RecyclerView
    private lateinit var searchListAdapter: EntityListAdapter
    private lateinit var favoritesRecyclerView: RecyclerView
    private lateinit var favoritesListAdapter: EntityListAdapter

    /**
     * Inflates the layout, shows the host activity's navigation drawer and gives each list its own
     * adapter and a vertical LinearLayoutManager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupToolbar()
        _binding = HomeBinding.inflate(inflater, container, false)
        val view = binding.root

        (activity as MainActivity).showNavigationDrawer()
        // Without this call onCreateOptionsMenu is never invoked, so the search box would not
        // appear.
        setHasOptionsMenu(true)

        eventsOfTheDayRecyclerView = view.findViewById(R.id.home_event_of_the_day_recycler_view)
        eventsOfTheDayListAdapter = DayEventAdapter(requireContext())
        eventsOfTheDayRecyclerView.adapter = eventsOfTheDayListAdapter
        val listLayoutManager = LinearLayoutManager(context)
        eventsOfTheDayRecyclerView.layoutManager = listLayoutManager

        favoritesRecyclerView = view.findViewById(R.id.home_favorites_recycler_view)
        // Favourites and search results share the same adapter class and differ only in the item
        // layout they inflate.
        favoritesListAdapter = EntityListAdapter(requireContext(), R.layout.item_avatar_square)
        favoritesRecyclerView.adapter = favoritesListAdapter
        val favoritesLayoutManager = LinearLayoutManager(context)
        favoritesRecyclerView.layoutManager = favoritesLayoutManager

        searchResultsRecyclerView = view.findViewById(R.id.home_search_results_recycler_view)
        searchListAdapter = EntityListAdapter(requireContext(), R.layout.item_avatar_square_small)
        searchResultsRecyclerView.adapter = searchListAdapter
        val searchLayoutManager = LinearLayoutManager(context)
        searchResultsRecyclerView.layoutManager = searchLayoutManager

        return view
    }

    /**
     * Re-checks connectivity and re-evaluates the one-time UI on every resume; Once.needToDo stays
     * true for a tag until markDone is called for it.
     */
    override fun onResume() {
        super.onResume()
        networkChecker.checkConnection()
        // Skipped while espressoDetector reports Espresso present. The hint is marked done right
        // after it is shown, so it never returns, even if the user dismisses it without tapping.
        if (Once.needToDo("FEATURE_DISCOVERY_HOME_ONCE") && !espressoDetector.espressoPresent.value!!) {
            val hostActivity: Activity = requireActivity()
            val toolbar = (requireActivity() as MainActivity).binding.appBarMain.toolbar
            val drawerFeatureDiscoveryTitle = getString(R.string.feature_discovery_home_navigation_title)
            val drawerFeatureDiscoveryDescription = getString(R.string.feature_discovery_home_navigation_description)
            val target = TapTarget.forToolbarNavigationIcon(toolbar,
                drawerFeatureDiscoveryTitle,
                drawerFeatureDiscoveryDescription
            )
            target.addProperties()
            TapTargetView.showFor(hostActivity, target, null)
            Once.markDone("FEATURE_DISCOVERY_HOME_ONCE")
        }
        // The welcome card reappears on every resume until its first button is tapped, because
        // only that click marks the tag as done.
        if (Once.needToDo("WELCOME_NOTICE_DISMISSED_ONCE")) {
            binding.homeWelcomeNoticeCard.show()
            binding.homeWelcomeNoticeCard.actionButton1?.setOnClickListener {
                binding.homeWelcomeNoticeCard.hideWithAnimation(0)
                Once.markDone("WELCOME_NOTICE_DISMISSED_ONCE")
            }
        } else {
            binding.homeWelcomeNoticeCard.hide()
        }
        if (Once.needToDo("AUTHOR_NOTICE_DISMISSED_ONCE")) {
            binding.homeAuthorNoticeCard.show()
            binding.homeAuthorNoticeCard.actionButton1?.setOnClickListener {
                binding.homeAuthorNoticeCard.hideWithAnimation(0)
                Once.markDone("AUTHOR_NOTICE_DISMISSED_ONCE")
            }
            // Navigating to the about screen does not mark the tag, so the author card still shows
            // on return until it is dismissed.
            binding.homeAuthorNoticeCard.actionButton2?.setOnClickListener {
                findNavController().navigate(R.id.action_home_fragment_to_about_fragment, Bundle())
            }
        } else {
            binding.homeAuthorNoticeCard.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // combined delivers a five-part value. Its third component is ignored when building events
        // but is still included when join() builds the favourites source.
        viewModel = ViewModelProvider(this).get(CombinedSearchViewModel::class.java)
        viewModel.combined.observe(viewLifecycleOwner, { quintuple ->
            val (persons, works, _, music, countries) = quintuple
            // now and day both hold the current time when the value arrives, and every findEvent
            // call receives the same pair.
            val now = Calendar.getInstance()

            // Creating events
            val day = Calendar.getInstance()
            // Each person or country can add up to two events and each work or music entry one;
            // null results from findEvent are skipped.
            val events = mutableListOf<EventItem>()
            persons.forEach { entity ->
                val birthEvent = eventMatcher.findEvent(now, day, HomeEventSubtitleType.PERSON_DATE_OF_BIRTH, entity)
                if (birthEvent != null) {
                    events.add(birthEvent)
                }
                val deathEvent = eventMatcher.findEvent(now, day, HomeEventSubtitleType.PERSON_DATE_OF_DEATH, entity)
                if (deathEvent != null) {
                    events.add(deathEvent)
                }
            }
            works.forEach { entity ->
                val publicationEvent = eventMatcher.findEvent(now, day, HomeEventSubtitleType.WRITING_PUBLICATION_DATE, entity)
                if (publicationEvent != null) {
                    events.add(publicationEvent)
                }
            }
            music.forEach { entity ->
                val publicationEvent = eventMatcher.findEvent(now, day, HomeEventSubtitleType.MUSIC_PUBLICATION_DATE, entity)
                if (publicationEvent != null) {
                    events.add(publicationEvent)
                }
            }
            countries.forEach { entity ->
                val creationEvent = eventMatcher.findEvent(now, day, HomeEventSubtitleType.COUNTRY_DATE_OF_CREATION, entity)
                if (creationEvent != null) {
                    events.add(creationEvent)
                }
                val dissolutionEvent = eventMatcher.findEvent(now, day, HomeEventSubtitleType.COUNTRY_DATE_OF_DISSOLUTION, entity)
                if (dissolutionEvent != null) {
                    events.add(dissolutionEvent)
                }
            }

            // Sorting events
            if (events.size > 1) {
                // Sorting is skipped for zero or one event because there is nothing to reorder.
                val comparator = EventDateComparator<EventItem>()
                events.sortWith(comparator)
            }

            // Visibility settings
            if (events.isEmpty()) {
                // When no events match, the card is hidden but the adapter keeps its previous
                // items.
                binding.listCard.hide()
            } else {
                binding.listCard.show()
                eventsOfTheDayListAdapter.items = events
                eventsOfTheDayListAdapter.notifyDataSetChanged()
            }

            // FAVORITES section
            val combinedList = quintuple.join()
            val gson = GsonHolder.gson
            val emptyList: List<String> = listOf()
            // The default is the JSON of an empty list, so a missing preference parses to no
            // favourites instead of failing.
            val defaultFavoritesJson = gson.toJson(emptyList)
            val favoritesJson = keyValueStore.getPreference("FAVORITES", defaultFavoritesJson) as String
            val favorites = gson.fromJson<List<String>>(
                favoritesJson,
                object : TypeToken<List<String>>() {}.type
            ).toMutableList()
            // Matching is by name alone. For example, with ["X"] stored and both a person and a
            // work named X, both entries appear.
            val favoritesData = combinedList.filter { item -> favorites.contains(item.name) }

            // Visibility settings
            binding.titleText.setVisible(favoritesData.isEmpty())

            // Attach data to adapter
            favoritesListAdapter.items = favoritesData
            favoritesListAdapter.notifyDataSetChanged()
        })

        // Each search emission is flattened with join() and replaces the whole result list.
        viewModel.result.observe(viewLifecycleOwner, { searchResults ->
            val combinedList = searchResults.join()
            searchListAdapter.items = combinedList
            searchListAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Inflates the search menu and binds its SearchView to the activity's searchable
     * configuration.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_with_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = (searchItem.actionView as SearchView)
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.queryHint = getString(R.string.search_hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke updates viewModel.query, which feeds the result stream observed
                // in onViewCreated. Returning false leaves the SearchView's default handling in
                // place.
                viewModel.query.value = newText
                return false
            }

            // Submitting stores the final query, then iconifies and collapses the search field, so
            // the results stay for that query while the box closes.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.query.value = query
                if (!searchView.isIconified) {
                    searchView.isIconified = true
                }
                searchItem.collapseActionView()
                return false
            }
        })
        // Returning false lets the SearchView carry out its default close behaviour.
        searchView.setOnCloseListener { false }
        return super.onCreateOptionsMenu(menu, inflater)
    }
}
