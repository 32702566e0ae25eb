package app.ui.views;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import k.t.a.Function0;
import k.t.b.Lambda;

/**
 * Each invoke builds a new ScrollerObserver tied to this factory's scroller; nothing is cached.
 */
public final class ScrollerObserverFactory extends Lambda implements Function0 {
    public final RecyclerViewFastScroller scroller;
    @Override
    public Object invoke() {
        return new ScrollerObserver(this);
    }
    public ScrollerObserverFactory(RecyclerViewFastScroller scroller) {
        super(0);
        this.scroller = scroller;
    }
}
