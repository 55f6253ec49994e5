package android.car.hardware;

import android.car.CarManagerBase;
import android.car.CarNotConnectedException;
import android.car.hardware.property.CarPropertyManager;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;

/**
 * Reads the car's sensors, such as its speed and power state.
 */
public final class CarSensorManager implements CarManagerBase {
    private static final String TAG = "CarSensorManager";
    private final CarPropertyManager mCarPropertyMgr;

    /**
     * Should not be obtained directly by clients, use {@link android.car.Car#getCarManager(String)}
     * instead.
     * @hide
     */
    public CarSensorManager(IBinder service, Context context, Handler handler) {
        // Debug logging is off for this manager.
        mCarPropertyMgr = new CarPropertyManager(service, handler, false, TAG);
    }

    /**
     * @param type sensor type, the id of its vehicle property
     * @return the sensor's latest value, or null where the car holds none
     */
    public CarSensorEvent getLatestSensorEvent(int type) throws CarNotConnectedException {
        // Always reads area 0; the type is used as the property id.
        CarPropertyValue value = mCarPropertyMgr.getProperty(type, 0);
        // Null when the car holds no value, rather than an exception.
        return value == null ? null : new CarSensorEvent(value.getValue());
    }

    /** @hide */
    @Override
    public void onCarDisconnected() {
        // Drops the listeners held by the property manager.
        mCarPropertyMgr.onCarDisconnected();
    }
}
