/*
 * Lazily builds one BluetoothClient on the application context and returns that same instance from
 * both getClient() and the client property.
 */
package com.dramedex.iken.app.util

import com.inuker.bluetooth.library.BluetoothClient
import me.hgj.jetpackmvvm.base.appContext

/**
 * 蓝牙客户端单例
 */
object ClientManager {

    private var clientInstance: BluetoothClient? = null

    // Property form of getClient() for the callers that write ClientManager.client.
    val client: BluetoothClient
        @JvmName("clientProperty") get() = getClient()

    fun getClient(): BluetoothClient {
        if (clientInstance == null) {
            synchronized(ClientManager::class.java) {
                // The second null check inside the lock stops two racing threads from each
                // creating a client.
                if (clientInstance == null) {
                    clientInstance = BluetoothClient(appContext)
                }
            }
        }
        return clientInstance!!
    }
}
