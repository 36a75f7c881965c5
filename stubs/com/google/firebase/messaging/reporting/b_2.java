// Stand-in for Firebase Messaging's client-event report (not served) as the moved library code names it: the report
// it turns into protobuf bytes with s.a. The moved code reads none of its fields.
package com.google.firebase.messaging.reporting;

public final class b_2 {
}
