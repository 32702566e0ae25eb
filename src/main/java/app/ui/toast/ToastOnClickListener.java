/*
 * Shows the stored text as a long toast when clicked, keeping that toast in the shared
 * ViewExtensionsKt.toast field so the next click on any such listener cancels it.
 */
package app.ui.toast;

import android.view.View;
import android.widget.Toast;

import eu.zalvario.communism.ui.view.FactRowView;

import app.ui.views.ViewExtensionsKt;

public final class ToastOnClickListener implements View.OnClickListener {
    public final FactRowView factRow;
    public final String text;

    @Override
    public final void onClick(View view) {
        // Only one toast is shown at a time: the previous one is cancelled first.
        Toast previous = ViewExtensionsKt.toast;
        if (previous != null) {
            previous.cancel();
        }
        // The row supplies only the Context; the clicked view argument is not used.
        Toast toast = Toast.makeText(this.factRow.getContext(), this.text, Toast.LENGTH_LONG);
        ViewExtensionsKt.toast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    public ToastOnClickListener(FactRowView factRow, String text) {
        this.factRow = factRow;
        this.text = text;
    }
}
