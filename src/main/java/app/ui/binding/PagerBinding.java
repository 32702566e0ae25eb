package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View holder for a paged screen with a title and a loading indicator.
 */
public final class PagerBinding {
  public final LinearLayout rootLayout;

  public final ContentLoadingProgressBar progressBar;

  public final AppCompatTextView titleText;

  public PagerBinding(LinearLayout rootView,
      ContentLoadingProgressBar progressBar, AppCompatTextView titleText,
      ViewPager2 pager) {
    // rootLayout is the root view passed to the constructor.
    this.rootLayout = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
