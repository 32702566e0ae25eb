/*
 * Shows the details of one music item and plays its audio. onCreateView finds every view by ID,
 * throws on a missing one, and builds the PlayerBinding by hand. onViewCreated creates a view
 * model keyed by the navigation argument and fills the header, facts, description, lyrics and
 * references from each currentMusic emission. The ExoPlayer instance is created and released in
 * onStart/onStop from API 24, or onResume/onPause below it. The playWhenReady, resumeWindow and
 * resumePosition fields outlive each player, so a new player resumes where the old one stopped.
 * initializePlayer reads viewModel, so it only works after onViewCreated.
 */
package eu.zalvario.communism.ui.fragments.music.details

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import at.blogc.android.views.ExpandableTextView
import app.base.DetailsFragment
import app.catalog.WikipediaLinkBase
import app.home.MediaSourceFactory
import app.home.ShareManager
import app.ui.binding.DescriptionCardBinding
import app.ui.binding.ExpandableCardBinding
import app.ui.binding.FactsRowBinding
import app.ui.binding.PlayerBinding
import app.ui.binding.ReferencesCardBinding
import app.ui.music.details.MusicDetailsFragmentArgs
import app.ui.music.details.MusicDetailsViewModelFactory
import app.ui.music.details.MusicYoutubeClickListener
import app.ui.views.hideIfEmpty
import app.ui.views.hideIfTextNonExpandable
import app.ui.views.prepareReferenceButton
import app.ui.views.setValueOrHide
import app.ui.views.setValueOrHideIf
import app.ui.views.formatYear
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import eu.zalvario.communism.ui.view.FactRowView
import org.koin.android.ext.android.inject

class MusicDetailsFragment : DetailsFragment() {
    /**
     * Read lazily from the fragment arguments; only currentMusicId is used, when the view model is
     * created in onViewCreated.
     */
    private val navArgs: MusicDetailsFragmentArgs by navArgs()

    private val mediaSourceFactory: MediaSourceFactory by inject()
    val shareManager: ShareManager by inject()
    private lateinit var viewModel: MusicDetailsViewModel
    private var _binding: PlayerBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Null whenever no player exists; releasePlayer and the lifecycle callbacks rely on this to
     * decide whether to build a new one.
     */
    private var player: SimpleExoPlayer? = null
    private var playWhenReady = true
    /**
     * Together with resumePosition 0, the first player of a fragment starts at the first window
     * from the beginning.
     */
    private var resumeWindow = Companion.defaultIndex
    private var resumePosition: Long = 0

    companion object {
        /**
         * Exposed as a plain static field to Java callers instead of through a getter.
         */
        @JvmField
        val defaultIndex = 0
    }

