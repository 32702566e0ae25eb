package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.zalvario.communism.ui.view.FactRowView;

/**
 * View holder for a person card: name, role, birth and death rows, and an avatar given both as a
 * plain icon and as a circular image.
 */
public final class PersonCardBinding {
  public final LinearLayout rootLayout;

  public final AppCompatTextView nameText;

  public final AppCompatImageView avatarIcon;

  public final AppCompatTextView roleText;

  public final CircleImageView avatarImage;

  public final FactRowView birthRow;

  public final FactRowView deathRow;

  public PersonCardBinding(CardView rootView, LinearLayout rootLayout,
      AppCompatTextView nameText, AppCompatImageView avatarIcon,
      AppCompatTextView roleText, CircleImageView avatarImage,
      FactRowView birthRow, FactRowView deathRow) {
    // rootLayout is the inner LinearLayout, not the CardView root.
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarIcon = avatarIcon;
    this.roleText = roleText;
    this.avatarImage = avatarImage;
    this.birthRow = birthRow;
    this.deathRow = deathRow;
  }
}
