package app.home;

import app.catalog.Country;
import app.catalog.Music;
import app.catalog.Person;
import app.catalog.Writing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One function class serves all six date reads, and the index picks the field. Each
 * HomeEventSubtitleType constant relies on its index, so the indices and switch cases must change
 * together.
 */
public final class EventDateSelector extends Lambda implements Function1 {
    public static final EventDateSelector countryCreationDate;
    public static final EventDateSelector countryDissolutionDate;
    public static final EventDateSelector musicPublicationDate;
    public static final EventDateSelector personBirthDate;
    public static final EventDateSelector personDeathDate;
    public static final EventDateSelector writingPublicationDate;
    public final int index;

    static {
        EventDateSelector eventDateSelector = new EventDateSelector(0);
        personBirthDate = eventDateSelector;
        EventDateSelector eventDateSelector2 = new EventDateSelector(1);
        personDeathDate = eventDateSelector2;
        EventDateSelector eventDateSelector3 = new EventDateSelector(2);
        writingPublicationDate = eventDateSelector3;
        EventDateSelector eventDateSelector4 = new EventDateSelector(3);
        musicPublicationDate = eventDateSelector4;
        EventDateSelector eventDateSelector5 = new EventDateSelector(4);
        countryCreationDate = eventDateSelector5;
        EventDateSelector eventDateSelector6 = new EventDateSelector(5);
        countryDissolutionDate = eventDateSelector6;
    }

    public EventDateSelector(int i) {
        // Arity 1 for the Kotlin lambda base class, matching Function1.
        super(1);
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument is rejected before the cast. An entity of the wrong type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p");
                return ((Person) obj).dateOfBirth;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p");
                return ((Person) obj).dateOfDeath;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p");
                return ((Writing) obj).publicationDate;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p");
                return ((Music) obj).publicationDate;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "p");
                return ((Country) obj).dateOfCreation;
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p");
                return ((Country) obj).dateOfDissolution;
            default:
                throw null;
        }
    }
}
