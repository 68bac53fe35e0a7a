/*
 * Covers doorbell sharing by QR code and adding a doorbell by scanning one, under Robolectric
 * against the backend. The share screen's code is decoded from its bitmap with ZXing, and its
 * expiry is checked against the text shown. The code is saved to DCIM/Camera and then fed to
 * another account's scanner as a gallery pick. The scan tests call the scanner's success callback
 * directly with code text made by the backend's share endpoint. Each result is judged by the
 * toast, whether the scanner finished, the next started screen and the friend's camera list.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.AddDeviceActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.ScanCodeActivity;
import com.evtenor.lib.ui.image.ImageSelectActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.ui.activity.DeviceShareActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** G2: share a doorbell by QR code; G1: add a doorbell by scanning such a code (camera or saved picture). */
public class QrShareTest extends ScreensTestCase {

    @Test
    public void shareScreenShowsAndSavesTheCode() throws Exception {
        Account owner = newAccount("owner");
        loggedIn(owner);
        // Recorded in seconds before the screen starts, to bound the expiry the code carries.
        long before = System.currentTimeMillis() / 1000;
        DeviceShareActivity share = start(DeviceShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceShareActivity.class).putExtra("device_did", DID));
        ImageView code = (ImageView) find(share, com.evtenor.lib_bell.R.id.ivShareCode);
        // The screen's picture until the code is drawn is no QR code.
        waitFor("the QR code", () -> decode(bitmapOf(code)) != null);

        // What a scanner reads from the screen: the doorbell and the code's end, ten minutes on.
        JSONObject content = new JSONObject(decode(bitmapOf(code)));
        assertEquals(DID, content.getString("deviceNo"));
        long expire = content.getLong("expireTime");
        // The code must expire 600 s after the start, with 10 s allowed for how long the screen
        // took.
        assertTrue(expire >= before + 600 && expire <= before + 610);
        String shown = ((TextView) find(share, com.evtenor.lib_bell.R.id.tvCodeInfo)).getText().toString();
        // expire is in seconds, so it is multiplied by 1000 for the formatter; the shown text must
        // end with that time and date.
        assertTrue(shown, shown.endsWith(new SimpleDateFormat(" HH:mm yyyy/MM/dd", Locale.ENGLISH).format(expire * 1000)));

