package app.quiz.results

import android.animation.ValueAnimator
import eu.zalvario.communism.ui.fragments.quiz.results.QuizResultsFragment

/**
 *  This animator listener adjusts size of the quiz score text view dynamically.
 *
 *  @see QuizResultsFragment
 */
class ScoreAnimatorListener(private val fragment: QuizResultsFragment) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Float values.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val textSize = animation.animatedValue as Float
        // The !! throws if the animation is still running after the fragment's binding has been
        // cleared. The float overload of setTextSize uses sp units.
        fragment.binding!!.quizResultsScore.setTextSize(textSize)
    }
}
