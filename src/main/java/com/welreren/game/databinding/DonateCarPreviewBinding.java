/*
 * Holds typed references to the views of the donate_car_preview layout: a RelativeLayout root with
 * two buttons, a RecyclerView, an image, name and price texts, three block containers and four
 * ProgressBar and TextView pairs. Callers get an instance from inflate, which builds the tree from
 * the layout resource, or from bind, which takes a tree that already exists. Both paths end in
 * bind, which looks up every required id and fails if any is absent, so every public field is
 * non-null once an instance exists.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * The constructor is private, so instances come only from bind, and every field belongs to the
 * same view tree whose root getRoot returns.
 */
public final class DonateCarPreviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView colorSelectRV;

  @NonNull
  public final Button donateButtonBack;

  @NonNull
  public final ImageView donateCarPreviewImage;

  @NonNull
  public final TextView donateCarPreviewName;

  @NonNull
  public final LinearLayout donatePreviewCarBlock1;

  @NonNull
  public final RelativeLayout donatePreviewCarBlock2;

  @NonNull
  public final LinearLayout donatePreviewCarBlock3;

  @NonNull
  public final TextView priceStroked;

  /**
   * Each of the four ProgressBar fields has a TextView field with the same suffix further down,
   * and bind requires all eight of them.
   */
  @NonNull
  public final ProgressBar progress0100;

  @NonNull
  public final ProgressBar progressBoot;

  @NonNull
  public final ProgressBar progressCapacity;

  @NonNull
  public final ProgressBar progressMax;

  @NonNull
  public final TextView text0100;

  @NonNull
  public final TextView textBoot;

  @NonNull
  public final TextView textCapacity;

  @NonNull
  public final TextView textMax;

  /**
   * Only stores its arguments and does no checks of its own, because bind has already rejected any
   * missing view before calling it.
   */
  private DonateCarPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull RecyclerView colorSelectRV, @NonNull Button donateButtonBack,
      @NonNull ImageView donateCarPreviewImage, @NonNull TextView donateCarPreviewName,
      @NonNull LinearLayout donatePreviewCarBlock1, @NonNull RelativeLayout donatePreviewCarBlock2,
      @NonNull LinearLayout donatePreviewCarBlock3, @NonNull TextView priceStroked,
      @NonNull ProgressBar progress0100, @NonNull ProgressBar progressBoot,
      @NonNull ProgressBar progressCapacity, @NonNull ProgressBar progressMax,
      @NonNull TextView text0100, @NonNull TextView textBoot, @NonNull TextView textCapacity,
      @NonNull TextView textMax) {
    this.rootView = rootView;
    this.button = button;
    this.colorSelectRV = colorSelectRV;
    this.donateButtonBack = donateButtonBack;
    this.donateCarPreviewImage = donateCarPreviewImage;
    this.donateCarPreviewName = donateCarPreviewName;
    this.donatePreviewCarBlock1 = donatePreviewCarBlock1;
    this.donatePreviewCarBlock2 = donatePreviewCarBlock2;
    this.donatePreviewCarBlock3 = donatePreviewCarBlock3;
    this.priceStroked = priceStroked;
    this.progress0100 = progress0100;
    this.progressBoot = progressBoot;
    this.progressCapacity = progressCapacity;
    this.progressMax = progressMax;
    this.text0100 = text0100;
    this.textBoot = textBoot;
    this.textCapacity = textCapacity;
    this.textMax = textMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout_* attributes are
   * not applied and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static DonateCarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so it supplies layout params, but forces attachToRoot to false. That keeps root
   * as the layout's own root, which bind needs, rather than the parent that inflate returns when
   * it attaches. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static DonateCarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_car_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order, and the first one that is not found ends the lookup, so
   * later ids are never checked. rootView must be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static DonateCarPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break jumps past the return to the error path, leaving id at the lookup that failed.
    // For example, if button and colorSelectRV are found but donateButtonBack is not, id is
    // R.id.donateButtonBack when the break runs.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.colorSelectRV;
      RecyclerView colorSelectRV = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectRV == null) {
        break missingId;
      }

      id = R.id.donateButtonBack;
      Button donateButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonBack == null) {
        break missingId;
      }

      id = R.id.donateCarPreviewImage;
      ImageView donateCarPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (donateCarPreviewImage == null) {
        break missingId;
      }

      id = R.id.donateCarPreviewName;
      TextView donateCarPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (donateCarPreviewName == null) {
        break missingId;
      }

      id = R.id.donatePreviewCarBlock1;
      LinearLayout donatePreviewCarBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (donatePreviewCarBlock1 == null) {
        break missingId;
      }

      id = R.id.donatePreviewCarBlock2;
      RelativeLayout donatePreviewCarBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (donatePreviewCarBlock2 == null) {
        break missingId;
      }

      id = R.id.donatePreviewCarBlock3;
      LinearLayout donatePreviewCarBlock3 = ViewBindings.findChildViewById(rootView, id);
      if (donatePreviewCarBlock3 == null) {
        break missingId;
      }

      id = R.id.priceStroked;
      TextView priceStroked = ViewBindings.findChildViewById(rootView, id);
      if (priceStroked == null) {
        break missingId;
      }

      id = R.id.progress_0100;
      ProgressBar progress0100 = ViewBindings.findChildViewById(rootView, id);
      if (progress0100 == null) {
        break missingId;
      }

      id = R.id.progress_boot;
      ProgressBar progressBoot = ViewBindings.findChildViewById(rootView, id);
      if (progressBoot == null) {
        break missingId;
      }

      id = R.id.progress_capacity;
      ProgressBar progressCapacity = ViewBindings.findChildViewById(rootView, id);
      if (progressCapacity == null) {
        break missingId;
      }

      id = R.id.progress_max;
      ProgressBar progressMax = ViewBindings.findChildViewById(rootView, id);
      if (progressMax == null) {
        break missingId;
      }

      id = R.id.text_0100;
      TextView text0100 = ViewBindings.findChildViewById(rootView, id);
      if (text0100 == null) {
        break missingId;
      }

      id = R.id.text_boot;
      TextView textBoot = ViewBindings.findChildViewById(rootView, id);
      if (textBoot == null) {
        break missingId;
      }

      id = R.id.text_capacity;
      TextView textCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textCapacity == null) {
        break missingId;
      }

      id = R.id.text_max;
      TextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded.
      return new DonateCarPreviewBinding((RelativeLayout) rootView, button, colorSelectRV,
          donateButtonBack, donateCarPreviewImage, donateCarPreviewName, donatePreviewCarBlock1,
          donatePreviewCarBlock2, donatePreviewCarBlock3, priceStroked, progress0100, progressBoot,
          progressCapacity, progressMax, text0100, textBoot, textCapacity, textMax);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a partly filled instance never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
