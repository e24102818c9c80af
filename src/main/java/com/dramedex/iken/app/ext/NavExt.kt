/*
 * Chooses the next step of the login flow from the cached user, either opening a profile screen
 * through this NavController or leaving the login activity for MainActivity.
 */
package com.dramedex.iken.app.ext

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.ui.activity.MainActivity

/**
 * Routes the login graph by the stored user: without a token the user stays on the current
 * screen (the login start); with a token but an unfinished profile the first missing step opens
 * (gender, birthday, height, weight); with a finished profile the user counts as logged in,
 * MainActivity starts and activity finishes.
 */
fun NavController.jumpBy(activity: AppCompatActivity) {
    val user = CacheUtil.getUser()
    if (user.token.isEmpty()) return
    // The checks run in order, so the first missing field wins: a user with a gender but birthday
    // 0 gets the birthday screen even if height is also empty.
    when {
        user.gender == -1 -> navigate(R.id.action_to_loginGender)
        user.birthday == 0L -> navigate(R.id.action_to_loginBirthday)
        user.height.isEmpty() -> navigate(R.id.action_to_loginHeight)
        user.weight.isEmpty() -> navigate(R.id.action_to_loginWeight)
        else -> {
            if (!user.isLogin) {
                // The cache is written only when the flag changes, so repeat calls skip the write.
                user.isLogin = true
                CacheUtil.setUser(user)
            }
            appViewModel.isLogin.value = true
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
