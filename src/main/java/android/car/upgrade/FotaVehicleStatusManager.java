package android.car.upgrade;

import android.car.Car;
import android.car.hardware.CarPropertyValue;
import android.car.hardware.CarSensorEvent;
import android.car.hardware.CarSensorManager;
import android.car.hardware.mcu.CarMcuManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

/**
 * Manager class to retrieve car status  data. This class collects methods needed from car
 * library and car service.
 */
public class FotaVehicleStatusManager {
    /**
     * Process-wide singleton, created lazily under the class lock in getInstance.
     */
    private static FotaVehicleStatusManager instance = null;
    private int mGearShiftPosition;
    private float mSpeed;
    private int mBatteryPrecent;
    private int powerStatus;
    private float mBatteryVoltage;
    private static final String TAG = FotaVehicleStatusManager.class.getSimpleName();
    private ICarStatusCallbackListener mICarStatusCallbackListener = null;
    private CarSensorManager mSensorMgr;
    private CarMcuManager mCarMcuManager;
    private Car mCarApi;
    private Context mContext;

    public interface ICarStatusCallbackListener {

       /**
        * @param gearShiftPosition mapped gear position of car
        */
        void onGearPositionChange(int gearShiftPosition);

       /**
        * A callback to fail to check the status of car.
        *
        * @param status error status
        * @param message error message
        */
        public void onCarStatusError(int status, String message);
    }

