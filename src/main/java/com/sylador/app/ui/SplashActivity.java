/*
 * Launch screen that routes the user either to MainActivity or to an agreement dialog. onCreate
 * registers with ForegroundCallbacks and calls intentToMainActivityOrShowdialog at once, which
 * reads the "first_input" preference. If the flag is set, it opens MainActivity and finishes; if
 * not, it shows XieyiDialog, whose accept button stores the flag and continues. queryLc, when
 * called, fetches a JSON config into MethodBean and may open a web page during a daily time
 * window; every failed or negative case falls back to the same routing.
 */
package com.sylador.app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sylador.app.ForegroundCallbacks;
import com.sylador.app.R;
import com.sylador.app.bean.MethodBean;
import com.sylador.app.common.Constants;
import com.sylador.app.common.TimeUtils;
import com.sylador.app.view.XieyiDialog;

public class SplashActivity extends AppCompatActivity implements ForegroundCallbacks.Listener {

    private Context mContext;
    private XieyiDialog xieyiDialog;
    /**
     * Set to true by onBecameBackground; reset to false in onCreate.
     */
    private boolean isBack;
    /**
     * Set to true as soon as queryLc receives a success response, before the body is checked.
     */
    private boolean isLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        ForegroundCallbacks.get(this).addListener(this);
        isBack = false;
        isLoad = false;
        intentToMainActivityOrShowdialog();
    }

    @Override
    public void onBecameBackground() {
        isBack = true;
    }

    @Override
    public void onBecameForeground() {
    }

    /**
     * Every exit path ends in either showResponse or intentToMainActivityOrShowdialog, so the user
     * is always moved on, even when the request fails (onError) or the body is unusable.
     */
    public void queryLc() {
        OkGo.<String>get("https://www.fastmock.site/mock/YOUR_PROJECT_ID/od/wancongbj")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        isLoad = true;
                        if (response == null) {
                            intentToMainActivityOrShowdialog();
                            return;
                        }
                        String res = response.body();
                        if (TextUtils.isEmpty(res)) {
                            intentToMainActivityOrShowdialog();
                            return;
                        }
                        try {
                            // Malformed JSON throws here and is handled by the outer catch, which
                            // routes normally.
                            MethodBean methodBean = new Gson().fromJson(res, MethodBean.class);
                            if (methodBean == null) {
                                intentToMainActivityOrShowdialog();
                                return;
                            }
                            String is_show = methodBean.getIs_show(); // 是否显示
                            String start_time = methodBean.getStart_time(); // 开始时间
                            String end_time = methodBean.getEnd_time(); // 结束时间
                            String web_url = methodBean.getWeb_url(); // web地址
                            // A missing flag or a missing address, or a flag of "0", means no page
                            // is shown.
                            if (TextUtils.isEmpty(is_show) || TextUtils.isEmpty(web_url)) {
                                intentToMainActivityOrShowdialog();
                            } else {
                                if (is_show.equals("0")) { // 不显示
                                    intentToMainActivityOrShowdialog();
                                } else {
                                    // With no start or end time, the page is shown whenever the
                                    // flag is set, with no time check.
                                    if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                                        showResponse(is_show, web_url);
                                    } else { // 开始时间 结束时间不为空
                                        try {
                                            // The times are clock values only, so today's date is
                                            // prefixed before parsing; for example, start "22:00"
                                            // becomes "<today> 22:00" in the "yyyy-MM-dd HH:mm"
                                            // format.
                                            String date = TimeUtils.getNowString(TimeUtils.getDateFormat("yyyy-MM-dd"));
                                            String start_time2 = date + " " + start_time;
                                            String end_time2 = date + " " + end_time;
                                            long now = TimeUtils.getNowMills();
                                            long start = TimeUtils.string2Millis(start_time2, TimeUtils.getDateFormat("yyyy-MM-dd HH:mm"));
                                            long end = TimeUtils.string2Millis(end_time2, TimeUtils.getDateFormat("yyyy-MM-dd HH:mm"));
                                            // Only the hour parts decide whether the window
                                            // crosses midnight: start "09:00" and end "18:00" give
                                            // 18 >= 9, so it is a same-day window and the page
                                            // shows only between those two times today.
                                            int start_hourtime = Integer.parseInt(start_time.split(":")[0]);
                                            int end_hourtime = Integer.parseInt(end_time.split(":")[0]);
                                            if (end_hourtime >= start_hourtime) {// 同一天的
                                                if (now >= start && now <= end) {
                                                    // 开始显示页面
                                                    showResponse(is_show, web_url);
                                                } else {// 时间还没到或者过期了
                                                    intentToMainActivityOrShowdialog();
                                                }
                                            } else {// 跨天的
                                                // Crossing midnight, for example "22:00" to "06:00":
                                                // both bounds are today's, so the page shows at
                                                // 23:30 (after start) or at 05:00 (before end), but
                                                // not at 12:00.
                                                if (now >= start || now <= end) {
                                                    // 开始显示页面
                                                    showResponse(is_show, web_url);
                                                } else { // 时间还没到
                                                    intentToMainActivityOrShowdialog();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            intentToMainActivityOrShowdialog();

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            intentToMainActivityOrShowdialog();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        intentToMainActivityOrShowdialog();
                    }
                });
    }

    /**
     * "1" opens the in-app page with the address in the "url" extra, "2" hands the address to any
     * app that handles ACTION_VIEW, and any other flag routes normally. Neither page branch calls
     * finish, so this activity stays in the back stack. If startActivity throws, for example
     * because no app can open the address, the catch falls back to normal routing.
     */
    private void showResponse(String is_show, String web_url) {
        try {
            if ("1".equals(is_show)) { // web显示
                Intent intent = new Intent(mContext, Mh5webActivity.class);
                intent.putExtra("url", web_url);
                startActivity(intent);
            } else if ("2".equals(is_show)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(web_url));
                startActivity(intent);
            } else {
                intentToMainActivityOrShowdialog();
            }
        } catch (Exception e) {
            intentToMainActivityOrShowdialog();
            e.printStackTrace();
        }
    }


    /**
     * Routes straight on to toGuideOrMain.
     */
    public void getPermission() {
        toGuideOrMain();
    }


    /**
     * Swallows any exception from starting MainActivity, in which case the splash simply stays
     * open.
     */
    public void toGuideOrMain() {
        try {
            intentToMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate, so background and foreground events no longer reach
        // a destroyed activity.
        ForegroundCallbacks.get(this).removeListener(this);
    }

    private void intentToMainActivity() {
        openActivity(MainActivity.class, null);
        // finish removes the splash, so Back from MainActivity does not return here.
        finish();
    }

    /**
     * A missing key reads as false, so a fresh install always sees the agreement dialog first.
     */
    private void intentToMainActivityOrShowdialog() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        boolean firstIn = preferences.getBoolean("first_input", false);
        if (firstIn) {
            getPermission();
        } else {
            showAccep();
        }
    }

    /**
     * Declining finishes the splash, accepting records consent and continues, and viewing a
     * document opens a web page while the dialog stays up.
     */
    public void showAccep() {
        xieyiDialog = new XieyiDialog(mContext, new XieyiDialog.ClickResult() {
            @Override
            public void onNo() {
                finish();
            }

            @Override
            public void onYes() {
                try {
                    SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                    preferences.putBoolean("first_input", true);
                    // apply writes asynchronously, but the in-memory value updates at once, so a
                    // later read of "first_input" in this process already sees true.
                    preferences.apply();
                    getPermission();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLookxieyi(int type) {
                Bundle bundle = new Bundle();
                // Type 2 opens the privacy page; every other type opens the bundled user
                // agreement.
                if (type == 2) {
                    bundle.putString("url", Constants.WEBURL_PRIVATE);
                    bundle.putString(Constants.WEBURL_TITLE, "隐私政策");
                } else {
                    bundle.putString("url", Constants.WEBURL_USERXY);
                    bundle.putString(Constants.WEBURL_TITLE, "用户协议");
                }
                openActivity(MyWebviewActivity.class, bundle);
            }

        });
        xieyiDialog.show();
        // Consuming BACK means the dialog can only be left through its own buttons; returning
        // false lets every other key through. The listener is attached after show, so it covers
        // only key events arriving from that point on.
        xieyiDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * A null bundle starts the activity with no extras.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }
}