    /**
     * Saves the player's state before releasing it so the next initializePlayer can restore it;
     * for example, pausing at 42000 ms leaves playWhenReady false and resumePosition 42000, so the
     * next player seeks to 42000 and stays paused.
     */
    private fun releasePlayer() {
        player?.let {
            playWhenReady = it.playWhenReady
            resumePosition = it.currentPosition
            resumeWindow = it.currentWindowIndex
            it.release()
        }
        player = null
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player
        // A timeout of 0 keeps the controls visible instead of auto-hiding them, and touches no
        // longer hide them either.
        binding.playerView.setControllerShowTimeoutMs(0)
        binding.playerView.setControllerHideOnTouch(false)

        // The observer reads the player field when it fires, so it acts on whichever player is
        // current at that moment.
        viewModel.currentMusic.observe(viewLifecycleOwner, {
            // Music without an audioUrl leaves the player built but with no media source.
            it.audioUrl?.let { audioUrl ->
                val mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(audioUrl))

                player?.let { exoPlayer ->
                    exoPlayer.playWhenReady = playWhenReady
                    // The seek comes before setMediaSource, and resetPosition false keeps that
                    // seeked window and position instead of starting over.
                    exoPlayer.seekTo(resumeWindow, resumePosition)
                    exoPlayer.setMediaSource(mediaSource, false)
                    exoPlayer.prepare()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        val root = inflater.inflate(R.layout.fragment_details_music, container, false)

        // Every required view of the layout must be present, else binding fails with its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val appBarLayout = root.findViewById<AppBarLayout>(R.id.app_bar_layout)
            ?: throw missingView(root, R.id.app_bar_layout)
        val descriptionCardView = root.findViewById<View>(R.id.card_details_description)
            ?: throw missingView(root, R.id.card_details_description)
        val descriptionCard = DescriptionCardBinding.bind(descriptionCardView)

        val lyricsCardView = root.findViewById<View>(R.id.card_details_lyrics)
            ?: throw missingView(root, R.id.card_details_lyrics)
        val lyricsText = lyricsCardView.findViewById<ExpandableTextView>(R.id.lyrics)
            ?: throw missingView(lyricsCardView, R.id.lyrics)
        // The card view is cast to CardView and passed both as the root and as the card, so a
        // layout with any other view type throws ClassCastException here.
        val lyricsCardRoot = lyricsCardView as CardView
        val lyricsExpandButton = lyricsCardView.findViewById<AppCompatButton>(R.id.lyrics_expand_button)
            ?: throw missingView(lyricsCardView, R.id.lyrics_expand_button)
        val lyricsTitle = lyricsCardView.findViewById<AppCompatTextView>(R.id.lyrics_title)
            ?: throw missingView(lyricsCardView, R.id.lyrics_title)
        // Built directly from views found above rather than by a bind call, so each ID check above
        // must succeed first.
        val lyricsCard = ExpandableCardBinding(
            lyricsCardRoot,
            lyricsText,
            lyricsCardRoot,
            lyricsExpandButton,
            lyricsTitle
        )

        val referencesCardView = root.findViewById<View>(R.id.card_details_references)
            ?: throw missingView(root, R.id.card_details_references)
        val referencesCard = ReferencesCardBinding.bind(referencesCardView)

        val factsCardView = root.findViewById<View>(R.id.card_music_details)
            ?: throw missingView(root, R.id.card_music_details)
        val composer = factsCardView.findViewById<FactRowView>(R.id.music_composer)
            ?: throw missingView(factsCardView, R.id.music_composer)
        val countryOfOriginPublicationDate =
            factsCardView.findViewById<FactRowView>(R.id.music_country_of_origin_publication_date)
                ?: throw missingView(factsCardView, R.id.music_country_of_origin_publication_date)
        val genre = factsCardView.findViewById<FactRowView>(R.id.music_genre)
            ?: throw missingView(factsCardView, R.id.music_genre)
        val language = factsCardView.findViewById<FactRowView>(R.id.music_language)
            ?: throw missingView(factsCardView, R.id.music_language)
        val lyricsBy = factsCardView.findViewById<FactRowView>(R.id.music_lyrics_by)
            ?: throw missingView(factsCardView, R.id.music_lyrics_by)
        val shortDescription = factsCardView.findViewById<AppCompatTextView>(R.id.short_description)
            ?: throw missingView(factsCardView, R.id.short_description)
        val topFleuron = factsCardView.findViewById<AppCompatImageView>(R.id.top_fleuron)
            ?: throw missingView(factsCardView, R.id.top_fleuron)
        val factsCard = FactsRowBinding(
            factsCardView as CardView,
            composer,
            countryOfOriginPublicationDate,
            genre,
            language,
            lyricsBy,
            shortDescription,
            topFleuron,
        )

        // The layout root must be a CoordinatorLayout; it is passed twice to PlayerBinding.
        val coordinator = root as CoordinatorLayout
        val collapsingToolbar = root.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            ?: throw missingView(root, R.id.collapsing_toolbar)
        val headerBackground = root.findViewById<FrameLayout>(R.id.header_background)
            ?: throw missingView(root, R.id.header_background)
        val headerBackgroundImage = root.findViewById<AppCompatImageView>(R.id.header_background_image)
            ?: throw missingView(root, R.id.header_background_image)
        val itemImage = root.findViewById<AppCompatImageView>(R.id.item_image)
            ?: throw missingView(root, R.id.item_image)
        val itemName = root.findViewById<AppCompatTextView>(R.id.item_name)
            ?: throw missingView(root, R.id.item_name)
        val mediaPlayer = root.findViewById<PlayerView>(R.id.media_player)
            ?: throw missingView(root, R.id.media_player)
        val originalTitle = root.findViewById<AppCompatTextView>(R.id.music_original_title)
            ?: throw missingView(root, R.id.music_original_title)
        val youtubeButton = root.findViewById<AppCompatButton>(R.id.music_youtube_button)
            ?: throw missingView(root, R.id.music_youtube_button)

        // Must be set before binding.rootLayout is read below, since the binding getter throws
        // while _binding is null.
        _binding = PlayerBinding(
            coordinator,
            appBarLayout,
            descriptionCard,
            lyricsCard,
            referencesCard,
            factsCard,
            coordinator,
            collapsingToolbar,
            headerBackground,
            headerBackgroundImage,
            itemImage,
            itemName,
            mediaPlayer,
            originalTitle,
            youtubeButton,
        )

        // MainActivity is notified before setupDetailsView runs. The cast fails if the fragment is hosted
        // by any other activity.
        val rootView: View = binding.rootLayout
        (activity as MainActivity).showUpButton()

        // Runs after _binding is set, so the base class can work on the complete view tree.
        setupDetailsView(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model lives in this fragment's ViewModelStore, so it survives view recreation
        // and the same music ID is not reloaded for a new view.
        viewModel = ViewModelProvider(
            this,
            MusicDetailsViewModelFactory(
                requireActivity().application,
                navArgs.currentMusicId
            )
        )[MusicDetailsViewModel::class.java]
        // Every emission rewrites all views, so a changed item replaces any values shown for the
        // previous one.
        viewModel.currentMusic.observe(viewLifecycleOwner) { music ->
            setItem(music)
            nameView.text = music.name

            // The original title is hidden when it equals the displayed name, so a song whose name
            // is already its original title shows it once.
            binding.musicOriginalTitle.setValueOrHideIf(
                value = music.originalTitle,
                condition = music.name == music.originalTitle,
            )

            Glide
                .with(this)
                .load(music.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.trumpet)
                .into(imageView)

            binding.playerView.hideIfEmpty(music.audioUrl)
            binding.musicYoutubeButton.hideIfEmpty(music.youtubeVideoId)

            binding.musicYoutubeButton.setOnClickListener(MusicYoutubeClickListener(this, music))

            binding.factsRowsCard.shortDescription.setValueOrHide(music.shortDescription)
            // Country and date give the template with both; country alone gives just the country;
            // otherwise the formatted year of publicationDate is passed, which is also what
            // happens when both are null.
            binding.factsRowsCard.musicCountryOfOriginPublicationDate.setFactOrHide(
                if (music.countryOfOrigin != null)
                    if (music.publicationDate != null) getString(
                        R.string.music_template_country_of_origin_publication_date,
                        music.countryOfOrigin,
                        music.publicationDate.formatYear
                    )
                    else music.countryOfOrigin
                else music.publicationDate.formatYear
            )
            binding.factsRowsCard.musicLanguage.setFactOrHide(music.language)
            binding.factsRowsCard.musicComposer.setFactOrHide(music.composer)
            binding.factsRowsCard.musicLyricsBy.setFactOrHide(music.lyricsBy)
            binding.factsRowsCard.musicGenre.setFactOrHide(music.genre)

            // The card's visibility follows description, but its text is still assigned so the
            // expand check below can measure it.
            binding.descriptionCard.cardView.hideIfEmpty(music.description)
            binding.descriptionCard.description.apply {
                text = music.description
            }
            // Runs after the text is set because it inspects the description view's current text.
            binding.descriptionCard.descriptionExpandButton.hideIfTextNonExpandable(binding.descriptionCard.description)

            // Same pattern as the description card: visibility from lyrics, text set, then the
            // expand button checked against it.
            binding.lyricsCard.cardView.hideIfEmpty(music.lyrics)
            binding.lyricsCard.lyrics.apply {
                text = music.lyrics
            }
            binding.lyricsCard.lyricsExpandButton.hideIfTextNonExpandable(binding.lyricsCard.lyrics)

            // The whole references card depends on wikipediaLink, the only reference this screen
            // fills.
            binding.referencesCard.cardView.hideIfEmpty(music.wikipediaLink)

            binding.referencesCard.wikipediaButton.prepareReferenceButton(
                context = requireContext(),
                base = WikipediaLinkBase.WIKIPEDIA,
                slug = music.wikipediaLink
            )
        }
        // Set once, outside the observer, so it works for every later item; the label is chosen
        // from the state before toggle, so an expanded text being collapsed gets read_more.
        binding.descriptionCard.descriptionExpandButton.setOnClickListener {
            binding.descriptionCard.descriptionExpandButton.setText(
                if (binding.descriptionCard.description.isExpanded) R.string.read_more else R.string.read_less
            )
            binding.descriptionCard.description.toggle()
        }
        // Same label-before-toggle order as the description button, applied to the lyrics card.
        binding.lyricsCard.lyricsExpandButton.setOnClickListener {
            binding.lyricsCard.lyricsExpandButton.setText(
                if (binding.lyricsCard.lyrics.isExpanded) R.string.read_more else R.string.read_less
            )
            binding.lyricsCard.lyrics.toggle()
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 24 an activity can stay visible while paused in multi-window mode, so the
        // player is kept from onStart to onStop there.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 24 the player always starts here; from API 24 this only happens when onStart
        // left no player.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player is released as soon as the fragment pauses, matching its
        // creation in onResume.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // From API 24 release waits until the fragment is no longer visible, matching creation in
        // onStart.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the view tree is gone; the view-lifecycle observers stop before this,
        // and any later binding access throws.
        _binding = null
    }
}