    /**
     * Blocks the caller while polling for the two managers, up to seven checks spaced one second
     * apart (i = 0..6), about seven seconds in all. If the service has not connected by then, the
     * constructor returns with null managers and the getters fall back to their last cached
     * values. On the main thread, where the connection is delivered, it returns at once.
     */
    private FotaVehicleStatusManager(Context context) {
        mContext = context;
        mCarApi = Car.createCar(mContext, serviceConnection);
        mCarApi.connect();        
        // wait up to about seven seconds for the managers to become available
        for(int i=0;i<=6 && Looper.myLooper() != Looper.getMainLooper();i++) {
            if (mCarMcuManager != null && mSensorMgr != null) {
                Log.d(TAG,"mCarMcuManager="+mCarMcuManager+",mSensorMgr="+mSensorMgr);
                break;
            }
            // An interrupt is logged and swallowed; the loop continues and the interrupted status
            // is not restored.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The context from the first call is kept for the life of the process; later calls ignore
     * their argument.
     */
    public static synchronized FotaVehicleStatusManager getInstance(Context context) {
        if (instance == null) {
            instance = new FotaVehicleStatusManager(context);
        }
        return instance;
    }

  /**
   * Set the listener you wish to receive Car data change callback
   */
    public void registerCarStatusListener(
            ICarStatusCallbackListener iCarStatusCallbackListener) {
        Log.d(TAG,"iCarStatusCallbackListener="+iCarStatusCallbackListener+",this.mICarStatusCallbackListener="+this.mICarStatusCallbackListener);
        // Only one listener is held; registering replaces any previous one.
        this.mICarStatusCallbackListener = iCarStatusCallbackListener;
    }

    public void unregisterCarStatusListener(
            ICarStatusCallbackListener iCarStatusCallbackListener) {
        Log.d(TAG,"unregisterCarStatusListener");
        // Clears whatever listener is set, whether or not it matches the argument.
        mICarStatusCallbackListener = null;
    }

   /**
    * Read the current gear position
    * @return gear position value
    */
    public int getGearShiftPosition() {
        // On any failure, including a null manager before connection, the previous cached raw gear
        // is used.
        try {
            mGearShiftPosition = mCarMcuManager.getIntProperty(289408000,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG,"mGearShiftPosition="+mGearShiftPosition);
        // Maps raw gear values to caller codes: 4->0, 2->1, 1->2, 8->3, 9->4, 10->5, 11->6, 12->7.
        // Any other value, including the initial 0, also yields 0, the same as raw 4.
        if (mGearShiftPosition == 4) {
            return 0;
        } else if (mGearShiftPosition == 2) {
            return 1;
        } else if (mGearShiftPosition == 1) {
            return 2;
        } else if (mGearShiftPosition == 8) {
            return 3;
        } else if (mGearShiftPosition == 9) {
            return 4;
        } else if (mGearShiftPosition == 10) {
            return 5;
        } else if (mGearShiftPosition == 11) {
            return 6;
        } else if (mGearShiftPosition == 12) {
            return 7;
        }
        return 0;
    }

   /**
    * Read the latest vehicle speed value
    * @return vehicle speed value
    */
    public int getVehicleSpeed() {
        // A failed read keeps the previous speed; the float is truncated toward zero, e.g. 12.9
        // becomes 12.
        try {
            CarSensorEvent carSpeed = mSensorMgr.getLatestSensorEvent(291504647);
            mSpeed = carSpeed.getCarSpeedData(null).carSpeed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG,"mSpeed="+mSpeed);
        return (int)mSpeed;
    }

  /**
   * Get car power status
   * @return power status value
   */
    public int getVehiclePowerStatus() {
        try {
            CarSensorEvent keyStatus = mSensorMgr.getLatestSensorEvent(557903966);
            powerStatus = keyStatus.getPowerStateData(null).powerState;
            // Raw 2..5 map to 0..3; any other raw value is returned unchanged, so outputs may
            // overlap those codes.
            if(powerStatus == 2) {
                powerStatus = 0;
            } else if(powerStatus == 3) {
                powerStatus = 1;
            } else if(powerStatus == 4) {
                powerStatus = 2;
            } else if(powerStatus == 5) {
                powerStatus = 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG,"powerStatus="+powerStatus);
        return powerStatus;
    }

  /**
   * Get car battery level percentage
   * @return battery level percentage value
   */
   public int getBatteryPower() {
       // As with the other getters, failures return the last cached value, which starts at 0.
       try {
           mBatteryPrecent = mCarMcuManager.getIntProperty(557845121,0);
       } catch (Exception e) {
           e.printStackTrace();
       }
       Log.d(TAG,"mBatteryPrecent="+mBatteryPrecent);
       return mBatteryPrecent;
   }

   public float getBatteryVoltage() {
       try {
           mBatteryVoltage = mCarMcuManager.getFloatProperty(559942274,0);
       } catch (Exception e) {
           e.printStackTrace();
       }
       Log.d(TAG,"mBatteryVoltage="+mBatteryVoltage);
       return mBatteryVoltage;
   }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                Log.d(TAG, "onServiceConnected...iBinder =" + iBinder);
                // Both managers are assigned here on the binder callback thread; the constructor's
                // poll loop watches these fields to finish early.
                mSensorMgr = (CarSensorManager) mCarApi.getCarManager("sensor");
                mCarMcuManager = (CarMcuManager) mCarApi.getCarManager("mcu_service");
                // Subscribes only to the gear property, so gear changes are the only events pushed
                // to the listener.
                mCarMcuManager.registerCallback(mMcuCallback, new int[] { 289408000 });
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, " onServiceDisconnected...componentName =" + componentName);
        }
    };
    
    private CarMcuManager.CarMcuEventCallback mMcuCallback = new CarMcuManager.CarMcuEventCallback() {
        @Override
        public void onChangeEvent(final CarPropertyValue value) {
            // A null value is routed to the error path, which only logs.
            if (value == null) {
                onErrorEvent(-1, -1);
                return;
            }
	    int callbackGear = -1;
            Log.d(TAG,"CarMcuEventCallback getPropertyId = "+value.getPropertyId());
            switch (value.getPropertyId()) {
                case 289408000:
	            Log.d(TAG,"gear selection");
	            try {
                        int gear = (Integer)value.getValue();
			Log.d(TAG,"gear="+gear);
			// The push path maps gears as getGearShiftPosition does, but other gears give -1
			// instead of 0.
			if(gear == 4) {
                            callbackGear = 0;
			} else if(gear == 2) {
                            callbackGear = 1;
			} else if(gear == 1) {
                            callbackGear = 2;
			} else if(gear == 8) {
                            callbackGear = 3;
			} else if(gear == 9) {
                            callbackGear = 4;
			} else if(gear == 10) {
                            callbackGear = 5;
			} else if(gear == 11) {
                            callbackGear = 6;
			} else if(gear == 12) {
                            callbackGear = 7;
			}
			Log.d(TAG,"callbackGear="+callbackGear);
		        if (mICarStatusCallbackListener != null) {
                            mICarStatusCallbackListener.onGearPositionChange(callbackGear);
                        }
				    
	            } catch(Exception e) {
                        e.printStackTrace();
                    }
		    
		    break;
            }
        }

        @Override
        public void onErrorEvent(final int propertyId, final int zone) {
            Log.d(TAG,"onErrorEvent propertyId = "+propertyId+", zone = "+zone);
        }
    };

}
