package android.car.hardware.property;

import android.car.CarManagerBase;
import android.car.CarNotConnectedException;
import android.car.hardware.CarPropertyConfig;
import android.car.hardware.CarPropertyValue;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArraySet;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the car service's property service, shared by the car managers. Events from the
 * service are delivered to the listeners on the handler's looper.
 * @hide
 */
public class CarPropertyManager implements CarManagerBase {
    private final boolean mDbg;
    private final String mTag;
    private final ICarProperty mService;
    private final Handler mHandler;
    /** Listeners of each subscribed property. */
    private final SparseArray<ArraySet<CarPropertyEventListener>> mActivePropertyListener =
            new SparseArray<>();

    /** Callback for property changes and errors. */
    public interface CarPropertyEventListener {
        /** Called when a property is updated. */
        void onChangeEvent(CarPropertyValue value);

        /** Called when an error is detected with a property. */
        void onErrorEvent(int propertyId, int zone);
    }

    /** Receives the service's calls and hands them to the listeners on mHandler. */
    private final ICarPropertyEventListener mListenerToService =
            new ICarPropertyEventListener.Stub() {
        @Override
        public void onChangeEvent(CarPropertyValue value) {
            // The value is captured here, but listeners are looked up only when the post runs, so
            // one registered in between also gets it.
            final int propertyId = value.getPropertyId();
            mHandler.post(() -> {
                // Iterates over a copy taken under the lock, so a listener can register or
                // unregister from inside the callback, and no lock is held while callbacks run.
                for (CarPropertyEventListener l : getListeners(propertyId)) {
                    l.onChangeEvent(value);
                }
            });
        }

        @Override
        public void onErrorEvent(int propertyId, int zone) {
            mHandler.post(() -> {
                for (CarPropertyEventListener l : getListeners(propertyId)) {
                    l.onErrorEvent(propertyId, zone);
                }
            });
        }
    };

    /**
     * Get an instance of the CarPropertyManager.
     * @param service binder of the car service's property service
     * @param handler its looper runs the listeners
     */
    public CarPropertyManager(IBinder service, Handler handler, boolean dbg, String tag) {
        mDbg = dbg;
        mTag = tag;
        mService = ICarProperty.Stub.asInterface(service);
        mHandler = handler;
    }

    private ArraySet<CarPropertyEventListener> getListeners(int propertyId) {
        synchronized (mActivePropertyListener) {
            ArraySet<CarPropertyEventListener> listeners = mActivePropertyListener.get(propertyId);
            // With no listeners the loop sees an empty set.
            return listeners == null ? new ArraySet<>() : new ArraySet<>(listeners);
        }
    }

    /**
     * Registers a listener for a property; the first listener of a property subscribes it with
     * the car service.
     * @param rate update rate passed to the service
     */
    public void registerListener(CarPropertyEventListener listener, int propertyId, float rate)
            throws CarNotConnectedException {
        if (mDbg) {
            Log.d(mTag, "registerListener propertyId=0x" + Integer.toHexString(propertyId));
        }
        // Under this lock a property has a map entry exactly while the service subscription made
        // for its first listener lasts; onCarDisconnected clears the entries without telling the
        // service.
        synchronized (mActivePropertyListener) {
            ArraySet<CarPropertyEventListener> listeners = mActivePropertyListener.get(propertyId);
            if (listeners == null) {
                try {
                    // The service is subscribed before the entry is stored, so if this throws no
                    // entry is left and the next call tries again.
                    mService.registerListener(propertyId, rate, mListenerToService);
                } catch (RemoteException e) {
                    throw new CarNotConnectedException(e);
                }
                listeners = new ArraySet<>();
                mActivePropertyListener.put(propertyId, listeners);
            }
            // Adding the same listener twice keeps one copy.
            listeners.add(listener);
        }
    }

    /** Stops the listener's events for every property it was registered for. */
    public void unregisterListener(CarPropertyEventListener listener) {
        synchronized (mActivePropertyListener) {
            // Runs backwards because unregistering can remove the entry at i; that only shifts
            // entries that have already been visited.
            for (int i = mActivePropertyListener.size() - 1; i >= 0; i--) {
                unregisterListener(listener, mActivePropertyListener.keyAt(i));
            }
        }
    }

