/*
 * Holds one quiz question: a question type Triple, three texts, four option strings and two
 * Integer fields, correctOption and selectedOption. isCorrect compares those two, while getOption
 * and setOption map the numbers 0 to 3 onto the four option fields, so callers can loop over the
 * options by number.
 */
package app.detail.fields;

import java.io.Serializable;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class  QuizQuestion implements Serializable {
    /**
     * Filled from the QuizQuestions tables: two DetailField values and a string resource id.
     */
    public Triple<? extends DetailField, ? extends DetailField, Integer> questionType;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String option0;
    public String option1;
    public String option2;
    public String option3;
    public Integer correctOption;
    public Integer selectedOption;

    /**
     * Each mask bit from 2 up to 512 forces one parameter to null, in declaration order from
     * primaryText to selectedOption; bit 1 is not checked, so questionType is always stored as
     * passed. E.g. mask 48 (16 + 32) nulls option0 and option1.
     */
    public QuizQuestion(Triple questionType, String primaryText, String secondaryText, String tertiaryText, String option0, String option1, String option2, String option3, Integer correctOption, Integer selectedOption, int mask) {
        primaryText = (mask & 2) != 0 ? null : primaryText;
        secondaryText = (mask & 4) != 0 ? null : secondaryText;
        tertiaryText = (mask & 8) != 0 ? null : tertiaryText;
        option0 = (mask & 16) != 0 ? null : option0;
        option1 = (mask & 32) != 0 ? null : option1;
        option2 = (mask & 64) != 0 ? null : option2;
        option3 = (mask & 128) != 0 ? null : option3;
        correctOption = (mask & 256) != 0 ? null : correctOption;
        selectedOption = (mask & 512) != 0 ? null : selectedOption;
        this.questionType = questionType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.option0 = option0;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.correctOption = correctOption;
        this.selectedOption = selectedOption;
    }

    /** A question with its texts; the options and the answers are set afterwards. */
    public QuizQuestion(Triple questionType, String primaryText, String secondaryText, String tertiaryText) {
        // Mask 0 keeps the three texts as given; the six later fields are null because null is
        // passed for them, not through the mask.
        this(questionType, primaryText, secondaryText, tertiaryText, null, null, null, null, null, null, 0);
    }

    /**
     * Null-safe value equality: two equal Integer values match even as distinct objects, and two
     * nulls also match, so a question with neither a correct nor a selected option counts as
     * correct.
     */
    public final boolean isCorrect() {
        return Intrinsics.areEqual(this.correctOption, this.selectedOption);
    }

    /**
     * Returns null for any index outside 0 to 3 as well as for an option that has not been set.
     */
    public final String getOption(int index) {
        String option;
        switch(index) {
            case 0:
                option = this.option0;
                break;
            case 1:
                option = this.option1;
                break;
            case 2:
                option = this.option2;
                break;
            case 3:
                option = this.option3;
                break;
            default:
                option = null;
        }

        return option;
    }

    /**
     * An index outside 0 to 3 changes nothing; returning this lets calls chain, e.g. setOption(0,
     * a).setOption(1, b).
     */
    public final QuizQuestion setOption(int index, String option) {
        switch(index) {
            case 0:
                this.option0 = option;
                break;
            case 1:
                this.option1 = option;
                break;
            case 2:
                this.option2 = option;
                break;
            case 3:
                this.option3 = option;
        }

        return this;
    }
}
