/*
 * Lists dated events for the home screen, where each EventItem pairs an event descriptor with a
 * catalog item. Binding gets the item's date through the event's dateExtractor and counts calendar
 * years between that date and today for the title. It fills the description from the event's
 * string resource and the item's name. It then picks an image URL and a placeholder according to
 * the kind of item and loads them with Glide. Clicks go to a DayEventClickListener built from the
 * holder and the event item.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Country
import app.catalog.Music
import app.catalog.Person
import app.catalog.Writing
import app.home.EventItem
import app.ui.views.formatYear
import com.bumptech.glide.Glide
import eu.zalvario.communism.R
import java.util.Calendar
import java.util.Locale

class DayEventAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var items: List<EventItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_avatar_square, parent, false)
        return DayEventViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dayEventViewHolder = (holder as DayEventViewHolder)
        val eventItem = items[position]

        // If the event has no date, eventDay keeps the current time.
        val today = Calendar.getInstance()
        val eventDay = Calendar.getInstance()

        // dateExtractor is a function held by the event and applied to the item; it may return
        // null.
        val date = eventItem.event.dateExtractor.invoke(eventItem.item)
        if (date != null) {
            eventDay.time = date
        }

        // Only the YEAR fields are subtracted and months and days are ignored, so an event late in
        // one year, viewed early in the next, counts as one year ago.
        val yearsAgo = date?.let { today.get(Calendar.YEAR) - eventDay.get(Calendar.YEAR) }.toString()

        // The year shown comes from eventItem.date, which is read apart from the date that was
        // just extracted.
        dayEventViewHolder.title.text = context.getString(R.string.home_event_of_the_day_title_template, yearsAgo, formatYear(eventItem.date))
        dayEventViewHolder.description.text = context.getString(eventItem.event.labelResId, eventItem.item.name)

        // Any event whose lowercased name contains "country" requires its item to be a Country, or
        // the cast throws ClassCastException. The first non-blank URL among flag, coat of arms and
        // locator map wins, and imageUrl is used last even when it is blank; for example, a blank
        // flag with a coat of arms set gives the coat of arms.
        val imageUrl = if (eventItem.event.name.lowercase(Locale.ROOT).contains("country")) {
            val country = eventItem.item as Country
            country.flagImageUrl.takeIf { !it.isNullOrBlank() } ?:
            country.coatOfArmsImageUrl.takeIf { !it.isNullOrBlank() } ?:
            country.locatorImageMapUrl.takeIf { !it.isNullOrBlank() } ?:
            country.imageUrl
        } else {
            eventItem.item.imageUrl
        }

        // The placeholder follows the item's runtime type, so a Country under a non-country event
        // still gets the map icon; any other type gets the hammer-and-sickle icon.
        val placeholderResId = when (eventItem.item) {
            is Person -> R.drawable.default_person
            is Country -> R.drawable.ic_map
            is Writing -> R.drawable.default_writing
            is Music -> R.drawable.trumpet
            else -> R.drawable.ic_hammer_and_sickle_rounded
        }
        Glide.with(context).load(imageUrl).centerCrop()
            .placeholder(placeholderResId)
            .into(dayEventViewHolder.image)

        dayEventViewHolder.itemContainer.setOnClickListener(DayEventClickListener(dayEventViewHolder, eventItem))
    }

    class DayEventViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val itemContainer: RelativeLayout = itemView.findViewById(R.id.item)
        val title: TextView = itemView.findViewById(R.id.item_name)
        val description: TextView = itemView.findViewById(R.id.item_short_description)
        val image: AppCompatImageView = itemView.findViewById(R.id.item_image)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
