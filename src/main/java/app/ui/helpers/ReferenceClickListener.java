/*
 * Opens a reference in a viewing activity when a view is clicked. It builds the address from a
 * link base plus a relative href.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.catalog.WikipediaLinkBase;

public final class ReferenceClickListener implements View.OnClickListener {

    public final Context context;

    public final String href;

    public final WikipediaLinkBase referenceSource;

    public ReferenceClickListener(WikipediaLinkBase referenceSource, String href, Context context) {
        this.referenceSource = referenceSource;
        this.href = href;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // Base url and href are joined by plain concatenation, so any separator must already be
        // part of one of the two strings.
        var uri = Uri.parse(referenceSource.url + href);
        var browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(browserIntent);
    }

}
