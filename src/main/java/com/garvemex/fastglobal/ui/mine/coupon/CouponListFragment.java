/*
 * Lists one category of coupons, with the category read from the "string" argument. initView sets
 * up a CouponAdapter over a shared list, asks this fragment's own AccountController to load
 * coupons of that type, and observes couponsResult and exchangeCouponResult. Each loaded list
 * replaces the shown items, and a prepared empty view is attached when the list is empty. Tapping
 * an unused coupon exchanges its code, and a successful exchange toasts and finishes the hosting
 * activity.
 */
package com.garvemex.fastglobal.ui.mine.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseFragment;
import com.garvemex.fastglobal.bean.CouponBean;
import com.garvemex.fastglobal.binding.CouponListBinding;
import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.ui.mine.adapter.CouponAdapter;
import com.garvemex.fastglobal.account.AccountController;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<CouponListBinding> {

    private CouponAdapter adapter;
    /**
     * The same list object the adapter was built with; onCouponsLoaded clears and refills it
     * instead of swapping the reference.
     */
    private List<CouponBean> coupons = new ArrayList<>();
    private String couponType;
    private View emptyView;
    private AccountController viewModel = new AccountController();

    public static CouponListFragment newInstance(String couponType) {
        Bundle args = new Bundle();
        args.putString("string", couponType);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be read with the same "string" key that newInstance used when storing it.
        couponType = getArguments().getString("string");
        adapter = new CouponAdapter(coupons);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The lambda's parameter shadows the adapter field, so onItemClick reaches the data
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The empty view is inflated here, before any load result can arrive and need it.
        initEmptyView();
        viewModel.loadCoupons(couponType);
        observeCoupons();
        observeSuccess();
    }

    private void observeSuccess() {
        viewModel.exchangeCouponResult.observe(this, aVoid -> {
            onSuccess(aVoid);
        });
    }

    private void onSuccess(Void aVoid) {
        ToastUtils.showShort("Successful");
        // Closes the hosting activity, not just this fragment.
        getLifecycleActivity().finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only items whose type equals COUPON_UNUSED react; taps on any other coupon type are
        // ignored.
        if(this.adapter.getData().get(position).getType().equals(CommConfig.COUPON_UNUSED)) {
            viewModel.exchangeCoupon(this.adapter.getData().get(position).getCode());
        }
    }

    public void observeCoupons() {
        viewModel.couponsResult.observe(this, coupons -> {
            onCouponsLoaded(coupons);
        });
    }

    private void onCouponsLoaded(List<CouponBean> coupons) {
        // Logs the category together with the loaded list as JSON.
        LogUtils.d("类型", couponType, GsonUtils.toJson(coupons));
        this.coupons.clear();
        this.coupons.addAll(coupons);
        adapter.setList(this.coupons);
        // The empty view is attached only for an empty result; for example, loading [] for this
        // type shows my_home_empty.
        if(ObjectUtils.isEmpty(this.coupons)) adapter.setEmptyView(emptyView);
    }

    private void initEmptyView() {
        // Inflated with no parent, so the root's layout parameters from XML are not applied until
        // the adapter places the view.
        emptyView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.my_home_empty, null, false);
    }

}
