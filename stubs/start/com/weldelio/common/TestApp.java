package com.weldelio.common;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import stub.start.Robot;

/**
 * Under Robolectric only: Robolectric builds this class (the manifest's App with "Test" before its
 * name) in place of App for every test. Each test gets a new App in the same JVM, while the static
 * state the app keeps for the life of its process (EventBus, memory data, singletons) would stay
 * from the test before; this gives it the state of a new process, then runs App.onCreate as is.
 * After each test the app is closed as Android closes a process's screens: its activities are
 * destroyed and its requests cancelled, so nothing of it answers into the next test.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        Robot.resetAppState();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Robot.closeApp();
    }
}
