// Stand-in for the Facebook SDK's on-device model manager as the moved library code names it: a the instance, b_2 one
// model task (a its use case, c where its model asset is fetched from, d the model version; once its rule file is
// there: model, ruleFile, and onPostExecute what runs next).
package com.facebook.appevents.ml;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {}

    public static final class b_2 {
        public final String a;
        public final String c;
        public final int d;
        public com.facebook.appevents.ml.b_2 model;
        public java.io.File ruleFile;
        public Runnable onPostExecute;

        public b_2(String useCase, String assetUri, int versionId) {
            a = useCase;
            c = assetUri;
            d = versionId;
        }
    }
}
