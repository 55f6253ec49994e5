/*
 * Reads MCU properties as int or float and watches them for changes, all through a
 * CarPropertyManager on the binder that Car passes in. A car disconnect drops every registered
 * listener.
 */
package android.car.hardware.mcu;

import android.car.CarManagerBase;
import android.car.CarNotConnectedException;
import android.car.hardware.property.CarPropertyManager;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;

/**
 * Reads and watches the properties that the MCU reports.
 */
public final class CarMcuManager implements CarManagerBase {
    private static final String TAG = "CarMcuManager";
    private final CarPropertyManager mCarPropertyMgr;

    /** Callback for MCU property changes and errors. */
    public interface CarMcuEventCallback extends CarPropertyManager.CarPropertyEventListener {
    }

    /**
     * Should not be obtained directly by clients, use {@link android.car.Car#getCarManager(String)}
     * instead.
     * @hide
     */
    public CarMcuManager(IBinder service, Context context, Handler handler) {
        // Built with debug logging off, on Car's main-looper handler, so callbacks run on the main
        // thread.
        mCarPropertyMgr = new CarPropertyManager(service, handler, false, TAG);
    }

    /**
     * Each id is registered with rate 0; the first listener of an id subscribes it with the
     * service, and an empty array does nothing.
     */
    public void registerCallback(CarMcuEventCallback callback, int[] propertyIds)
            throws CarNotConnectedException {
        for (int propertyId : propertyIds) {
            mCarPropertyMgr.registerListener(callback, propertyId, 0);
        }
    }

    /**
     * Throws IllegalStateException when the car holds no value, and ClassCastException when the
     * stored value is not an Integer.
     */
    public int getIntProperty(int propertyId, int area) throws CarNotConnectedException {
        return mCarPropertyMgr.getIntProperty(propertyId, area);
    }

    /**
     * Same rules as getIntProperty, except that the stored value must be a Float.
     */
    public float getFloatProperty(int propertyId, int area) throws CarNotConnectedException {
        return mCarPropertyMgr.getFloatProperty(propertyId, area);
    }

    /** @hide */
    @Override
    public void onCarDisconnected() {
        // Drops all listeners locally; no unregister calls reach the service.
        mCarPropertyMgr.onCarDisconnected();
    }
}
