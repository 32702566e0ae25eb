/*
 * Displays the details of a single writing. onCreateView inflates the details layout, looks up
 * each required view and throws a NullPointerException naming the resource if one is absent, then
 * wraps the views in a TimelineBinding. onViewCreated builds a view model from the application and
 * the writing id passed as a navigation argument. Two observers then fill the screen: one for the
 * writing's header, fact card, description and references, and one for the author mention. Both
 * observers and the expand-button listener dereference binding, so they depend on onCreateView
 * having run first.
 */
package eu.zalvario.communism.ui.fragments.writings.details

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.views.formatYear
import app.ui.views.hide
import app.ui.views.hideIfEmpty
import app.ui.views.hideIfTextNonExpandable
import app.ui.views.prepareReferenceButton
import app.ui.views.setValueOrHide
import app.ui.views.setValueOrHideIf
import app.ui.views.setVisible
import app.ui.views.show
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.ui.binding.DescriptionCardBinding
import app.ui.binding.PersonCardBinding
import app.ui.binding.ReferencesCardBinding
import app.ui.binding.TimelineBinding
import app.catalog.Person
import app.catalog.WikipediaLinkBase
import app.catalog.Writing
import app.base.DetailsFragment
import app.ui.writing.details.PersonMentionClickListener
import app.ui.writing.details.WritingDetailsFragmentArgs
import app.ui.writing.details.WritingDetailsViewModelFactory
import de.hdodenhof.circleimageview.CircleImageView
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import eu.zalvario.communism.ui.view.FactRowView

/**
 * Shows the details of a writing.
 */
