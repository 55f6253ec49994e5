package android.car.hardware.property;

import android.car.hardware.CarPropertyConfig;
import android.car.hardware.CarPropertyValue;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Interface of the car service's property service, in the shape AIDL gives it.
 * @hide
 */
public interface ICarProperty extends IInterface {
    /** Subscribes the listener to the property's changes and errors. */
    void registerListener(int propertyId, float rate, ICarPropertyEventListener listener)
            throws RemoteException;

    /**
     * Ends the listener's subscription to the property.
     */
    void unregisterListener(int propertyId, ICarPropertyEventListener listener)
            throws RemoteException;

    /** Configs of every property the car supports. */
    List<CarPropertyConfig> getPropertyList() throws RemoteException;

    /** The property's current value in the area, or null where the car holds none. */
    CarPropertyValue getProperty(int propertyId, int area) throws RemoteException;

    /**
     * Writes the property in the value's area.
     */
    void setProperty(CarPropertyValue value) throws RemoteException;

    abstract class Stub extends Binder implements ICarProperty {
        private static final String DESCRIPTOR = "android.car.hardware.property.ICarProperty";

        /**
         * Registers this object under DESCRIPTOR so asInterface can find it.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICarProperty asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Gives the Stub itself only when the binder was attached in this process with this
            // descriptor; any other binder gives null, as no proxy exists.
            return (ICarProperty) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
