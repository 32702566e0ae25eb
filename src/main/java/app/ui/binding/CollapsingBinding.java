package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View holder for a screen under a collapsing toolbar with description, references and list cards.
 */
public final class CollapsingBinding {
  public final CoordinatorLayout rootLayout;

  public final DescriptionCardBinding descriptionCard;

  public final ReferencesCardBinding referencesCard;

  public final ListCardBinding listCard;

  public final FrameLayout contentFrame;

  public CollapsingBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      DescriptionCardBinding descriptionCard,
      ReferencesCardBinding referencesCard, ListCardBinding listCard,
      CoordinatorLayout contentLayout,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame,
      AppCompatImageView headerImage, AppCompatImageView iconImage,
      AppCompatTextView titleText) {
    this.rootLayout = rootView;
    // Card fields hold nested bindings that the caller builds before this constructor runs.
    this.descriptionCard = descriptionCard;
    this.referencesCard = referencesCard;
    this.listCard = listCard;
    this.contentFrame = contentFrame;
  }
}
