/*
 * Exercises CarAudioManager against a StandInAudioService built with a volume range of 0 to 40,
 * three volume groups whose usages are {1, 14}, {12} and {2, 3}, and FM_TUNER as the only external
 * source. The service is handed the app's ContentResolver, so a group volume it stores is also
 * written to Settings.Global, which is how the observer test sees a change. Most other checks are
 * round trips: a value set through the manager must come back from the matching getter.
 */
package android.car.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.Car;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.android.car.StandInAudioService;
import com.android.car.StandInCarService;
import com.android.car.StandInPropertyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Car audio control and volume-change observing through Car and the stand-in car service. */
@RunWith(RobolectricTestRunner.class)
public class CarAudioManagerTest {
    /**
     * Kept so a test can set the current usage directly, as the host would when it plays a sound.
     */
    private StandInAudioService mAudioService;
    private CarAudioManager mAudio;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Group ids are the indexes of the usage arrays, so 0, 1 and 2.
        mAudioService = new StandInAudioService(app.getContentResolver(), 0, 40,
                new int[][] {{1, 14}, {12}, {2, 3}}, "FM_TUNER");
        new StandInCarService(new StandInPropertyService(), mAudioService).routeBindsFrom(app);
        Car car = Car.createCar(app, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
        car.connect();
        shadowOf(Looper.getMainLooper()).idle();
        // Valid only because the idle above has run the connection callback.
        mAudio = (CarAudioManager) car.getCarManager(Car.AUDIO_SERVICE);
    }

    @Test
    public void setsAndReadsGroupVolumes() throws Exception {
        assertEquals(3, mAudio.getVolumeGroupCount());
        assertEquals(0, mAudio.getGroupMinVolume(2));
        assertEquals(40, mAudio.getGroupMaxVolume(2));
        mAudio.setGroupVolume(2, 25, 0);
        assertEquals(25, mAudio.getGroupVolume(2));
        // Group 1 was never set, so it keeps the starting volume, which the service fills in from
        // the minimum 0.
        assertEquals(0, mAudio.getGroupVolume(1));
    }

    @Test
    public void usagesMapToTheirGroups() throws Exception {
        // Usage 12 is found in the second array, so its group id is 1.
        assertEquals(1, mAudio.getVolumeGroupIdForUsage(12));
        assertArrayEquals(new int[] {1, 14}, mAudio.getUsagesForVolumeGroupId(0));
        mAudioService.setCurrentUsage(3);
        // getCurrentUsage returns 3, which lies in the third array, giving group 2.
        assertEquals(2, mAudio.getVolumeGroupIdForUsage(mAudio.getCurrentUsage()));
    }

    @Test
    public void aVolumeChangeWakesTheObserverUntilUnregistered() throws Exception {
        List<Uri> changed = new ArrayList<>();
        // With a null handler, onChange runs on whatever thread delivers the notification; the
        // idles below let any delivery posted to the main looper happen.
        ContentObserver observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changed.add(uri);
            }
        };
        mAudio.registerVolumeChangeObserver(observer);
        mAudio.setGroupVolume(1, 7, 0);
        shadowOf(Looper.getMainLooper()).idle();
        mAudio.unregisterVolumeChangeObserver(observer);
        mAudio.setGroupVolume(1, 8, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // One change only: the write of 8 comes after unregistering and must not be heard.
        assertEquals(1, changed.size());
        // The observer gets a Settings.Global URI whose path is "/global/" followed by the group's
        // key, so stripping that prefix must leave getVolumeSettingsKeyForGroup(1).
        assertEquals(CarAudioManager.getVolumeSettingsKeyForGroup(1),
                changed.get(0).getPath().substring("/global/".length()));
    }

    @Test
    public void soundSettingsReadBackWhatWasSet() throws Exception {
        mAudio.setFadeTowardFront(3);
        mAudio.setBalanceTowardRight(-2);
        mAudio.setEqMode(CarAudioManager.EQ_MODE_DTS_CINEMA);
        mAudio.setAudioHighVoice(4);
        mAudio.setAudioMidVoice(5);
        mAudio.setAudioLowVoice(6);
        mAudio.setBeepLevel(CarAudioManager.BEEP_VOLUME_LEVEL_HIGH);
        mAudio.setAvcLevel(CarAudioManager.AVC_LEVEL_MIDDLE);
        // The expected array holds, in setter order, the values set above, with the int values of
        // the constants used for EQ mode, beep level and AVC level.
        assertArrayEquals(new int[] {3, -2, 0x68, 4, 5, 6, 4, 2}, new int[] {
                mAudio.getFadeTowardFront(), mAudio.getBalanceTowardRight(), mAudio.getEqMode(),
                mAudio.getAudioHighVoice(), mAudio.getAudioMidVoice(), mAudio.getAudioLowVoice(),
                mAudio.getBeepLevel(), mAudio.getAvcLevel()});

        // Sets balance to 1 and fade to -1 in one call.
        mAudio.setBalFadBalance(1, -1);
        // The float forms that follow must leave both values as just set: the assertions expect 1
        // and -1, not 5.
        mAudio.setBalFadBalance(5f, 5f);
        mAudio.setFadeTowardFront(5f);
        mAudio.setBalanceTowardRight(5f);
        assertEquals(1, mAudio.getBalanceTowardRight());
        assertEquals(-1, mAudio.getFadeTowardFront());
    }

    @Test
    public void patchesAreMadeOnlyFromAKnownSource() throws Exception {
        try {
            // The service knows only FM_TUNER, so AUX is refused before any patch is made.
            mAudio.createAudioPatch("AUX", 1, 10);
            fail("AUX is no external source");
        } catch (IllegalArgumentException expected) {
        }
        assertArrayEquals(new String[] {"FM_TUNER"}, mAudio.getExternalSources());
        CarAudioPatchHandle patch = mAudio.createAudioPatch("FM_TUNER", 1, 10);
        assertNotNull(patch);
        // The handle createAudioPatch gave is what releaseAudioPatch takes back.
        mAudio.releaseAudioPatch(patch);
    }
}
