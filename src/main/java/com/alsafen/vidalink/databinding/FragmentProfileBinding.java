/*
 * Binds the profile screen's inflated layout to typed, non-null view references, so calling code
 * can reach each child view through a field instead of looking it up by id. The two inflate
 * overloads build the view tree from the fragment_profile layout and pass its root to bind. bind
 * looks up each required child in a fixed order and either builds a binding holding all of them or
 * throws, naming the id of the first view it could not find. Once built, a binding never changes;
 * it only hands out the views it found.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every public field of a binding is filled with a view found under the same root.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as clProfile, since bind
   * passes the one cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and stores it here, so
   * this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final MaterialCardView cvEditName;

  /**
   * ExpandableLayout comes from an external library; the binding only holds the reference and sets
   * no state on it.
   */
  @NonNull
  public final ExpandableLayout elAttendance;

  @NonNull
  public final ExpandableLayout elPlans;

  @NonNull
  public final FrameLayout flBackground;

  /**
   * A ConstraintLayout Group holds no content of its own; changing its visibility applies to the
   * views it references in the layout, so it must be looked up like any other child.
   */
  @NonNull
  public final Group gAttendance;

  @NonNull
  public final ImageView ivAttendanceEmail;

  @NonNull
  public final ImageView ivAttendancePhones;

  @NonNull
  public final ImageView ivCollapseExpandAttendance;

  @NonNull
  public final ImageView ivCollapseExpandPlans;

  @NonNull
  public final ImageView ivCopyCapitalOthersRegionsPhone;

  @NonNull
  public final ImageView ivCopyCapitalPhone;

  @NonNull
  public final ImageView ivCopyEmail;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final ImageView ivSac;

  @NonNull
  public final ImageView ivTermInfo;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  /**
   * Typed as NestedScrollView to match the layout; if the view under this id were a different
   * class, bind would fail on the cast rather than return a binding.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Required like every other field here; bind throws if no view with this id exists, even if a
   * screen never shows it.
   */
  @NonNull
  public final ProgressBar pbLoadingField;

  /**
   * The binding sets no adapter or layout manager; the calling code must set them before the list
   * can show items.
   */
  @NonNull
  public final RecyclerView rvMyPlans;

  /**
   * This Space is the androidx.legacy class, while sProfileTop below uses android.widget.Space;
   * each field's type must match the class the layout declares under that id.
   */
  @NonNull
  public final Space sBottomEmail;

  @NonNull
  public final Space sBottomWhatsapp;

  @NonNull
  public final Space sPhone;

  /**
   * Fully qualified because the imported Space name already refers to the androidx.legacy class.
   */
  @NonNull
  public final android.widget.Space sProfileTop;

  @NonNull
  public final Space sTop;

  @NonNull
  public final TextView tvAttendanceCapital;

  @NonNull
  public final TextView tvAttendanceCapitalValue;

  @NonNull
  public final TextView tvAttendanceDateTime;

  @NonNull
  public final TextView tvAttendanceEmail;

  @NonNull
  public final TextView tvAttendanceEmailValue;

  @NonNull
  public final TextView tvAttendanceOtherRegions;

  @NonNull
  public final TextView tvAttendanceOtherRegionsValue;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvDontForgetConfer;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final TextView tvEraseData;

  @NonNull
  public final TextView tvGranted;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvMyPlans;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvTalkToUs;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final AppCompatTextView tvWhatsappAttendance;

  @NonNull
  public final AppCompatTextView tvWhatsappLabel;

  @NonNull
  public final AppCompatTextView tvWhatsappLink;

  /**
   * The field name follows the view id vAttedanceEmail exactly as spelled, which differs from
   * vAttendancePhone; renaming one needs the matching layout id renamed too.
   */
  @NonNull
  public final View vAttedanceEmail;

  @NonNull
  public final View vAttendancePhone;

  @NonNull
  public final View vBackgroundWhite;

  @NonNull
  public final View vWhatsapp;

  /**
   * Private, so a binding can only be built by bind after every lookup has succeeded; each
   * argument lands in the field of the same name.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull MaterialCardView cvEditName,
      @NonNull ExpandableLayout elAttendance, @NonNull ExpandableLayout elPlans,
      @NonNull FrameLayout flBackground, @NonNull Group gAttendance,
      @NonNull ImageView ivAttendanceEmail, @NonNull ImageView ivAttendancePhones,
      @NonNull ImageView ivCollapseExpandAttendance, @NonNull ImageView ivCollapseExpandPlans,
      @NonNull ImageView ivCopyCapitalOthersRegionsPhone, @NonNull ImageView ivCopyCapitalPhone,
      @NonNull ImageView ivCopyEmail, @NonNull ImageView ivEditName, @NonNull ImageView ivEmail,
      @NonNull ImageView ivLogout, @NonNull ImageView ivPhone, @NonNull ImageView ivProfilePicture,
      @NonNull ImageView ivSac, @NonNull ImageView ivTermInfo, @NonNull AppCompatImageView ivWhatsapp,
      @NonNull NestedScrollView nsv, @NonNull ProgressBar pbLoadingField,
      @NonNull RecyclerView rvMyPlans, @NonNull Space sBottomEmail, @NonNull Space sBottomWhatsapp,
      @NonNull Space sPhone, @NonNull android.widget.Space sProfileTop, @NonNull Space sTop,
      @NonNull TextView tvAttendanceCapital, @NonNull TextView tvAttendanceCapitalValue,
      @NonNull TextView tvAttendanceDateTime, @NonNull TextView tvAttendanceEmail,
      @NonNull TextView tvAttendanceEmailValue, @NonNull TextView tvAttendanceOtherRegions,
      @NonNull TextView tvAttendanceOtherRegionsValue, @NonNull TextView tvClickHere,
      @NonNull TextView tvDontForgetConfer, @NonNull AppCompatTextView tvEmail,
      @NonNull TextView tvEraseData, @NonNull TextView tvGranted, @NonNull AppCompatTextView tvHello,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvMyPlans,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull TextView tvTalkToUs, @NonNull TextView tvTerm,
      @NonNull AppCompatTextView tvWhatsappAttendance, @NonNull AppCompatTextView tvWhatsappLabel,
      @NonNull AppCompatTextView tvWhatsappLink, @NonNull View vAttedanceEmail,
      @NonNull View vAttendancePhone, @NonNull View vBackgroundWhite, @NonNull View vWhatsapp) {
    // The root is stored apart from clProfile even though bind passes the same view for both, so
    // getRoot keeps working if the two ever differ.
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.cvEditName = cvEditName;
    this.elAttendance = elAttendance;
    this.elPlans = elPlans;
    this.flBackground = flBackground;
    this.gAttendance = gAttendance;
    this.ivAttendanceEmail = ivAttendanceEmail;
    this.ivAttendancePhones = ivAttendancePhones;
    this.ivCollapseExpandAttendance = ivCollapseExpandAttendance;
    this.ivCollapseExpandPlans = ivCollapseExpandPlans;
    this.ivCopyCapitalOthersRegionsPhone = ivCopyCapitalOthersRegionsPhone;
    this.ivCopyCapitalPhone = ivCopyCapitalPhone;
    this.ivCopyEmail = ivCopyEmail;
    this.ivEditName = ivEditName;
    this.ivEmail = ivEmail;
    this.ivLogout = ivLogout;
    this.ivPhone = ivPhone;
    this.ivProfilePicture = ivProfilePicture;
    this.ivSac = ivSac;
    this.ivTermInfo = ivTermInfo;
    this.ivWhatsapp = ivWhatsapp;
    this.nsv = nsv;
    this.pbLoadingField = pbLoadingField;
    this.rvMyPlans = rvMyPlans;
    this.sBottomEmail = sBottomEmail;
    this.sBottomWhatsapp = sBottomWhatsapp;
    this.sPhone = sPhone;
    this.sProfileTop = sProfileTop;
    this.sTop = sTop;
    this.tvAttendanceCapital = tvAttendanceCapital;
    this.tvAttendanceCapitalValue = tvAttendanceCapitalValue;
    this.tvAttendanceDateTime = tvAttendanceDateTime;
    this.tvAttendanceEmail = tvAttendanceEmail;
    this.tvAttendanceEmailValue = tvAttendanceEmailValue;
    this.tvAttendanceOtherRegions = tvAttendanceOtherRegions;
    this.tvAttendanceOtherRegionsValue = tvAttendanceOtherRegionsValue;
    this.tvClickHere = tvClickHere;
    this.tvDontForgetConfer = tvDontForgetConfer;
    this.tvEmail = tvEmail;
    this.tvEraseData = tvEraseData;
    this.tvGranted = tvGranted;
    this.tvHello = tvHello;
    this.tvLogout = tvLogout;
    this.tvMyPlans = tvMyPlans;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTalkToUs = tvTalkToUs;
    this.tvTerm = tvTerm;
    this.tvWhatsappAttendance = tvWhatsappAttendance;
    this.tvWhatsappLabel = tvWhatsappLabel;
    this.tvWhatsappLink = tvWhatsappLink;
    this.vAttedanceEmail = vAttedanceEmail;
    this.vAttendancePhone = vAttendancePhone;
    this.vBackgroundWhite = vBackgroundWhite;
    this.vWhatsapp = vWhatsapp;
  }

  /**
   * Returns the top view of the inflated tree; a fragment or activity uses it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, but a non-null parent still
    // supplies the root's layout params; attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Adding the view here rather than through inflate's attach flag means inflate returns the
    // layout's own root, not the parent, so bind gets the ConstraintLayout it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, but it must be a ConstraintLayout or the first cast throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one ends the
    // block and its id is reported in the exception below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after the block;
    // the only way out of it on success is the return at its end.
    missingId: {
      // Cast first, with no null check: the root is bound by type, not looked up by id.
      ConstraintLayout clProfile = (ConstraintLayout) rootView;

      // id is set before each lookup so that, when a lookup fails, id still holds the id that
      // failed and the error message after the block can name it.
      id = R.id.cvEditName;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of the wrong class under this id throws ClassCastException here instead of breaking
      // out.
      MaterialCardView cvEditName = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root; leaving the block skips
      // every later lookup.
      if (cvEditName == null) {
        break missingId;
      }

      id = R.id.elAttendance;
      ExpandableLayout elAttendance = ViewBindings.findChildViewById(rootView, id);
      if (elAttendance == null) {
        break missingId;
      }

      id = R.id.elPlans;
      ExpandableLayout elPlans = ViewBindings.findChildViewById(rootView, id);
      if (elPlans == null) {
        break missingId;
      }

      id = R.id.flBackground;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.gAttendance;
      Group gAttendance = ViewBindings.findChildViewById(rootView, id);
      if (gAttendance == null) {
        break missingId;
      }

      id = R.id.ivAttendanceEmail;
      ImageView ivAttendanceEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceEmail == null) {
        break missingId;
      }

      id = R.id.ivAttendancePhones;
      ImageView ivAttendancePhones = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendancePhones == null) {
        break missingId;
      }

      id = R.id.ivCollapseExpandAttendance;
      ImageView ivCollapseExpandAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseExpandAttendance == null) {
        break missingId;
      }

      id = R.id.ivCollapseExpandPlans;
      ImageView ivCollapseExpandPlans = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseExpandPlans == null) {
        break missingId;
      }

      id = R.id.ivCopyCapitalOthersRegionsPhone;
      ImageView ivCopyCapitalOthersRegionsPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCapitalOthersRegionsPhone == null) {
        break missingId;
      }

      id = R.id.ivCopyCapitalPhone;
      ImageView ivCopyCapitalPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCapitalPhone == null) {
        break missingId;
      }

      id = R.id.ivCopyEmail;
      ImageView ivCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyEmail == null) {
        break missingId;
      }

      id = R.id.ivEditName;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivSac;
      ImageView ivSac = ViewBindings.findChildViewById(rootView, id);
      if (ivSac == null) {
        break missingId;
      }

      id = R.id.ivTermInfo;
      ImageView ivTermInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTermInfo == null) {
        break missingId;
      }

      // The declared type is AppCompatImageView, narrower than the ImageView used by the other ivX
      // fields, so the layout must declare that class, or a subclass of it, under this id.
      id = R.id.ivWhatsapp;
      AppCompatImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so when several views are missing, the one
      // reported is the first alphabetically; for example, if both nsv and tvName are missing, the
      // exception names nsv.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pbLoadingField;
      ProgressBar pbLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingField == null) {
        break missingId;
      }

      // Found by id like the others; lookups only check that the views exist and have the right
      // type, not what content they hold.
      id = R.id.rvMyPlans;
      RecyclerView rvMyPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlans == null) {
        break missingId;
      }

      id = R.id.sBottomEmail;
      Space sBottomEmail = ViewBindings.findChildViewById(rootView, id);
      if (sBottomEmail == null) {
        break missingId;
      }

      id = R.id.sBottomWhatsapp;
      Space sBottomWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (sBottomWhatsapp == null) {
        break missingId;
      }

      id = R.id.sPhone;
      Space sPhone = ViewBindings.findChildViewById(rootView, id);
      if (sPhone == null) {
        break missingId;
      }

      // The value is assigned to an android.widget.Space, so a layout declaring the
      // androidx.legacy Space under this id fails the cast here.
      id = R.id.sProfileTop;
      android.widget.Space sProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (sProfileTop == null) {
        break missingId;
      }

      // The views checked before this one are already held in locals, but they are discarded if
      // any later lookup fails; no partial binding is ever returned.
      id = R.id.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = R.id.tvAttendanceCapital;
      TextView tvAttendanceCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceCapital == null) {
        break missingId;
      }

      id = R.id.tvAttendanceCapitalValue;
      TextView tvAttendanceCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceCapitalValue == null) {
        break missingId;
      }

      id = R.id.tvAttendanceDateTime;
      TextView tvAttendanceDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceDateTime == null) {
        break missingId;
      }

      id = R.id.tvAttendanceEmail;
      TextView tvAttendanceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceEmail == null) {
        break missingId;
      }

      id = R.id.tvAttendanceEmailValue;
      TextView tvAttendanceEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceEmailValue == null) {
        break missingId;
      }

      id = R.id.tvAttendanceOtherRegions;
      TextView tvAttendanceOtherRegions = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceOtherRegions == null) {
        break missingId;
      }

      id = R.id.tvAttendanceOtherRegionsValue;
      TextView tvAttendanceOtherRegionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceOtherRegionsValue == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvDontForgetConfer;
      TextView tvDontForgetConfer = ViewBindings.findChildViewById(rootView, id);
      if (tvDontForgetConfer == null) {
        break missingId;
      }

      // tvEmail, tvHello, tvLogout, tvMyPlans, tvName, tvPhone and the tvWhatsapp fields are typed
      // AppCompatTextView, while the other text fields use plain TextView; each follows the class
      // the layout declares.
      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEraseData;
      TextView tvEraseData = ViewBindings.findChildViewById(rootView, id);
      if (tvEraseData == null) {
        break missingId;
      }

      id = R.id.tvGranted;
      TextView tvGranted = ViewBindings.findChildViewById(rootView, id);
      if (tvGranted == null) {
        break missingId;
      }

      id = R.id.tvHello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMyPlans;
      AppCompatTextView tvMyPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlans == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTalkToUs;
      TextView tvTalkToUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkToUs == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvWhatsappAttendance;
      AppCompatTextView tvWhatsappAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappAttendance == null) {
        break missingId;
      }

      id = R.id.tvWhatsappLabel;
      AppCompatTextView tvWhatsappLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappLabel == null) {
        break missingId;
      }

      id = R.id.tvWhatsappLink;
      AppCompatTextView tvWhatsappLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappLink == null) {
        break missingId;
      }

      // The id is looked up with the same vAttedanceEmail spelling as the field, so both must
      // change together.
      id = R.id.vAttedanceEmail;
      View vAttedanceEmail = ViewBindings.findChildViewById(rootView, id);
      if (vAttedanceEmail == null) {
        break missingId;
      }

      id = R.id.vAttendancePhone;
      View vAttendancePhone = ViewBindings.findChildViewById(rootView, id);
      if (vAttendancePhone == null) {
        break missingId;
      }

      id = R.id.vBackgroundWhite;
      View vBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundWhite == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means every one of the checks above
      // found its view.
      id = R.id.vWhatsapp;
      View vWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsapp == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, alongside the clProfile local made from the
      // same view, which fills both fields with one object.
      return new FragmentProfileBinding((ConstraintLayout) rootView, clProfile, cvEditName,
          elAttendance, elPlans, flBackground, gAttendance, ivAttendanceEmail, ivAttendancePhones,
          ivCollapseExpandAttendance, ivCollapseExpandPlans, ivCopyCapitalOthersRegionsPhone,
          ivCopyCapitalPhone, ivCopyEmail, ivEditName, ivEmail, ivLogout, ivPhone,
          ivProfilePicture, ivSac, ivTermInfo, ivWhatsapp, nsv, pbLoadingField, rvMyPlans,
          sBottomEmail, sBottomWhatsapp, sPhone, sProfileTop, sTop, tvAttendanceCapital,
          tvAttendanceCapitalValue, tvAttendanceDateTime, tvAttendanceEmail,
          tvAttendanceEmailValue, tvAttendanceOtherRegions, tvAttendanceOtherRegionsValue,
          tvClickHere, tvDontForgetConfer, tvEmail, tvEraseData, tvGranted, tvHello, tvLogout,
          tvMyPlans, tvName, tvPhone, tvTalkToUs, tvTerm, tvWhatsappAttendance, tvWhatsappLabel,
          tvWhatsappLink, vAttedanceEmail, vAttendancePhone, vBackgroundWhite, vWhatsapp);
    }
    // Reached only through a break, so id holds the id of the failing lookup; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with an empty field; the message carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
