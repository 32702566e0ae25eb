/*
 * Inflates the list fragment layout and returns its root, fast scroller and recycler view
 * together. It throws if either child view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import eu.zalvario.communism.R;

public final class FragmentListBinding {
    
    
    public final RecyclerViewFastScroller fastScroller;
    
    public final RecyclerView recyclerView;
    
    public final ConstraintLayout rootView;
    
    public FragmentListBinding(ConstraintLayout rootView, RecyclerViewFastScroller fastScroller, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
    }

    
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and calls addView itself when attachToParent is true;
        // this happens before the child lookups below.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view currently being looked up, so the exception names the fast scroller
        // when that is absent, or the recycler view when only that one is absent.
        int id = R.id.fast_scroller;
        RecyclerViewFastScroller fastScroller = root.findViewById(R.id.fast_scroller);
        if (fastScroller != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new FragmentListBinding((ConstraintLayout) root, fastScroller, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