    /**
     * Stops the listener's events for one property; its last listener leaving ends the
     * subscription with the car service.
     */
    public void unregisterListener(CarPropertyEventListener listener, int propertyId) {
        synchronized (mActivePropertyListener) {
            ArraySet<CarPropertyEventListener> listeners = mActivePropertyListener.get(propertyId);
            // Returns early when the property has no entry, the listener is not in it, or other
            // listeners remain.
            if (listeners == null || !listeners.remove(listener) || !listeners.isEmpty()) {
                return;
            }
            // The entry goes first, so a failing service call only gets logged, and the local
            // state still ends the subscription.
            mActivePropertyListener.remove(propertyId);
            try {
                mService.unregisterListener(propertyId, mListenerToService);
            } catch (RemoteException e) {
                Log.e(mTag, "unregisterListener failed", e);
            }
        }
    }

    /**
     * @param propertyIds ids of interest
     * @return the configs of the properties in propertyIds that the car supports
     */
    public List<CarPropertyConfig> getPropertyList(ArraySet<Integer> propertyIds)
            throws CarNotConnectedException {
        List<CarPropertyConfig> configs = new ArrayList<>();
        try {
            for (CarPropertyConfig config : mService.getPropertyList()) {
                if (propertyIds.contains(config.getPropertyId())) {
                    configs.add(config);
                }
            }
        } catch (RemoteException e) {
            throw new CarNotConnectedException(e);
        }
        return configs;
    }

    /** @return true if the car holds a value for the property in the area */
    public boolean isPropertyAvailable(int propertyId, int area) throws CarNotConnectedException {
        // True only when getProperty returns a non-null value.
        return getProperty(propertyId, area) != null;
    }

    /** @return the property's current value, or null where the car holds none */
    public CarPropertyValue getProperty(int propertyId, int area)
            throws CarNotConnectedException {
        try {
            return mService.getProperty(propertyId, area);
        } catch (RemoteException e) {
            throw new CarNotConnectedException(e);
        }
    }

    private Object getValue(int propertyId, int area) throws CarNotConnectedException {
        CarPropertyValue value = getProperty(propertyId, area);
        if (value == null) {
            // For property 255 in area 0 the message reads "no value for property 0xff in area
            // 0x0".
            throw new IllegalStateException("no value for property 0x"
                    + Integer.toHexString(propertyId) + " in area 0x" + Integer.toHexString(area));
        }
        return value.getValue();
    }

    public int getIntProperty(int propertyId, int area) throws CarNotConnectedException {
        // A stored value of another type, such as a Float, throws ClassCastException.
        return (Integer) getValue(propertyId, area);
    }

    public float getFloatProperty(int propertyId, int area) throws CarNotConnectedException {
        return (Float) getValue(propertyId, area);
    }

    public String getStringProperty(int propertyId, int area) throws CarNotConnectedException {
        return (String) getValue(propertyId, area);
    }

    public byte[] getByteArrayProperty(int propertyId, int area) throws CarNotConnectedException {
        return (byte[]) getValue(propertyId, area);
    }

    private <E> void setProperty(int propertyId, int area, E val) throws CarNotConnectedException {
        if (mDbg) {
            Log.d(mTag, "setProperty propertyId=0x" + Integer.toHexString(propertyId));
        }
        try {
            // Each set builds a new value; an int argument is boxed to Integer.
            mService.setProperty(new CarPropertyValue<>(propertyId, area, val));
        } catch (RemoteException e) {
            throw new CarNotConnectedException(e);
        }
    }

    public void setIntProperty(int propertyId, int area, int val)
            throws CarNotConnectedException {
        setProperty(propertyId, area, val);
    }

    public void setByteArrayProperty(int propertyId, int area, byte[] val)
            throws CarNotConnectedException {
        setProperty(propertyId, area, val);
    }

    /** Drops every listener. */
    @Override
    public void onCarDisconnected() {
        synchronized (mActivePropertyListener) {
            // The service is not told; a later registerListener finds no entry and subscribes
            // again.
            mActivePropertyListener.clear();
        }
    }
}
