package platform;

import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import model.Event;

/**
 * Stand-in for the TV platform's server, which can't be had here: it holds the profiles and the
 * programme guide it is given and answers from them.
 */
public class TvPlatform {
    public final Set<String> profiles = new LinkedHashSet<>();
    private final List<String> channels = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();

    public synchronized void deleteProfile(String profileId) throws GraphQLMutationExceptions {
        if (!profiles.remove(profileId)) {
            throw new GraphQLMutationExceptions("deleteProfile: no profile " + profileId);
        }
    }

    public synchronized void addEvent(String channelId, Event event) {
        channels.add(channelId);
        events.add(event);
    }

    /** The channel's events from the one that has not ended at the date, in the order given, at most count. */
    public synchronized List<Event> eventsFrom(String channelId, Date date, int count) {
        List<Event> found = new ArrayList<>();
        for (int i = 0; i < events.size() && found.size() < count; i++) {
            if (channels.get(i).equals(channelId) && events.get(i).end.after(date)) {
                found.add(events.get(i));
            }
        }
        return found;
    }

    public synchronized Event event(String eventId) {
        for (Event event : events) {
            if (event.id.equals(eventId)) {
                return event;
            }
        }
        return null;
    }
}
