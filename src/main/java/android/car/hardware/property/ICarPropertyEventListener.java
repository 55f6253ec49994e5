/*
 * Defines the callback the property service calls back into. Its Stub only attaches itself as a
 * local binder. CarPropertyManager implements it and reposts each call to its handler.
 */
package android.car.hardware.property;

import android.car.hardware.CarPropertyValue;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener that the property service calls back, in the shape AIDL gives it.
 * @hide
 */
public interface ICarPropertyEventListener extends IInterface {
    void onChangeEvent(CarPropertyValue value) throws RemoteException;

    void onErrorEvent(int propertyId, int zone) throws RemoteException;

    /**
     * Has no asInterface, unlike the other stubs here, so only local implementations are ever
     * used.
     */
    abstract class Stub extends Binder implements ICarPropertyEventListener {
        private static final String DESCRIPTOR =
                "android.car.hardware.property.ICarPropertyEventListener";

        public Stub() {
            // Attaches this object under the descriptor, so queryLocalInterface with that
            // descriptor returns it.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder, so it returns itself.
            return this;
        }
    }
}
