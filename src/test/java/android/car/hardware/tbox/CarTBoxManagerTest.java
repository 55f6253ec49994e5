/*
 * Drives CarTBoxManager against a StandInPropertyService that plays the vehicle. The test
 * publishes values and errors on it from the vehicle side, and reads it back to see what the
 * manager wrote. Each test gets a fresh vehicle and a manager taken from a Car connected in setUp,
 * so nothing published in one test is seen by another. Callback events are posted to the main
 * looper, so every publish is followed by an idle before mHeard is checked. The tests pin down
 * which ids the manager accepts: TBox ids pass, while GEAR_SELECTION is dropped by
 * registerCallback, the setters and getPropertyList.
 */
package android.car.hardware.tbox;

import static android.car.hardware.tbox.CarTBoxManager.ID_HU_REPORT_SLEEP;
import static android.car.hardware.tbox.CarTBoxManager.ID_HU_SEND_ETC_DATA;
import static android.car.hardware.tbox.CarTBoxManager.ID_HU_SET_USB_DATA_CHANNEL;
import static android.car.hardware.tbox.CarTBoxManager.ID_TBOX_HU_SET_ICCID;
import static android.car.hardware.tbox.CarTBoxManager.ID_TBOX_HU_SET_IMEI;
import static android.car.hardware.tbox.CarTBoxManager.ID_TBOX_HU_SET_WIFI;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.Car;
import android.car.hardware.CarPropertyConfig;
import android.car.hardware.CarPropertyValue;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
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

/** TBox data exchange through Car and the stand-in car service. */
@RunWith(RobolectricTestRunner.class)
public class CarTBoxManagerTest {
    /** The gear, a vehicle property that is not a TBox id. */
    private static final int GEAR_SELECTION = 289408000;
    /**
     * Made per test instance, so each test starts with no property values held.
     */
    private final StandInPropertyService mVehicle = new StandInPropertyService();
    /**
     * Events heard by mCallback as "id=value" or "id error", in arrival order.
     */
    private final List<String> mHeard = new ArrayList<>();
    private final CarTBoxManager.CarTBoxEventCallback mCallback =
            new CarTBoxManager.CarTBoxEventCallback() {
        @Override
        public void onChangeEvent(CarPropertyValue value) {
            mHeard.add(value.getPropertyId() + "=" + value.getValue());
        }

        @Override
        public void onErrorEvent(int propertyId, int zone) {
            mHeard.add(propertyId + " error");
        }
    };
    private CarTBoxManager mTBox;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new StandInCarService(mVehicle).routeBindsFrom(app);
        Car car = Car.createCar(app, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
        car.connect();
        // Runs the posted onServiceConnected so the Car is connected before the manager is asked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        mTBox = (CarTBoxManager) car.getCarManager(Car.TBOX_SERVICE);
    }

