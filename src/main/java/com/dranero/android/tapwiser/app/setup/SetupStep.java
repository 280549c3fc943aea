/*
 * Declares the start-up hooks initKoin and initRealm, neither taking arguments nor returning
 * values.
 */
package com.dranero.android.tapwiser.app.setup;

/**
 * A step of the application start, run by the application's onCreate.
 */
public interface SetupStep {

    void initKoin();

    void initRealm();
}
