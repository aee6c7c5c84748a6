/*
 * Shows a form for sending a question, either about the user or about another person, and sends it
 * through QuestionsViewModel. onCreateView runs init, observers and events in that order, so the
 * binding and sendButton exist before any listener or observer uses them. Tap listeners store the
 * chosen category, gender and type in fields. The send click reads those fields with the form
 * text, validates them and calls send. The sendResponse observer then sets the button's finished
 * state, shows a dialog and, on success, leaves the screen.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.common.IPageBehaviour
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentSendQuestionBinding
import com.quanovan.smartyclinicapp.ui.views.questions.viewmodels.QuestionsViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendQuestionFragment : Fragment() , IPageBehaviour {

    /**
     * Reassigned on every onCreateView, so it always refers to the current view's layout.
     */
    lateinit var binding: FragmentSendQuestionBinding

    private val TAG = "SendQuestionFragment"
    private val questionsViewModel by viewModel<QuestionsViewModel>()

    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * -1 means no category has been chosen. The send click refuses to go on while it holds that
     * value, and only the chooser callback changes it.
     */
    var selectedCategoryID: Int = -1
    /**
     * Stays "female" until a gender container is tapped, so sending for another person without
     * tapping uses this default.
     */
    private var gender: String = "female"
    /**
     * Only "yourself" and "another_person" are assigned in this class, and the send click acts on
     * those two values alone.
     */
    private var type: String = "another_person"
    lateinit var sendButton: ProgressButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendQuestionBinding.inflate(inflater, container, false)
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        // statusBarColor exists from API 21 on, hence the version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.apply {
                // let the window draw the status bar background
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // finally change the color
                statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.app_color)
                // Setting this to false gives light status bar icons, drawn over the colour set
                // above.
                WindowCompat.getInsetsController(requireActivity().window, decorView)?.isAppearanceLightStatusBars =
                    false
            }
        }

        binding.toolbarAsk.tvTitle.text = requireContext().getString(R.string.ask_toolbar_title)
        // Categories are requested here, but only sendResponse is observed in this class.
        questionsViewModel.getCategories()
        // Prefills the name with the stored one. The name is only sent when the type is
        // "another_person".
        binding.etName.setText(sharedPreferencesManager.getName())

        // Built before events() runs, since both the send click and the observer use it.
        sendButton = ProgressButton(requireContext())
        sendButton.initRoundButton(binding.btnSend, R.string.send, R.drawable.ic_send)
    }

    override fun observers() {
        questionsViewModel.sendResponse.observe(viewLifecycleOwner){

                response ->
            try {
                // Only an exact true counts as success; any other value takes the failure branch.
                if(response.status == true){
                    // Runs in the view's lifecycle scope, so these staged steps stop if the view
                    // is destroyed. The delays add up to 1200 + 1200 + 600 = 3000 ms between the
                    // response and popping back.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1200)
                        sendButton.btnRoundFinishedSuccessfully(getString(R.string.send),null)
                        delay(1200)
                        Helper.ShowSuccessDialog(requireContext(),response.message)
                        delay(600)
                        findNavController().popBackStack()
                    }
                }
                else{
                    sendButton.btnROundFinishedFailed(getString(R.string.error),null)
                    Helper.ShowErrorDialog(requireContext(),response.message)
                }

            }
            catch (ex: Exception){
                // Anything thrown while handling the response synchronously is shown as an error
                // dialog instead of propagating.
                Helper.ShowErrorDialog(requireContext(),ex.message)
            }

        }
    }

    override fun events() {
        // Handle the navigation icon click
        binding.toolbarAsk.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSend.constraintsLayout.setOnClickListener {

            // isLoggedIn returns a string that is compared with "true". Any other value makes the
            // click do nothing and show no message.
            if(sharedPreferencesManager.isLoggedIn() == "true"){
                // Checks run in order: category first, then question text, then the type-specific
                // fields. The first check that fails shows its dialog and stops the send.
                if(selectedCategoryID == -1){
                    Helper.ShowErrorDialog(requireContext(),requireContext().getString(R.string.ask_must_choose_category))
                }
                else if(binding.etQuestion.text.toString().trim().isEmpty()){
                    Helper.ShowErrorDialog(requireContext(),requireContext().getString(R.string.ask_must_enter_message))
                }
                else {
                    if(type == "yourself"){
                        sendButton.btnRoundActivated()
                        // Only the type, category and trimmed text are sent; the hidden name, age
                        // and gender are left out.
                        questionsViewModel.send(type,selectedCategoryID,binding.etQuestion.text.toString().trim())
                    }
                    else if(type == "another_person"){
                        // Age is checked only for "another_person", before the button is set
                        // active.
                        if(binding.etAge.text.toString().trim().toIntOrNull() == null){
                            Helper.ShowErrorDialog(requireContext(),"Enter your age")
                        }
                        else {
                            sendButton.btnRoundActivated()
                            // The name sent is the one typed in the form, and the age is the trimmed field
                            // text parsed as an Int.
                            questionsViewModel.send(type,selectedCategoryID,binding.etQuestion.text.toString().trim(),
                                binding.etName.text.toString().trim(),binding.etAge.text.toString().trim().toInt(),gender)
                        }
                    }
                }
            }
        }

        binding.etCategory.setOnClickListener {
            findNavController().navigate(
                SendQuestionFragmentDirections.actionSendQuestionFragmentToChooseCategoryFragment(object :
                    IItemClickListener {
                    // logo is ignored. Each pick replaces the id and the shown name from any
                    // earlier choice.
                    override fun onItemClick(id: Int, name: String, logo: String) {
                        selectedCategoryID = id
                        binding.etCategory.setText(name)
                    }
                },
                ))
        }
        // After each tap exactly one gender container has the selected look, matching the stored
        // gender.
        binding.femaleContainer.setOnClickListener {
            gender = "female"
            enable(binding.femaleContainer)
            disable(binding.maleContainer)
        }
        binding.maleContainer.setOnClickListener {
            gender = "male"
            disable(binding.femaleContainer)
            enable(binding.maleContainer)
        }

        binding.meContainer.setOnClickListener {
            type = "yourself"
            enable(binding.meContainer)
            disable(binding.anotherContainer)
            // Hiding only changes visibility, so typed values stay and reappear if another person
            // is chosen again.
            binding.nameLayout.visibility= View.GONE
            binding.ageLayout.visibility= View.GONE
            binding.genderLayout.visibility= View.GONE
        }

        binding.anotherContainer.setOnClickListener {
            type = "another_person"
            disable(binding.meContainer)
            enable(binding.anotherContainer)
            binding.nameLayout.visibility= View.VISIBLE
            binding.ageLayout.visibility= View.VISIBLE
            binding.genderLayout.visibility= View.VISIBLE
        }

    }

    /**
     * Marks a choice as selected by swapping its background and, for a TextView, its text style.
     * Below API 23 only the Context overload of setTextAppearance is available.
     */
    private fun enable(view: View) {

        view.setBackgroundResource(R.drawable.bg_choose_selected)
        if (view is TextView) {
            if(Build.VERSION.SDK_INT < 23){
                view.setTextAppearance(requireActivity(), R.style.SelectedThumbStyle)
            }
            else{
                view.setTextAppearance(R.style.SelectedThumbStyle)
            }

        }
    }

    /**
     * Mirror of enable that restores the unselected background and text style.
     */
    private fun disable(view: View) {

        view.setBackgroundResource(R.drawable.bg_choose_unselected)
        if (view is TextView) {
            if(Build.VERSION.SDK_INT < 23){
                view.setTextAppearance(requireActivity(), R.style.UnSelectedThumbStyle)
            }
            else{
                view.setTextAppearance(R.style.UnSelectedThumbStyle)
            }
        }
    }

    /**
     * Required by IPageBehaviour but left empty, so no placeholder is shown.
     */
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
    }


}
