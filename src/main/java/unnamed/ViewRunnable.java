package unnamed;

import android.view.View;
import app.ui.views.ViewExtensionsKt;

public final class ViewRunnable implements Runnable {
    public final int mode;
    /**
     * Cast to View when run, so other types fail.
     */
    public final Object view;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewExtensionsKt.hide((View) this.view);
                return;
            case 1:
                ViewExtensionsKt.hide((View) this.view);
                return;
            default:
                // Modes other than 0 and 1 fail here: throwing null raises NullPointerException.
                throw null;
        }
    }

    public ViewRunnable(int i, Object obj) {
        this.mode = i;
        this.view = obj;
    }
}
