package android.car.hardware.tbox;

import android.annotation.IntDef;
import android.annotation.NonNull;
import android.annotation.SystemApi;
import android.car.CarManagerBase;
import android.car.CarNotConnectedException;
import android.car.hardware.CarPropertyConfig;
import android.car.hardware.CarPropertyValue;
import android.car.hardware.property.CarPropertyManager;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemProperties;
import android.util.ArraySet;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Manages TBox data exchange for head unit and status query
 *
 *
 *@hide
 */
@SystemApi
public final class CarTBoxManager implements CarManagerBase {
    private static final boolean DBG = false;
    private final static String TAG = "CarTBoxManager";
    private final CarPropertyManager mCarPropertyMgr;
    private final Context mContext;
    /** Callback interface for tbox info change/error */
    public interface CarTBoxEventCallback {
        /** Tbox data send asynchronously. */
        void onChangeEvent(final CarPropertyValue value);
        /**
         * An error has happened for the given property.
         * @param propertyId ID of the property
         * @param zone Zone of the property
         */
        void onErrorEvent(final int propertyId, final int zone);
    }

    private final ArraySet<CarTBoxEventCallback> mCallbacks =
            new ArraySet<CarTBoxEventCallback>();
    private CarPropertyEventListenerToBase mListenerToBase = null;
    private ArraySet<Integer> mListenerPropIds = new ArraySet<>();

    /**
     * Adapter handed to CarPropertyManager; it holds the manager only weakly, so a registration
     * left behind does not keep this manager alive, and events arriving after it is collected are
     * dropped.
     */
    private static class CarPropertyEventListenerToBase
            implements CarPropertyManager.CarPropertyEventListener {
        private final WeakReference<CarTBoxManager> mManager;

        public CarPropertyEventListenerToBase(CarTBoxManager manager) {
            mManager = new WeakReference<CarTBoxManager>(manager);
        }
        @Override
        public void onChangeEvent(CarPropertyValue value) {
            // The referent may already be cleared; in that case the event is ignored rather than
            // delivered.
            CarTBoxManager manager = mManager.get();
            if (manager != null) {
                manager.handleOnChangeEvent(value);
            }
        }
        @Override
        public void onErrorEvent(int propertyId, int zone) {
            CarTBoxManager manager = mManager.get();
            if (manager != null) {
                manager.handleOnErrorEvent(propertyId, zone);
            }
        }
    }
    /**
     * Fans one property change out to every registered callback. The set is copied under the lock
     * and callbacks run outside it, so a callback may register or unregister without a concurrent
     * modification or a deadlock on this manager.
     */
    private void handleOnChangeEvent(final CarPropertyValue value) {
        Collection<CarTBoxEventCallback> callbacks;
        synchronized(this) {
            callbacks = new ArraySet<CarTBoxEventCallback>(mCallbacks);
        }
        if (!callbacks.isEmpty()) {
            for (CarTBoxEventCallback l : callbacks) {
                l.onChangeEvent(value);
            }
        }
    }
    /**
     * Same copy-then-dispatch pattern as change events, for property errors.
     */
    private void handleOnErrorEvent(final int propertyId, final int zone) {
        Collection<CarTBoxEventCallback> callbacks;
        synchronized(this) {
            callbacks = new ArraySet<CarTBoxEventCallback>(mCallbacks);
        }
        if (!callbacks.isEmpty()) {
            for (CarTBoxEventCallback l : callbacks) {
                l.onErrorEvent(propertyId, zone);
            }
        }
    }

