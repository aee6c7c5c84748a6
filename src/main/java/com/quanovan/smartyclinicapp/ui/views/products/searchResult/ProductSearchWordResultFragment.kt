/*
 * Shows the products that match a search word in a paged list, and runs the search again when the
 * user submits a new word or applies a filter. On creation the fragment asks the view model for
 * page 1, and the productSearchResponse observer passes the results to showData. On page 1
 * showData replaces the list and wires up the adapter and the paging delegate; on later pages it
 * appends. onPage then requests the next page, and isLoading and isGeneral decide which query is
 * repeated. Favourite toggles and cart results come back through two more observers. init must run
 * before observers and events, since both use the adapter, dialogs and etSearch that init sets up.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IFilterClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentProductSearchWordResultBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.views.products.ProductsViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("RECEIVER_NULL_SAFETY_VIOLATION", "UNREACHABLE_CODE")
class ProductSearchWordResultFragment : Fragment(),IPagePagedRowset<ProductSearchData>,
  IFilterClickListener, IFavClickListener, IOnAdapterItemClickHandler {
  /**
   * Built only once, in onCreateView; the binding getter throws if it is read before that.
   */
  private var _binding: FragmentProductSearchWordResultBinding? = null
  private val binding: FragmentProductSearchWordResultBinding get() = _binding!!

  /**
   * True from the moment onPage sends a request until onDonePaging runs. While true, further page
   * requests are ignored, and the observer treats a failed or empty response as the end of paging.
   */
  private var isLoading = false
  /**
   * Positions passed to onFavClick and stored in _position index into this list.
   */
  private lateinit var resultList: ArrayList<ProductSearchData>

  private var priceFrom = 100 // 100 default value when doesn't change form the range seeker
  private var priceTo = 100000 //100k default value when doesn't change form the range seeker
  /**
   * Stays null when the filter had no categories, because onFilterClick stores null for an empty
   * list; its nullness decides whether the word is sent while paging.
   */
  private var selectedCategories: ArrayList<Int>? = null
  private var selectedRating: ArrayList<Int>? = null
  /**
   * Taken from the arguments and replaced by each submitted search; it is sent with every word
   * query.
   */
  private var word:String? = null
  private var appContext: Context? = null
  var f: ProductsFilterFragment? = null
  private var _position: Int? = null
  /**
   * Stays -1 until the first favourite click; only the values 1 and 2 change an item.
   */
  private var _operation: Int = -1
  /**
   * True after a keyword search and false after a filter; onPage uses it to pick which query it
   * repeats.
   */
  private var isGeneral=true
  private val sharedPreferencesManager: SharedPreferencesManager by inject()
  lateinit var popupDialog: PopupDialog
  lateinit var searchWordProgressButton: CircleProgressButton
  private val TAG = "ProductSearchWordResult"


  val productsFragmentViewModel: ProductsViewModel by viewModel()
  private lateinit var productsAdapter: ProductsAdapter<ProductSearchData>

  private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog

  private val mainViewModel: MainViewModel by activityViewModels()
  private lateinit var etSearch:EditText
  private lateinit var name: String

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,

    savedInstanceState: Bundle?
  ): View {
    // When the view is recreated while this instance is kept, the existing binding is reused. This
    // stops init from starting the search again and stops the observers from being registered
    // twice.
    if(_binding==null){
      Log.d(TAG, "onCreateView: "+savedInstanceState)
      _binding = FragmentProductSearchWordResultBinding.inflate(inflater, container, false)
      Log.i("conflictContext", "FragmentProductSearchWordResult")
      init()
      observers()
      events()
    }
    return binding.root
  }


  override fun onResume() {
    super.onResume()
    val w = this.requireActivity().window
    // Runs on every resume, so the status bar gets the app colour with light icons turned off even
    // after another screen has changed it.
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    w.statusBarColor = ContextCompat.getColor(this.requireActivity(), R.color.app_color)
    WindowCompat.getInsetsController(w, w.decorView)?.isAppearanceLightStatusBars = false
  }



  override fun init() {
    productsAdapter = ProductsAdapter(onClickHandler = this, onFavClickListener = this)
    popupDialog = PopupDialog()
    popupDialog.init(requireContext())
    bottomSheetAlertDialog = BottomSheetAlertDialog()
    bottomSheetAlertDialog.init(requireContext())
    etSearch=binding.searchToolbar.txtSearchWord
    // init expects arguments; without them no search starts and resultList is never assigned.
    arguments?.let {

      // Get the Word from the arguments
      word = it.getString("word")
      // The title falls back to an empty string when no name is passed.
      name = it.getString("name", "")
      Log.i("clinic","word"+word!!)

      binding.toolbarSearchByWord.tvTitle.text=name
      // The first request has no filters and asks for page 1. The list stays hidden and the
      // loading animation shows until the observer receives the answer.
      productsFragmentViewModel.getProductsByWordFilter(word,null,null,null,null,1)
      showHidePlaceHolder(false, null, null)
      binding.pagingLoadingImg.visibility=View.GONE
      binding.rvProducts.visibility=View.GONE
      Helper.loadingAnimationVisibility(View.VISIBLE,binding.loadingAnimation.root)
      resultList = arrayListOf()

      etSearch.setText(word)
    }

  }

  override fun observers() {
    // observeForever is not tied to a lifecycle, so responses arrive even while the fragment is
    // stopped.
    productsFragmentViewModel.productSearchResponse.observeForever { it1 ->
      Log.i("product","data "+it1.status)
      productsAdapter.notifyDataSetChanged()

      Helper.loadingAnimationVisibility(View.GONE,binding.loadingAnimation.root)
      // While paging, a failed or empty next page only ends paging and keeps what is already
      // loaded. For example, if page 3 comes back empty, pages 1 and 2 stay on screen instead of
      // being replaced by a placeholder.
      if (isLoading && (it1.status != true || it1.data.isNullOrEmpty())) { onDonePaging(); return@observeForever }
      // Outside paging there are four outcomes: non-empty data goes to showData; an empty list
      // shows the general empty message; null data shows the server message with the empty icon; a
      // false status shows the error icon.
      if (it1.status!!) {
        if (it1.data != null) {
          Log.i("product","data "+it1.data)

          if (it1.data?.isNotEmpty()!!) {
            showData(it1.data!!)

            binding.rvProducts.visibility=View.VISIBLE
          } else {
            Log.i("product","data empty array "+it1.data)
            showHidePlaceHolder(
              true,
              LottieIconEnum.Empty,
              appContext?.resources?.getString(R.string.message_empty_list_general)
            )
          }
        } else { //it1.data==null
          Log.i("product","data null "+it1.data)
          showHidePlaceHolder(
            true,
            LottieIconEnum.Empty, it1.message
          )
        }
      } else { // it1.status==false
        Log.i("product","error  "+it1.message)
        showHidePlaceHolder(
          true,
          LottieIconEnum.Error, it1.message
        )
      }

    }

    // Unlike the search observer, this one follows the fragment's lifecycle.
    productsFragmentViewModel.addRemoveFavoriteResponse.observe(this) { it1 ->
      try {
        if (it1.status!!) {
          // _operation and _position are set in onFavClick before the request; the response flips
          // the fav flag on the item at that stored position in the loaded list, so a
          // second fav click before the first response returns overwrites which item and operation
          // are applied.
          when (_operation) {
            1 -> {   // removed from wishList
              resultList[_position!!].fav = false

            }
            2 -> {  // added to wishList
              resultList[_position!!].fav = true
            }
          }


          productsAdapter.notifyDataSetChanged()

        } else {

          // A failed favourite request hides the whole result list and shows the server message in
          // its place.
          binding.pagingLoadingImg.visibility=View.GONE
          binding.rvProducts.visibility=View.GONE
          showHidePlaceHolder(
            true,
            LottieIconEnum.Empty, it1.message
          )
        }

      } catch (e: Exception) {

        // Any exception while applying the response, such as a stored position outside resultList,
        // ends up in the placeholder with its message.
        binding.pagingLoadingImg.visibility=View.GONE
        binding.rvProducts.visibility=View.GONE
        showHidePlaceHolder(true,LottieIconEnum.Empty,e.message)
      }
    }


    productsFragmentViewModel.addCartResponse.observe(this) {
      // A "server_error" message skips this branch and opens the error dialog below.
      if (it != null && it.message.toString() != "server_error") {
        if (it.status == true) {
          searchWordProgressButton.btnRoundFinishedSuccessfully()
          bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
        } else {

          if (it.message!!.contains(getString(R.string.unauthenticated))) {
            // The session-expired dialog shows for 1200 ms before the app navigates to login. The
            // coroutine runs in the view's scope, so it is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
              popupDialog.showSessionExpiredDialog(requireContext())
              delay(1200)
              popupDialog.onDismiss()
              findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
            }

          } else {
            searchWordProgressButton.btnRoundFinishedFailed()
            bottomSheetAlertDialog.showDialog(it.message.toString())
          }
        }
        // Clearing the value stops the same result from being handled again. The null then reaches
        // this observer, where it?.message.toString() gives "null", which matches neither branch.
        productsFragmentViewModel.addCartResponse.value = null
      } else if (it?.message.toString().contains("server_error")) {
        Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
      }
    }

  }

  override fun events() {
    binding.searchToolbar.btnFilter.setOnClickListener {
      // Puts this fragment into the activity-scoped view model before opening the filter screen.
      mainViewModel.refrence.value = this
      findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_productSearchWordResultFragment_to_productsFilterFragment )
    }


    binding.toolbarSearchByWord.blueToolbar.setNavigationOnClickListener{
      findNavController().popBackStack()
    }

    // Only the IME search action with non-blank text is handled. It returns true to consume the
    // event; every other case returns false and leaves default handling in place.
    etSearch.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (v.text.isNotBlank() && v.text.isNotEmpty()) {
          v.clearFocus()
          hideKeyboard(v)

          // Clears the old results and detaches the adapter; showData attaches it again when the
          // page-1 response arrives.
          resultList.clear()
          binding.rvProducts.adapter=null
          binding.pagingLoadingImg.visibility=View.GONE
          binding.rvProducts.visibility=View.GONE
          Helper.loadingAnimationVisibility(View.VISIBLE,binding.loadingAnimation.root)
          showHidePlaceHolder(false, null, null)
          // Paging after this search repeats the word only, with no filter values.
          isGeneral=true
          word = v.text.toString().trim()
          productsFragmentViewModel.getProductsByWordFilter(
            v.text.toString().trim(),
            null,
            null,
            null,
            null, 1
          )

          return@setOnEditorActionListener true
        }
      }
      false
    }
  }
  fun hideKeyboard(view: View) {
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
  }
  override fun showData(items: List<ProductSearchData>) {
    // The page number is read from the paginator of the latest response, not from items.
    val isFirstPage: Boolean =
      productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage == 1

    if (isFirstPage) {
      // Page 1 replaces the list and rebuilds the adapter, the layout manager and the paging
      // delegate, so a new search starts from a clean list.
      resultList= items as ArrayList<ProductSearchData>
      productsAdapter.setItemsList(resultList)
      binding.rvProducts.adapter = productsAdapter
      binding.rvProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // listenWith(this) makes onPage and onDonePaging on this fragment the paging callbacks.
      PagingDelegate.Builder(productsAdapter).attachTo(binding.rvProducts)
        .listenWith(this).build()
    } else {
      // A later page is appended; for example, a page-2 response with 10 items grows a 10-item
      // list to 20, and then paging ends.
      items.let { resultList.addAll(it) }
      productsAdapter.notifyDataSetChanged()
      onDonePaging()
    }


    Log.d(TAG, "showDiscounts: "+resultList.size)
  }

  override fun onPage(page: Int) {
    if (!isLoading) {
      Log.d(TAG, "onPage: "+page)
      // A request is sent only when the last response reports more pages. isLoading is set before
      // the call, so scroll callbacks that arrive before the answer are ignored.
      if (productsFragmentViewModel.productSearchResponse.value?.pagingator?.hasMorePages!!) {
        isLoading = true

        binding.pagingLoadingImg.visibility = View.VISIBLE
        // After a keyword search later pages use the stored word only; after a filter they use the
        // stored word and the filter's categories, price range and rating; with categories the word is dropped, as in onFilterClick.
        val nextPage = productsFragmentViewModel.productSearchResponse.value?.pagingator!!.currentPage!!+1
        if (isGeneral) productsFragmentViewModel.getProductsByWordFilter(word, null, null, null, null, nextPage)
        else productsFragmentViewModel.getProductsByWordFilter(if (selectedCategories == null) word else null,selectedCategories, priceFrom, priceTo, selectedRating,
          nextPage)
      }
    }

  }

  /**
   * Called by showData after appending a page and by the observer when a page fails or comes back
   * empty.
   */
  override fun onDonePaging() {
    binding.pagingLoadingImg.visibility = View.GONE
    isLoading=false
  }

  /**
   * With show true, only the Empty and Error types are accepted; any other type, including null,
   * throws IllegalStateException. With show false, only the placeholder root is hidden and the
   * list's visibility is left to the caller.
   */
  override fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum?, message: String?, container:View?) {
    Log.i("product","placeholder"+ type?.value + message)
    if (show) {
      Log.i("product","placeholdershow")


      binding.placeholder.root.visibility=View.VISIBLE


      when(type){

        LottieIconEnum.Empty-> {
          Log.i("product","placeholderempty")

          binding.rvProducts.visibility=View.GONE
          // Only the Empty branch makes placeholder.layout visible; the Error branch does not
          // touch it.
          binding.placeholder.layout.visibility = View.VISIBLE
          binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
          binding.placeholder.tvMessage.text = message

        }
        LottieIconEnum.Error-> {
          binding.rvProducts.visibility=View.GONE

          binding.placeholder.icon.setAnimation(R.raw.lottie_error)
          // The literal "server_error" is replaced by its localised string; every other message is
          // shown as it is.
          if (message== "server_error") {
            binding.placeholder.tvMessage.text = getString(R.string.server_error)
          } else {
            binding.placeholder.tvMessage.text = message
          }
        }
        else -> throw IllegalStateException("error")

      }

    } else {
      binding.placeholder.root.visibility =View.GONE

    }
  }

  /**
   * The operation and position are stored first so the favourite observer can apply the result. If
   * the item has no id, no request is sent, but both values are still overwritten.
   */
  override fun onFavClick(parent: Int, position: Int, operation: Int) {
    _operation = operation
    _position = position
    resultList[position].id?.let {
      productsFragmentViewModel.addRemoveFav(it)
    }
  }

  override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
    // Create a Bundle and add the item id as an argument
    val bundle = Bundle().apply {
      // A null item id is passed to the details screen as -1.
      putInt("id", itemId ?:-1)
    }

    findNavController().navigate(com.quanovan.smartyclinicapp.R.id.view_product_details_from_search_word, bundle)
  }
  override fun onAttach(context: Context) {
    super.onAttach(context)
    Log.i("product","onAttach")
    // Keeps the first application context it received, even if the fragment is attached again.
    appContext = appContext ?: context.applicationContext
  }

  override fun onStart() {
    super.onStart()
    (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
  }

  /**
   * Replaces the results with page 1 of a filtered query and switches paging to the filter values.
   * For example, no categories, rates [4], from 100 to 500 searches by the current word with that
   * price range and rating.
   */
  override fun onFilterClick(
    from: Int, to: Int,
    categories: ArrayList<Int>, rates: ArrayList<Int>
  ) {
    Log.i("clinic","filter"+from+" "+to+" "+categories+" "+rates)
    // start loading
    val cats = if (categories.isNullOrEmpty()) null else categories
    priceFrom = from; priceTo = to; selectedCategories = cats; selectedRating = rates
    // cats is never an empty list at this point, so this check is true exactly when cats is
    // non-null; in that case the word is left out.
    if (cats?.isNotEmpty()==true){
      productsFragmentViewModel.getProductsByWordFilter(word = null,
        categories = cats,
        start = from,
        to = to, rating=rates, page = 1)
    }
    else{
      productsFragmentViewModel.getProductsByWordFilter(word = word,
        categories = cats,
        start = from,
        to = to, rating=rates, page = 1)
    }

    resultList.clear()
    binding.rvProducts.adapter=null
    binding.rvProducts.adapter?.notifyDataSetChanged()
    binding.pagingLoadingImg.visibility=View.GONE
    binding.rvProducts.visibility=View.GONE
    Helper.loadingAnimationVisibility(View.VISIBLE,binding.loadingAnimation.root)

    isGeneral=false

    showHidePlaceHolder(false, null, null)
  }



}
