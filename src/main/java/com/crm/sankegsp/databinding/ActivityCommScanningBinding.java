/*
 * Binds the views of the activity_comm_scanning layout to final fields: a CameraX PreviewView, a
 * ViewfinderView from the com.king.mlkit library and an ImageView. inflate builds the tree and
 * calls bind. bind looks up the three IDs in order and either returns a complete instance or
 * throws a NullPointerException naming the first missing one.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.king.mlkit.vision.barcode.ViewfinderView;

public final class ActivityCommScanningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlashlight;

    /**
     * PreviewView is only looked up here; the binding does nothing else with it.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    private ActivityCommScanningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlashlight,
                                        @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_comm_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommScanningBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still set to the failed ID, which skips
        // the constructor.
        missingId: {
            id = R.id.ivFlashlight;
            ImageView ivFlashlight = (ImageView) rootView.findViewById(id);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = (PreviewView) rootView.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
            if (viewfinderView == null) {
                break missingId;
            }

            // A ClassCastException, not a NullPointerException, results if the root or a child has
            // an unexpected type.
            return new ActivityCommScanningBinding((LinearLayout) rootView, ivFlashlight, previewView,
                    viewfinderView);
        }
        // For example, a missing viewfinderView yields a message ending in that ID's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
