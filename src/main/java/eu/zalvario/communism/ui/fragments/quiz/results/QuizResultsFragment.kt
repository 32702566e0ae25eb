/*
 * Shows a quiz's result screen: an image, an encouragement line, a score percentage with a short
 * animation, a count of correct answers, and buttons that lead onward. onCreateView builds the
 * view binding from the inflated layout and sets up the activity chrome and back handling.
 * onViewCreated fetches the QuizQuestionViewModel, then plays a sound and logs an analytics event.
 * onResume fills the views from that view model's state and wires the buttons. Every exit
 * (buttons, up and back) goes through showAdAndNavigate, which tries to show a rewarded ad before
 * navigating.
 */
package eu.zalvario.communism.ui.fragments.quiz.results

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.MainFragment
import app.home.QuizGenerator
import app.home.SoundPlayer
import app.quiz.results.ScoreAnimatorListener
import app.quiz.results.ToQuizQuestionsAction
import app.ui.binding.DetailsBinding
import app.ui.quiz.question.QuizQuestionViewModel
import app.ui.views.setVisible as goneIf
import app.ui.views.hide
import app.viewmodel.NoOpListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.zalvario.communism.R
import eu.zalvario.communism.dto.quiz.QuizType
import eu.zalvario.communism.ui.activity.MainActivity
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Depends on the fragment lifecycle order: binding is set in onCreateView and viewModel in
 * onViewCreated, and onResume reads both.
 */
class QuizResultsFragment : MainFragment() {

    /**
     * Both dependencies are resolved lazily by Koin on first access, not at construction.
     */
    private val quizGenerator: QuizGenerator by inject()
    private val soundPlayer: SoundPlayer by inject()

    private var _binding: DetailsBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; onResume relies on the lifecycle calling onViewCreated first.
     */
    private lateinit var viewModel: QuizQuestionViewModel

    // Shows the rewarded ad if one is loaded, then navigates; without directions it goes back up.
    fun showAdAndNavigate(directions: NavDirections?) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        val ad = mainActivity.rewardedAd
        if (ad != null) {
            // Navigation below does not wait for the ad, so it runs straight after show is called.
            ad.show(mainActivity, NoOpListener.INSTANCE)
        } else {
            // A missing ad is recorded as a non-fatal report, and the user still navigates.
            FirebaseCrashlytics.getInstance().recordException(Exception("The rewarded ad wasn't loaded yet."))
        }
        if (directions != null) {
            findNavController().navigate(directions)
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * The play-again and menu buttons have fixed targets; only the learn-more button uses the
     * given directions, icon and section name.
     */
    fun setupResultButtons(directions: NavDirections?, @DrawableRes iconRes: Int, @StringRes textRes: Int, quizType: QuizType) {
        binding.quizResultsPlayAgainButton.setOnClickListener { showAdAndNavigate(ToQuizQuestionsAction(quizType)) }
        binding.quizResultsGoToQuizMenu.setOnClickListener {
            showAdAndNavigate(ActionOnlyNavDirections(R.id.action_quiz_results_fragment_to_quiz_fragment))
        }
        // ALL is also the only quiz type that onResume passes with null directions, which would
        // make learn-more navigate up.
        binding.quizResultsLearnMoreButton.goneIf(quizType == QuizType.ALL)
        // The section name is resolved first and then inserted into the learn-more template, e.g.
        // R.string.nav_persons fills its placeholder.
        binding.quizResultsLearnMoreButton.text = getString(R.string.quiz_results_button_learn_more_about, resources.getString(textRes))
        binding.quizResultsLearnMoreButton.setOnClickListener { showAdAndNavigate(directions) }
        // Zeros mean no drawable on the top, end and bottom sides.
        binding.quizResultsLearnMoreButton.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * Every one of the eight lookups must succeed, and the root must be a LinearLayout, or view
     * creation throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupToolbar()
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        val root = inflater.inflate(R.layout.fragment_quiz_results, container, false)
        // Each lookup is preceded by its own viewId, so the throw just after a failed lookup names the
        // view that was missing.
        val viewId = R.id.quiz_results_correct_answers
        // findViewById returns null when the id is absent, so each also block runs only on
        // success; the innermost block returns, so falling out of any block means a lookup failed.
        root.findViewById<AppCompatTextView>(R.id.quiz_results_correct_answers)?.also { correctAnswers ->
            val viewId = R.id.quiz_results_encouragement
            root.findViewById<AppCompatTextView>(R.id.quiz_results_encouragement)?.also { encouragement ->
                val viewId = R.id.quiz_results_go_to_quiz_menu
                root.findViewById<AppCompatButton>(R.id.quiz_results_go_to_quiz_menu)?.also { goToQuizMenu ->
                    val viewId = R.id.quiz_results_image
                    root.findViewById<AppCompatImageView>(R.id.quiz_results_image)?.also { image ->
                        val viewId = R.id.quiz_results_learn_more_button
                        root.findViewById<AppCompatButton>(R.id.quiz_results_learn_more_button)?.also { learnMore ->
                            val viewId = R.id.quiz_results_play_again_button
                            root.findViewById<AppCompatButton>(R.id.quiz_results_play_again_button)?.also { playAgain ->
                                val viewId = R.id.quiz_results_score
                                root.findViewById<AppCompatTextView>(R.id.quiz_results_score)?.also { score ->
                                    val viewId = R.id.quiz_score_view_group
                                    root.findViewById<LinearLayout>(R.id.quiz_score_view_group)?.also { detailsContainer ->
                                        _binding = DetailsBinding(
                                            root as LinearLayout,
                                            correctAnswers,
                                            encouragement,
                                            goToQuizMenu,
                                            image,
                                            learnMore,
                                            playAgain,
                                            score,
                                            detailsContainer
                                        )
                                        val view = binding.root
                                        (activity as MainActivity).adBanner().hide()
                                        (activity as MainActivity).showUpButton()
                                        // Needed for onOptionsItemSelected to receive the
                                        // toolbar's home (up) item.
                                        setHasOptionsMenu(true)
                                        // The system back button behaves like the up button.
                                        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                                            // The callback is bound to viewLifecycleOwner, so it
                                            // stops intercepting back once this view is destroyed.
                                            showAdAndNavigate(null)
                                        }
                                        // Returning here is the only way out of this method that
                                        // does not throw.
                                        return view
                                    }
                                    // At this scope viewId is quiz_score_view_group;
                                    // getResourceName turns it into the full package:type/name
                                    // form.
                                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
                                }
                                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
                            }
                            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
                        }
                        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
                    }
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
                }
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
            }
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
        }
        // Reached only when the first lookup fails. Here viewId is the outer correct-answers id,
        // because each inner viewId shadows it only inside its own lambda.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
    }