    // System Property IDs
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ID_IMEI_ACK, ID_ICCID_ACK, ID_VENDOR_BCALL_STATE, ID_VENDOR_ECALL_STATE,
            ID_SEND_TO_CAR, ID_HU_BCALL_INFO, ID_HU_BCALL_HANG_UP, ID_HU_SELECT_WAN_INFO,
            ID_HU_SELECT_USB_DATA_CHAN_STATUS, ID_HU_TBOX_WIFI_SET_RESULT,
            ID_HU_SELECT_TBOX_TIC, ID_HU_SELECT_SENDTOCAR_INFO, ID_HU_SET_USB_DATA_CHANNEL,
            ID_HU_REPORT_SLEEP, ID_HU_SEND_ETC_DATA, ID_TBOX_HU_SET_ICCID, ID_TBOX_HU_SET_SW,
            ID_TBOX_HU_SET_Version, ID_TBOX_HU_SET_IMEI, ID_TBOX_HU_SET_CALL_STATUS,
            ID_TBOX_HU_SET_WAN, ID_TBOX_HU_SET_USB_DATA_STATUS, ID_TBOX_HU_SET_WIFI,
            ID_TBOX_HU_SELECT_TIC_RESULT, ID_TBOX_SENDTOCAR_RES, ID_TBOX_HU_USB_DATA_RET})
    public @interface PropertyId {}

    /**
     * For HU sending to Tbox  id in CarTBoxManager
    *  frist two letters  is Tbox Propertery Id
    */
    /** Read IMEI numberr from Tbox */
    public static final int ID_IMEI_ACK=554758195;
    /** Read CCID numberr from Tbox */
    public static final int ID_ICCID_ACK=554758157;
    /** Tbox vendor ecall state  */
    public static final int ID_VENDOR_ECALL_STATE=557848037;
    /** Tbox vendor b call state */
    public static final int ID_VENDOR_BCALL_STATE=557848034;
    /** send etc info to car */
    public static final int ID_SEND_TO_CAR=557903925;

    /** set the B call info to Tbox */
    public static final int ID_HU_BCALL_INFO=557904201;
    /** set the B call hangup cmd to tbox */
    public static final int ID_HU_BCALL_HANG_UP=557904202;
    /** read wan infomation of tbox */
    public static final int ID_HU_SELECT_WAN_INFO=557904203;
    /** get usb status of tbox */
    public static final int ID_HU_SELECT_USB_DATA_CHAN_STATUS=
            557904204;
    /** set WIFI info to tbox */
    public static final int ID_HU_TBOX_WIFI_SET_RESULT=557904205;
    /** get telematics information from tbox */
    public static final int ID_HU_SELECT_TBOX_TIC=557904206;
    /** get etc data from car */
    public static final int ID_HU_SELECT_SENDTOCAR_INFO=
            557904207;
    /** set usb mode to tbox */
    public static final int ID_HU_SET_USB_DATA_CHANNEL=557904208;
    /** report hu sleep to Tbox */
    public static final int ID_HU_REPORT_SLEEP=557904209;
    /** send etc  to tbox */
    public static final int ID_HU_SEND_ETC_DATA=554759036;

    /** receive software version  of tbox*/
    public static final int ID_TBOX_HU_SET_SW=561049940;
    /** receive software version  of tbox*/
    public static final int ID_TBOX_HU_SET_Version=561049941;

    /** receive call status  of tbox*/
    public static final int ID_TBOX_HU_SET_CALL_STATUS=561049942;
    /** receive wan status  of tbox*/
    public static final int ID_TBOX_HU_SET_WAN=561049943;
    /** receive usb status  of tbox*/
    public static final int ID_TBOX_HU_SET_USB_DATA_STATUS=
            561049944;
    /** receive wifi status  of tbox*/
    public static final int ID_TBOX_HU_SET_WIFI=561049945;
    /** receive telematics information  of tbox*/
    public static final int ID_TBOX_HU_SELECT_TIC_RESULT=561049946;
    public static final int ID_TBOX_SENDTOCAR_RES=561049947;

    /** receive imei status  of tbox*/
    public static final int ID_TBOX_HU_SET_IMEI=554758483;
    /** receive iccid status  of tbox*/
    public static final int ID_TBOX_HU_SET_ICCID=554758482;
    public static final int ID_TBOX_HU_USB_DATA_RET = 561049948;

    /**
     * Whitelist of properties this manager will subscribe to, write and list.
     */
    private final ArraySet<Integer> mTBoxPropertyIds = new ArraySet<>(Arrays.asList(
            ID_IMEI_ACK, ID_ICCID_ACK, ID_VENDOR_ECALL_STATE, ID_VENDOR_BCALL_STATE,
            ID_SEND_TO_CAR,ID_HU_BCALL_INFO,
            ID_HU_BCALL_HANG_UP, ID_HU_SELECT_WAN_INFO, ID_HU_SELECT_USB_DATA_CHAN_STATUS,
            ID_HU_TBOX_WIFI_SET_RESULT, ID_HU_SELECT_TBOX_TIC,ID_HU_SELECT_SENDTOCAR_INFO
            ,ID_HU_SET_USB_DATA_CHANNEL, ID_HU_REPORT_SLEEP,
            ID_HU_SEND_ETC_DATA,ID_TBOX_HU_SET_ICCID, ID_TBOX_HU_SET_SW,
            ID_TBOX_HU_SET_Version, ID_TBOX_HU_SET_IMEI, ID_TBOX_HU_SET_CALL_STATUS,
            ID_TBOX_HU_SET_WAN, ID_TBOX_HU_SET_USB_DATA_STATUS, ID_TBOX_HU_SET_WIFI,
            ID_TBOX_HU_SELECT_TIC_RESULT, ID_TBOX_SENDTOCAR_RES, ID_TBOX_HU_USB_DATA_RET));

    /**
     * Get an instance of the CarTBoxManager.
     *
     * Should not be obtained directly by clients, use {@link Car#getCarManager(String)} instead.
     * @hide
     */
    public CarTBoxManager(IBinder service, Context context, Handler handler) {
        myLog("CarTBoxManager");
        mCarPropertyMgr = new CarPropertyManager(service, handler, false, TAG);
        mContext = context;
    }

    /**
     * Register CallBack method
     * @param callback to register
     * @param propertyIds for list of PropertyId
     * @return void
     */

    public synchronized void registerCallback(@NonNull CarTBoxEventCallback callback
            , int[] propertyIds)
            throws CarNotConnectedException, IllegalArgumentException {
        // A null or empty id array is rejected before any state changes, so a failed call leaves
        // no half registration.
        if (propertyIds == null || propertyIds.length == 0) {
            myLog("invalid propertyIds, throw Exception....");
            throw new IllegalArgumentException("param error");
        }
        // The first callback creates a fresh adapter; later callbacks reuse it, so all properties
        // share one listener with CarPropertyManager.
        if (mCallbacks.isEmpty()) {
            mListenerToBase = new CarPropertyEventListenerToBase(this);
        }
        // Unknown ids are skipped with a log line instead of failing, so a mix of valid and
        // invalid ids registers only the valid ones. Each registration uses rate 0.
        for (int propid: propertyIds) {
            if(mTBoxPropertyIds.contains(propid)) {
                // Ids accumulate across callers and are never removed, even after every callback
                // is gone.
                mListenerPropIds.add(propid);
                mCarPropertyMgr.registerListener(mListenerToBase, propid, 0);
            } else {
                myLog("not suppert prop: 0x" + Integer.toHexString(propid));
            }
        }
        // ArraySet ignores a second add of the same callback, so registering twice still needs
        // only one unregister.
        mCallbacks.add(callback);
    }
    /**
     * UnRegister CallBack method
     * @param callback to unregister
     * @return void
     */
    public synchronized void unregisterCallback(CarTBoxEventCallback callback) {
        Log.d(TAG, "unregisterCallback()");

        // Removing a callback that was never registered is a no-op.
        mCallbacks.remove(callback);
        // The remaining callbacks share the adapter, so its properties stay registered for them.
        if (!mCallbacks.isEmpty()) {
            return;
        }

        // Once the last callback leaves, every tracked property is unregistered. Failures are
        // logged and swallowed so the final cleanup still runs.
        try {
            for (int propid: mListenerPropIds) {
                mCarPropertyMgr.unregisterListener(mListenerToBase, propid);
            }
        }  catch(Exception e) {
            Log.e(TAG, "getPropertyList exception ", e);
        }
        // The adapter is then fully detached and dropped; the next registration builds a new one.
        if (mCallbacks.isEmpty()) {
            mCarPropertyMgr.unregisterListener(mListenerToBase);
            mListenerToBase = null;
        }
    }

    /** Get TBox Feature List
     * @return List of property configs
     */
    public List<CarPropertyConfig> getPropertyList() throws CarNotConnectedException {
        // Reports configs only for the whitelisted ids, not every vehicle property.
        return mCarPropertyMgr.getPropertyList(mTBoxPropertyIds);
    }
    /**
     * Unlike the setters, the getters and this check pass any id straight through without
     * consulting the whitelist.
     */
    public boolean isPropertyAvailable(int propertyId, int area)
            throws CarNotConnectedException {
        return mCarPropertyMgr.isPropertyAvailable(propertyId, area);
    }
    public void setIntProperty(int propertyId, int area,
            int val) throws CarNotConnectedException {
        // Ids outside the whitelist are silently ignored: no write, no log, no exception.
        if (mTBoxPropertyIds.contains(propertyId)) {
            myLog("setIntProperty: " + propertyId + ", area:" + area + ", val: " + val);
            mCarPropertyMgr.setIntProperty(propertyId, area, val);
        }
    }
    public void setByteArrayProperty(int propertyId, int area,
            byte[] val) throws CarNotConnectedException {
        if (mTBoxPropertyIds.contains(propertyId)) {
            // Concatenating the array logs its identity, not its contents.
            myLog("setByteArrayProperty: " + propertyId + ", area:" + area + ", val: " + val);
            mCarPropertyMgr.setByteArrayProperty(propertyId, area, val);
        }
    }

    public int getIntProperty(int propertyId,
            int area) throws CarNotConnectedException {
        return mCarPropertyMgr.getIntProperty(propertyId, area);
    }
    public String getStringProperty(int propertyId,
            int area) throws CarNotConnectedException {
        return mCarPropertyMgr.getStringProperty(propertyId, area);
    }
    public byte[] getByteArrayProperty(int propertyId,
            int area) throws CarNotConnectedException {
        return mCarPropertyMgr.getByteArrayProperty(propertyId, area);
    }

    /**
    * @hide
    */
    @Override
    public void onCarDisconnected() {
        mCarPropertyMgr.onCarDisconnected();
    }

    private void myLog(String info) {
        // The system property defaults to true, so messages are logged unless
        // persist.sys.tbox.debug is explicitly false; DBG only matters when that property is
        // false.
        if (SystemProperties.getBoolean("persist.sys.tbox.debug", true) || DBG) {
            Log.d(TAG, info);
        }
    }
}
