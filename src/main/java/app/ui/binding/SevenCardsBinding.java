package app.ui.binding;

import androidx.core.widget.NestedScrollView;

import eu.zalvario.libraries.materialcards.CardView7;

public final class SevenCardsBinding {
    public final CardView7 firstCard;
    public final CardView7 secondCard;
    public final CardView7 thirdCard;
    public final CardView7 fourthCard;

    public final CardView7 fifthCard;
    public final CardView7 sixthCard;

    public final NestedScrollView scrollView;


    /**
     * Stores six CardView7 cards and keeps the root as scrollView. All card parameters share one
     * type, so argument order alone decides which field each card lands in.
     */
    public SevenCardsBinding(NestedScrollView rootView, CardView7 firstCard, CardView7 secondCard,
            CardView7 thirdCard, CardView7 fourthCard, CardView7 fifthCard, CardView7 sixthCard) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.scrollView = rootView;

    }

    public NestedScrollView getRoot() {
        return scrollView;
    }

}
