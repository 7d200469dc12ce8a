/*
 * A dialog for buying one package, which is passed in through its arguments. initView wires the
 * adapter over the payModels list, asks MemberViewModel to load the pay models and observes them,
 * and the first model loaded becomes selected. Tapping a row moves the single selection. The
 * debounced pay button logs a Firebase event and, for the "google" code only, starts
 * PurchaseManager, whose result handler toasts the message and, on state 0, logs success and
 * dismisses the dialog.
 */
package com.garvemex.fastglobal.ui.member.pay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BasesDialogFragemnt;
import com.garvemex.fastglobal.binding.FragmentPayBinding;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.bean.PayModelBean;
import com.garvemex.fastglobal.module.utils.AnalyticsLogger;
import com.garvemex.fastglobal.module.utils.PurchaseManager;
import com.garvemex.fastglobal.ui.member.adapter.PayModelAdapter;
import com.garvemex.fastglobal.viewmodel.member.MemberViewModel;

import java.util.ArrayList;
import java.util.List;

public class PayDialogFragment extends BasesDialogFragemnt<FragmentPayBinding>
{
	private PackageBean packageBean;
	private PayModelAdapter payModelAdapter;
	/**
	 * The adapter is built over this same list, and click positions index into it, so it is
	 * refilled in place.
	 */
	private final List<PayModelBean> payModels = new ArrayList<>();
	/**
	 * Row whose select flag is set; its code picks the payment path in onClick.
	 */
	private PayModelBean selectedPayModel;
	private MemberViewModel payViewModel;

	public PayDialogFragment()
	{
		// Each fragment instance constructs its own MemberViewModel.
		payViewModel = new MemberViewModel();
	}

	private void observePayModels()
	{
		payViewModel.payModels.observe(this, this::onPayModelsLoaded);
	}

	private void onPayModelsLoaded(List<PayModelBean> payModelBeans)
	{
		payModels.clear();
		payModels.addAll(payModelBeans);
		// Precondition: the loaded list is non-empty, since get(0) runs unchecked.
		int defaultIndex = 0;
		payModels.get(defaultIndex).setSelect(true);
		selectedPayModel = payModels.get(defaultIndex);
		payModelAdapter.setList(payModels);
	}

	private void onPayModelClick(BaseQuickAdapter adapter, View view, int position)
	{
		// Sets only the tapped row's flag, so one row stays selected; for example, tapping 2 of 3
		// rows gives false, false, true.
		for (int i = 0; i < payModels.size(); i++)
		{
			if (i == position)
			{
				payModels.get(position).setSelect(true);
			}
			else
			{
				payModels.get(i).setSelect(false);
			}
		}
		selectedPayModel = payModels.get(position);
		// Redraws all rows, because both the old and the new selection changed.
		payModelAdapter.notifyDataSetChanged();
	}

	private final View.OnClickListener clickListener = this::onClick;

	private void onClick(View view)
	{
		// A repeat click on the same view within 2000 ms is ignored, so a double tap starts one
		// purchase.
		if (!DebouncingUtils.isValid(view, 2000L))
		{
			return;
		}
		if (view.getId() == R.id.btn_pay)
		{
			Bundle bundle = new Bundle();
			bundle.putLong("click_time", System.currentTimeMillis());
			bundle.putString("package_sn", packageBean.getSn());
			// The pay_now event is logged before the pay model is checked, so clicks with a
			// non-google model are logged too.
			FirebaseAnalytics.getInstance(getLifecycleActivity()).logEvent("pay_now", bundle);
			// Only the "google" code starts a purchase, and any other code stops after the event.
			if (selectedPayModel.getCode().equals("google"))
				new PurchaseManager(getLifecycleActivity(), packageBean, selectedPayModel.getCode(),(state,error) -> onPayResult(state,error))
						.startConnection();

		}
	}

	private void onPayResult(int state, String error)
	{
		// State 0 means success. The message is still shown, then success is logged, and
		// dismissAllowingStateLoss avoids an exception if the result arrives after state is saved.
		if (state == 0)
		{
			ToastUtils.showShort(error);
			AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "app_pay", "pay_success", "pay_success");
			dismissAllowingStateLoss();
		}
		else
		{
			ToastUtils.showShort(error);
		}
	}

	/**
	 * Stores the package under "bean" as a Serializable argument, so it survives fragment
	 * re-creation and initView reads it back.
	 */
	public static PayDialogFragment newInstance(PackageBean packageBean)
	{
		Bundle args = new Bundle();
		args.putSerializable("bean", packageBean);
		PayDialogFragment fragment = new PayDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_pay;
	}

	@Override
	public boolean isBottom()
	{
		return true;
	}

	@Override
	protected void initView()
	{
		packageBean = (PackageBean) getArguments().getSerializable("bean");
		payModelAdapter = new PayModelAdapter(payModels);

		binding.rvPayModel.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
		binding.rvPayModel.setAdapter(payModelAdapter);
		payModelAdapter.setOnItemClickListener((adapter, view, position) -> onPayModelClick(adapter, view, position));
		// Starts the load first, then registers the observer that fills the list.
		payViewModel.loadPayModels();
		observePayModels();
		binding.btnPay.setOnClickListener(clickListener);

	}

	@Override
	public boolean isCancelable()
	{
		return false;
	}
}
