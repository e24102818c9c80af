/*
 * Wraps a nullable AddSportsBean payload for a sport-target event.
 */
package com.dramedex.iken.app.event

import com.dramedex.iken.data.model.bean.AddSportsBean

data class SportTargetEvent(val  bean: AddSportsBean?)
