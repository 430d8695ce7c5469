/*
 * Combines a camera or gallery photo with a text field. The photo lands in imageOfVin through
 * onActivityResult, the typed text is checked on submit, and a valid VIN is kept in vin until
 * onDestroy posts it. Only a submit sets vin, so leaving by back press posts nothing.
 */
package com.welbevia.client.ui.vehicle.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.barcodeEvent;
import com.welbevia.client.databinding.ActivityVinRecognizerBinding;
import com.welbevia.client.ui.support.activities.SupportActivity;

/**
 * VIN capture: a photo of the VIN plate from the camera or the gallery is shown above the VIN
 * field, where the user reads it in. The accepted VIN goes back to the vehicle form that opened
 * the scan sheet as a barcodeEvent, once this screen is gone and the form listens again.
 */
public class VinRecognizerActivity extends AppCompatActivity {

    /**
     * Request codes that tell the two image sources apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    private ActivityVinRecognizerBinding binding;
    /**
     * Stays null until a 17-character VIN is accepted; onDestroy posts only when it is set.
     */
    private String vin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVinRecognizerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlHeader.tvTitle.setText("اسکن کد VIN");
        binding.rlHeader.btnBack.setOnClickListener(v -> onBackPressed());
        binding.rlHeader.btnSupport.setOnClickListener(v -> startActivity(new Intent(this, SupportActivity.class)));

        // The camera permission is checked on every tap, and the capture intent starts only once
        // it is granted.
        binding.imgbtnCamera.setOnClickListener(v -> Dexter.withContext(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(VinRecognizerActivity.this, "دسترسی به دوربین داده نشد!", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // Asks again straight away without showing any rationale first.
                        token.continuePermissionRequest();
                    }
                }).check());

        // The gallery pick is started without any permission check.
        binding.imgbtnGallery.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));

        // Clears both the picture and the text but leaves the visibility of imageOfVin as it was.
        binding.imgbtnDelete.setOnClickListener(v -> {
            binding.imageOfVin.setImageDrawable(null);
            binding.etVin.setText("");
        });

        binding.imgbtnEdit.setOnClickListener(v -> binding.etVin.requestFocus());

        binding.btnSubmit.setOnClickListener(v -> {
            // Only spaces are removed before the length check, so "abcd 12345 6789 efgh" becomes
            // "ABCD123456789EFGH", which has 17 characters and is accepted; no other character is
            // checked.
            String text = binding.etVin.getText().toString().replace(" ", "").toUpperCase();
            if (text.length() != 17) {
                Toast.makeText(this, "کد vin نامعتبر است!", Toast.LENGTH_LONG).show();
            } else {
                vin = text;
                // finish leads to onDestroy, which posts the stored VIN.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the current picture as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A capture intent without an output location returns a small thumbnail Bitmap under the
        // extra "data", while a gallery pick returns a content Uri instead.
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            binding.imageOfVin.setImageBitmap((Bitmap) data.getExtras().get("data"));
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            binding.imageOfVin.setImageURI(data.getData());
        }
        // Shows the picture and moves focus to the field, so the user can type the VIN read from
        // it.
        binding.imageOfVin.setVisibility(View.VISIBLE);
        binding.etVin.requestFocus();
    }

    /**
     * The form below unsubscribes while this screen covers it, so the VIN is posted when this
     * screen is destroyed, after the form has started again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vin != null) {
            barcodeEvent b = new barcodeEvent();
            b.event = barcodeEvent.barcode.success;
            b.BarcodeString = vin;
            EventBusManager.getInstance().post(b);
        }
    }
}
