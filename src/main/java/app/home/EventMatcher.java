package app.home;

import app.catalog.BaseEntity;

import org.koin.core.context.GlobalContext;

import java.util.Calendar;
import java.util.Date;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class EventMatcher implements KoinComponent {
    @Override // org.koin.core.component.KoinComponent
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Matches on month and day only, ignoring year and time. day is overwritten as scratch.
     * A 29 February date matches only when now is on 29 February.
     */
    public final EventItem findEvent(Calendar now, Calendar day, HomeEventSubtitleType event, BaseEntity item) {
        Date date = event.dateExtractor.invoke(item);
        if (date != null) {
            day.setTime(date);
            // same month and day of month
            if (now.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                if (now.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) {
                    return new EventItem(event, item);
                }
            }
        }
        return null;
    }
}
