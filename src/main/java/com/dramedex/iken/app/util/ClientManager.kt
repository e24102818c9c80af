package com.dramedex.iken.app.util

import com.inuker.bluetooth.library.BluetoothClient
import me.hgj.jetpackmvvm.base.appContext

/**
 * 蓝牙客户端单例
 */
object ClientManager {

    private var client: BluetoothClient? = null

    /**
     * Created lazily on first call with the application context, then the same instance is
     * returned.
     */
    fun getClient(): BluetoothClient {
        if (client == null) {
            synchronized(ClientManager::class.java) {
                if (client == null) {
                    client = BluetoothClient(appContext)
                }
            }
        }
        return client!!
    }
}