    /**
     * Runs on every resume, so views, animation and listeners are rebuilt each time;
     * setOnClickListener replaces earlier listeners instead of adding more.
     */
    override fun onResume() {
        super.onResume()
        // Throws if the view model holds no quiz, unlike onViewCreated, which simply skips that
        // case.
        val quiz = viewModel.state!!
        // Scores up to 50 take the first branch, e.g. 50 shows the lenin image and 51 the space
        // image; the sound threshold in onViewCreated is 60, so 55 shows the space image with the
        // failure sound.
        if (quiz.getScorePercent() <= 50) {
            binding.quizResultsImage.setBackgroundResource(R.drawable.lenin)
            binding.quizResultsEncouragement.text = getString(R.string.quiz_results_encouragement_1)
        } else {
            binding.quizResultsImage.setBackgroundResource(R.drawable.space)
            binding.quizResultsEncouragement.text = getString(R.string.quiz_results_encouragement_2)
        }
        // The percentage is inserted as text, e.g. 75 becomes "75".
        binding.quizResultsScore.text = String.format(getString(R.string.quiz_results_template_score), quiz.getScorePercent().toString())
        // Both counts are inserted as text, and FROM_HTML_MODE_LEGACY selects legacy HTML parsing.
        binding.quizResultsCorrectAnswers.text = HtmlCompat.fromHtml(
            getString(R.string.quiz_results_template_correct_answers, quiz.countCorrectAnswers().toString(), quiz.questions.size.toString()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The value rises from 0 to 45 and settles back to 40 over 400 ms; each frame goes to
        // ScoreAnimatorListener with this fragment.
        ValueAnimator.ofFloat(0.0f, 45.0f, 40.0f).run {
            setDuration(400L)
            addUpdateListener(ScoreAnimatorListener(this@QuizResultsFragment))
            start()
        }
        // Matching on ordinal ties each branch to the declaration order of QuizType; this when has
        // no else, so an ordinal outside 0 to 5 leaves the buttons without listeners.
        when (quiz.quizType.ordinal) {
            0 -> setupResultButtons(ActionOnlyNavDirections(R.id.action_quiz_results_fragment_to_persons_fragment), R.drawable.ic_person_white, R.string.nav_persons, QuizType.PERSONS)
            1 -> setupResultButtons(ActionOnlyNavDirections(R.id.action_quiz_results_fragment_to_writings_fragment), R.drawable.ic_book_white, R.string.nav_writings, QuizType.WRITINGS)
            2 -> setupResultButtons(ActionOnlyNavDirections(R.id.action_quiz_results_fragment_to_movements_fragment), R.drawable.ic_flag_white, R.string.nav_movements, QuizType.MOVEMENTS)
            3 -> setupResultButtons(ActionOnlyNavDirections(R.id.action_quiz_results_fragment_to_musics_fragment), R.drawable.ic_baseline_audiotrack_white, R.string.nav_musics, QuizType.MUSICS)
            4 -> setupResultButtons(ActionOnlyNavDirections(R.id.action_quiz_results_fragment_to_musics_fragment), R.drawable.ic_map_white, R.string.nav_countries, QuizType.COUNTRIES)
            // Null directions here make the learn-more button navigate up, like back does.
            5 -> setupResultButtons(null, R.drawable.ic_hammer_and_sickle_rounded_white, R.string.nav_musics, QuizType.ALL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view model to this fragment, so state comes from that
        // fragment-scoped instance.
        this.viewModel = ViewModelProvider(this).get(QuizQuestionViewModel::class.java)
        // With no quiz state, neither the sound nor the analytics event happens.
        this.viewModel.state?.let { quiz ->
            soundPlayer.play(
                if (quiz.getScorePercent() >= 60) SoundPlayer.QuizSound.QUIZ_SUCCESS
                else SoundPlayer.QuizSound.QUIZ_FAILURE
            )
            Bundle().apply {
                // The percentage is scaled by 100 into a Long, e.g. 75 is logged as 7500.
                putLong("score", quiz.getScorePercent() * 100L)
                // The quiz type's text is lowercased with the device's default locale.
                putString("quiz_type", quiz.quizType.toString().lowercase(Locale.getDefault()))
                // Inside apply, this is the Bundle just filled, so both values go with the
                // post_score event.
                quizGenerator.firebaseAnalytics.logEvent("post_score", this)
            }
        }
    }

    /**
     * Only the home (up) item is consumed; returning false for the rest lets other handlers
     * process them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId != android.R.id.home) {
            false
        } else {
            showAdAndNavigate(null)
            true
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }

}
