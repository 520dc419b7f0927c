/*
 * Binds chat messages into two row layouts, outgoing and incoming text, and plays a typewriter
 * animation on incoming text. Only one animation runs at a time. The animated TextView, message
 * and position, plus the RxJava subscription driving them, live in fields shared by convert,
 * startTypewriterEffect and stopTypewriterEffect. Each message's isTypeWriter flag records that
 * its animation is over, so later rebinds show the full text at once. Start and end are reported
 * through MessageItemListener.
 */
package com.crm.sankegsp.ui.ecrm.chatgpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.utils.Utils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ChatGptAdapter extends BaseMultiItemQuickAdapter<ChatGptMsgBean, BaseViewHolder> {

    /**
     * Subscription of the running animation, kept so stopTypewriterEffect can cancel it.
     */
    private Disposable disposable;
    /**
     * View currently being animated, or null when no animation is running; a non-null value keeps
     * a second animation from starting.
     */
    public TextView animTextView;
    private ChatGptMsgBean animBean;
    private int animPosition;

    private MessageItemListener mListener;
    public void setListener(MessageItemListener listener) {
        this.mListener = listener;
    }
    public interface MessageItemListener {
        void onResendClick(ChatGptMsgBean bean, int position);
        void onTypewriterComplete(ChatGptMsgBean bean, int position);
        void onTypewriterStart(ChatGptMsgBean bean, int position);
    }

    /**
     * The view types registered here must match the values that ChatGptMsgBean.getItemType
     * returns.
     */
    public ChatGptAdapter() {
        super(null);
        //设置多个item布局
        addItemType(ChatGptMsgBean.TYPE_SEND_TXT, R.layout.session_txt_send);
        addItemType(ChatGptMsgBean.TYPE_REC_TXT, R.layout.session_txt_rec);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGptMsgBean item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        // A timestamp header appears on the first row and on any row whose time is not close to
        // the previous row's, so a burst of messages shares one header.
        if (helper.getBindingAdapterPosition() == 0) {
            tvTime.setText(TimeUtils.getKeFuTimestampString(new Date(item.createDate)));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            ChatGptMsgBean lastItem = getItem(helper.getBindingAdapterPosition() - 1);
            if (lastItem != null && TimeUtils.isCloseEnough(item.createDate, lastItem.createDate)) {
                //与上一条消息时间接近,则隐藏时间
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(TimeUtils.getKeFuTimestampString(new Date(item.createDate)));
                tvTime.setVisibility(View.VISIBLE);
            }
        }
        ImageView userIcon = helper.getView(R.id.ivAvatar);
        // Direction picks the avatar: the current user's photo for own messages, and a default
        // head for others.
        switch (item.getDirect()) {
            case ChatGptMsgBean.DIRECT_SEND:
                //用户头像
                //加载图片
                GlideManage.loadUserImg(userIcon, UserCache.getInstance().getUserInfo().img);
                ProgressBar progressBar = helper.getView(R.id.pbSending);
                ImageView state = helper.getView(R.id.ivError);
                // sendState chooses the spinner (sending), the error icon (failed) or neither
                // (sent). Tapping the error icon passes the message and its current position to
                // onResendClick.
                if (item.sendState == ChatGptMsgBean.SEND_STATE_SUC) {
                    progressBar.setVisibility(View.GONE);
                    state.setVisibility(View.GONE);
                } else if (item.sendState == ChatGptMsgBean.SEND_STATE_ING) {
                    progressBar.setVisibility(View.VISIBLE);
                    state.setVisibility(View.GONE);
                } else if (item.sendState == ChatGptMsgBean.SEND_STATE_ERROR) {
                    progressBar.setVisibility(View.GONE);
                    state.setVisibility(View.VISIBLE);
                }
                state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onResendClick(item, helper.getBindingAdapterPosition());
                        }
                    }
                });
                break;
            case ChatGptMsgBean.DIRECT_RECEIVE:
                userIcon.setImageResource(R.mipmap.head_default_cus);
                helper.setText(R.id.tvName, "");
                break;
        }
        // 处理消息显示（文字）
        TextView msgView = helper.getView(R.id.tvText);
        // Outgoing text is set directly. Incoming text goes through the animation, which shows the
        // full text instead when the message was already animated or another animation is running.
        switch (helper.getItemViewType()) {
            case ChatGptMsgBean.TYPE_SEND_TXT:
                msgView.setText(item.msg);
                break;
            case ChatGptMsgBean.TYPE_REC_TXT:
                startTypewriterEffect(msgView, item, helper.getBindingAdapterPosition());
                break;
        }

        helper.getView(R.id.bubble).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only text messages offer copying; returning true consumes the long press either
                // way.
                if (item.type == ChatGptMsgBean.TYPE_TXT) {
                    new MessageDialog.Builder(getContext()).setTitle("提示")
                            .setMessage("是否复制该内容？")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    //复制
                                    Utils.copyText( item.msg);

                                }
                            })
                            .show();
                }
                return true;
            }
        });
    }

    private void startTypewriterEffect(TextView tvText, ChatGptMsgBean bean, int bindingAdapterPosition) {
        LogUtils.e("startTypewriterEffect：" + animTextView + "---" + bean.msg);
        // The same view being bound again to the same message keeps the running animation instead
        // of starting a second one.
        if (tvText == animTextView) {
            if (bean == animBean) {
                return;
            }
            // The view now shows another row: finish the running message at once.
            ChatGptMsgBean oldBean = animBean;
            // Stopping clears animTextView, so the new message below may start its own animation.
            // The interrupted message is marked done and reported complete so the send button is
            // restored.
            stopTypewriterEffect();
            oldBean.isTypeWriter = true;
            if (mListener != null) {
                mListener.onTypewriterComplete(oldBean, animPosition);
            }
        }
        // A new animation starts only when none is running and this message has not been animated
        // yet; otherwise the else branch shows the full text and marks it done.
        if (animTextView == null && !bean.isTypeWriter) {
            LogUtils.e("进来了");
            // 初始化：记录当前打字机文本，清空初始内容
            animTextView = tvText;
            animBean = bean;
            animPosition = bindingAdapterPosition;
            animTextView.setText("");
            // Emits 0 to length-1 every 50 ms, starting at once on a background timer, and
            // delivers them on the main thread. Each tick shows that many leading characters:
            // "abc" shows "", "a" and "ab" at 0, 50 and 100 ms, then onComplete writes the whole
            // text.
            Observable.intervalRange(0, bean.msg.length(), 0, 50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Runs before the first tick, so the subscription is stored and the
                            // start callback fires before any text appears.
                            disposable = d;
                            if (mListener != null) {
                                mListener.onTypewriterStart(bean, bindingAdapterPosition);
                            }
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Skips writing when a stop has already released the view.
                            if (animTextView != null) {
                                animTextView.setText(bean.msg.substring(0, aLong.intValue()));
                                LogUtils.e("打字中：" + animTextView.toString());
                                // Every fifth tick, that is every 250 ms, scrolls to the last row
                                // to follow the growing text.
                                if (aLong % 5 == 0) {
                                    getRecyclerView().smoothScrollToPosition(getData().size() - 1);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            if (animTextView != null) {
                                animTextView.setText(bean.msg);
                            }
                            // Releasing the view lets the next incoming message animate, and
                            // isTypeWriter keeps this one from animating again when its row is
                            // rebound.
                            animTextView = null;
                            bean.isTypeWriter = true;
                            if (mListener != null) {
                                mListener.onTypewriterComplete(bean, bindingAdapterPosition);
                            }
                        }
                    });
        } else {
            LogUtils.e("没进来");
            tvText.setText(bean.msg);
            bean.isTypeWriter = true;
        }
    }

    public void stopTypewriterEffect() {
        // Acts only on a live subscription, so calling it with nothing running leaves the fields
        // unchanged; animBean is never cleared here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            animTextView = null;
        }
    }
}
