/*
 * Checks SourceManager's exchange with the MCU. Requests it writes on the shared
 * StandInPropertyService at area 117 are read back as byte frames, and replies the test publishes
 * come back through the CanFDProtocolListener set in setUp. Sends happen on the manager's own
 * thread, SourceManager-thread, so sent() idles that thread's looper before reading. Status
 * replies are heard on that thread too, and reach the test thread through a blocking queue. As
 * with the other singleton, the vehicle and manager are made once and shared by all tests.
 */
package android.car.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.car.hardware.CarPropertyValue;
import android.os.HandlerThread;
import android.os.Looper;

import com.android.car.StandInCarService;
import com.android.car.StandInPropertyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** MCU software download over CAN-FD, through SourceManager's own Car connection. */
@RunWith(RobolectricTestRunner.class)
public class SourceManagerTest {
    private static final int STATUS_REQUEST = 561050405;
    private static final int DATA_REQUEST = 561049834;
    private static final int STATUS_REPLY = 557904107;
    private static final int DATA_REPLY = 561049836;
    /** The singleton keeps its connection for the process, so the vehicle is shared too. */
    private static StandInPropertyService sVehicle;
    private static SourceManager sManager;
    private static long sGetInstanceMillis;
    /**
     * Filled from the listener's thread and drained by the test thread, hence a blocking queue.
     */
    private final LinkedBlockingQueue<String> mHeard = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        if (sManager == null) {
            Application app = RuntimeEnvironment.getApplication();
            sVehicle = new StandInPropertyService();
            new StandInCarService(sVehicle).routeBindsFrom(app);
            // As in a car app, on the main thread: the connection arrives after getInstance.
            long start = System.nanoTime();
            sManager = SourceManager.getInstance(app);
            sGetInstanceMillis = (System.nanoTime() - start) / 1000000;
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A new listener for each test, so events land in this test's mHeard rather than an
        // earlier one's.
        sManager.setCanFDProtocolListener(new SourceManager.CanFDProtocolListener() {
            @Override
            public void onCheckCanSWDLUpdateStatus(int status) {
                mHeard.add("status " + status + " on " + Thread.currentThread().getName());
            }

            @Override
            public void sendCanSWDLUpdateDataBack(byte[] data) {
                // bytesToString writes each byte as two lowercase hex digits and a space, so
                // {0xaa, 0xbb} becomes "aa bb ".
                mHeard.add("data " + sManager.bytesToString(data));
            }

            @Override
            public void onError(int type, String msg) {
                mHeard.add("error 0x" + Integer.toHexString(type));
            }
        });
    }

    /** What the MCU got last on the property, once SourceManager's thread has sent it. */
    private static byte[] sent(int propertyId) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("SourceManager-thread")) {
                // Runs the send the manager queued on its thread; the cast assumes that thread is
                // a HandlerThread.
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
        return (byte[]) sVehicle.getProperty(propertyId, 117).getValue();
    }

    /** The MCU replies; returns what the listener heard of it. */
    private String reply(int propertyId, Object value) throws InterruptedException {
        sVehicle.publish(new CarPropertyValue<>(propertyId, 0, value));
        return heard();
    }

    private String heard() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 5 seconds for the listener, then gives null, so a missing event fails the
        // assertion instead of hanging.
        return mHeard.poll(5, TimeUnit.SECONDS);
    }

    private int nextFrameIndex() {
        // Sends a one-byte frame only to learn the index the manager is using now.
        sManager.sendCanSWDLUpdateData(0, new byte[] {9});
        byte[] frame = sent(DATA_REQUEST);
        // The frame index sits in bytes 1 and 2, high byte first. Masking with 0xff keeps a
        // negative byte from spreading its sign, so bytes 0x01 and 0x80 read as 384.
        return (frame[1] & 0xff) << 8 | (frame[2] & 0xff);
    }

    @Test
    public void getInstanceOnTheMainThreadDoesNotWaitForTheConnection() {
        assertTrue(sGetInstanceMillis + " ms", sGetInstanceMillis < 3000);
    }

    @Test
    public void downloadsToTheMcu() throws Exception {
        sManager.checkCanSWDLUpdateStatus(0, new byte[] {0x10, 0x20});
        // The status request is the first argument as one byte, then the payload as given.
        assertArrayEquals(new byte[] {0, 0x10, 0x20}, sent(STATUS_REQUEST));
        // A status 1 reply moves the index on by one, so the next data frame must carry this
        // value.
        int index = nextFrameIndex() + 1;
        assertEquals("status 1 on SourceManager-thread", reply(STATUS_REPLY, 1));

        sManager.sendCanSWDLUpdateData(0, new byte[] {1, 2, 3});
        // Data frame layout as checked: the first argument, the 2-byte index, the byte 1, the
        // 2-byte payload length 3, then the payload; six header bytes in all.
        assertArrayEquals(new byte[] {0, (byte) (index >> 8), (byte) index, 1, 0, 3, 1, 2, 3},
                sent(DATA_REQUEST));
        assertEquals("data aa bb ",
                reply(DATA_REPLY, new byte[] {0, 0, 1, 1, 0, 2, (byte) 0xaa, (byte) 0xbb}));
    }

    @Test
    public void aStatusOtherThanOneKeepsTheFrameIndex() throws Exception {
        int index = nextFrameIndex();
        // A status of 2 leaves the frame index where it was.
        assertEquals("status 2 on SourceManager-thread", reply(STATUS_REPLY, 2));
        assertEquals(index, nextFrameIndex());
    }

    @Test
    public void aDataReplyKeepsOnlyThePayloadItDeclares() throws Exception {
        // Each reply has six header bytes, with the declared length in bytes 4 and 5. Length 2
        // with nothing after the header hands on all six bytes; length 1 with two bytes after
        // hands on only 05; length 256 with two bytes after hands on both.
        assertEquals("data 00 00 01 01 00 02 ", reply(DATA_REPLY, new byte[] {0, 0, 1, 1, 0, 2}));
        assertEquals("data 05 ", reply(DATA_REPLY, new byte[] {0, 0, 1, 1, 0, 1, 5, 6}));
        assertEquals("data 05 06 ", reply(DATA_REPLY, new byte[] {0, 0, 1, 1, 1, 0, 5, 6}));
    }

    @Test
    public void anErrorOnAReplyReachesOnError() throws Exception {
        sVehicle.publishError(DATA_REPLY, 0);
        // An error on the data reply property reaches onError with type 0x68.
        assertEquals("error 0x68", heard());
    }

    @Test
    public void aPayloadOver2048BytesIsNotSent() {
        sManager.sendCanSWDLUpdateData(0, new byte[2048]);
        // 2048 payload bytes plus the six header bytes.
        assertEquals(2054, sent(DATA_REQUEST).length);
        sManager.sendCanSWDLUpdateData(0, new byte[2049]);
        // The 2049-byte payload is not sent, so the property still holds the previous 2054-byte
        // frame.
        assertEquals(2054, sent(DATA_REQUEST).length);
    }
}
