/*
 * Exchanges cabin properties with the car through a CarPropertyManager built on the binder that
 * Car passes in. Registration forwards each id with rate 0, writes go through
 * setByteArrayProperty, and a car disconnect clears the listeners that are held.
 */
package android.car.hardware.cabin;

import android.car.CarManagerBase;
import android.car.CarNotConnectedException;
import android.car.hardware.property.CarPropertyManager;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;

/**
 * Exchanges cabin properties with the car.
 */
public final class CarCabinManager implements CarManagerBase {
    private static final String TAG = "CarCabinManager";
    private final CarPropertyManager mCarPropertyMgr;

    /** Callback for cabin property changes and errors. */
    public interface CarCabinEventCallback extends CarPropertyManager.CarPropertyEventListener {
    }

    /**
     * Should not be obtained directly by clients, use {@link android.car.Car#getCarManager(String)}
     * instead.
     * @hide
     */
    public CarCabinManager(IBinder service, Context context, Handler handler) {
        // Debug logging is off. The handler comes from Car and is on the main looper, so callbacks
        // run there.
        mCarPropertyMgr = new CarPropertyManager(service, handler, false, TAG);
    }

    /**
     * Registers the same callback for each id in turn; the first listener of an id subscribes it
     * with the service. An empty array does nothing, and duplicate ids only re-add the callback to
     * a set. If one registration throws, the ids before it stay registered.
     */
    public void registerCallback(CarCabinEventCallback callback, int[] propertyIds)
            throws CarNotConnectedException {
        for (int propertyId : propertyIds) {
            mCarPropertyMgr.registerListener(callback, propertyId, 0);
        }
    }

    /**
     * Removes the callback from every property it holds, and ends the service subscription of any
     * property it was the last listener of.
     */
    public void unregisterCallback(CarCabinEventCallback callback)
            throws CarNotConnectedException {
        mCarPropertyMgr.unregisterListener(callback);
    }

    /**
     * Wraps the bytes in a CarPropertyValue for the service; a RemoteException surfaces as
     * CarNotConnectedException.
     */
    public void setByteArrayProperty(int propertyId, int area, byte[] val)
            throws CarNotConnectedException {
        mCarPropertyMgr.setByteArrayProperty(propertyId, area, val);
    }

    /** @hide */
    @Override
    public void onCarDisconnected() {
        // Clears the local listener map without telling the service to unregister.
        mCarPropertyMgr.onCarDisconnected();
    }
}
