/*
 * Scales and fades ViewPager2 pages by scroll position: a page within one page of centre shrinks
 * towards 85% size and half opacity and shifts sideways, while any page further out becomes fully
 * transparent.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        float alpha = 0.0F;
        if (!(position < -1) && !(position > 1)) {
            float scaleFactor = Math.max(0.85F, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1.0F - scaleFactor) / 2;
            float horzMargin = pageWidth * (1.0F - scaleFactor) / 2;
            if (position < 0.0F) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(horzMargin + vertMargin / 2);
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale 0.85 to 1 onto alpha 0.5 to 1; e.g. position 0.05 gives scale 0.95 and
            // alpha about 0.83.
            alpha = (scaleFactor - 0.85F) / 0.149999976F * 0.5F + 0.5F;
        }

        view.setAlpha(alpha);
    }
}