    /**
     * Publishes at zone 0, the zone every manager call here uses, then idles so a callback has
     * seen the event before the caller's next assertion.
     */
    private void publish(int propertyId, Object value) {
        mVehicle.publish(new CarPropertyValue<>(propertyId, 0, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exchangesDataWithTheTBox() throws Exception {
        mTBox.registerCallback(mCallback, new int[] {ID_TBOX_HU_SET_IMEI, ID_TBOX_HU_SET_ICCID});
        publish(ID_TBOX_HU_SET_IMEI, "861234567890123");
        // publishError does not idle by itself, hence the explicit idle below; both events must
        // arrive, the change first.
        mVehicle.publishError(ID_TBOX_HU_SET_ICCID, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(ID_TBOX_HU_SET_IMEI + "=861234567890123",
                ID_TBOX_HU_SET_ICCID + " error"), mHeard);
        // The getter returns the value the vehicle last published, not one set through the
        // manager.
        assertEquals("861234567890123", mTBox.getStringProperty(ID_TBOX_HU_SET_IMEI, 0));

        // The write must reach the vehicle unchanged; the check reads the byte array straight from
        // mVehicle.
        mTBox.setByteArrayProperty(ID_HU_SEND_ETC_DATA, 0, new byte[] {1, 2});
        assertArrayEquals(new byte[] {1, 2},
                (byte[]) mVehicle.getProperty(ID_HU_SEND_ETC_DATA, 0).getValue());
    }

    @Test
    public void registerCallbackSkipsUnknownIdsAndRefusesNone() throws Exception {
        // GEAR_SELECTION is not a TBox id, so registration drops it without failing, while
        // ID_TBOX_HU_SET_WIFI in the same array still registers and is heard.
        mTBox.registerCallback(mCallback, new int[] {GEAR_SELECTION, ID_TBOX_HU_SET_WIFI});
        publish(GEAR_SELECTION, 1);
        publish(ID_TBOX_HU_SET_WIFI, 2);
        assertEquals(List.of(ID_TBOX_HU_SET_WIFI + "=2"), mHeard);

        // A null array and an empty array are both refused with IllegalArgumentException, even
        // though mCallback is already registered.
        for (int[] ids : new int[][] {null, {}}) {
            try {
                mTBox.registerCallback(mCallback, ids);
                fail("no ids to register");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void settersWriteOnlyTBoxIdsAndGettersReadTheCar() throws Exception {
        mTBox.setIntProperty(ID_HU_SET_USB_DATA_CHANNEL, 0, 3);
        mTBox.setIntProperty(ID_HU_REPORT_SLEEP, 0, 1);
        // Both writes to GEAR_SELECTION are dropped: the vehicle still holds no value for it,
        // which the null check below shows.
        mTBox.setIntProperty(GEAR_SELECTION, 0, 4);
        mTBox.setByteArrayProperty(GEAR_SELECTION, 0, new byte[] {1});

        assertEquals(3, mTBox.getIntProperty(ID_HU_SET_USB_DATA_CHANNEL, 0));
        assertEquals(1, mVehicle.getProperty(ID_HU_REPORT_SLEEP, 0).getValue());
        assertNull(mVehicle.getProperty(GEAR_SELECTION, 0));
        // A value published by the vehicle, never set through the manager, must still come back
        // from getByteArrayProperty.
        publish(ID_TBOX_HU_SET_ICCID, new byte[] {7, 8});
        assertArrayEquals(new byte[] {7, 8}, mTBox.getByteArrayProperty(ID_TBOX_HU_SET_ICCID, 0));
    }

    @Test
    public void propertyListAndAvailabilityFollowWhatTheCarHolds() throws Exception {
        publish(ID_TBOX_HU_SET_IMEI, "861234567890123");
        publish(GEAR_SELECTION, 4);

        List<Integer> listed = new ArrayList<>();
        // Both ids now hold values, yet only the TBox id may be listed.
        for (CarPropertyConfig config : mTBox.getPropertyList()) {
            listed.add(config.getPropertyId());
        }
        assertEquals(List.of(ID_TBOX_HU_SET_IMEI), listed);
        assertTrue(mTBox.isPropertyAvailable(ID_TBOX_HU_SET_IMEI, 0));
        // Availability is per zone: the value was published at zone 0 only, so zone 1 is false,
        // and ICCID, never published in this test, is false too.
        assertFalse(mTBox.isPropertyAvailable(ID_TBOX_HU_SET_IMEI, 1));
        assertFalse(mTBox.isPropertyAvailable(ID_TBOX_HU_SET_ICCID, 0));
    }

    @Test
    public void unregisterCallbackStopsOnlyThatCallback() throws Exception {
        CarTBoxManager.CarTBoxEventCallback other = new CarTBoxManager.CarTBoxEventCallback() {
            @Override
            public void onChangeEvent(CarPropertyValue value) {
                mHeard.add("other " + value.getValue());
            }

            @Override
            public void onErrorEvent(int propertyId, int zone) {
                mHeard.add("other error");
            }
        };
        mTBox.registerCallback(mCallback, new int[] {ID_TBOX_HU_SET_IMEI});
        mTBox.registerCallback(other, new int[] {ID_TBOX_HU_SET_IMEI});
        // Removing mCallback must leave the other callback on the same id registered.
        mTBox.unregisterCallback(mCallback);
        publish(ID_TBOX_HU_SET_IMEI, "861234567890123");
        assertEquals(List.of("other 861234567890123"), mHeard);

        mTBox.unregisterCallback(other);
        publish(ID_TBOX_HU_SET_IMEI, "861234567890124");
        // With both callbacks gone, neither a change nor an error reaches either one, so mHeard
        // keeps its single entry.
        mVehicle.publishError(ID_TBOX_HU_SET_IMEI, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("other 861234567890123"), mHeard);
    }
}
