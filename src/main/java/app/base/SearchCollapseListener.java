/*
 * Lets the search action view expand and collapse freely: both callbacks return true, so no expand
 * or collapse request is refused.
 */
package app.base;

import android.view.MenuItem;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }
}
