/*
 * Scans QR codes with a ZXing camera view, turns the decoded text into a store or owner lookup,
 * and opens the matching details screen when the lookup succeeds. A decode pauses the camera and
 * shows a loading dialog. The response observer closes that dialog, then either navigates with the
 * returned id or resumes the camera and shows an error. onResume and onPause resume and pause the
 * camera with the fragment lifecycle and clear lastText each time.
 */
package com.quanovan.smartyclinicapp.ui.views.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageBehaviour
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.databinding.FragmentQrReadingBinding
import com.quanovan.smartyclinicapp.ui.views.owners.OwnersViewModel
import com.quanovan.style.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRReadingFragment : Fragment(), IPageBehaviour {
    private lateinit var binding: FragmentQrReadingBinding
    private val TAG = "QRReadingFragment"
    private lateinit var beepManager: BeepManager
    var lastText: String? = null
    /**
     * Hold the last store and owner response objects already acted on. Because the fragment
     * instance outlives its view, a redelivered response is matched by identity and skipped
     * instead of navigating a second time.
     */
    private var handledStoreResponse: Any? = null
    private var handledOwnerResponse: Any? = null

    /**
     * Both view models are obtained through Koin's viewModel delegate, one per lookup kind.
     */
    private val storesFragmentViewModel : StoresViewModel by viewModel()
    private val ownersFragmentViewModel : OwnersViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Data binding //
        binding = FragmentQrReadingBinding.inflate(inflater, container, false)
        // init must run before events. initQrReader sets the decoder and the lateinit beepManager
        // that the decode callback uses, and the observers are in place before any lookup can
        // start.
        init()
        observers()
        events()
        return binding.root
    }


    override fun init() {
        binding.qrReadintToolbar.tvTitle.text = resources.getText(R.string.qr_title)
        initQrReader()
    }

    override fun observers() {

        storesFragmentViewModel.storeDetailsResponse
            .observe(viewLifecycleOwner) { storeDetailsResponse ->
                if (storeDetailsResponse === handledStoreResponse) return@observe
                handledStoreResponse = storeDetailsResponse

                // Closes the loading dialog that finishWithData opened for this lookup.
                Helper.closeDialog()
                try {

                    val bundle = Bundle()
                    // A null status throws here and lands in the catch below, which resumes
                    // scanning and shows the exception message.
                    if (storeDetailsResponse.status!!) {
                        if(storeDetailsResponse.data != null){
                            //navigate to StoreDetailsFragment
                                bundle.putInt("id", storeDetailsResponse.data!!.shop.id)
                                Navigation.findNavController(binding.root)
                                    .navigate(com.quanovan.smartyclinicapp.R.id.action_QRReadingFragment_to_storeDetailsFragment, bundle)
                        }else{
                            // The camera was paused in finishWithData, so every path that does not
                            // navigate resumes it to let the user scan again.
                            binding.zxingBarcodeScanner.resume()
                            Helper.ShowErrorDialog(requireContext(), storeDetailsResponse.message)
                        }
                    } else {
                        binding.zxingBarcodeScanner.resume()
                        Helper.ShowErrorDialog(requireContext(), storeDetailsResponse.message)
                    }
                } catch (ex: Exception) {
                    // Also reached when shop or navigation throws, so a failure never leaves the
                    // camera paused.
                    binding.zxingBarcodeScanner.resume()
                    Helper.ShowErrorDialog(requireContext(), ex.message)
                }
            }

        ownersFragmentViewModel.ownerDetailsResponse.observe(viewLifecycleOwner) { ownerDetailsResponse ->
            if (ownerDetailsResponse === handledOwnerResponse) return@observe
            handledOwnerResponse = ownerDetailsResponse
            Helper.closeDialog()
            try {
                if (ownerDetailsResponse.status!!) {
                    if(ownerDetailsResponse.data != null){
                        //navigate to OwnerDetailsFragment
                        val bundle = Bundle()
                        // A null id throws and is handled by the catch, like a failed status.
                        bundle.putInt("id", ownerDetailsResponse.data!!.id!!)
                        Navigation.findNavController(binding.root)
                            .navigate(com.quanovan.smartyclinicapp.R.id.action_QRReadingFragment_to_ownerDetailsFragment, bundle)
                    }else{
                        binding.zxingBarcodeScanner.resume()
                        Helper.ShowErrorDialog(requireContext(), ownerDetailsResponse.message)
                    }
                } else {
                    binding.zxingBarcodeScanner.resume()
                    Helper.ShowErrorDialog(requireContext(), ownerDetailsResponse.message)
                }
            } catch (ex: Exception) {
                binding.zxingBarcodeScanner.resume()
                Helper.ShowErrorDialog(requireContext(), ex.message)
            }
        }
    }

    override fun events() {
        // decodeContinuous reports every decode until the view is paused; finishWithData pauses
        // it, which stops repeat lookups for the same code.
        binding.zxingBarcodeScanner.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                if (result != null) {
                    // A null or blank result calls finishWithData(false, null), which does
                    // nothing, so scanning simply continues.
                    if(!result.text.isNullOrBlank()){
                        beepManager.playBeepSoundAndVibrate()
                        finishWithData(true, result.getText())
                    }else{
                        finishWithData(false, null)
                    }
                } else {
                    finishWithData(false, null)
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
                super.possibleResultPoints(resultPoints)
            }

        })
        binding.qrReadintToolbar.blueToolbar.setNavigationOnClickListener{
            // Back arrow pops this fragment off the navigation stack.
            findNavController().popBackStack()
        }
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container:View?
    ) {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera each time the fragment becomes active, including on return from a
        // details screen.
        binding.zxingBarcodeScanner.resume()
        lastText = null
        val window = requireActivity().window
        // Colours the status bar with app_color; turning off light status bars makes its icons
        // draw light on that colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        val wic = WindowCompat.getInsetsController(window, window.decorView)
        wic?.isAppearanceLightStatusBars = false
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the fragment is not in the foreground.
        binding.zxingBarcodeScanner.pause()
        lastText = null
    }

    fun initQrReader() {

        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        // The request is made through the activity with request code 0, so its result is delivered
        // to the activity, not to this fragment.
        ActivityCompat.requestPermissions(requireActivity(), permissions, 0)

        val formats = listOf(BarcodeFormat.QR_CODE)
        // Restricts decoding to QR_CODE, so other barcode formats never reach barcodeResult.
        binding.zxingBarcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        // Takes scan settings from the host activity's intent; a detached fragment passes null.
        binding.zxingBarcodeScanner.initializeFromIntent(activity?.intent)
        binding.zxingBarcodeScanner.shouldDelayChildPressedState()


        beepManager = BeepManager(activity)
    }



    /**
     * Only hasResult true does anything; the dialog shown here is closed by whichever observer
     * receives the response.
     */
    fun finishWithData(hasResult: Boolean, result: String?) {
        if (hasResult) {
            Helper.ShowLoadingDialog(requireContext(), getString(R.string.message_please_wait_QR))
            // Pausing before the lookup keeps further frames from starting more requests while
            // this one is pending.
            binding.zxingBarcodeScanner.pause()
            lastText = result
            // A payload without "token=" is sent whole as the store lookup key; with "token=" it is
            // cut at "token=" and "&type=", so "...token=ab12&type=owner" gives token "ab12"
            // routed to the owner lookup.
            if (!lastText!!.contains("token=")) {
                storesFragmentViewModel.getStoreDetailsByQR(lastText!!)
            } else {
                // Index 1 is the text after the first "token="; the check above ensures it exists.
                val tokenString = lastText!!.split("token=")[1]
                val queryItems = tokenString.split("&type=")
                val token = queryItems[0]
                if(queryItems.size > 1){
                    val type = queryItems[1]
                    // Exact, case-sensitive match on the rest of the text. For example,
                    // "...token=ab12&type=owner&x=1" splits into "ab12" and "owner&x=1", which is
                    // not "owner", so it goes to the store lookup.
                    if (type == "owner") {
                        ownersFragmentViewModel.getOwnerDetailsByQR(token!!)
                    } else {
                        storesFragmentViewModel.getStoreDetailsByQR(token!!)
                    }
                }else{
                    // no type given, treat as a store
                    storesFragmentViewModel.getStoreDetailsByQR(token!!)
                }

            }
        }
    }


    /**
     * Hides the host's navigation bar; the cast throws ClassCastException if the activity does not
     * implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
