/*
 * A ViewModel subclass that declares no state and adds no behaviour of its own.
 */
package app.ui.shared;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel {
    public SharedViewModel() {
    }
}
