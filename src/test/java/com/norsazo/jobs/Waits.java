package com.norsazo.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waiting in the job tests: background work runs on real threads, the main looper is idled between looks. */
final class Waits {

    private Waits() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            idle();
            Thread.sleep(10);
        }
    }
}
