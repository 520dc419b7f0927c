/*
 * Shared search screen: subclasses supply the IPage callbacks for type T, and a RecyclerContainer
 * built in initView drives the result list. The screen switches between a history panel of saved
 * terms and the result list. Submitting from the keyboard or tapping a history chip shows the list
 * and refreshes the container, while the keyboard appearing brings back the history panel. History
 * is kept through SearchCacheUtils and redrawn by initSearchHistoryUi after each save or clear.
 */
package com.crm.sankegsp.ui.main;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.databinding.ActivityMainSearchBinding;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.SearchCacheUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.List;

public abstract class BaseSearchActivity<T> extends BaseBindingActivity<ActivityMainSearchBinding> implements IPage<T> {

    public RecyclerContainer container;


    @Override
    public void initView() {
        // Created over listContainer with this activity, which also implements IPage<T>.
        container = new RecyclerContainer<T>(this, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.clHistorySearch.setVisibility(View.GONE);
                    binding.listContainer.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    // The trimmed query is saved before the history chips are rebuilt, so the new
                    // term appears the next time the panel is shown.
                    SearchCacheUtils.saveMsgSearchCache(binding.etSearch.getTextTrimmed());
                    initSearchHistoryUi();
                    container.getDelegate().refresh();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        binding.tvCancel.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(binding.etSearch);
            finishAfterTransition();
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否清空历史记录？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                SearchCacheUtils.clearMsgSearchCache();
                                initSearchHistoryUi();
                                ToastUtils.show("删除成功");
                            }
                        })
                        .show();
            }
        });

        // Only a keyboard that opens switches back to history; closing it leaves whichever view is
        // showing.
        KeyboardUtils.registerSoftInputChangedListener(mContext, height -> {
            if (height > 0) {
                binding.clHistorySearch.setVisibility(View.VISIBLE);
                binding.listContainer.setVisibility(View.GONE);
            }
        });

        // Focus and keyboard are requested after 500 ms; because the listener above is already
        // registered, the opening keyboard also shows the history panel.
        binding.etSearch.postDelayed(() -> {
            binding.etSearch.requestFocus();
            KeyboardUtils.showSoftInput(binding.etSearch);
        }, 500L);
    }

    @Override
    public void initData() {
        initSearchHistoryUi();
    }

    private void initSearchHistoryUi() {
        List<String> msgSearchCache = SearchCacheUtils.getMsgSearchCache();
        // Chips are rebuilt from scratch on each call; the delete icon shows only when there is
        // saved history, and an empty cache clears the chips.
        if (msgSearchCache.size() > 0) {
            binding.flexLayout.removeAllViews();
            for (String s : msgSearchCache) {
                View view = LayoutInflater.from(this).inflate(R.layout.main_search_tag,null);
                TextView tvTag = view.findViewById(R.id.tvTag);
                tvTag.setText(s);
                // A chip reruns its term like a search submission but does not save it to the
                // history again.
                tvTag.setOnClickListener(v -> {
                    binding.etSearch.setText(s);
                    binding.etSearch.setSelection(s.length());
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    binding.clHistorySearch.setVisibility(View.GONE);
                    binding.listContainer.setVisibility(View.VISIBLE);
                    container.getDelegate().refresh();
                });
                binding.flexLayout.addView(view);
            }
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.flexLayout.removeAllViews();
            binding.ivDelete.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the soft-input listener registered in initEvent, pairing with that registration.
        KeyboardUtils.unregisterSoftInputChangedListener(mContext.getWindow());
    }
}
