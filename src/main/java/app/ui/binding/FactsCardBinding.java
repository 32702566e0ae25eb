package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import eu.zalvario.communism.ui.view.FactRowView;

/**
 * View holder for the facts card: flag, map and chart images, a summary text, and rows for year,
 * population, area, capital, language and density.
 */
public final class FactsCardBinding {
  public final FactRowView yearRow;

  public final FactRowView populationRow;

  public final FactRowView areaRow;

  public final LinearLayout detailsLayout;

  public final AppCompatImageView flagImage;

  public final FactRowView capitalRow;

  public final FactRowView languageRow;

  public final AppCompatImageView mapImage;

  public final LinearLayout chartLayout;

  public final AppCompatImageView chartImage;

  public final FactRowView densityRow;

  public final AppCompatTextView summaryText;

  public FactsCardBinding(CardView rootView, FactRowView yearRow,
      FactRowView populationRow, FactRowView areaRow,
      LinearLayout detailsLayout, AppCompatImageView flagImage,
      FactRowView capitalRow, FactRowView languageRow,
      CardView mapCard, AppCompatImageView mapImage,
      LinearLayout chartLayout, AppCompatImageView chartImage,
      FactRowView densityRow, AppCompatTextView summaryText) {
    // Each field takes the constructor argument of the same name.
    this.yearRow = yearRow;
    this.populationRow = populationRow;
    this.areaRow = areaRow;
    this.detailsLayout = detailsLayout;
    this.flagImage = flagImage;
    this.capitalRow = capitalRow;
    this.languageRow = languageRow;
    this.mapImage = mapImage;
    this.chartLayout = chartLayout;
    this.chartImage = chartImage;
    this.densityRow = densityRow;
    this.summaryText = summaryText;
  }
}
