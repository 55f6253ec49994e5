package android.car;

import android.car.hardware.CarSensorManager;
import android.car.hardware.cabin.CarCabinManager;
import android.car.hardware.mcu.CarMcuManager;
import android.car.hardware.tbox.CarTBoxManager;
import android.car.media.CarAudioManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;

/**
 * Top level car API: connects to the car service and hands out the car managers.
 */
public final class Car {
    private static final String TAG = "CAR.L";

    /** Service name for {@link CarSensorManager}. */
    public static final String SENSOR_SERVICE = "sensor";
    /** Service name for {@link CarMcuManager}. */
    public static final String MCU_SERVICE = "mcu_service";
    /** Service name for {@link CarCabinManager}. */
    public static final String CABIN_SERVICE = "cabin";
    /** Service name for {@link CarAudioManager}. */
    public static final String AUDIO_SERVICE = "audio";
    /** Service name for {@link CarTBoxManager}. */
    public static final String TBOX_SERVICE = "tbox_service";

    private static final String CAR_SERVICE_PACKAGE = "com.android.car";
    /**
     * Same string as ICar.Stub's descriptor; the bind intent carries it as its action, limited to
     * the car service package.
     */
    private static final String CAR_SERVICE_INTERFACE = "android.car.ICar";

    private final Context mContext;
    private final ServiceConnection mServiceConnectionListenerClient;
    /**
     * Every manager gets this handler, so listener events arrive on the main looper.
     */
    private final Handler mMainHandler;
    /**
     * Guarded by the lock on this Car; holds one manager per service name until a disconnect.
     */
    private final HashMap<String, CarManagerBase> mServiceMap = new HashMap<>();
    /**
     * Null before the connection and after a disconnect; written under the lock on this Car.
     */
    private ICar mService;

    private final ServiceConnection mServiceConnectionListener = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (Car.this) {
                // Set before the client listener runs, so the client can call getCarManager from
                // inside onServiceConnected.
                mService = ICar.Stub.asInterface(service);
            }
            mServiceConnectionListenerClient.onServiceConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (Car.this) {
                mService = null;
                // Managers drop their listeners and the cache is emptied, so after a reconnect
                // getCarManager builds new managers on the new binder.
                for (CarManagerBase manager : mServiceMap.values()) {
                    manager.onCarDisconnected();
                }
                mServiceMap.clear();
            }
            // Called outside the lock, after the state has been reset.
            mServiceConnectionListenerClient.onServiceDisconnected(name);
        }
    };

    private Car(Context context, ServiceConnection serviceConnectionListener) {
        mContext = context;
        mServiceConnectionListenerClient = serviceConnectionListener;
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates a Car for the given context; call {@link #connect()} to reach the car service.
     * @param serviceConnectionListener told when the car service connects and disconnects
     */
    public static Car createCar(Context context, ServiceConnection serviceConnectionListener) {
        return new Car(context, serviceConnectionListener);
    }

    /**
     * Binds to the car service. The listener given to {@link #createCar} is called once it is up.
     */
    public void connect() {
        Intent intent = new Intent(CAR_SERVICE_INTERFACE).setPackage(CAR_SERVICE_PACKAGE);
        Log.d(TAG, "connect");
        // BIND_AUTO_CREATE starts the service if it is not running yet.
        mContext.bindService(intent, mServiceConnectionListener, Context.BIND_AUTO_CREATE);
    }

    /**
     * Gets the manager of a car service, made once and then kept until the car disconnects.
     * @param serviceName one of the *_SERVICE names of this class
     * @return the manager, or null for a name that is not known
     */
    public synchronized Object getCarManager(String serviceName)
            throws CarNotConnectedException {
        // A cached manager is returned without checking the connection; the cache is emptied on
        // disconnect.
        CarManagerBase manager = mServiceMap.get(serviceName);
        if (manager != null) {
            return manager;
        }
        if (mService == null) {
            throw new CarNotConnectedException();
        }
        IBinder binder;
        try {
            binder = mService.getCarService(serviceName);
        } catch (RemoteException e) {
            throw new CarNotConnectedException(e);
        }
        // Neither a null binder nor an unknown name is cached, so a later call asks the service
        // again.
        if (binder == null) {
            Log.w(TAG, "getCarManager could not get binder for service:" + serviceName);
            return null;
        }
        manager = createCarManager(serviceName, binder);
        if (manager != null) {
            mServiceMap.put(serviceName, manager);
        }
        return manager;
    }

    /**
     * Names must match the *_SERVICE constants exactly; any other name gives null.
     */
    private CarManagerBase createCarManager(String serviceName, IBinder binder) {
        switch (serviceName) {
            case SENSOR_SERVICE:
                return new CarSensorManager(binder, mContext, mMainHandler);
            case MCU_SERVICE:
                return new CarMcuManager(binder, mContext, mMainHandler);
            case CABIN_SERVICE:
                return new CarCabinManager(binder, mContext, mMainHandler);
            case AUDIO_SERVICE:
                return new CarAudioManager(binder, mContext, mMainHandler);
            case TBOX_SERVICE:
                return new CarTBoxManager(binder, mContext, mMainHandler);
            default:
                Log.w(TAG, "createCarManager unknown service:" + serviceName);
                return null;
        }
    }
}
