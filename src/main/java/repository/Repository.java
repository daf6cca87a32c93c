package repository;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import di.o_2;
import di.s_2;
import io.reactivex.Observable;
import io.reactivex.Single;
import model.Event;
import platform.TvPlatform;

public class Repository {
    private final TvPlatform platform;

    public Repository(TvPlatform platform) {
        this.platform = platform;
    }

    public o_2<Long> observeInterval(int seconds) {
        return new o_2<>(Observable.interval(seconds, TimeUnit.SECONDS));
    }

    /** The channel's event on now. */
    public o_2<Event> getLiveEvent(String channelId) {
        return new o_2<>(Observable.fromCallable(() -> platform.eventsFrom(channelId, new Date(), 1).get(0)));
    }

    public o_2<Event> getEventDetails(String eventId) {
        return new o_2<>(Observable.fromCallable(() -> platform.event(eventId)));
    }

    /** The channel's event at the date, and the one after it when withNext. */
    public s_2<List<Event>> getEvents(String channelId, Date date, boolean withNext) {
        return new s_2<>(Single.fromCallable(() -> platform.eventsFrom(channelId, date, withNext ? 2 : 1)));
    }
}
