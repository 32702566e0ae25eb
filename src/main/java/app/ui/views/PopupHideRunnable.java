package app.ui.views;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * Wraps one fast scroller so that a call on it can be posted or delayed as a Runnable.
 */
public final class PopupHideRunnable implements Runnable {
    public final RecyclerViewFastScroller scroller;

    @Override
    public final void run() {
        RecyclerViewFastScroller recyclerViewFastScroller = this.scroller;
        recyclerViewFastScroller.i(recyclerViewFastScroller.getPopupTextView(), false);
    }

    public PopupHideRunnable(RecyclerViewFastScroller recyclerViewFastScroller) {
        this.scroller = recyclerViewFastScroller;
    }
}
