/*
 * Shows a list of file URLs. Each row shows the name taken from its URL and optional delete and
 * download buttons. Data arrives as one comma-separated string or as single added URLs. Deletions
 * and additions report the joined string and the list to an OnChangeListener, and getUrlsStr
 * returns the current joined form.
 */
package com.crm.sankegsp.ui.oa.common;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.FileUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean canDel, canDownload;
    public FileListAdapter(boolean canDel, boolean canDownload) {
        super(R.layout.oa_file_list);
        this.canDel = canDel;
        this.canDownload = canDownload;
    }

    /**
     * New flags take effect on a row only when it is next bound.
     */
    public void setCan(boolean canDel, boolean canDownload) {
        this.canDel = canDel;
        this.canDownload = canDownload;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvFileName, FileUtils.getNameByUrl(item));

        View tvDel = holder.getView(R.id.tvDel);
        View tvDownload = holder.getView(R.id.tvDownload);

        if(canDel) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("确认删除？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The position is read when the delete is confirmed, not captured
                                // at bind time, so it still matches the row after earlier removals
                                // have shifted it.
                                getData().remove(holder.getBindingAdapterPosition());
                                notifyDataSetChanged();
                                // Runs after the removal, so the listener receives only the
                                // remaining URLs.
                                notifyCountChange();
                            }
                        })
                        .show();
            }
        });

        if(canDownload) {
            tvDownload.setVisibility(View.VISIBLE);
        } else {
            tvDownload.setVisibility(View.GONE);
        }
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context must be a FragmentActivity, otherwise this cast throws
                // ClassCastException.
                UiUtils.downloadFile((FragmentActivity) getContext(), item);
            }
        });
    }

    public interface OnChangeListener {
        void onChange(String urls, List<String> list);
    }

    private OnChangeListener changeListener;

    private void notifyCountChange() {
        if(changeListener != null) {
            List<String> list = getData();
            String urls = StringUtils.list2Str(list);
            changeListener.onChange(urls, list);
        }
    }

    public void setDataByAllUrl(String allUrl) {
        List<String> list = new ArrayList<>();
        // Null or empty input gives an empty list. Otherwise the string is split on commas without
        // trimming: "a.pdf,b.jpg" gives two items, while "a.pdf," gives one because split drops
        // trailing empty strings.
        if(allUrl != null && !TextUtils.isEmpty(allUrl)) {
            list = Arrays.asList(allUrl.split(","));
        }
        // Replaces the data without notifying the change listener.
        setList(list);
    }

    public String getUrlsStr() {
        return StringUtils.list2Str(getData());
    }

    public void addDataByUrl(String url) {
        getData().add(url);
        // Setting the same list again refreshes the shown rows before the listener is told.
        setList(getData());
        notifyCountChange();
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
