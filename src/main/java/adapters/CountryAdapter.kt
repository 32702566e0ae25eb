/*
 * Shows Country records as small square avatar rows and supplies the letter and color for a fast
 * scroller popup. Each bind writes the name and short description, resets the image to the
 * default, loads the flag with Glide when a flag URL is present, and sets a CountryClickListener
 * on the row. onUpdate colors the popup background with blendColors, given the scroll position,
 * the item count and the primary dark and light colors, and labels the popup with the first letter
 * of that country's name.
 */
package adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Country
import app.ui.views.blendColors
import app.ui.views.getPrimaryDarkColor
import app.ui.views.getPrimaryLightColor
import com.bumptech.glide.Glide
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import eu.zalvario.communism.R
import java.util.Locale

class CountryAdapter(private val context: Context, drawable: Drawable?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.OnPopupViewUpdate {

    // The drawable argument is not kept; this list tints no extra drawable
    private val tintDrawable: Drawable? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Callers assign a new list and then notify the adapter, because binds and getItemCount read
     * it directly.
     */
    var items: List<Country> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_avatar_square_small, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CountryViewHolder instances.
        val countryViewHolder = (holder as CountryViewHolder)

        val country = items[position]

        countryViewHolder.name.text = country.name
        countryViewHolder.shortDescription.text = country.shortDescription

        // This is set before any load, so a recycled row for a country with a null or blank flag
        // URL does not keep the previous country's flag.
        countryViewHolder.image.setImageResource(R.drawable.default_movement)
        if (!country.flagImageUrl.isNullOrBlank()) {
            Glide.with(context).load(country.flagImageUrl).centerCrop().placeholder(R.drawable.default_movement).into(countryViewHolder.image)
        }

        countryViewHolder.itemContainer.setOnClickListener(CountryClickListener(countryViewHolder, country))
    }

    class CountryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val itemContainer: RelativeLayout = itemView.findViewById(R.id.item)
        val name: TextView = itemView.findViewById(R.id.item_name)
        val shortDescription: TextView = itemView.findViewById(R.id.item_short_description)
        val image: AppCompatImageView = itemView.findViewById(R.id.item_image)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onUpdate(position: Int, popupTextView: TextView) {
        val targetColor = blendColors(
            position,
            items.size,
            getPrimaryDarkColor(context),
            getPrimaryLightColor(context))

        // SRC_IN replaces the background's color and keeps its shape and alpha.
        popupTextView.background.setColorFilter(PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN))
        tintDrawable?.setColorFilter(PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN))

        // Needs a non-empty name, because substring(0, 1) throws otherwise; for example, a name
        // that starts with a lowercase "a" shows "A".
        popupTextView.text = items[position].name.substring(0, 1).toUpperCase(Locale.ROOT)
    }
}
