package com.p2p.pppp_api;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the vendor's PPCS P2P library (a native library that can't be had). Instead of
 * reaching doorbells through P2P servers it connects to simulated doorbells in this process (see
 * SimulatedDoorbell), with the same static API and return codes the app checks:
 * 0 success, -1 not initialised, -3 time-out (PPCS_Read), -4 invalid ID, -6 doorbell not online,
 * -11 no such session, -12 session closed by the doorbell, -14 session closed by PPCS_Close.
 * <p>
 * A session has 8 channels. PPCS_Write hands the bytes to the doorbell (0 commands, 3 talk);
 * PPCS_Check_Buffer / PPCS_Read take what the doorbell sent (0 replies, 1 video, 2 audio,
 * 4 playback, 5 calls). Each channel buffers at most 1 MiB; a doorbell frame that does not fit
 * is dropped whole, as a congested link would.
 * <p>
 * Settings (Java system properties, read by PPCS_Initialize's first call and by resetDoorbells):
 * "ppcs.doorbells" the doorbell IDs (default "SIMB-000001-AAAAA,SIMB-000002-BBBBB"),
 * "ppcs.doorbell.users" their users as user:password, the first one admin (default
 * "admin:123456789"), "ppcs.doorbell.type" their device type (default 83),
 * "ppcs.doorbell.wifi" the networks they see as ssid:dBm (default "HomeWiFi:-45,Office:-67").
 * <p>
 * LAN search: the app's search binds UDP port 8600 itself (without SO_REUSEADDR), so no other
 * socket on this machine can receive its probe. While the library is initialised, every online
 * doorbell therefore sends its search reply to 127.0.0.1:8600 every 500 ms, which is where the
 * app's search socket listens.
 */
public class PPCS_APIs {

    static final int SUCCESSFUL = 0;
    static final int NOT_INITIALIZED = -1;
    static final int TIME_OUT = -3;
    static final int INVALID_ID = -4;
    static final int DEVICE_NOT_ONLINE = -6;
    static final int INVALID_SESSION_HANDLE = -11;
    static final int SESSION_CLOSED_REMOTE = -12;
    static final int SESSION_CLOSED_CALLED = -14;

    private static final int CHANNELS = 8;
    private static final int CHANNEL_CAPACITY = 1024 * 1024;
    private static final int LAN_SEARCH_PORT = 8600;

    /**
     * Version 1.0.0.0 of this stand-in, one byte each, major first.
     */
    public static int ms_verAPI = 0x01000000;

    private static volatile boolean sInitialized = false;
    private static final Map<Integer, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_HANDLE = new AtomicInteger(1);
    private static volatile Thread sLanThread;

    public static int PPCS_Initialize(byte[] initString) {
        SimulatedDoorbell.ensureCreated();
        sInitialized = true;
        startLanReplies();
        return SUCCESSFUL;
    }

    public static int PPCS_DeInitialize() {
        sInitialized = false;
        for (Session session : SESSIONS.values()) {
            session.close(SESSION_CLOSED_CALLED);
        }
        SESSIONS.clear();
        sLanThread = null;
        return SUCCESSFUL;
    }

    public static int PPCS_ConnectByServer(String did, byte bEnableLanSearch, int udpPort, String serverString) {
        if (!sInitialized) {
            return NOT_INITIALIZED;
        }
        if (!SimulatedDoorbell.isValidId(did)) {
            return INVALID_ID;
        }
        SimulatedDoorbell bell = SimulatedDoorbell.find(did);
        if (bell == null || !bell.isOnline()) {
            return DEVICE_NOT_ONLINE;
        }
        Session session = new Session(NEXT_HANDLE.getAndIncrement(), bell);
        SESSIONS.put(session.handle, session);
        bell.attach(session);
        return session.handle;
    }

    /**
     * Connects complete at once here, so there is never an attempt to break.
     */
    public static int PPCS_Connect_Break() {
        return sInitialized ? SUCCESSFUL : NOT_INITIALIZED;
    }

    public static int PPCS_Check_Buffer(int session, byte channel, int[] writeSize, int[] readSize) {
        if (!sInitialized) {
            return NOT_INITIALIZED;
        }
        Session s = SESSIONS.get(session);
        if (s == null) {
            return INVALID_SESSION_HANDLE;
        }
        synchronized (s) {
            if (s.closed != 0) {
                return s.closed;
            }
            if (writeSize != null) {
                writeSize[0] = 0;
            }
            if (readSize != null) {
                readSize[0] = s.channels[channel].size;
            }
        }
        return SUCCESSFUL;
    }

    /**
     * Waits up to timeoutMs for size[0] bytes (at most buf.length), then copies what is there and
     * sets size[0] to the count: 0 when all arrived, -3 when fewer did.
     */
    public static int PPCS_Read(int session, byte channel, byte[] buf, int[] size, int timeoutMs) {
        if (!sInitialized) {
            return NOT_INITIALIZED;
        }
        Session s = SESSIONS.get(session);
        if (s == null) {
            return INVALID_SESSION_HANDLE;
        }
        return s.read(channel, buf, size, timeoutMs);
    }

    public static int PPCS_Write(int session, byte channel, byte[] buf, int len) {
        if (!sInitialized) {
            return NOT_INITIALIZED;
        }
        Session s = SESSIONS.get(session);
        if (s == null) {
            return INVALID_SESSION_HANDLE;
        }
        synchronized (s) {
            if (s.closed != 0) {
                return s.closed;
            }
        }
        byte[] data = new byte[len];
        System.arraycopy(buf, 0, data, 0, len);
        s.bell.receive(s, channel, data);
        return len;
    }

    public static int PPCS_Close(int session) {
        Session s = SESSIONS.get(session);
        if (s == null) {
            return INVALID_SESSION_HANDLE;
        }
        s.close(SESSION_CLOSED_CALLED);
        return SUCCESSFUL;
    }

    // ------------------------------------------------------------------------------------------
    // The doorbell side, for tests: its button, its power and what it heard.

    /**
     * Presses the doorbell's button: sends "type=N;time=S;" on channel 5 of every open session
     * (1 call, 2 motion alarm, 3 answered elsewhere, 4/5 call ended) and logs calls and alarms in
     * its event log.
     */
    public static void simulateCall(String did, int type) {
        SimulatedDoorbell bell = SimulatedDoorbell.find(did);
        if (bell != null) {
            bell.call(type);
        }
    }

    /**
     * Switches a doorbell on or off; switching off closes its sessions from the doorbell's side.
     */
    public static void setOnline(String did, boolean online) {
        SimulatedDoorbell bell = SimulatedDoorbell.find(did);
        if (bell != null) {
            bell.setOnline(online);
        }
    }

    /**
     * Bytes of talk audio (channel 3 frames) the doorbell has received.
     */
    public static int talkBytesReceived(String did) {
        SimulatedDoorbell bell = SimulatedDoorbell.find(did);
        return bell == null ? 0 : bell.talkBytes();
    }

    /**
     * Rebuilds the doorbells from the settings in factory state, closing their sessions.
     */
    public static void resetDoorbells() {
        SimulatedDoorbell.createAll();
    }

    // ------------------------------------------------------------------------------------------

    private static synchronized void startLanReplies() {
        if (sLanThread != null) {
            return;
        }
        Thread thread = new Thread(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                InetAddress loopback = InetAddress.getByName("127.0.0.1");
                while (sInitialized && sLanThread == Thread.currentThread()) {
                    for (SimulatedDoorbell bell : SimulatedDoorbell.all()) {
                        if (bell.isOnline()) {
                            byte[] reply = bell.searchReply();
                            socket.send(new DatagramPacket(reply, reply.length, loopback, LAN_SEARCH_PORT));
                        }
                    }
                    Thread.sleep(500);
                }
            } catch (Exception e) {
                // socket or sleep interrupted: the replies stop until the next PPCS_Initialize
            }
        }, "PPCS_LanSearchReply");
        thread.setDaemon(true);
        sLanThread = thread;
        thread.start();
    }

    /**
     * One P2P session between the app and a doorbell. Its channels hold what the doorbell sent
     * until the app reads it. closed is 0 while open, else the code calls on it return.
     */
    static final class Session {
        final int handle;
        final SimulatedDoorbell bell;
        final Channel[] channels = new Channel[CHANNELS];
        int closed = 0;

        Session(int handle, SimulatedDoorbell bell) {
            this.handle = handle;
            this.bell = bell;
            for (int i = 0; i < CHANNELS; i++) {
                channels[i] = new Channel();
            }
        }

        /**
         * Queues one whole frame from the doorbell; false when the session is closed or the
         * channel is full.
         */
        synchronized boolean deliver(int channel, byte[] frame) {
            Channel c = channels[channel];
            if (closed != 0 || c.size + frame.length > CHANNEL_CAPACITY) {
                return false;
            }
            c.chunks.add(frame);
            c.size += frame.length;
            notifyAll();
            return true;
        }

        synchronized int read(int channel, byte[] buf, int[] size, int timeoutMs) {
            Channel c = channels[channel];
            int want = Math.min(size[0], buf.length);
            long deadline = System.currentTimeMillis() + timeoutMs;
            try {
                while (closed == 0 && c.size < want) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        break;
                    }
                    wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (closed != 0) {
                size[0] = 0;
                return closed;
            }
            int n = Math.min(want, c.size);
            c.take(buf, n);
            size[0] = n;
            return n == want ? SUCCESSFUL : TIME_OUT;
        }

        void close(int reason) {
            synchronized (this) {
                // A session the doorbell dropped still becomes "closed by call" once the app
                // closes it, so later calls tell the app it needs no second close.
                if (closed == SESSION_CLOSED_CALLED) {
                    return;
                }
                closed = reason;
                for (Channel c : channels) {
                    c.chunks.clear();
                    c.head = 0;
                    c.size = 0;
                }
                notifyAll();
            }
            bell.detach(this);
        }
    }

    private static final class Channel {
        final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
        int head;
        int size;

        void take(byte[] buf, int n) {
            int done = 0;
            while (done < n) {
                byte[] chunk = chunks.peek();
                int count = Math.min(n - done, chunk.length - head);
                System.arraycopy(chunk, head, buf, done, count);
                done += count;
                head += count;
                if (head == chunk.length) {
                    chunks.poll();
                    head = 0;
                }
            }
            size -= n;
        }
    }
}
