package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a card with an icon, a title, a content area and a list area.
 */
public final class ListCardBinding {
  public final LinearLayout listLayout;

  public final AppCompatImageView iconImage;

  public final LinearLayout contentLayout;

  public final AppCompatTextView titleText;

  public ListCardBinding(CardView rootView, CardView cardView,
      LinearLayout listLayout, RecyclerView recyclerView,
      AppCompatImageView iconImage, LinearLayout contentLayout,
      AppCompatTextView titleText) {
    // Each field takes the constructor argument of the same name.
    this.listLayout = listLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
