package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import eu.zalvario.communism.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one quiz question page, looked up once per inflated view so binding can reuse
 * them. Each cast assumes the layout uses exactly these view types.
 */
public final class QuizQuestionHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView questionText;
        public final AppCompatImageView questionImage;
        public final PlayerView questionAudio;

        /**
         * Cards, texts and images are numbered 0–3 by option index. The adapter builds its lists
         * in this order, and AnswerClickListener uses a card's list position as the selected
         * option.
         */
        public final CardView optionCard0;
        public final CardView optionCard1;
        public final CardView optionCard2;
        public final CardView optionCard3;

        public final AppCompatTextView optionText0;
        public final AppCompatTextView optionText1;
        public final AppCompatTextView optionText2;
        public final AppCompatTextView optionText3;

        public final AppCompatImageView optionImage0;
        public final AppCompatImageView optionImage1;
        public final AppCompatImageView optionImage2;
        public final AppCompatImageView optionImage3;

        public QuizQuestionHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            // questionText is set on every bind. Of questionImage and questionAudio, the question
            // format decides which one is used.
            View findViewById = view.findViewById(R.id.quiz_question_question_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…z_question_question_text)");
            this.questionText = (AppCompatTextView) findViewById;

            View findViewById2 = view.findViewById(R.id.quiz_question_question_image);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q…_question_question_image)");
            this.questionImage = (AppCompatImageView) findViewById2;

            View findViewById3 = view.findViewById(R.id.quiz_question_question_audio);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.q…_question_question_audio)");
            this.questionAudio = (PlayerView) findViewById3;

            // The card ids must follow the same 0–3 order as the text and image ids below.
            View findViewById4 = view.findViewById(R.id.quiz_question_option_0_card);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.q…z_question_option_0_card)");
            this.optionCard0 = (CardView) findViewById4;

            View findViewById5 = view.findViewById(R.id.quiz_question_option_1_card);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.q…z_question_option_1_card)");
            this.optionCard1 = (CardView) findViewById5;

            View findViewById6 = view.findViewById(R.id.quiz_question_option_2_card);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.q…z_question_option_2_card)");
            this.optionCard2 = (CardView) findViewById6;

            View findViewById7 = view.findViewById(R.id.quiz_question_option_3_card);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.q…z_question_option_3_card)");
            this.optionCard3 = (CardView) findViewById7;

            // Text views are used when the option format is not image.
            View findViewById8 = view.findViewById(R.id.quiz_question_option_0_text);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.q…z_question_option_0_text)");
            this.optionText0 = (AppCompatTextView) findViewById8;

            View findViewById9 = view.findViewById(R.id.quiz_question_option_1_text);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.q…z_question_option_1_text)");
            this.optionText1 = (AppCompatTextView) findViewById9;

            View findViewById10 = view.findViewById(R.id.quiz_question_option_2_text);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.q…z_question_option_2_text)");
            this.optionText2 = (AppCompatTextView) findViewById10;

            View findViewById11 = view.findViewById(R.id.quiz_question_option_3_text);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.q…z_question_option_3_text)");
            this.optionText3 = (AppCompatTextView) findViewById11;

            // Image views are used when the option format is image, and each receives the URL of
            // its option index.
            View findViewById12 = view.findViewById(R.id.quiz_question_option_0_image);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.q…_question_option_0_image)");
            this.optionImage0 = (AppCompatImageView) findViewById12;

            View findViewById13 = view.findViewById(R.id.quiz_question_option_1_image);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.q…_question_option_1_image)");
            this.optionImage1 = (AppCompatImageView) findViewById13;

            View findViewById14 = view.findViewById(R.id.quiz_question_option_2_image);
            Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.q…_question_option_2_image)");
            this.optionImage2 = (AppCompatImageView) findViewById14;

            View findViewById15 = view.findViewById(R.id.quiz_question_option_3_image);
            Intrinsics.checkNotNullExpressionValue(findViewById15, "view.findViewById(R.id.q…_question_option_3_image)");
            this.optionImage3 = (AppCompatImageView) findViewById15;
        }

    }
