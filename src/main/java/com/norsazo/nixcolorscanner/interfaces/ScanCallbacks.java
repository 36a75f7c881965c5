package com.norsazo.nixcolorscanner.interfaces;

import com.nixsensor.universalsdk.o;

/**
 * What the colour sensor's controller tells the scan screen: the connection, the battery, the
 * errors and each finished scan with its matches.
 */
public interface ScanCallbacks {

    void onBatteryPercentChanged(int percentage);

    void onDeviceConnected();

    void onDeviceDisconnected(String message);

    void showErrorMessage(String errorMessage);

    void showUnsupportedDeviceError(String errorMessage);

    void showConnectionError();

    void showAmbientLightError(String errorMessage);

    /** A scan finished: the measured colour and its matches (null when nothing was measured). */
    void onScanFinished(o color, androidx.appcompat.widget.j palette);
}
