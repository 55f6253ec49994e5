/*
 * Exposes car audio controls to apps as thin wrappers over a binder service: volume groups, sound
 * field, EQ, beep and auto volume levels, microphone routing, audio patches, clip playback and
 * speed gain. The constructor keeps two final references, a content resolver and the service
 * proxy, and every method uses exactly one of them. Service-backed methods follow one pattern:
 * forward the arguments unchanged, return the service's result, and on RemoteException log under
 * TAG and rethrow as CarNotConnectedException. Volume change notifications take a separate path
 * through global settings URIs, not the service. The float overloads and onCarDisconnected do no
 * work.
 */
package android.car.media;

import android.annotation.SystemApi;
import android.car.CarManagerBase;
import android.car.CarNotConnectedException;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;

/**
 * APIs for interacting with in-car audio systems.
 *
 * <p>This manager allows modifying/querying the context groups that is used to
 * define the car's audio behaviors.
 * The manager also extends the capabilities of Android's {@link AudioManager} by providing audio
 * volume management for individual car volume groups that are separated by audio context and are
 * more flexible than the stream-based volume management used in {@link AudioManager}.
 */
public final class CarAudioManager implements CarManagerBase {
    /**
     * Log tag shared by every log call in this class, so filtering on it shows all failures and
     * the few info lines logged here.
     */
    private static final String TAG = "CAR.L";

    /**
     * The trailing slash makes each per-group key a path below this prefix.
     * registerVolumeChangeObserver depends on that when it watches the prefix URI with
     * descendants.
     */
    private static final String VOLUME_SETTINGS_KEY_FOR_GROUP_PREFIX =
            "android.car.VOLUME_GROUP/";

    /**
     * Appends the group id to the prefix with no checks. Group 3 gives
     * "android.car.VOLUME_GROUP/3", and a negative id such as -1 gives
     * "android.car.VOLUME_GROUP/-1".
     */
    public static String getVolumeSettingsKeyForGroup(int groupId) {
        return VOLUME_SETTINGS_KEY_FOR_GROUP_PREFIX + groupId;
    }

    /**
     * Used only to register and unregister volume content observers. Reading or writing volume
     * goes through mService.
     */
    private final ContentResolver mContentResolver;
    /**
     * Proxy for the car audio service. Every public method except the observer pair, the float
     * overloads and onCarDisconnected calls through it. It is assigned once and never replaced.
     */
    private final ICarAudio mService;

    /**
     * The preference of master mute.
     */
    public static final String VOLUME_SETTINGS_KEY_MASTER_MUTE = "android.car.MASTER_MUTE";

    /**
     * The preference of Beep volume level.
     */
    public static final String VOLUME_SETTINGS_KEY_BEEP_LEVEL = "android.car.BEEP_LEVEL";

    /**
     * The preference of AVC-Auto Volume Control level: 0-N
     */
    public static final String VOLUME_SETTINGS_KEY_AVC_LEVEL = "android.car.AVC_LEVEL";

    /**
     * The preference of Eq preset
     */
    public static final String VOLUME_SETTINGS_KEY_EQ_MODE = "android.car.EQ_MODE";

    /**
     * The prefereence of audio output high voice freq gain
     */
    public static final String VOLUME_SETTINGS_KEY_HIGH_VOICE = "android.car.HIGH_VOICE";

    /**
     * The prefereence of audio output mid voice freq gain
     */
    public static final String VOLUME_SETTINGS_KEY_MID_VOICE = "android.car.MID_VOICE";


    /**
     * The prefereence of audio output low voice freq gain
     */
    public static final String VOLUME_SETTINGS_KEY_LOW_VOICE = "android.car.LOW_VOICE";


    /**
     * The prefereence of audio vertical sound field
     */
    public static final String VOLUME_SETTINGS_KEY_FADE_FRONT = "android.car.FADE_FRONT";

    /**
     * The prefereence of Audio horizontal sound field
     */
    public static final String VOLUME_SETTINGS_KEY_BALANCE_RIGHT = "android.car.BALANCE_RIGHT";

    //声音源选择枚举定义
    /**
     * Other
     */
    public static final int MIC_OTHER = 0;
    /**
     * BT phone
     */
    public static final int MIC_BT_PHONE = 1;
    /**
     * 预留
     */
    public static final int MIC_RESERVE1 = 2;
    /**
     * 预留
     */
    public static final int MIC_RESERVE2 = 3;
    /**
     * MIC MUTE
     */
    public static final int MIC_MUTE = 4;

    /**
     * MIC UMUTE
     */

    public static final int MIC_UNMUTE = 5;

    //channel enum define.
    /**
     * 未知通道
     */
    public static final int DSP_CHANNEL_UNKNOW = 0;
    /**
     * 主音通道
     */
    public static final int DSP_CHANNEL_MAIN = 1;
    /**
     * 导航通道
     */
    public static final int DSP_CHANNEL_NAVI = 2;
    /**
     * 电话通道
     */
    public static final int DSP_CHANNEL_PHONE = 3;
    /**
     * 提示音通道
     */
    public static final int DSP_CHANNEL_SND = 4;

    /**
     * 提示音2通道
     */
    public static final int DSP_CHANNEL_SND2 = 5;

