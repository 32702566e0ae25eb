/*
 * Groups views of a scrolling detail layout and exposes them to callers as public final fields.
 * The fields are the scroll view, one button, one image view and five text views.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the licences screen's views in final fields set once by the constructor. Most parameters
 * share the AppCompatTextView type, so the compiler cannot catch two swapped arguments, and
 * callers must pass them in exactly the declared order.
 */
public final class ItemDetailBinding {
    
    
    public final AppCompatButton licencesButtonOpenSourceLicences;
    
    /**
     * Second constructor argument, right after the scroll view, even though the button comes first
     * among the fields.
     */
    public final AppCompatTextView licencesAppVersion;
    
    /**
     * The only image view; it is the last constructor argument and comes after all the title text
     * views.
     */
    public final AppCompatImageView wikidataLogo;
    
    public final AppCompatTextView licencesContentLyrics;
    
    public final NestedScrollView scrollView;
    
    public final AppCompatTextView licencesImages;
    
    public final AppCompatTextView licencesMaps;
    
    public final AppCompatTextView licencesSounds;
    
    /**
     * Arguments are assigned with no null check, so a null view passed in is only discovered when
     * a caller uses that field.
     */
    public ItemDetailBinding(NestedScrollView scrollView, AppCompatTextView licencesAppVersion, AppCompatButton licencesButtonOpenSourceLicences,
            AppCompatTextView licencesContentLyrics, AppCompatTextView licencesCopyright, AppCompatTextView licencesData,
            AppCompatTextView licencesImages, AppCompatTextView licencesMaps, AppCompatTextView licencesOpenSource,
            AppCompatTextView licencesSounds, AppCompatTextView licencesTitleData, AppCompatTextView licencesTitleImages,
            AppCompatTextView licencesTitleLyrics, AppCompatTextView licencesTitleMaps, AppCompatTextView licencesTitleOpenSource,
            AppCompatTextView licencesTitleSounds, AppCompatImageView wikidataLogo) {
        // Assignments follow the constructor's argument order rather than the field declaration
        // order, which does not affect behaviour.
        this.scrollView = scrollView;
        this.licencesAppVersion = licencesAppVersion;
        this.licencesButtonOpenSourceLicences = licencesButtonOpenSourceLicences;
        this.licencesContentLyrics = licencesContentLyrics;
        this.licencesImages = licencesImages;
        this.licencesMaps = licencesMaps;
        this.licencesSounds = licencesSounds;
        this.wikidataLogo = wikidataLogo;
    }

}
