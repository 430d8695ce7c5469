/*
 * Shows the user's referral code and their progress toward an invite reward, and lets them copy or
 * share the code. onCreate sets up the views, reads the code from Prefs and subscribes to the view
 * model's invite-history LiveData. onResume asks the view model to reload that history, so each
 * time the screen returns it goes through the observer again, moving from LOADING to SUCCESS or an
 * error. On success the observer fills in the count label, the progress bar and a description in
 * which the product phrase is a tappable link. viralCode is read once in onCreate and is used by
 * both the code label and the share message.
 */
package com.welbevia.client.ui.profile.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityInviteCodeBinding;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.profile.ProfileViewModel;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InviteCodeActivity extends Hilt_InviteCodeActivity {
  private ActivityInviteCodeBinding binding;
  private ProfileViewModel viewModel;
  /**
   * Read once in onCreate. The label and the share text both show it upper-cased, so it must be
   * non-null by then.
   */
  private String viralCode;
  /**
   * Counts from the latest successful history result. invitedCount is how many have joined so far
   * and allInvitedCount is the target.
   */
  private int allInvitedCount, invitedCount;
  private LoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityInviteCodeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
    getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    // The view model is scoped to this activity, so the observer below and the reload in onResume
    // use the same instance.
    viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    loadingDialog = new LoadingDialog(this);
    binding.rlHeader.tvTitle.setText("دعوت دوستان");
    binding.rlHeader.btnBack.setOnClickListener(view -> super.onBackPressed());
    binding.rlHeader.btnSupport.setOnClickListener(
        view -> startActivity(new Intent(InviteCodeActivity.this, SupportActivity.class)));
    viralCode = Prefs.getViralCode();
    viewModel
        .getInviteHistoryData()
        .observe(
            this,
            inviteHistoryResult -> {
              switch (inviteHistoryResult.getStatus()) {
                // The dialog stays up until one of the other three statuses arrives and dismisses
                // it.
                case LOADING -> loadingDialog.showLoading();
                case SUCCESS -> {
                  loadingDialog.dismiss();
                  invitedCount = inviteHistoryResult.getData().getInvitedCount();
                  allInvitedCount = inviteHistoryResult.getData().getAllInviteCounts();
                  // When nobody has been invited the label shows a bare 0 rather than a ratio;
                  // otherwise 2 invited out of 5 reads as 2/5.
                  if (invitedCount == 0) {
                    binding.tvInviteCount.setText(String.valueOf(0));
                  } else {
                    binding.tvInviteCount.setText(invitedCount + "/" + allInvitedCount);
                  }
                  binding.progressBar.setProgress(invitedCount);
                  binding.progressBar.setMax(allInvitedCount);

                  // The condition is true only when invitedCount is 0. With a target of 5 and none
                  // invited the text starts with 5; with 2 invited it starts with 3 and uses the
                  // "more" wording.
                  String message =
                      allInvitedCount - invitedCount == allInvitedCount
                          ? allInvitedCount
                              + " نفر از دوستان خود را به آیکپ دعوت کنید و پس از ثبت نام موفق همه، یک ماژول عیب یاب آیکپ هدیه بگیرید."
                          : (allInvitedCount - invitedCount)
                              + " نفر دیگر از دوستان خود را به آیکپ دعوت کنید و پس از ثبت نام موفق همه،  یک ماژول عیب یاب آیکپ هدیه بگیرید.";
                  SpannableString spannableString = new SpannableString(message);
                  String url = "ماژول عیب یاب آیکپ";
                  // Both message variants contain this phrase, so start is never negative and the
                  // two spans cover exactly that phrase.
                  int start = message.indexOf(url);
                  int end = start + url.length();

                  // Tapping the phrase opens the product web page in whichever app handles the
                  // URL.
                  spannableString.setSpan(
                      new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                          Intent intent =
                              new Intent(
                                  Intent.ACTION_VIEW,
                                  Uri.parse(
                                      "https://www.vendor.example/product/equipment/passenger-car/Scan-Tool/Vehicle-diagnostic-and-tracking-and-security-system/R-DIP"));
                          startActivity(intent);
                        }
                      },
                      start,
                      end,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                  spannableString.setSpan(
                      new ForegroundColorSpan(Color.parseColor("#48BB82")),
                      start,
                      end,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                  binding.tvDesc.setText(spannableString);
                  // Without LinkMovementMethod the TextView would not pass taps on to the
                  // ClickableSpan.
                  binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                }
                case ERROR -> {
                  loadingDialog.dismiss();
                  UIHelper.showSnackBar(
                      binding.getRoot(), inviteHistoryResult.getErrorMessage(), SnackBarType.ERROR);
                  // Clears any description left from an earlier success so it does not stay on
                  // screen beside the error.
                  binding.tvDesc.setText("");
                }
                case CONNECTIVITY_ERROR -> {
                  loadingDialog.dismiss();
                  UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                  binding.tvDesc.setText("");
                }
              }
            });
    binding.imgCopy.setOnClickListener(
        view -> {
          // Copies the label text, which is the upper-cased viralCode set at the end of onCreate.
          String copyStr = binding.tvViralCode.getText().toString();
          ClipboardManager clipboard =
              (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
          ClipData clip = ClipData.newPlainText(copyStr, copyStr);
          clipboard.setPrimaryClip(clip);
          Toast.makeText(InviteCodeActivity.this, "متن کپی شد!", Toast.LENGTH_LONG).show();
        });
    binding.btnShareInviteCode.setOnClickListener(
        view -> {
          try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "آیکپ");
            // Builds plain text that names the current user and the upper-cased code, then appends
            // the two install links.
            String message =
                "دوست گرامی، شما از طرف «"
                    + Prefs.getUserName()
                    + "» عزیز به آیکپ دعوت شده اید."
                    + "\nنسخه های راننده و مکانیک آیکپ را از طریق لینک های زیر نصب کنید وکد «"
                    + viralCode.toUpperCase()
                    + "» را در قسمت کد معرف وارد و فرآیند باز کردن حساب را تکمیل کنید.";

            message += "\n" + "اپلیکیشن راننده : \n" + " https://links.example/cl";
            message += "\n" + "اپلیکیشن مکانیک : " + "\n" + "https://links.example/mk";

            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.putExtra(Intent.EXTRA_TITLE, "دعوت به آیکپ");
            Intent intentChooser = Intent.createChooser(shareIntent, "دعوت به آیکپ");
            // The chooser is started only if some app can handle a plain-text ACTION_SEND.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
              startActivity(intentChooser);
            }
          } catch (Exception e) {
          }
        });
    binding.tvAboutRdip.setOnClickListener(
        view -> {
          Intent intent =
              new Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse(
                      "https://www.vendor.example/product/equipment/passenger-car/Scan-Tool/Vehicle-diagnostic-and-tracking-and-security-system/R-DIP"));
          startActivity(intent);
        });
    binding.tvViralCode.setText(viralCode.toUpperCase());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This runs on the first display and on every return to the foreground, such as after the
    // share chooser closes, so the counts are refetched each time.
    viewModel.getInviteHistory();
  }
}
