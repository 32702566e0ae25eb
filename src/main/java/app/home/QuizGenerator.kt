package app.home

import android.content.Context
import android.os.Bundle
import app.catalog.Country
import app.catalog.Movement
import app.catalog.Music
import app.catalog.Person
import app.catalog.Writing
import app.detail.fields.DetailField
import app.detail.fields.QuizQuestion
import eu.zalvario.communism.dto.quiz.QuizType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.Random

class QuizGenerator(private val context: Context) : KoinComponent {
    @JvmField val soundPlayer = inject<SoundPlayer>()
    val firebaseAnalytics by inject<FirebaseEventLogger>()

    private val random = Random()
    private val minOptions = 3

    fun buildQuestion(list: List<Any>, type: QuizType, features: List<DetailField>): QuizQuestion {
        var chosen = filterCandidates(list, features)
        var questionType = pickQuestionType(type, chosen, list, features)

        // Draw again among the objects not yet tried until one allows at least one question type.
        // When none does, filterCandidates has nothing left and throws NoSuchElementException.
        val tried = mutableListOf<Any>()
        while (questionType == null) {
            tried.add(chosen)
            chosen = filterCandidates(list - tried, features)
            questionType = pickQuestionType(type, chosen, list, features)
        }

        // Image and audio questions also carry the raw value so it can be displayed or played.
        val secondaryText: String? = if (questionType.first.isImage() || questionType.first.isAudio()) questionType.first.extractor(chosen) else null

        // questionType.first is the field the question shows, questionType.second the field its
        // answers use, and questionType.third the string resource it is formatted into.
        val question = QuizQuestion(
            questionType,
            context.getString(questionType.third, questionType.first.extractor(chosen)),
            secondaryText,
            secondaryText
        )

        // The index is drawn first, in 0..3. Three wrong options fill slots 0..2, and the one in
        // the drawn slot moves to slot 3.
        question.correctOption = random.nextInt(4)

        val alt1 = pickOption(questionType, chosen, list, emptyList())
        val alt2 = pickOption(questionType, chosen, list, listOf(alt1))
        val alt3 = pickOption(questionType, chosen, list, listOf(alt1, alt2))

        question.setOption(0, questionType.second.extractor(alt1))
        question.setOption(1, questionType.second.extractor(alt2))
        question.setOption(2, questionType.second.extractor(alt3))
        question.setOption(3, question.getOption(question.correctOption!!))

        // The correct answer overwrites one of the wrong options
        question.setOption(question.correctOption!!, questionType.second.extractor(chosen))

        return question
    }

    /**
     * Candidates are compared by value as well as identity, so two entries sharing a name never
     * both appear. If nothing remains, random() throws NoSuchElementException.
     */
    private fun pickOption(
        questionType: Triple<DetailField, DetailField, Int>,
        chosen: Any,
        list: List<Any>,
        selected: List<Any>
    ): Any =
        list.asSequence()
            .minus(chosen) // interdit la bonne réponse
            .minus(selected) // interdit les doublons
            .filter { candidate ->
                val field = questionType.second.extractor
                val value = field(candidate)

                // Contraintes métier
                !value.isNullOrBlank() &&
                        value != field(chosen) && // exclure la bonne réponse
                        value !in selected.map { field(it) } // éviter collisions exactes
            }
            .toList()
            .random()

    private fun filterCandidates(list: List<Any>, features: List<DetailField>): Any {
        val candidates = list.filter { candidate ->
            val objectClass: Class<*> = candidate.javaClass
            // Only the exact runtime class matches, so any other class falls to null and the !!
            // throws.
            val type = when (objectClass) {
                Person::class.java -> QuizType.PERSONS
                Writing::class.java -> QuizType.WRITINGS
                Movement::class.java -> QuizType.MOVEMENTS
                Music::class.java -> QuizType.MUSICS
                Country::class.java -> QuizType.COUNTRIES
                else -> null
            }!!
            // Keep objects whose type offers at least two features and that fill one of the requested fields

            type.toQuizFeatures().size >= 2 && features.any { feature ->
                try {
                    val value = feature.extractor(candidate)
                    !value.isNullOrEmpty()
                } catch (e: ClassCastException) {
                    false
                }
            }
        }

        return candidates.random()
    }

    private fun pickQuestionType(type: QuizType, chosen: Any, list: List<Any>, features: List<DetailField>): Triple<DetailField, DetailField, Int>? {
        val questionTypes = type.getQuestionTypes()

        // The answer field must be among the requested features, both fields must be set on the
        // chosen object, and at least minOptions other objects must have a non-blank answer value.
        val validQuestionTypes = questionTypes.filter { questionType ->
            features.contains(questionType.second)
                    && !questionType.first.extractor(chosen).isNullOrBlank()
                    && !questionType.second.extractor(chosen).isNullOrBlank()
                    && (list-chosen).filter { candidate -> !questionType.second.extractor(candidate).isNullOrBlank() }.size >= minOptions
        }

        return validQuestionTypes.shuffled().let {
            // Null makes buildQuestion draw another object.
            if (it.isEmpty()) null else it.random()
        }
    }

    fun logQuizStart(nbQuestions: Int) {
        firebaseAnalytics.logEvent("quiz_start", Bundle().apply {
            // The type is always reported as ALL, lowercased.
            putString("quiz_type", QuizType.ALL.toString().lowercase(Locale.getDefault()))
            putInt("quiz_nb_questions", nbQuestions)
        })
    }
}
