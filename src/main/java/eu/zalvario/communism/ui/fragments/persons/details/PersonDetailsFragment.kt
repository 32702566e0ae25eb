/*
 * Shows one person's details screen. onCreateView inflates the layout, looks up every required
 * view and packs them into the nested binding objects held in _binding. onViewCreated then builds
 * the view model from the navigation argument and observes two streams. The person stream fills
 * the header, the facts card (occupation, birth, death), the biography and the Wikipedia card. The
 * list-of-works stream rebuilds the recycler's adapter on each emission. Everything in
 * onViewCreated reads binding, so onCreateView must have run first, as the fragment lifecycle
 * ensures.
 */
package eu.zalvario.communism.ui.fragments.persons.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.AvatarAdapter
import app.base.DetailsFragment
import app.catalog.WikipediaLinkBase
import app.home.ResourceContextHolder
import app.home.YearsBetweenCalculator
import app.ui.binding.DescriptionCardBinding
import app.ui.binding.FactsSummaryBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.ReferencesCardBinding
import app.ui.binding.SectionCardBinding
import app.ui.person.details.PersonDetailsFragmentArgs
import app.ui.person.details.PersonDetailsViewModelFactory
import app.ui.views.formatDate
import app.ui.views.hideIfEmpty
import app.ui.views.hideIfTextNonExpandable
import app.ui.views.jsonListToString
import app.ui.views.prepareReferenceButton
import app.ui.views.setValueOrHide
import app.ui.views.setValueOrHideIf
import app.ui.views.setVisible
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.hdodenhof.circleimageview.CircleImageView
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import eu.zalvario.communism.ui.view.FactRowView
import org.koin.android.ext.android.getKoin

/**
 * setItem, setupDetailsView, nameView and imageView are not declared in this class; they are used
 * here with the person and the root view and come from outside it.
 */
