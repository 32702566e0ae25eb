package app.ui.shared;

import e.q.c0;

/**
 * Declares no state or behavior beyond its superclass.
 */
public final class SharedViewModel extends c0 {
    public SharedViewModel() {
    }
}
