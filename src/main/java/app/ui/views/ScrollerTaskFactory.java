package app.ui.views;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import k.t.a.Function0;
import k.t.b.Lambda;

/**
 * Each invoke builds a new ScrollerScaleTask around this factory; no instance is reused between
 * calls.
 */
public final class ScrollerTaskFactory extends Lambda implements Function0 {
    public final RecyclerViewFastScroller scroller;

    @Override
    public Object invoke() {
        return new ScrollerScaleTask(this);
    }

    public ScrollerTaskFactory(RecyclerViewFastScroller scroller) {
        super(0);
        this.scroller = scroller;
    }
}
