package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import eu.zalvario.libraries.materialcards.CardView5;
import eu.zalvario.libraries.materialcards.CardView8;

/**
 * View holder for the home screen: a header card, a list card, a title and a footer card.
 */
public final class HomeBinding {
  public final RelativeLayout rootLayout;

  public final CardView5 headerCard;

  public final CardView listCard;

  public final AppCompatTextView titleText;

  public final CardView8 footerCard;

  public HomeBinding(RelativeLayout rootView, CardView5 headerCard,
      CardView listCard, RecyclerView recentRecyclerView,
      CardView recentCard, AppCompatTextView titleText,
      RecyclerView popularRecyclerView, AppCompatTextView emptyText,
      LinearLayout emptyLayout, AppCompatTextView footerText,
      RecyclerView footerRecyclerView, CardView8 footerCard) {
    // The header and footer cards use materialcards library types. listCard is a plain CardView.
    this.rootLayout = rootView;
    this.headerCard = headerCard;
    this.listCard = listCard;
    this.titleText = titleText;
    this.footerCard = footerCard;
  }
}
