package com.evdania.ddshop;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Under the host, a picture the app loads from a shop image host that can't be reached leaves the
 * host's socket and pipe open until the collector finalizes them; across a whole run they would
 * use up the process's file descriptors. After each test this collects and finalizes them.
 */
public class FinalizingRunListener extends RunListener {

    @Override
    public void testFinished(Description description) {
        System.gc();
        System.runFinalization();
    }
}
