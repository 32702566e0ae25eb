package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import eu.zalvario.communism.ui.view.FactRowView;

/**
 * View holder for a card with five fact rows and a note. The rows are named by position, not by
 * what they show.
 */
public final class FactsRowBinding {
  public final FactRowView firstRow;

  public final FactRowView secondRow;

  public final FactRowView thirdRow;

  public final FactRowView fourthRow;

  public final FactRowView fifthRow;

  public final AppCompatTextView noteText;

  public FactsRowBinding(CardView rootView, FactRowView firstRow,
      FactRowView secondRow, FactRowView thirdRow,
      FactRowView fourthRow, FactRowView fifthRow,
      AppCompatTextView noteText, AppCompatImageView iconImage) {
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.noteText = noteText;
  }
}
