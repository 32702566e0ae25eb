/*
 * Builds a card view that inflates its own child layout, keeps references to a title, subtitle,
 * supporting text, image and three action buttons, and fills them from XML attributes. The
 * constructor first looks up each child, then resets every text to an empty string, and only then
 * applies the attributes the layout supplied, so those attributes override the reset. Getters and
 * setters work on the same fields. Each text or image accessor checks its field for null and then
 * does nothing or returns null. Replacing a child through its field setter sends later text and
 * image calls to the new view without changing the inflated layout.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.views.ViewExtensionsKt;

import eu.zalvario.communism.R;


import kotlin.text.StringsKt;

public final class CardView10 extends CardView {

    /**
     * Child views found after inflation; findViewById leaves a field null when the inflated layout
     * has no view with that id, which is why the text and image accessors below check for null.
     */
    public ConstraintLayout constraintLayout;
    public TextView title;
    public TextView subtitle;
    public TextView supportingText;
    public ImageView image;
    public Button actionButton1;
    public Button actionButton2;
    public Button actionButton3;

    public CardView10(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflates card_view_10 with this card as its parent, so the children exist before the
        // findViewById lookups that follow.
        inflate(context, R.layout.card_view_10, this);

        constraintLayout = findViewById(R.id.constraint_layout);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        supportingText = findViewById(R.id.supporting_text);
        image = findViewById(R.id.image);
        actionButton1 = findViewById(R.id.action_button_1);
        actionButton2 = findViewById(R.id.action_button_2);
        actionButton3 = findViewById(R.id.action_button_3);

        // Sets each text to empty so a card without the matching attribute starts blank; these
        // calls must come after the lookups, because each setter skips a null field.
        setTitleText("");
        setSubtitleText("");
        setSupportingText("");
        setAction1Text("");
        setAction2Text("");
        setAction3Text("");

        // getIndexCount and getIndex cover only attributes actually set, so an attribute absent
        // from the XML keeps the empty text set above.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardView10);
        final int count = typedArray.getIndexCount();
        // Attribute indices within the CardView10 styleable
        for (int i = 0; i < count; ++i) {
            final int attr = typedArray.getIndex(i);
            if (attr == R.styleable.CardView10_title) {
                setTitleText(typedArray.getString(attr));
            } else if (attr == R.styleable.CardView10_subtitle) {
                setSubtitleText(typedArray.getString(attr));
            } else if (attr == R.styleable.CardView10_supportingText) {
                setSupportingText(typedArray.getString(attr));
            } else if (attr == R.styleable.CardView10_src) {
                // getResourceId falls back to background_image when the attribute value is not a
                // resource reference.
                setImageSrc(typedArray.getResourceId(attr, R.drawable.background_image));
            } else if (attr == R.styleable.CardView10_action1Text) {
                setAction1Text(typedArray.getString(attr));
            } else if (attr == R.styleable.CardView10_action2Text) {
                setAction2Text(typedArray.getString(attr));
            } else if (attr == R.styleable.CardView10_action3Text) {
                setAction3Text(typedArray.getString(attr));
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Returns null, not empty text, when no first action button is bound; the second and third
     * getters follow the same rule.
     */
    public final CharSequence getAction1Text() {
        final Button button = actionButton1;
        if (button == null) {
            return null;
        }
        return button.getText();
    }

    public final CharSequence getAction2Text() {
        final Button button = actionButton2;
        if (button == null) {
            return null;
        }
        return button.getText();
    }

    public final CharSequence getAction3Text() {
        final Button button = actionButton3;
        if (button == null) {
            return null;
        }
        return button.getText();
    }

    public final Button getActionButton1() {
        return actionButton1;
    }

    public final Button getActionButton2() {
        return actionButton2;
    }

    public final Button getActionButton3() {
        return actionButton3;
    }

    public final ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public final ImageView getImage() {
        return image;
    }

    /**
     * Returns null when no image view is bound or when the bound view holds no drawable.
     */
    public final Drawable getImageSrc() {
        final ImageView imageView = image;
        if (imageView == null) {
            return null;
        }
        return imageView.getDrawable();
    }

    public final TextView getSubtitle() {
        return subtitle;
    }

    public final CharSequence getSubtitleText() {
        final TextView textView = subtitle;
        if (textView == null) {
            return null;
        }
        return textView.getText();
    }

    public final TextView getSupportingText() {
        return supportingText;
    }

    /**
     * Reads the supporting text's content, whereas getSupportingText returns the TextView itself.
     */
    public final CharSequence getSupportingTextText() {
        final TextView textView = supportingText;
        if (textView == null) {
            return null;
        }
        return textView.getText();
    }

    public final TextView getTitle() {
        return title;
    }

    public final CharSequence getTitleText() {
        final TextView textView = title;
        if (textView == null) {
            return null;
        }
        return textView.getText();
    }

    /**
     * Copies the label into the content description as well, so the spoken label matches the
     * visible one; passing null clears both.
     */
    public final void setAction1Text(final CharSequence value) {
        final Button button = actionButton1;
        if (button != null) {
            button.setContentDescription(value);
            button.setText(value);
        }
    }

    public final void setAction2Text(final CharSequence value) {
        final Button button = actionButton2;
        if (button != null) {
            button.setContentDescription(value);
            button.setText(value);
        }
    }

    public final void setAction3Text(final CharSequence value) {
        final Button button = actionButton3;
        if (button != null) {
            button.setContentDescription(value);
            button.setText(value);
        }
    }

    /**
     * Only swaps the reference: the old button stays in the layout, and later setAction1Text calls
     * go to the new button.
     */
    public final void setActionButton1(final Button button) {
        actionButton1 = button;
    }

    public final void setActionButton2(final Button button) {
        actionButton2 = button;
    }

    public final void setActionButton3(final Button button) {
        actionButton3 = button;
    }

    public final void setConstraintLayout(final ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public final void setImage(final ImageView imageView) {
        this.image = imageView;
    }

    /**
     * resId must be a drawable resource id, for example one read with getResourceId.
     */
    public final void setImageSrc(final int resId) {
        final ImageView imageView = image;
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public final void setSubtitle(final TextView textView) {
        this.subtitle = textView;
    }

    public final void setSubtitleText(final CharSequence value) {
        final TextView textView = subtitle;
        if (textView != null) {
            ViewExtensionsKt.setVisible(textView, value == null || StringsKt.isBlank(value));
            textView.setText(value);
        }
    }

    public final void setSupportingText(final TextView textView) {
        this.supportingText = textView;
    }

    /**
     * Overload taking text, beside the one taking a TextView; a bare null argument matches both,
     * so a call with a literal null needs a cast to compile.
     */
    public final void setSupportingText(final CharSequence value) {
        final TextView textView = supportingText;
        if (textView != null) {
            ViewExtensionsKt.setVisible(textView, value == null || StringsKt.isBlank(value));
            textView.setText(value);
        }
    }

    public final void setTitle(final TextView textView) {
        this.title = textView;
    }

    /**
     * Unlike the subtitle and supporting text setters, this one sets only the text and leaves the
     * title's visibility unchanged.
     */
    public final void setTitleText(final CharSequence value) {
        final TextView textView = title;
        if (textView != null) {
            textView.setText(value);
        }
    }
}
