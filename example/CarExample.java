/*
 * Runs a car app end to end inside a Robolectric test. The first half builds the vehicle side: a
 * property service with published values, an audio service, and a car service that the app's bind
 * is routed to. The second half acts as the app. Robolectric is told to deliver bind results
 * directly, so Car.connect() runs the anonymous onServiceConnected at once, and that callback
 * fetches the TBox and audio managers through getCarManager. CarPropertyManager posts its listener
 * calls to the main looper, so the final idle is what runs them.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.Car;
import android.car.hardware.CarPropertyValue;
import android.car.hardware.tbox.CarTBoxManager;
import android.car.media.CarAudioManager;
import android.car.upgrade.FotaVehicleStatusManager;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.android.car.StandInAudioService;
import com.android.car.StandInCarService;
import com.android.car.StandInPropertyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: a car app under Robolectric, on the stand-in car service. Run it with
 * mvn -B test -Dtest=CarExample
 */
@RunWith(RobolectricTestRunner.class)
public class CarExample {
    /**
     * Kept in a field because the anonymous ServiceConnection reads it, and a local could not be
     * used inside its own initializer.
     */
    private Car mCar;

    @Test
    public void run() throws Exception {
        // The host's part: the vehicle, and the system routing the bind to the car service.
        Application app = RuntimeEnvironment.getApplication();
        StandInPropertyService vehicle = new StandInPropertyService();
        vehicle.publish(new CarPropertyValue<>(289408000, 0, 2));
        vehicle.publish(new CarPropertyValue<>(291504647, 0, 42.7f));
        StandInAudioService audioHal = new StandInAudioService(app.getContentResolver(), 0, 40,
                new int[][] {{1}, {12}});
        new StandInCarService(vehicle, audioHal).routeBindsFrom(app);
        // Must be set before connect(), because it makes bindService call onServiceConnected
        // during the call itself. That way the managers exist before the IMEI value is published
        // below.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);

        // The car app's part.
        FotaVehicleStatusManager status = FotaVehicleStatusManager.getInstance(app);
        System.out.println("gear: " + status.getGearShiftPosition()
                + ", speed: " + status.getVehicleSpeed());

        // createCar returns before connect() runs, so mCar is already assigned by the time the
        // callback uses it.
        mCar = Car.createCar(app, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    // Car stores the service binder before it calls this listener, so
                    // getCarManager does not throw CarNotConnectedException here. It can still
                    // return null when no binder comes back for the name.
                    CarTBoxManager tbox = (CarTBoxManager) mCar.getCarManager(Car.TBOX_SERVICE);
                    tbox.registerCallback(new CarTBoxManager.CarTBoxEventCallback() {
                        @Override
                        public void onChangeEvent(CarPropertyValue value) {
                            System.out.println("TBox: " + value.getValue());
                        }

                        @Override
                        public void onErrorEvent(int propertyId, int zone) {
                            System.out.println("TBox error: 0x" + Integer.toHexString(propertyId));
                        }
                    }, new int[] {CarTBoxManager.ID_TBOX_HU_SET_IMEI});

                    CarAudioManager audio =
                            (CarAudioManager) mCar.getCarManager(Car.AUDIO_SERVICE);
                    audio.setGroupVolume(1, 18, 0);
                    System.out.println("volume of group 1: " + audio.getGroupVolume(1));
                } catch (Exception e) {
                    // Failures are printed rather than rethrown, so they do not fail the test.
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
        mCar.connect();

        // The vehicle's TBox reports its IMEI.
        vehicle.publish(new CarPropertyValue<>(CarTBoxManager.ID_TBOX_HU_SET_IMEI, 0,
                "861234567890123"));
        // Runs the tasks queued on the main looper, where CarPropertyManager posts its listener
        // calls; without this they stay queued when the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
