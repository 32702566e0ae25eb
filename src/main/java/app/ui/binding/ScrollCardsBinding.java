/*
 * Holds a scroll view and three CardView7 cards from a card list layout as final fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import eu.zalvario.libraries.materialcards.CardView7;

public final class ScrollCardsBinding {
    
    
    public final CardView7 alphabetsCard;
    
    public final CardView7 dinosaursCard;
    
    public final NestedScrollView scrollView;
    
    public final CardView7 freestyleCard;
    
    public ScrollCardsBinding(NestedScrollView rootView, AppCompatTextView titleText, AppCompatImageView headerImage,
            CardView7 alphabetsCard, CardView7 dinosaursCard, CardView7 freestyleCard, LinearLayout cardsLayout) {
        this.alphabetsCard = alphabetsCard;
        this.dinosaursCard = dinosaursCard;
        // The rootView argument is stored as scrollView, so callers reach the root through that
        // field name.
        this.scrollView = rootView;
        this.freestyleCard = freestyleCard;
    }

}
