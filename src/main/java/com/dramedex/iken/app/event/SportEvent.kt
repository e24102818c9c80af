/*
 * Wraps a nullable sports record so it can be posted as an event.
 */
package com.dramedex.iken.app.event

import com.dramedex.iken.data.model.bean.SportsRecordBean

data class SportEvent(val  bean: SportsRecordBean?)
