package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import eu.zalvario.libraries.materialcards.CardView7;

public final class ScrollCardsBinding {
    
    
    public final CardView7 firstCard;
    
    public final CardView7 secondCard;
    
    public final NestedScrollView scrollView;
    
    public final CardView7 thirdCard;
    
    /**
     * The root NestedScrollView is stored as scrollView. The three cards share one type, so only
     * argument order decides which field each card lands in.
     */
    public ScrollCardsBinding(NestedScrollView rootView, AppCompatTextView titleText, AppCompatImageView headerImage,
            CardView7 firstCard, CardView7 secondCard, CardView7 thirdCard, LinearLayout cardsLayout) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.scrollView = rootView;
        this.thirdCard = thirdCard;
    }

}
