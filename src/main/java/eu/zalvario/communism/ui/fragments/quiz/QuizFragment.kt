/*
 * Shows six quiz category cards and opens the quiz question screen for the category that was
 * chosen. onCreateView binds the six cards by hand into binding and throws if any card is missing.
 * onResume and onViewCreated read binding with !!, so they depend on onCreateView having set it
 * first. Each card starts a quiz through openQuizQuestions, which turns the card's id into a
 * QuizType with getQuizType and passes it as the "quiz_type" navigation argument; two extra
 * actions open the question-count and options dialogs. On first launch, unless Espresso is
 * detected, a TapTargetSequence tour points at the actions of the persons card.
 */
package eu.zalvario.communism.ui.fragments.quiz

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import app.ui.views.addProperties as applyTargetProperties
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import app.ui.binding.QuizCardsBinding
import app.home.EspressoDetector
import app.home.NetworkChecker
import app.base.MainFragment
import app.quiz.dialogs.QuestionsNumberDialog
import app.quiz.dialogs.QuizOptionsDialog
import eu.zalvario.communism.R
import eu.zalvario.communism.dto.quiz.QuizType
import eu.zalvario.communism.ui.activity.MainActivity
import eu.zalvario.libraries.materialcards.CardView7
import jonathanfinerty.once.Once
import org.koin.android.ext.android.inject
import java.io.Serializable

class QuizFragment : MainFragment() {
    private var binding: QuizCardsBinding? = null

    private val networkChecker by inject<NetworkChecker>()
    private val espressoDetector by inject<EspressoDetector>()

