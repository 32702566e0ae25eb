/*
 * Builds a card view that inflates a fixed layout holding a title, subtitle, supporting text, an
 * image and three action buttons, and exposes those children as public fields with getters and
 * setters. The constructor looks up each child and blanks all text. It then applies any values
 * given in XML through the same text and image setters that callers use later. Each content setter
 * and getter first checks that its child reference is not null, and otherwise does nothing or
 * returns null. Replacing a child reference through a view setter redirects later calls but leaves
 * the inflated layout unchanged.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.widget.TooltipCompat;

import app.ui.views.ViewExtensionsKt;

import eu.zalvario.communism.R;

import kotlin.text.StringsKt;

public final class CardView8 extends CardView {

    /**
     * These are references into the inflated layout and are null if the layout lacks the matching
     * id, which is why every accessor checks them.
     */
    public TextView title;
    public TextView subtitle;
    public TextView supportingText;
    public ImageView image;
    public Button actionButton1;
    public Button actionButton2;
    public Button actionButton3;
    public ConstraintLayout constraintLayout;

    public CardView8(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children of the card, so
        // the findViewById calls below search them.
        View.inflate(context, R.layout.card_view_8, this);

        this.constraintLayout = (ConstraintLayout) this.findViewById(R.id.constraint_layout);
        this.title = (TextView) this.findViewById(R.id.title);
        this.subtitle = (TextView) this.findViewById(R.id.subtitle);
        this.supportingText = (TextView) this.findViewById(R.id.supporting_text);
        this.image = (ImageView) this.findViewById(R.id.image);
        this.actionButton1 = (Button) this.findViewById(R.id.action_button_1);
        this.actionButton2 = (Button) this.findViewById(R.id.action_button_2);
        this.actionButton3 = (Button) this.findViewById(R.id.action_button_3);
        // Clearing every text first runs each setter once even when XML gives no value. Buttons
        // get an empty tooltip, and the subtitle and supporting text get their visibility set from
        // a blank value.
        this.setTitleText("");
        this.setSubtitleText("");
        this.setSupportingText("");
        this.setAction1Text("");
        this.setAction2Text("");
        this.setAction3Text("");

        // Reads the CardView8 attributes from the XML tag. When attrs is null, as for a view built
        // in code, the array is empty and the loop is skipped.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CardView8);

        // Attribute indices follow the order of the CardView8 styleable.
        int indexCount = arr.getIndexCount();
        // Only attributes actually present in the XML are visited. The fallback values below apply
        // only when a present attribute cannot be resolved, not when it is absent.
        for(int i = 0; i < indexCount; ++i) {
            int attr = arr.getIndex(i);
            if(attr == R.styleable.CardView8_title) {
                this.setTitleText(arr.getString(attr));
            } else if(attr == R.styleable.CardView8_subtitle) {
                this.setSubtitleText(arr.getString(attr));
            } else if(attr == R.styleable.CardView8_supportingText) {
                this.setSupportingText(arr.getString(attr));
            } else if(attr == R.styleable.CardView8_src) {
                this.setImageSrc(arr.getResourceId(attr, R.drawable.background_image));
            } else if(attr == R.styleable.CardView8_imageHeight) {
                // Sizes arrive already converted to pixels; for example, 100dp on a density of 2.0
                // gives 200 px, which is written into the image's layout params.
                this.setImageHeight(arr.getDimensionPixelSize(attr, getResources().getDimensionPixelSize(R.dimen.image_default_size)));
            } else if(attr == R.styleable.CardView8_imageWidth) {
                this.setImageWidth(arr.getDimensionPixelSize(attr, getResources().getDimensionPixelSize(R.dimen.image_default_size)));
            } else if(attr == R.styleable.CardView8_action1Text) {
                this.setAction1Text(arr.getString(attr));
            } else if(attr == R.styleable.CardView8_action2Text) {
                this.setAction2Text(arr.getString(attr));
            } else if(attr == R.styleable.CardView8_action3Text) {
                this.setAction3Text(arr.getString(attr));
            }
        }
        // The TypedArray must be returned once reading ends, so no attribute may be read after
        // this call.
        arr.recycle();
    }

    /**
     * Returns the button label, or null when the button reference is null.
     */
    public final CharSequence getAction1Text() {
        Button button = this.actionButton1;
        return button != null ? button.getText() : null;
    }

    public final CharSequence getAction2Text() {
        Button button = this.actionButton2;
        return button != null ? button.getText() : null;
    }

    public final CharSequence getAction3Text() {
        Button button = this.actionButton3;
        return button != null ? button.getText() : null;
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
     * Reports the measured height, which is 0 until the image has been laid out. It need not equal
     * a value just passed to setImageHeight, since that method only edits layout params. The
     * result is boxed so that a missing image gives null.
     */
    public final Integer getImageHeight() {
        ImageView imageView = this.image;
        return imageView != null ? imageView.getHeight() : null;
    }

    public final Drawable getImageSrc() {
        ImageView imageView = this.image;
        return imageView != null ? imageView.getDrawable() : null;
    }

    public final Integer getImageWidth() {
        ImageView imageView = this.image;
        return imageView != null ? imageView.getWidth() : null;
    }

    public final TextView getSubtitle() {
        return this.subtitle;
    }

    public final CharSequence getSubtitleText() {
        TextView textView = this.subtitle;
        return textView != null ? textView.getText() : null;
    }

    public final TextView getSupportingText() {
        return this.supportingText;
    }

    public final CharSequence getSupportingTextText() {
        TextView textView = this.supportingText;
        return textView != null ? textView.getText() : null;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final CharSequence getTitleText() {
        TextView textView = this.title;
        return textView != null ? textView.getText() : null;
    }

    /**
     * The tooltip is given the same text as the label, so both change together. Nothing happens if
     * the button reference is null.
     */
    public final void setAction1Text(CharSequence value) {
        Button button = this.actionButton1;
        if (button != null) {
            TooltipCompat.setTooltipText(button, value);
            button.setText(value);
        }

    }

    public final void setAction2Text(CharSequence value) {
        Button button = this.actionButton2;
        if (button != null) {
            TooltipCompat.setTooltipText(button, value);
            button.setText(value);
        }

    }

    public final void setAction3Text(CharSequence value) {
        Button button = this.actionButton3;
        if (button != null) {
            TooltipCompat.setTooltipText(button, value);
            button.setText(value);
        }

    }

    /**
     * Only swaps the reference used by the action-text setters and getters; the button inflated
     * into the card stays in place.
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

    public final void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public final void setImage(ImageView image) {
        this.image = image;
    }

    /**
     * Writes the pixel height into the existing layout params without creating any, so it has no
     * effect if the image has none yet.
     */
    public final void setImageHeight(int value) {
        ImageView imageView = this.image;
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = value;
            }
        }

    }

    /**
     * value is a drawable resource id, passed straight to setImageResource.
     */
    public final void setImageSrc(int value) {
        ImageView imageView = this.image;
        if (imageView != null) {
            imageView.setImageResource(value);
        }

    }

    public final void setImageWidth(int value) {
        ImageView imageView = this.image;
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = value;
            }
        }

    }

    public final void setSubtitle(TextView view) {
        this.subtitle = view;
    }

    public final void setSubtitleText(CharSequence value) {
        TextView textView = this.subtitle;
        if (textView != null) {
            // Visibility is set from the null-or-blank test on value before the text is written.
            ViewExtensionsKt.setVisible(textView, value == null || StringsKt.isBlank(value));
            textView.setText(value);
        }

    }

    public final void setSupportingText(TextView view) {
        this.supportingText = view;
    }

    /**
     * Behaves the same as setSubtitleText but acts on the supporting text view. The overload
     * taking a TextView only swaps the reference.
     */
    public final void setSupportingText(CharSequence value) {
        TextView textView = this.supportingText;
        if (textView != null) {
            ViewExtensionsKt.setVisible(textView, value == null || StringsKt.isBlank(value));
            textView.setText(value);
        }

    }

    public final void setTitle(TextView view) {
        this.title = view;
    }

    /**
     * Unlike the subtitle and supporting text, the title's visibility is left alone; only its text
     * changes.
     */
    public final void setTitleText(CharSequence value) {
        TextView textView = this.title;
        if (textView != null) {
            textView.setText(value);
        }

    }
}
