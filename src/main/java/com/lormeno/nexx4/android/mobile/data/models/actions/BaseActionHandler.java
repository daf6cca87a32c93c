/*
 * Base for actions run from a detail screen. A subclass checks an item with isValidAction and acts
 * on it in executeAction, reading the item set through setDetailScreenInfo.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActionHandler {
    public final Context context;
    private final Action action;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setDetailScreenInfo is called; subclasses read it in executeAction, so it must be
     * set first.
     */
    private DetailScreenInfoItem detailScreenInfo;

    public BaseActionHandler(Action action, Context context) {
        this.action = action;
        this.context = context;
    }

    public abstract void executeAction();

    public abstract boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem);

    public Action getAction() {
        return action;
    }

    public DetailScreenInfoItem getDetailScreenInfo() {
        return detailScreenInfo;
    }

    public void setDetailScreenInfo(DetailScreenInfoItem detailScreenInfo) {
        this.detailScreenInfo = detailScreenInfo;
    }

    protected void addDisposable(Disposable disposable) {
        // All subscriptions of one handler are gathered in a single CompositeDisposable.
        disposables.add(disposable);
    }
}
