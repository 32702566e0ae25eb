/*
 * Scores a quiz of one QuizType held as a list of QuizQuestion objects: countCorrectAnswers counts
 * the questions whose isCorrect holds, and getScorePercent turns that count into a rounded share
 * of the list size.
 */
package app.detail.fields;

import eu.zalvario.communism.dto.quiz.QuizType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.math.MathKt;

public final class Quiz implements Serializable {
    public final QuizType quizType;
    public final ArrayList<QuizQuestion> questions;

    /**
     * Only bit 2 of mask is examined; without it the caller's list object itself is stored, not
     * copied, so later changes to that list show up in the quiz.
     */
    public Quiz(QuizType quizType, ArrayList questions, int mask) {
        // Bit 2 of the mask replaces the passed list with a fresh empty one.
        questions = (mask & 2) != 0 ? new ArrayList() : questions;
        this.quizType = quizType;
        this.questions = questions;
    }

    /** A quiz of the given type with no questions yet. */
    public Quiz(QuizType quizType) {
        this(quizType, null, 2);
    }

    public final int countCorrectAnswers() {
        Collection<QuizQuestion> correct = new ArrayList<>();
        Iterator<QuizQuestion> iterator = this.questions.iterator();

        while(iterator.hasNext()) {
            QuizQuestion question = iterator.next();
            if (question.isCorrect()) {
                correct.add(question);
            }
        }

        return correct.size();
    }

    public final int getScorePercent() {
        // An empty quiz scores 0 instead of dividing by zero; e.g. 2 correct of 3 gives 2/3*100 =
        // 66.67, rounded to 67.
        return this.questions.size() == 0 ? 0 : MathKt.roundToInt((float)this.countCorrectAnswers() / this.questions.size() * 100);
    }
}
