/*
 * Gives typed access to the 33 required child views of the fragment_report_problem layout, whose
 * root is a RelativeLayout. The children include platform buttons, an EditText and a Spinner, plus
 * views from the record_view, shimmer, shapeimageview, circularprogressbar and RippleBackground
 * libraries. inflate creates the tree and passes its root to bind. bind looks every child up once,
 * in field-name order, and either returns an instance whose final fields are all non-null or
 * throws NullPointerException naming the first id it could not find. Nothing is looked up again
 * later, so the fields stay tied to the views found at bind time.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentReportProblemBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to RelativeLayout; getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout boxReverseSing;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDeleteVoice;
    @NonNull
    public final ImageButton btnPlayReverse;
    @NonNull
    public final Button btnSubmit;
    /**
     * CircularProgressBar, like the RippleBackground, RecordButton, RecordView, RoundedImageView
     * and ShimmerFrameLayout fields, is a library class, so the layout must declare that class or
     * a subclass for bind's cast to pass.
     */
    @NonNull
    public final CircularProgressBar circularProgressBarPlay;
    @NonNull
    public final RippleBackground contentPlay;
    @NonNull
    public final EditText etProblemDetail;
    @NonNull
    public final ImageView imgAddImage;
    /**
     * The three ImageButton fields named One, Three and Two are declared in alphabetical order,
     * and the constructor and bind keep that same order.
     */
    @NonNull
    public final ImageButton imgbtnDeleteOne;
    @NonNull
    public final ImageButton imgbtnDeleteThree;
    @NonNull
    public final ImageButton imgbtnDeleteTwo;
    @NonNull
    public final LinearLayout layoutDefect;
    @NonNull
    public final LinearLayout llEmptyTwoMedia;
    @NonNull
    public final LinearLayout llVoiceAndImage;
    @NonNull
    public final RecordButton recordButton;
    @NonNull
    public final RecordView recordView;
    /**
     * rivOne, rivThree and rivTwo share one type, as do rlImageOne, rlImageThree and rlImageTwo,
     * so only argument position tells them apart in the constructor.
     */
    @NonNull
    public final RoundedImageView rivOne;
    @NonNull
    public final RoundedImageView rivThree;
    @NonNull
    public final RoundedImageView rivTwo;
    @NonNull
    public final RelativeLayout rlAddImage;
    @NonNull
    public final RelativeLayout rlImageOne;
    @NonNull
    public final RelativeLayout rlImageThree;
    @NonNull
    public final RelativeLayout rlImageTwo;
    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final RelativeLayout rlProblemDetail;
    @NonNull
    public final RelativeLayout rlProblemDetailMedia;
    @NonNull
    public final ShimmerFrameLayout shimmerRecordVoiceWarn;
    /**
     * A platform Spinner: the lookup throws ClassCastException if the layout uses a view class
     * that does not extend android.widget.Spinner.
     */
    @NonNull
    public final Spinner spCategory;
    @NonNull
    public final TextView tvAddImage;
    @NonNull
    public final TextView tvProblemTitle;
    @NonNull
    public final TextView tvRecordWarn;
    @NonNull
    public final TextView tvRequestMechanicTooltip;

    /**
     * Takes the root plus 33 children in the fields' alphabetical order. Nine parameters are
     * RelativeLayout, four TextView, four ImageButton, three Button, three LinearLayout and three
     * RoundedImageView, so swapping two same-typed arguments here or in bind's call compiles and
     * binds the wrong views.
     */
    private FragmentReportProblemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout boxReverseSing, @NonNull Button btnCancel,
                                         @NonNull Button btnDeleteVoice, @NonNull ImageButton btnPlayReverse,
                                         @NonNull Button btnSubmit,
                                         @NonNull CircularProgressBar circularProgressBarPlay,
                                         @NonNull RippleBackground contentPlay, @NonNull EditText etProblemDetail,
                                         @NonNull ImageView imgAddImage, @NonNull ImageButton imgbtnDeleteOne,
                                         @NonNull ImageButton imgbtnDeleteThree,
                                         @NonNull ImageButton imgbtnDeleteTwo, @NonNull LinearLayout layoutDefect,
                                         @NonNull LinearLayout llEmptyTwoMedia, @NonNull LinearLayout llVoiceAndImage,
                                         @NonNull RecordButton recordButton, @NonNull RecordView recordView,
                                         @NonNull RoundedImageView rivOne, @NonNull RoundedImageView rivThree,
                                         @NonNull RoundedImageView rivTwo, @NonNull RelativeLayout rlAddImage,
                                         @NonNull RelativeLayout rlImageOne, @NonNull RelativeLayout rlImageThree,
                                         @NonNull RelativeLayout rlImageTwo, @NonNull RelativeLayout rlLoading,
                                         @NonNull RelativeLayout rlProblemDetail,
                                         @NonNull RelativeLayout rlProblemDetailMedia,
                                         @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn, @NonNull Spinner spCategory,
                                         @NonNull TextView tvAddImage, @NonNull TextView tvProblemTitle,
                                         @NonNull TextView tvRecordWarn,
                                         @NonNull TextView tvRequestMechanicTooltip) {
        // No checks run here; the non-null fields depend on bind calling this constructor only
        // after every lookup has returned a view.
        this.rootView = rootView;
        this.boxReverseSing = boxReverseSing;
        this.btnCancel = btnCancel;
        this.btnDeleteVoice = btnDeleteVoice;
        this.btnPlayReverse = btnPlayReverse;
        this.btnSubmit = btnSubmit;
        this.circularProgressBarPlay = circularProgressBarPlay;
        this.contentPlay = contentPlay;
        this.etProblemDetail = etProblemDetail;
        this.imgAddImage = imgAddImage;
        this.imgbtnDeleteOne = imgbtnDeleteOne;
        this.imgbtnDeleteThree = imgbtnDeleteThree;
        this.imgbtnDeleteTwo = imgbtnDeleteTwo;
        this.layoutDefect = layoutDefect;
        this.llEmptyTwoMedia = llEmptyTwoMedia;
        this.llVoiceAndImage = llVoiceAndImage;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.rivOne = rivOne;
        this.rivThree = rivThree;
        this.rivTwo = rivTwo;
        this.rlAddImage = rlAddImage;
        this.rlImageOne = rlImageOne;
        this.rlImageThree = rlImageThree;
        this.rlImageTwo = rlImageTwo;
        this.rlLoading = rlLoading;
        this.rlProblemDetail = rlProblemDetail;
        this.rlProblemDetailMedia = rlProblemDetailMedia;
        this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
        this.spCategory = spCategory;
        this.tvAddImage = tvAddImage;
        this.tvProblemTitle = tvProblemTitle;
        this.tvRecordWarn = tvRecordWarn;
        this.tvRequestMechanicTooltip = tvRequestMechanicTooltip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root given to bind; when inflate attached it, this is the child that was
        // added, not the parent.
        return rootView;
    }

    @NonNull
    public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to take layout parameters from, and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own RelativeLayout; with
        // true it would return the parent, and bind would then search and cast the wrong view. The
        // parent, if given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_report_problem, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportProblemBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and breaks out with the id of the first one missing.
        int id;
        missingId:
        {
            // Lookups run in field-name order, not layout order, so when several ids are missing
            // the first one alphabetically is reported. With riv_two and riv_three both absent,
            // the message names riv_three, because rivThree sorts before rivTwo.
            id = R.id.box_reverse_sing;
            // The found view is cast to the declared type on assignment, so a view with this id
            // but an incompatible class throws ClassCastException rather than being reported as
            // missing.
            RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
            if (boxReverseSing == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            // findChildViewById searches the descendants of the root, not the root itself, and
            // returns the first match; if two views share an id, the one under the earliest child
            // wins.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete_voice;
            Button btnDeleteVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteVoice == null) {
                break missingId;
            }

            // Unlike btn_cancel, btn_delete_voice and btn_submit, which must be Buttons, this view
            // must be an ImageButton.
            id = R.id.btnPlayReverse;
            ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayReverse == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.circularProgressBar_play;
            CircularProgressBar circularProgressBarPlay = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBarPlay == null) {
                break missingId;
            }

            id = R.id.content_play;
            RippleBackground contentPlay = ViewBindings.findChildViewById(rootView, id);
            if (contentPlay == null) {
                break missingId;
            }

            // EditText extends TextView, so a view declared as a plain TextView with this id fails
            // this cast.
            id = R.id.et_problem_detail;
            EditText etProblemDetail = ViewBindings.findChildViewById(rootView, id);
            if (etProblemDetail == null) {
                break missingId;
            }

            id = R.id.img_add_image;
            ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
            if (imgAddImage == null) {
                break missingId;
            }

            id = R.id.imgbtn_delete_one;
            ImageButton imgbtnDeleteOne = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnDeleteOne == null) {
                break missingId;
            }

            id = R.id.imgbtn_delete_three;
            ImageButton imgbtnDeleteThree = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnDeleteThree == null) {
                break missingId;
            }

            id = R.id.imgbtn_delete_two;
            ImageButton imgbtnDeleteTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnDeleteTwo == null) {
                break missingId;
            }

            id = R.id.layoutDefect;
            LinearLayout layoutDefect = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefect == null) {
                break missingId;
            }

            id = R.id.ll_empty_two_media;
            LinearLayout llEmptyTwoMedia = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyTwoMedia == null) {
                break missingId;
            }

            id = R.id.ll_voice_and_image;
            LinearLayout llVoiceAndImage = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceAndImage == null) {
                break missingId;
            }

            id = R.id.record_button;
            // RecordButton and RecordView are bound as two separate fields; this class does not
            // connect them to each other.
            RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.record_view;
            RecordView recordView = ViewBindings.findChildViewById(rootView, id);
            if (recordView == null) {
                break missingId;
            }

            id = R.id.riv_one;
            RoundedImageView rivOne = ViewBindings.findChildViewById(rootView, id);
            if (rivOne == null) {
                break missingId;
            }

            id = R.id.riv_three;
            RoundedImageView rivThree = ViewBindings.findChildViewById(rootView, id);
            if (rivThree == null) {
                break missingId;
            }

            id = R.id.riv_two;
            RoundedImageView rivTwo = ViewBindings.findChildViewById(rootView, id);
            if (rivTwo == null) {
                break missingId;
            }

            id = R.id.rl_add_image;
            RelativeLayout rlAddImage = ViewBindings.findChildViewById(rootView, id);
            if (rlAddImage == null) {
                break missingId;
            }

            id = R.id.rl_image_one;
            RelativeLayout rlImageOne = ViewBindings.findChildViewById(rootView, id);
            if (rlImageOne == null) {
                break missingId;
            }

            id = R.id.rl_image_three;
            RelativeLayout rlImageThree = ViewBindings.findChildViewById(rootView, id);
            if (rlImageThree == null) {
                break missingId;
            }

            id = R.id.rl_image_two;
            RelativeLayout rlImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlImageTwo == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.rl_problem_detail;
            RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlProblemDetail == null) {
                break missingId;
            }

            id = R.id.rl_problem_detail_media;
            RelativeLayout rlProblemDetailMedia = ViewBindings.findChildViewById(rootView, id);
            if (rlProblemDetailMedia == null) {
                break missingId;
            }

            // Binding only stores this reference and starts nothing on the view.
            id = R.id.shimmer_record_voice_warn;
            ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecordVoiceWarn == null) {
                break missingId;
            }

            id = R.id.sp_category;
            Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
            if (spCategory == null) {
                break missingId;
            }

            id = R.id.tv_add_image;
            TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
            if (tvAddImage == null) {
                break missingId;
            }

            id = R.id.tv_problem_title;
            TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemTitle == null) {
                break missingId;
            }

            id = R.id.tv_record_warn;
            TextView tvRecordWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordWarn == null) {
                break missingId;
            }

            // The last lookup; until it succeeds, every view found so far lives only in locals and
            // is dropped when a break leaves the block.
            id = R.id.tv_request_mechanic_tooltip;
            TextView tvRequestMechanicTooltip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestMechanicTooltip == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeeded. The root must be a RelativeLayout for
            // this cast, and the argument order must match the constructor exactly.
            return new FragmentReportProblemBinding((RelativeLayout) rootView, boxReverseSing,
                    btnCancel, btnDeleteVoice, btnPlayReverse, btnSubmit, circularProgressBarPlay,
                    contentPlay, etProblemDetail, imgAddImage, imgbtnDeleteOne, imgbtnDeleteThree,
                    imgbtnDeleteTwo, layoutDefect, llEmptyTwoMedia, llVoiceAndImage, recordButton,
                    recordView, rivOne, rivThree, rivTwo, rlAddImage, rlImageOne, rlImageThree,
                    rlImageTwo, rlLoading, rlProblemDetail, rlProblemDetailMedia,
                    shimmerRecordVoiceWarn, spCategory, tvAddImage, tvProblemTitle, tvRecordWarn,
                    tvRequestMechanicTooltip);
        }
        // getResourceName yields package:type/entry. A missing cancel button is therefore reported
        // as com.welbevia.client:id/btn_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the id of the failed lookup, since id is reassigned before each search
        // and the break leaves it unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
