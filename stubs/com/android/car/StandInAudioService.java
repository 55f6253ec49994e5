/*
 * Stand-in for the car service (com.android.car): its audio service, the audio HAL's side of
 * CarAudioManager; for tests and the example only, never part of the library.
 */
package com.android.car;

import android.car.media.CarAudioManager;
import android.car.media.CarAudioPatchHandle;
import android.car.media.ICarAudio;
import android.content.ContentResolver;
import android.os.IBinder;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plain audio state. A group's volume is also written to Settings.Global under its
 * CarAudioManager key, which is what wakes the volume-change observers.
 */
public class StandInAudioService extends ICarAudio.Stub {
    private final ContentResolver mContentResolver;
    private final int mMinVolume;
    private final int mMaxVolume;
    private final int[][] mGroupUsages;
    private final int[] mGroupVolumes;
    private final String[] mExternalSources;
    private final Set<CarAudioPatchHandle> mPatches = new HashSet<>();
    private final List<IBinder> mVolumeCallbacks = new ArrayList<>();
    private int mNextPatchId;
    private int mCurrentUsage;
    private int mFade;
    private int mBalance;
    private int mEqMode;
    private int mHighVoice;
    private int mMidVoice;
    private int mLowVoice;
    private int mBeepLevel;
    private int mAvcLevel;
    private int mMicSource;
    private int mMicMode;
    private boolean mMasterMute;
    private Map mSpeedGain;
    private boolean mLocalInterCom;
    private int mLastClipId;

    /**
     * @param groupUsages the usages of each volume group; their count is the group count
     * @param externalSources the external source devices that a patch can be made from
     */
    public StandInAudioService(ContentResolver contentResolver, int minVolume, int maxVolume,
            int[][] groupUsages, String... externalSources) {
        mContentResolver = contentResolver;
        mMinVolume = minVolume;
        mMaxVolume = maxVolume;
        mGroupUsages = groupUsages;
        mGroupVolumes = new int[groupUsages.length];
        Arrays.fill(mGroupVolumes, minVolume);
        mExternalSources = externalSources;
    }

    /** The host plays a sound of this usage. */
    public synchronized void setCurrentUsage(int usage) {
        mCurrentUsage = usage;
    }

    @Override
    public synchronized void playAudioClip(int clipId, int loopCount) {
        mLastClipId = clipId;
    }

    @Override
    public synchronized void setGroupVolume(int groupId, int index, int flags) {
        // Stores any index with no range or permission check, unlike the car service, which
        // rejects an index outside the group's range and requires the volume permission.
        mGroupVolumes[groupId] = index;
        Settings.Global.putInt(mContentResolver,
                CarAudioManager.getVolumeSettingsKeyForGroup(groupId), index);
    }

    @Override
    public int getGroupMaxVolume(int groupId) {
        // groupId is ignored and every group shares one range, while the car service gives each
        // volume group its own range.
        return mMaxVolume;
    }

    @Override
    public int getGroupMinVolume(int groupId) {
        return mMinVolume;
    }

    @Override
    public synchronized int getGroupVolume(int groupId) {
        return mGroupVolumes[groupId];
    }

    @Override
    public synchronized void setFadeTowardFront(int value) {
        mFade = value;
    }

    @Override
    public synchronized int getFadeTowardFront() {
        return mFade;
    }

    @Override
    public synchronized void setBalanceTowardRight(int value) {
        mBalance = value;
    }

    @Override
    public synchronized int getBalanceTowardRight() {
        return mBalance;
    }

    @Override
    public synchronized void setBalFadBalance(int bal, int fad) {
        mBalance = bal;
        mFade = fad;
    }

    @Override
    public synchronized void switchMic(int source) {
        mMicSource = source;
    }

    @Override
    public String[] getExternalSources() {
        return mExternalSources.clone();
    }

    @Override
    public synchronized CarAudioPatchHandle createAudioPatch(String sourceAddress,
            int audioContext, int volume) {
        if (!Arrays.asList(mExternalSources).contains(sourceAddress)) {
            throw new IllegalArgumentException("no external source " + sourceAddress);
        }
        CarAudioPatchHandle patch = new CarAudioPatchHandle(mNextPatchId++, sourceAddress);
        mPatches.add(patch);
        return patch;
    }

    @Override
    public synchronized void releaseAudioPatch(CarAudioPatchHandle patch) {
        mPatches.remove(patch);
    }

    @Override
    public int getVolumeGroupCount() {
        return mGroupUsages.length;
    }

    @Override
    public int getVolumeGroupIdForUsage(int usage) {
        for (int groupId = 0; groupId < mGroupUsages.length; groupId++) {
            for (int groupUsage : mGroupUsages[groupId]) {
                if (groupUsage == usage) {
                    return groupId;
                }
            }
        }
        return -1;
    }

    @Override
    public int[] getUsagesForVolumeGroupId(int volumeGroupId) {
        return mGroupUsages[volumeGroupId].clone();
    }

    @Override
    public synchronized void registerVolumeCallback(IBinder binder) {
        // The binder is only kept, never called, so volume changes reach clients only through
        // Settings.Global; the car service calls its registered volume callbacks when a group
        // volume changes.
        mVolumeCallbacks.add(binder);
    }

    @Override
    public synchronized void unregisterVolumeCallback(IBinder binder) {
        mVolumeCallbacks.remove(binder);
    }

    @Override
    public synchronized void setMicMode(int state) {
        mMicMode = state;
    }

    @Override
    public synchronized void setBeepLevel(int level) {
        mBeepLevel = level;
    }

    @Override
    public synchronized int getBeepLevel() {
        return mBeepLevel;
    }

    @Override
    public synchronized void setAvcLevel(int level) {
        mAvcLevel = level;
    }

    @Override
    public synchronized int getAvcLevel() {
        return mAvcLevel;
    }

    @Override
    public synchronized void setEqMode(int level) {
        mEqMode = level;
    }

    @Override
    public synchronized int getEqMode() {
        return mEqMode;
    }

    @Override
    public synchronized void setAudioHighVoice(int value) {
        mHighVoice = value;
    }

    @Override
    public synchronized int getAudioHighVoice() {
        return mHighVoice;
    }

    @Override
    public synchronized void setAudioMidVoice(int value) {
        mMidVoice = value;
    }

    @Override
    public synchronized int getAudioMidVoice() {
        return mMidVoice;
    }

    @Override
    public synchronized void setAudioLowVoice(int value) {
        mLowVoice = value;
    }

    @Override
    public synchronized int getAudioLowVoice() {
        return mLowVoice;
    }

    @Override
    public synchronized void setMasterMute(boolean mute, int flags) {
        mMasterMute = mute;
    }

    @Override
    public synchronized int getCurrentUsage() {
        return mCurrentUsage;
    }

    @Override
    public synchronized void enableSpeedGain(Map gainMap) {
        mSpeedGain = gainMap;
    }

    @Override
    public synchronized void disableSpeedGain() {
        mSpeedGain = null;
    }

    @Override
    public synchronized void setLocalInterCom(boolean enable) {
        mLocalInterCom = enable;
    }
}
