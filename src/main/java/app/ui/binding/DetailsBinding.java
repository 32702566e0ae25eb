package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View holder for a details layout with title, subtitle, icon, footer text and three buttons.
 */
public final class DetailsBinding {
  public final LinearLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatButton primaryButton;

  public final AppCompatImageView iconImage;

  public final AppCompatButton secondaryButton;

  public final AppCompatButton tertiaryButton;

  public final AppCompatTextView footerText;

  public DetailsBinding(LinearLayout rootView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatButton primaryButton,
      AppCompatImageView iconImage, AppCompatButton secondaryButton,
      AppCompatButton tertiaryButton, AppCompatTextView footerText,
      LinearLayout contentLayout) {
    // rootLayout is the root view, distinct from the contentLayout argument.
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public AppCompatTextView getQuizResultsCorrectAnswers() {
    return titleText;
  }

  public AppCompatTextView getQuizResultsEncouragement() {
    return subtitleText;
  }

  public AppCompatButton getQuizResultsGoToQuizMenu() {
    return primaryButton;
  }

  public AppCompatImageView getQuizResultsImage() {
    return iconImage;
  }

  public AppCompatButton getQuizResultsLearnMoreButton() {
    return secondaryButton;
  }

  public AppCompatButton getQuizResultsPlayAgainButton() {
    return tertiaryButton;
  }

  public AppCompatTextView getQuizResultsScore() {
    return footerText;
  }
}
