package galbedex.lib.ui.update

/**
 * 更新弹窗的去向
 */
interface AppUpdateCallback {
    /**
     * 退出应用（强制更新时）
     */
    fun callExitApp()

    /**
     * 继续进入应用
     */
    fun callNavigate()
}
