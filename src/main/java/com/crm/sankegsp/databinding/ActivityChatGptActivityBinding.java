/*
 * Binds the views of its layout (an EditText, a LinearLayout, a RecyclerView and a SuperTextView)
 * to final fields. inflate creates the tree and calls bind. bind checks the four IDs in order and
 * either returns a fully populated instance or throws a NullPointerException with the resource
 * name of the first ID it could not find.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class ActivityChatGptActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final RecyclerView rvMsg;

    /**
     * SuperTextView comes from the com.coorchice.library package, and bind treats it like any
     * other child view.
     */
    @NonNull
    public final SuperTextView stvSend;

    private ActivityChatGptActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                                           @NonNull LinearLayout inputLayout, @NonNull RecyclerView rvMsg,
                                           @NonNull SuperTextView stvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.inputLayout = inputLayout;
        this.rvMsg = rvMsg;
        this.stvSend = stvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatGptActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatGptActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when a parent is given; the flag is honoured only by
        // the addView call below.
        View root = inflater.inflate(R.layout.activity_chat_gpt_activity, parent, false);
        // Passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatGptActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error path can name whichever one came back
            // null.
            id = R.id.etContent;
            EditText etContent = (EditText) rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            LinearLayout inputLayout = (LinearLayout) rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.rvMsg;
            RecyclerView rvMsg = (RecyclerView) rootView.findViewById(id);
            if (rvMsg == null) {
                break missingId;
            }

            id = R.id.stvSend;
            SuperTextView stvSend = (SuperTextView) rootView.findViewById(id);
            if (stvSend == null) {
                break missingId;
            }

            // This point is reached only when all four lookups returned views, and the root must
            // also be a LinearLayout for this cast.
            return new ActivityChatGptActivityBinding((LinearLayout) rootView, etContent, inputLayout,
                    rvMsg, stvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