    /**
     * xbass
     */
    public static final int EQ_XBASS_FREQ = 0x01;
    /**
     * bass
     */
    public static final int EQ_BASS_FREQ = 0x02;
    /**
     * MBASS
     */
    public static final int EQ_MBASS_FREQ = 0x03;
    /**
     * MIDDLE
     */
    public static final int EQ_MIDDLE_FREQ = 0x04;
    /**
     * MTREBLE
     */
    public static final int EQ_MTREBLE_FREQ = 0x05;
    /**
     * TREBLE
     */
    public static final int EQ_TREBLE_FREQ = 0x06;
    /**
     * XTREBLE
     */
    public static final int EQ_XTREBLE_FREQ = 0x07;
    /**
     * 声控关闭
     */
    public static final int AVC_LEVEL_CLOSE = 0x00;
    /**
     * low
     */
    public static final int AVC_LEVEL_LOW = 0x01;
    /**
     * middle
     */
    public static final int AVC_LEVEL_MIDDLE = 0x02;

    /**
     * high
     */
    public static final int AVC_LEVEL_HIGH = 0x03;
    /**
     * close
     */
    public static final int BEEP_VOLUME_LEVEL_CLOSE = 0x0001;

    /**
     * low
     */
    public static final int BEEP_VOLUME_LEVEL_LOW = 0x0002;

    /**
     * middle
     */
    public static final int BEEP_VOLUME_LEVEL_MIDDLE = 0x0003;

    /**
     * high
     */
    public static final int BEEP_VOLUME_LEVEL_HIGH = 0x0004;

    /**
     * 通常模式
     */
    public static final int MIC_MODE_WORK_MODEL = 0x00;

    /**
     * 降噪模式：原降噪模式
     */
    public static final int MIC_MODE_DENOISE = 0x01;

    /**
     * 来电回传模式：原电话模式
     */
    public static final int MIC_MODE_PHONE_BACK = 0x02;

    /**
     * 原音录制模式：原录制模式
     */
    public static final int MIC_MODE_ORIGINAL_RECORDING = 0x03;


    /**
     * Eq mode flat
     */
    public static final int EQ_MODE_FLAT = 0x01;

    /**
     * Eq mode pop
     */
    public static final int EQ_MODE_POP = 0x02;
    /**
     * Eq mode rock
     */
    public static final int EQ_MODE_ROCK = 0x03;
    /**
     * Eq mode jazz
     */
    public static final int EQ_MODE_JAZZ = 0x04;
    /**
     * Eq mode classic
     */
    public static final int EQ_MODE_CLASSIC = 0x05;
    /**
     * Eq mode vocal
     */
    public static final int EQ_MODE_VOCAL = 0x06;
    /**
     * Eq mode techno
     */
    public static final int EQ_MODE_TECHNO = 0x07;
    /**
     * Eq mode custom
     */
    public static final int EQ_MODE_CUSTOM = 0x08;
    /**
     * Eq mode DTS
     */
    public static final int EQ_MODE_DTS_BEGIN = 0x64;
    /**
     * Natural
     */
    public static final int EQ_MODE_DTS_NATURAL = 0x65;
    /**
     * Passion
     */
    public static final int EQ_MODE_DTS_PASSION = 0x66;
    /**
     * vocal
     */
    public static final int EQ_MODE_DTS_VOCAL = 0x67;
    /**
     * cinema
     */
    public static final int EQ_MODE_DTS_CINEMA = 0x68;

    /**
     * creates car audio manager for given binder.
     */
    public CarAudioManager(IBinder binder, Context context, Handler handler) {
        // The resolver comes from the given context, so observers registered later are tied to
        // that context's process.
        mContentResolver = context.getContentResolver();
        // asInterface wraps the binder in a proxy; if the binder is in the same process, the stub
        // may return the local object directly. Nothing here checks whether the binder is alive; a
        // dead binder shows up later as RemoteException, which the methods turn into
        // CarNotConnectedException.
        mService = ICarAudio.Stub.asInterface(binder);
    }

