package eu.zalvario.communism.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
	/**
	 * True when the latest nested pre-scroll had a positive dy.
	 */
	public boolean scrollingDown;

	@Override
	public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
		// Flip the velocity when it runs against the last scroll direction
		float adjustedVelocityY = velocityY > 0.0f && !this.scrollingDown || velocityY < 0.0f && this.scrollingDown ? velocityY * -1.0f : velocityY;
		// For example, a velocityY of 1200 while scrollingDown is false becomes -1200, and a
		// RecyclerView target then gets getChildAdapterPosition called on its first child.
		if (target instanceof RecyclerView && adjustedVelocityY < 0.0f) {
			RecyclerView recyclerView = (RecyclerView) target;
			recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
		}
		// The superclass fling is never called, so the app bar does not fling here. Returning
		// false leaves the fling unconsumed.
		return false;
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
		this.scrollingDown = dy > 0;
	}

	public FlingBehavior() {
	}

	/**
	 * This constructor is needed when the behavior is declared in XML layout attributes.
	 */
	public FlingBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
