/*
 * Keeps one state object for the whole app and changes it in place. dispatch runs the action on
 * that object, then pushes the same object to states. Because states is a BehaviorSubject, a new
 * subscriber first receives the current state.
 */
package store;

import io.reactivex.subjects.BehaviorSubject;

import java.util.function.Consumer;

/**
 * The app's one store: an action is applied to the state, and every new state is published.
 */
public class Store<S> {
    public final S state;
    public final BehaviorSubject<S> states;
    /** Takes actions from any part of the app, as dispatch does. */
    public final ActionRelay<S> actionRelay = this::dispatch;

    public Store(S state) {
        this.state = state;
        this.states = BehaviorSubject.createDefault(state);
    }

    /**
     * Synchronized so two actions never run at once. Subscribers are called inside the lock, on
     * the dispatching thread.
     */
    public synchronized void dispatch(Consumer<S> action) {
        action.accept(state);
        states.onNext(state);
    }

    public interface ActionRelay<S> {
        void push(Consumer<S> action);
    }
}
