/*
 * An Application subclass that, when the process starts, registers one
 * app.listeners.ActivityLifecycleCallbacks instance so that it receives lifecycle events from the
 * app's activities.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.Application;

import app.listeners.ActivityLifecycleCallbacks;

public class MyApplicationContext extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        this.getApplicationContext();
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new app.listeners.ActivityLifecycleCallbacks();
        this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
