/*
 * Stand-in for the car service (com.android.car), the host program that owns the links to the
 * vehicle; for tests and the example only, never part of the library.
 */
package com.android.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.Car;
import android.car.ICar;
import android.content.ComponentName;
import android.os.IBinder;

/**
 * The car service's binder: hands out its property service for the property-based managers and
 * its audio service for the audio manager.
 */
public class StandInCarService extends ICar.Stub {
    public static final ComponentName NAME =
            new ComponentName("com.android.car", "com.android.car.StandInCarService");
    private final StandInPropertyService mPropertyService;
    private final StandInAudioService mAudioService;

    public StandInCarService(StandInPropertyService propertyService) {
        this(propertyService, null);
    }

    public StandInCarService(StandInPropertyService propertyService,
            StandInAudioService audioService) {
        mPropertyService = propertyService;
        mAudioService = audioService;
    }

    /** The system's part of binding: routes the application's binds to this car service. */
    public void routeBindsFrom(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindService(NAME, this);
    }

    @Override
    public IBinder getCarService(String serviceName) {
        switch (serviceName) {
            case Car.SENSOR_SERVICE:
            case Car.CABIN_SERVICE:
            case Car.MCU_SERVICE:
            case Car.TBOX_SERVICE:
                return mPropertyService;
            case Car.AUDIO_SERVICE:
                return mAudioService;
            default:
                return null;
        }
    }
}
