/*
 * Gives typed access to the views of the layout_message_header layout, so callers do not look each
 * one up themselves. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes a root it already has straight to bind. bind looks up each
 * child view by ID in a fixed order and throws at the first one that is absent. If every lookup
 * succeeds, it hands all the views to the private constructor, which stores them in final fields
 * that are never reassigned.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * Instances come only from bind, since the constructor is private. Once built, every field refers
 * to a view in the same hierarchy under rootView.
 */
public final class LayoutMessageHeaderBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of any other class fails with ClassCastException instead of producing
   * a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ll field except llMessageHeader is a ConstraintLayout found by ID under the root. Their
   * suffixes (Matching, Pl, dj, dz, gz, sc, scang, sl, zf) are the same set the tvNum fields use.
   */
  @NonNull
  public final ConstraintLayout llMatching;

  /**
   * bind does not search for this view by ID; it assigns the root itself. This field and rootView
   * are therefore always the same object.
   */
  @NonNull
  public final LinearLayout llMessageHeader;

  @NonNull
  public final ConstraintLayout llPl;

  @NonNull
  public final ConstraintLayout lldj;

  @NonNull
  public final ConstraintLayout lldz;

  @NonNull
  public final ConstraintLayout llgz;

  @NonNull
  public final ConstraintLayout llsc;

  @NonNull
  public final ConstraintLayout llscang;

  @NonNull
  public final ConstraintLayout llsl;

  @NonNull
  public final ConstraintLayout llzf;

  /**
   * The msgImg, time and tv fields come in matching suffix sets (none, 1, and 11 through 17). Each
   * field is bound from the ID with the same suffix, for example msgImg13 from msg_img13.
   */
  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final ImageView msgImg1;

  @NonNull
  public final ImageView msgImg11;

  @NonNull
  public final ImageView msgImg12;

  @NonNull
  public final ImageView msgImg13;

  @NonNull
  public final ImageView msgImg14;

  @NonNull
  public final ImageView msgImg15;

  @NonNull
  public final ImageView msgImg16;

  @NonNull
  public final ImageView msgImg17;

  /**
   * Held as TextView. A view with this ID that is not a TextView fails the cast inside bind rather
   * than being stored.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time11;

  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView time13;

  @NonNull
  public final TextView time14;

  @NonNull
  public final TextView time15;

  @NonNull
  public final TextView time16;

  @NonNull
  public final TextView time17;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  /**
   * tvDesc is the only description field without a suffix. The other tvDesc fields use the tvNum
   * suffixes, except that only tvNum has a Pl entry.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescDj;

  @NonNull
  public final TextView tvDescDz;

  @NonNull
  public final TextView tvDescGz;

  @NonNull
  public final TextView tvDescMatching;

  @NonNull
  public final TextView tvDescSc;

  @NonNull
  public final TextView tvDescScang;

  @NonNull
  public final TextView tvDescSl;

  @NonNull
  public final TextView tvDescZf;

  /**
   * The only field outside the suffixed sets. bind looks it up between the tv_desc lookups and the
   * tv_num lookups.
   */
  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvNumDj;

  @NonNull
  public final TextView tvNumDz;

  @NonNull
  public final TextView tvNumGz;

  @NonNull
  public final TextView tvNumMatching;

  @NonNull
  public final TextView tvNumPl;

  @NonNull
  public final TextView tvNumSc;

  @NonNull
  public final TextView tvNumScang;

  @NonNull
  public final TextView tvNumSl;

  @NonNull
  public final TextView tvNumZf;

  /**
   * Only stores its arguments and checks none of them for null. The non-null promise of each field
   * therefore depends on bind having rejected every null lookup before calling it.
   */
  private LayoutMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llMatching, @NonNull LinearLayout llMessageHeader,
      @NonNull ConstraintLayout llPl, @NonNull ConstraintLayout lldj,
      @NonNull ConstraintLayout lldz, @NonNull ConstraintLayout llgz,
      @NonNull ConstraintLayout llsc, @NonNull ConstraintLayout llscang,
      @NonNull ConstraintLayout llsl, @NonNull ConstraintLayout llzf, @NonNull ImageView msgImg,
      @NonNull ImageView msgImg1, @NonNull ImageView msgImg11, @NonNull ImageView msgImg12,
      @NonNull ImageView msgImg13, @NonNull ImageView msgImg14, @NonNull ImageView msgImg15,
      @NonNull ImageView msgImg16, @NonNull ImageView msgImg17, @NonNull TextView time,
      @NonNull TextView time1, @NonNull TextView time11, @NonNull TextView time12,
      @NonNull TextView time13, @NonNull TextView time14, @NonNull TextView time15,
      @NonNull TextView time16, @NonNull TextView time17, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tvDesc,
      @NonNull TextView tvDescDj, @NonNull TextView tvDescDz, @NonNull TextView tvDescGz,
      @NonNull TextView tvDescMatching, @NonNull TextView tvDescSc, @NonNull TextView tvDescScang,
      @NonNull TextView tvDescSl, @NonNull TextView tvDescZf, @NonNull TextView tvGroupNumber,
      @NonNull TextView tvNumDj, @NonNull TextView tvNumDz, @NonNull TextView tvNumGz,
      @NonNull TextView tvNumMatching, @NonNull TextView tvNumPl, @NonNull TextView tvNumSc,
      @NonNull TextView tvNumScang, @NonNull TextView tvNumSl, @NonNull TextView tvNumZf) {
    this.rootView = rootView;
    this.llMatching = llMatching;
    this.llMessageHeader = llMessageHeader;
    this.llPl = llPl;
    this.lldj = lldj;
    this.lldz = lldz;
    this.llgz = llgz;
    this.llsc = llsc;
    this.llscang = llscang;
    this.llsl = llsl;
    this.llzf = llzf;
    this.msgImg = msgImg;
    this.msgImg1 = msgImg1;
    this.msgImg11 = msgImg11;
    this.msgImg12 = msgImg12;
    this.msgImg13 = msgImg13;
    this.msgImg14 = msgImg14;
    this.msgImg15 = msgImg15;
    this.msgImg16 = msgImg16;
    this.msgImg17 = msgImg17;
    this.time = time;
    this.time1 = time1;
    this.time11 = time11;
    this.time12 = time12;
    this.time13 = time13;
    this.time14 = time14;
    this.time15 = time15;
    this.time16 = time16;
    this.time17 = time17;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tvDesc = tvDesc;
    this.tvDescDj = tvDescDj;
    this.tvDescDz = tvDescDz;
    this.tvDescGz = tvDescGz;
    this.tvDescMatching = tvDescMatching;
    this.tvDescSc = tvDescSc;
    this.tvDescScang = tvDescScang;
    this.tvDescSl = tvDescSl;
    this.tvDescZf = tvDescZf;
    this.tvGroupNumber = tvGroupNumber;
    this.tvNumDj = tvNumDj;
    this.tvNumDz = tvNumDz;
    this.tvNumGz = tvNumGz;
    this.tvNumMatching = tvNumMatching;
    this.tvNumPl = tvNumPl;
    this.tvNumSc = tvNumSc;
    this.tvNumScang = tvNumScang;
    this.tvNumSl = tvNumSl;
    this.tvNumZf = tvNumZf;
  }

  /**
   * Returns the same LinearLayout object as llMessageHeader. This is the view a caller adds to a
   * container when it inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater with attach set to false. The root's layout attributes are
    // then turned into layout params suited to that parent, while attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_message_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source. Lookups go through ViewBindings.findChildViewById, which
   * returns null when no view under the root has the ID.
   */
  @NonNull
  public static LayoutMessageHeaderBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its resource name.
    int id;
    // id is set before each lookup and left unchanged on break, so after the labeled block it
    // holds the ID whose lookup returned null. A successful run returns from inside the block and
    // never reaches the code after it.
    missingId: {
      id = R.id.ll_matching;
      // The lookups follow this fixed sequence. If both ll_matching and tv_num_zf are absent, the
      // exception names ll_matching because it is looked up first.
      ConstraintLayout llMatching = ViewBindings.findChildViewById(rootView, id);
      if (llMatching == null) {
        break missingId;
      }

      // The cast comes after the ll_matching lookup. A root that is not a LinearLayout and also
      // lacks ll_matching therefore fails with the missing-view NullPointerException, while one
      // that has ll_matching fails here with ClassCastException.
      LinearLayout llMessageHeader = (LinearLayout) rootView;

      // From here on, each step repeats the same pattern: set id, look up, break on null.
      // Reordering these steps changes only which ID is reported when several are absent.
      id = R.id.ll_pl;
      ConstraintLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.lldj;
      ConstraintLayout lldj = ViewBindings.findChildViewById(rootView, id);
      if (lldj == null) {
        break missingId;
      }

      id = R.id.lldz;
      ConstraintLayout lldz = ViewBindings.findChildViewById(rootView, id);
      if (lldz == null) {
        break missingId;
      }

      id = R.id.llgz;
      ConstraintLayout llgz = ViewBindings.findChildViewById(rootView, id);
      if (llgz == null) {
        break missingId;
      }

      id = R.id.llsc;
      ConstraintLayout llsc = ViewBindings.findChildViewById(rootView, id);
      if (llsc == null) {
        break missingId;
      }

      id = R.id.llscang;
      ConstraintLayout llscang = ViewBindings.findChildViewById(rootView, id);
      if (llscang == null) {
        break missingId;
      }

      id = R.id.llsl;
      ConstraintLayout llsl = ViewBindings.findChildViewById(rootView, id);
      if (llsl == null) {
        break missingId;
      }

      id = R.id.llzf;
      ConstraintLayout llzf = ViewBindings.findChildViewById(rootView, id);
      if (llzf == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class with this ID throws ClassCastException here, not the missing-view
      // exception.
      id = R.id.msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_img1;
      ImageView msgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg1 == null) {
        break missingId;
      }

      id = R.id.msg_img11;
      ImageView msgImg11 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg11 == null) {
        break missingId;
      }

      id = R.id.msg_img12;
      ImageView msgImg12 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg12 == null) {
        break missingId;
      }

      id = R.id.msg_img13;
      ImageView msgImg13 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg13 == null) {
        break missingId;
      }

      id = R.id.msg_img14;
      ImageView msgImg14 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg14 == null) {
        break missingId;
      }

      id = R.id.msg_img15;
      ImageView msgImg15 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg15 == null) {
        break missingId;
      }

      id = R.id.msg_img16;
      ImageView msgImg16 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg16 == null) {
        break missingId;
      }

      id = R.id.msg_img17;
      ImageView msgImg17 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg17 == null) {
        break missingId;
      }

      // The time lookups run in suffix order: none, 1, then 11 through 17. A missing time12 is
      // reported before a missing time17.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time11;
      TextView time11 = ViewBindings.findChildViewById(rootView, id);
      if (time11 == null) {
        break missingId;
      }

      id = R.id.time12;
      TextView time12 = ViewBindings.findChildViewById(rootView, id);
      if (time12 == null) {
        break missingId;
      }

      id = R.id.time13;
      TextView time13 = ViewBindings.findChildViewById(rootView, id);
      if (time13 == null) {
        break missingId;
      }

      id = R.id.time14;
      TextView time14 = ViewBindings.findChildViewById(rootView, id);
      if (time14 == null) {
        break missingId;
      }

      id = R.id.time15;
      TextView time15 = ViewBindings.findChildViewById(rootView, id);
      if (time15 == null) {
        break missingId;
      }

      id = R.id.time16;
      TextView time16 = ViewBindings.findChildViewById(rootView, id);
      if (time16 == null) {
        break missingId;
      }

      id = R.id.time17;
      TextView time17 = ViewBindings.findChildViewById(rootView, id);
      if (time17 == null) {
        break missingId;
      }

      // The tv lookups use the same suffix order as the msgImg and time lookups, so the first
      // missing suffix wins within each set.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      // The description lookups start with the unsuffixed tv_desc, then follow the suffixes
      // alphabetically, as the tv_num lookups do.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_dj;
      TextView tvDescDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDj == null) {
        break missingId;
      }

      id = R.id.tv_desc_dz;
      TextView tvDescDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDz == null) {
        break missingId;
      }

      id = R.id.tv_desc_gz;
      TextView tvDescGz = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGz == null) {
        break missingId;
      }

      id = R.id.tv_desc_matching;
      TextView tvDescMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMatching == null) {
        break missingId;
      }

      id = R.id.tv_desc_sc;
      TextView tvDescSc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSc == null) {
        break missingId;
      }

      id = R.id.tv_desc_scang;
      TextView tvDescScang = ViewBindings.findChildViewById(rootView, id);
      if (tvDescScang == null) {
        break missingId;
      }

      id = R.id.tv_desc_sl;
      TextView tvDescSl = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSl == null) {
        break missingId;
      }

      id = R.id.tv_desc_zf;
      TextView tvDescZf = ViewBindings.findChildViewById(rootView, id);
      if (tvDescZf == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      // The tv_num lookups include tv_num_pl, which has no tv_desc counterpart. A missing
      // tv_num_pl is reported only if every earlier lookup succeeded.
      id = R.id.tv_num_dj;
      TextView tvNumDj = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDj == null) {
        break missingId;
      }

      id = R.id.tv_num_dz;
      TextView tvNumDz = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDz == null) {
        break missingId;
      }

      id = R.id.tv_num_gz;
      TextView tvNumGz = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGz == null) {
        break missingId;
      }

      id = R.id.tv_num_matching;
      TextView tvNumMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMatching == null) {
        break missingId;
      }

      id = R.id.tv_num_pl;
      TextView tvNumPl = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPl == null) {
        break missingId;
      }

      id = R.id.tv_num_sc;
      TextView tvNumSc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSc == null) {
        break missingId;
      }

      id = R.id.tv_num_scang;
      TextView tvNumScang = ViewBindings.findChildViewById(rootView, id);
      if (tvNumScang == null) {
        break missingId;
      }

      id = R.id.tv_num_sl;
      TextView tvNumSl = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSl == null) {
        break missingId;
      }

      id = R.id.tv_num_zf;
      TextView tvNumZf = ViewBindings.findChildViewById(rootView, id);
      if (tvNumZf == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is passed both as rootView and,
      // through llMessageHeader, as a named view, so the argument order must match the
      // constructor's parameter list exactly.
      return new LayoutMessageHeaderBinding((LinearLayout) rootView, llMatching, llMessageHeader,
          llPl, lldj, lldz, llgz, llsc, llscang, llsl, llzf, msgImg, msgImg1, msgImg11, msgImg12,
          msgImg13, msgImg14, msgImg15, msgImg16, msgImg17, time, time1, time11, time12, time13,
          time14, time15, time16, time17, tv, tv1, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tvDesc,
          tvDescDj, tvDescDz, tvDescGz, tvDescMatching, tvDescSc, tvDescScang, tvDescSl, tvDescZf,
          tvGroupNumber, tvNumDj, tvNumDz, tvNumGz, tvNumMatching, tvNumPl, tvNumSc, tvNumScang,
          tvNumSl, tvNumZf);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The message then
    // names the ID as it appears in resources rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly bound object in which some fields are
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