class PersonDetailsFragment : DetailsFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Read only for currentPersonId, which selects the person the view model loads.
     */
    private val navArgs: PersonDetailsFragmentArgs by navArgs()

    /**
     * Resolved from Koin on first access and then reused; only its context's configuration is
     * read, to pick the locale for title-casing the occupation.
     */
    private val localeHelper: ResourceContextHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * yearsBetween takes the birth date and a possibly null death date and may return null; a null
     * result changes which birth template is used below.
     */
    private val ageCalculator: YearsBetweenCalculator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * Assigned once in onCreateView; nothing in this class sets it back to null.
     */
    private var _binding: HeaderBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated just before its observers are registered.
     */
    private lateinit var viewModel : PersonDetailsViewModel

    /**
     * Replaced by a new instance each time the list of works is emitted.
     */
    private lateinit var adapter : AvatarAdapter
    /**
     * Found again from the root by the same id as the recycler inside the list-of-works card;
     * findViewById returns the first match in depth-first order.
     */
    private lateinit var listOfWorksRecyclerView: RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_details_person, container, false)

        // Each lookup uses missingView on null, so a layout without the id fails at once with the
        // resource name instead of later at first use.
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_layout)
                ?: missingView(view, R.id.app_bar_layout)

        val descriptionCardView = view.findViewById<View>(R.id.card_details_description)
                ?: missingView(view, R.id.card_details_description)
        val descriptionCard = DescriptionCardBinding.bind(descriptionCardView)

        val listOfWorksView = view.findViewById<View>(R.id.card_details_list_of_works)
                ?: missingView(view, R.id.card_details_list_of_works)
        // The card's root must be a CardView or this cast throws ClassCastException; the card is
        // passed twice to SectionCardBinding, matching that constructor's two leading view
        // parameters.
        val listOfWorksCard = listOfWorksView as CardView
        val listOfWorksLayout = listOfWorksView.findViewById<LinearLayout>(R.id.list_of_works_layout)
                ?: missingView(listOfWorksView, R.id.list_of_works_layout)
        val listOfWorksRecycler = listOfWorksView.findViewById<RecyclerView>(R.id.list_of_works_recycler_view)
                ?: missingView(listOfWorksView, R.id.list_of_works_recycler_view)
        val listOfWorksTitle = listOfWorksView.findViewById<AppCompatTextView>(R.id.list_of_works_title)
                ?: missingView(listOfWorksView, R.id.list_of_works_title)
        val sectionCard = SectionCardBinding(listOfWorksCard, listOfWorksCard, listOfWorksLayout,
                listOfWorksRecycler, listOfWorksTitle)

        val referencesCardView = view.findViewById<View>(R.id.card_details_references)
                ?: missingView(view, R.id.card_details_references)
        val referencesCard = ReferencesCardBinding.bind(referencesCardView)

        val personDetailsView = view.findViewById<View>(R.id.card_person_details)
                ?: missingView(view, R.id.card_person_details)
        val personBirth = personDetailsView.findViewById<FactRowView>(R.id.person_birth)
                ?: missingView(personDetailsView, R.id.person_birth)
        val personDeath = personDetailsView.findViewById<FactRowView>(R.id.person_death)
                ?: missingView(personDetailsView, R.id.person_death)
        val personOccupation = personDetailsView.findViewById<FactRowView>(R.id.person_occupation)
                ?: missingView(personDetailsView, R.id.person_occupation)
        val shortDescription = personDetailsView.findViewById<AppCompatTextView>(R.id.short_description)
                ?: missingView(personDetailsView, R.id.short_description)
        // The person card's root must likewise be a CardView.
        val cardPersonDetails = FactsSummaryBinding(personDetailsView as CardView, personBirth,
                personDeath, personOccupation, shortDescription)

        // The layout's root must be a CoordinatorLayout; it fills both the first and seventh
        // HeaderBinding arguments.
        val rootLayout = view as CoordinatorLayout
        val collapsingToolbarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                ?: missingView(view, R.id.collapsing_toolbar)
        val headerBackground = view.findViewById<FrameLayout>(R.id.header_background)
                ?: missingView(view, R.id.header_background)
        val headerBackgroundImage = view.findViewById<AppCompatImageView>(R.id.header_background_image)
                ?: missingView(view, R.id.header_background_image)
        val itemImage = view.findViewById<CircleImageView>(R.id.item_image)
                ?: missingView(view, R.id.item_image)
        val itemName = view.findViewById<AppCompatTextView>(R.id.item_name)
                ?: missingView(view, R.id.item_name)
        val personNativeName = view.findViewById<AppCompatTextView>(R.id.person_native_name)
                ?: missingView(view, R.id.person_native_name)

        _binding = HeaderBinding(
                rootLayout,
                appBarLayout,
                descriptionCard,
                sectionCard,
                referencesCard,
                cardPersonDetails,
                rootLayout,
                collapsingToolbarLayout,
                headerBackground,
                headerBackgroundImage,
                itemImage,
                itemName,
                personNativeName
        )

        // Same object as view, now reached through the binding.
        val root = binding.root

        (activity as MainActivity).showUpButton()

        listOfWorksRecyclerView = root.findViewById(R.id.list_of_works_recycler_view)

        // Runs after _binding is assigned, so anything it reaches through the binding is ready.
        setupDetailsView(root)

        return root
    }

    /**
     * Declared to return Nothing so it can sit on the right of an elvis operator; getResourceName
     * turns the numeric id into its "package:type/name" form for the message.
     */
    private fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val application = requireActivity().application

        // The factory only matters the first time; ViewModelProvider scoped to this fragment
        // returns the stored view model on later calls, ignoring the factory.
        val currentPersonId = navArgs.currentPersonId

        val factory = PersonDetailsViewModelFactory(application, currentPersonId)
        viewModel = ViewModelProvider(this, factory).get(PersonDetailsViewModel::class.java)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null person
        // changes nothing and leaves earlier values on screen.
        this.viewModel.currentPerson.observe(viewLifecycleOwner, { person ->
            person?.let {
                setItem(person)
                //setup header
                nameView.text = person.name
                // The condition is true when the native name equals the name.
                setValueOrHideIf(binding.personNativeName, person.nameInNativeLanguage, person.name == person.nameInNativeLanguage)
                // Glide.with(this) ties the request to the fragment's lifecycle; the default
                // drawable shows until the image loads, then is replaced by the center-cropped
                // image.
                Glide.with(this)
                        .load(person.imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.default_person)
                        .into(imageView)

                //setup short description card
                setValueOrHide(binding.cardPersonDetails.shortDescription, person.shortDescription)

                val occupation = jsonListToString(person.occupation)
                val configuration = localeHelper.context.resources.configuration
                // From API 24 the configuration holds a locale list and index 0 is the primary
                // one; earlier versions only have the single deprecated field.
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    configuration.locales[0]
                } else {
                    @Suppress("DEPRECATION")
                    configuration.locale
                }
                // The first letter is title-cased in the locale of the holder's context rather
                // than the fragment's, so locale rules apply, as in Turkish where "i" becomes "İ".
                // A "." is appended, so "writer" becomes "Writer."; no occupation hides the row.
                binding.cardPersonDetails.personOccupation
                        .setFactOrHide(occupation.takeIf { it.isNotBlank() }?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
                        }?.plus("."))

                // Computed before the branch because both branches can use it.
                val years = ageCalculator.yearsBetween(person.dateOfBirth, person.dateOfDeath)

                // A living person with a known age gets the birth row with the age; everyone else
                // gets the birth row without an age, and the death row with the age. For a person
                // alive but with a null age, the death row is filled here and then hidden below
                // because dateOfDeath is null.
                if (person.dateOfDeath == null && years != null) {
                    binding.cardPersonDetails.personBirth
                            .setFactOrHide(
                                    getString(R.string.person_template_birth_or_death_date_and_place_with_age,
                                            person.dateOfBirth?.formatDate(context),
                                            years,
                                            person.placeOfBirth))
                }
                else {
                    binding.cardPersonDetails.personBirth
                            .setFactOrHide(
                                    getString(R.string.person_template_birth_or_death_date_and_place,
                                            person.dateOfBirth?.formatDate(context),
                                            person.placeOfBirth))

                    binding.cardPersonDetails.personDeath
                            .setFactOrHide(
                                    getString(R.string.person_template_birth_or_death_date_and_place_with_age,
                                            person.dateOfDeath?.formatDate(context),
                                            years,
                                            person.placeOfDeath))
                }
                // A missing date hides its row rather than showing the template with "null".
                hideIfEmpty(binding.cardPersonDetails.personBirth, person.dateOfBirth)
                // In the living branch the death row is never filled, and this call hides it since
                // dateOfDeath is null.
                hideIfEmpty(binding.cardPersonDetails.personDeath, person.dateOfDeath)

                // The description text is set before hideIfTextNonExpandable runs, because that
                // call reads the description view to decide about the button.
                hideIfEmpty(binding.cardDetailsDescription.cardView, person.description)
                binding.cardDetailsDescription.description.text = person.description
                binding.cardDetailsDescription.descriptionExpandButton.hideIfTextNonExpandable(binding.cardDetailsDescription.description)

                //setup reference card
                hideIfEmpty(binding.cardDetailsReferences.cardView, person.wikipediaLink)

                // The reference card was hidden above when there is no link; the button is still
                // prepared with the Wikipedia base and whatever link value the person has.
                binding.cardDetailsReferences.wikipediaButton.prepareReferenceButton(
                        requireContext(), WikipediaLinkBase.WIKIPEDIA, person.wikipediaLink)
            }
        })

        this.viewModel.currentListOfWorks.observe(viewLifecycleOwner, { writings ->
            setVisible(binding.sectionCard.cardView, writings == null || writings.isEmpty())
            // A null list leaves the recycler untouched; a non-null one gets a new adapter and a
            // new LinearLayoutManager on each emission.
            writings?.let {
                adapter = AvatarAdapter(requireContext())
                adapter.writings = it
                adapter.notifyDataSetChanged()
                // The adapter already has its data, so notifyDataSetChanged before attaching only
                // resets the new adapter's own state.
                listOfWorksRecyclerView.adapter = adapter
                listOfWorksRecyclerView.layoutManager = LinearLayoutManager(context)
            }
        })

        // The card title is fixed text, set once per view rather than per emitted person.
        binding.cardDetailsDescription.titleText.setText(R.string.person_title_biography)

        binding.cardDetailsDescription.descriptionExpandButton.setOnClickListener {
            // The label is picked from the description state before description.toggle() runs, so it
            // reflects the state being left.
            binding.cardDetailsDescription.descriptionExpandButton.setText(
                    if (binding.cardDetailsDescription.description.isExpanded)
                        R.string.read_more
                    else
                        R.string.read_less)
            binding.cardDetailsDescription.description.toggle()
        }
    }
}
