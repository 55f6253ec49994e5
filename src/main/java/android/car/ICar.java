package android.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface of the car service, in the shape AIDL gives it. The car service runs in process here,
 * so the interface is only ever used locally and no proxy is written.
 * @hide
 */
public interface ICar extends IInterface {
    /** Returns the binder of the named car service, or null for a name it does not know. */
    IBinder getCarService(String serviceName) throws RemoteException;

    abstract class Stub extends Binder implements ICar {
        private static final String DESCRIPTOR = "android.car.ICar";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICar asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (ICar) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
