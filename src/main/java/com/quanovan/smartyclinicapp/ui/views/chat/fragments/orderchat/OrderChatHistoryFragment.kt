/*
 * Shows the message history of one order and lets the user post new messages to it. onCreateView
 * wires everything in order: init reads the order id and title from the arguments and requests the
 * history, observers render each history or send reply, and events attach back navigation and
 * sending. A successful send does not add the message locally; it requests the whole history
 * again, which rebuilds the list. Every rendered history gets a welcome entry built from the order
 * info, and any error reply is routed to the placeholder, or to a login redirect when the session
 * has ended.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.orderchat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.OrderMessageData
import com.quanovan.data.model.pojo.OrderMessageHistoryData
import com.quanovan.data.model.pojo.OrderMessageOrderInfoData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentChatHistoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.chat.ChatHistoryAdapter
import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderChatHistoryFragment : Fragment(), IPageRowset<OrderMessageHistoryData> {

    private lateinit var binding: FragmentChatHistoryBinding
    private val chatViewModel: ChatViewModel by viewModel()
    private lateinit var chatHistoryAdapter: ChatHistoryAdapter<OrderMessageHistoryData>
    /**
     * Stays null when the fragment has no arguments bundle, and becomes -1 when the bundle lacks
     * the "id" key.
     */
    private var orderID : Int? = null
    private var empName : String? = null
    private val TAG = "OrderChatHistoryFragment"
    private lateinit var popupDialog: PopupDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        binding = FragmentChatHistoryBinding.inflate(inflater, container, false)
        init()
        observers()
        events()
        // Return the rootView from the binding object
        return binding.root
    }


    /**
     * popupDialog is created here because the error path in showHidePlaceHolder uses it once a
     * reply arrives. The list stays hidden and the loading animation visible until the first
     * history reply.
     */
    override fun init() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        arguments?.let {
            orderID = it.getInt("id" , -1)
            empName = it.getString("name")
            chatViewModel.getRoomMessagesHistory(
                orderID!!
            )
            binding.toolbar.tvTitle.text = empName
        }


        showHidePlaceHolder(
            false, null, null, null
        )
        binding.rvHistory.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)

    }

    override fun observers() {

        chatViewModel.orderMessagesResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            try {
                // A null status throws here, and the catch below turns that into the error
                // placeholder.
                if (response.status!!) {
                    if (response.data != null) {


                        val data : OrderMessageData = response.data as OrderMessageData // Ensure data is not null
                        val info = data.info
                        // The messages are copied into a mutable list so that the welcome entry
                        // can be appended without changing data.messages.
                        val list : MutableList<OrderMessageHistoryData> = data.messages.toMutableList()

                        // Append the welcome message built from the order info
                        list.add( getDefaultMessage(info))
                        val messages  = list

                        // Set the messages to your RecyclerView adapter
                        showData(messages)
                        binding.rvHistory.visibility = View.VISIBLE
                    } else {
                        showHidePlaceHolder(
                            true,
                            LottieIconEnum.Error,
                            response.message,
                            null
                        )
                    }
                } else {
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        response.message,
                        null
                    )

                }

            } catch (e: Exception) {
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    e.message,
                    null
                )

            }

        }

        // The send button is re-enabled on every reply, success or failure, because the click
        // handler disabled it.
        chatViewModel.orderSendResponse.observe(viewLifecycleOwner) { response ->
            binding.includeChatSendBox.btnSend.isEnabled = true
            try {
                if (response.status!!) {
                    // Refreshes the whole history from the server so the new message appears in
                    // the server's order.
                    chatViewModel.getRoomMessagesHistory(orderID!!)
                    binding.includeChatSendBox.txtMessage.setText("")
                } else {
                    Helper.showDialog(
                        requireContext() ,
                        response.message!!
                    )

                }

            } catch (e: Exception) {
                Helper.showDialog(
                    requireContext() ,
                    e.message.toString()
                )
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
            // Only text with at least one non-whitespace character is sent, trimmed. The button
            // stays disabled until orderSendResponse replies, which blocks repeated sends of the
            // same text.
            if (binding.includeChatSendBox.txtMessage.text.isNotEmpty() && binding.includeChatSendBox.txtMessage.text.isNotBlank()) {
                binding.includeChatSendBox.btnSend.isEnabled = false


                chatViewModel.sendToOrder( binding.includeChatSendBox.txtMessage.text.trim().toString(), orderID!! )
            }


        }
    }

    /**
     * A new adapter replaces the previous one on each history reply. The layout manager has
     * reverseLayout set to true, so item 0 sits at the bottom and the appended welcome entry shows
     * at the top.
     */
    override fun showData(items: List<OrderMessageHistoryData>) {

        chatHistoryAdapter = ChatHistoryAdapter()
        chatHistoryAdapter.setItemsList(items)
        binding.rvHistory.adapter = chatHistoryAdapter
        binding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        // The 100 ms delay lets the list lay out first, so the outer scroller can reach its real
        // bottom.
        binding.scroller.postDelayed({
            binding.scroller.fullScroll(View.FOCUS_DOWN)
        }, 100)
    }

    /**
     * Only Empty and Error are handled. Calling with isShowing true and any other type, including
     * null, throws IllegalStateException.
     */
    override fun showHidePlaceHolder(
        isShowing: Boolean, type: LottieIconEnum?, message: String?, view: View?
    ) {
        if (isShowing) {
            binding.placeholder.root.visibility = View.VISIBLE

            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = message
                }

                LottieIconEnum.Error -> {
                    // A message containing the unauthenticated string hides the chat, shows the
                    // session-expired dialog for 1200 ms, dismisses it and navigates to login
                    // instead of showing the placeholder.
                    if(message?.contains( getString(com.quanovan.style.R.string.unauthenticated)) == true){
                        // This coroutine scope is tied to the view lifecycle; if the view is
                        // gone before the 1200 ms delay ends, it is cancelled.
                        viewLifecycleOwner.lifecycleScope.launch {
                            binding.chathistoryLayout.visibility =View.GONE
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            Navigation.findNavController(requireView()).navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                        }
                    }else{
                        binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
                        binding.placeholder.tvMessage.text = message
                    }

                }

                else -> {
                    throw IllegalStateException("error")
                }
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }


    /**
     * Builds a synthetic history entry. For example, an order time of 14:30:00 gives the time text
     * "02:30 PM" in an English locale, and the date text is rendered as day/month/year.
     */
    @Throws(ParseException::class)
    fun getDefaultMessage(f : OrderMessageOrderInfoData): OrderMessageHistoryData {
        Log.i(
            "here",  f.locationInfo.firstName+f.locationInfo.secondName
        )

        // The pattern has no zone, so the date is read in the device's default time zone. A value
        // that does not match it throws ParseException to the caller.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date: Date = inputFormat.parse(f.date)

        val dateFormatter = SimpleDateFormat("dd/MM/yyyy")
        val formattedDate: String = dateFormatter.format(date)

        val timeFormatter = SimpleDateFormat("hh:mm aa")
        val formattedTime: String = timeFormatter.format(date)

        val name : String = f.locationInfo.firstName + " " + f.locationInfo.secondName


        // The localized template receives its arguments in this order: the full name, the order
        // code and the formatted date.
        val message : String = java.lang.String.format(getString(com.quanovan.style.R.string.welcome_messages_order) , name , f.code , formattedDate)


        // Only the message, date and time fields are filled; every other field is null.
        return OrderMessageHistoryData(
            null,
            null,
            null,
            null,
            message,
            formattedDate,
            formattedTime,
            null,
            null,
            null
        )

    }


    /**
     * The instance is created once, when the companion is first initialized, and getInstance
     * returns that same object on every call.
     */
    companion object {
        private val instance = OrderChatHistoryFragment()
        fun getInstance(): OrderChatHistoryFragment = instance
    }

    /**
     * Hides the host's navigation bar on every start. If the host activity does not implement
     * NavigationBarVisibilityListener, the cast throws ClassCastException.
     */
    override fun onStart() {
        super.onStart()

        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(
            View.GONE
        )
    }

}
