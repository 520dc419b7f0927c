/*
 * Binds chat messages to list rows, choosing one of twelve registered layouts by item type. Each
 * row gets the same treatment: a timestamp shown only when the message is not close in time to the
 * previous one, an avatar and name chosen by direction, a sending state for outgoing messages, and
 * the content for its own type. Tapping a bubble previews an image, plays audio (downloading it
 * first if it is not cached) or shows a toast for orders and goods, and a long press on text
 * offers to copy it. Audio playback state is shared across all rows through currentPlayView and
 * animView, so only one clip animates at a time, and tapping the playing bubble again stops it.
 * The resend listener and chatVO are supplied through setters, and convert reads them at bind
 * time.
 */
package com.crm.sankegsp.ui.talk.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.socket.MessageOrderInfo;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.ui.talk.recorderView.MediaManager;
import com.crm.sankegsp.ui.talk.vo.ChatVO;
import com.crm.sankegsp.ui.talk.vo.MessageGoodsInfo;
import com.crm.sankegsp.utils.DensityUtil;
import com.crm.sankegsp.utils.DownloadUtils;
import com.crm.sankegsp.utils.FileUtils;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.PathUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.utils.Utils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

public class SessionAdapter extends BaseMultiItemQuickAdapter<KFMessage, BaseViewHolder> {

    /**
     * When this and its customer are non-null, received rows take their avatar and name from it;
     * otherwise they fall back to a default avatar and the message's own customerName.
     */
    private ChatVO chatVO;//为了封装 customer 信息

