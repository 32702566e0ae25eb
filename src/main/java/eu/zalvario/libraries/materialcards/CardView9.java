/*
 * A CardView that inflates a fixed card layout into itself, keeps references to its title,
 * subtitle, supporting text, image and three action buttons, and fills them from XML attributes at
 * construction. The constructor first resets every text to an empty string and then applies
 * whichever styleable attributes are present, so attributes absent from the XML keep the empty
 * defaults. Accessor pairs read or write through the stored view references. Each one checks its
 * reference for null, so replacing a reference through a setter redirects later calls without
 * moving any view in the hierarchy.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.views.ViewExtensionsKt;

import eu.zalvario.communism.R;


import kotlin.text.StringsKt;

public final class CardView9 extends CardView {
   public ConstraintLayout constraintLayout;
   public TextView title;
   public TextView subtitle;
   public TextView supportingText;
   public ImageView image;
   public Button actionButton1;
   public Button actionButton2;
   public Button actionButton3;

   public CardView9(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflating with this as root attaches the layout's views as children of the card, which is
      // why the findViewById calls on this can resolve them next.
      View.inflate(context, R.layout.card_view_9, this);
      this.constraintLayout = (ConstraintLayout) this.findViewById(R.id.constraint_layout);
      this.title = (TextView) this.findViewById(R.id.title);
      this.subtitle = (TextView) this.findViewById(R.id.subtitle);
      this.supportingText = (TextView) this.findViewById(R.id.supporting_text);
      this.image = (ImageView) this.findViewById(R.id.image);
      this.actionButton1 = (Button) this.findViewById(R.id.action_button_1);
      this.actionButton2 = (Button) this.findViewById(R.id.action_button_2);
      this.actionButton3 = (Button) this.findViewById(R.id.action_button_3);
      // Resetting the texts before reading attributes gives each one a defined empty value when
      // the XML omits the matching attribute. The subtitle and supporting-text setters also update
      // visibility here.
      this.setTitleText("");
      this.setSubtitleText("");
      this.setSupportingText("");
      this.setAction1Text("");
      this.setAction2Text("");
      this.setAction3Text("");
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CardView9);
      int i = 0;

      // getIndexCount and getIndex visit only attributes actually set in XML, so index is a
      // styleable index rather than a loop position; with only title and src set, for example, the
      // loop runs twice.
      for(int indexCount = attributes.getIndexCount(); i < indexCount; ++i) {
         int index = attributes.getIndex(i);
         if (index == R.styleable.CardView9_title) {
            this.setTitleText(attributes.getString(index));
         } else if (index == R.styleable.CardView9_subtitle) {
            this.setSubtitleText(attributes.getString(index));
         } else if (index == R.styleable.CardView9_supportingText) {
            this.setSupportingText(attributes.getString(index));
         } else if (index == R.styleable.CardView9_src) {
            // If the src attribute is present but does not resolve to a resource id, getResourceId
            // falls back to background_image.
            this.setImageSrc(attributes.getResourceId(index, R.drawable.background_image));
         } else if (index == R.styleable.CardView9_action1Text) {
            this.setAction1Text(attributes.getString(index));
         } else if (index == R.styleable.CardView9_action2Text) {
            this.setAction2Text(attributes.getString(index));
         } else if (index == R.styleable.CardView9_action3Text) {
            this.setAction3Text(attributes.getString(index));
         }
      }

      // Recycling hands the TypedArray back for reuse, so no attribute may be read from it after
      // this point.
      attributes.recycle();
   }

   /**
    * Returns null instead of throwing when the button reference has been cleared, for example by
    * setActionButton1(null).
    */
   public final CharSequence getAction1Text() {
      Button button = this.actionButton1;
      return button == null ? null : button.getText();
   }

   public final CharSequence getAction2Text() {
      Button button = this.actionButton2;
      return button == null ? null : button.getText();
   }

   public final CharSequence getAction3Text() {
      Button button = this.actionButton3;
      return button == null ? null : button.getText();
   }

   public final Button getActionButton1() {
      return this.actionButton1;
   }

   public final Button getActionButton2() {
      return this.actionButton2;
   }

   public final Button getActionButton3() {
      return this.actionButton3;
   }

   public final ConstraintLayout getConstraintLayout() {
      return this.constraintLayout;
   }

   public final ImageView getImage() {
      return this.image;
   }

   /**
    * The result can be null both when the image reference is null and when the ImageView holds no
    * drawable.
    */
   public final Drawable getImageSrc() {
      ImageView imageView = this.image;
      return imageView == null ? null : imageView.getDrawable();
   }

   public final TextView getSubtitle() {
      return this.subtitle;
   }

   public final CharSequence getSubtitleText() {
      TextView textView = this.subtitle;
      return textView == null ? null : textView.getText();
   }

   public final TextView getSupportingText() {
      return this.supportingText;
   }

   public final CharSequence getSupportingTextText() {
      TextView textView = this.supportingText;
      return textView == null ? null : textView.getText();
   }

   public final TextView getTitle() {
      return this.title;
   }

   public final CharSequence getTitleText() {
      TextView textView = this.title;
      return textView == null ? null : textView.getText();
   }

   /**
    * The same value becomes the button's accessibility content description, so a screen reader
    * announces the visible label; nothing happens if the button reference is null.
    */
   public final void setAction1Text(CharSequence value) {
      Button button = this.actionButton1;
      if (button != null) {
         button.setContentDescription(value);
         button.setText(value);
      }

   }

   public final void setAction2Text(CharSequence value) {
      Button button = this.actionButton2;
      if (button != null) {
         button.setContentDescription(value);
         button.setText(value);
      }

   }

   public final void setAction3Text(CharSequence value) {
      Button button = this.actionButton3;
      if (button != null) {
         button.setContentDescription(value);
         button.setText(value);
      }

   }

   /**
    * Only swaps the stored reference: the previous button stays in the layout, and later
    * setAction1Text calls go to the new one.
    */
   public final void setActionButton1(Button button) {
      this.actionButton1 = button;
   }

   public final void setActionButton2(Button button) {
      this.actionButton2 = button;
   }

   public final void setActionButton3(Button button) {
      this.actionButton3 = button;
   }

   public final void setConstraintLayout(ConstraintLayout layout) {
      this.constraintLayout = layout;
   }

   public final void setImage(ImageView imageView) {
      this.image = imageView;
   }

   /**
    * res is a drawable resource id, such as the background_image fallback used by the constructor;
    * the call does nothing when image is null.
    */
   public final void setImageSrc(int res) {
      ImageView imageView = this.image;
      if (imageView != null) {
         imageView.setImageResource(res);
      }

   }

   public final void setSubtitle(TextView textView) {
      this.subtitle = textView;
   }

   public final void setSubtitleText(CharSequence value) {
      // Hidden when the text is null or blank
      TextView textView = this.subtitle;
      if (textView != null) {
         ViewExtensionsKt.setVisible(textView, value == null || StringsKt.isBlank(value));
         textView.setText(value);
      }

   }

   /**
    * Passing a bare null literal is ambiguous between this overload and the CharSequence one
    * below, so a caller must cast it to pick one.
    */
   public final void setSupportingText(TextView textView) {
      this.supportingText = textView;
   }

   public final void setSupportingText(CharSequence value) {
      // Hidden when the text is null or blank
      TextView textView = this.supportingText;
      if (textView != null) {
         ViewExtensionsKt.setVisible(textView, value == null || StringsKt.isBlank(value));
         textView.setText(value);
      }

   }

   public final void setTitle(TextView textView) {
      this.title = textView;
   }

   /**
    * Unlike the subtitle and supporting text, the title's visibility is never changed here; only
    * its text is set.
    */
   public final void setTitleText(CharSequence value) {
      TextView textView = this.title;
      if (textView != null) {
         textView.setText(value);
      }

   }
}
