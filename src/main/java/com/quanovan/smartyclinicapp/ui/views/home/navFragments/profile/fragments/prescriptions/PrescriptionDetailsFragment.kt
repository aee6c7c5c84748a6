/*
 * Shows one prescription, loaded by the id passed in the fragment's arguments, and lets the user
 * export the on-screen layout as a PDF to open or share. onCreateView reads the id and prepares
 * the dialogs. If the device is online it starts the request in initViews and subscribes in
 * observeViews; if not, it shows the network view. The observer fills the clinic and customer
 * fields and two lists, then clears the LiveData. The export buttons pass binding.pdfContainer to
 * PdfGenerator. The bitmap and file helpers are a separate path that uses the manual PdfDocument
 * API.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.prescriptions

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentPrescriptionDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.profile.MyPrescriptionAttachementsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.profile.MyPrescriptionDetailsAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class PrescriptionDetailsFragment : Fragment() {

    private lateinit var binding: FragmentPrescriptionDetailsBinding
    private lateinit var popupDialog: PopupDialog
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private val profileViewModel : ProfileViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel : AuthViewModel by viewModel()

    /**
     * The "0" default is replaced in onCreateView. If "ID" is missing, this becomes null, and
     * initViews then sends the text "null", because toString() on a null String gives that.
     */
    private var presc_id: String? = "0"
    /**
     * createPdf reads and rescales this bitmap, so it must be assigned before createPdf runs;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var bitmap: Bitmap

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPrescriptionDetailsBinding.inflate(inflater,container,false)
        presc_id = arguments?.getString("ID")
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        // Connectivity is checked only here, at view creation. Offline, neither the request nor
        // the observer is set up, so the content stays hidden until refresh recreates the screen.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            initViews()
            observeViews()
            binding.includeNetwork.networkView.visibility = View.GONE
            binding.scView.visibility = View.VISIBLE
        } else {
            binding.includeNetwork.networkView.visibility = View.VISIBLE
            binding.scView.visibility = View.GONE
        }
        // Refresh pops this screen and navigates to it again so the connectivity check in
        // onCreateView runs anew. The new instance gets this screen's arguments, so "ID" is kept.
        binding.includeNetwork.refresh.setOnClickListener {
            findNavController().apply {
                popBackStack()
                navigate(R.id.prescriptionDetailsFragment, arguments)
            }
        }
        return binding.root
    }

    private fun initViews(){

        // The loader stays visible until observeViews receives a non-null response, which is where
        // it is hidden again.
        Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)
        profileViewModel.getPerscriptionDestails(presc_id.toString())

        // The PDF is rendered from pdfContainer as it looks at click time. If the response has not
        // arrived yet, the export contains the empty layout.
        binding.dowenloadBtn.setOnClickListener{
            PdfGenerator.getBuilder()
                .setContext(requireActivity())
                .fromViewSource()
                .fromView(binding.pdfContainer)
                .setFileName("prescription-PDF")
                .setFolderNameOrPath("prescription-folder")
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.OPEN)
                .build(object : PdfGeneratorListener(){
                    override fun onStartPDFGeneration() {
                        Log.i("clinic","onstart")
                    }

                    override fun onFinishPDFGeneration() {
                        Log.i("clinic","finished")
                    }

                    override fun onSuccess(response: SuccessResponse) {
                        super.onSuccess(response)
                        // is called when the file is saved successfully
                    }
                })
        }
        // This uses the same file name and folder as the download button and differs only in the
        // post-generation action, which is SHARE instead of OPEN.
        binding.shareBtn.setOnClickListener{
            PdfGenerator.getBuilder()
                .setContext(requireActivity())
                .fromViewSource()
                .fromView(binding.pdfContainer)
                .setFileName("prescription-PDF")
                .setFolderNameOrPath("prescription-folder")
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.SHARE)
                .build(object : PdfGeneratorListener(){
                    override fun onStartPDFGeneration() {
                        Log.i("clinic","onstart")
                    }

                    override fun onFinishPDFGeneration() {
                        Log.i("clinic","finished")
                    }

                    override fun onSuccess(response: SuccessResponse) {
                        super.onSuccess(response)
                        // is called when the file is saved successfully
                    }
                })
        }

    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size without re-measuring it, so
     * anything outside width × height is cut off. At 4 bytes per pixel, a 1080 × 2400 bitmap takes
     * about 10.4 MB.
     */
    private fun LoadBitmap(pdfContainer: View, width: Int, height: Int):Bitmap {
        val bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        pdfContainer.draw(canvas)
        return bitmap
    }

    /**
     * Builds a one-page document sized to the display in pixels and stretches the stored bitmap to
     * fill that page. The aspect ratio is not kept: a 1080 × 3000 bitmap on a 1080 × 2400 screen
     * is squeezed vertically to 0.8 of its height.
     */
    private fun createPdf() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        val pdfDocument = android.graphics.pdf.PdfDocument()
        val paint = android.graphics.Paint()
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(width,height,1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas: Canvas = page.canvas
        // A default Paint fills the whole page in black. The bitmap is scaled to the full page and
        // covers that fill, except where its pixels are transparent.
        canvas.drawPaint(paint)
        bitmap = Bitmap.createScaledBitmap(bitmap,width,height,true)
        paint.color = Color.BLUE
        canvas.drawBitmap(bitmap,0F,0F,null)
        pdfDocument.finishPage(page)
        // getFileName may return null when the file cannot be opened. Any failure while writing is
        // only logged, so the caller gets no signal that no PDF was saved.
        try {
            pdfDocument.writeTo(getFileName())
        }
        catch (e:Exception){
            Log.i("clinic",e.message.toString())
        }
    }

    /**
     * Returns an open stream to Documents/PDF/cmlpdf.pdf, which replaces any earlier file of that
     * name, or null if opening fails. The caller owns the stream and must close it.
     */
    private fun getFileName():OutputStream?{
        var fos: OutputStream? = null
        val filename = "cmlpdf.pdf"
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+"/PDF")
        // mkdir creates only the last folder level and does nothing if the parent directory is
        // missing.
        if (!dir.exists()){
            dir.mkdir()
        }
        val file = File(dir,filename)
        try {
            fos = FileOutputStream(file)
        }
        catch (e:Exception){
            Log.i("clinic","getFileName : "+e.message)
        }
        return fos
    }

    /**
     * Looks for the same path that getFileName writes to, so the name and folder here must stay in
     * step with it. If no file exists yet, it returns without showing anything.
     */
    private fun openCreatedFile() {
        val filename = "cmlpdf.pdf"
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+"/PDF")
        if (!dir.exists()){
            dir.mkdir()
        }
        val file = File(dir,filename)
        if (!file.exists()) {
            return
        }

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            putExtra(Intent.EXTRA_TEXT,"OpenPDF")
            type = "application.pdf"
        }
        // createChooser with a null title shows the system's default chooser heading.
        startActivity(Intent.createChooser(intent,null))
    }

    private fun observeViews() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a fresh
        // observer is added each time the view is recreated.
        profileViewModel.prescriptionDetailsMutableLiveData.observe(viewLifecycleOwner){
            // Null values are skipped, including the null that this block writes back at its end.
            it?.let { response ->
                Helper.loadingAnimationVisibility(View.GONE,binding.actionLoadingAnimation.root)
                when {
                    // status is force-unwrapped, so a response with a null status throws. message
                    // is read only when status is false.
                    response.status!! -> {
                        val prescription = response.data
                        prescription?.order?.clinic?.logo?.let { logo -> Helper.loadImage(requireContext(), logo, binding.clinicPhoto) }
                        binding.clinicName.text = prescription?.order?.clinic?.name
                        binding.username.text = prescription?.order?.customer?.name
                        binding.age.text = prescription?.order?.customer?.age
                        binding.email.text = prescription?.order?.customer?.email
                        binding.address.text = prescription?.order?.customer?.address
                        binding.dateLastVisit.text = prescription?.order?.customer?.last_order
                        // A null orders_count shows as the text "null", because toString() on null
                        // gives that. The plain text fields above simply show empty when their
                        // value is null.
                        binding.noVisits.text = prescription?.order?.customer?.orders_count.toString()
                        binding.medicalStatus.text = prescription?.order?.orderDetail?.collection?.name

                        binding.presAttachementsRV.layoutManager =
                            LinearLayoutManager(requireContext(),
                                LinearLayoutManager.HORIZONTAL, false
                            )
                        // If the response has no files, the adapter is set to null and the list
                        // stays empty. The details list below follows the same rule.
                        binding.presAttachementsRV.adapter = prescription?.files?.let { files -> MyPrescriptionAttachementsAdapter(requireContext(),files) }

                        binding.presDatailsRV.layoutManager =
                            LinearLayoutManager(requireContext(),
                                LinearLayoutManager.VERTICAL, false
                            )
                        binding.presDatailsRV.adapter = prescription?.details?.let { details -> MyPrescriptionDetailsAdapter(requireContext(),details) }
                    }
                    // A failed response whose message lacks "server_error" shows nothing beyond
                    // hiding the loader.
                    response.message!!.contains("server_error") -> {
                        Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
                    }
                }
                // Clearing the value stops a recreated view from re-rendering this stale response
                // as soon as it subscribes.
                profileViewModel.prescriptionDetailsMutableLiveData.value = null
            }
        }
    }
}
