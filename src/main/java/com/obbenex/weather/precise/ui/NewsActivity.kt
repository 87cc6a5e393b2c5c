/*
 * Shows a pull-to-refresh news list fed by HomeViewModel LiveData. Refresh and load-more gestures
 * call the view model, whose results either replace or extend the adapter items and then end the
 * matching refresh state. The lateinit adapter that the observers use is assigned in initData, so
 * that must happen before any observer fires.
 */
package com.obbenex.weather.precise.ui

import androidx.activity.viewModels
import app.analytics.AnalyticsLogger
import app.base.BaseBindingActivity
import app.binding.RefreshListBinding
import app.nav.BackPressHelper
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.search.vm.HomeViewModel
import strings.StringDecoder as StringCipher
import app.ui.actions.NewsItemClickHandler
import app.ui.listeners.NewsAdapter
import com.applovin.impl.mediation.debugger.ui.testmode.NewsBackClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NewsActivity : BaseBindingActivity<RefreshListBinding>() {
    override val binding: RefreshListBinding by lazy { RefreshListBinding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()

    override fun initViews() {
        binding.imageView.setOnClickListener(NewsBackClickListener(this, 3))
        // A fresh page replaces the list
        viewModel.newsTypes.observe(this) { list ->
            adapter.items.clear()
            adapter.items.addAll(list)
            // The whole list is redrawn because every item may have changed.
            adapter.notifyDataSetChanged()
        }
        // A further page is appended to the list
        viewModel.newsTypeList.observe(this) { list ->
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        viewModel.dataLoaded.observe(this) {
            // Any emission ends the pull-to-refresh animation, whatever its value.
            binding.refreshLayout.finishRefresh()
        }
        viewModel.loadMoreSucceeded.observe(this) { success ->
            binding.refreshLayout.finishLoadMore(success)
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMoreNews()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refreshNews()
                AnalyticsLogger.logSimpleEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.contentLayout, false, 6)
        // Assigning the adapter here makes it available to the observers registered in initViews.
        adapter = NewsAdapter(requireHost(), NewsItemClickHandler(this))

        binding.recyclerView.setAdapter(adapter)
        // Stamping the time here makes the hourly check in onResume count from this first load.
        WeatherSettings.lastUpdateTime = System.currentTimeMillis()
        // Triggers onRefresh below, which asks the view model for fresh news.
        binding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Refresh again once the last update is an hour old
        if (System.currentTimeMillis() - WeatherSettings.lastUpdateTime >= 3600000L) {
            // With the stamp at 0 ms, a resume at 3,600,000 ms or later refreshes, while one at
            // 3,599,999 ms does not.
            binding.refreshLayout.autoRefresh()
        }
        AnalyticsLogger.logSimpleEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getViewBinding(): RefreshListBinding {
        return binding
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether the activity closes depends on
        // BackPressHelper.
        BackPressHelper.handleBackPress(this)
    }

    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewsAdapter

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}
