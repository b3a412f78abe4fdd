/*
 * Exposes as an MBean the match count and the last match time held by a shared
 * MatchProcessMonitorInfo. Each getter reads the current values from that object on demand.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Date;

public class MatchProcessMonitor implements MatchProcessMonitorMBean {
	
	private MatchProcessMonitorInfo matchProcessMonitorInfo = null;
	
	public MatchProcessMonitor(MatchProcessMonitorInfo matchProcessMonitorInfo){
		this.matchProcessMonitorInfo = matchProcessMonitorInfo;
	}
	
	public Date getLastMatchTime(){
		return matchProcessMonitorInfo.getLastMatchTime();
	}
	
	public long getMatchTotal(){
		return matchProcessMonitorInfo.getMatchTotal();
	}
}
