/*
 * Shows the order chat rooms as a list, or a placeholder when there is nothing to show.
 * onCreateView inflates the binding and then runs init, observers and events in that order. init
 * asks the view model for order rooms and shows the loading animation. The observer on
 * orderRoomsResponse hides the animation and then either fills the RecyclerView or calls
 * showHidePlaceHolder. An error whose message contains the unauthenticated string shows a
 * session-expired dialog and then navigates to login. Tapping a row opens the order chat history
 * with that row's id and name.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.orderchat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.model.pojo.OrderRoomsData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.shared.enums.SortTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentChatRoomsBinding
import com.quanovan.smartyclinicapp.ui.adapters.chat.ChatRoomsHistoryAdapter
import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import com.quanovan.style.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the IPageRowset steps (init, observers, showData, showHidePlaceHolder, events), and
 * handles row clicks from the adapter through IItemClickListener.
 */
class ChatRoomsFragment : Fragment(), IPageRowset<OrderRoomsData>, IItemClickListener {

    //region Variables
    private lateinit var binding: FragmentChatRoomsBinding
    /**
     * Created again on every showData call.
     */
    private lateinit var chatRoomsHistoryAdapter: ChatRoomsHistoryAdapter<OrderRoomsData>
    /**
     * Needs a context, so it is set up in init, which runs before any response can reach the
     * session-expired branch.
     */
    private lateinit var popupDialog: PopupDialog
    private val chatViewModel: ChatViewModel by viewModel()
    private val TAG: String = "ChatRoomsFragment"

    companion object {
        /**
         * Made once, when the companion object is first loaded.
         */
        val instance: ChatRoomsFragment = ChatRoomsFragment()
    }

    //endregion

    //region  Life Cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned first, because init, observers and events all read binding.
        binding = FragmentChatRoomsBinding.inflate(inflater, container, false)
        init()
        observers()
        events()
        return binding.root
    }
    //endregion

    // region Initialization
    override fun init() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        // Only starts the request; the result comes back through orderRoomsResponse.
        chatViewModel.getOrderRoomsHistory()
        // Hides the placeholder; container is passed as null.
        showHidePlaceHolder(false, null, null)

        // The list stays hidden until a non-empty result arrives, and the loading animation stays
        // up until the observer removes it.
        binding.rvHistory.isVisible = false

        //show loading animation
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)

    }

    /**
     * Bound to viewLifecycleOwner, so the observer stops with the view. Outcomes: status true with
     * 3 rows shows the list; status true with 0 rows shows the generic empty message; status true
     * with null data shows Empty with the response message; status false shows Error with that
     * message.
     */
    override fun observers() {
        //observe the data from api
        chatViewModel.orderRoomsResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)

            try {
                // If status is null, !! throws; the catch below turns that into an Error
                // placeholder using the exception message.
                if (response.status!!) {
                    val newMaterialDTOList = response.data
                    if (newMaterialDTOList != null) {
                        if (newMaterialDTOList.isNotEmpty()) {
                            showData(newMaterialDTOList)
                            binding.rvHistory.isVisible = true
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, response.message)
                    }
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Error, response.message)
                }
            } catch (ex: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, ex.message)
            }

        }
    }

    /**
     * Calls the body that IItemClickListener itself provides.
     */
    override fun onSort(itemID: Int, type: SortTypesEnum) {
        super<IItemClickListener>.onSort(itemID, type)
    }

    override fun showData(list: List<OrderRoomsData>) {
        Log.i("here", list.toString())
        // Passing this makes row taps call onItemClick.
        chatRoomsHistoryAdapter = ChatRoomsHistoryAdapter(this)
        chatRoomsHistoryAdapter.setItemsList(list as List<OrderRoomsData>)
        binding.rvHistory.adapter = chatRoomsHistoryAdapter
        // Vertical and not reversed, so the first item is at the top.
        binding.rvHistory.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
    }
    // endregion

    // region Event Handlers
    override fun events() {
    }
    // endregion

    // show or hide the lottie placeholder with a message
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        if (show) {
            binding.placeholder.root.isVisible = true

            // A null type, or any value other than Empty or Error, throws IllegalStateException.
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = message
                }

                // An error message containing the unauthenticated string is taken as an expired
                // session instead of being shown.
                LottieIconEnum.Error -> {
                    //region  user token expired
                    if (message?.contains(getString(R.string.unauthenticated)) == true) {
                        // This scope is tied to the view; it is cancelled if the view is
                        // gone before the 1200 ms delay ends.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // hide chat rooms layout
                           binding.chatroomLayout.isVisible=false

                            // The dialog stays up for 1200 ms, is dismissed, and then the
                            // go_to_login action runs.
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)

                            //region PopUpDialog
                            popupDialog.onDismiss()
                            //endregion

                            Navigation.findNavController(requireView())
                                .navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)

                        }
                    }//endregion
                    else {
                        // Every other error shows the error animation with its message.
                        binding.placeholder.icon.setAnimation(R.raw.lottie_error)

                        binding.placeholder.tvMessage.text = message

                    }
                }

                else -> throw IllegalStateException("error")
            }
        } else {
            // Only the root is hidden; the icon and text keep their last values.
            binding.placeholder.root.isVisible = false

        }

    }

    //region  Call Back functions
    override fun onItemClick(id: Int, name: String, logo: String) {
        // The target screen receives the row under the keys "id" and "name".
        findNavController().navigate(
            com.quanovan.smartyclinicapp.R.id.action_chatRoomsFragment_to_orderChatHistoryFragment,
            Bundle().apply {
                putInt("id", id)
                putString("name", name)
            })
    }
    //endregion

    //region OverRiden Methods
    override fun onStart() {
        // Runs on every start; the cast throws if the host activity does not implement
        // NavigationBarVisibilityListener.
        super.onStart()

        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

    }

    // endregion
}
