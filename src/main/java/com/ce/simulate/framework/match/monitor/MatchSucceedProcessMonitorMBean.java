/*
 * Read-only MBean attributes for the totals and latest times of succeeded and defeated deals.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Date;

public interface MatchSucceedProcessMonitorMBean {
	public Date getSucceedDealLastTime();
	public long getSucceedDealTotal();
	public Date getDefeatedDealLastTime();
	public long getDefeatedDealTotal();
}
