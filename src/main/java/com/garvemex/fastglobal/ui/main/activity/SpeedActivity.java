/*
 * Runs one screen where the user picks a country or line and starts or stops a VPN proxy through
 * TurVpn, then shows connection progress, elapsed time and sample speed and ping figures. A
 * connect click first loads VIP status. Success requests a line for the selected country id, and
 * when that line arrives with readyToConnect set, startSpeed configures TurVpn and starts the
 * proxy under a 15-second timeout. Proxy states come back through proxyListener into
 * onProxyStateChanged. It copies each state into the shared GlobalState.proxyState, switches the
 * views, runs the uptime timer and submits the line. Choosing a new line while connected sets
 * reconnectAfterStop, so the DISCONNECTED branch starts the proxy again one second later; the
 * background progress counter reaches the views only through ProgressHandler.
 */
package com.garvemex.fastglobal.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvemex.fastglobal.common.BusCode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.LineBean;
import com.garvemex.fastglobal.bean.UserBean;
import com.garvemex.fastglobal.bean.VipBean;
import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.databinding.ActivitySpeedBinding;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.module.utils.AnalyticsLogger;
import com.garvemex.fastglobal.module.utils.DateUtils;
import com.garvemex.fastglobal.module.utils.WindowStyle;
import com.garvemex.fastglobal.network.ApiException;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.region.RegionController;
import com.garvemex.fastglobal.ui.main.adapter.AreaAdapter;
import com.garvemex.fastglobal.ui.main.dialog.SpeedDrawerDialog;
import com.garvemex.fastglobal.ui.member.activity.MemberActivity;
import com.hqy.libs.ProxyState;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.rensavel.turtle.TurConnectMode;
import com.rensavel.turtle.TurError;
import com.rensavel.turtle.TurListener;
import com.rensavel.turtle.TurVpn;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpeedActivity extends BaseActivity<ActivitySpeedBinding> {

    /**
     * vipViewModel publishes VIP, VIP-error and user LiveData, and lineViewModel publishes
     * country, line and submit results; initView subscribes to both.
     */
    private AccountController vipViewModel = new AccountController();
    private RegionController lineViewModel = new RegionController();

    private AreaAdapter areaAdapter;
    private List<CountryBean> countries = new ArrayList<>();

    /**
     * The country id sent with loadLine comes from the country list or from a line picked on the
     * bus, whichever set it last.
     */
    private String selectedCountryId;
    private CountryBean selectedCountry;
    /**
     * Set by applyLine or onLineSelected; startSpeed, the heartbeat and the CONNECTED branch read
     * its ip and port, so it must be non-null before any of them runs.
     */
    private LineBean selectedLine;

    private SVGAParser svgaParser;
    private UptimeRunnable timerTask;
    /**
     * Counts seconds since CONNECTED; stopTimer sets it back to 0.
     */
    private int elapsedSeconds;

    /**
     * Set only when a line is picked while connected, so the coming DISCONNECTED state starts the
     * proxy again; CONNECTED clears it.
     */
    private boolean reconnectAfterStop = false;
    /**
     * Set true only in onVipLoaded and false in onAreaSelected, so a line arriving from
     * lineViewModel starts the proxy only after a VIP check for the current country.
     */
    private boolean readyToConnect = false;

    /**
     * Built on the main thread with the activity, so the timeout and uptime runnables it posts
     * touch views on that thread.
     */
    private final Handler uiHandler = new Handler();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener =
            view -> onViewClick(view);

    private final TurListener proxyListener =
            (state, error) -> onProxyStateChanged(state, error);

    /**
     * Kept as one instance so removeCallbacks in startSpeed can cancel an earlier pending timeout.
     */
    private final Runnable connectTimeout = () -> onConnectTimeout();

    /**
     * Time of the last back press that showed the exit toast; 0 lets the first press always show
     * it.
     */
    private long lastBackPressTime = 0L;
    /**
     * Volatile because ProgressThread reads and resets it while ProgressHandler increments it on
     * the main thread.
     */
    private volatile int progressValue = 0;
    private final ProgressHandler progressHandler = new ProgressHandler();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_speed;
    }

    /**
     * Clears the task, so this activity becomes the only one in the back stack; the flags also let
     * a non-activity context start it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SpeedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private void observeViewModels() {
        vipViewModel.vipResult.observe(this,
                (VipBean vip) -> onVipLoaded(vip));

        vipViewModel.vipError.observe(
                this, (ApiException e) -> onVipError(e));
    }

    private void observeCountries() {
        lineViewModel.countries.observe(this,
                (List<CountryBean> list) -> onCountriesLoaded(list));
    }

    private void observeSelectedLine() {
        lineViewModel.line.observe(this,
                (LineBean line) -> applyLine(line));
    }

    private void observeSubmitResult() {
        // A successful line submit triggers a reload of the country list.
        lineViewModel.submitResult.observe(this, v -> onRefreshRequested(v));
    }

    private void observeUserInfo() {
        vipViewModel.userInfo.observe(this,
                (UserBean user) -> user.getIsVip());
    }

    private void onRefreshRequested(Void aVoid) {
        lineViewModel.loadCountries(CommConfig.COUNTRY_SIX);
    }

    /*  ===========================================================
     *  2. 加速核心流程
     *  =========================================================== */
    private void startSpeed() {

        // Logs the click time and the line's country before connecting.
        Bundle bundle = new Bundle();
        bundle.putLong("click_time", System.currentTimeMillis());
        bundle.putString("country", selectedLine.getCountry());
        FirebaseAnalytics.getInstance(mActivity).logEvent("start_speed", bundle);

        // Stays disabled until CONNECTED, DISCONNECTED or the timeout enables it again, which
        // blocks double starts.
        binding.ivStart.setEnabled(false);

        // 启动 15 秒超时. An earlier attempt's timeout is dropped first, so it cannot end this one.
        uiHandler.removeCallbacks(connectTimeout);
        uiHandler.postDelayed(connectTimeout, 15_000L);

        String ipPort = selectedLine.getIp() + ":" + selectedLine.getSrvPort();

        TurVpn.getInstance().setConnectMode(TurConnectMode.VPN_NINEVPN_MODE);
        TurVpn.getInstance().setDNS("8.8.8.8");
        TurVpn.getInstance().setLogEnable(Boolean.FALSE);
        TurVpn.getInstance().setImei(AppStorage.getInstance().getDeviceId());
        // Passes this app's own package name as the disallowed package.
        TurVpn.getInstance().setDisAllowedPackages("com.garvemex.fastglobal");

        LogUtils.d("连接信息", ipPort, selectedLine.getCountry());

        // The user id is turned into a string by concatenation; UserStore must already hold a user
        // here and in the next call.
        TurVpn.getInstance().setUid(UserStore.getInstance().getUser().getId() + "");
        TurVpn.getInstance().startProxy(ipPort, UserStore.getInstance().getUser().getUsername(), UserStore.getInstance().getUser().getSn());
    }

    // 连接超时（15 秒）处理
    private void onConnectTimeout() {
        // Acts only if the proxy has not reached CONNECTED within 15 seconds, and then resets the
        // views to the idle layout the DISCONNECTED branch uses.
        if (GlobalState.proxyState != ProxyState.CONNECTED) {
            GlobalState.proxyState = ProxyState.DISCONNECTED;
            binding.ivStart.setEnabled(true);
            binding.ivStart.setVisibility(View.VISIBLE);
            binding.tvProgress.setVisibility(View.GONE);
            setStatusVisible(false);
            binding.svgaStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Called for each line lineViewModel publishes; it always stores and logs the line but
     * connects only when readyToConnect is set.
     */
    private void applyLine(LineBean line) {
        selectedLine = line;
        Bundle bundle = new Bundle();
        bundle.putLong("click_time", System.currentTimeMillis());
        bundle.putString("line_city", line.getCity());
        FirebaseAnalytics.getInstance(mActivity).logEvent("select_line", bundle);

        if (readyToConnect) {
            binding.tvCountry.setText(line.getCountry());
            startSpeed(); // 自动开始连接
        }
    }

    /*  ===========================================================
     *  3. 心跳刷新逻辑
     *  =========================================================== */
    private class UptimeRunnable implements Runnable {
        @Override
        public void run() {
            // Posts the next tick first, so the timer repeats every second until stopTimer removes
            // it.
            uiHandler.postDelayed(this, 1000L);
            // Shows the count before it is incremented, so the first tick shows 00:00:00.
            binding.tvTime.setText(formatElapsed(elapsedSeconds));
            elapsedSeconds++;

            // The heartbeat is in minutes; a heartbeat of 5 gives 300, so checkLine runs at 300,
            // 600, 900 seconds and so on.
            int intervalSec = AppStorage.getInstance().getInitBean().getHeartbeat() * 60;
            if (elapsedSeconds % intervalSec == 0) {
                lineViewModel.checkLine(selectedLine.getIp(), selectedLine.getSrvPort());
            }
        }
    }

    /*  ===========================================================
     *  4. 状态监听
     *  =========================================================== */
    private void onProxyStateChanged(ProxyState state, TurError error) {
        // Stored before the switch so clicks, the timeout and ProgressHandler all see the newest
        // state.
        GlobalState.proxyState = state;
        switch (state) {
            case CONNECTING:
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.ivStart.setVisibility(View.GONE);
                binding.btnStartStop.setVisibility(View.GONE);
                playSvga("svg_connecting.svga");
                LogUtils.d("加速中...");
                break;
            case CONNECTED:
                binding.ivStart.setEnabled(true);
                reconnectAfterStop = false;
                // Zeroing the counter makes ProgressThread stop and lets the next connect click
                // start a new one.
                progressValue = 0;
                playSvga("svg_connected.svga");
                binding.tvProgress.setVisibility(View.GONE);
                setStatusVisible(true);
                randomizeStats();
                startTimer();
                // Reports the connected line; its result reloads the country list through
                // observeSubmitResult.
                lineViewModel.submitLine(selectedLine.getIp(), selectedLine.getSrvPort());
                LogUtils.d("加速成功");
                break;
            case DISCONNECTING:
                LogUtils.d("断开中...");
                break;
            case DISCONNECTED:
                GlobalState.proxyState = ProxyState.DISCONNECTED;
                binding.ivStart.setEnabled(true);
                // Stops the ticks and sets the elapsed count to 0 for the next connection.
                stopTimer();
                setStatusVisible(false);
                binding.tvProgress.setVisibility(View.GONE);
                binding.ivStart.setVisibility(View.VISIBLE);
                binding.svgaStatus.setVisibility(View.GONE);
                binding.tvSpeed.setText("0");
                binding.tvPing.setText("0");
                LogUtils.d("断开成功", GsonUtils.toJson(error));
                // The country list reloads only on error code 0.
                if (error.getCode() == 0) {
                    lineViewModel.loadCountries(CommConfig.COUNTRY_SIX);
                }
                if (reconnectAfterStop) {
                    // Waits one second, then starts the proxy with the line chosen in
                    // onLineSelected.
                    ThreadUtils.runOnUiThreadDelayed(() -> reconnect(), 1_000L);
                }
                break;
            case INVALID:
                binding.tvProgress.setVisibility(View.GONE);
                binding.ivStart.setVisibility(View.VISIBLE);
                // Logs the library's error code and message before telling the user to connect
                // again.
                LogUtils.d("test INVALID", error.getCode() + "   " + error.getMsg());
                ToastUtils.showShort("加速出错，请重新加速");
                break;
        }
    }

    private void reconnect() {
        startSpeed();
    }

    private void setStatusVisible(boolean show) {
        binding.btnStartStop.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the animation view at once; decoding runs asynchronously, and if it fails the view
     * keeps its earlier animation.
     */
    private void playSvga(String assetFile) {
        binding.svgaStatus.setVisibility(View.VISIBLE);
        svgaParser.decodeFromAssets(assetFile, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                binding.svgaStatus.setVideoItem(videoItem);
                // Jumps to frame 0 and, with true, plays from there.
                binding.svgaStatus.stepToFrame(0, true);
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void randomizeStats() {
        Random random = new Random();
        // Speed is 1 to 5, since nextInt(5) gives 0 to 4.
        int speed = random.nextInt(5) + 1;
        binding.tvSpeed.setText(String.format("%d", speed));
        // Ping is 50 to 249, since nextInt(200) gives 0 to 199.
        int ping = random.nextInt(200) + 50;
        binding.tvPing.setText(String.format("%d", ping));
    }

    /**
     * Unlike launch, this keeps the task and finishes only the calling activity.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, SpeedActivity.class);
        act.startActivity(intent);
        act.finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar);
        WindowStyle.apply(this);

        binding.ivStart.setOnClickListener(clickListener);
        binding.llStats.setOnClickListener(clickListener);
        binding.rlBottom.setOnClickListener(clickListener);
        binding.ivAdmember.setOnClickListener(clickListener);
        binding.btnStartStop.setOnClickListener(clickListener);
        binding.tvArea.setOnClickListener(clickListener);

        // Six empty entries give the horizontal list placeholders until onCountriesLoaded replaces
        // them.
        for (int i = 0; i < 6; i++) {
            countries.add(new CountryBean());
        }

        // The adapter gets the same list object that onCountriesLoaded and onAreaSelected change
        // in place.
        areaAdapter = new AreaAdapter(countries);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvArea.setLayoutManager(layoutManager);
        binding.rvArea.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> onAreaSelected(adapter, view, position));

        // ====== 绑定 LiveData 监听 ======
        observeUserInfo();
        observeCountries();
        observeSelectedLine();
        observeSubmitResult();

        reportInstallTime();
        observeViewModels();

        // 发起国家列表加载
        lineViewModel.loadCountries(CommConfig.COUNTRY_SIX);

        // Lines chosen on another screen arrive through the bus and go to onLineSelected.
        LiveDataBus.get().with(BusCode.SELECT_LINE, LineBean.class)
                .observe(this, (LineBean line) -> onLineSelected(line));

        // Registered once here and removed in onDestroy, so proxy callbacks reach this activity
        // only while it exists.
        TurVpn.getInstance().setProxyListener(proxyListener);
        svgaParser = new SVGAParser(mActivity);
    }

    private void onCountriesLoaded(List<CountryBean> list) {
        // Refills the shared list in place and expects at least one country, since index 0 is then
        // read without a check.
        countries.clear();
        for (CountryBean c : list) {
            countries.add(c);
        }
        // 默认选中第一个
        countries.get(0).setSelect(true);
        areaAdapter.setList(countries);
        binding.rvArea.smoothScrollToPosition(0);

        selectedCountry = countries.get(0);
        selectedCountryId = countries.get(0).getCountryId();

        // Only changes the country label while no line has been chosen, so a chosen line's country
        // stays shown.
        if (ObjectUtils.isEmpty(selectedLine)) {
            binding.tvCountry.setText(selectedCountry.getCountry());
        }
    }

    /**
     * 用户手动选择节点
     */
    private void onLineSelected(LineBean line) {

        Bundle bundle = new Bundle();
        bundle.putLong("click_time", System.currentTimeMillis());
        bundle.putString("line_city", line.getCity());
        FirebaseAnalytics.getInstance(mActivity).logEvent("select_line", bundle);

        // The new line and its country id replace the current choice even while disconnected.
        selectedLine = line;
        selectedCountryId = selectedLine.getCountryId();
        binding.tvCountry.setText(line.getCountry());

        // While connected, stops the proxy and flags a restart; the DISCONNECTED branch then
        // connects with this line.
        if (GlobalState.proxyState == ProxyState.CONNECTED) {
            reconnectAfterStop = true;
            TurVpn.getInstance().stopProxy();
        }
    }

    // 点击国家切换选中项；已连接或连接中时不可切换
    private void onAreaSelected(BaseQuickAdapter adapter, View view, int position) {
        if (GlobalState.proxyState == ProxyState.CONNECTED
                || GlobalState.proxyState == ProxyState.CONNECTING) {
            return;
        }
        // Leaves exactly one entry selected, the tapped one.
        for (int i = 0; i < countries.size(); i++) {
            if (i == position) {
                countries.get(position).setSelect(true);
            } else {
                countries.get(i).setSelect(false);
            }
        }
        selectedCountry = countries.get(position);
        selectedCountryId = countries.get(position).getCountryId();
        // Stamps the tapped country with the current time in milliseconds.
        countries.get(position).setAddTime(TimeUtils.getNowMills());
        areaAdapter.notifyDataSetChanged();
        // Cleared so that a line arriving before the next VIP check does not start the proxy.
        readyToConnect = false;
        binding.tvCountry.setText(selectedCountry.getCountry());
    }

    /**
     * The VIP data itself is not read; its arrival alone allows an automatic connect and asks for
     * a line for the current country id.
     */
    private void onVipLoaded(VipBean vip) {
        readyToConnect = true;
        lineViewModel.loadLine(selectedCountryId, "");
    }

    private void onVipError(ApiException e) {
        // Only code -1 shows the dialog; other codes are ignored.
        if (e.getCode() == -1) {
            GoCode.showAdSpeedDialog(mActivity);
        }
    }

    private void onViewClick(View view) {
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return;   // 1000毫秒内重复点击的，非法。
        }
        switch (view.getId()) {
            case R.id.tv_area:
                // Clears the shared server name before opening the line list.
                GlobalState.serverName = "";
                AnalyticsLogger.logEventWithTime(ActivityUtils.getTopActivity(),
                        "click_type", "Countries",
                        "Countries_clicks");

                MoreLineActivity.start(mActivity);
                break;
            case R.id.rl_bottom:
                if (ObjectUtils.isEmpty(selectedCountry)) {
                    return;
                }
                GoCode.showCityDialog(mActivity, selectedCountry);
                break;
            case R.id.iv_admember:
                // 图标点击
                AnalyticsLogger.logEventWithTime(mActivity, "click_type", "Pick_a_plan", "pay_homepg_clicks");

                MemberActivity.start(mActivity);

                break;
            case R.id.btn_start_stop:
            case R.id.iv_start:
                //加速判断
                if (GlobalState.proxyState == ProxyState.DISCONNECTED) {
                    if (ObjectUtils.isEmpty(selectedCountryId)) {
                        return;
                    }

                    // Progress starts at once; the connection itself waits for loadVip, then
                    // loadLine, then applyLine.
                    startProgressThread();
                    vipViewModel.loadVip();
                } else {
                    TurVpn.getInstance().stopProxy();
                }
                break;
            case R.id.ll_stats:
                // Builds a popup that closes on an outside tap and shows the drawer dialog.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.dismissOnTouchOutside(true);
                BasePopupView drawer = new SpeedDrawerDialog(getContext());
                builder.asCustom(drawer);
                drawer.show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While connected, Back sends the user to the home screen and leaves this activity
        // running.
        if (keyCode == KeyEvent.KEYCODE_BACK && GlobalState.proxyState == ProxyState.CONNECTED) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {    // 按下的如果是BACK，同时没有重复
            // Two presses less than 2 seconds apart exit; presses at 0 ms and 1500 ms exit, while
            // 0 ms and 2500 ms only show the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {  //大于 2s
                ToastUtils.showShort("Press exit again");
                lastBackPressTime = System.currentTimeMillis();
            } else {//小于2秒退出
                AppUtils.exitApp();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads user info on every resume.
        vipViewModel.loadUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks and unregisters the listener so no callback touches this activity's
        // views afterwards.
        stopTimer();
        TurVpn.getInstance().setProxyListener(null);
    }

    /**
     * 格式化经过的时间
     * @return 格式化后的时间
     */
    @SuppressLint("DefaultLocale")
    public String formatElapsed(Integer elapsedSeconds) {
        // Null, zero and negative counts all show 00:00:00.
        if (elapsedSeconds == null || elapsedSeconds < 1) {
            return "00:00:00";
        }
        // For example 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        long hours   = (long) elapsedSeconds / 3600;
        long minutes = ((long) elapsedSeconds % 3600) / 60;
        long seconds = (long) elapsedSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private void startTimer() {
        // Removes any running timer first so only one ticks, and sets the count back to 0.
        stopTimer();
        timerTask = new UptimeRunnable();
        uiHandler.postDelayed(timerTask, 0L);
    }

    private void stopTimer() {
        if (timerTask != null) {
            uiHandler.removeCallbacks(timerTask);
        }
        elapsedSeconds = 0;
    }

    /**
     * 进度条进程
     */
    public void startProgressThread() {
        // A non-zero counter means a thread is still counting, so a second one is not started.
        if (progressValue == 0) {
            new ProgressThread().start();
        }
    }

    private class ProgressThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Sends one message every 100 ms; since the handler adds 1 each time, it ends in about
            // 9.8 seconds at 98 and sets the counter back to 0.
            while (true) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (progressValue >= 98) {
                    progressValue = 0;
                    break;
                }
                Message message = new Message();
                message.what = 1;
                progressHandler.sendMessage(message);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private class ProgressHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                ++progressValue;
                // The text never goes above 98%.
                binding.tvProgress.setText(progressValue > 98 ? "98%" : progressValue + "%");

                // If the proxy is INVALID or DISCONNECTED, 0% is shown while the counter keeps
                // running.
                if (GlobalState.proxyState == ProxyState.INVALID
                        || GlobalState.proxyState == ProxyState.DISCONNECTED) {
                    binding.tvProgress.setText("0%");
                }
            }
        }
    }

    private void reportInstallTime() {
        //统计用户安装时间到现在的天数
        PackageManager pm = getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Reads this app's own package info to get its first install time.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        long firstInstallTime = packageInfo.firstInstallTime;
        // Logs one event when the tier for the install time is 3, 7, 15 or 30; any other tier logs
        // nothing.
        if (DateUtils.getInactiveTier(firstInstallTime) == 3) {
            AnalyticsLogger.logEventWithTime(mActivity, "Install_Time", "app_install_after3days", "install_after3days");
        } else if (DateUtils.getInactiveTier(firstInstallTime) == 7) {
            AnalyticsLogger.logEventWithTime(mActivity, "Install_Time", "app_install_after7days", "install_after7days");
        } else if (DateUtils.getInactiveTier(firstInstallTime) == 15) {
            AnalyticsLogger.logEventWithTime(mActivity, "Install_Time", "app_install_after15days", "install_after15days");
        } else if (DateUtils.getInactiveTier(firstInstallTime) == 30) {
            AnalyticsLogger.logEventWithTime(mActivity, "Install_Time", "app_install_after30days", "install_after30days");
        }
    }
}
