/*
 * Shows the wallet screen, where a progress button sends the user on according to whether the
 * credit option is checked. After inflating the layout and wrapping its progress-button view,
 * initViews titles the toolbar, makes its navigation icon pop the back stack, labels the button
 * and attaches the click handler that chooses between the credit-card and Vodafon cash screens.
 * onStart hides the host's navigation bar, and onResume recolours the status bar with light icons
 * each time the screen returns.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.mywallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentMyWalletBinding
import com.quanovan.style.R

class MyWalletFragment : Fragment() {

    lateinit var binding: FragmentMyWalletBinding
    lateinit var progressButton: ProgressButton


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyWalletBinding.inflate(layoutInflater, container, false)

        progressButton = ProgressButton(requireContext())
        progressButton.init(binding.signBtnProgress)

        // The ProgressButton must be initialised before this call, because initViews sets text on
        // its binding and attaches the click listener there.
        initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        //change the color of the system icons to light
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightStatusBars = false
    }

    private fun initViews() {
        binding.toolbar.tvTitle.text = getString(R.string.my_wallet)
        binding.toolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        progressButton.binding.textView.text = getString(R.string.change)
        progressButton.binding.constraintsLayout.setOnClickListener {
            // Only the credit control decides the route. When it is unchecked, for any reason
            // including nothing being selected, the else branch opens the Vodafon cash screen.
            if (binding.credit.isChecked){
                // These ids carry the full app package because the imported resource class in this
                // file belongs to the style package.
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_myWalletFragment_to_creditCardFragment)
            }else{
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_myWalletFragment_to_vodafonCashFragment)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }


}
