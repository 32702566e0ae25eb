/*
 * Runnable that hides a stored view when run, choosing its action by a mode number fixed at
 * construction.
 */
package app.ui.views;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int mode;
    /**
     * Cast to View when run, so other types fail.
     */
    public final Object view;

    @Override
    public final void run() {
        // Modes 0 and 1 both hide the view; any other mode reaches throw null, which raises a
        // NullPointerException.
        switch (this.mode) {
            case 0:
                ViewExtensionsKt.hide((View) this.view);
                return;
            case 1:
                ViewExtensionsKt.hide((View) this.view);
                return;
            default:
                throw null;
        }
    }

    public ViewRunnable(int mode, Object view) {
        this.mode = mode;
        this.view = view;
    }
}