    /**
     * The view must be one of the six cards, because getQuizType throws IllegalStateException for
     * any other id.
     */
    fun openQuizQuestions(view: View) {
        val controller = NavHostFragment.findNavController(this)
        val quizType = getQuizType(view)

        // Builds the navigation arguments for the quiz question screen
        val bundle = Bundle()
        // The check runs on the class rather than the instance, and Parcelable takes priority. A
        // Kotlin enum is Serializable through java.lang.Enum, so an enum QuizType that does not
        // implement Parcelable takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
            bundle.putParcelable("quiz_type", quizType as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
                throw UnsupportedOperationException(
                    QuizType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("quiz_type", quizType)
        }
        // The null third argument means navigation uses the action's default NavOptions.
        controller.navigate(R.id.action_quiz_fragment_to_quiz_question_fragment, bundle, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupToolbar()

        val view = inflater.inflate(R.layout.fragment_quiz, container, false)

        // Id of the card reported when a required view is missing
        var missingId = R.id.quiz_all_categories_card
        val quizAllCategoriesCard: CardView7? = view.findViewById(R.id.quiz_all_categories_card)

        if (quizAllCategoriesCard != null) {
            missingId = R.id.quiz_countries_card
            val quizCountriesCard: CardView7? = view.findViewById(R.id.quiz_countries_card)

            if (quizCountriesCard != null) {
                missingId = R.id.quiz_movements_card
                val quizMovementsCard: CardView7? = view.findViewById(R.id.quiz_movements_card)

                if (quizMovementsCard != null) {
                    missingId = R.id.quiz_musics_card
                    val quizMusicsCard: CardView7? = view.findViewById(R.id.quiz_musics_card)

                    if (quizMusicsCard != null) {
                        missingId = R.id.quiz_persons_card
                        val quizPersonsCard: CardView7? = view.findViewById(R.id.quiz_persons_card)

                        if (quizPersonsCard != null) {
                            missingId = R.id.quiz_writings_card
                            val quizWritingsCard: CardView7? =
                                view.findViewById(R.id.quiz_writings_card)
                            if (quizWritingsCard != null) {
                                // The cast requires the root of fragment_quiz to be a
                                // NestedScrollView; any other root throws ClassCastException.
                                binding = QuizCardsBinding(
                                    view as NestedScrollView,
                                    quizAllCategoriesCard,
                                    quizCountriesCard,
                                    quizMovementsCard,
                                    quizMusicsCard,
                                    quizPersonsCard,
                                    quizWritingsCard
                                )

                                val root = binding!!.root

                                (activity as MainActivity).setDefaultOrientation()
                                (activity as MainActivity).showNavigationDrawer()
                                setHasOptionsMenu(true)

                                return root
                            }
                        }
                    }
                }
            }
        }
        // This only runs when a lookup fails, and getResourceName returns the full
        // "package:id/name" form of the missing card's id.
        val resourceName = view.resources.getResourceName(missingId)

        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()

        networkChecker.checkConnection()

        // The listeners are set again on every resume, each replacing the previous ones.
        binding!!.apply {
            for (card in listOf(
                quizPersonsCard,
                quizWritingsCard,
                quizMovementsCard,
                quizMusicsCard,
                quizCountriesCard,
                quizAllCategoriesCard
            )) {
                card.setOnClickListener { openQuizQuestions(it) }
                // The card is passed instead of the action button because getQuizType only
                // recognises the card ids.
                card.action1?.setOnClickListener { openQuizQuestions(card) }
                card.supplementalAction2?.setOnClickListener {
                    // This dialog gets no QuizType, so it shows the same content for every card.
                    QuestionsNumberDialog().show(parentFragmentManager, "number_questions")
                }
                card.supplementalAction3?.setOnClickListener {
                    // The options dialog is built with the type of the card whose action was
                    // tapped.
                    QuizOptionsDialog(getQuizType(card)).show(parentFragmentManager, "features")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once.needToDo stays true until markDone records the key, and the tour is skipped while
        // Espresso is present so it cannot cover views during tests.
        if (!espressoDetector.espressoPresent.value && Once.needToDo(FEATURE_DISCOVERY_QUIZ_ONCE)) {
            val builder = TapTargetSequence(requireActivity())
            // Every target is a child of quizPersonsCard; a null action view would leave nothing to
            // highlight.
            with(binding!!) {
                builder.targets(
                    TapTarget.forView(
                        quizPersonsCard.action1,
                        getString(R.string.feature_discovery_quiz_start_title),
                        getString(R.string.feature_discovery_quiz_start_description)
                    ).also { target -> target.applyTargetProperties() },
                    TapTarget.forView(
                        quizPersonsCard.supplementalAction2,
                        getString(R.string.feature_discovery_quiz_number_questions_title),
                        null
                    ).also { target -> target.applyTargetProperties() },
                    TapTarget.forView(
                        quizPersonsCard.supplementalAction3,
                        getString(R.string.feature_discovery_quiz_topics_title),
                        null
                    ).also { target -> target.applyTargetProperties() }
                )
            }
            // Cancelling one target moves on to the next one instead of ending the whole sequence.
            builder.continueOnCancel(true)
            builder.start()

            // The key is marked as soon as the tour starts, not when it finishes, so a tour that
            // is interrupted is not shown again.
            Once.markDone(FEATURE_DISCOVERY_QUIZ_ONCE)
        }
    }

    /**
     * Each card id maps to exactly one QuizType; an id outside these six throws
     * IllegalStateException.
     */
    fun getQuizType(view: View): QuizType = when (view.id) {
        R.id.quiz_all_categories_card -> QuizType.ALL
        R.id.quiz_countries_card -> QuizType.COUNTRIES
        R.id.quiz_movements_card -> QuizType.MOVEMENTS
        R.id.quiz_musics_card -> QuizType.MUSICS
        R.id.quiz_persons_card -> QuizType.PERSONS
        R.id.quiz_writings_card -> QuizType.WRITINGS
        else -> throw IllegalStateException()
    }

    companion object {
        const val NO_FLAGS = 0
        /**
         * Key under which Once records that the quiz tour has been shown.
         */
        private const val FEATURE_DISCOVERY_QUIZ_ONCE = "FEATURE_DISCOVERY_QUIZ_ONCE"
    }
}
