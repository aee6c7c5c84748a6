/*
 * Shows the Vodafon cash number screen of the wallet flow. It inflates its layout, wraps the
 * progress-button view, sets the toolbar title and the save label, and pops the back stack from
 * the toolbar's navigation icon. While visible, it hides the host's navigation bar in onStart and
 * sets the app-colored status bar with light icons in onResume.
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
import com.quanovan.smartyclinicapp.databinding.FragmentVodafonCashBinding
import com.quanovan.style.R

class VodafonCashFragment : Fragment() {

    lateinit var binding: FragmentVodafonCashBinding
    lateinit var progressButton: ProgressButton


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVodafonCashBinding.inflate(layoutInflater, container, false)

        progressButton = ProgressButton(requireContext())
        progressButton.init(binding.signBtnProgress)

        // initViews writes the button label through progressButton.binding, so the init call above
        // has to run first.
        initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        // This flag is needed for the statusBarColor below to apply, and the whole block runs on
        // every resume.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        //change the color of the system icons to light
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightStatusBars = false
    }


    private fun initViews() {
        binding.toolbar!!.tvTitle.text = getString(R.string.vodafon_cash_num)

        progressButton.binding.textView.text = getString(R.string.save)

        binding.toolbar!!.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }


}
