/*
 * Lists the quiz categories, each pairing the question triples from QuizQuestions with a string
 * resource for its title. toQuizFeatures picks the DetailField values that belong to a category:
 * every field for ALL, and for the other constants those whose getQuizType returns that constant.
 * Its boolean-array overload narrows that list with a per-position mask, so the mask must follow
 * DetailField declaration order.
 */
package eu.zalvario.communism.dto.quiz;

import androidx.annotation.Keep;

import app.detail.fields.DetailField;
import app.detail.fields.QuizQuestions;

import eu.zalvario.communism.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;


@Keep
public enum QuizType {
    PERSONS(QuizQuestions.personQuestions, R.string.nav_persons),
    WRITINGS(QuizQuestions.writingQuestions, R.string.nav_writings),
    MOVEMENTS(QuizQuestions.movementQuestions, R.string.nav_movements),
    MUSICS(QuizQuestions.musicQuestions, R.string.nav_musics),
    COUNTRIES(QuizQuestions.countryQuestions, R.string.nav_countries),
    ALL(QuizQuestions.allQuestions, R.string.quiz_all_categories_title);

    public static final Companion Companion = new Companion(null);
    private final List<Triple<DetailField, DetailField, Integer>> questionTypes;
    private final int nameRes;

    public final List<DetailField> toQuizFeatures() {
        List result;
        // ALL takes every DetailField whatever its own quiz type; the size switch only chooses
        // which list form is returned.
        if (this == ALL) {
            DetailField[] fields = DetailField.values();
            switch (fields.length) {
                case 0: {
                    result = EmptyList.INSTANCE;
                    break;
                }
                case 1: {
                    result = Collections.singletonList(fields[0]);
                    break;
                }
                default: {
                    result = new ArrayList<>(Arrays.asList(fields));
                }
            }
        }
        else {
            DetailField[] fields = DetailField.values();
            // The scan keeps DetailField declaration order, which is the order the mask overload
            // indexes.
            ArrayList<DetailField> matching = new ArrayList<>();
            for (int i = 0; i < fields.length; ++i) {
                DetailField field = fields[i];
                if (field.getQuizType() == this) {
                    matching.add(field);
                }
            }
            result = matching;
        }
        return result;
    }

    public final List<DetailField> toQuizFeatures(boolean[] features) {
        // A null mask, or one whose length differs from the feature count, falls back to the full
        // list; for example, a 3-entry mask over 4 features returns all 4.
        if (features == null || features.length != this.toQuizFeatures().size()) {
            return this.toQuizFeatures();
        }
        ArrayList<DetailField> selected = new ArrayList<>();
        int index = 0;
        // The list is rebuilt on each call, but its order is the same each time, so mask positions
        // line up with it.
        for (DetailField field : this.toQuizFeatures()) {
            int next = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // Position i of the mask keeps the i-th feature; for example, {true, false, true} over
            // [A, B, C] gives [A, C], and an all-false mask gives an empty list.
            if (features[index]) {
                selected.add(field);
            }
            index = next;
        }
        return selected;
    }

    QuizType(List<? extends Triple<? extends DetailField, ? extends DetailField, Integer>> questionTypes, int nameRes) {
        this.questionTypes = (List<Triple<DetailField, DetailField, Integer>>) (List) questionTypes;
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final List<Triple<DetailField, DetailField, Integer>> getQuestionTypes() {
        return this.questionTypes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
