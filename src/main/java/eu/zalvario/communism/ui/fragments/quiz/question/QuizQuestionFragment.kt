/*
 * Runs one quiz: it builds questions for the quiz type passed in the navigation arguments, shows
 * them in a ViewPager2 that cannot be swiped, and tracks progress with an animated bar and a
 * "question x of n" label. onCreateView inflates the binding, configures the pager, loads the
 * answer sounds and registers the back-press dialog. onViewCreated then observes the data source
 * for the type, builds a new quiz or reuses the one in progress, and stores it in both QuizHolder
 * and the view model. Only after that does it call setupPager and updateProgress. The ExoPlayer is
 * created and released in different lifecycle callbacks depending on the API level.
 */
package eu.zalvario.communism.ui.fragments.quiz.question

import android.animation.ObjectAnimator
import android.content.Context
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import eu.zalvario.communism.R
import app.ui.binding.PagerBinding as FragmentQuizQuestionBinding
import eu.zalvario.communism.dto.quiz.QuizType
import eu.zalvario.communism.dto.quiz.QuizType.ALL
import eu.zalvario.communism.dto.quiz.QuizType.COUNTRIES
import eu.zalvario.communism.dto.quiz.QuizType.MOVEMENTS
import eu.zalvario.communism.dto.quiz.QuizType.MUSICS
import eu.zalvario.communism.dto.quiz.QuizType.PERSONS
import eu.zalvario.communism.dto.quiz.QuizType.WRITINGS
import app.detail.fields.Quiz
import app.detail.fields.DetailField as QuizFeature
import app.detail.fields.QuizHolder
import app.home.MediaSourceFactory
import app.home.PreferencesStore
import app.home.QuizGenerator
import app.home.SoundPlayer
import eu.zalvario.communism.ui.activity.MainActivity
import adapters.QuizQuestionAdapter
import app.base.MainFragment
import app.ui.pager.ZoomOutPageTransformer
import app.ui.quiz.question.QuizQuestionFragmentArgs
import app.ui.quiz.question.QuizQuestionViewModel
import app.ui.views.hide
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.SimpleExoPlayer
import org.koin.android.ext.android.inject
import java.util.Locale
import kotlin.math.max

class QuizQuestionFragment : MainFragment() {

    private val args: QuizQuestionFragmentArgs by navArgs()

    // Inject quiz generator
    val quizGenerator by inject<QuizGenerator>()

    // Inject preferences
    private val preferences by inject<PreferencesStore>()
    @JvmField val mediaSourceFactoryLazy = inject<MediaSourceFactory>()

    // Inject sound player
    private val soundPlayer by inject<SoundPlayer>()

    private var _binding: FragmentQuizQuestionBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * The progress bar's max is this value times the question count; with 10 questions the max is
     * 500, and after 3 answers the bar animates to 200.
     */
    private val progressPerQuestion = 50

    /**
     * Assigned in onCreateView, which must run before setupPager reads it.
     */
    lateinit var quizViewPager: ViewPager2
    private lateinit var quizPagerAdapter: QuizQuestionAdapter

    /**
     * Null whenever the player has been released; onResume uses that to decide whether to build a
     * new one.
     */
    @JvmField var player: SimpleExoPlayer? = null
    /**
     * Window index saved by releasePlayer at the moment of release.
     */
    var currentWindow = 0

    lateinit var viewModel: QuizQuestionViewModel

    /**
     * Requires viewModel.state to be set first, because the !! throws otherwise; a new adapter is
     * created on every data emission.
     */
    private fun setupPager() {
        val quiz = viewModel.state!!
        quizPagerAdapter = QuizQuestionAdapter(
            this,
            quiz.questions,
            quizViewPager
        )
        quizViewPager.adapter = quizPagerAdapter
    }

