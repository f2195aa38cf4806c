/*
 * JUnit RunListener whose only hook blocks the runner's thread after every finished test, whether
 * it passed or failed.
 */
package com.quatanix.ehr;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Lets the replies still on their way when a test ends reach the main looper before the next
 * test's set-up clears it. One that came during that set-up ran there, before the new application
 * existed, and laid out the earlier test's window (surefire's listener, set in pom.xml).
 */
public class SettleBetweenTests extends RunListener {
    @Override
    public void testFinished(Description description) throws InterruptedException {
        // A fixed pause, not a wait on a condition, so each test's run grows by 300 ms.
        Thread.sleep(300);
    }
}
