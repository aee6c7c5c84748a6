/*
 * Drives the medical-centre screens under Robolectric: the centres list reached from a home tile,
 * with paging and sorting, a centre's details and its clinics, and opening a clinic or a centre
 * from a scanned QR code. Each test starts from home() in ClinicScreens, moves on through tapRow,
 * and uses goTo to wait for a named navigation destination before checking what is shown. Scans
 * never touch a camera: scan() draws a real QR image, decodes it with zxing and posts the result
 * to the scanner's own handler. For that reason scanner() or the QR tile must have opened
 * QRReadingFragment first.
 */
package com.quanovan.smartyclinicapp

import android.Manifest
import android.hardware.Camera
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonPrimitive
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The medical centres, a centre's details, opening a clinic or a centre by QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class CentresTest : ClinicScreens() {
    /** Home → the centres tile (the last speciality tile) → the centres. */
    private fun centres(): FragmentActivity = home().also { main ->
        tapRow(list(main, R.id.rvBranchesTypes), main.getString(com.quanovan.style.R.string.section_owners_title))
        goTo(main, "ownersFragment")
    }

    /**
     * Binds the shared sort helper to this screen's sort button and to ownersFragment, the
     * destination it waits for once the sort sheet closes.
     */
    private fun sort(main: FragmentActivity, row: Int) = sort(main, screen(main).findViewById(R.id.btnSort), row, "ownersFragment")

    /** Hands the scanner, as its decoder thread does, what zxing's reader decodes from a QR image of [text]. */
    private fun scan(main: FragmentActivity, text: String) {
        val size = 200
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // The fill is row-major: index it is column it % size and row it / size, so index 205 is
        // column 5, row 1. Set bits become opaque black and the others -1, which is opaque white
        // as an ARGB int.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) 0xFF000000.toInt() else -1 }
        // Decoding the drawn image, instead of building a Result by hand, hands the scanner the
        // same text, format and metadata that a camera decode would.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels))))
        val scanner = screen(main).findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        // resultHandler is private in BarcodeView, so reflection is the only way to reach it from
        // the test.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(scanner) as Handler
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(decoded, null)).sendToTarget()
    }

    /** Home → the camera button → the scanner, which asks the activity for the camera. */
    private fun scanner(main: FragmentActivity) {
        // The scanner needs a camera it can open; index 0 with a default CameraInfo is registered
        // as the back camera.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo()) // a back camera
        // The scanner beeps on a successful scan. Giving every media source an empty MediaInfo
        // lets Robolectric's MediaPlayer shadow accept the beep's source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the beep
        screen(main).findViewById<View>(R.id.include_home_toolbar).findViewById<View>(R.id.btnCameraSearch).performClick()
        goTo(main, "QRReadingFragment")
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun theCentresTileListsTheCentresPagedAndSortedAndOneOpensItsDetails() {
        // With a page limit of 1, each request returns a single centre. The second row only
        // arrives after the list scrolls to its end, and assertRows scrolls every row into view,
        // which causes that.
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        val main = centres()
        // one centre a page: the second comes when the list is scrolled to its end, in the sort chosen
        val ascending = listOf("Sample Medical Centre", "Demo Care Group")
        assertRows(main, R.id.rvOwners, R.id.tvName, ascending)
        // After the descending sort the list must still hold both centres, which shows that the
        // next page is also fetched in the new sort.
        sort(main, R.id.dateDesLayout)
        assertRows(main, R.id.rvOwners, R.id.tvName, ascending.reversed())

        tapRow(list(main, R.id.rvOwners), "Demo Care Group")
        goTo(main, "ownerDetailsFragment")
        assertEquals(2, arg(main))
        // back (as the stack pops; the app's own back leads home): the list loads again in its sort, each centre once
        host(main).navController.popBackStack()
        goTo(main, "ownersFragment")
        assertRows(main, R.id.rvOwners, R.id.tvName, ascending.reversed())
        sort(main, R.id.dateAscLayout)
        assertRows(main, R.id.rvOwners, R.id.tvName, ascending)
    }

    @Test
    fun aCentresDetailsShowItsPictureNameAddressPhoneAndClinicsThatOpenTheirProfile() {
        val main = centres()
        tapRow(list(main, R.id.rvOwners), "Sample Medical Centre")
        goTo(main, "ownerDetailsFragment")
        // This is a lambda because the include is looked up again on every call, once the centre
        // has loaded.
        val general = { screen(main).findViewById<View>(R.id.include_owner_details_general_data) }
        assertTrue(run.waitFor { general().isShown })
        assertEquals(listOf("Sample Medical Centre", "100 Sample Street, Cairo", "01000000100"),
            listOf(R.id.tvOwnerName, R.id.tvAddress, R.id.tvPhone).map { general().findViewById<TextView>(it).text.toString() })
        assertTrue(screen(main).findViewById<View>(R.id.logo).isShown)
        // Only each row's tvBranchName is compared, in the order the server lists the clinics.
        assertRows(main, R.id.rvClinics, R.id.tvBranchName, listOf("Sample Dental Clinic", "Placeholder Dental Care"))

        tapRow(list(main, R.id.rvClinics), "Placeholder Dental Care")
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { "Another demo dental clinic." in AppRun.texts(main) })
    }

    @Test
    fun aClinicsCodeOpensItsProfileAndACentresCodeItsDetails() {
        val main = home()
        scanner(main)
        scan(main, "CLINIC-2-c41d")
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { "A demo eye center." in AppRun.texts(main) })

        // back home, then the QR tile
        main.onBackPressedDispatcher.onBackPressed()
        goTo(main, "homeFragment")
        run.waitFor { "Sample Dental Clinic" in AppRun.texts(main) }
        screen(main).findViewById<View>(R.id.include_home_information_section).findViewById<View>(R.id.tvScan).performClick()
        goTo(main, "QRReadingFragment")
        // A link whose query carries type=owner opens a centre's details instead of a clinic
        // profile. The id check below ties it to centre 1.
        scan(main, "https://clinic-app.example/qr?token=CENTRE-1-9b2c&type=owner")
        goTo(main, "ownerDetailsFragment")
        assertEquals(1, arg(main))
        assertTrue(run.waitFor { "Sample Medical Centre" in AppRun.texts(main) })
    }

    @Test
    fun anUnrelatedCodeShowsTheServersMessageAndTheScannerResumes() {
        val main = home()
        scanner(main)
        scan(main, "https://example.com/menu")
        assertTrue(run.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text == "The code does not belong to any clinic." })
        assertEquals("QRReadingFragment", AppRun.destination(main))
        // isCameraClosed being false means the scanner resumed after the error dialog, so the next
        // scan is still handled on the same screen.
        assertTrue(run.waitFor { !screen(main).findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView.isCameraClosed })

        scan(main, "CLINIC-4-5a62")
        goTo(main, "storeDetailsFragment")
        assertEquals(4, arg(main))
    }
}
