/*
 * Stand-in for the car service (com.android.car): its property service, the vehicle's side of
 * CarPropertyManager; for tests and the example only, never part of the library.
 */
package com.android.car;

import android.car.hardware.CarPropertyConfig;
import android.car.hardware.CarPropertyValue;
import android.car.hardware.property.ICarProperty;
import android.car.hardware.property.ICarPropertyEventListener;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the vehicle's values by property and area. A client's write is stored and published to
 * the property's subscribers; the vehicle side publishes values and errors with
 * {@link #publish} and {@link #publishError}.
 */
public class StandInPropertyService extends ICarProperty.Stub {
    private final Map<Integer, Map<Integer, CarPropertyValue>> mValues = new HashMap<>();
    private final Map<Integer, Set<ICarPropertyEventListener>> mSubscribers = new HashMap<>();

    /** The vehicle reports a value: it is stored and sent to the property's subscribers. */
    public synchronized void publish(CarPropertyValue value) {
        mValues.computeIfAbsent(value.getPropertyId(), k -> new HashMap<>())
                .put(value.getAreaId(), value);
        for (ICarPropertyEventListener listener : subscribers(value.getPropertyId())) {
            try {
                listener.onChangeEvent(value);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The vehicle reports an error for a property in an area. */
    public synchronized void publishError(int propertyId, int area) {
        for (ICarPropertyEventListener listener : subscribers(propertyId)) {
            try {
                listener.onErrorEvent(propertyId, area);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Set<ICarPropertyEventListener> subscribers(int propertyId) {
        return new HashSet<>(mSubscribers.getOrDefault(propertyId, new HashSet<>()));
    }

    /**
     * The rate is ignored in this stub; the car service subscribes at that rate.
     */
    @Override
    public synchronized void registerListener(int propertyId, float rate,
            ICarPropertyEventListener listener) {
        mSubscribers.computeIfAbsent(propertyId, k -> new HashSet<>()).add(listener);
    }

    @Override
    public synchronized void unregisterListener(int propertyId,
            ICarPropertyEventListener listener) {
        mSubscribers.getOrDefault(propertyId, new HashSet<>()).remove(listener);
    }

    /**
     * Only properties with a stored value are listed here, as bare configs.
     */
    @Override
    public synchronized List<CarPropertyConfig> getPropertyList() {
        List<CarPropertyConfig> configs = new ArrayList<>();
        for (int propertyId : mValues.keySet()) {
            configs.add(new CarPropertyConfig(propertyId));
        }
        return configs;
    }

    @Override
    public synchronized CarPropertyValue getProperty(int propertyId, int area) {
        return mValues.getOrDefault(propertyId, new HashMap<>()).get(area);
    }

    @Override
    public void setProperty(CarPropertyValue value) {
        publish(value);
    }
}
