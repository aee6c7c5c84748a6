/*
 * Wraps a barcode scanner layout that is inflated straight into a caller-supplied parent, and
 * exposes its barcode surface, status text and viewfinder as typed fields. inflate adds the
 * layout's content to the parent and then binds against that same parent, so the parent is what
 * getRoot returns. bind resolves each required child in a fixed order, and it either returns a
 * fully populated binding or throws before any binding object is built.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.quanovan.smartyclinicapp.R;

import java.util.Objects;

public final class IncludeBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private IncludeBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the two-argument LayoutInflater.inflate attaches the
    // inflated content to it, and bind then searches that parent; this class has no detached
    // variant.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      // The generic lookup is cast to BarcodeView at this assignment, so a view with this id but
      // of another class fails with ClassCastException rather than with the missing-view error
      // below.
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new IncludeBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    // Control reaches here only through a break, so id holds the first lookup that failed. For
    // example, if the surface is present but the status view is absent, the message names
    // zxing_status_view, and the viewfinder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
