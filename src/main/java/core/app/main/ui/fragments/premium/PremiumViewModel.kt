package core.app.main.ui.fragments.premium

import androidx.lifecycle.ViewModel

/**
 * The premium screen's view model. It holds no state.
 */
class PremiumViewModel : ViewModel()
