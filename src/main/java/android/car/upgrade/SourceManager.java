/*
 * Relays a software-download exchange between a caller and the MCU through car cabin properties.
 * Outgoing requests are framed here and queued as messages to one background handler thread, which
 * writes them as byte-array properties. Incoming events for two reply property IDs go to the same
 * thread and are passed to the single registered CanFDProtocolListener, so every listener call
 * runs on that thread. The singleton connects to the car service when it is created, and
 * mCarCabinManager stays null until onServiceConnected sets it. totalIndex is shared: the event
 * callback raises it and sendCanSWDLUpdateData stamps it into each frame.
 */
package android.car.upgrade;

import android.car.Car;
import android.car.CarNotConnectedException;
import android.car.hardware.CarPropertyValue;
import android.car.hardware.cabin.CarCabinManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class SourceManager {
    private static final String TAG = SourceManager.class.getSimpleName();
    private static SourceManager instance;
    private Context mContext;
    private Car mCarApi;
    private CarCabinManager mCarCabinManager;
    private Handler mHandler;
    private HandlerThread handlerThread;
    /**
     * Frame index written into header bytes 1 and 2 of each outgoing data frame. It starts at
     * counts[0], which is 1, and goes up by one each time the MCU replies with status 1. Nothing
     * in this class lowers it after construction.
     */
    private int totalIndex = Constant.counts[0];

    /**
     * Codes 0x64 and 0x65 carry outgoing requests, 0x66 and 0x67 carry MCU replies, and 0x68
     * carries callback errors. All are used as Message.what on mHandler, and onError receives the
     * code of the message being handled as its type.
     */
    private interface Constant {
        int MSG_MPU_CAN_SWDL_UPDATE_STATUS = 0x64; // mpu请求mcu升级状态
        int MSG_MPU_CAN_SWDL_UPDATE_DATA = 0x65; // mpu请求mcu升级数据
        int MSG_MCU_CAN_SWDL_UPDATE_STATUS = 0x66; // mcu回复mpu可升级状态
        int MSG_MCU_CAN_SWDL_UPDATE_DATA = 0x67; // mcu回复mpu升级数据

        int MSG_MCU_CAN_SWDL_UPDATE_ERROE = 0x68; // 属性回调出错

        byte SHORT_CAN_FD = 0x00;
        byte BIG_CAN_FD = 0x01;
        /**
         * Only counts[0] is read, both as the starting totalIndex and as the totalCount byte of
         * each data frame.
         */
        byte[] counts = {0x01, 0x02, 0x03, 0x04};
    }

    private CanFDProtocolListener mCanFDProtocolListener;

    /**
     * Callbacks are made from handleMessage, so they run on the SourceManager-thread looper, not
     * on the caller's thread.
     */
    public interface CanFDProtocolListener {
        void onCheckCanSWDLUpdateStatus(int status); // 回复mpu可升级状态

        void sendCanSWDLUpdateDataBack(byte[] data); // 回复mpu升级数据

        void onError(int type, String msg);
    }

    /**
     * Runs inside the synchronized getInstance, so the first caller is blocked here while the car
     * service connects, unless it is the main thread, where the connection is delivered.
     */
    private SourceManager(Context context) {
        // The application context is kept because the static singleton holds it for the life of
        // the process.
        mContext = context.getApplicationContext();
        totalIndex = Constant.counts[0];
        initCar();
        handlerThread = new HandlerThread("SourceManager-thread");
        handlerThread.start();
        initHandler();
        //第一次初始化是，mCarCabinManager异步没有初始化完成，取值时就会变成null。
        //所以这里只能根据mCarCabinManager的值等相应办法保证已经完成初始化。当前是无脑硬等待。
        int waitTimes = 6;
        // Leaves as soon as onServiceConnected has set mCarCabinManager, or after six one-second
        // sleeps. On timeout the instance is still returned with a null manager, and later sends
        // report "CarCabinManager is null" through onError instead of writing.
        while (mCarCabinManager == null && waitTimes > 0
                && Looper.myLooper() != Looper.getMainLooper()) {
            waitTimes--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the first call uses the context; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized SourceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SourceManager(context);
        }
        return instance;
    }

    /**
     * Only one listener is held, and a new call replaces it. Null is accepted because the handler
     * checks for null before each callback.
     */
    public void setCanFDProtocolListener(CanFDProtocolListener listener) {
        this.mCanFDProtocolListener = listener;
    }

    private void initCar() {
        // connect() returns before the service is bound; the result arrives later through
        // serviceConnection.
        mCarApi = Car.createCar(mContext, serviceConnection);
        mCarApi.connect();
    }

    /**
     * Formats each byte as two lowercase hex digits followed by a space, e.g. {0x01, (byte) 0xAB}
     * gives "01 ab ". Null or empty input gives "".
     */
    public String bytesToString(byte[] buff) {
        StringBuilder sb = new StringBuilder();
        if (buff != null) {
            for (int i = 0; i < buff.length; i++) {
                sb.append(String.format("%02x ", buff[i]));
            }
        }
        return sb.toString();
    }

    /**
     * Runs on whatever thread the car library delivers events on and does no listener work itself.
     * It only updates totalIndex and posts the value to mHandler.
     */
    private CarCabinManager.CarCabinEventCallback eventCallback = new CarCabinManager.CarCabinEventCallback() {
        @Override
        public void onChangeEvent(CarPropertyValue carPropertyValue) {
            // Only the two IDs registered in onServiceConnected are handled; any other property ID
            // falls through the switch.
            switch (carPropertyValue.getPropertyId()) {
                case 557904107: // mcu回复的升级状态
                    Log.d(TAG, "carPropertyValue: " + carPropertyValue.toString());
                    int status = (Integer) carPropertyValue.getValue();
                    // A status of 1 moves the frame index on for the next sendCanSWDLUpdateData:
                    // starting from 1, the first such reply makes the next frame's index 2. Every
                    // status, 1 or not, is still passed to the listener.
                    if (status == 1) {
                        totalIndex++;
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(Constant.MSG_MCU_CAN_SWDL_UPDATE_STATUS, status));
                    break;
                case 561049836: // mcu回复的升级数据
                    Log.d(TAG, "carPropertyValue: " + carPropertyValue.toString());
                    byte[] data = (byte[]) carPropertyValue.getValue();
                    // The reply is framed like an outgoing data frame, and removeHeader strips its
                    // six header bytes before the listener sees it.
                    mHandler.sendMessage(mHandler.obtainMessage(Constant.MSG_MCU_CAN_SWDL_UPDATE_DATA, removeHeader(data)));
                    break;
            }
        }

        @Override
        public void onErrorEvent(int propertyId, int zone) {
            // The failing property ID and zone are not forwarded; the listener gets type 0x68 and
            // a fixed message.
            mHandler.sendMessage(mHandler.obtainMessage(Constant.MSG_MCU_CAN_SWDL_UPDATE_ERROE, "CarCabinEventCallback onErrorEvent"));
        }
    };

    /**
     * Reverses the framing built in sendCanSWDLUpdateData: bytes 4 and 5 hold the payload length
     * big-endian, and the payload starts at byte 6.
     */
    private byte[] removeHeader(byte[] canData) {
        Log.i(TAG, "removeHeader canData length: " + canData.length);
        // Six bytes or fewer cannot hold a payload, so the array is returned whole, header
        // included.
        if (canData.length <= 6) {
            Log.d(TAG, "useless data,return it !");
            return canData;
        }

        // Each byte is masked to 0–255 so a negative byte does not sign-extend; bytes 0x01 and
        // 0x80 give 0x0100 | 0x80 = 384.
        int length = (canData[4] << 8) & 0xff00 | (canData[5]) & 0xff;
        // A length field larger than what follows is clamped. For {01,00,02,01,01,00,aa,bb,cc} the
        // field says 256 but only 3 bytes remain, so {aa,bb,cc} is returned. A smaller field drops
        // the trailing bytes.
        if (length > canData.length - 6) {
            Log.w(TAG, "removeHeader length field " + length + " exceeds payload " + (canData.length - 6));
            length = canData.length - 6;
        }
        byte[] data = new byte[length];
        System.arraycopy(canData, 6, data, 0, data.length);
        return data;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                Log.d(TAG, "onServiceConnected");
                // Any exception here is only logged and leaves mCarCabinManager as it was; if that
                // is null, the check below ends the callback.
                mCarCabinManager = (CarCabinManager) mCarApi.getCarManager(Car.CABIN_SERVICE);
            } catch (Exception e) {
                Log.d(TAG, "onServiceConnected error");
            }
            if (mCarCabinManager == null) {
                Log.d(TAG, "mCarCabinManager is null ,return !");
                return;
            }
            try {
                // These two IDs must match the cases in eventCallback. If registration throws it
                // is only logged, and mCarCabinManager stays set, so sends still go out.
                mCarCabinManager.registerCallback(eventCallback, new int[]{
                        557904107,
                        561049836});
            } catch (CarNotConnectedException e) {
                Log.d(TAG, "mCarCabinManager is not connected!");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the field makes later sends report onError rather than write. If
            // unregisterCallback throws, the field stays set because the assignment comes after
            // the call.
            if (mCarCabinManager != null) {
                try {
                    mCarCabinManager.unregisterCallback(eventCallback);
                    mCarCabinManager = null;
                } catch (CarNotConnectedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void initHandler() {
        // Bound to the background looper, so every request and reply is handled one at a time, in
        // the order posted.
        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        // msg.obj is the array built by checkCanSWDLUpdateStatus and is written to
                        // property 561050405. Data frames go to 561049834, and both writes pass
                        // 117 as the second argument.
                        case Constant.MSG_MPU_CAN_SWDL_UPDATE_STATUS:// 向mcu 可否升级
                            Log.d(TAG, "data mpu to mcu status: " + bytesToString((byte[]) msg.obj));
                            if (mCarCabinManager != null) {
                                mCarCabinManager.setByteArrayProperty(561050405, 117, (byte[]) msg.obj);
                            } else {
                                Log.d(TAG, "mCarCabinManager == null");
                                if (mCanFDProtocolListener != null) {
                                    mCanFDProtocolListener.onError(msg.what, "CarCabinManager is null");
                                }
                            }
                            break;
                        case Constant.MSG_MPU_CAN_SWDL_UPDATE_DATA: // 每次发送升级数据
                            Log.d(TAG, "data mpu to mcu data: " + bytesToString((byte[]) msg.obj));
                            if (mCarCabinManager != null) {
                                mCarCabinManager.setByteArrayProperty(561049834, 117, (byte[]) msg.obj);
                            } else {
                                Log.d(TAG, "mCarCabinManager == null");
                                if (mCanFDProtocolListener != null) {
                                    mCanFDProtocolListener.onError(msg.what, "CarCabinManager is null");
                                }
                            }
                            break;
                        case Constant.MSG_MCU_CAN_SWDL_UPDATE_STATUS:// mcu 是否可升级回复
                            Log.d(TAG, "data mcu to mpu status: " + msg.obj);
                            if (mCanFDProtocolListener != null) {
                                mCanFDProtocolListener.onCheckCanSWDLUpdateStatus((int) msg.obj);
                            } else {
                                Log.d(TAG, "mCanFDProtocolListener == null");
                            }
                            break;
                        case Constant.MSG_MCU_CAN_SWDL_UPDATE_DATA:// mcu 回复的升级数据
                            Log.d(TAG, "data mcu to mpu data: " + bytesToString((byte[]) msg.obj));
                            if (mCanFDProtocolListener != null) {
                                mCanFDProtocolListener.sendCanSWDLUpdateDataBack((byte[]) msg.obj);
                            } else {
                                Log.d(TAG, "mCanFDProtocolListener == null");
                            }
                            break;
                        case Constant.MSG_MCU_CAN_SWDL_UPDATE_ERROE:
                            Log.d(TAG, "eventcallback error: " + msg.obj);
                            if (mCanFDProtocolListener != null) {
                                mCanFDProtocolListener.onError(msg.what, String.valueOf(msg.obj));
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                    if (mCanFDProtocolListener != null) {
                        mCanFDProtocolListener.onError(msg.what, "CarCabinManager setByteArrayProperty fail");
                    }
                }
            }
        };
    }


    /**
     * Puts the type byte in front of the payload: {0x10, 0x20} with SHORT_CAN_FD becomes {0x00,
     * 0x10, 0x20}. The write happens later on the handler thread.
     */
    private void checkCanSWDLUpdateStatus(int canId, byte type, byte[] canData) {
        byte[] data = new byte[canData.length + 1];
        data[0] = type;
        System.arraycopy(canData, 0, data, 1, canData.length);
        mHandler.sendMessage(mHandler.obtainMessage(Constant.MSG_MPU_CAN_SWDL_UPDATE_STATUS, data));
    }

    /**
     * The MCU's answer comes back later through onCheckCanSWDLUpdateStatus, not as a return value.
     */
    public void checkCanSWDLUpdateStatus(int canId, byte[] data) {
        checkCanSWDLUpdateStatus(canId, Constant.SHORT_CAN_FD, data);
    }

    /**
     * Builds a six-byte header ahead of the payload: type, index as two big-endian bytes,
     * totalCount, then payload length as two big-endian bytes. Type 0, index 2, totalCount 1 and
     * payload {aa,bb,cc} give 00 00 02 01 00 03 aa bb cc. Only the low 16 bits of index are kept.
     */
    private void sendCanSWDLUpdateData(int canId, byte type, int index, byte totalCount, byte[] canData) {
        byte[] data = new byte[canData.length + 6];
        byte[] header = new byte[6];
        header[0] = type;
        header[1] = (byte) ((index >> 8) & 0xff);
        header[2] = (byte) (index & 0xff);
        header[3] = totalCount;
        header[4] = (byte) ((canData.length >> 8) & 0xff);
        header[5] = (byte) (canData.length & 0xff);
        System.arraycopy(header, 0, data, 0, header.length);
        System.arraycopy(canData, 0, data, 6, canData.length);
        mHandler.sendMessage(mHandler.obtainMessage(Constant.MSG_MPU_CAN_SWDL_UPDATE_DATA, data));
    }

    public void sendCanSWDLUpdateData(int canId, byte[] data) {
        // Payloads over 2048 bytes are logged and dropped with no listener callback. This limit
        // also keeps the length within the two header bytes.
        if (data.length < 2049) {
            // totalIndex is read at call time, so the index sent counts only the status-1 replies
            // already received; totalCount is always 1.
            sendCanSWDLUpdateData(/*canId*/canId,
                                  Constant.SHORT_CAN_FD,/*typeFlag*/
                                  totalIndex,/*totalIndex*/
                                  Constant.counts[0],/*totalCount*/
                                  data/*canData*/);
        } else {
            Log.e(TAG, "data mpu to mcu data size more than 2048");
        }
    }
}
