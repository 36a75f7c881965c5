/*
 * Bundles many unrelated callbacks into one class that implements listener, function, consumer and
 * factory interfaces, with the int selector fixed at construction choosing the branch in every
 * method that switches on it. accept sends a Throwable or List to app fragments, the market data
 * processor or the cart error stream, while the single-argument apply covers database, cursor,
 * repository and message-encoding cases. The two-argument apply, extract, c and onAction ignore
 * the selector and always do the same thing. The final selector is the only instance field, so no
 * other state is shared between the methods.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.utils.ActionUtils;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsDetailFragment;
import com.norsazo.views.fragments.stores.utils.CartEventBus;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.text.HtmlUtils;

public final class c_2
    implements androidx.arch.core.util.Function, ActionUtils.ActionListener, io.reactivex.functions.Function,
    com.facebook.internal.FeatureManager.Callback, com.google.android.datatransport.runtime.scheduling.persistence.m.a_2,
    com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3,
    io.reactivex.functions.BiFunction, com.google.android.datatransport.Transformer, io.reactivex.functions.Consumer, com.google.firebase.components.ComponentFactory {
  // Selects which of the bundled callbacks this instance runs.
  public final int a_5;

  /**
   * The selector is final, so a given instance always takes the same branch in accept,
   * onCompleted, create and apply.
   */
  public c_2(int n) {
    this.a_5 = n;
  }

  @Override
  public void accept(Object obj) {
    // Values 0 to 14 each have a case; any other selector, negatives included, falls to default,
    // which builds the text "Cache read error: " plus the Throwable's message and hands it to n on
    // androidx.fragment.a_2.
    switch (this.a_5) {
      // Cases 0, 8 and 14 behave the same way: the value must be a Throwable, and its stack trace
      // is printed to standard error.
      case 0:
        ((Throwable) obj).printStackTrace();
        return;
      case 1:
        // The value must be a List here; any other type fails with ClassCastException before
        // ArFragment sees it.
        ArFragment.onListLoaded((List) obj);
        return;
      case 2:
        // Cases 2 to 6 each forward the Throwable to a different static error handler on
        // MarketDataProcessor, so the selector alone decides which failure path is reported.
        MarketDataProcessor.onLoadError((Throwable) obj);
        return;
      case 3:
        MarketDataProcessor.onSyncError((Throwable) obj);
        return;
      case 4:
        MarketDataProcessor.onUpdateError((Throwable) obj);
        return;
      case 5:
        MarketDataProcessor.onSaveError((Throwable) obj);
        return;
      case 6:
        MarketDataProcessor.onDeleteError((Throwable) obj);
        return;
      case 7:
        Throwable error = (Throwable) obj;
        // Pushes the error into the errorSubject of the CartEventBus singleton, so every current
        // subscriber of that subject receives it.
        CartEventBus.getInstance().errorSubject.onNext(error);
        return;
      case 8:
        ((Throwable) obj).printStackTrace();
        return;
      case 9:
        Throwable th = (Throwable) obj;
        int themeFlag = MoreOptionsBottomSheet.DEFAULT_THEME_FLAG;
        th.getMessage();
        return;
      case 10:
        List list = (List) obj;
        int defaultTab = ColourHomeFragment.defaultTab;
        return;
      case 11:
        int previewWidth = ColourScannerPlusFragment.previewWidth;
        return;
      case 12:
        Throwable th2 = (Throwable) obj;
        String str = ProductDetailsFragment.TAG;
        th2.getMessage();
        return;
      case 13:
        Throwable th3 = (Throwable) obj;
        boolean isLoaded = ProductsDetailFragment.isLoaded;
        th3.getMessage();
        return;
      case 14:
        ((Throwable) obj).printStackTrace();
        return;
      default:
        Throwable readError = (Throwable) obj;
        androidx.fragment.a_2.n(HtmlUtils.newBuilder("Cache read error: ").append(readError.getMessage()).toString());
        return;
    }
  }

  @Override
  public Object apply(Object obj, Object obj2) {
    // The first argument must be the String and the second the InstallationTokenResult; passing
    // them in the other order throws ClassCastException.
    return new com.google.firebase.inappmessaging.internal.d_2((String) obj, (com.google.firebase.installations.InstallationTokenResult) obj2);
  }

  @Override
  public String extract(Context context) {
    android.content.pm.PackageManager packageManager = context.getPackageManager();
    String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
    // Example: an installer reported as "a b/c" becomes "a_b_c"; when getInstallerPackageName
    // returns null, the result is an empty string, so callers never get null.
    return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
  }

  @Override
  public Object c(JsonReader jsonReader) throws IOException {
    com.google.firebase.encoders.DataEncoder encoder = com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
    com.google.firebase.crashlytics.internal.model.d_2.a_2 builder = new com.google.firebase.crashlytics.internal.model.d_2.a_2();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      switch (nextName) {
        case "libraryName":
          String nextString = jsonReader.nextString();
          // The null check keeps each builder field non-null; a null value stops parsing with a
          // NullPointerException that names the field.
          if (nextString != null) {
            builder.b = nextString;
            break;
          } else {
            throw new NullPointerException("Null libraryName");
          }
        case "arch":
          String nextString2 = jsonReader.nextString();
          if (nextString2 != null) {
            builder.a_5 = nextString2;
            break;
          } else {
            throw new NullPointerException("Null arch");
          }
        case "buildId":
          String nextString3 = jsonReader.nextString();
          if (nextString3 != null) {
            builder.c = nextString3;
            break;
          } else {
            throw new NullPointerException("Null buildId");
          }
        default:
          // Unknown keys are skipped whole, nested objects and arrays included, so the reader is
          // positioned at the next name and extra fields never break parsing.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.a();
  }

  @Override
  public void onCompleted(boolean enabled) {
    // Selector 3 sets hasCustomTabsPrefetching when the feature is enabled; any other selector,
    // when enabled, runs the ANR reporting setup below. A false flag leaves all state unchanged
    // for every selector.
    switch (this.a_5) {
      case 3:
        if (enabled) {
          com.facebook.FacebookSdk.hasCustomTabsPrefetching = true;
        } else {
          com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
        }
        return;
      default:
        if (enabled) {
          AtomicBoolean atomicBoolean = com.facebook.internal.instrument.anrreport.b_2.a;
          Class<com.facebook.internal.instrument.anrreport.b_2> anrReportClass = com.facebook.internal.instrument.anrreport.b_2.class;
          // Starts ANR reporting only once and schedules the periodic check every 500 ms.
          synchronized (anrReportClass) {
            // The block runs only when isObjectCrashing returns false for the class. Any Throwable
            // inside is handed to handleThrowable instead of reaching the caller.

            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(anrReportClass)) {
              try {
                // getAndSet(true) returns the previous value, so only the first enabled call in
                // the process gets past this check; every later call sees true and skips the
                // setup.
                if (!com.facebook.internal.instrument.anrreport.b_2.a.getAndSet(true)) {
                  com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
                  // The call to b_2.a() depends on auto-logging of app events being enabled, but
                  // the scheduling below runs either way.
                  if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                    com.facebook.internal.instrument.anrreport.b_2.a();
                  }
                  int anrValue = com.facebook.internal.instrument.anrreport.a_2.a;
                  // A separate crash-shield check on a_2 means a scheduling failure is handled
                  // against a_2 and does not reach the outer handler for b_2.
                  if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.internal.instrument.anrreport.a_2.class)) {
                    try {
                      com.facebook.internal.instrument.anrreport.a_2.b.scheduleAtFixedRate(com.facebook.internal.instrument.anrreport.a_2.d, 0, 500, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                      com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.internal.instrument.anrreport.a_2.class);
                    }
                  }
                }
              } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, anrReportClass);
              }
            }
          }
        }
        return;
    }
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    // Only selector 0 returns the scheduled executor. Every other value is routed to
    // the container's FirebaseSessions.
    switch (this.a_5) {
      case 0:
        // Relies on the order of the list from getComponents: the entry at index 2 must produce a
        // ScheduledExecutorService, or the cast fails.
        return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(2).getFactory().create(container);
      default:
        return container.get(com.google.firebase.sessions.FirebaseSessions.class);
    }
  }

  @Override
  public Object apply(Object obj) {
    // Selectors 0, 2, 5 and 6 have their own branches; 1, 3, 4 and any other value fall to
    // default, which protobuf-encodes a messaging event into bytes.
    switch (this.a_5) {
      case 0:
        return ((androidx.sqlite.db.b_2) obj).G0();
      case 2:
        // The argument must be an Object[]; all of its elements are passed together to
        // combineResults.
        return MyIdeaNameRepository.combineResults((Object[]) obj);
      case 5:
        Throwable cause = (Throwable) obj;
        com.google.android.datatransport.Encoding storeConstant = com.google.android.datatransport.runtime.scheduling.persistence.m.f;
        // This branch never returns a value: the incoming Throwable becomes the cause of the
        // SynchronizationException, so the caller sees the timeout with the original failure
        // attached.
        throw new SynchronizationException("Timed out while trying to open db.", cause);
      case 6:
        // Returns true while the cursor moves to another row and false once it has passed the last
        // row; the cursor's position advances as a side effect.
        return ((Cursor) obj).moveToNext();
      default:
        com.google.firebase.messaging.reporting.b_2 event = (com.google.firebase.messaging.reporting.b_2) obj;
        event.getClass();
        com.google.firebase.encoders.proto.ProtobufEncoder encoder = com.google.firebase.messaging.s.a;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
          encoder.encode(event, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        // Returns the bytes the encoder wrote to the in-memory stream.
        return byteArrayOutputStream.toByteArray();
    }
  }

  @Override
  public void onAction() {
    // Ignores the selector, so every instance forwards the confirmation to the static
    // ArFragment.onActionConfirmed.
    ArFragment.onActionConfirmed();
  }

}
