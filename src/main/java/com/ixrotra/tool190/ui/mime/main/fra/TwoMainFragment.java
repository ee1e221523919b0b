/*
 * Runs a network speed and ping test for this tab and shows the current Wi‑Fi name. It also has
 * shortcut buttons that open other tool screens. Tapping start waits for an interstitial ad, then
 * start() builds a SpeedManager whose callbacks arrive here as speeding, finishSpeed and result.
 * result() turns each ping reply into running jitter and packet-loss figures and puts the ping
 * into a shared HistoryRecord. finishSpeed() adds download, upload and time, stores the record in
 * the database and drops it, so the next test begins a new record; both callbacks post their UI
 * work to the main thread.
 */
package com.ixrotra.tool190.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.tfxzm.wdp.R;
import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.listener.PingListener;
import com.tools.speedlib.listener.SpeedListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool190.model.HistoryRecord;
import com.ixrotra.tool190.dao.MyDatabase;
import com.ixrotra.tool190.databinding.FraMain02Binding;
import com.ixrotra.tool190.ui.prevent.PreventActivity;
import com.ixrotra.tool190.ui.router.SecurityCheckActivity;
import com.ixrotra.tool190.ui.speed.SpeedHistoryActivity;
import com.ixrotra.tool190.ui.tool.ClockActivity;
import com.ixrotra.tool190.ui.tool.ConnectWifiActivity;
import com.ixrotra.tool190.ui.tool.MarqueeEditActivity;
import com.ixrotra.tool190.ui.tool.WifiDetectionActivity;
import com.ixrotra.tool190.utils.MyWifiUtil;
import com.ixrotra.tool190.utils.VTBStringUtils;
import com.ixrotra.tool190.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> implements SpeedListener, PingListener {
    /**
     * Built fresh by each start(), with this fragment as both its speed and its ping listener.
     */
    private SpeedManager speedManager;
    /**
     * Record shared by result(), which creates it and sets the ping, and finishSpeed(), which
     * fills in speeds and time, inserts it and sets it back to null. If no ping arrives before
     * finishSpeed, finishSpeed creates and stores a record without a ping.
     */
    private HistoryRecord wifiEntity;
    /**
     * Every answered ping delay parsed in result(); -1 entries only count as lost. start() clears
     * the list and the counters, so each test has its own jitter and loss.
     */
    private List<Double> delayList = new ArrayList<>();
    /**
     * Each non-empty ping result adds one to totalPackets; only a result of -1 also adds one to
     * lostPackets.
     */
    private int totalPackets = 0;
    private int lostPackets = 0;

    // 抖动:延迟的标准差
    private float calculateJitter() {
        // With no delay or one delay there is no spread to measure, so 0 is returned and the mean
        // is never divided by a zero count.
        if (delayList.size() < 2) {
            return 0;
        }
        // sum is a double, so fractional delays are kept. For example, 10.6 + 20.7 gives 31.3.
        double sum = 0;
        for (double delay : delayList) {
            sum += delay;
        }
        float avgDelay = (float) sum / delayList.size();

        float squaredDiffSum = 0;
        for (double delay : delayList) {
            squaredDiffSum += Math.pow(delay - avgDelay, 2);
        }
        // Divides by the count, not the count minus one. For delays 10 and 20 the mean is 15, the
        // squared differences add up to 50, 50 / 2 = 25, and the result is 5.
        return (float) Math.sqrt(squaredDiffSum / delayList.size());
    }

    private float calculatePacketLoss() {
        // Only called from result() after totalPackets has been incremented, so the divisor is at
        // least 1. For example, 2 lost out of 8 gives 25.0.
        return ((float) lostPackets / totalPackets) * 100;
    }


    /**
     * 申请权限
     */
    private void checkPermissionsAndDisplayWifi() {
        // A confirm popup comes first, then fine and coarse location are requested; only a grant
        // re-reads the Wi‑Fi name, and a refusal shows a toast.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用位置权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    setWifiState();
                } else {
                    ToastUtils.showShort("请打开权限");
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    private void setWifiState() {
        // Nothing is shown unless the system Wi‑Fi service is available; the name itself comes
        // from MyWifiUtil.
        WifiManager mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null != mWifiManager) {
            MyWifiUtil wifiUtils = new MyWifiUtil(mContext);
            WifiInfo currentWifInfo = wifiUtils.getCurrentWifiInfo();

            String wifiName = MyWifiUtil.getWifiName(currentWifInfo);
            // A null name leaves the label as it was.
            if (wifiName != null) {
                // Only one matching outer pair of double quotes is removed, so a name wrapped in
                // quotes such as "Home" is shown as Home, while quotes inside the name stay.
                if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                    String trimmedSSID = wifiName.substring(1, wifiName.length() - 1);
                    binding.tvWifi.setText(trimmedSSID);
                } else {
                    binding.tvWifi.setText(wifiName);
                }
            }
        }
    }

    private void start() {
        // Pings the fixed host eight times with a timeout of 5 * 1000 = 5000 ms.
        speedManager = new SpeedManager.Builder()
                .setSpeedListener(this)
                .setPingListener(this)
                .setPingHost("203.0.113.196")
                .setPingCount(8)
                .setTimeout(5 * 1000)
                .build();
        // The counters and the delay list are reset before startSpeed is called, so the new test's
        // jitter and loss start from zero.
        delayList.clear();
        totalPackets = 0;
        lostPackets = 0;
        // startSpeed runs on the io scheduler so the test does not block the main thread. An
        // error re-enables the start button, as finishSpeed does.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                speedManager.startSpeed();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        binding.tvStartSpeed.setEnabled(true);
                        binding.tvStartSpeed.setText("重新测速");
                        ToastUtils.showShort("测速失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        // One listener serves the whole layout; onClickCallback picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void finishSpeed(long downloadSpeedByte, long uploadSpeedByte) {
        // Index 0 of each formatted pair is parsed as a float below, and index 1 is appended to it
        // when the record is stored.
        String[] downloadSpeedArray = com.tools.speedlib.utils.ConverterUtil.formatSpeed(downloadSpeedByte);
        String[] uploadSpeedArray = com.tools.speedlib.utils.ConverterUtil.formatSpeed(uploadSpeedByte);

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float downloadf = Float.parseFloat(downloadSpeedArray[0]);
                float uploadf = Float.parseFloat(uploadSpeedArray[0]);
                // The dial shows only the download figure, replacing the 80 set when the test
                // began.
                binding.sdv.setCurrentValue(downloadf);
                binding.tvDownloadSpeed.setText(downloadSpeedArray[0]);
                binding.tvUploadSpeed.setText(uploadSpeedArray[0]);

                // Re-enables the button that onClickCallback disabled, so another test can be
                // started.
                binding.tvStartSpeed.setEnabled(true);
                binding.tvStartSpeed.setText("重新测速");
                if (wifiEntity == null) {
                    wifiEntity = new HistoryRecord();
                }
                wifiEntity.setDownload(downloadSpeedArray[0] + downloadSpeedArray[1]);
                wifiEntity.setUpdata(uploadSpeedArray[0] + uploadSpeedArray[1]);
                wifiEntity.setHistoryTime(VTBTimeUtils.getCurrentDate());

                // The record is inserted and then cleared, so the ping of the next test goes into
                // a new record.
                MyDatabase.getInstance(mContext).getWifiDao().insert(wifiEntity);
                wifiEntity = null;
            }
        });
    }

    @Override
    public void initView() {
        // Shows the Wi‑Fi name without asking for location permission; tapping the name asks for
        // it.
        setWifiState();
        com.viterbi.basecore.AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_xhjc:
                skipAct(WifiDetectionActivity.class);
                break;
            case R.id.tv_wifi_history:
                skipAct(SpeedHistoryActivity.class);
                break;
            case R.id.iv_hpsz:
                skipAct(ClockActivity.class);
                break;
            case R.id.iv_scdm:
                skipAct(MarqueeEditActivity.class);
                break;
            case R.id.iv_ljwifi:
                skipAct(ConnectWifiActivity.class);
                break;
            case R.id.iv_sblj:
                skipAct(PreventActivity.class);
                break;
            case R.id.iv_lyq:
                skipAct(SecurityCheckActivity.class);
                break;
            case R.id.tv_wifi:
                // Turns Wi‑Fi on, then asks for location and refreshes the name if the request is
                // granted.
                MyWifiUtil.openWifi(mContext);
                checkPermissionsAndDisplayWifi();
                break;
            case R.id.tv_start_speed:
                // The test starts only from onAdFinished. The button is disabled there and enabled
                // again by finishSpeed or by the error path in start().
                com.viterbi.basecore.AdManager.getInstance().showInterstitial(getActivity(), new com.viterbi.basecore.AdManager.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        binding.tvStartSpeed.setText("正在测速...");
                        binding.tvStartSpeed.setEnabled(false);
                        binding.sdv.setCurrentValue(80);
                        start();
                    }
                });
                break;
        }
    }

    @Override
    public void speeding(long downloadSpeedByte, long uploadSpeedByte) {
        // Progress values are only logged; the dial and labels change only in finishSpeed.
        Log.e("--------------", downloadSpeedByte + "   " + uploadSpeedByte);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes TWO_MAIN as this tab's key for the resume ad.
        com.viterbi.basecore.AdManager.getInstance().showResumeAd(getActivity(), com.viterbi.basecore.AdConstants.TWO_MAIN);
    }

    @Override
    public void result(String result) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty or null result sets the three labels to 0 and leaves the counters and
                // the record untouched.
                if (!StringUtils.isEmpty(result)) {
                    // The result must be a number string, and -1 marks a lost ping.
                    Double currentDelay = Double.parseDouble(result);

                    binding.tvPingTime.setText(result);

                    totalPackets++;
                    // Autounboxing compares the Double with -1 numerically. A lost ping stays out
                    // of delayList, so it does not skew jitter.
                    if (currentDelay == -1) {
                        lostPackets++;
                    } else {
                        delayList.add(currentDelay);
                    }
                    float jitter = calculateJitter();
                    // Both figures show two decimals. For example, a jitter of 5 shows as 5.00,
                    // and 1 lost out of 8 shows as 12.50.
                    binding.tvShake.setText(String.format("%.2f", jitter));

                    float packetLoss = calculatePacketLoss();
                    binding.tvPacketLoss.setText(String.format("%.2f", packetLoss));

                    if (wifiEntity == null) {
                        wifiEntity = new HistoryRecord();
                    }
                    // Each reply overwrites the ping, so the record keeps the last raw result,
                    // including -1.
                    wifiEntity.setPing(result);
                } else {
                    binding.tvPingTime.setText("0");
                    binding.tvShake.setText("0");
                    binding.tvPacketLoss.setText("0");
                }
            }
        });

    }
}
