/*
 * Turns the platform's blocking calls into RxJava sources. Each call is wrapped in fromCallable,
 * so nothing reaches the platform until subscription, and a thrown exception arrives as an error.
 * Guide queries go through eventsFrom with a count of one or two events.
 */
package repository;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import model.Event;
import platform.TvPlatform;

public class Repository {
    private final TvPlatform platform;

    public Repository(TvPlatform platform) {
        this.platform = platform;
    }

    public Observable<Long> observeInterval(int seconds) {
        // Emits 0, 1, 2 and so on, one value per period of the given seconds, with the first value
        // after one full period.
        return Observable.interval(seconds, TimeUnit.SECONDS);
    }

    /** The channel's event on now. */
    public Observable<Event> getLiveEvent(String channelId) {
        // The current time is taken at subscription. An empty list makes get(0) throw, and the
        // subscriber receives that as an error.
        return Observable.fromCallable(() -> platform.eventsFrom(channelId, new Date(), 1).get(0));
    }

    public Observable<Event> getEventDetails(String eventId) {
        return Observable.fromCallable(() -> platform.event(eventId));
    }

    /** The channel's event at the date, and the one after it when withNext. */
    public Single<List<Event>> getEvents(String channelId, Date date, boolean withNext) {
        return Single.fromCallable(() -> platform.eventsFrom(channelId, date, withNext ? 2 : 1));
    }
}
