package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.detail.fields.Quiz;
import app.detail.fields.QuizQuestion;
import app.home.MediaSourceFactory;
import app.ui.quiz.question.QuizQuestionViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

import eu.zalvario.communism.R;
import eu.zalvario.communism.ui.fragments.quiz.question.QuizQuestionFragment;

import g.b.a.Glide;
import g.b.a.RequestBuilder;
import g.d.b.b.g2.y;
import g.d.b.b.t1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import k.t.b.Intrinsics;

/**
 * Supplies one ViewPager2 page per quiz question: the question text, an optional image or audio
 * player, and four option cards.
 */
public final class QuizQuestionAdapter extends RecyclerView.e_2 {
        public final QuizQuestionFragment fragment;
        public final List<QuizQuestion> quizQuestions;
        public final ViewPager2 viewPager;

        @Override
        public void d(RecyclerView.b0 viewHolder, int position) {
            final QuizQuestionHolder holder = (QuizQuestionHolder) viewHolder;
            Intrinsics.e(holder, "holder");
            // Holders are reused between positions, so every branch below handles both the image
            // view and the audio view, not just the one it shows.
            QuizQuestion question = quizQuestions.get(position);
            final Context context = holder.questionText.getContext();
            final TextView questionText = holder.questionText;
            g.e.a.a.p(questionText);
            String str = question.primaryText;
            // A null primaryText skips setText, so the view keeps whatever text it already had.
            if (str != null && questionText != null) {
                questionText.setText(e.i.b.f_2.u(str, 0));
            }
            if (question.questionType.questionFormat.isImage()) {
                ((RequestBuilder) Glide.e(context).j(question.secondaryText).g()).A(holder.questionImage);
                g.e.a.a.p(holder.questionImage);
                g.e.a.a.f(holder.questionAudio);
            } else if (question.questionType.questionFormat.isAudio()) {
                g.e.a.a.f(holder.questionImage);
                g.e.a.a.p(holder.questionAudio);
                QuizQuestionFragment fragment = this.fragment;
                PlayerView playerView = holder.questionAudio;
                Objects.requireNonNull(fragment);
                Intrinsics.e(playerView, "playerView");
                // The audio URL is tertiaryText of the view model's question at the pager's
                // current item. If viewModel or quizViewPager was never set, binding ends with an
                // exception.
                QuizQuestionViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.i("viewModel");
                    throw null;
                }
                Quiz state = viewModel.state;
                QuizQuestion question1 = null;
                if (state != null) {
                    ArrayList<QuizQuestion> questions = state.questions;
                    if (questions != null) {
                        ViewPager2 viewPager2 = fragment.quizViewPager;
                        if (viewPager2 != null) {
                            question1 = questions.get(viewPager2.getCurrentItem());
                        } else {
                            Intrinsics.i("quizViewPager");
                            throw null;
                        }
                    }
                }
                String audioUrl = null;
                if (question1 != null) {
                    audioUrl = question1.tertiaryText;
                }
                // The fragment's single player is attached to this page's view even when there is
                // no audio URL. With no URL, no media source is created.
                playerView.setPlayer(fragment.player);
                if (audioUrl != null) {
                    Uri parse = Uri.parse(audioUrl);
                    MediaSourceFactory mediaSourceFactory = (MediaSourceFactory) fragment.contentRepository.getValue();
                    Intrinsics.d(parse, "uri");
                    y mediaSource = mediaSourceFactory.createMediaSource(parse);
                    // Each player call is skipped when the fragment has no player.
                    t1 player = fragment.player;
                    if (player != null) {
                        player.E0(true);
                    }
                    t1 player2 = fragment.player;
                    if (player2 != null) {
                        player2.J0(fragment.playbackPosition, 0L);
                    }
                    t1 player3 = fragment.player;
                    if (player3 != null) {
                        player3.l(mediaSource, false);
                    }
                    t1 player4 = fragment.player;
                    if (player4 != null) {
                        player4.k0();
                    }
                }
            } else {
                g.e.a.a.f(holder.questionImage);
                g.e.a.a.f(holder.questionAudio);
            }
            // The option texts, images and cards are listed in the same 0–3 order. That index is
            // passed to getOption and later stored as selectedOption, so the three lists must stay
            // aligned.
            final List<AppCompatTextView> optionTexts = k.q.c_2.c(new AppCompatTextView[]{holder.optionText0, holder.optionText1, holder.optionText2, holder.optionText3});
            final List<AppCompatImageView> optionImages = k.q.c_2.c(new AppCompatImageView[]{holder.optionImage0, holder.optionImage1, holder.optionImage2, holder.optionImage3});
            // For image formats, each option string is used as an image URL. Otherwise it is set
            // as text, and a null option skips setText.
            if (question.questionType.optionFormat.isImage()) {
                for (AppCompatImageView appCompatImageView : optionImages) {
                    g.e.a.a.p(appCompatImageView);
                    ((RequestBuilder) Glide.e(context).j(question.getOption(optionImages.indexOf(appCompatImageView))).g()).A(appCompatImageView);
                }
                Iterator iterator = optionTexts.iterator();
                while (iterator.hasNext()) {
                    g.e.a.a.f((AppCompatTextView) iterator.next());
                }
            } else {
                for (AppCompatImageView appCompatImageView2 : optionImages) {
                    g.e.a.a.f(appCompatImageView2);
                }
                Iterator iterator2 = optionTexts.iterator();
                while (iterator2.hasNext()) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) iterator2.next();
                    g.e.a.a.p(appCompatTextView);
                    String str2 = question.getOption(optionTexts.indexOf(appCompatTextView));
                    if (str2 != null && appCompatTextView != null) {
                        appCompatTextView.setText(e.i.b.f_2.u(str2, 0));
                    }
                }
            }
            // Every bind resets the cards to white (-1 is 0xFFFFFFFF) and installs fresh
            // listeners. This undoes the feedback colours and the listener removal left on a
            // reused holder by AnswerClickListener.
            List<CardView> cards = k.q.c_2.c(new CardView[]{holder.optionCard0, holder.optionCard1, holder.optionCard2, holder.optionCard3});
            for (CardView card : cards) {
                card.setCardBackgroundColor(-1);
                card.setOnClickListener(new AnswerClickListener(card, this, cards, question, context));
            }
        }

        @Override
        public RecyclerView.b0 e(ViewGroup parent, int viewType) {
            Intrinsics.e(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_question, parent, false);
            Intrinsics.d(itemView, "LayoutInflater.from(pare…_question, parent, false)");
            return new QuizQuestionHolder(itemView);
        }

        public QuizQuestionAdapter(QuizQuestionFragment fragment, List<QuizQuestion> quizQuestions, ViewPager2 quizViewPager) {
            super();
            Intrinsics.e(fragment, "fragment");
            Intrinsics.e(quizQuestions, "quizQuestions");
            Intrinsics.e(quizViewPager, "quizViewPager");
            this.fragment = fragment;
            this.quizQuestions = quizQuestions;
            this.viewPager = quizViewPager;
        }

        @Override
        public int a() {
            return quizQuestions.size();
        }
    }
