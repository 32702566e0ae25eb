package app.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.catalog.BaseEntity;
import app.catalog.WikipediaLinkBase;
import app.home.GsonHolder;
import app.tuple.Quintuple;
import app.ui.helpers.CombineSources;
import app.ui.helpers.EllipsisCheck;
import app.ui.helpers.ReferenceClickListener;
import app.ui.helpers.StringListTypeToken;
import app.ui.helpers.ValueObserver1;
import app.ui.helpers.ValueObserver2;
import app.ui.helpers.ValueObserver3;
import app.ui.helpers.ValueObserver4;
import app.ui.helpers.ValueObserver5;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.MediatorLiveData;

import eu.zalvario.communism.R;

import com.getkeepsafe.taptargetview.TapTarget;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static helpers for views, text, dates, colors and LiveData; several return their view so calls
 * can chain.
 */
public final class ViewExtensionsKt {
    public static Toast toast;

    /**
     * Changes the given TapTarget in place and returns that same object, so every target passed in
     * gets identical styling.
     */
    public static final TapTarget addProperties(TapTarget $this$addProperties) {
        Intrinsics.checkNotNullParameter($this$addProperties, "$this$addProperties");
        $this$addProperties.outerCircleColor(R.color.primaryColor);
        $this$addProperties.outerCircleAlpha(0.85f);
        $this$addProperties.targetCircleColor(R.color.white);
        $this$addProperties.titleTextSize(24);
        $this$addProperties.titleTextColor(R.color.white);
        $this$addProperties.descriptionTextSize(16);
        $this$addProperties.descriptionTextAlpha(0.8f);
        $this$addProperties.descriptionTextColor(R.color.white);
        Typeface typeface = Typeface.SANS_SERIF;
        if (typeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        $this$addProperties.titleTypeface(typeface);
        $this$addProperties.descriptionTypeface(typeface);
        $this$addProperties.dimColor(R.color.black);
        $this$addProperties.drawShadow(true);
        $this$addProperties.cancelable(false);
        $this$addProperties.tintTarget(true);
        $this$addProperties.transparentTarget(false);
        $this$addProperties.targetRadius(60);
        Intrinsics.checkNotNullExpressionValue($this$addProperties, "this.outerCircleColor(R.…se)\n    .targetRadius(60)");

        return $this$addProperties;
    }

    /**
     * Parses the string as a JSON list of strings, then passes the list on with ", " as the
     * separator.
     */
    public static final String jsonListToString(String $this$jsonListToString) {
        List<String> values = (List) GsonHolder.gson.fromJson($this$jsonListToString, (new StringListTypeToken()).getType());
        Intrinsics.checkNotNullExpressionValue(values, "GsonService.gson.fromJso…<List<String>>() {}.type)");
        return CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null);
    }

    /**
     * Merges the five lists pairwise in tuple order, first with second, then third, fourth and
     * fifth.
     */
    public static final <T extends List<? extends BaseEntity>, U extends List<? extends BaseEntity>, V extends List<? extends BaseEntity>, W extends List<? extends BaseEntity>, Y extends List<? extends BaseEntity>> List<BaseEntity> join(Quintuple<? extends T, ? extends U, ? extends V, ? extends W, ? extends Y> $this$join) {
        Intrinsics.checkNotNullParameter($this$join, "$this$join");
        List<BaseEntity> cons = CollectionsKt.plus($this$join.first, $this$join.second);
        List<BaseEntity> cons2 = CollectionsKt.plus(cons, $this$join.third);
        List<BaseEntity> cons3 = CollectionsKt.plus(cons2, $this$join.fourth);
        return CollectionsKt.plus(cons3, $this$join.fifth);
    }

