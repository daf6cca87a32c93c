package com.lormeno.nexx4.android.mobile.data.models.actions;

import android.content.Context;

import gi.b_2;
import gi.c_2;

public abstract class BaseActionHandler {
    public final Context context;
    private final Action action;
    private final b_2 disposables = new b_2();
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

    protected void addDisposable(c_2 disposable) {
        disposables.a(disposable);
    }
}