    /**
     * 播发提示音 Plays the audio clip with the corresponding id
     */
    @SystemApi
    public void playAudioClip(int clipId, int loopCount) throws CarNotConnectedException {
        // Template for the service calls below: any RemoteException from the binder call is logged
        // with its stack trace and wrapped, so callers only ever see CarNotConnectedException.
        try {
            // clipId and loopCount pass through unchecked. Valid clip ids are listed in
            // AudioClipId, but any int is accepted here and any rejection happens in the service.
            mService.playAudioClip(clipId, loopCount);
        } catch (RemoteException e) {
            Log.e(TAG, "playAudioClip failed", e);
            // The RemoteException is kept as the cause, so the original binder failure stays
            // available to the caller's stack trace.
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Registers an observer for all volume changes done via car volume APIs.
     */
    @SystemApi
    public void registerVolumeChangeObserver(ContentObserver contentObserver) {
        // Settings.Global.getUriFor builds a URI ending in the prefix. With notifyDescendants
        // true, a change to any key built by getVolumeSettingsKeyForGroup, such as
        // ".../VOLUME_GROUP/3", reaches the observer. The observer never gets changes made only
        // inside the service unless the matching setting is written.
        mContentResolver.registerContentObserver(
                Settings.Global.getUriFor(VOLUME_SETTINGS_KEY_FOR_GROUP_PREFIX),
                true /*notifyDescendants*/, contentObserver);
    }

    /**
     * Unregisters the given content observer from receiving changes.
     */
    @SystemApi
    public void unregisterVolumeChangeObserver(ContentObserver contentObserver) {
        // Only the resolver is involved, so this works without the service. Pass the same observer
        // instance that was registered.
        mContentResolver.unregisterContentObserver(contentObserver);
    }

    /**
     * Sets the volume index for a volume group. Volume is a numeric value between the value
     * returned by {@link #getGroupMinVolume(int)} and {@link #getGroupMaxVolume(int)}, inclusive.
     *
     * @param groupId   The volume group id
     * @param index     Volume index needs to be set between the ranges defined by
     *                  {@link #getGroupMinVolume(int)} and {@link #getGroupMaxVolume(int)}.
     * @param flags     Flags passed along to the car audio service.
     */
    @SystemApi
    public void setGroupVolume(int groupId, int index, int flags) throws CarNotConnectedException {
        // index is not clamped here. A caller that wants to stay in range should read
        // getGroupMinVolume and getGroupMaxVolume for the same groupId first. For example, with
        // min 0 and max 40, a request of 45 reaches the service as 45.
        try {
            // flags are forwarded as given. What they mean is decided by the service.
            mService.setGroupVolume(groupId, index, flags);
        } catch (RemoteException e) {
            Log.e(TAG, "setGroupVolume failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * @return The upper volume limit for the group.
     */
    @SystemApi
    public int getGroupMaxVolume(int groupId) throws CarNotConnectedException {
        // Returns the service's upper bound for the group, with no caching, so each call is a
        // binder round trip.
        try {
            return mService.getGroupMaxVolume(groupId);
        } catch (RemoteException e) {
            // The log text says getUsageMaxVolume, not getGroupMaxVolume. Search logs for that
            // string when tracing this method's failures.
            Log.e(TAG, "getUsageMaxVolume failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * @return The lower volume limit for the group.
     */
    @SystemApi
    public int getGroupMinVolume(int groupId) throws CarNotConnectedException {
        // Lower bound counterpart of getGroupMaxVolume, also fetched fresh on each call.
        try {
            return mService.getGroupMinVolume(groupId);
        } catch (RemoteException e) {
            // The log text says getUsageMinVolume.
            Log.e(TAG, "getUsageMinVolume failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * @return Current volume index for the group.
     */
    @SystemApi
    public int getGroupVolume(int groupId) throws CarNotConnectedException {
        // Reads the current index from the service, not from the settings key that observers
        // watch.
        try {
            return mService.getGroupVolume(groupId);
        } catch (RemoteException e) {
            // The log text says getUsageVolume.
            Log.e(TAG, "getUsageVolume failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * 竖直方向音场调节 设置前后音量
     */
    @SystemApi
    public void setFadeTowardFront(int value) throws CarNotConnectedException {
        // The int overload is the only fade setter that reaches the service; the value is sent
        // unchanged.
        try {
            mService.setFadeTowardFront(value);
        } catch (RemoteException e) {
            Log.e(TAG, "setFadeTowardFront failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Float values are not supported; this only logs and returns.
     */
    @SystemApi
    public void setFadeTowardFront(float value) throws CarNotConnectedException {
        // Java picks this overload for float arguments. setFadeTowardFront(0.5f) lands here and
        // changes nothing, while setFadeTowardFront(5) reaches the int version. The declared
        // exception is never thrown.
        Log.i(TAG, "setFadeTowardFront return");
    }


    /**
     * 获取前后音量
     */
    @SystemApi
    public int getFadeTowardFront() throws CarNotConnectedException {
        // Returns the service's current front/rear value as an int.
        try {
            return mService.getFadeTowardFront();
        } catch (RemoteException e) {
            Log.e(TAG, "getFadeTowardFront failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Balance toward Right
     * 设置水平方向音场调节: 左右音量调节 设置左右音量
     */

    @SystemApi
    public void setBalanceTowardRight(int value) throws CarNotConnectedException {
        // Sends the left/right value unchanged. As with fade, only this int overload has an
        // effect.
        try {
            mService.setBalanceTowardRight(value);
        } catch (RemoteException e) {
            Log.e(TAG, "setBalanceTowardRight failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Float values are not supported; this only logs and returns.
     */

    @SystemApi
    public void setBalanceTowardRight(float value) throws CarNotConnectedException {
        // Float arguments resolve here and only produce an info log; setBalanceTowardRight(1.0f)
        // leaves the balance unchanged.
        Log.i(TAG, "setBalanceTowardRight return");
    }


    /**
     * Balance toward Right
     * 设置水平方向音场调节: 左右音量调节 获取左右音量
     */

    @SystemApi
    public int getBalanceTowardRight() throws CarNotConnectedException {
        // Returns the service's current left/right value.
        try {
            return mService.getBalanceTowardRight();
        } catch (RemoteException e) {
            Log.e(TAG, "getBalanceTowardRight failed", e);
            throw new CarNotConnectedException(e);
        }
    }


    /**
     * 设置横竖音场
     *
     * @param bal 设置左右
     * @param fad 设置前后
     */
    @SystemApi
    public void setBalFadBalance(int bal, int fad) throws CarNotConnectedException {
        // Sends both values in one binder call, so the service receives balance and fade together
        // instead of as two separate calls.
        try {
            mService.setBalFadBalance(bal, fad);
        } catch (RemoteException e) {
            Log.e(TAG, "setBalFadBalance failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Float values are not supported; this only logs and returns.
     */
    @SystemApi
    public void setBalFadBalance(float bal, float fad) throws CarNotConnectedException {
        // Called when both arguments are floats, or when one is a float and the other an int that
        // widens to float. For example, setBalFadBalance(2, 0.5f) resolves here and sends nothing.
        Log.i(TAG, "setBalFadBalance return");
    }

    /**
     * 切换MIC
     */

    @SystemApi
    public void switchMic(int source) throws CarNotConnectedException {
        // source is forwarded as given. The MIC_* constants span 0 to 5, including the mute and
        // unmute values, but nothing here limits source to them.
        try {
            mService.switchMic(source);
        } catch (RemoteException e) {
            Log.e(TAG, "switchMic failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns available external source audio devices as String array:
     *
     * @return array of devices that can be referenced in createAudioPatch
     * @throws CarNotConnectedException if car not connected
     */
    @SystemApi
    public String[] getExternalSources() throws CarNotConnectedException {
        // Returns the service's array directly. An address from it can then be passed as
        // sourceAddress to createAudioPatch.
        try {
            return mService.getExternalSources();
        } catch (RemoteException e) {
            Log.e(TAG, "getExternalSources failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Create the audio patch between external device and audio bus that associated with the given
     * audio context
     *
     * @param sourceAddress address for the source device
     * @param audioContext  for the sink device
     * @param volume        value for this context
     */
    @SystemApi
    public CarAudioPatchHandle createAudioPatch(String sourceAddress,
                                                int audioContext, int volume) throws CarNotConnectedException {
        // The returned handle is the only reference to the patch on this side. Keep it and pass it
        // to releaseAudioPatch; nothing here tracks patches.
        try {
            // All three arguments go to the service in one call, so the patch is created with its
            // volume already set.
            return mService.createAudioPatch(sourceAddress, audioContext, volume);
        } catch (RemoteException e) {
            Log.e(TAG, "createAudioPatch failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Release the audio patch identified by the handle
     */
    @SystemApi
    public void releaseAudioPatch(CarAudioPatchHandle patch) throws CarNotConnectedException {
        try {
            // The handle is sent back to the service unchanged. A RemoteException here means the
            // release may not have happened.
            mService.releaseAudioPatch(patch);
        } catch (RemoteException e) {
            Log.e(TAG, "releaseAudioPatch failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * @return Number of car volume groups.
     */
    @SystemApi
    public int getVolumeGroupCount() throws CarNotConnectedException {
        // Group ids used by the other volume methods are expected to fall under this count, but no
        // method here checks them against it.
        try {
            return mService.getVolumeGroupCount();
        } catch (RemoteException e) {
            Log.e(TAG, "getVolumeGroupCount failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * @param usage Usage of interest to find group id.
     * @return The volume group id corresponding to the provided usage.
     */
    @SystemApi
    public int getVolumeGroupIdForUsage(int usage) throws CarNotConnectedException {
        // Maps an audio usage to a group id through the service. Its result can be passed straight
        // to getGroupVolume or setGroupVolume.
        try {
            return mService.getVolumeGroupIdForUsage(usage);
        } catch (RemoteException e) {
            Log.e(TAG, "getVolumeGroupIdForUsage failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * @param volumeGroupId For which group usages are returned.
     * @return int[] usages supported by the volume group.
     */
    @SystemApi
    public int[] getUsagesForVolumeGroupId(int volumeGroupId) throws CarNotConnectedException {
        // Reverse of getVolumeGroupIdForUsage: returns the usages the service lists for one group,
        // as an array.
        try {
            return mService.getUsagesForVolumeGroupId(volumeGroupId);
        } catch (RemoteException e) {
            Log.e(TAG, "getUsagesForVolumeGroupId failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Registers a volume callback binder to be notified for car volume group events.
     */
    @SystemApi
    public void registerVolumeCallback(IBinder binder) throws CarNotConnectedException {
        // A separate notification path from registerVolumeChangeObserver: this hands a binder to
        // the service, which calls it back directly, while the observer path relies on settings
        // changes.
        try {
            mService.registerVolumeCallback(binder);
        } catch (RemoteException e) {
            Log.e(TAG, "registerVolumeCallback failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Unregisters a volume callback binder that was previously registered
     * using {@link #registerVolumeCallback(IBinder)}.
     */
    @SystemApi
    public void unregisterVolumeCallback(IBinder binder) throws CarNotConnectedException {
        // Send the same binder that was registered.
        try {
            mService.unregisterVolumeCallback(binder);
        } catch (RemoteException e) {
            Log.e(TAG, "unregisterVolumeCallback failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * set mic mode
     */
    @SystemApi
    public void setMicMode(int state) throws CarNotConnectedException {
        // state is forwarded unchanged. The MIC_MODE_* constants span 0x00 to 0x03, but other ints
        // are not rejected here.
        try {
            mService.setMicMode(state);
        } catch (RemoteException e) {
            Log.e(TAG, "setMicMode failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    //select beep level:1 2 3 4
    @SystemApi
    public void setBeepLevel(int level) throws CarNotConnectedException {
        // level is not range-checked. BEEP_VOLUME_LEVEL_CLOSE through BEEP_VOLUME_LEVEL_HIGH are 1
        // to 4, and 0 or 5 would still be sent.
        try {
            mService.setBeepLevel(level);
        } catch (RemoteException e) {
            Log.e(TAG, "setBeepLevel failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns the beep level held by the service; compare it with the BEEP_VOLUME_LEVEL_* values,
     * which start at 1, not 0.
     */
    @SystemApi
    public int getBeepLevel() throws CarNotConnectedException {
        try {
            return mService.getBeepLevel();
        } catch (RemoteException e) {
            Log.e(TAG, "getBeepLevel failed", e);
            throw new CarNotConnectedException(e);
        }
    }


    /**
     * Sends the level unchanged. The AVC_LEVEL_* constants run from 0 (close) to 3 (high), unlike
     * the beep levels, which start at 1.
     */
    @SystemApi
    public void setAvcLevel(int level) throws CarNotConnectedException {
        try {
            mService.setAvcLevel(level);
        } catch (RemoteException e) {
            Log.e(TAG, "setAvcLevel failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns the service's current auto volume level, expected to match one of the AVC_LEVEL_*
     * values.
     */
    @SystemApi
    public int getAvcLevel() throws CarNotConnectedException {
        try {
            return mService.getAvcLevel();
        } catch (RemoteException e) {
            Log.e(TAG, "getAvcLevel failed", e);
            throw new CarNotConnectedException(e);
        }
    }


    /**
     * Eq mode, one of the EQ_MODE_* constants
     */
    @SystemApi
    public void setEqMode(int level) throws CarNotConnectedException {
        try {
            mService.setEqMode(level);
        } catch (RemoteException e) {
            Log.e(TAG, "setEqMode failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns the current EQ mode from the service. Values come in two separate ranges: 0x01–0x08
     * for the plain presets and 0x64–0x68 (100–104) for the DTS block.
     */
    @SystemApi
    public int getEqMode() throws CarNotConnectedException {
        try {
            return mService.getEqMode();
        } catch (RemoteException e) {
            Log.e(TAG, "getEqMode failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Sends the high-band gain value unchanged; no range is enforced here.
     */
    @SystemApi
    public void setAudioHighVoice(int value) throws CarNotConnectedException {
        try {
            mService.setAudioHighVoice(value);
        } catch (RemoteException e) {
            Log.e(TAG, "setAudioHighVoice failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns the high-band gain held by the service.
     */
    @SystemApi
    public int getAudioHighVoice() throws CarNotConnectedException {
        try {
            return mService.getAudioHighVoice();
        } catch (RemoteException e) {
            Log.e(TAG, "getAudioHighVoice failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Mid-band counterpart of setAudioHighVoice, with the same pass-through behaviour.
     */
    @SystemApi
    public void setAudioMidVoice(int value) throws CarNotConnectedException {
        try {
            mService.setAudioMidVoice(value);
        } catch (RemoteException e) {
            Log.e(TAG, "setAudioMidVoice failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns the mid-band gain held by the service.
     */
    @SystemApi
    public int getAudioMidVoice() throws CarNotConnectedException {
        try {
            return mService.getAudioMidVoice();
        } catch (RemoteException e) {
            Log.e(TAG, "getAudioMidVoice failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Low-band counterpart of setAudioHighVoice.
     */
    @SystemApi
    public void setAudioLowVoice(int value) throws CarNotConnectedException {
        try {
            mService.setAudioLowVoice(value);
        } catch (RemoteException e) {
            Log.e(TAG, "setAudioLowVoice failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns the low-band gain held by the service.
     */
    @SystemApi
    public int getAudioLowVoice() throws CarNotConnectedException {
        try {
            return mService.getAudioLowVoice();
        } catch (RemoteException e) {
            Log.e(TAG, "getAudioLowVoice failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Both the mute state and the flags go to the service in one call. There is no getter for
     * master mute in this class.
     */
    @SystemApi
    public void setMasterMute(boolean mute, int flags) throws CarNotConnectedException {
        try {
            mService.setMasterMute(mute, flags);
        } catch (RemoteException e) {
            Log.e(TAG, "setMasterMute failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Returns whatever usage the service reports as current. It can be passed to
     * getVolumeGroupIdForUsage to find the group to adjust.
     */
    @SystemApi
    public int getCurrentUsage() throws CarNotConnectedException {
        try {
            return mService.getCurrentUsage();
        } catch (RemoteException e) {
            Log.e(TAG, "getCurrentUsage failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * The raw Map is marshalled across the binder, so its keys and values must be types a Parcel
     * can write. Its expected contents are defined by the service, not checked here.
     */
    @SystemApi
    public void enableSpeedGain(Map gainMap) throws CarNotConnectedException {
        try {
            mService.enableSpeedGain(gainMap);
        } catch (RemoteException e) {
            Log.e(TAG, "enableSpeedGain failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Takes no arguments. It undoes enableSpeedGain on the service side without sending back the
     * earlier map.
     */
    @SystemApi
    public void disableSpeedGain() throws CarNotConnectedException {
        try {
            mService.disableSpeedGain();
        } catch (RemoteException e) {
            Log.e(TAG, "disableSpeedGain failed", e);
            throw new CarNotConnectedException(e);
        }
    }

    /**
     * Logs before the binder call, so the info line appears even when the call then fails and is
     * logged again as an error.
     */
    @SystemApi
    public void setLocalInterCom(boolean enable) throws CarNotConnectedException {
        try {
            Log.i(TAG, "setLocalInterCom: " + enable);
            mService.setLocalInterCom(enable);
        } catch (RemoteException e) {
            Log.e(TAG, "setLocalInterCom failed", e);
            throw new CarNotConnectedException(e);
        }
    }


    /**
     * Ids of the audio clips that can be played with {@link #playAudioClip(int, int)}.
     */
    public static final class AudioClipId {
        /**
         * Clip ids for playAudioClip. The values rise but have gaps; for example 6, 7, 9 and 16
         * are unassigned. Iterate over the named constants rather than over a numeric range.
         */
        public static final int SOUND_OUT_MPU_outmainC1 = 1;
        public static final int SOUND_OUT_MPU_outnaviC1 = 2;
        public static final int SOUND_OUT_MPU_outnaviC2 = 3;
        public static final int SOUND_OUT_MPU_outnaviC5 = 4;
        public static final int SOUND_OUT_MPU_outnaviC6 = 5;
        public static final int SOUND_OUT_MPU_outnaviC7 = 8;
        public static final int SOUND_OUT_MPU_outnaviC8 = 10;
        public static final int SOUND_OUT_MPU_outnaviC9 = 11;
        public static final int SOUND_OUT_MPU_outnaviC10 = 12;
        /**
         * This value sits between the C10 and outacC1 entries, so name order and value order
         * differ here; 13 comes right after outnaviC10's 12.
         */
        public static final int SOUND_OUT_MPU_outnaviC4 = 13;
        public static final int SOUND_OUT_MPU_outacC1 = 14;
        public static final int SOUND_OUT_MPU_outacC2 = 15;
        public static final int SOUND_OUT_MPU_outbackdoorC1 = 17;
        public static final int SOUND_OUT_MPU_outbackdoorC2 = 18;
        public static final int SOUND_OUT_MPU_outbackdoorC3 = 19;
        public static final int SOUND_OUT_MPU_outbackdoorC4 = 21;
        public static final int SOUND_OUT_MPU_outbackdoorC5 = 22;
        public static final int SOUND_OUT_MPU_outbackdoorC6 = 23;
        public static final int SOUND_OUT_MPU_outbackdoorC7 = 24;
        public static final int SOUND_OUT_MPU_outbackdoorC8 = 25;
        public static final int SOUND_OUT_MPU_outbackdoorC9 = 26;
        public static final int SOUND_OUT_MPU_outbackdoorC10 = 27;
        public static final int SOUND_OUT_MPU_outwindowC1 = 28;
        public static final int SOUND_OUT_MPU_outwindowC2 = 29;
        public static final int SOUND_OUT_MPU_outwindowC3 = 30;
        public static final int SOUND_OUT_MPU_outwindowC4 = 31;
        public static final int SOUND_OUT_MPU_outwindowC5 = 32;
        public static final int SOUND_OUT_MPU_outlightC1 = 33;
        public static final int SOUND_OUT_MPU_outlightC2 = 34;
        public static final int SOUND_OUT_MPU_outlightC3 = 35;
        public static final int SOUND_OUT_MPU_outlightC4 = 36;
        public static final int SOUND_OUT_MPU_outlightC5 = 37;
        public static final int SOUND_OUT_MPU_outlightC6 = 38;
        public static final int SOUND_OUT_MPU_outlightC7 = 39;
        public static final int SOUND_OUT_MPU_outlightC8 = 40;
        public static final int SOUND_OUT_MPU_outengC1 = 41;
        /**
         * The values jump from 41 to 48 here; 42 to 47 have no name.
         */
        public static final int SOUND_OUT_MPU_outengC3 = 48;
        public static final int SOUND_OUT_MPU_outengC4 = 49;
        public static final int SOUND_OUT_MPU_outapaC2 = 51;
        public static final int SOUND_OUT_MPU_outapaC3 = 52;
        /**
         * Name order and value order differ again: outapaC1 is 53, above outapaC2 (51) and
         * outapaC3 (52).
         */
        public static final int SOUND_OUT_MPU_outapaC1 = 53;
        public static final int SOUND_OUT_MPU_outapaC2_1 = 54;
        public static final int SOUND_OUT_MPU_outapaC2_2 = 55;
        public static final int SOUND_OUT_MPU_outapaC2_3 = 56;
        public static final int SOUND_OUT_MPU_outapaC3_1 = 57;
        public static final int SOUND_OUT_MPU_outapaC4 = 58;
        public static final int SOUND_OUT_MPU_outapaC5 = 59;
        public static final int SOUND_OUT_MPU_outapaC7 = 60;
        public static final int SOUND_OUT_MPU_outapaC8 = 61;
        public static final int SOUND_OUT_MPU_outbtnC10 = 62;
        public static final int SOUND_OUT_MPU_outbtnC10_1 = 63;
        public static final int SOUND_OUT_MPU_outbtnC10_2 = 64;
        public static final int SOUND_OUT_MPU_outapaC9 = 65;
        public static final int SOUND_OUT_MPU_outapaC10 = 66;
        public static final int SOUND_OUT_MPU_outapaC15 = 67;
        public static final int SOUND_OUT_MPU_outapaC16 = 68;
        public static final int SOUND_OUT_MPU_outapaC17 = 69;
        public static final int SOUND_OUT_MPU_outapaC19 = 70;
        public static final int SOUND_OUT_MPU_outapaC21 = 71;
        public static final int SOUND_OUT_MPU_outapaC22 = 72;
        public static final int SOUND_OUT_MPU_outapaC23 = 73;
        public static final int SOUND_OUT_MPU_outapaC24 = 74;
        public static final int SOUND_OUT_MPU_outapaC25 = 75;
        public static final int SOUND_OUT_MPU_outaskC1 = 76;
        public static final int SOUND_OUT_MPU_outaskC2 = 77;
        public static final int SOUND_OUT_MPU_outaskC3 = 78;
        public static final int SOUND_OUT_MPU_outaskC4 = 79;
        public static final int SOUND_OUT_MPU_outaskC5 = 80;
        public static final int SOUND_OUT_MPU_outbtnC1 = 81;
        public static final int SOUND_OUT_MPU_outbtnC2 = 82;
        public static final int SOUND_OUT_MPU_outbtnC3 = 83;
        public static final int SOUND_OUT_MPU_outbtnC3_1 = 84;
        public static final int SOUND_OUT_MPU_outbtnC4 = 85;
        public static final int SOUND_OUT_MPU_outbtnC5 = 86;
        public static final int SOUND_OUT_MPU_outbtnC6 = 88;
        public static final int SOUND_OUT_MPU_outbtnC6_2 = 90;
        public static final int SOUND_OUT_MPU_outbtnC6_3 = 91;
        public static final int SOUND_OUT_MPU_outbtnC6_4 = 94;
        public static final int SOUND_OUT_MPU_outbtnC6_5 = 95;
        public static final int SOUND_OUT_MPU_outbtnC6_6 = 96;
        public static final int SOUND_OUT_MPU_outbtnC7 = 97;
        public static final int SOUND_OUT_MPU_outbtnC8 = 98;
        public static final int SOUND_OUT_MPU_outbtnC9 = 99;
        public static final int SOUND_OUT_MPU_outbtnC11 = 101;
        /**
         * 102 to 108 are unassigned, so the values jump from outbtnC11's 101 to 109.
         */
        public static final int SOUND_OUT_MPU_outbtnC14 = 109;
        public static final int SOUND_OUT_MPU_outbtnC15 = 110;
        public static final int SOUND_OUT_MPU_outbtnC16 = 111;
        public static final int SOUND_OUT_MPU_outbtnC17 = 112;
        public static final int SOUND_OUT_MPU_outbtnC18 = 113;
        public static final int SOUND_OUT_MPU_outbtnC19 = 114;
        public static final int SOUND_OUT_MPU_outbtnC20 = 115;
        public static final int SOUND_OUT_MPU_outbtnC21 = 116;
        public static final int SOUND_OUT_MPU_outbtnC22 = 117;
        public static final int SOUND_OUT_MPU_outbtnC23 = 118;
        public static final int SOUND_OUT_MPU_outbtnC24 = 119;
        public static final int SOUND_OUT_MPU_outbtnC25 = 120;
        public static final int SOUND_OUT_MPU_outmsgC1 = 121;
        public static final int SOUND_OUT_MPU_outmsgC2 = 122;
        public static final int SOUND_OUT_MPU_outmsgC3 = 123;
        public static final int SOUND_OUT_MPU_outmsgC4 = 124;
        public static final int SOUND_OUT_MPU_outmsgC5_1 = 125;
        public static final int SOUND_OUT_MPU_outmsgC5_2 = 126;
        public static final int SOUND_OUT_MPU_outmsgC5_3 = 127;
        public static final int SOUND_OUT_MPU_outmsgC5_4 = 128;
        public static final int SOUND_OUT_MPU_outmsgC5_5 = 129;
        public static final int SOUND_OUT_MPU_outmsgC5_6 = 130;
        public static final int SOUND_OUT_MPU_outmsgC5_7 = 131;
        public static final int SOUND_OUT_MPU_outmsgC5_8 = 132;
        public static final int SOUND_OUT_MPU_outmsgC5_9 = 133;
        public static final int SOUND_OUT_MPU_outmsgC5_10 = 134;
        public static final int SOUND_OUT_MPU_outmsgC5_11 = 135;
        public static final int SOUND_OUT_MPU_outmsgC5_12 = 136;
        public static final int SOUND_OUT_MPU_outmsgC6 = 137;
        public static final int SOUND_OUT_MPU_outmsgC6_1 = 138;
        public static final int SOUND_OUT_MPU_outmsgC6_2 = 139;
        public static final int SOUND_OUT_MPU_outmsgC6_3 = 140;
        public static final int SOUND_OUT_MPU_outmsgC6_4 = 141;
        public static final int SOUND_OUT_MPU_outmsgC6_5 = 142;
        public static final int SOUND_OUT_MPU_outmsgC6_6 = 143;
        public static final int SOUND_OUT_MPU_outmsgC6_7 = 144;
        public static final int SOUND_OUT_MPU_outmsgC6_8 = 145;
        public static final int SOUND_OUT_MPU_outmsgC6_9 = 146;
        public static final int SOUND_OUT_MPU_outmsgC6_10 = 147;
        public static final int SOUND_OUT_MPU_outmsgC7 = 148;
        public static final int SOUND_OUT_MPU_outmsgC8 = 149;
        public static final int SOUND_OUT_MPU_outmsgC9 = 150;
        public static final int SOUND_OUT_MPU_outmsgC10 = 151;
        /**
         * The _1 and _2 variants of C7 to C10 come after the plain C7 to C10 block, in two runs:
         * 152–155, then 156–159.
         */
        public static final int SOUND_OUT_MPU_outmsgC7_1 = 152;
        public static final int SOUND_OUT_MPU_outmsgC8_1 = 153;
        public static final int SOUND_OUT_MPU_outmsgC9_1 = 154;
        public static final int SOUND_OUT_MPU_outmsgC10_1 = 155;
        public static final int SOUND_OUT_MPU_outmsgC7_2 = 156;
        public static final int SOUND_OUT_MPU_outmsgC8_2 = 157;
        public static final int SOUND_OUT_MPU_outmsgC9_2 = 158;
        public static final int SOUND_OUT_MPU_outmsgC10_2 = 159;
        public static final int SOUND_OUT_MPU_outmsgC11 = 160;
        public static final int SOUND_OUT_MPU_outmusicC1 = 161;
        public static final int SOUND_OUT_MPU_outmusicC2 = 162;
        public static final int SOUND_OUT_MPU_outgasC1 = 163;
        public static final int SOUND_OUT_MPU_outgasC2 = 164;
        public static final int SOUND_OUT_MPU_outgasC3 = 165;
        public static final int SOUND_OUT_MPU_outgasC4 = 166;
        public static final int SOUND_OUT_MPU_outgasC5 = 167;
        public static final int SOUND_OUT_MPU_outgasC6 = 168;
        public static final int SOUND_OUT_MPU_outgasC7 = 169;
        public static final int SOUND_OUT_MPU_outgasC8 = 170;
        public static final int SOUND_OUT_MPU_outgasC9 = 171;
        public static final int SOUND_OUT_MPU_outskylightC1 = 172;
        public static final int SOUND_OUT_MPU_outskylightC2 = 173;
        public static final int SOUND_OUT_MPU_outskylightC3 = 174;
        public static final int SOUND_OUT_MPU_outskylightC4 = 175;
        public static final int SOUND_OUT_MPU_outlightC9 = 176;
        public static final int SOUND_OUT_MPU_outlightC10 = 177;
        public static final int SOUND_OUT_MPU_outlightC11 = 178;
        public static final int SOUND_OUT_MPU_outlightC12 = 179;
        public static final int SOUND_OUT_MPU_outleftC1 = 180;
        public static final int SOUND_OUT_MPU_outapaC3_2 = 181;
        public static final int SOUND_OUT_MPU_outapaC26 = 182;
        public static final int SOUND_OUT_MPU_outaskC6 = 183;
        public static final int SOUND_OUT_MPU_outskylightC5 = 184;
        public static final int SOUND_OUT_MPU_outapaC27 = 185;
        public static final int SOUND_OUT_MPU_outleftC1_1 = 186;
        public static final int SOUND_OUT_MPU_outleftC1_2 = 187;
        public static final int SOUND_OUT_MPU_outleftC1_3 = 188;
        public static final int SOUND_OUT_MPU_outleftC1_4 = 189;
        public static final int SOUND_OUT_MPU_outleftC4 = 190;
        public static final int SOUND_OUT_MPU_outleftC6 = 191;
        public static final int SOUND_OUT_MPU_outskylightC1_1 = 192;
        public static final int SOUND_OUT_MPU_outbtnC1_1 = 193;
        public static final int SOUND_OUT_MPU_outbtnC1_2 = 194;
        public static final int SOUND_OUT_MPU_outbtnC1_3 = 195;
        public static final int SOUND_OUT_MPU_outbtnC1_4 = 196;
        public static final int SOUND_OUT_MPU_outbtnC1_5 = 197;
        public static final int SOUND_OUT_MPU_outbtnC2_1 = 198;
        public static final int SOUND_OUT_MPU_outbtnC5_1 = 199;
        public static final int SOUND_OUT_MPU_outbtnC26 = 200;
        public static final int SOUND_OUT_MPU_outbtnC27 = 201;
        public static final int SOUND_OUT_MPU_outskylightC2_1 = 202;
        /**
         * The test entries start at 240, leaving 203 to 239 unassigned above the last regular id,
         * 202.
         */
        public static final int SOUND_OUT_MPU_outtestC1 = 240;
        public static final int SOUND_OUT_MPU_outtestC2 = 241;
        public static final int SOUND_OUT_MPU_outtestC3 = 242;

        /**
         * 255, the largest value in the class, set apart from the test block by unassigned 243 to
         * 254.
         */
        public static final int SOUND_OUT_MPU_flashPlaying = 255;
    }

    /**
     * Does nothing: mService is kept, so calls made after a disconnect still go to the old proxy
     * and surface as CarNotConnectedException through the RemoteException mapping.
     */
    @Override
    public void onCarDisconnected() {

    }


}
