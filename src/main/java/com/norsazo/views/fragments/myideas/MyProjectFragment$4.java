/*
 * Captures AddAssetsModel as a Gson TypeToken so the type survives at runtime.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

class MyProjectFragment$4 extends TypeToken<AddAssetsModel> {
    public MyProjectFragment$4() {
    }
}
