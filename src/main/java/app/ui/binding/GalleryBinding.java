package app.ui.binding;

import androidx.core.widget.NestedScrollView;

import eu.zalvario.libraries.materialcards.CardView8b;

/**
 * View holder for a scrolling page with three cards, named by position.
 */
public final class GalleryBinding {
  public final NestedScrollView scrollView;

  public final CardView8b firstCard;

  public final CardView8b secondCard;

  public final CardView8b thirdCard;

  public GalleryBinding(NestedScrollView scrollView, CardView8b firstCard,
      CardView8b secondCard, CardView8b thirdCard) {
    // scrollView is the root view passed to the constructor.
    this.scrollView = scrollView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }
}
