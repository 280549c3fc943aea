/*
 * Sets a process-wide system property when the run starts; nothing here resets it, so it holds for
 * every later test in the same JVM.
 */
package com.dranero.android.tapwiser

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Tells the libraries that ask which VM they run on (Retrofit hands its callbacks to the main
 * thread on Android) that it is Android's, as on a device. Surefire runs it before the tests; the
 * start command's backends helper does the same.
 */
class AndroidVm : RunListener() {

    override fun testRunStarted(description: Description?) {
        System.setProperty("java.vm.name", "Dalvik")
    }
}
