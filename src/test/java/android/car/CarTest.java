/*
 * Checks the life of a Car connection end to end. The StandInCarService answers the app's binds,
 * and connect() plus one run of the main looper bring the client's onServiceConnected. The
 * connected Car then hands out one manager per known service name. A disconnect, delivered
 * straight to the ServiceConnection Robolectric recorded, must reach the client callback and make
 * getCarManager throw CarNotConnectedException.
 */
package android.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.hardware.CarSensorManager;
import android.car.hardware.cabin.CarCabinManager;
import android.car.hardware.mcu.CarMcuManager;
import android.car.hardware.tbox.CarTBoxManager;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.android.car.StandInCarService;
import com.android.car.StandInPropertyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Connecting to the car and getting managers. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {
    /**
     * Callback names in arrival order, so a doubled or missing event fails the list comparison.
     */
    private final List<String> mConnectionEvents = new ArrayList<>();

    private final ServiceConnection mClient = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mConnectionEvents.add("connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mConnectionEvents.add("disconnected");
        }
    };

    @Test
    public void connectsAndHandsOutManagersUntilDisconnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new StandInCarService(new StandInPropertyService()).routeBindsFrom(app);
        Car car = Car.createCar(app, mClient);

        car.connect();
        // The connection result is posted to the main looper, so without this idle
        // mConnectionEvents would still be empty at the check below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("connected"), mConnectionEvents);
        assertTrue(car.getCarManager(Car.SENSOR_SERVICE) instanceof CarSensorManager);
        assertTrue(car.getCarManager(Car.MCU_SERVICE) instanceof CarMcuManager);
        assertTrue(car.getCarManager(Car.CABIN_SERVICE) instanceof CarCabinManager);
        Object tbox = car.getCarManager(Car.TBOX_SERVICE);
        assertTrue(tbox instanceof CarTBoxManager);
        // A second request for the same name must give the very same object, not a new manager.
        assertSame(tbox, car.getCarManager(Car.TBOX_SERVICE));
        assertNull(car.getCarManager("no_such_service"));

        // Takes the first connection Robolectric recorded as bound, which here is the one Car
        // made, and calls it as the system would when the service is lost.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(
                StandInCarService.NAME);

        assertEquals(List.of("connected", "disconnected"), mConnectionEvents);
        try {
            car.getCarManager(Car.TBOX_SERVICE);
            fail("a disconnected car hands out no manager");
        } catch (CarNotConnectedException expected) {
        }
    }
}
