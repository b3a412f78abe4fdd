/*
 * Exposes as an MBean the counts and latest times of succeeded and defeated deals. It reads each
 * value on demand from a shared MatchSucceedProcessMonitorInfo. Succeeded and defeated figures are
 * tracked separately, so each pair of getters reflects only its own outcome.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Date;

/**
 * 撮合成功监控进程
 *JMX 
 */

public class MatchSucceedProcessMonitor implements MatchSucceedProcessMonitorMBean {
	
	
	private MatchSucceedProcessMonitorInfo matchSucceedProcessMonitorInfo = null;
	
	public MatchSucceedProcessMonitor(MatchSucceedProcessMonitorInfo matchSucceedProcessMonitorInfo){
		this.matchSucceedProcessMonitorInfo = matchSucceedProcessMonitorInfo;
	}
	
	public Date getSucceedDealLastTime(){
		return matchSucceedProcessMonitorInfo.getSucceedDealLastTime();
	}
	
	public long getSucceedDealTotal(){
		return matchSucceedProcessMonitorInfo.getSucceedDealTotal();
	}
	
	/**
	 * Stays null until the first defeated deal is recorded.
	 */
	public Date getDefeatedDealLastTime(){
		return matchSucceedProcessMonitorInfo.getDefeatedDealLastTime();
		
	}
	
	public long getDefeatedDealTotal(){
		return matchSucceedProcessMonitorInfo.getDefeatedDealTotal();
	}
}
