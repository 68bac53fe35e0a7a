/*
 * Unit-checks two media building blocks without a device: parsing of the 32-byte head on each
 * media frame, and the bounded first-in-first-out chunk queue. head() lays out a head byte by byte
 * in little-endian order (start code at 0, type 4, stream id 5, milliseconds 6, seconds 8, frame
 * number 12, length 16, resolution code 21, frame rate 26, total frames 28), so each parsed field
 * can be compared with the number written. The queue tests use one-byte chunks whose payload is
 * their index, so order and dropping show in the values read back.
 */
package com.evtenor.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.evtenor.bell.test.AppTestCase;
import com.evtenor.lib_bell.ui.video.CustomBuffer;
import com.evtenor.lib_bell.ui.video.CustomBufferData;
import com.evtenor.lib_bell.ui.video.CustomBufferHead;
import com.p2p.bean.Bell2StreamHeadBean;

import org.junit.Test;

/** The stream head every media frame carries, and the chunk queue in front of the players. */
public class StreamRulesTest extends AppTestCase {

    /** A head as the doorbell writes it: little-endian, start code 0xA815AA55 at 0. */
    private static byte[] head(int startCode, int type, int streamId, int ms, int sec, int frameNo, int length,
                               int resolution, int frameRate, int totalFrame) {
        // Bytes not written below stay zero, so a parser that read the wrong offset would see zero
        // rather than a neighbour's value.
        byte[] h = new byte[32];
        putLe(h, 0, startCode, 4);
        h[4] = (byte) type;
        h[5] = (byte) streamId;
        putLe(h, 6, ms, 2);
        putLe(h, 8, sec, 4);
        putLe(h, 12, frameNo, 4);
        putLe(h, 16, length, 4);
        h[21] = (byte) resolution;
        h[26] = (byte) frameRate;
        putLe(h, 28, totalFrame, 4);
        return h;
    }

    private static void putLe(byte[] b, int pos, int value, int size) {
        // Writes the low byte first and keeps only size bytes, e.g. 0xA815AA55 at 0 becomes 55 AA
        // 15 A8; 999 in two bytes becomes E7 03.
        for (int i = 0; i < size; i++) b[pos + i] = (byte) (value >> (8 * i));
    }

    @Test
    public void streamHead() {
        // Resolution code 4 must map to 1920x1080 and code 0 (next line) to 640x480; stream id 0
        // is the H.264 stream and 1 (below) the audio stream.
        Bell2StreamHeadBean video = new Bell2StreamHeadBean(head(0xA815AA55, 0, 0, 999, 1700000000, 70000, 300000, 4, 10, 31));
        assertEquals(0xA815AA55, video.startCode);
        assertEquals(0, video.type);
        assertEquals(Bell2StreamHeadBean.STREAM_ID_H264, video.streamId);
        assertEquals(999, video.miliTime);
        assertEquals(1700000000, video.secTime);
        assertEquals(70000, video.frameNo);
        assertEquals(300000, video.length);
        assertEquals(10, video.frameRate);
        assertEquals(31, video.totalFrame);
        assertArrayEquals(new int[]{1920, 1080}, video.getVideoWidthHeight());
        assertArrayEquals(new int[]{640, 480}, new Bell2StreamHeadBean(head(0xA815AA55, 1, 0, 0, 0, 1, 16, 0, 10, 0)).getVideoWidthHeight());

        Bell2StreamHeadBean audio = new Bell2StreamHeadBean(head(0xA815AA55, 8, 1, 0, 0, 5, 320, 0, 0, 0));
        assertEquals(Bell2StreamHeadBean.STREAM_ID_AUDIO, audio.streamId);
        assertEquals(320, audio.length);

        // a head out of step with the stream keeps its wrong start code, which the readers reject
        assertNotEquals(0xA815AA55, new Bell2StreamHeadBean(head(0x55AA15A8, 0, 0, 0, 0, 0, 16, 4, 0, 0)).startCode);
        // only whole 32-byte heads are read
        byte[] cut = new byte[31];
        // 31 bytes copied from a valid head: the parser must reject the short array and leave
        // every field at 0, not parse the bytes it has.
        System.arraycopy(head(0xA815AA55, 0, 0, 0, 0, 0, 16, 4, 0, 0), 0, cut, 0, 31);
        assertEquals(0, new Bell2StreamHeadBean(cut).startCode);
        assertEquals(0, new Bell2StreamHeadBean(cut).length);
    }

    /**
     * Payload is the single byte n, so the order chunks come out in can be read from data[0].
     */
    private static CustomBufferData chunk(int n) {
        CustomBufferData data = new CustomBufferData();
        data.head = new CustomBufferHead();
        data.head.length = 1;
        data.data = new byte[]{(byte) n};
        return data;
    }

    @Test
    public void chunkQueue() {
        CustomBuffer buffer = new CustomBuffer();
        // An empty queue returns null rather than blocking or throwing.
        assertNull(buffer.RemoveData());

        // first in, first out
        CustomBufferData first = chunk(1);
        buffer.addData(first);
        buffer.addData(chunk(2));
        // The same object comes back, not a copy.
        assertSame(first, buffer.RemoveData());
        assertEquals(2, buffer.RemoveData().data[0]);
        assertNull(buffer.RemoveData());

        // at most 50 chunks: each one more drops the oldest
        for (int i = 0; i < CustomBuffer.MAX_COUNT + 2; i++) buffer.addData(chunk(i));
        // MAX_COUNT + 2 adds drop the two oldest: with MAX_COUNT 50, 52 go in and 2 through 51
        // come out, in order; the (byte) cast matches how chunk stored them.
        for (int i = 2; i < CustomBuffer.MAX_COUNT + 2; i++) assertEquals((byte) i, buffer.RemoveData().data[0]);
        assertNull(buffer.RemoveData());

        buffer.addData(chunk(7));
        // ClearAll leaves the queue empty, so the next remove is null.
        buffer.ClearAll();
        assertNull(buffer.RemoveData());
    }
}