        click(find(share, com.evtenor.lib_bell.R.id.tvCodeSave));
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        waitFor("the saved picture", () -> str(com.evtenor.lib.R.string.success).equals(lastToast()));
        // Exactly one non-empty IMG_*.jpg is expected in DCIM/Camera after the save.
        File[] saved = camera.listFiles((dir, name) -> name.startsWith("IMG_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // A friend's phone: the scanner reads the saved picture picked from the gallery.
        Account friend = newAccount("friend");
        loggedIn(friend);
        ScanCodeActivity scan = start(ScanCodeActivity.class);
        click(find(scan, com.evtenor.lib.R.id.ivScanPhoto));
        Intent toGallery = nextStarted(scan);
        assertEquals(ImageSelectActivity.class.getName(), toGallery.getComponent().getClassName());
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(saved[0].getPath());
        // The gallery's reply is given as an imageList extra holding the saved file's path, which
        // the scanner reads the code from.
        shadowOf(scan).receiveResult(toGallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", picked));
        waitFor("the bound doorbell", scan::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
        JSONArray cameras = postJson("/skeeper/api/app/queryListByUserId", "{}", friend.token).getJSONArray("data");
        // The friend's first camera must be the shared doorbell.
        assertEquals(DID, cameras.getJSONObject(0).getString("uuid"));
    }

    @Test
    public void scanningAShareCodeAddsTheDoorbellToTheAccount() throws Exception {
        Account owner = newAccount("owner");
        Account friend = newAccount("friend");
        // Made by the owner through the backend, valid for 600 s from now.
        String code = shareCode(owner, System.currentTimeMillis() / 1000 + 600);
        loggedIn(friend);

        AddDeviceActivity add = start(AddDeviceActivity.class);
        click(find(add, R.id.llDevScan));
        ScanCodeActivity scan = startNext(add, ScanCodeActivity.class);
        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess(code);
        waitFor("the bound doorbell", scan::isFinishing);
        assertEquals(str(com.evtenor.lib.R.string.success), lastToast());
        assertEquals(MainActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
        JSONArray cameras = postJson("/skeeper/api/app/queryListByUserId", "{}", friend.token).getJSONArray("data");
        assertEquals(1, cameras.length());
        assertEquals(DID, cameras.getJSONObject(0).getString("uuid"));
        // The bound camera must name the owner in sharedBy.
        assertEquals(owner.email, cameras.getJSONObject(0).getString("sharedBy"));
    }

    /** Rules of a scanned code: expired, already added, nothing read, not a code, a doorbell ID, a switch code. */
    @Test
    public void scannedCodeRules() throws Exception {
        Account owner = newAccount("owner");
        Account friend = newAccount("friend");
        loggedIn(friend);

        // The expiry lies 60 s in the past, so the scan ends with "qrcode expired" and starts no
        // screen.
        ScanCodeActivity scan = scan(shareCode(owner, System.currentTimeMillis() / 1000 - 60));
        waitFor("the reply", scan::isFinishing);
        assertEquals("qrcode expired", lastToast());
        assertNull(nextStarted(scan));

        String valid = shareCode(owner, System.currentTimeMillis() / 1000 + 600);
        // The first scan of a valid code binds the doorbell. Scanning the same code again gets the
        // device_added toast and starts nothing.
        waitFor("the first scan", scan(valid)::isFinishing);
        scan = scan(valid);
        waitFor("the second scan", scan::isFinishing);
        assertEquals(str(com.evtenor.lib_bell.R.string.device_added), lastToast());
        assertNull(nextStarted(scan));

        // Empty text gives the no_qr_code toast and leaves the scanner open for another try.
        scan = scan("");
        assertEquals(str(com.evtenor.lib.R.string.no_qr_code), lastToast());
        assertFalse(scan.isFinishing());

        // Text that is no known code gives the add_camer_invi toast and closes the scanner.
        scan = scan("hello");
        assertEquals(str(com.evtenor.lib.R.string.add_camer_invi), lastToast());
        assertTrue(scan.isFinishing());

        scan = scan("SIMB000002BBBBB");
        assertEquals(MainActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
        // The bare ID is stored in the local device list with dashes after its 4th and 10th
        // characters, then Main opens.
        assertEquals("SIMB-000002-BBBBB", MmkvManager.getDeviceList().get(0).getDid());

        scan = scan("evtenor_sock_A1B2C3");
        // The switch code binds once and opens Main; scanned again, it shows success but starts
        // nothing.
        waitFor("the bound switch", scan::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
        scan = scan("evtenor_sock_A1B2C3");
        waitFor("the switch bound again", scan::isFinishing);
        assertEquals(str(com.evtenor.lib.R.string.success), lastToast());
        assertNull(nextStarted(scan));
    }

    /** A share code the owner's phone made (the backend's reply, as the share screen shows it). */
    private static String shareCode(Account owner, long expireTime) throws Exception {
        // The body is built by string concatenation. The reply's data object, serialised back to
        // text, is what the QR code holds.
        JSONObject reply = postJson("/skeeper/api/app/share/qrcode",
                "{\"deviceNo\":\"" + DID + "\",\"expireTime\":" + expireTime + ",\"userId\":" + owner.id + "}", owner.token);
        return reply.getJSONObject("data").toString();
    }

    /** The scanner screen reading this text. */
    private ScanCodeActivity scan(String text) {
        // Screens started by earlier scans are out of the way.
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ScanCodeActivity scan = start(ScanCodeActivity.class);
        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess(text);
        // Gives the scanner's handling of the text a moment to run before the caller checks toasts
        // and started screens.
        idle(10);
        return scan;
    }

    private static Bitmap bitmapOf(ImageView view) {
        // Any drawable that is not a BitmapDrawable reads as null, so decode treats it as no code.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** The text a QR scanner reads from the picture, or null. */
    private static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Pixels are copied with stride w into one array, the layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            // ZXing throws NotFoundException when the picture holds no code; that becomes null.
            return null;
        }
    }
}