    public static final int getPrimaryLightColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getColor(context, R.color.primaryLightColor);
    }

    public static final int getPrimaryDarkColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getColor(context, R.color.primaryDarkColor);
    }

    // Mixes startColor into endColor by the fraction step / steps
    public static final int blendColors(int step, int steps, int endColor, int startColor) {
        // Float division: step 1 of 4 gives 0.25 and 0.75. Step 0 returns startColor's channels
        // and step == steps returns endColor's. steps must not be 0.
        float ratio1 = (float) step / steps;
        float ratio2 = 1 - ratio1;
        // Each channel is truncated toward zero: start red 255 and end red 0 at step 1 of 4 give
        // 191.25, stored as 191.
        int r = (int) ((((startColor >> 16) & 0xff) * ratio2) + (((endColor >> 16) & 0xff) * ratio1));
        int g = (int) ((((startColor >> 8) & 0xff) * ratio2) + (((endColor >> 8) & 0xff) * ratio1));
        int b = (int) (((startColor & 0xff) * ratio2) + ((endColor & 0xff) * ratio1));
        // The alpha bytes of both inputs are ignored, so the result is always fully opaque.
        return Color.argb(255, r, g, b);
    }

    /**
     * Both hide and show accept null and return their argument unchanged.
     */
    public static final <T extends View> T hide(T $this$hide) {
        if ($this$hide != null) {
            $this$hide.setVisibility(View.GONE);
        }
        return $this$hide;
    }

    /**
     * Shows the view only when the flag is exactly Boolean.FALSE; true or null hides it.
     */
    public static final <T extends View> T setVisible(T $this$setVisible, Boolean $this$isFalse) {
        if (Boolean.FALSE.equals($this$isFalse))
            show($this$setVisible);
        else
            hide($this$setVisible);
        return $this$setVisible;
    }

    public static final <T extends View> T hideIfEmpty(T $this$hideIfEmpty, Object... values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // Empty means every value is null or a blank string
        boolean allEmpty = true;
        for (Object object : values) {
            if (object != null && (!(object instanceof String) || !StringsKt.isBlank((CharSequence) object))) {
                allEmpty = false;
                break;
            }
        }
        // With no values, allEmpty stays true and the view is hidden. Any non-null value that is
        // not a string counts as content.
        return setVisible($this$hideIfEmpty, allEmpty);
    }

    public static final void hideIfTextNonExpandable(Button $this$hideIfTextNonExpandable, TextView textView) {
        Intrinsics.checkNotNullParameter($this$hideIfTextNonExpandable, "$this$hideIfTextNonExpandable");
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Posted to the text view's queue, so the check runs later rather than inside this call.
        textView.post(new EllipsisCheck($this$hideIfTextNonExpandable, textView));
    }

    // 0 slides the view out horizontally, any other value vertically
    public static final void hideWithAnimation(View $this$hideWithAnimation, int visibility) {
        Intrinsics.checkNotNullParameter($this$hideWithAnimation, "$this$hideWithAnimation");
        // The argument only picks the direction and is never applied as the view's visibility.
        // Both paths fade out over 300 ms while moving by the view's own width or height.
        if (visibility == 0) {
            $this$hideWithAnimation
                    .animate()
                    .translationX($this$hideWithAnimation.getWidth())
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new ViewRunnable(0, $this$hideWithAnimation));
        } else {
            $this$hideWithAnimation
                    .animate()
                    .translationY($this$hideWithAnimation.getHeight())
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new ViewRunnable(1, $this$hideWithAnimation));
        }
    }

    public static final void prepareReferenceButton(Button $this$prepareReferenceButton, Context context, WikipediaLinkBase referenceSource, String lang) {
        Intrinsics.checkNotNullParameter($this$prepareReferenceButton, "$this$prepareReferenceButton");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(referenceSource, "referenceSource");
        // A null or blank language hides the button; a hidden button keeps any click listener set
        // by an earlier call.
        if (lang == null || StringsKt.isBlank(lang)) {
            hide($this$prepareReferenceButton);
        } else {
            show($this$prepareReferenceButton);
            $this$prepareReferenceButton.setOnClickListener(new ReferenceClickListener(referenceSource, lang, context));
        }
    }

    /**
     * Does nothing to a null view. The movement method lets links in the set text respond to taps.
     */
    public static final void setLinkText(TextView $this$setLinkText, Context context, int textRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        if ($this$setLinkText != null) {
            $this$setLinkText.setText(androidx.core.text.HtmlCompat.fromHtml(context.getString(textRes), 0));
        }
        if ($this$setLinkText != null) {
            $this$setLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static final TextView setValueOrHide(TextView $this$setValueOrHide, String value) {
        Intrinsics.checkNotNullParameter($this$setValueOrHide, "$this$setValueOrHide");
        // Null or blank hides the view and leaves its previous text in place.
        if (value == null || StringsKt.isBlank(value)) {
            hide($this$setValueOrHide);
        } else {
            show($this$setValueOrHide);
            $this$setValueOrHide.setText(value);
        }
        return $this$setValueOrHide;
    }

    public static final TextView setValueOrHideIf(TextView $this$setValueOrHideIf, String value, boolean hide) {
        Intrinsics.checkNotNullParameter($this$setValueOrHideIf, "$this$setValueOrHideIf");
        // The hide flag wins over any value.
        if (hide || value == null || StringsKt.isBlank(value))
            hide($this$setValueOrHideIf);
        else {
            show($this$setValueOrHideIf);
            $this$setValueOrHideIf.setText(value);
        }
        return $this$setValueOrHideIf;
    }

    public static final <T extends View> T show(T $this$show) {
        if ($this$show != null) {
            $this$show.setVisibility(View.VISIBLE);
        }
        return $this$show;
    }

    public static final void slideDown(View $this$slideDown) {
        Intrinsics.checkNotNullParameter($this$slideDown, "$this$slideDown");
        // Runs only on a visible view, so repeated calls do not replay the slide.
        if ($this$slideDown.getVisibility() == View.VISIBLE) {
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, $this$slideDown.getHeight());
            animate.setDuration(300);
            // Fill-after keeps the view drawn shifted down by its height once the animation ends.
            animate.setFillAfter(true);
            $this$slideDown.startAnimation(animate);
            hide($this$slideDown);
        }
    }

    public static final void slideUp(View $this$slideUp) {
        Intrinsics.checkNotNullParameter($this$slideUp, "$this$slideUp");
        // Shown first so the view is drawn during the slide. A view that was never laid out has
        // height 0 and appears without movement.
        show($this$slideUp);
        TranslateAnimation animate = new TranslateAnimation(0, 0, $this$slideUp.getHeight(), 0);
        animate.setDuration(300);
        animate.setFillAfter(true);
        $this$slideUp.startAnimation(animate);
    }

    /**
     * A null date gives null. Calendar.getInstance uses the device's default time zone and locale.
     */
    public static final String formatDate(Date date, Context context) {
        String formatted = null;
        if (date != null) {
            Calendar c = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(c, "calendar");
            c.setTime(date);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH);
            // A date on the 1st of January is shown as the year only
            if (day == 1 && month == 0) {
                return formatYear(date);
            }
            formatted = DateUtils.formatDateTime(context, date.getTime(), 20);
        }
        return formatted;
    }

    /**
     * Null in, null out; the year is read in the default time zone.
     */
    public static final String formatYear(Date date) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(c, "Calendar.getInstance()");
            c.setTime(date);
            return String.valueOf(c.get(Calendar.YEAR));
        } else {
            return null;
        }
    }

    public static final <A, B, C, D, E> LiveData<Quintuple<A, B, C, D, E>> combineLiveData(LiveData<A> a, LiveData<B> b, LiveData<C> c, LiveData<D> d, LiveData<E> e) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(e, "e");
        MediatorLiveData<Quintuple<A, B, C, D, E>> mediator = new MediatorLiveData<>();
        // Holders start null, so a source's slot stays null until that source has produced a
        // value.
        ObjectRef<A> ld1 = new ObjectRef<>();
        ld1.element = null;
        ObjectRef<B> ld2 = new ObjectRef<>();
        ld2.element = null;
        ObjectRef<C> ld3 = new ObjectRef<>();
        ld3.element = null;
        ObjectRef<D> ld4 = new ObjectRef<>();
        ld4.element = null;
        ObjectRef<E> ld5 = new ObjectRef<>();
        ld5.element = null;

        CombineSources combiner = new CombineSources(mediator, ld1, ld2, ld3, ld4, ld5);

        // Each source gets its own holder and observer, and all of them share one combiner that
        // was given the mediator.
        mediator.addSource(a, new ValueObserver1<>(ld1, combiner));
        mediator.addSource(b, new ValueObserver2<>(ld2, combiner));
        mediator.addSource(c, new ValueObserver3<>(ld3, combiner));
        mediator.addSource(d, new ValueObserver4<>(ld4, combiner));
        mediator.addSource(e, new ValueObserver5<>(ld5, combiner));
        return mediator;
    }
}
