package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import eu.zalvario.communism.ui.view.FactRowView;

/**
 * View holder for a summary card with a title and three fact rows, named by position.
 */
public final class FactsSummaryBinding {
  public final FactRowView firstRow;

  public final FactRowView secondRow;

  public final FactRowView thirdRow;

  public final AppCompatTextView titleText;

  public FactsSummaryBinding(CardView rootView, FactRowView firstRow,
      FactRowView secondRow, FactRowView thirdRow,
      AppCompatTextView titleText) {
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
  }
}
