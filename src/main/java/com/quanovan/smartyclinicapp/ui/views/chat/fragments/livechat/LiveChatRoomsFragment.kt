/*
 * Shows the list of live chat rooms. When the view is created, it asks ChatViewModel for all
 * rooms, hides both the list and the placeholder, and shows a loading animation. The observer on
 * liveChatRoomsResponse then hides the loading animation. It either fills the RecyclerView through
 * ChatRoomsHistoryAdapter or shows a Lottie placeholder for an empty list, missing data or an
 * error. An error whose message contains the unauthenticated string instead hides the chat layout,
 * shows a session-expired dialog and moves to login. Tapping a room passes its id, name and logo
 * to the live chat screen.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.livechat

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
import com.quanovan.data.model.pojo.LiveChatRoomData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentChatRoomsBinding
import com.quanovan.smartyclinicapp.ui.adapters.chat.ChatRoomsHistoryAdapter
import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveChatRoomsFragment : Fragment(), IPageRowset<LiveChatRoomData> , IItemClickListener {
    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: FragmentChatRoomsBinding
    private val chatViewModel: ChatViewModel by viewModel()
    /**
     * Built anew in showData on every successful non-empty response rather than reused.
     */
    private lateinit var chatRoomsHistoryAdapter: ChatRoomsHistoryAdapter<LiveChatRoomData>
    /**
     * Used by the unauthenticated branch of showHidePlaceHolder, so init must run before any
     * response arrives.
     */
    private lateinit var popupDialog: PopupDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatRoomsBinding.inflate(inflater, container, false)
        // init starts the request and sets the loading state; observers then registers the handler
        // that clears it.
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        // start loading
        chatViewModel.getAllLiveChatRooms()
        // placeholder visibility
        showHidePlaceHolder(false)
        // chat visibility
        binding.rvHistory.visibility = View.GONE
        // loading screen
        Helper.loadingAnimationVisibility(View.VISIBLE ,binding.loadingAnimation.root)

    }

    override fun events() {

    }

    /**
     * Every emission first removes the loading animation, so the screen ends in exactly one of
     * three states: the list, the empty placeholder or the error placeholder.
     */
    override fun observers() {
        chatViewModel.liveChatRoomsResponse.observe(viewLifecycleOwner){ response ->
            Helper.loadingAnimationVisibility(View.GONE , binding.loadingAnimation.root)
            try {
                // A null status throws here, and the catch below turns that into an error
                // placeholder carrying the exception message.
                if (response.status!!){
                    if (response.data != null){
                        if (response.data!!.isNotEmpty()){
                            showData(response.data!!)
                            binding.rvHistory.visibility = View.VISIBLE
                        }else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(com.quanovan.style.R.string.message_empty_list_general)
                            )
                        }
                    }else {
                        // A successful response without data is shown as empty, using the server's
                        // message instead of the generic empty text.
                        showHidePlaceHolder(true,LottieIconEnum.Empty,response.message)
                    }
                }else {
                    showHidePlaceHolder(true,LottieIconEnum.Error,response.message)
                }
            }catch (e: Exception){
                showHidePlaceHolder(true,LottieIconEnum.Error,e.message)
            }
        }
    }

    override fun showData(items : List<LiveChatRoomData>) {
        Log.i("here" , items.toString())
        // The fragment itself is the click listener, so taps reach onItemClick.
        chatRoomsHistoryAdapter = ChatRoomsHistoryAdapter(this)
        chatRoomsHistoryAdapter.setItemsList(items)
        binding.rvHistory.adapter = chatRoomsHistoryAdapter
        binding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        if (show){
            binding.placeholder.root.visibility = View.VISIBLE
            when(type){
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = message
                }
                LottieIconEnum.Error -> {
                    // The unauthenticated case is recognized only by substring match of the
                    // localized string within the error message.
                    if (message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true){
                        viewLifecycleOwner.lifecycleScope.launch{
                            binding.chatroomLayout.visibility = View.GONE
                            popupDialog.showSessionExpiredDialog(requireContext())
                            // Keeps the dialog visible for 1.2 seconds before it is dismissed and
                            // login opens.
                            delay(1200L)
                            popupDialog.onDismiss()
                            // The coroutine is cancelled with the view, so this only runs while the view exists.
                            Navigation.findNavController(requireView()).navigate(R.id.go_to_login)
                        }

                    }else{
                        binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
                        binding.placeholder.tvMessage.text = message
                    }
                }
                else -> error("error")
            }

        } else{
            binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun onItemClick(id: Int , name : String , logo : String) {
        // The logo is stored under the key url, next to id and name, for the live chat
        // destination.
        val b = Bundle()
        b.putInt("id", id)
        b.putString("name", name)
        b.putString("url" , logo)
        findNavController().navigate(R.id.action_liveChatRoomsFragment_to_liveChatFragment , b)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
