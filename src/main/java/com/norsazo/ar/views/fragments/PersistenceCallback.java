/*
 * Callback whose kind selects its behaviour. As a function, it either turns cursor rows into
 * persisted events and appends them to a list, or it loads cart details. As a dismiss callback, it
 * notifies an ArFragment. The owner, arg and extra values are read as different types in each
 * role, so they must match the kind and the role in use.
 */
package com.norsazo.ar.views.fragments;

import android.database.Cursor;

import com.norsazo.utils.DialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.m;

import java.io.Serializable;
import java.util.List;

public final class PersistenceCallback implements DialogUtils.DismissCallback, io.reactivex.functions.Function, m.a_2 {
  public final int kind;
  public final Object owner;
  public final Object arg;
  public final Object extra;

  public PersistenceCallback(int kind, Object owner, Serializable arg, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
    this.extra = extra;
  }

  @Override
  public final Object apply(Object arg) {
    switch (kind) {
      default: {
        // Every kind except 1 reads events. Here owner is the store, this.arg is the list that
        // receives the events, extra is the transport context and the parameter is the cursor.
        m store = (m) owner;
        List events = (List) this.arg;
        com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) extra;
        Cursor cursor = (Cursor) arg;
        // Walks every remaining row. The method returns null, so its results reach the caller only
        // through the list.
        while (cursor.moveToNext()) {
          // Row layout: 0 is the id, 1 the transport name, 2 the event millis, 3 the uptime
          // millis, 4 the encoding name, 5 the inline bytes and 6 the optional code.
          long id = cursor.getLong(0);
          // Column 7 tells whether the payload is stored in the row itself or in the payloads table.
          boolean inlinePayload = cursor.getInt(7) != 0;
          com.google.android.datatransport.runtime.EventInternal.Builder builder = com.google.android.datatransport.runtime.EventInternal.builder();
          builder.setTransportName(cursor.getString(1));
          builder.setEventMillis(cursor.getLong(2));
          builder.setUptimeMillis(cursor.getLong(3));
          if (inlinePayload) {
            String encodingName = cursor.getString(4);
            builder.setEncodedPayload(new com.google.android.datatransport.runtime.EncodedPayload(encodingName == null
                ? m.f : com.google.android.datatransport.Encoding.of(encodingName), cursor.getBlob(5)));
          } else {
            String encodingName = cursor.getString(4);
            // Otherwise the bytes come from the event_payloads rows for this event id, queried in
            // sequence_num order.
            builder.setEncodedPayload(new com.google.android.datatransport.runtime.EncodedPayload(encodingName == null
                ? m.f : com.google.android.datatransport.Encoding.of(encodingName),
                (byte[]) m.V(store.r()
                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, "sequence_num"),
                    new androidx.room.d_2(6))));
          }
          // A null column 6 leaves the code unset.
          if (!cursor.isNull(6)) {
            builder.setCode(cursor.getInt(6));
          }
          com.google.android.datatransport.runtime.EventInternal event = builder.build();
          events.add(PersistedEvent.create(id, transportContext, event));
        }
        return null;
      }
      case 1:
        return ((CartViewModel) owner).loadCartDetails((String) this.arg, (String) extra);
    }
  }

  /**
   * Ignores kind: the owner must be an ArFragment, and arg and extra must be Strings.
   */
  @Override
  public final void onDismiss() {
    ArFragment.onDialogDismissed((ArFragment) owner, (String) this.arg, (String) extra);
  }
}
