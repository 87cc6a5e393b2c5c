/*
 * Shows the hourly forecast for one followed location chosen by an index passed in the intent.
 * initData sets the title, looks up the location with ActConfHelper.itemAt, and only when a
 * weather entry is found does it style the header from the chosen hour's sky code and fill the
 * list with a HourlyAdapter. Both the back icon and the system back lead away from this screen,
 * the latter straight to the main activity.
 */
package com.obbenex.weather.precise.ui

import app.base.BaseBindingActivity
import app.binding.RecyclerScreenBinding
import helper.ActConfHelper
import app.nav.ActivityNavigator
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.nav.findWeatherSource
import app.nav.getStringSafe
import storage.setBackground
import strings.StringDecoder
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.HourlyAdapter

/**
 * 逐小时详情 Activity。
 * - 负责初始化 ViewBinding 与头部背景样式
 * - 通过索引获取指定位置天气，构建逐小时数据展示
 * - 系统返回时回到主页面
 */
class HourlyDetailActivity : BaseBindingActivity<RecyclerScreenBinding>() {

    companion object {
        /** 默认展示第 0 个城市 */
        const val DEFAULT_INDEX = 0
    }

    private val bindingLazy = lazy {
        RecyclerScreenBinding.inflate(layoutInflater)
    }

    /** 当前界面绑定实例 */
    override val binding: RecyclerScreenBinding get() = bindingLazy.value


    // 解析 Intent 中携带的城市索引，缺失时使用默认值
    private val hourIndexLazy = lazy {
        // A null intent and a missing extra both fall back to index 0.
        intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_INDEX) ?: DEFAULT_INDEX
    }

    /**
     * When no weather entry is found, the title is still set but the header background and the
     * list adapter are left as they are.
     */
    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, toolbarView = binding.contentLayout)
        // 设置标题文案
        binding.titleText.text = getStringSafe(2131951879)
        // 关注的城市集合
        val locations = WeatherSettings.locations
        // 根据索引获取城市详情
        val weather = ActConfHelper.itemAt(
            locations, // 城市列表
            hourIndexLazy.value // 索引位置
        )
        // 校验天气信息有效性
        if (weather != null) {
            // 获取逐小时列表，缺失时退化为空列表
            val hour = weather.hourly?.hourDetailList ?: mutableListOf()
            // 选取用于头部背景的逐小时数据，可为空
            val currentHour = ActConfHelper.pickDetail(hour)
            // 获取天气状态码，缺失时为空字符串
            val skycon = currentHour?.skycon.orEmpty()
            // 根据状态码查找天气类型
            val weatherType = findWeatherSource(skycon)
            // 把天气类型映射为页面背景样式
            val background = WeatherSettings.homeBackground(weatherType)
            // 更新头部布局背景
            binding.headerLayout.setBackground(this, background)
            // 创建逐小时适配器
            val adapter = HourlyAdapter(
                context = requireHost(),
                // 城市名称
                cityName = weather.location.commonName,
                // 逐小时数据源
                hourlyList = hour
            )
            // 渲染适配器到列表
            binding.recyclerView.adapter = adapter
        }
    }

    override fun initViews() {
        binding.backIcon.setOnClickListener(
            // 返回按钮的点击监听器
            ActivityClickListener(this, 1)
        )
    }

    /**
     * The main activity is opened instead of the default back handling, which is never called.
     */
    override fun onBackPressed() {
        // 返回主界面
        ActivityNavigator.goToMainActivity(this)
    }
}

// The binding's views under the names this screen gives them (as DailyDetailActivity).
private val RecyclerScreenBinding.backIcon get() = back
private val RecyclerScreenBinding.titleText get() = title
/**
 * The inset target contentLayout is the binding's header view, while headerLayout, which receives
 * the background, is its container view.
 */
private val RecyclerScreenBinding.contentLayout get() = header
private val RecyclerScreenBinding.headerLayout get() = container
