/*
 * Shows or hides a button depending on whether a text view's text is truncated or runs past five
 * lines. It runs as a Runnable.
 */
package app.ui.helpers;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import app.ui.views.ViewExtensionsKt;

public final class EllipsisCheck implements Runnable {

    public final Button button;

    public final TextView textView;

    public EllipsisCheck(Button button, TextView textView) {
        this.button = button;
        this.textView = textView;
    }

    @Override
    public final void run() {
        TextView textView = this.textView;
        boolean isEllipsized = false;
        if (textView != null) {
            TextUtils.TruncateAt ellipsize = textView.getEllipsize();
            // MARQUEE scrolls the text rather than truncating it, so that mode, like no ellipsize
            // mode at all, skips the per-line check.
            if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
                Layout layout = textView.getLayout();
                // getLayout is null before the view is laid out; in that case no line counts as
                // ellipsized and the line count alone decides.
                if (layout != null) {
                    int lineCount = layout.getLineCount();
                    for (int line = 0; line < lineCount; line++) {
                        // A single line with a positive ellipsis count proves the text was cut
                        // off, so the loop stops there.
                        if (layout.getEllipsisCount(line) > 0) {
                            isEllipsized = true;
                            break;
                        }
                    }
                }
            }
        }
        // The button state depends on whether the text is cut off or runs past five lines
        if (!isEllipsized && this.textView.getLineCount() <= 5) {
            // Three unellipsized lines land here; six lines, or any ellipsized line, take the show
            // branch instead.
            ViewExtensionsKt.hide(button);
        } else {
            ViewExtensionsKt.show(button);
        }
    }

}
