/*
 * Shows countries as an expandable list and turns a tap into either a country switch or a line
 * choice. Countries from RegionController.loadCountries go into the list the adapter also
 * displays. Tapping a country posts it on the bus and closes the screen when
 * GlobalState.serverName is set. Otherwise it toggles the country's cities, or loads a line for
 * the country alone if it has none. Tapping a city loads a line for that country and city. A
 * loaded line is posted on LiveDataBus under SELECT_LINE, and the screen closes.
 */
package com.garvemex.fastglobal.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.LineBean;
import com.garvemex.fastglobal.binding.MoreLineBinding;
import com.garvemex.fastglobal.callback.CountryCityCallback;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.region.RegionController;
import com.garvemex.fastglobal.ui.main.adapter.MoreCountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreLineActivity extends BaseActivity<MoreLineBinding> {
    /**
     * The same list instance is handed to the adapter, so row positions from click callbacks index
     * directly into it.
     */
    private List<CountryBean> countries = new ArrayList<>();
    private MoreCountryAdapter adapter;

    private RegionController viewModel  = new RegionController();

    /**
     * 启动更多线路界面
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MoreLineActivity.class));
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_more_line;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topView);

        // 点击事件
        binding.ivBack.setOnClickListener(clickListener);


        adapter = new MoreCountryAdapter(countries);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setCountryListener(cityClickListener);

        // The load is requested before the observers are attached. LiveData gives the latest value
        // to an observer once it is active, so a result set in between still arrives.
        viewModel.loadCountries("");  // 加载国家数据
        observeCountries();
        observeLineSelected();

    }


    private void observeCountries() {
        viewModel.countries.observe(this, this::onCountriesLoaded);
    }
    private void observeLineSelected() {
        viewModel.line.observe(this, this::onLineSelected);
    }

    private void onCountriesLoaded(List<CountryBean> countryBeans) {
        // Each emission is appended to the existing list, so entries from earlier emissions stay.
        countries.addAll(countryBeans);
        adapter.setList(countries);
    }

    private void onLineSelected(LineBean lineBean) {
        // Observers of the SELECT_LINE key receive the line on the main thread, and the screen
        // then closes.
        LiveDataBus.get().with(BusCode.SELECT_LINE).postValue(lineBean);
        finish();
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (!DebouncingUtils.isValid(view, 1000))
            return;

        // When GlobalState.serverName is set, the tapped country is posted on the bus under
        // "country_switch", and no line is loaded.
        if (ObjectUtils.isNotEmpty(GlobalState.serverName)) {
            // Here the tapped country is handed off as a whole, and no line is loaded.
            BusUtils.post(BusCode.COUNTRY_SWITCH, countries.get(i));
            finish();
            return;
        }
        // 有城市时展开/收起，否则直接按国家加载线路
        if (countries.get(i).getCityList().size() >= 1) {
            countries.get(i).setSelect(!countries.get(i).isSelect());
        } else {
            viewModel.loadLine(countries.get(i).getCountryId(), "");
        }

        // Redraws only the tapped row, so its expanded state shows.
        this.adapter.notifyItemChanged(i);
    }

    private void onCityClick(CountryBean country, CityBean city) {
        // The country and city ids from the adapter's city callback select the line.
        viewModel.loadLine( country.getCountryId(), city.getCityId());
    }

    private final CountryCityCallback cityClickListener = this::onCityClick;
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        // Only the back icon is handled here.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


}
