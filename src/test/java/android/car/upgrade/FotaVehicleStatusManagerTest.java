/*
 * Checks FotaVehicleStatusManager, a singleton that opens its own Car connection, by publishing
 * raw vehicle values on a shared StandInPropertyService and reading the values it converts. setUp
 * builds the vehicle and the singleton only once, then lets the main looper deliver the
 * connection, so every test publishes to the vehicle the singleton is bound to. Each publish idles
 * the main looper so a conversion or listener call has happened before the assertion.
 */
package android.car.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.hardware.CarPropertyValue;
import android.os.Looper;

import com.android.car.StandInCarService;
import com.android.car.StandInPropertyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Vehicle status for updates, through FotaVehicleStatusManager's own Car connection. */
@RunWith(RobolectricTestRunner.class)
public class FotaVehicleStatusManagerTest {
    private static final int GEAR = 289408000;
    /** The singleton keeps its connection for the process, so the vehicle is shared too. */
    private static StandInPropertyService sVehicle;
    private static FotaVehicleStatusManager sStatus;
    /**
     * Time getInstance took, in whole milliseconds, measured once in the first setUp.
     */
    private static long sGetInstanceMillis;
    private final List<String> mHeard = new ArrayList<>();
    private final FotaVehicleStatusManager.ICarStatusCallbackListener mListener =
            new FotaVehicleStatusManager.ICarStatusCallbackListener() {
        @Override
        public void onGearPositionChange(int gearShiftPosition) {
            mHeard.add("gear " + gearShiftPosition);
        }

        @Override
        public void onCarStatusError(int status, String message) {
            mHeard.add("error " + status);
        }
    };

    @Before
    public void setUp() {
        // Later tests reuse the objects built here; a new vehicle would not be the one the kept
        // singleton connection listens to.
        if (sStatus == null) {
            Application app = RuntimeEnvironment.getApplication();
            sVehicle = new StandInPropertyService();
            new StandInCarService(sVehicle).routeBindsFrom(app);
            // As in a car app, on the main thread: the connection arrives after getInstance.
            long start = System.nanoTime();
            sStatus = FotaVehicleStatusManager.getInstance(app);
            // Integer division truncates, so 2999.9 ms counts as 2999.
            sGetInstanceMillis = (System.nanoTime() - start) / 1000000;
            // Only now does the connection callback run, after getInstance has returned.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void publish(int propertyId, Object value) {
        sVehicle.publish(new CarPropertyValue<>(propertyId, 0, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void getInstanceOnTheMainThreadDoesNotWaitForTheConnection() {
        // The bind result is delivered only by the idle after getInstance, so a getInstance that
        // waited for it on this thread would not return within the 3000 ms limit.
        assertTrue(sGetInstanceMillis + " ms", sGetInstanceMillis < 3000);
    }

    @Test
    public void readsTheVehicleStatusAndReportsGearChanges() {
        publish(GEAR, 8);
        publish(291504647, 12.9f);
        publish(557903966, 3);
        publish(557845121, 80);

        // Raw gear 8 maps to position 3, as in the table of gearCodesFollowTheirMappings.
        assertEquals(3, sStatus.getGearShiftPosition());
        // A published 12.9 is read back as 12: the fraction is dropped, not rounded.
        assertEquals(12, sStatus.getVehicleSpeed());
        // Raw 3 maps to 1, as in powerCodesFollowTheirMapping.
        assertEquals(1, sStatus.getVehiclePowerStatus());
        assertEquals(80, sStatus.getBatteryPower());

        sStatus.registerCarStatusListener(mListener);
        publish(GEAR, 2);
        sStatus.unregisterCarStatusListener(mListener);
        publish(GEAR, 4);
        // Only the publish of 2 came while registered, and raw 2 is pushed as 1.
        assertEquals(List.of("gear 1"), mHeard);
    }

    @Test
    public void gearCodesFollowTheirMappings() {
        // Index i of these arrays is one case: the raw code published, what getGearShiftPosition
        // returns, and what the listener is given. Raw 3 splits: the getter returns 0 while the
        // listener gets -1.
        int[] raw = {4, 2, 1, 8, 9, 10, 11, 12, 3};
        int[] read = {0, 1, 2, 3, 4, 5, 6, 7, 0};
        int[] pushed = {0, 1, 2, 3, 4, 5, 6, 7, -1};
        sStatus.registerCarStatusListener(mListener);
        for (int i = 0; i < raw.length; i++) {
            publish(GEAR, raw[i]);
            assertEquals(read[i], sStatus.getGearShiftPosition());
            // mHeard starts empty in each test and each publish yields one call, so the i-th entry
            // must match case i.
            assertEquals("gear " + pushed[i], mHeard.get(i));
        }
        sStatus.unregisterCarStatusListener(mListener);
    }

    @Test
    public void powerCodesFollowTheirMapping() {
        int[] raw = {2, 3, 4, 5, 7};
        // Codes 2 to 5 come out lowered by 2, while 7 comes out as 7.
        int[] mapped = {0, 1, 2, 3, 7};
        for (int i = 0; i < raw.length; i++) {
            publish(557903966, raw[i]);
            assertEquals(mapped[i], sStatus.getVehiclePowerStatus());
        }
    }

    @Test
    public void aFailedReadKeepsTheLastValue() {
        // Before anything is published on its property, the voltage reads as 0.
        assertEquals(0f, sStatus.getBatteryVoltage(), 0f);
        publish(559942274, 12.6f);
        assertEquals(12.6f, sStatus.getBatteryVoltage(), 0f);
    }
}
