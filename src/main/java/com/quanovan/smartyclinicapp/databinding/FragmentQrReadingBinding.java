/*
 * Connects the QR reading screen's layout to typed fields. inflate turns
 * R.layout.fragment_qr_reading into views, and bind looks up a toolbar include, a text view and a
 * DecoratedBarcodeView scanner from the journeyapps barcode library, throwing if any of them is
 * missing. The toolbar is kept as a ToolbarFragmentBlueBinding, so its inner views are reached
 * through that object.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentQrReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarFragmentBlueBinding qrReadintToolbar;

  @NonNull
  public final TextView textView7;

  /**
   * The lookup is typed to DecoratedBarcodeView, so the view under R.id.zxing_barcode_scanner must
   * be that class or a subclass.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private FragmentQrReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarFragmentBlueBinding qrReadintToolbar, @NonNull TextView textView7,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.qrReadintToolbar = qrReadintToolbar;
    this.textView7 = textView7;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so inflate returns the new root rather than
    // parent. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_qr_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrReadingBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break the message names the first missing view. For
    // example, it holds R.id.textView7 if the toolbar was found but that text view was not.
    int id;
    missingId: {
      id = R.id.qrReadintToolbar;
      View qrReadintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrReadintToolbar == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_qrReadintToolbar = ToolbarFragmentBlueBinding.bind(qrReadintToolbar);

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with a
      // ClassCastException.
      return new FragmentQrReadingBinding((ConstraintLayout) rootView, binding_qrReadintToolbar,
          textView7, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
