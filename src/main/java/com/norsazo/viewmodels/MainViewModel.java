package com.norsazo.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * State of the main screen that outlives a configuration change: where the app was launched from
 * (for example "colorSensor" when a sensor opened it), read when back is pressed.
 */
public final class MainViewModel extends ViewModel {

    public String launchSource;
}
