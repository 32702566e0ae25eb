/*
 * Wraps a row layout's root ConstraintLayout in a final field for callers.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemRowBinding {
    
    public final ConstraintLayout rootView;
    
    public ItemRowBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
    }

}
