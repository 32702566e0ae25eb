package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.zalvario.communism.ui.view.FactRowView;

/**
 * View holder for the writing's details card: a short description with its fleuron, the author's
 * name and avatar in the person mention, and the genre and publication date rows.
 */
public final class PersonCardBinding {
  public final LinearLayout itemPersonMention;

  public final AppCompatTextView shortDescription;

  public final AppCompatImageView topFleuron;

  public final AppCompatTextView writingAuthor;

  public final CircleImageView writingAuthorAvatar;

  public final FactRowView writingGenre;

  public final FactRowView writingPublicationDate;

  public PersonCardBinding(CardView rootView, LinearLayout itemPersonMention,
      AppCompatTextView shortDescription, AppCompatImageView topFleuron,
      AppCompatTextView writingAuthor, CircleImageView writingAuthorAvatar,
      FactRowView writingGenre, FactRowView writingPublicationDate) {
    // itemPersonMention is the inner LinearLayout, not the CardView root.
    this.itemPersonMention = itemPersonMention;
    this.shortDescription = shortDescription;
    this.topFleuron = topFleuron;
    this.writingAuthor = writingAuthor;
    this.writingAuthorAvatar = writingAuthorAvatar;
    this.writingGenre = writingGenre;
    this.writingPublicationDate = writingPublicationDate;
  }
}
