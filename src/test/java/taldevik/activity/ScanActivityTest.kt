/*
 * Robolectric tests of ScanActivity's three paths: a picked album image is decoded and returned or
 * refused with a toast, the torch button and SharedClickListener action 0 flip the same torch
 * state, and a scan intent leads through the camera permission to an open camera that pause
 * releases. Each test calls start, which keeps the controller so that the @After method can close
 * the activity.
 */
package taldevik.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.Intents
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import net.slions.taldevik.full.download.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    private lateinit var controller: ActivityController<ScanActivity>

    private fun start(intent: Intent = Intent()) =
        Robolectric.buildActivity(ScanActivity::class.java, intent).setup().also { controller = it }

    /** A scan screen left alive would be recreated by a later test's night mode switch. */
    @After
    fun destroy() = controller.close()

    /** Picks from the album a PNG of [width] by [height] whose pixels come from [pixel]. */
    private fun pickImage(activity: ScanActivity, width: Int, height: Int, pixel: (Int, Int) -> Boolean) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Pixel index it maps to x = it % width and y = it / width, so in a 200-wide image index
        // 401 is (1, 2); true paints opaque black (-0x1000000 is 0xFF000000) and false white (-1).
        bitmap.setPixels(IntArray(width * height) { if (pixel(it % width, it / width)) -0x1000000 else -1 }, 0, width, 0, 0, width, height)
        // PNG is lossless, so the activity decodes exactly the pixels drawn.
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picked/1")
        // The shadow resolver hands these bytes to the activity when it opens uri.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))

        activity.findViewById<TextView>(R.id.btn_album).performClick()
        // The album button must start an ACTION_PICK for a result; the test then answers it as a
        // picker would, with uri as the data.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aPickedQrCodeIsReturned() {
        val activity = start().get()
        // code[x, y] is true for a dark module, which pickImage paints black.
        val code = QRCodeWriter().encode("https://example.org/qr", BarcodeFormat.QR_CODE, 200, 200)
        pickImage(activity, 200, 200) { x, y -> code[x, y] }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://example.org/qr", shadowOf(activity).resultIntent.getStringExtra(Intents.Scan.RESULT))
    }

    @Test
    fun aPictureWithoutACodeSaysSoAndStays() {
        val activity = start().get()
        // The left half black and the right half white hold no QR code.
        pickImage(activity, 120, 80) { x, _ -> x < 60 }
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun torchButtonsToggleAndBackFinishes() {
        val activity = start().get()
        val torch = activity.findViewById<ImageView>(R.id.btn_torch)
        val label = activity.findViewById<TextView>(R.id.tv_torch)
        torch.performClick()
        assertTrue(activity.isTorchOn)
        assertEquals(1.0f, torch.alpha)
        assertEquals("轻触关闭", label.text.toString())
        // The second toggle goes through SharedClickListener directly, to check that it leaves the
        // same state as the layout's own listener.
        SharedClickListener(activity, torch, label, 0).onClick(torch)
        assertFalse(activity.isTorchOn)
        assertEquals(0.85f, torch.alpha)
        assertEquals("轻触点亮", label.text.toString())

        activity.findViewById<ImageView>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cameraPathRunsFromTheIntentThroughPermissionToDestroy() {
        // Registers camera 0 so the scanner has a device to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        start(Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.PROMPT_MESSAGE, "Scan the code"))
        val activity = controller.get()
        // The intent's prompt message shows in the scanner's status view.
        assertEquals("Scan the code", activity.barcodeScannerView.statusView.text.toString())
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The permission is granted first, then the result is delivered by hand as the system
        // would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Runs posted main-looper work before the camera is checked.
        idle()
        val camera = activity.barcodeScannerView.barcodeView.cameraInstance
        assertTrue(camera.isOpen)
        controller.pause()
        assertFalse(camera.isOpen)
        // Destroying without finish leaves isFinishing false.
        controller.stop().destroy()
        assertFalse(activity.isFinishing)
    }
}
