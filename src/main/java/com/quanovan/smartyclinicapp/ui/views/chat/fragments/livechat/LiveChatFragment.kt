/*
 * Shows a live chat thread with one clinic: it reads the clinic id, name and icon url from the
 * fragment arguments, asks ChatViewModel for the history, and renders each reply observed from its
 * LiveData in a list anchored at the bottom. onCreateView calls init before observers and events,
 * so clinicID is set before any observer or click handler uses it, and the loader is shown before
 * the first reply can hide it. Sending disables the button until sendLiveResponse arrives, and a
 * successful send starts a fresh history load that rebuilds the whole list.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.livechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.LiveMessageData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.databinding.FragmentLiveChatBinding
import com.quanovan.smartyclinicapp.ui.adapters.chat.ChatHistoryAdapter
import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import com.quanovan.style.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveChatFragment : Fragment(), IPageRowset<LiveMessageData> {
    private val chatViewModel: ChatViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private lateinit var binding: FragmentLiveChatBinding
    private lateinit var chatHistoryAdapter: ChatHistoryAdapter<LiveMessageData>
    /**
     * Stays null until init finds arguments.
     */
    private var clinicID: Int? = null
    private var receiverName: String? = null
    private var iconUrl: String? = null
    private val TAG = "LiveChatFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveChatBinding.inflate(inflater, container, false)
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        arguments?.let {
            // A missing "id" key gives -1 rather than null, and that -1 is still passed to the
            // view model for loading and sending.
            clinicID = it.getInt("id", -1)
            receiverName = it.getString("name")
            iconUrl = it.getString("url")
            chatViewModel.getLiveChatHistory(clinicID!!)
            binding.toolbar.tvTitle.text = receiverName
        }
        // Start with the placeholder and the list hidden and the loader showing; the first
        // liveMessagesResponse hides the loader again.
        showHidePlaceHolder(false)
        binding.rvHistory.visibility= View.GONE
        var animation = binding.loadingAnimation.root
        Helper.loadingAnimationVisibility(View.VISIBLE, animation)
    }

    override fun observers() {
        // Each reply leads to one screen. With status true and data, the list is shown. If data is
        // null, whatever the status, the error placeholder is shown. With status false and an
        // empty list, only the local greeting is shown. With status false and a non-empty list,
        // the list stays hidden and no placeholder appears.
        chatViewModel.liveMessagesResponse.observe(viewLifecycleOwner) {
            var animation = binding.loadingAnimation.root
            Helper.loadingAnimationVisibility(View.GONE, animation)
            try {
                if (it.status==true) {
                    if(it.data!=null){
                        showData(it.data!!)
                        binding.rvHistory.visibility= View.VISIBLE
                    }else{
                        showHidePlaceHolder(true,LottieIconEnum.Error, it.message)
                    }

                } else {
                    if (it.data != null) {
                        // no history yet: show a greeting message instead
                        if(it.data!!.size==0){
                            showData(arrayListOf(defaultMessage))
                            binding.rvHistory.visibility= View.VISIBLE
                        }
                    } else {
                        showHidePlaceHolder(true,LottieIconEnum.Error, it.message)
                    }
                }
            }catch (e:Exception){
                showHidePlaceHolder(true,LottieIconEnum.Error, e.message)

            }
        }
        chatViewModel.sendLiveResponse.observe(viewLifecycleOwner) {
            // Re-enabled on every reply, success or failure, which undoes the disable set before
            // sendToLive.
            binding.includeChatSendBox.btnSend.isEnabled = true
            try {
                // A null status throws NullPointerException, which the catch below reports in a
                // dialog.
                if (it.status!!) {
                    // A successful send reloads the full history instead of appending locally; the
                    // result comes back through liveMessagesResponse, which rebuilds the list.
                    chatViewModel.getLiveChatHistory(clinicID!!)
                    binding.includeChatSendBox.txtMessage.setText("")
                } else {
                    Helper.showDialog(requireContext(), it.message!!)
                }
            } catch (e: Exception) {
                Helper.showDialog(requireContext(), e.message.toString())
            }
        }
    }

    override fun events() {
        binding.toolbar.tvTitle.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.includeChatSendBox.btnSend.setOnClickListener {
            // Input made only of whitespace is ignored; otherwise the text is trimmed, so "  hi "
            // is sent as "hi".
            if (binding.includeChatSendBox.txtMessage.text.isNotEmpty() && !binding.includeChatSendBox.txtMessage.text.isBlank()) {
                binding.includeChatSendBox.btnSend.isEnabled = false
                chatViewModel.sendToLive(binding.includeChatSendBox.txtMessage.text.trim().toString(),clinicID!!)
            }
        }

    }

    override fun showData(items: List<LiveMessageData>) {
        // Each call builds a new adapter instead of updating the old one, so any state from the
        // previous list is dropped.
        chatHistoryAdapter = ChatHistoryAdapter()
        chatHistoryAdapter.setItemsList(items)
        binding.rvHistory.adapter = chatHistoryAdapter
        // The third argument reverses the layout, so the first item of the list is drawn at the
        // bottom.
        val layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,true)
        binding.rvHistory.layoutManager = layoutManager
        // The 100 ms delay lets the RecyclerView lay out inside the ScrollView before it scrolls
        // to the end.
        binding.scroller.postDelayed(Runnable {
            binding.scroller.fullScroll(ScrollView.FOCUS_DOWN)
        }, 100)
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        if (show)
        {
            this.binding.placeholder.root.visibility = View.VISIBLE
            // Only Empty and Error have an animation; any other type, including null, throws
            // IllegalStateException.
            when(type){
                LottieIconEnum.Empty->{
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text=message

                }
                LottieIconEnum.Error->{
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text=message
                }
                else -> {throw  IllegalStateException("error")}
            }
        }
        else
            this.binding.placeholder.root.visibility = View.GONE
    }
    /**
     * Recomputed on each read: a greeting that carries the current user's own id as sender,
     * stamped with the local time as text precise to the second, with no zone.
     */
    val  defaultMessage:LiveMessageData
        get() {
            val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val now = LocalDateTime.now()
            val timeNow = dtf.format(now)
            return LiveMessageData(message= getString(R.string.message_live_chat_defult) ,senderId = sharedPreferencesManager.userID, createdAt = timeNow)
        }
}
