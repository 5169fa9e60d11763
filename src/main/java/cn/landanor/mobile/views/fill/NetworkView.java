/*
 * Full-size error panel that inflates layout_network into itself. Given a Throwable from a failed
 * request, it sets an image, a hint text and which controls are shown. Errors are tested in order:
 * connection failures, then timeouts, then codes from MiscellaneousUtils.getCode in the 400 and
 * 500 ranges, then everything else. Only the no-connection case shows the settings row and the
 * load button and makes the settings button open the system settings; every other case hides both.
 */
package cn.landanor.mobile.views.fill;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.remotedata.NoNetworkException;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class NetworkView extends LinearLayout {

    private ImageView pictureView;
    /**
     * Holds the settings controls; visible only after a no-connection error.
     */
    private LinearLayout networkLayout;
    private TextView settingButton;
    private TextView loadButton;
    private TextView reminderView;
    private View rootView;

    /**
     * Every constructor chains to the three-argument one, so initView runs once per instance.
     */
    public NetworkView(Context context) {
        this(context, null);
    }

    public NetworkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Inflated with no parent, then added below as a child with match-parent size; the lookups
        // that follow search only this tree.
        rootView = inflate(getContext(), R.layout.layout_network, null);
        // findViewById returns null for an id missing from the layout, which is why setErrorShow
        // checks every view for null.
        pictureView = rootView.findViewById(R.id.img_Pictures);
        networkLayout = rootView.findViewById(R.id.ll_Network);
        settingButton = rootView.findViewById(R.id.tv_Settin);
        loadButton = rootView.findViewById(R.id.tv_Load);
        reminderView = rootView.findViewById(R.id.tv_reminder);
        addView(rootView, layoutParams);
    }

    /**
     * Type checks come before any code lookup, so an exception whose type is a connection or
     * timeout class is sorted by that type, even if it also carries a code.
     */
    public void setErrorShow(Throwable throwable) {
        //无网络连接
        if (throwable instanceof UnknownHostException || throwable instanceof NetworkErrorException
                || throwable instanceof ConnectException || throwable instanceof NoNetworkException) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.img_neterror);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.VISIBLE);
            }
            if (settingButton != null) {
                // setOnClickListener replaces any earlier listener, so showing this error again
                // does not stack handlers.
                settingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转至系统设置
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        // The settings screen opens on each click, not when the error is shown.
                        getContext().startActivity(intent);
                    }
                });
            }
            if (loadButton != null) {
                // Made visible again because every other branch hides it, and the same panel can
                // show a later error.
                loadButton.setVisibility(View.VISIBLE);
            }
            if (reminderView != null) {
                reminderView.setText("你的网络开小差啦！");
            }
        }
        //超时
        else if (throwable instanceof InterruptedIOException || throwable instanceof TimeoutException) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.pop_error408);
            }
            if (networkLayout != null) {
                // Hidden so that a panel that last showed a no-connection error loses its settings
                // row.
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("sorry!\n当前请求超时！点空白处再试试~");
            }
        }
        //客户端错误
        else if (MiscellaneousUtils.getCode(throwable) >= 400 && MiscellaneousUtils.getCode(throwable) < 500) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.pop_error429);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("服务繁忙!\n请您点击空白试试噢~");
            }
        }
        //服务器错误
        else if (MiscellaneousUtils.getCode(throwable) >= 500 && MiscellaneousUtils.getCode(throwable) < 600) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.pop_error500);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("服务出错啦!\n不要着急,点击空白处再试一下!");
            }
        }
        //其他错误
        else {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.img_network);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("oops!\n网络出错啦！点空白处重试噢");
            }
        }
    }

    /**
     * Uses the same five-way sorting and view updates as the one-argument overload, so a change to
     * one must also be made in the other to keep them in step.
     */
    public void setErrorShow(Throwable throwable, String message) {
        //无网络连接
        if (throwable instanceof UnknownHostException || throwable instanceof NetworkErrorException
                || throwable instanceof ConnectException || throwable instanceof NoNetworkException) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.img_neterror);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.VISIBLE);
            }
            if (settingButton != null) {
                settingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转至系统设置
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        getContext().startActivity(intent);
                    }
                });
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.VISIBLE);
            }
            if (reminderView != null) {
                reminderView.setText("你的网络开小差啦！");
            }
        }
        //超时
        else if (throwable instanceof InterruptedIOException || throwable instanceof TimeoutException) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.pop_error408);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("sorry!\n当前请求超时！点空白处再试试~");
            }
        }
        //客户端错误
        else if (MiscellaneousUtils.getCode(throwable) >= 400 && MiscellaneousUtils.getCode(throwable) < 500) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.pop_error429);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("服务繁忙!\n请您点击空白试试噢~");
            }
        }
        //服务器错误
        else if (MiscellaneousUtils.getCode(throwable) >= 500 && MiscellaneousUtils.getCode(throwable) < 600) {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.pop_error500);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("服务出错啦!\n不要着急,点击空白处再试一下!");
            }
        }
        //其他错误
        else {
            if (pictureView != null) {
                pictureView.setImageResource(R.mipmap.img_network);
            }
            if (networkLayout != null) {
                networkLayout.setVisibility(View.GONE);
            }
            if (loadButton != null) {
                loadButton.setVisibility(View.GONE);
            }
            if (reminderView != null) {
                reminderView.setText("oops!\n网络出错啦！点空白处重试噢");
            }
        }
    }
}
