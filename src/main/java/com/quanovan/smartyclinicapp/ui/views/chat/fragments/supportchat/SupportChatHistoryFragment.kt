/*
 * Shows a support chat thread and sends new messages to support. onCreateView inflates the
 * binding, then init requests the history, observers handles the history and send results from
 * ChatViewModel, and events wires the back and send buttons. A history result either fills the
 * list through showData or goes to showHidePlaceHolder for an empty, error or session-expired
 * state. A successful send clears the input and requests the whole history again.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.supportchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.SupportTicketData
import com.quanovan.data.model.pojo.User
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentChatHistoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.chat.ChatHistoryAdapter
import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import com.quanovan.style.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportChatHistoryFragment : Fragment(), IPageRowset<SupportTicketData> {
    companion object {
        /**
         * Created once when the companion is first accessed, so every read of instance returns the
         * same object.
         */
        val instance = SupportChatHistoryFragment()
    }

    private lateinit var binding: FragmentChatHistoryBinding
    private val chatViewModel: ChatViewModel by viewModel()
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private val TAG = "SupportChatHistoryFragment"
    private lateinit var supportChatHistoryAdapter: ChatHistoryAdapter<SupportTicketData>
    private lateinit var popupDialog: PopupDialog // Error Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before init, observers and events run, since all three read
        // views from it.
        binding = FragmentChatHistoryBinding.inflate(inflater, container, false)
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        binding.toolbar.tvTitle.text = resources.getText(R.string.chat_support)
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        chatViewModel.getSupportChatHistory()
        showHidePlaceHolder(false, null, null)
        binding.rvHistory.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE,binding.loadingAnimation.root)
    }

    override fun observers() {
        chatViewModel.supportTicketResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE,binding.loadingAnimation.root)
            try {
                // A null status throws on the non-null assertion, and the catch below turns that
                // into the error placeholder showing the exception message.
                if (response.status!!) {
                    val data: List<SupportTicketData>? = response.data
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            showData(data)
                            binding.rvHistory.visibility = View.VISIBLE
                        } else {
                            // An empty but non-null history is shown as one synthetic entry built
                            // from the stored user's details instead of an empty list.
                            val user = sharedPreferencesManager.user
                            (data as MutableList<SupportTicketData>?)!!.add(getUserDataAsAMessage(user))
                            showData(data)
                            binding.rvHistory.visibility = View.VISIBLE
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, response.message)
                    }
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Error, response.message)
                }
            } catch (e: java.lang.Exception) {
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    e.message
                )
            }
        }

        // The send button, disabled in events when a send starts, is re-enabled on every result,
        // success or failure.
        chatViewModel.sendSupportResponse.observe(viewLifecycleOwner){ it ->
            binding.includeChatSendBox.btnSend.isEnabled=true
            try {
             if (it.status!!){
                 // On success the history is fetched again instead of the sent text being appended
                 // locally.
                 chatViewModel.getSupportChatHistory()
                 binding.includeChatSendBox.txtMessage.setText("")
             }
              else  Helper.showDialog(requireContext(),it.message!!)
            }catch (e:Exception){
                // Also reached when status, or message on failure, is null and its non-null
                // assertion throws.
                Helper.showDialog(requireContext(),e.message.toString())
            }
        }
    }

    private fun getUserDataAsAMessage(user: User): SupportTicketData {
        // hh is the 12-hour clock with no AM/PM marker, so 14:05 formats as 02:05.
        val format = DateTimeFormatter.ofPattern("hh:mm")
        val currDate = LocalDateTime.now().format(format)
        val phone = if (user.phone.isNullOrEmpty()) getString(R.string.phone_not_entered) else user.phone
        val userData = getString(R.string.full_name) + " " + user.name + "\n" +
                getString(R.string.phone_number) + ": " + phone + "\n" +
                getString(R.string.email) + ": " + user.email

       return SupportTicketData(message=userData,formatDate = currDate)

    }

    override fun events() {
        binding.toolbar.tvTitle.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.includeChatSendBox.btnSend.setOnClickListener {
            // Whitespace-only input is ignored. Otherwise the button stays disabled until
            // sendSupportResponse answers, which blocks duplicate sends, and the trimmed text is
            // sent.
            if(binding.includeChatSendBox.txtMessage.text.length>0
                &&!binding.includeChatSendBox.txtMessage.text.isBlank()){
                binding.includeChatSendBox.btnSend.isEnabled=false
                chatViewModel.sendToSupport( binding.includeChatSendBox.txtMessage.text.toString().trim())

            }
        }
    }

    override fun showData(items: List<SupportTicketData>) {
        binding.placeholder.root.visibility = View.GONE
        // A new adapter is created on each call, so every refresh replaces the list rather than
        // merging into it.
        supportChatHistoryAdapter = ChatHistoryAdapter()
        supportChatHistoryAdapter.setItemsList(items)
        binding.rvHistory.adapter = supportChatHistoryAdapter
        // The third argument reverses the layout, so the first item in the list is drawn at the
        // bottom.
        binding.rvHistory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        // The scroll is posted with a 100 ms delay rather than run at once, so the outer scroll
        // view moves to its bottom after the list has had time to lay out.
        binding.scroller.postDelayed({
            binding.scroller.fullScroll(ScrollView.FOCUS_DOWN)
        }, 100.toLong())

    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        // When show is false, type and message are not read, which is why init can pass nulls.
        // When show is true, any type other than Empty or Error, including null, reaches the else
        // branch and throws IllegalStateException.
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = message
                }
                // A message containing the unauthenticated text, or a null message, takes this
                // branch only when the text matches; a null message shows the error placeholder
                // instead.
                LottieIconEnum.Error -> if (message?.contains(getString(R.string.unauthenticated)) == true) {
                    // This runs in the view lifecycle scope, so the 1200 ms wait and the
                    // navigation are cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.chathistoryLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        Navigation.findNavController(
                            requireView()
                        ).navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                    }
                } else {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                else -> error("error")
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }

    /**
     * Runs on every start to hide the navigation bar. The host activity must implement
     * NavigationBarVisibilityListener, or the cast throws.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

    }
}
