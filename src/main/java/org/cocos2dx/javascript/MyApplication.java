/*
 * Publishes the Application in a static field on creation; getApplication returns null before that
 * runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static MyApplication getApplication() {
        return application;
    }
}