class WritingDetailsFragment : DetailsFragment() {
    /**
     * Read lazily from the fragment's arguments; only currentWritingId is used, to choose which
     * writing the view model loads.
     */
    private val navArgs by navArgs<WritingDetailsFragmentArgs>()
    /**
     * Assigned in onViewCreated, before either observer is registered.
     */
    private lateinit var viewModel: WritingDetailsViewModel
    /**
     * Set in onCreateView and read with !! in every observer and listener, so those callbacks must
     * not run before inflation.
     */
    var binding: TimelineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Error raised when a required view is absent from the inflated layout
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // attachToRoot is false because the view is returned from onCreateView rather than added
        // to the container here.
        val rootView = inflater.inflate(R.layout.fragment_details_writing, container, false)
        // Each lookup fails immediately with the missing resource name instead of failing later
        // with a bare NullPointerException.
        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.app_bar_layout)
            ?: throw missingView(rootView, R.id.app_bar_layout)
        val descriptionCard = DescriptionCardBinding.bind(rootView.findViewById<View>(R.id.card_details_description)
            ?: throw missingView(rootView, R.id.card_details_description))
        val referencesCard = ReferencesCardBinding.bind(rootView.findViewById<View>(R.id.card_details_references)
            ?: throw missingView(rootView, R.id.card_details_references))
        // The child views that follow are searched inside this card rather than the whole root, so
        // their IDs must sit under it.
        val writingDetailsView = rootView.findViewById<View>(R.id.card_writing_details)
            ?: throw missingView(rootView, R.id.card_writing_details)
        val personMention = writingDetailsView.findViewById<LinearLayout>(R.id.item_person_mention)
            ?: throw missingView(writingDetailsView, R.id.item_person_mention)
        val shortDescription = writingDetailsView.findViewById<AppCompatTextView>(R.id.short_description)
            ?: throw missingView(writingDetailsView, R.id.short_description)
        val topFleuron = writingDetailsView.findViewById<AppCompatImageView>(R.id.top_fleuron)
            ?: throw missingView(writingDetailsView, R.id.top_fleuron)
        val writingAuthor = writingDetailsView.findViewById<AppCompatTextView>(R.id.writing_author)
            ?: throw missingView(writingDetailsView, R.id.writing_author)
        val authorAvatar = writingDetailsView.findViewById<CircleImageView>(R.id.writing_author_avatar)
            ?: throw missingView(writingDetailsView, R.id.writing_author_avatar)
        val genreRow = writingDetailsView.findViewById<FactRowView>(R.id.writing_genre)
            ?: throw missingView(writingDetailsView, R.id.writing_genre)
        val publicationDateRow = writingDetailsView.findViewById<FactRowView>(R.id.writing_publication_date)
            ?: throw missingView(writingDetailsView, R.id.writing_publication_date)
        // The cast throws ClassCastException if the card is not a CardView, and the view arguments
        // are matched to the binding's constructor by position only.
        val personCard = PersonCardBinding(writingDetailsView as CardView, personMention, shortDescription, topFleuron,
            writingAuthor, authorAvatar, genreRow, publicationDateRow)
        // The same root view is passed to TimelineBinding twice, as its first and its sixth
        // argument.
        val coordinatorLayout = rootView as CoordinatorLayout
        val collapsingToolbar = rootView.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            ?: throw missingView(rootView, R.id.collapsing_toolbar)
        val headerBackground = rootView.findViewById<FrameLayout>(R.id.header_background)
            ?: throw missingView(rootView, R.id.header_background)
        val headerBackgroundImage = rootView.findViewById<AppCompatImageView>(R.id.header_background_image)
            ?: throw missingView(rootView, R.id.header_background_image)
        val itemImage = rootView.findViewById<AppCompatImageView>(R.id.item_image)
            ?: throw missingView(rootView, R.id.item_image)
        val itemName = rootView.findViewById<AppCompatTextView>(R.id.item_name)
            ?: throw missingView(rootView, R.id.item_name)
        val originalSubtitle = rootView.findViewById<AppCompatTextView>(R.id.writing_original_subtitle)
            ?: throw missingView(rootView, R.id.writing_original_subtitle)
        val originalTitle = rootView.findViewById<AppCompatTextView>(R.id.writing_original_title)
            ?: throw missingView(rootView, R.id.writing_original_title)
        binding = TimelineBinding(coordinatorLayout, appBarLayout, descriptionCard, referencesCard, personCard,
            coordinatorLayout, collapsingToolbar, headerBackground, headerBackgroundImage,
            itemImage, itemName, originalSubtitle, originalTitle)

        val rootLayout = binding!!.root
        (activity as MainActivity).showUpButton()
        setupDetailsView(rootLayout)
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val application = requireActivity().application
        val currentWritingId = navArgs.currentWritingId
        // The factory passes the application and the writing id to the view model, and
        // ViewModelProvider(this) scopes the result to this fragment.
        viewModel = ViewModelProvider(this, WritingDetailsViewModelFactory(application, currentWritingId)).get(
            WritingDetailsViewModel::class.java)
        viewModel.currentWriting.observe(viewLifecycleOwner, object : Observer<Writing> {
            override fun onChanged(writing: Writing) {
                setItem(writing)
                nameView.setText(writing.name)
                // The third argument is true when the original title equals the name, for example
                // name "A" with originalTitle "A".
                setValueOrHideIf(binding!!.writingOriginalTitle, writing.originalTitle, writing.name == writing.originalTitle)
                setValueOrHide(binding!!.writingOriginalSubtitle, writing.originalSubtitle)

                // Glide ties the request to this fragment's lifecycle and shows default_writing
                // until the image is loaded.
                Glide.with(this@WritingDetailsFragment)
                        .load(writing.imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.default_writing)
                        .into(imageView)

                binding!!.cardWritingDetails.writingAuthor.setText(writing.author)
                setValueOrHide(binding!!.cardWritingDetails.shortDescription, writing.shortDescription)
                // A one-element array makes all() true only when shortDescription is null, so the
                // fleuron is visible exactly when there is no short description, and hidden when
                // there is one.
                setVisible(binding!!.cardWritingDetails.topFleuron, arrayOf(writing.shortDescription).all { it == null })
                // writingPublicationDate shows the formatted publication year and writingGenre shows the genre. A
                // null publication date passes null to setFactText.
                binding!!.cardWritingDetails.writingPublicationDate.setFactText(writing.publicationDate?.let { formatYear(it) })
                binding!!.cardWritingDetails.writingGenre.setFactText(writing.genre)

                // The description text is set even when the card is hidden, so the view always
                // holds the latest writing's description.
                hideIfEmpty(binding!!.cardDetailsDescription.cardView, writing.description)
                binding!!.cardDetailsDescription.description.setText(writing.description)
                val expandButton = binding!!.cardDetailsDescription.descriptionExpandButton
                // Called after setText so the check sees the new description rather than the
                // previous one.
                hideIfTextNonExpandable(expandButton, binding!!.cardDetailsDescription.description)

                // The references card depends only on the Wikipedia link, since that is the only
                // reference button prepared here.
                hideIfEmpty(binding!!.cardDetailsReferences.cardView, writing.wikipediaLink)

                prepareReferenceButton(binding!!.cardDetailsReferences.wikipediaButton, requireContext(),
                    WikipediaLinkBase.WIKIPEDIA, writing.wikipediaLink)

            }
        })

        // PersonObserver carries a reference to this fragment, and this anonymous subclass
        // supplies the onChanged body for a nullable author.
        viewModel.currentAuthor.observe(viewLifecycleOwner, object : PersonObserver(this@WritingDetailsFragment) {
            override fun onChanged(author: Person?) {
                // With no author the whole author card is hidden. Otherwise it is shown again, so
                // a later non-null author restores author.
                if (author == null) {
                    hide(binding!!.cardWritingDetails.itemPersonMention)
                } else {
                    // default_person is shown in the avatar while the author's image loads.
                    Glide.with(this@WritingDetailsFragment)
                            .load(author.imageUrl)
                            .centerCrop()
                            .placeholder(R.drawable.default_person)
                            .into(binding!!.cardWritingDetails.writingAuthorAvatar)
                    // Showing the mention again undoes a hide from an earlier null emission.
                    show(binding!!.cardWritingDetails.itemPersonMention)
                    // A new listener is set on each non-null emission, so a click always refers to
                    // the most recent author.
                    binding!!.cardWritingDetails.itemPersonMention.setOnClickListener(PersonMentionClickListener(this, author))
                }
            }
        })
        // Registered once here rather than in the writing observer, so later writing updates do
        // not set the listener again.
        binding!!.cardDetailsDescription.descriptionExpandButton.setOnClickListener(View.OnClickListener {
            val expandButton = binding!!.cardDetailsDescription.descriptionExpandButton
            val descriptionText = binding!!.cardDetailsDescription.description
            // The label is chosen from the state before toggling: when the description is expanded
            // the label becomes read_more and toggle() collapses it, and when it is collapsed the
            // label becomes read_less and it expands.
            expandButton.setText(if (descriptionText.isExpanded) R.string.read_more else R.string.read_less)
            binding!!.cardDetailsDescription.description.toggle()
        })
    }

    /** The author observer; the author mention's click listener reaches the fragment through it. */
    abstract inner class PersonObserver(val outerFragment: WritingDetailsFragment) : Observer<Person?>

    companion object {

    }
}
