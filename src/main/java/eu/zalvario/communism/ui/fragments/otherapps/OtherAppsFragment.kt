/*
 * Builds a screen that shows three other apps as cards and connects each card to rating and
 * sharing actions. onCreateView inflates the layout and looks up the required views in a fixed
 * order. It builds the binding only when every lookup succeeds, and otherwise throws with the name
 * of the first missing id. onResume reads that binding and pairs each card with a package-name
 * string, an image asset and a color. It then attaches ClickListener instances and loads the
 * card's icon. Each click goes to the ShareManager held in shareManagerLazy, either through
 * openAppStore, which calls rateApp, or through shareApp.
 */
package eu.zalvario.communism.ui.fragments.otherapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import app.base.BaseMenuFragment
import app.home.ShareManager
import app.tuple.Quadruple
import app.ui.binding.ScrollCardsBinding
import app.catalog.ImageAsset

import org.koin.android.ext.android.getKoin


import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import eu.zalvario.libraries.materialcards.CardView7

import com.bumptech.glide.Glide

class OtherAppsFragment : BaseMenuFragment() {

    var binding: ScrollCardsBinding? = null

    /**
     * The ShareManager is fetched from Koin on first access, which happens on the first click, and
     * the same instance is reused for every later click.
     */
    val shareManagerLazy: Lazy<ShareManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ShareManager::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupToolbar()
        val view = inflater.inflate(R.layout.fragment_other_apps, container, false)
        // Id of the view checked last, reported if it is missing
        var missingId = R.id.headline
        val headline = view.findViewById<AppCompatTextView>(R.id.headline)
        // Each level sets missingId before its lookup. For example, when the logo is absent,
        // control falls through to the throw with missingId equal to R.id.logo.
        if (headline != null) {
            missingId = R.id.logo
            val logo = view.findViewById<AppCompatImageView>(R.id.logo)
            if (logo != null) {
                missingId = R.id.other_apps_alphabets_card
                val alphabetsCard = view.findViewById<CardView7>(R.id.other_apps_alphabets_card)
                if (alphabetsCard != null) {
                    missingId = R.id.other_apps_dinosaurs_card
                    val dinosaursCard = view.findViewById<CardView7>(R.id.other_apps_dinosaurs_card)
                    if (dinosaursCard != null) {
                        missingId = R.id.other_apps_freestyle_card
                        val freestyleCard = view.findViewById<CardView7>(R.id.other_apps_freestyle_card)
                        if (freestyleCard != null) {
                            missingId = R.id.title
                            val title = view.findViewById<LinearLayout>(R.id.title)
                            if (title != null) {
                                // The cast requires the layout's root to be a NestedScrollView;
                                // any other root type throws ClassCastException here.
                                binding = ScrollCardsBinding(
                                    view as NestedScrollView,
                                    headline,
                                    logo,
                                    alphabetsCard,
                                    dinosaursCard,
                                    freestyleCard,
                                    title
                                )
                                val rootView = binding!!.scrollView
                                (activity as MainActivity).showNavigationDrawer()
                                // The options menu is enabled only on the success path, after the
                                // binding exists.
                                setHasOptionsMenu(true)
                                return rootView
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the numeric id
        // into its full resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()

        // The binding is set only by onCreateView when every view is found, so this relies on onCreateView having
        // returned. The card order pairs alphabetsCard with alphabets, dinosaursCard with dinosaurs and
        // freestyleCard with freestyle.
        val cardInfos = arrayOf(
            Quadruple(binding!!.alphabetsCard, R.string.package_name_alphabets, ImageAsset.ICON_WORLD_OF_ALPHABETS, R.color.world_of_alphabets_primary),
            Quadruple(binding!!.dinosaursCard, R.string.package_name_dinosaurs, ImageAsset.ICON_WORLD_OF_DINOSAURS, R.color.world_of_dinosaurs_primary),
            Quadruple(binding!!.freestyleCard, R.string.package_name_freestyle, ImageAsset.ICON_FREESTYLE, R.color.freestyle_primary)
        )

        for (cardInfo in cardInfos) {
            val card = cardInfo.first

            // Each card gets up to three listeners that share the same cardInfo. The action view
            // and the supplemental action view are skipped when they are null, so a card without
            // them keeps only the whole-card click.
            card.setOnClickListener(ClickListener(0, cardInfo, this))
            card.action1?.setOnClickListener(ClickListener(1, cardInfo, this))
            card.supplementalAction3?.setOnClickListener(ClickListener(2, cardInfo, this))

            val imageView = card.image
            // The icon is loaded only when the card exposes an image view.
            if (imageView != null) {
                // The color resource serves as both the placeholder and the error image, so the
                // slot shows the app's color while the icon loads or when it fails to load.
                Glide.with(card)
                    .load(cardInfo.third.url)
                    .centerCrop()
                    .placeholder(cardInfo.fourth)
                    .error(cardInfo.fourth)
                    .into(imageView)
            }
        }
    }

    // Action 0: card, 1: first action button, 2: share button
    class ClickListener(
        val action: Int,
        val item: Quadruple<CardView7, Int, ImageAsset, Int>,
        val fragment: OtherAppsFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Actions 0 and 1 do the same thing. Only codes 0 to 2 are created in onResume, so the else
            // branch is not reached from this file.
            when (action) {
                0 ->
                    openAppStore(fragment, item.second)
                1 ->
                    openAppStore(fragment, item.second)
                2 -> {
                    // item.second is a string resource id, and it is resolved to the package name
                    // only when the share button is clicked.
                    val packageNameRes = item.second
                    fragment.shareManagerLazy.value.run {
                        shareApp(fragment.requireActivity(), "section_other_apps", fragment.resources.getString(packageNameRes))
                    }
                }
                else ->
                    throw NullPointerException()
            }
        }
    }

    companion object {

        @JvmStatic
        fun openAppStore(fragment: OtherAppsFragment, packageNameRes: Int) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            fragment.shareManagerLazy.value.rateApp(fragment.requireActivity(), fragment.resources.getString(packageNameRes))
        }
    }
}
