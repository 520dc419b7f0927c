/*
 * Lists the tags returned by MemberHttpService.queryPersonTagList in a RecyclerView. Each row can
 * be checked, and each row can be reordered by dragging its handle. The screen deletes one checked
 * tag after a confirmation dialog. initView attaches TagDragAdapter, and initData registers
 * llContent for the loading, empty and error states before loading. reTry repeats the load after
 * an error. Check state lives on each TagBean's isCheck field: the row checkbox writes it and the
 * delete button reads it. A successful delete reloads the whole list, which replaces the beans and
 * so clears every check.
 */
package com.crm.sankegsp.ui.ecrm.tag

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityTagMangerBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog
import kotlin.jvm.JvmStatic

class TagMangerActivity : BaseBindingActivity<ActivityTagMangerBinding>() {
    /**
     * Created together with the activity, so initView and initEvent configure the same adapter
     * instance.
     */
    val mAdapter = TagDragAdapter()
    override fun initView() {
        super.initView()
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = mAdapter
    }

    override fun initData() {
        // Must run before getData, so that showContent, showEmpty and showError have a target view
        // to switch.
        setLoadSir(binding.llContent)
        getData()
    }

    fun getData() {
        MemberHttpService.queryPersonTagList(this, object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(data: List<TagBean>) {
                // setList replaces all earlier rows, so an empty result also clears the old list
                // before showEmpty switches the state.
                mAdapter.setList(data)
                if (data.size > 0) {
                    showContent()
                } else {
                    showEmpty()
                }
            }

            override fun onError(e: Throwable?) {
                showError()
            }
        })
    }

    /**
     * Repeats the initial load after showError has left the screen in its error state.
     */
    override fun reTry() {
        getData()
    }

    override fun initEvent() {
        binding.tvDel.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Collects the ids of the checked rows in display order. For example, two checked
                // rows give a size of 2, which only shows the toast and sends no request.
                val list = mutableListOf<String>()
                mAdapter.data.forEach {
                    if (it.isCheck) {
                        list.add(it.id)
                    }
                }
                if (list.size != 1) {
                    ToastUtils.show("请选择1个标签")
                } else {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示").setMessage("删除标签后，相关客户不会被删除，是否删除该标签？")
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                MemberHttpService.delTag(
                                    this@TagMangerActivity,
                                    list[0],
                                    object : DialogCallback<String>(mContext) {
                                        override fun onSuccess(data: String?) {
                                            ToastUtils.show("删除成功")
                                            // Reloads so that the deleted tag disappears; nothing
                                            // is removed from the adapter locally.
                                            getData()
                                        }
                                    })
                            }
                        }).show()
                }
            }
        }
        //设置拖动监听事件
        val listener1: OnItemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtils.d("drag start")
                val holder = viewHolder as BaseViewHolder
                //设置拖动监听变换背景颜色
                val v = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245))
                v.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                // Each drag creates a new animator that fades the row from white to light gray
                // (245, 245, 245) over 300 ms. onItemDragEnd runs the reverse, so the row ends up
                // white again.
                v.duration = 300
                v.start()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                // Only logs the positions; this listener does not change the adapter's data.
                LogUtils.d("move from: " + source.bindingAdapterPosition + " to: " + target.bindingAdapterPosition)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder = viewHolder as BaseViewHolder
                //设置拖动监听结束变换背景颜色
                val v = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
                v.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                v.duration = 300
                v.start()
            }
        }

        //设置拖拽模块: 拖动开启和拖动事件回调监听
        mAdapter.draggableModule.toggleViewId = R.id.ivDraggable //设置触发拖拽view（设置id触发）
        // With long-press dragging disabled, a drag can only start from the ivDraggable view set
        // above.
        mAdapter.draggableModule.isDragOnLongPressEnabled = false //长按拖动开关
        mAdapter.draggableModule.isDragEnabled = true //拖动开关，一般与上面的长按拖动只要有一个开启即可
        mAdapter.draggableModule.setOnItemDragListener(listener1) //设置拖动监听
        //滑动方向标志（START | END）
        mAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(48)
    }

    class TagDragAdapter :
        BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.tag_drag_rv_item),
        DraggableModule {
        /**
         * Rows are recycled, so every shown field, including the checkbox, is reset from the item
         * on each bind.
         */
        override fun convert(holder: BaseViewHolder, item: TagBean) {
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvCount, "（${item.count}）")
            val cb = holder.getView<CheckBox>(R.id.cb)
            //先移除复用视图上旧的监听，避免改写上一个条目的选中状态
            cb.setOnCheckedChangeListener(null)
            cb.isChecked = item.isCheck
            // Writes through to the bean, so the delete handler sees the checkbox state without
            // querying any views.
            cb.setOnCheckedChangeListener { _, isChecked ->
                item.isCheck = isChecked
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tag_manger
    }

    companion object {
        /**
         * Lets Java callers invoke TagMangerActivity.launch without going through the companion
         * object.
         */
        @JvmStatic
        fun launch(context: Context) {
            // Passes no extras; the screen always fetches its list from the server when it starts.
            context.startActivity(Intent(context, TagMangerActivity::class.java))
        }

    }
}
