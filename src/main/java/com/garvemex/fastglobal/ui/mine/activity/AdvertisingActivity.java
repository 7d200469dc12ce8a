/*
 * Lets the user earn extra time by watching rewarded videos, shows an IronSource banner and counts
 * down the remaining time. initView wires the buttons and reward list, initializes IronSource for
 * rewarded video, subscribes to AccountController's rewardResult and rewardsResult, then shows a
 * progress dialog and requests the reward list. A tap on a row's reward button stores that row in
 * currentReward and plays a video if one is ready; once a reward is reported,
 * AccountController.reward credits that row, and its result triggers onRewardGranted, which
 * reloads the list. Each load refreshes the rows and starts a countdown when the server reports
 * more than 60 seconds of time.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.RewardBean;
import com.garvemex.fastglobal.bean.RewardInfoBean;
import com.garvemex.fastglobal.bean.RewardUserBean;
import com.garvemex.fastglobal.bean.RewardsBean;
import com.garvemex.fastglobal.binding.ActivityAdvertisingBinding;
import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.module.utils.AnalyticsLogger;
import com.garvemex.fastglobal.ui.member.activity.MemberActivity;
import com.garvemex.fastglobal.ui.mine.adapter.AdvertisingAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingActivity extends BaseActivity<ActivityAdvertisingBinding> implements S2SRewardedVideoAdListener {
    /**
     * Backing list shared with AdvertisingAdapter; cleared and refilled on every rewards load.
     */
    private List<RewardInfoBean> rewards = new ArrayList<>();
    private AdvertisingAdapter adapter;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * The timer last started by startCountDown; it is cancelled before the reload that follows a
     * reward and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Row chosen by the last reward-button tap; the reward callbacks and onRewardGranted read it
     * to pick the id to credit and the event to log.
     */
    private RewardInfoBean currentReward;
    /**
     * Null until onResume first calls loadBanner; once set it stops later resumes from creating
     * another banner, while a null from createBanner leaves it null so the next resume tries
     * again.
     */
    private IronSourceBannerLayout bannerLayout;

    /**
     * Supplies both reward LiveData streams along with the reward and loadRewards calls.
     */
    private final AccountController viewModel = new AccountController();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AdvertisingActivity.class);
        activity.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBar);
        binding.backButton.setOnClickListener(clickListener);
        binding.upgradeButton.setOnClickListener(clickListener);
        binding.marqueeText.setSelected(true);

        adapter = new AdvertisingAdapter(rewards);
        binding.rewardList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rewardList.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.reward_button);
        // Only reward_button clicks arrive here, because that id was registered just above with
        // addChildClickViewIds.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Returns early when DebouncingUtils rejects the click, before any state changes.
            if (!DebouncingUtils.isValid(view, 1000L))
                return;
            if (view.getId() == R.id.reward_button) {
                currentReward = adapter.getItem(position);
                // A row can still be watched while readNum is below number; e.g. number 3 with
                // readNum 3 shows the ad_times_tips toast instead.
                if (currentReward.getReadNum() < currentReward.getNumber()) {
                    // A row whose number is 3 logs the Extra_30Min event; any other number logs
                    // the Extra_ 2Hours event.
                    if (currentReward.getNumber() == 3) {
                        AnalyticsLogger.logEvent(mActivity, "reward_type", "Extra_30Min", "Watch_now_30min");
                    } else {
                        AnalyticsLogger.logEvent(mActivity, "reward_type", "Extra_ 2Hours", "Watch_now_2hour");
                    }
                    // When no video is ready, the tap only logs the event, and nothing is shown to
                    // the user.
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo();
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.ad_times_tips));
                }
            }
        });

        // Sets the reward listener and user id before the rewards list is requested, so a video
        // can be shown once rows appear.
        initIronSource();
        observeReward();

        // The dialog is dismissed in onRewardsLoaded, the only handler of the rewards result.
        startProgressDialog(true);
        observeRewards();
        viewModel.loadRewards();
    }

    /**
     * Only onRewardedVideoAdRewarded acts; the other callbacks just log. The credit goes to
     * currentReward as set by the tap that started the video, and nothing is sent when it is null.
     */
    private RewardedVideoListener rewardedVideoListener = new RewardedVideoListener() {
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            LogUtils.d("onRewardedVideoAvailabilityChanged", available);
        }

        @Override
        public void onRewardedVideoAdOpened() {
            LogUtils.d("onRewardedVideoAdOpened");
        }

        @Override
        public void onRewardedVideoAdClosed() {
            LogUtils.d("onRewardedVideoAdClosed");
        }

        @Override
        public void onRewardedVideoAdStarted() {
            LogUtils.d("onRewardedVideoAdStarted");
        }

        @Override
        public void onRewardedVideoAdEnded() {
            LogUtils.d("onRewardedVideoAdEnded");
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            LogUtils.d("onRewardedVideoAdRewarded");
            if (currentReward != null) {
                // The second argument "1" is the same value the Facebook server-success path
                // sends.
                viewModel.reward(String.valueOf(currentReward.getId()), "1");
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            LogUtils.d("onRewardedVideoAdShowFailed");
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            LogUtils.d("onRewardedVideoAdClicked");
        }
    };

    /**
     * Creates a standard-size banner, adds it at index 0 of bannerContainer filling the container,
     * attaches a listener and starts loading; the container becomes visible only when
     * onBannerAdLoaded fires.
     */
    private void loadBanner() {
        LogUtils.d("Banner激励");
        bannerLayout = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (bannerLayout != null) {
            binding.bannerContainer.addView(bannerLayout, 0, layoutParams);
            LogUtils.d("Banner激励111");
            // set the banner listener
            bannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // Called after a banner has been loaded
                    LogUtils.d("onBannerAdLoaded");
                    binding.bannerContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    // Called after a banner has attempted to load, but failed.
                    LogUtils.d("onBannerAdLoadFailed " + error);
                }

                @Override
                public void onBannerAdClicked() {
                    // Called after a banner has been clicked.
                    Bundle params = new Bundle();
                    // Sends the click time as epoch milliseconds with the speed_banner Firebase
                    // event.
                    params.putLong("click_time", System.currentTimeMillis());
                    params.putString("ad_type", "speed");
                    FirebaseAnalytics.getInstance(mActivity).logEvent("speed_banner", params);
                    LogUtils.d("onBannerAdClicked");
                }

                @Override
                public void onBannerAdScreenPresented() {
                    // Called when a banner is about to present a full screen content.
                    LogUtils.d("onBannerAdScreenPresented");
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    // Called after a full screen content has been dismissed
                    LogUtils.d("onBannerAdScreenDismissed");
                }

                @Override
                public void onBannerAdLeftApplication() {
                    // Called when a user would be taken out of the application context.
                    LogUtils.d("onBannerAdLeftApplication");
                }
            });
            IronSource.loadBanner(bannerLayout);
        } else {
            ToastUtils.showShort("IronSource.createBanner returned null");
        }
    }

    /**
     * Registers the reward listener and sets the IronSource user id to the current user's id, so
     * UserStore must hold a user here; only the rewarded video unit is initialized.
     */
    private void initIronSource() {
        IronSource.setRewardedVideoListener(rewardedVideoListener);
        IronSource.setUserId(UserStore.getInstance().getUser().getId() + "");
        IronSource.init(mActivity, CommConfig.IS_KEY, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    private void onClick(View v) {
        // DebouncingUtils drops a repeat click on the same view within 1000 ms, before any action
        // runs.
        if (!DebouncingUtils.isValid(v, 1000L))
            return;
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.upgrade_button:
                AnalyticsLogger.logEvent(mActivity, "click_type", "Upgrade_to_Premium", "pay_extratime");
                MemberActivity.start(mActivity);
                break;
        }
    }

    private void observeReward() {
        viewModel.rewardResult.observe(this, this::onRewardGranted);
    }

    /**
     * Facebook S2S rewarded-video callbacks; only onRewardServerSuccess acts, crediting
     * currentReward the same way as the IronSource reward.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        LogUtils.d("Facebook激励广告", adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onRewardedVideoCompleted() {
        LogUtils.d("Rewarded Video View Complete");
    }

    @Override
    public void onRewardedVideoClosed() {
        LogUtils.d("Rewarded Video Closed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the global IronSource listener stops reward callbacks from reaching this
        // destroyed activity; bannerLayout is passed as it stands.
        IronSource.setRewardedVideoListener(null);
        IronSource.destroyBanner(bannerLayout);
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is loaded on the first resume instead of in initView, and the null check
        // keeps repeated resumes from adding more banners.
        if (bannerLayout == null) {
            loadBanner();
        }
    }

    /**
     * Logs the grant event chosen by currentReward's number, cancels the running countdown and
     * reloads rewards, so the next onRewardsLoaded restarts the timer from the new server time;
     * the bean argument is not read.
     */
    private void onRewardGranted(RewardBean bean) {
        if (currentReward.getNumber() == 3) {
            AnalyticsLogger.logEvent(mActivity, "reward_gettime", "gettime_30Min", "gettime_ad30min");
        } else {
            AnalyticsLogger.logEvent(mActivity, "reward_gettime", "gettime_2Hours", "gettime_ad2hours");
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        viewModel.loadRewards();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_advertising;
    }

    @Override
    public void onRewardServerSuccess() {
        // currentReward must already be set by a row tap, since it is dereferenced directly.
        viewModel.reward(String.valueOf(currentReward.getId()), "1");
    }

    @Override
    public void onRewardServerFailed() {
        LogUtils.d("Reward Video Server Failed");
    }

    @SuppressLint("StringFormatMatches")
    public void observeRewards() {
        viewModel.rewardsResult.observe(this, this::onRewardsLoaded);
    }

    /**
     * Replaces the rows, then shows the server's hours, minutes and days; a countdown starts only
     * when vipTime exceeds 60, so e.g. vipTime 45 leaves the values fixed.
     */
    private void onRewardsLoaded(RewardsBean bean) {
        stopProgressDialog();
        rewards.clear();
        rewards.addAll(bean.getInfo());
        adapter.setList(rewards);
        RewardUserBean user = bean.getUser();
        // vipTime is in seconds, because startCountDown multiplies it by 1000 to get milliseconds.
        if (user.getVipTime() > 60)
            startCountDown(user.getVipTime());
        binding.timeText.setText(getResources().getString(R.string.advertising_time, user.getHour(), user.getMinute()));
        binding.dayText.setText(String.valueOf(user.getDay()));
    }

    /**
     * Ticks once a second for seconds * 1000 ms. For 90061 seconds left: days = 90061 / 86400 = 1,
     * hours = 3661 / 3600 = 1, minutes = 61 / 60 = 1; the leftover seconds are not shown.
     */
    private void startCountDown(long seconds) {
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                int days = (int) (secondsLeft / (3600 * 24));
                int hours = (int) (secondsLeft % (3600 * 24) / 3600);
                int minute = (int) (secondsLeft % 3600 / 60);
                binding.timeText.setText(getResources().getString(R.string.advertising_time, hours, minute));
                binding.dayText.setText(String.valueOf(days));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // On finish both fields are set to zero text directly instead of going through the
                // advertising_time format.
                binding.dayText.setText("00");
                binding.timeText.setText("00:00");
            }
        };
        countDownTimer.start();
    }
}
