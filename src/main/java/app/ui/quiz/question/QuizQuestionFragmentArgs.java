/*
 * Wraps the one required navigation argument of the quiz question screen, a non-null QuizType.
 * fromBundle restores it from a Bundle entry stored under the key "quiz_type", not under the field
 * name, and value equality and hashing depend on that single field.
 */
package app.ui.quiz.question;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import eu.zalvario.communism.dto.quiz.QuizType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionFragmentArgs implements NavArgs {
    public final QuizType quizType;

    public QuizQuestionFragmentArgs(QuizType quizType) {
        Intrinsics.checkNotNullParameter(quizType, "quizType");
        this.quizType = quizType;
    }

    public static final QuizQuestionFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(QuizQuestionFragmentArgs.class.getClassLoader());
        // A missing key, an unsupported type and a null value each end in a different exception.
        // Only a present, non-null QuizType builds an instance.
        if (bundle.containsKey("quiz_type")) {
            // Whether this passes depends on QuizType implementing Parcelable or Serializable. If
            // it implements neither, every call throws UnsupportedOperationException even when the
            // key is present.
            if (Parcelable.class.isAssignableFrom(QuizType.class) || Serializable.class.isAssignableFrom(QuizType.class)) {
                QuizType quizType = (QuizType) bundle.get("quiz_type");
                if (quizType != null) {
                    return new QuizQuestionFragmentArgs(quizType);
                }
                throw new IllegalArgumentException("Argument \"quiz_type\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(QuizType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"quiz_type\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuizQuestionFragmentArgs) && Intrinsics.areEqual(this.quizType, ((QuizQuestionFragmentArgs) obj).quizType);
        }
        return true;
    }

    @Override
    public int hashCode() {
        QuizType type = this.quizType;
        // The null branch returns 0, though the constructor's check keeps the field non-null for
        // instances built through it.
        if (type != null) {
            return type.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QuizQuestionFragmentArgs(quizType=");
        builder.append(this.quizType);
        builder.append(")");
        return builder.toString();
    }
}
