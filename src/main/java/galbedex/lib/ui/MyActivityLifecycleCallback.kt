package galbedex.lib.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.github.commons.base.ActivityStack
import galbedex.lib.MKMP
import nvv.common.util.Logger

/**
 * 维护页面栈（ActivityStack），打开日志时记录页面的创建和销毁
 */
class MyActivityLifecycleCallback(private val mkmp: MKMP) : Application.ActivityLifecycleCallbacks {
    private val stack = ActivityStack.getInstance()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 应用也可能已把ActivityStack注册为回调（AppHolder.initialize），已在栈中的页面不再加入
        if (stack.getActivity(activity.javaClass.name) !== activity) {
            stack.onActivityCreated(activity, savedInstanceState)
        }
        if (mkmp.isLogEnabled()) Logger.d("MKMP", "页面创建：${activity.javaClass.name}")
    }

    override fun onActivityStarted(activity: Activity) {
        stack.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        stack.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        stack.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        stack.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        stack.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        stack.onActivityDestroyed(activity)
        if (mkmp.isLogEnabled()) Logger.d("MKMP", "页面销毁：${activity.javaClass.name}")
    }
}
