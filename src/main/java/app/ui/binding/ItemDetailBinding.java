package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the detail screen's views in final fields set once by the constructor. Most parameters
 * share the AppCompatTextView type, so the compiler cannot catch two swapped arguments, and
 * callers must pass them in exactly the declared order.
 */
public final class ItemDetailBinding {
    
    
    public final AppCompatButton actionButton;
    
    public final AppCompatTextView detailText;
    
    public final AppCompatImageView imageView;
    
    public final AppCompatTextView labelText;
    
    public final NestedScrollView scrollView;
    
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView valueText;
    
    public ItemDetailBinding(NestedScrollView scrollView, AppCompatTextView detailText, AppCompatButton actionButton,
            AppCompatTextView labelText, AppCompatTextView firstOtherText, AppCompatTextView secondOtherText,
            AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView thirdOtherText,
            AppCompatTextView valueText, AppCompatTextView fourthOtherText, AppCompatTextView fifthOtherText,
            AppCompatTextView sixthOtherText, AppCompatTextView seventhOtherText, AppCompatTextView eighthOtherText,
            AppCompatTextView ninthOtherText, AppCompatImageView imageView) {
        // The root NestedScrollView passed first is stored as scrollView.
        this.scrollView = scrollView;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.imageView = imageView;
    }

}