    public SessionAdapter(List<KFMessage> data) {
        super(data);

        // These constants are direction-specific view types, used by the switch in convert, while
        // the click handler switches on item.type, which has no direction, so both sets must stay
        // consistent.
        addItemType(KFMessage.TYPE_SEND_TXT, R.layout.session_txt_send);
        addItemType(KFMessage.TYPE_REC_TXT, R.layout.session_txt_rec);

        addItemType(KFMessage.TYPE_SEND_IMG, R.layout.session_img_send);
        addItemType(KFMessage.TYPE_REC_IMG, R.layout.session_img_rec);

        addItemType(KFMessage.TYPE_SEND_AUDIO, R.layout.session_audio_send);
        addItemType(KFMessage.TYPE_REC_AUDIO, R.layout.session_audio_rec);

        addItemType(KFMessage.TYPE_SEND_ORDER, R.layout.session_order_send);
        addItemType(KFMessage.TYPE_REC_ORDER, R.layout.session_order_rec);

        addItemType(KFMessage.TYPE_SEND_GOODS, R.layout.session_goods_send);
        addItemType(KFMessage.TYPE_REC_GOODS, R.layout.session_goods_rec);

        // The unknown types have layouts but no case in convert's switch, so only the time,
        // avatar, sending state and bubble handlers are bound for them.
        addItemType(KFMessage.TYPE_REC_UN_KNOW, R.layout.session_unknow_rec);
        addItemType(KFMessage.TYPE_SEND_UN_KNOW, R.layout.session_unknow_send);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KFMessage item) {
        // Rows are recycled, so every branch below sets the visibility explicitly; a branch that
        // skipped it would keep the state left by the previous item.
        TextView tvTime = helper.getView(R.id.tvTime);
        // The first row always shows its time because it has no predecessor to compare against.
        if (helper.getBindingAdapterPosition() == 0) {
            tvTime.setText(TimeUtils.getKeFuTimestampString(new Date(item.createDate)));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            // If the previous item cannot be fetched, the time is shown rather than risk hiding
            // it.
            KFMessage preMsg = getItem(helper.getBindingAdapterPosition()-1);
            if (preMsg == null) {
                tvTime.setText(TimeUtils.getKeFuTimestampString(new Date(item.createDate)));
                tvTime.setVisibility(View.VISIBLE);
            } else if (TimeUtils.isCloseEnough(item.createDate, preMsg.createDate)) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(TimeUtils.getKeFuTimestampString(new Date(item.createDate)));
                tvTime.setVisibility(View.VISIBLE);
            }
        }

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);

        //设置头像
        if (item.getDirect() == KFMessage.DIRECT_SEND) {
            // Outgoing rows always show the logged-in user's cached avatar, whatever the message
            // holds.
            GlideManage.loadUserImg(ivAvatar, UserCache.getInstance().getUserInfo().img);
            ProgressBar msgPb = helper.getView(R.id.pbSending);
            ImageView ivError = helper.getView(R.id.ivError);

            // Each known state sets both indicators; a state matching none of the three leaves
            // both views as the recycled row had them.
            if (item.sendState == KFMessage.SEND_STATE_SUC) {
                msgPb.setVisibility(View.GONE);
                ivError.setVisibility(View.GONE);
            } else if (item.sendState == KFMessage.SEND_STATE_ING) {
                msgPb.setVisibility(View.VISIBLE);
                ivError.setVisibility(View.GONE);
            } else if (item.sendState == KFMessage.SEND_STATE_ERROR) {
                msgPb.setVisibility(View.GONE);
                ivError.setVisibility(View.VISIBLE);
            }

            // The position is read at click time rather than captured at bind, so it stays current
            // if rows move; without a listener the tap does nothing.
            ivError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onResendClick(item, helper.getBindingAdapterPosition());
                    }
                }
            });
        } else {
            if (chatVO != null && chatVO.customer != null) {
                GlideManage.loadMemberImg(ivAvatar, chatVO.customer.avatar);
                //这里默认头像处理
                helper.setText(R.id.tvName, chatVO.customer.customerName);
            } else {
                ivAvatar.setImageResource(R.mipmap.head_default_cus);
                helper.setText(R.id.tvName, item.customerName);
            }
        }

        // Content binding depends on the layout's view type, so the send and receive variants of
        // each kind share a case.
        switch (helper.getItemViewType()) {
            case KFMessage.TYPE_SEND_TXT:
            case KFMessage.TYPE_REC_TXT:
                helper.setText(R.id.tvText, item.msg);
                break;
            case KFMessage.TYPE_SEND_AUDIO:
            case KFMessage.TYPE_REC_AUDIO:
                // item.size is shown followed by a double-prime mark and also drives the bubble
                // width below.
                helper.setText(R.id.tvDuration, item.size+"＂");

                LinearLayout llRoot = helper.getView(R.id.llAudio);
                // Width grows linearly from the app_dp_80 base: for example, size 10 adds
                // dp2px(20) to it, so longer clips get wider bubbles.
                llRoot.getLayoutParams().width = ResUtils.getDimen(R.dimen.app_dp_80) + DensityUtil.dp2px(item.size*2);
                break;
            case KFMessage.TYPE_SEND_IMG:
            case KFMessage.TYPE_REC_IMG:
                ImageView ivPic = helper.getView(R.id.ivPic);
                GlideManage.load(ivPic, item.msg);
                break;
            case KFMessage.TYPE_SEND_GOODS:
            case KFMessage.TYPE_REC_GOODS:
                MessageGoodsInfo goodsInfo = item.getGoodsInfo();
                ImageView ivGoods = helper.getView(R.id.ivGoods);
                // A null goods info clears every field and sets a placeholder image, so a recycled
                // row never shows the previous item's goods.
                if (goodsInfo != null) {
                    GlideManage.load(ivGoods, goodsInfo.image);
                    helper.setText(R.id.tvGoodsName, goodsInfo.name);
                    helper.setText(R.id.tvPrice, "¥"+goodsInfo.price);
                } else {
                    ivGoods.setImageResource(R.mipmap.ic_app_placeholder);
                    helper.setText(R.id.tvGoodsName, "");
                    helper.setText(R.id.tvPrice, "");
                }
                break;
            case KFMessage.TYPE_SEND_ORDER:
            case KFMessage.TYPE_REC_ORDER:
                MessageOrderInfo orderInfo = item.getOrderInfo();
                // The order layouts reuse the ivGoods id for their image view.
                ImageView ivOrder = helper.getView(R.id.ivGoods);
                if (orderInfo != null) {
                    helper.setText(R.id.tvOrderNo, "订单编号："+orderInfo.orderId);
                    GlideManage.load(ivOrder, orderInfo.image);
                    helper.setText(R.id.tvGoodsName, orderInfo.name);
                    helper.setText(R.id.tvPayAmount, "¥"+orderInfo.payAmount);
                } else {
                    // Without order info, the label prefix is kept with an empty number, and the
                    // other fields are cleared for the same recycling reason as goods.
                    helper.setText(R.id.tvOrderNo, "订单编号：");
                    ivOrder.setImageResource(R.mipmap.ic_app_placeholder);
                    helper.setText(R.id.tvGoodsName, "");
                    helper.setText(R.id.tvPayAmount, "");
                }
                break;
        }

        View bubble = helper.getView(R.id.bubble);
        // Handlers are replaced on every bind so that they capture this row's item, not one bound
        // earlier to the same view.
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This switch uses item.type, not the view type, so a send and a receive of the
                // same kind behave alike.
                switch (item.type) {
                    case KFMessage.TYPE_IMG:
                        UiUtils.openPreImageView(getContext(), item.msg);
                        break;
                    case KFMessage.TYPE_AUDIO:
                        String localCacheFileName = item.getLocalCacheFileName();
                        String localCacheFilePath = item.getAudioCacheFilePath();
                        // Both the cache name and the path are required; if either is empty, an
                        // error toast is shown and nothing is played or downloaded.
                        if (TextUtils.isEmpty(localCacheFileName) || TextUtils.isEmpty(localCacheFilePath)) {
                            ToastUtils.show("链接地址错误");
                            return;
                        }

                        LogUtils.e("本地缓存文件路径："+localCacheFilePath);
                        // A cached file plays at once; otherwise item.msg is downloaded into the
                        // audio directory under the cache file name.
                        if (FileUtils.isFileExists(localCacheFilePath)) {
                            LogUtils.e("本地存在，直接播放");
                            playVoice(bubble, localCacheFilePath, item.getDirect() == KFMessage.DIRECT_SEND);
                        } else {
                            DownloadUtils.get().download(getContext(), item.msg, PathUtils.getInstance().getAudioPath(), localCacheFileName, new DownloadUtils.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    LogUtils.e("下载完成");
                                    // This plays localCacheFilePath rather than the returned file,
                                    // so that path must equal the audio directory plus
                                    // localCacheFileName.
                                    playVoice(bubble, localCacheFilePath, item.getDirect() == KFMessage.DIRECT_SEND);
                                }

                                @Override
                                public void onDownloading(int progress) {
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    ToastUtils.show("播放失败");
                                }
                            });
                        }
                        break;
                    case KFMessage.TYPE_ORDER:
                    case KFMessage.TYPE_GOODS:
                        // Order and goods bubbles only show a notice; there is no detail screen to
                        // open.
                        ToastUtils.show("暂不支持查看，请前往商城后台查看");
                        break;
                }
            }
        });
        bubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only text messages offer copying; the copy happens after the user confirms in
                // the dialog.
                if (item.type == KFMessage.TYPE_TXT) {
                    new MessageDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("是否复制该内容？")
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    Utils.copyText(item.msg);
                                }
                            })
                            .show();
                }
                // Returning true consumes every long press, whatever the type, so the ordinary
                // click handler does not also fire.
                return true;
            }
        });
    }

    /**
     * Compared by identity in playVoice, so that tapping the bubble that is already playing stops
     * playback instead of restarting it.
     */
    public View currentPlayView; // 当前正在播放的view
    /**
     * The ivAudioAnim view inside the playing bubble, tagged with a Boolean for direction so that
     * a later reset can pick the matching static frame.
     */
    public View animView;

    /**
     * First resets any running animation to its static last frame. If the view is the one already
     * playing, it releases the player and returns (a stop toggle). Otherwise it records the view,
     * starts the direction's frame animation and plays the file.
     */
    private void playVoice(View view, String localPath, final boolean isSend) {
        if (animView != null) {
            //停止之前的view播放效果
            if ((boolean) animView.getTag()) {
                animView.setBackgroundResource(R.mipmap.msg_session_to_voice_playing3);
            } else {
                animView.setBackgroundResource(R.mipmap.msg_session_from_voice_playing3);
            }
            animView = null;
        }
        if (currentPlayView != null && currentPlayView == view) {
            MediaManager.release();
            currentPlayView = null;
            return;
        }
        currentPlayView = view;
        animView = view.findViewById(R.id.ivAudioAnim);

        // Storing direction on the view lets the reset code restore the correct frame without
        // access to the message.
        animView.setTag(isSend);
        //开始自己的动画
        if (isSend) {
            animView.setBackgroundResource(R.drawable.session_voice_to_icon);
        } else {
            animView.setBackgroundResource(R.drawable.session_voice_from_icon);
        }
        // The session voice drawables set just above are expected to be frame animations; the cast
        // relies on that.
        AnimationDrawable animation = (AnimationDrawable) animView.getBackground();
        animation.start();

        MediaManager.playSound(Utils.getContext(), localPath, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing currentPlayView on completion means the next tap on the same bubble
                // plays again instead of being treated as a stop.
                currentPlayView = null;
                if (isSend) {
                    animView.setBackgroundResource(R.mipmap.msg_session_to_voice_playing3);
                } else {
                    animView.setBackgroundResource(R.mipmap.msg_session_from_voice_playing3);
                }
            }
        });
    }

    public interface MessageItemClickListener {
        void onResendClick(KFMessage msg, int pos);
    }
    private MessageItemClickListener mListener;
    /**
     * Resend clicks are ignored until a listener is set here.
     */
    public void setListener(MessageItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Takes effect only for rows bound after this call, since convert reads the field at bind
     * time.
     */
    public void setChatVO(ChatVO chatVO) {
        this.chatVO = chatVO;
    }
}
