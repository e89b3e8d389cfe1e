package com.dtk.lib_base.log;

import android.util.Log;

/**
 * 替代件（stubs/）：基础库 lib_base 的日志工具，不在本仓库中；写到 Android 日志
 */
public class LogUtil {

    public static void debug(String msg) {
        Log.d("LogUtil", msg);
    }
}
