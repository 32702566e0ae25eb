package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import at.blogc.android.views.ExpandableTextView;

/**
 * View holder for the lyrics card: the expandable lyrics, their card, and the expand button.
 */
public final class ExpandableCardBinding {
  public final ExpandableTextView lyrics;

  public final CardView cardView;

  public final AppCompatButton lyricsExpandButton;

  public ExpandableCardBinding(CardView rootView,
      ExpandableTextView lyrics, CardView cardView,
      AppCompatButton lyricsExpandButton, AppCompatTextView lyricsTitle) {
    this.lyrics = lyrics;
    this.cardView = cardView;
    this.lyricsExpandButton = lyricsExpandButton;
  }
}
