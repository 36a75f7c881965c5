/*
 * Error consumer whose kind decides how a Throwable is handled: its stack trace is printed, it
 * goes to a MarketDataProcessor handler, it is ignored, or a fixed message is logged.
 */
package com.norsazo.ar.views.fragments;

import android.util.Log;

import com.norsazo.datamigrators.MarketDataProcessor;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final int kind;

  public ErrorConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object arg) {
    switch (kind) {
      // Kinds 0, 1, 2 and 9 only print the stack trace.
      case 0:
        ((Throwable) arg).printStackTrace();
        return;
      case 1:
        ((Throwable) arg).printStackTrace();
        return;
      case 2:
        ((Throwable) arg).printStackTrace();
        return;
      // Kinds 3 to 6 each route to a different MarketDataProcessor error handler.
      case 3:
        MarketDataProcessor.onMigrationError((Throwable) arg);
        return;
      case 4:
        MarketDataProcessor.onSyncError((Throwable) arg);
        return;
      case 5:
        MarketDataProcessor.onParseError((Throwable) arg);
        return;
      case 6:
        MarketDataProcessor.onSaveError((Throwable) arg);
        return;
      case 7:
        // Nothing to do for this error.
        return;
      case 8:
        // Nothing to do for this error.
        return;
      case 9:
        ((Throwable) arg).printStackTrace();
        return;
      // Kinds 10 and above, and negative kinds, log a fixed message and drop the Throwable itself.
      default:
        Log.e("FIAM.Headless", "Impression store write failure");
        return;
    }
  }
}
