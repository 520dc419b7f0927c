/*
 * Lets a reviewer score each KPI item of one appraisal and see the total score and the resulting
 * merit pay. The base add/edit activity loads the KpiBean and calls refreshUi, which fills the
 * header and binds the item and level lists. When the bean has no item rows yet, refreshUi builds
 * them from the post's type list. Each score entered in the dialog is written into its row, and
 * calcKpi then recomputes the totals. checkDataRequire stops submission until every row has a
 * score.
 */
package com.crm.sankegsp.ui.oa.kpi

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityKpiScoreBinding
import com.crm.sankegsp.ui.oa.kpi.adapter.KpiLevelAdapter
import com.crm.sankegsp.ui.oa.kpi.adapter.KpiScoreInfoAdapter
import com.crm.sankegsp.ui.oa.kpi.bean.KpiBean
import com.crm.sankegsp.ui.oa.kpi.bean.KpiInfoBean
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class KpiScoreActivity : BaseAddEditActivity<KpiBean, ActivityKpiScoreBinding>() {


    override fun initBean(): KpiBean {
        return KpiBean()
    }

    private val scoreAdapter by lazy { KpiScoreInfoAdapter(true) }

    private val levelAdapter by lazy { KpiLevelAdapter() }

    override fun refreshUi() {
        bean.apply {
            binding.ftvEmployeeName.setRightText(employeeName)
            binding.ftvAgentNumber.setRightText(agentNumber)
            binding.ftvPost.setRightText(post)
            binding.ftvPostNumber.setRightText(postNumber)
            binding.ftvAppraiseDate.setRightText(appraiseDate)
            binding.ftvNote.setRightText(note)

            //从岗位同步数据
            if(infoList.size == 0){
                infoList.clear()
                typeList.forEach {
                    infoList.add(KpiInfoBean().apply {
                        this.appraiseTarget = it.appraiseTarget
                        this.define = it.define
                        this.targetPoint = it.targetPoint
                        this.nonePoint = it.nonePoint
                        this.method = it.method
                        this.boost = it.boost
                        this.source = it.source
                    })
                }
            }
            scoreAdapter.setList(infoList)
            levelAdapter.setList(levelList)
            // The level header is hidden when no pay levels are configured.
            binding.llLevelTitle.visibility = if (levelList.size == 0) View.GONE else View.VISIBLE

            //计算得分
            calcKpi()
        }
    }

    override fun initView() {
        super.initView()
        binding.rvScore.layoutManager = LinearLayoutManager(mContext)
        binding.rvScore.adapter = scoreAdapter
        binding.rvLevel.layoutManager = LinearLayoutManager(mContext)
        binding.rvLevel.adapter = levelAdapter
    }

    override fun initEvent() {
        super.initEvent()
        binding.titleBar.setTitle("评分")
        scoreAdapter.addChildClickViewIds(R.id.tvStartScore)
        scoreAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = scoreAdapter.getItem(position)
            when(view.id){
                R.id.tvStartScore -> {

                    // The dialog opens prefilled with the row's current score and note. On
                    // confirm, it writes both back into the same item object and recalculates.
                    KpiInputScoreDialog.Builder(getContext())
                        .setValue(StringUtils.int2Str(item.score,""), StringUtils.getString(item.note))
                        .setListener { dialog, s, s1 ->
                            item.score = StringUtils.str2Int(s)
                            item.note = s1
                            //计算得分
                            calcKpi()
                            // A full refresh is needed so the edited row shows its new score and
                            // note.
                            scoreAdapter.notifyDataSetChanged()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * 计算工资表，总得分
     */
    private fun calcKpi(){
        // The total is rebuilt from zero each time, and unscored rows count as 0. For example,
        // scores 30, null and 45 give a total of 75.
        bean.sumScore = 0
        bean.infoList.forEach {
            val score = it.score ?: 0
           bean.sumScore += score
        }

        // The merit pay is taken from the first level whose inclusive range [minScore, maxScore]
        // contains the total, and it stays 0 if no level matches. For example, with levels 0–59 →
        // 500 and 60–100 → 1000, a total of 75 gives 1000. If ranges overlap, the earlier level in
        // the list wins.
        bean.meritsSalary = 0
        for (level in bean.levelList) {
            if(bean.sumScore  <= level.maxScore && bean.sumScore >= level.minScore){
                bean.meritsSalary = level.merits
                break
            }
        }

        binding.tvSumScore.text = "得分合计："+bean.sumScore
        binding.tvMeritsSalary.text = "本月绩效工资："+bean.meritsSalary
    }

    override fun checkDataRequire(): Boolean {
        // An empty item list means the employee's post has no appraisal items configured, so
        // saving is refused.
        if(bean.infoList.size == 0){
            ToastUtils.show("当前员工所在岗位未配置绩效考核")
            return false
        }
        bean.infoList.forEach {
            // Validation stops at the first unscored row. A score of 0 is accepted, but null is
            // not.
            if(it.score == null){
                ToastUtils.show("请填写每项评分")
                return false

            }
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kpi_score
    }


    override fun getAddUrl(): String {
        return "hrs/emp/merits/appraise/add"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/merits/appraise/score/update"
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/merits/appraise/get?id="
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            // The id, mode type and title prefix are passed as extras for the base add/edit
            // activity to read.
            val intent = Intent(context, KpiScoreActivity::class.java).apply {
                putExtra("id", id)
                putExtra("type",type)
                putExtra("titlePrefix", titlePrefix)
            }
            context.startActivity(intent)
        }
    }
}
