/*
 * Shows an app update prompt built from a CheckAppBean passed in the arguments. Yes swaps the
 * button row for a progress area, requests storage permissions and, if they are granted, downloads
 * the package with OkHttp into CommConfig.DEFAULT_SAVE_FILE_PATH as "<app_name>.apk". During the
 * download it posts percentage updates to the main thread, and at the end it starts the package
 * installer. A permission denial or any download failure calls showButtons, which brings the
 * buttons back. No, shown only when force is "false", posts "update" on NO_UPDATE_APP and
 * dismisses.
 */
package com.garvemex.fastglobal.dialog.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseDialogFragemnt;
import com.garvemex.fastglobal.binding.UpdateDialogBinding;
import com.garvemex.fastglobal.bean.CheckAppBean;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.common.LiveDataBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDialog extends BaseDialogFragemnt<UpdateDialogBinding> {
    private CheckAppBean appInfo;
    /**
     * Static handler on the main looper, shared by all instances. The OkHttp callback thread uses
     * it to post progress updates to the views.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkFileName;
    /**
     * Both permissions are requested together in requestPermissionsAndDownload before any download
     * starts.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static UpdateDialog newInstance(CheckAppBean appInfo) {
        Bundle args = new Bundle();
        // Stored as Serializable under "bean" and read back with the same key in initView.
        args.putSerializable("bean", appInfo);
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        appInfo = (CheckAppBean) getArguments().getSerializable("bean");
        // Only the exact string "false" makes the no button and its divider visible. Any other
        // value, such as "true" or "False", leaves them at the visibility the layout gives them.
        if(appInfo.getForce().equals("false")) {
            binding.tvNo.setVisibility(View.VISIBLE);
            binding.noButtonDivider.setVisibility(View.VISIBLE);
        }
        binding.tvContent.setText(appInfo.getContent());
        binding.tvVersion.setText("V " + appInfo.getVersion_show());

        binding.tvNo.setOnClickListener(clickListener);
        binding.tvYes.setOnClickListener(clickListener);

        // The file name is the same on every run. For example, an app_name of "FastGlobal" gives
        // "FastGlobal.apk", and a new download truncates and overwrites the earlier file.
        this.apkFileName = getLifecycleActivity().getResources().getString(R.string.app_name) + ".apk";
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> handleClick(v);

    private void downloadApk(String downloadUrl, String savePath, String fileName) {
        // A one-element array, so the anonymous callback can change the value while the captured
        // variable stays effectively final.
        int[] lastProgress = {0};

        // Both timeouts are one second; a connect or a single read that stalls longer fails with
        // an IOException.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(1000, TimeUnit.MILLISECONDS)
                .readTimeout(1000, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(downloadUrl)
                .addHeader("Connection", "close")
                .build();

        Call call = okHttpClient.newCall(request);
        // enqueue runs the callback on an OkHttp background thread, which is why every view change
        // below is posted to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                LogUtils.e("download failed");
                // A connection-level failure also restores the buttons, through the UI thread.
                showButtons();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;

                // The save directory is created if it is missing, before the file is opened inside
                // it.
                FileUtils.createOrExistsDir(savePath);
                try {
                    // An error answer is not the package: it goes to the catch below, like an I/O error.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    long sum = 0;

                    File file = new File(savePath, fileName);
                    fos = new FileOutputStream(file);

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);

                        sum += len;
                        // Percentage from bytes so far over total. For example, 1,000,000 of
                        // 4,000,000 bytes gives 0.25 × 100 = 25.
                        int progress = (int) ((sum * 1.0f / total) * 100);

                        // refresh the UI only when the percentage changes
                        if (progress != lastProgress[0]) {
                            // progress is a fresh local value on each pass, so each posted lambda
                            // shows the value it was created with.
                            mainHandler.post(() -> {
                                binding.tvProgress.setText(getLifecycleActivity().getResources().getString(R.string.install_progress, progress + "%"));
                                binding.progressBar.setProgress(progress);
                            });
                            // Updated on the worker thread right after posting, so a post only
                            // happens when the whole percentage changes: at most about 101 posts
                            // per download.
                            lastProgress[0] = progress;
                        }
                    }

                    // Written data is flushed before the installer is queued.
                    fos.flush();

                    // The installer is started on the UI thread with the hosting activity as
                    // context.
                    ThreadUtils.runOnUiThread(() -> installApk(getLifecycleActivity(), savePath, fileName));

                    LogUtils.d("download success");

                } catch (Exception e) {

                    // Any exception in the try ends here, including the HTTP status error thrown
                    // above and any write error, and the buttons come back.
                    e.printStackTrace();
                    LogUtils.d("download failed : " + e.getMessage());
                    showButtons();

                } finally {
                    // Each stream is closed in its own try, so a failure closing one does not skip
                    // the other, and close errors are ignored.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    // A failed or refused download gives the buttons back, so the user can try again (or decline when not forced).
    private void showButtons() {
        ThreadUtils.runOnUiThread(() -> {
            binding.layoutProgress.setVisibility(View.GONE);
            binding.layoutButtons.setVisibility(View.VISIBLE);
        });
    }

    private void installApk(Context context, String savePath, String fileName) {
        File apkFile = new File(savePath, fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider the app declares, and the save path must be
            // covered by that provider's path config; otherwise getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, "com.garvemex.fastglobal.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            // Observers of NO_UPDATE_APP are told the update was declined before the dialog
            // closes.
            LiveDataBus.get().with(BusCode.NO_UPDATE_APP).postValue("update");
            dismissAllowingStateLoss();
        } else if(id == R.id.tv_yes) {
            // The buttons are hidden before the permission prompt, so they cannot be tapped again
            // until showButtons restores them.
            binding.layoutProgress.setVisibility(View.VISIBLE);
            binding.layoutButtons.setVisibility(View.GONE);
            requestPermissionsAndDownload();
        }
    }

    private void requestPermissionsAndDownload() {
        // FullCallback reports granted and denied permissions separately; both kinds of denial,
        // one-time and forever, are handled the same way.
        PermissionUtils request = PermissionUtils.permission(permissions);
        request.callback(new PermissionUtils.FullCallback() {

            @Override
            public void onGranted(List<String> granted) {
                // The download URL comes from the bean; the path and file name are the ones fixed
                // above.
                downloadApk(appInfo.getUrl(), CommConfig.DEFAULT_SAVE_FILE_PATH, apkFileName);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                ToastUtils.showShort("拒绝了权限申请");
                // After the toast, the buttons come back, so the user can try again.
                showButtons();
            }
        });
        request.request();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

}
