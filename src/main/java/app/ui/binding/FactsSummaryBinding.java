package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import eu.zalvario.communism.ui.view.FactRowView;

/**
 * View holder for the person details card: the birth, death and occupation rows and a short
 * description.
 */
public final class FactsSummaryBinding {
  public final FactRowView personBirth;

  public final FactRowView personDeath;

  public final FactRowView personOccupation;

  public final AppCompatTextView shortDescription;

  public FactsSummaryBinding(CardView rootView, FactRowView personBirth,
      FactRowView personDeath, FactRowView personOccupation,
      AppCompatTextView shortDescription) {
    this.personBirth = personBirth;
    this.personDeath = personDeath;
    this.personOccupation = personOccupation;
    this.shortDescription = shortDescription;
  }
}
