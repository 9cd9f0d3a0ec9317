/*
 * Lets the user pick a photo, shows it, and reads GPS coordinates from its EXIF tags to
 * reverse-geocode them into an address. The select button first tries the document picker. If no
 * activity handles that, it falls back to the older content picker and records which one was used,
 * so onActivityResult opens the result the matching way. parseImage stores lat and lng. The
 * address text and its view button appear only after a geocode result arrives, and the button
 * opens the location view with the stored coordinates.
 */
package nvv.location.ui.location

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.documentfile.provider.DocumentFile
import androidx.exifinterface.media.ExifInterface

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.bumptech.glide.Glide

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import nvv.common.util.Logger
import nvv.common.util.ToastUtils
import commons.UriPathUtils

import galbedex.lib.ui.BaseSimpleBindingActivity

import app.location.R
import nvv.location.databinding.PhotoLocationActivityBinding
import nvv.location.util.JumpUtils

/**
 * 照片定位
 */
class PhotoLocationActivity : BaseSimpleBindingActivity<PhotoLocationActivityBinding>() {
    companion object {
        /**
         * Request code that onActivityResult matches to recognize the picker's result.
         */
        private const val OPEN_FILE_CODE = 100
    }

    /**
     * Becomes true once the document picker fails to launch and stays true for later picks in this
     * activity instance.
     */
    private var isOldWaySelectFile = false
    /**
     * Set by parseImage from EXIF and read by the view button. A later photo without coordinates
     * leaves the old values in place, but the button stays hidden in that case.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    /**
     * Returns false when starting the picker throws, such as when no app handles the action, so
     * the caller can try another action.
     */
    private fun doSelect(action: String): Boolean {
        return try {
            val intent = Intent(action)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(intent, OPEN_FILE_CODE)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reads GPS coordinates from the image's EXIF tags and reverse-geocodes them. The previous
     * photo's address and view button go first. A null stream is ignored. Any other stream is
     * closed in finally, whatever the outcome.
     */
    private fun parseImage(inputStream: InputStream?) {
        binding.tvAddress.text = ""
        binding.tvView.visibility = View.GONE
        inputStream ?: return
        try {
            val exifInterface = ExifInterface(inputStream)
            // Holds latitude at index 0 and longitude at index 1, or is null when the image has no
            // GPS tags.
            val latLong = exifInterface.latLong
            if (latLong != null) {
                lat = latLong[0]
                lng = latLong[1]
                Logger.d("PhotoLocationActivity", "lat = $lat, lng = $lng")
                val geocodeSearch = GeocodeSearch(this)
                geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                    override fun onRegeocodeSearched(result: RegeocodeResult?, id: Int) {
                        // Only a non-null formatted address fills the text and reveals the view
                        // button. Otherwise both stay cleared from the start of parseImage.
                        if (result?.regeocodeAddress?.formatAddress != null) {
                            binding.tvAddress.text =
                                result.regeocodeAddress.formatAddress
                            binding.tvView.visibility = View.VISIBLE
                        }
                    }

                    // Forward geocoding is never requested here, so this callback has nothing to
                    // do.
                    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                    }
                })
                val latLonPoint = LatLonPoint(lat!!, lng!!)
                // Searches within 200 meters of the point, given as the GPS coordinates that EXIF
                // holds. The result arrives through the listener above.
                geocodeSearch.getFromLocationAsyn(
                    RegeocodeQuery(
                        latLonPoint,
                        200f,
                        GeocodeSearch.GPS
                    )
                )
            } else {
                ToastUtils.show("定位失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("定位失败")
        } finally {
            try {
                inputStream.close()
            } catch (_: Exception) {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.photo_location_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled picks and results with no URI are ignored.
        if (requestCode == OPEN_FILE_CODE && resultCode == RESULT_OK && data != null && data.data != null) {
            if (isOldWaySelectFile) {
                // The older picker yields a URI that is converted to a file path. If no path can
                // be resolved or read, nothing is shown.
                val path = UriPathUtils.getFilePath(this, data.data!!)
                if (path != null) {
                    val file = File(path)
                    Glide.with(this).load(file).into(binding.ivPhoto)
                    parseImage(try { FileInputStream(file) } catch (e: Exception) { null })
                }
            } else {
                val file =
                    DocumentFile.fromSingleUri(this, data.data!!)
                if (file != null) {
                    Glide.with(this).load(file.uri)
                        .into(binding.ivPhoto)
                    // The document picker's URI is read through the content resolver, which needs
                    // no file path. A document that cannot be opened shows nothing.
                    parseImage(try { contentResolver.openInputStream(file.uri) } catch (e: Exception) { null })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        binding.tvSelectPhoto.setOnClickListener {
            // A failed ACTION_OPEN_DOCUMENT switches to ACTION_GET_CONTENT. The toast appears only
            // if both actions fail.
            if (!doSelect(Intent.ACTION_OPEN_DOCUMENT)) {
                isOldWaySelectFile = true
                if (!doSelect(Intent.ACTION_GET_CONTENT)) {
                    ToastUtils.show("无法选择相片，系统缺少组件")
                }
            }
        }
        binding.tvView.setOnClickListener {
            // The button becomes visible only after a reverse geocode that follows setting lat and
            // lng, so both hold values by the time it is tapped.
            JumpUtils.goViewLocation(
                this,
                LatLng(
                    lat!!,
                    lng!!
                )
            )
        }
    }
}
