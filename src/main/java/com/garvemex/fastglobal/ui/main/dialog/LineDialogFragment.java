/*
 * Shows a bottom dialog that lists one country's cities as lines, headed by a synthetic
 * smart-choice entry. initView reads the country from the arguments, loads its cities through
 * RegionController and observes the cities and line results. A city click stores its id in
 * GlobalState.serverHost and requests a line; the resulting LineBean is posted on the SELECT_LINE
 * bus before the dialog closes. A COUNTRY_SWITCH bus event swaps the country and reloads its
 * cities while the dialog stays open.
 */
package com.garvemex.fastglobal.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseDialogFragemnt;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.LineBean;
import com.garvemex.fastglobal.binding.DialogLineBinding;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.region.RegionController;
import com.garvemex.fastglobal.ui.main.activity.MoreLineActivity;
import com.garvemex.fastglobal.ui.main.adapter.LineAdapter;
import com.garvemex.fastglobal.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LineDialogFragment extends BaseDialogFragemnt<DialogLineBinding> {

    private RegionController regionController = new RegionController();
    private LineAdapter mLineAdapter;
    private CountryBean mCountry;
    /**
     * Shared with mLineAdapter; once showCities has run, index 0 is always the synthetic entry, so
     * click positions map straight into this list.
     */
    private List<CityBean> mCityList = new ArrayList<>();

    private void showCities(List<CityBean> list) {
        mCityList.clear();
        CityBean rootChoice = new CityBean();
        rootChoice.setCity("Smart choice");
        rootChoice.setCityId("1");
        mCityList.add(rootChoice);
        mCityList.addAll(list);
        mLineAdapter.setList(mCityList);
        // The count leaves out the synthetic entry: 3 cities give size 4 and line_count with 3,
        // while no cities give size 1 and line_single.
        binding.tvLineCount.setText(mCityList.size() <= 1 ? getLifecycleActivity().getResources().getString(R.string.line_single) :
                getLifecycleActivity().getResources().getString(R.string.line_count, (mCityList.size() - 1)));
    }

    private void selectLine(LineBean lineBean) {
        LiveDataBus.get().with(BusCode.SELECT_LINE).postValue(lineBean);
        dismissAllowingStateLoss();
    }

    private void onCityClicked(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on the same view less than 1000 ms apart are dropped, so one tap does not start
        // two line loads.
        if (!DebouncingUtils.isValid(view, 1000)) {
            return;
        }

        GlobalState.serverHost = mLineAdapter.getItem(position).getCityId();
        //加载线路
        regionController.loadLine(mCountry.getCountryId(), position == 0 ? "" : mCityList.get(position).getCityId());
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener = view -> onSwitchClick(view);

    private void onSwitchClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.lin_line) {
            // A non-empty serverName makes MoreCountryAdapter skip building its nested city lists.
            GlobalState.serverName = "switch";
            MoreLineActivity.start(getLifecycleActivity());
        }
    }

    private void observeCities() {
        regionController.cities.observe(this, list -> showCities(list));
    }


    private void observeLine() {
        regionController.line.observe(this, lineBean -> selectLine(lineBean));
    }

    public static LineDialogFragment newInstance(CountryBean country) {
        Bundle args = new Bundle();
        args.putSerializable("bean", country);
        LineDialogFragment fragment = new LineDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setImg() {
        ImageLoader.loadImage(binding.imgFlag, mCountry.getNationalFlag(), R.mipmap.ic_flag_default);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_line;
    }

    @Override
    protected void initView() {
        mCountry = (CountryBean) getArguments().getSerializable("bean");
        binding.setBean(mCountry);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);//触外面消失

        binding.layoutSwitch.setOnClickListener(listener);
        mLineAdapter = new LineAdapter(mCityList);
        binding.rvCity.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        binding.rvCity.setAdapter(mLineAdapter);
        mLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCityClicked(adapter, view, position);
        });

        setImg();
        regionController.loadCities(mCountry.getCountryId());
        observeCities();
        observeLine();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isBottom() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering on create and unregistering on destroy limits onCountrySwitch to the
        // fragment's lifetime.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Rebinding the header and reloading the cities lets the cities observer refill the list for
     * the new country; serverHost is not reset here.
     */
    @BusUtils.Bus(tag = BusCode.COUNTRY_SWITCH)
    public void onCountrySwitch(CountryBean bean) {
        binding.setBean(bean);
        mCountry = bean;
        setImg();
        regionController.loadCities(mCountry.getCountryId());
    }
}