    /**
     * OK pops this fragment off the back stack; Cancel just dismisses the dialog.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.quiz_exit_dialog_title)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                findNavController().popBackStack()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Reads QuizHolder.quiz rather than the view model, so the holder must be set before this is
     * called. The current number is the answered count plus one: with 10 questions and 3 answered,
     * the label shows 4 of 10 and the bar animates to 200 of 500.
     */
    fun updateProgress() {
        // Update progress
        QuizHolder.quiz?.apply {
            val numQuestions = this.questions.size
            val questionNumber =
                1 + this.questions.filter { q -> q.selectedOption != null }.size
            binding.quizProgressBar.max = progressPerQuestion * numQuestions
            ObjectAnimator.ofInt(
                binding.quizProgressBar,
                "progress",
                progressPerQuestion * questionNumber
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                start()
            }
            // Update question number
            binding.quizQuestionNumber.text = getString(
                R.string.quiz_question_template_number, questionNumber.toString(),
                numQuestions.toString()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupToolbar()

        // Inflate binding
        _binding = FragmentQuizQuestionBinding.inflate(inflater, container, false)
        val view = binding.root

        (activity as MainActivity).adBanner().hide()
        (activity as MainActivity).lockLeftDrawer()
        setHasOptionsMenu(true)

        quizViewPager = view.findViewById(R.id.quiz_view_pager)
        // Pages can then change only through code, such as the adapter, which receives the pager.
        quizViewPager.isUserInputEnabled = false
        quizViewPager.setPageTransformer(ZoomOutPageTransformer())

        // Load the quiz sounds when sounds are enabled in the preferences
        val soundContext = soundPlayer.context
        // Reads the app's default shared-preferences file, named package name plus "_preferences",
        // with sounds on by default. The array length comes from the QuizSound count, and slots 0
        // to 3 are filled in the order correct, incorrect, success, failure. SoundPool.load
        // returns an ID immediately while decoding continues in the background.
        if (soundContext.getSharedPreferences(soundContext.packageName + "_preferences", Context.MODE_PRIVATE)
                .getBoolean(soundPlayer.context.getString(R.string.preference_key_quiz_sounds), true)
        ) {
            // A pool from an earlier view is released before it is replaced.
            soundPlayer.soundPool?.release()
            soundPlayer.soundPool = SoundPool.Builder().setMaxStreams(soundPlayer.maxStreams).build()
            soundPlayer.soundIds = IntArray(SoundPlayer.QuizSound.values().size)
            soundPlayer.soundIds!![0] = soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_correct, 1)
            soundPlayer.soundIds!![1] = soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_incorrect, 1)
            soundPlayer.soundIds!![2] = soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_success, 1)
            soundPlayer.soundIds!![3] = soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_failure, 1)
        }

        // Back navigation press listener
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // Show exit dialog
                showExitDialog()
            }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val actionBar = (activity as MainActivity).supportActionBar
        viewModel =
            ViewModelProvider(this).get(QuizQuestionViewModel::class.java)
        // Defaults to 10 questions; the cast throws if the stored value is not an Int.
        val numberOfQuestions = preferences.getPreference("QUIZ_NUMBER_QUESTIONS", 10) as Int

        // Generate quiz from data source for current quiz type
        when (val type = args.quizType) {
            // Combines four sources, so COUNTRIES is not part of the all-categories quiz.
            ALL -> {
                // Update title
                actionBar?.title = getString(R.string.quiz_all_categories_title)

                // Map data sources
                viewModel.combinedData.observe(viewLifecycleOwner, { data ->

                    // Map quiz data sources
                    val dataMap = hashMapOf(
                        PERSONS to data.first,
                        WRITINGS to data.second,
                        MOVEMENTS to data.third,
                        MUSICS to data.fourth
                    )

                    // Load quiz features
                    val quizFeatures = loadQuizFeatures(ALL)

                    // Start quiz
                    quizGenerator.logQuizStart(numberOfQuestions)

                    // Initialize new instance of quiz; a re-created view keeps the quiz in progress
                    val newQuiz = viewModel.state.takeIf { savedInstanceState != null } ?: Quiz(ALL).apply {

                        // Generate quiz
                        val generatingQuizTypes = quizFeatures.map { feature -> feature.getQuizType() }
                        // Only sources whose type appears among the enabled features are kept. If
                        // none match, the division below and random() both throw, so at least one
                        // must remain.
                        val selectedQuizData = dataMap.filterKeys { quizType ->
                            quizType in generatingQuizTypes
                        }
                        // Integer division: 10 questions over 3 sources gives 3 each (9 in all),
                        // and over 4 sources gives 2 each (8 in all).
                        val quizQuestionsPerType =
                            numberOfQuestions / selectedQuizData.size

                        // Add questions for data for each quiz type
                        for ((key, data) in selectedQuizData) {
                            repeat(quizQuestionsPerType) {
                                questions.add(quizGenerator.buildQuestion(data, key, quizFeatures))
                            }
                        }

                        // Fill the remaining questions from one randomly chosen data source
                        val remainingQuestions =
                            max(numberOfQuestions - (selectedQuizData.size * quizQuestionsPerType), 0)
                        // The leftover questions, 1 or 2 in those examples, all come from this
                        // single randomly picked source.
                        val randomItem = selectedQuizData.entries.random()
                        repeat(remainingQuestions) {
                            questions.add(quizGenerator.buildQuestion(randomItem.value, randomItem.key, quizFeatures))
                        }

                        // Shuffle questions
                        questions.shuffle()

                        // Save quiz
                        QuizHolder.quiz = this
                    }

                    // Save quiz to view model
                    viewModel.state = newQuiz

                    // Set pager and update progress
                    setupPager()
                    // Runs on every emission, as do logQuizStart and setupPager, so a new emission
                    // without saved state rebuilds the quiz.
                    updateProgress()
                })
            }
            else -> {
                // Update title
                actionBar?.title =
                    getString(R.string.quiz_title, getString(type.nameRes).toLowerCase(Locale.getDefault()))

                // Map quiz type to its data source
                val quizData = hashMapOf(
                    PERSONS to viewModel.persons,
                    WRITINGS to viewModel.writings,
                    MOVEMENTS to viewModel.movements,
                    MUSICS to viewModel.musics,
                    COUNTRIES to viewModel.countries
                )[type] ?: return

                // Here the quiz is stored in QuizHolder whether it is new or reused, whereas the
                // ALL branch sets it only when building a new one.
                quizData.observe(viewLifecycleOwner, { data ->

                    // Load quiz features
                    val quizFeatures = loadQuizFeatures(type)

                    // Start quiz
                    quizGenerator.logQuizStart(numberOfQuestions)

                    // Build quiz; a re-created view keeps the quiz in progress
                    val newQuiz = viewModel.state.takeIf { savedInstanceState != null } ?: Quiz(type).apply {

                        // Add questions to quiz
                        repeat(numberOfQuestions) {
                            // Every question uses the same data, type and feature list, so variety
                            // depends on buildQuestion.
                            questions.add(quizGenerator.buildQuestion(data, type, quizFeatures))
                        }
                    }

                    // Save quiz to holder
                    QuizHolder.quiz = newQuiz

                    // Save quiz to view model
                    viewModel.state = newQuiz

                    // Set pager and update progress
                    setupPager()
                    updateProgress()
                })
            }
        }
    }

    /**
     * On API levels below 24 the player is released on pause; on later levels it is released in
     * onStop.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 24+, onStart has usually built the player already, so the null check only fills a
        // gap; below 24, a new player is built on every resume.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            player = SimpleExoPlayer.Builder(requireContext()).build()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop on the same API levels, so each build here follows a release there
        // and no second player is left running.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            player = SimpleExoPlayer.Builder(requireContext()).build()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    /**
     * Records the window index, releases the player and nulls the field so the next onStart or
     * onResume builds a fresh instance.
     */
    private fun releasePlayer() {
        player?.run {
            playWhenReady
            currentPosition
            currentWindow = currentWindowIndex
            release()
            player = null
        }
    }

    /**
     * The toolbar's home button opens the same exit dialog as the back press; returning false for
     * other items leaves them unconsumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                showExitDialog()
                true
            }
            else -> false
        }
    }

    /**
     * With no saved choice every feature is enabled: a type with 3 features yields [true, true,
     * true] and all three features. The cast throws if a different type is stored under the key.
     */
    private fun loadQuizFeatures(type: QuizType): List<QuizFeature> {
        val featuresSize = type.toQuizFeatures().size
        val featuresChecked = preferences.getPreference(
            preferences.getQuizFeaturesKey(type),
            BooleanArray(featuresSize) { true }
        ) as BooleanArray
        return type.toQuizFeatures(featuresChecked)
    }

    companion object {

        private const val initialPage = 0
    }
}
