package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import at.blogc.android.views.ExpandableTextView;

/**
 * View holder for an expandable text card: the text, its card, and the expand button.
 */
public final class ExpandableCardBinding {
  public final ExpandableTextView descriptionText;

  public final CardView cardView;

  public final AppCompatButton expandButton;

  public ExpandableCardBinding(CardView rootView,
      ExpandableTextView descriptionText, CardView cardView,
      AppCompatButton expandButton, AppCompatTextView titleText) {
    this.descriptionText = descriptionText;
    this.cardView = cardView;
    this.expandButton = expandButton;
  }
}
