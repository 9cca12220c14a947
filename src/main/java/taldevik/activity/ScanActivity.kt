/*
 * Runs a camera barcode scanner through a CaptureManager and also decodes a code from an image
 * picked from the gallery. onCreate binds the scanner view, hands it and the launching intent to
 * CaptureManager and starts decoding. Later lifecycle, key, permission and save-state callbacks
 * all forward to that same manager. Torch state lives in isTorchOn, which both the torch button
 * and the scanner view's torch listener update. A decoded gallery image returns its text to the
 * caller under Intents.Scan.RESULT and finishes the activity; any failure shows a toast instead.
 */
package taldevik.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.android.Intents
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import net.slions.taldevik.full.download.R

class ScanActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; the lifecycle overrides below use it, so it must be set before any of
     * them runs.
     */
    lateinit var capture: CaptureManager
    /**
     * Public so SharedClickListener can switch the torch through this view.
     */
    lateinit var barcodeScannerView: DecoratedBarcodeView
    /**
     * Starts false. The torch buttons and the scanner view's torch listener keep it with the torch.
     */
    var isTorchOn = false

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the gallery pick.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner)
        
        // 设置提示文字
        barcodeScannerView.setStatusText("将二维码放入框内即可自动扫描")

        capture = CaptureManager(this, barcodeScannerView)
        // Reads scan settings from the launching intent and restores any saved state, so it has to
        // come before decode().
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()

        // 1. 取消按钮
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }

        // 2. 手电筒切换按钮
        val torchBtn = findViewById<ImageView>(R.id.btn_torch)
        // Label under the torch button; both the listener and the click handler rewrite it.
        val torchText = findViewById<TextView>(R.id.tv_torch)
        
        // Volume keys switch the torch inside the scanner view; this keeps the flag and label with it.
        barcodeScannerView.setTorchListener(object : DecoratedBarcodeView.TorchListener {
            // Uses the same alpha and label values as the click handler, so the button looks the
            // same whichever path changed the torch.
            override fun onTorchOn() { isTorchOn = true; torchBtn.alpha = 1.0f; torchText.text = "轻触关闭" }
            override fun onTorchOff() { isTorchOn = false; torchBtn.alpha = 0.85f; torchText.text = "轻触点亮" }
        })

        // Chooses the action from isTorchOn rather than asking the view: alpha 0.85 when off, 1.0
        // when on.
        torchBtn.setOnClickListener {
            if (isTorchOn) {
                barcodeScannerView.setTorchOff()
                
                isTorchOn = false
                torchBtn.alpha = 0.85f // 恢复半透明
                torchText.text = "轻触点亮"
            } else {
                barcodeScannerView.setTorchOn()
                
                isTorchOn = true
                torchBtn.alpha = 1.0f // 亮起变实心
                torchText.text = "轻触关闭"
            }
        }

        // 3. 相册识别按钮
        findViewById<TextView>(R.id.btn_album).setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        }
    }

    // 处理相册选择后的逻辑
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored without a toast.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // A result with no URI also returns without a toast.
            val uri = data.data ?: return
            try {
                // use closes the stream; if the stream is null, the elvis below turns the result
                // into false.
                val found = contentResolver.openInputStream(uri)?.use { inputStream ->
                    val bMap = BitmapFactory.decodeStream(inputStream) ?: return@use false
                    // One ARGB int per pixel; a 640x480 image gives 307200 entries, filled row by
                    // row because the stride equals the width.
                    val intArray = IntArray(bMap.width * bMap.height)
                    bMap.getPixels(intArray, 0, bMap.width, 0, 0, bMap.width, bMap.height)
                    val source = RGBLuminanceSource(bMap.width, bMap.height, intArray)
                    // decode throws when no code is found; the catch below shows the same toast as
                    // the other failure paths.
                    val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
                    
                    val text = result.text
                    if (text.isNullOrBlank()) return@use false
                    // Uses the key a camera scan result is returned under, so the caller reads
                    // both paths the same way.
                    val resultIntent = Intent().putExtra(Intents.Scan.RESULT, text)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                    true
                } ?: false
                // False when the bitmap cannot be decoded, the text is blank or the stream is
                // null.
                if (!found) {
                    Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the key first; keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result on so CaptureManager can act on the camera grant.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here so initializeFromIntent can restore it on recreation.
        capture.onSaveInstanceState(outState)
    }
}
