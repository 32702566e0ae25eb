/*
 * Binds a list of Movement records to circular avatar rows in a RecyclerView and feeds a fast
 * scroller's popup. Each row shows the name and short description, gets an image loaded by Glide,
 * and hands clicks to a MovementClickListener built from the holder and the movement. As the
 * scroller moves, onUpdate tints the popup background and the optional handle drawable with one
 * color from blendColors and shows the first letter of that row's name.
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
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Movement
import app.ui.views.blendColors
import app.ui.views.getPrimaryDarkColor
import app.ui.views.getPrimaryLightColor
import com.bumptech.glide.Glide
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import de.hdodenhof.circleimageview.CircleImageView
import eu.zalvario.communism.R
import java.util.Locale

/**
 * handleDrawable may be null, and then only the popup background is tinted.
 */
class CircleAvatarAdapter(
    private val context: Context,
    private val handleDrawable: Drawable?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.OnPopupViewUpdate {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Binds and getItemCount read this list directly, so callers assign a new list and then notify
     * the adapter.
     */
    var items: List<Movement> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_avatar_circle, parent, false)
        return CircleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val circleViewHolder = (holder as CircleViewHolder)
        val movement = items[position]

        circleViewHolder.name.text = movement.name
        circleViewHolder.description.text = movement.shortDescription

        // Resetting first matters because holders are recycled: without it, a row whose movement
        // has no image URL would keep the picture of the movement it showed before.
        circleViewHolder.image.setImageResource(R.drawable.default_movement)
        if (!movement.imageUrl.isNullOrBlank()) {
            Glide.with(context)
                .load(movement.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.default_movement)
                .into(circleViewHolder.image)
        }

        circleViewHolder.itemContainer.setOnClickListener(MovementClickListener(circleViewHolder, movement))
    }

    class CircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemContainer: RelativeLayout = itemView.findViewById(R.id.item)
        val name: TextView = itemView.findViewById(R.id.item_name)
        val description: TextView = itemView.findViewById(R.id.item_short_description)
        val image: CircleImageView = itemView.findViewById(R.id.item_image)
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

        // SRC_IN keeps each drawable's shape and alpha and replaces its color with targetColor, so
        // the handle and the popup change color together.
        popupTextView.background.setColorFilter(PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN))
        handleDrawable?.setColorFilter(PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN))

        // Names must have at least one character, since substring(0, 1) throws on an empty string;
        // Locale.ROOT keeps the uppercase letter the same whatever the device language.
        popupTextView.text = items[position].name.substring(0, 1).toUpperCase(Locale.ROOT)
    }
}
