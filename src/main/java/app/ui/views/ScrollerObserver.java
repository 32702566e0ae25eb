package app.ui.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only notifyDataSetChanged reaches this override; item range notifications leave w unchanged.
 */
public final class ScrollerObserver extends RecyclerView.AdapterDataObserver {
    public final ScrollerObserverFactory owner;

    @Override
    public void onChanged() {
        owner.scroller.w = 0;
    }

    public ScrollerObserver(ScrollerObserverFactory outer) {
        this.owner = outer;
    }
}
