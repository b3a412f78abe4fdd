/*
 * Read-only MBean view of the order queues and the deal queue. Each getter forwards to a shared
 * MatchQueueMonitorInfo, which computes the counts from the live collections at the moment JMX
 * reads the attribute.
 */
package com.ce.simulate.framework.match.monitor;

public final class MatchQueueMonitor implements MatchQueueMonitorMBean {
	
	private MatchQueueMonitorInfo matchQueueMonitorInfo = null;
	
	public MatchQueueMonitor(MatchQueueMonitorInfo matchQueueMonitorInfo){
		this.matchQueueMonitorInfo = matchQueueMonitorInfo;
	}
	
	public long getAscQueueCurrentOrderNumber(){
		return matchQueueMonitorInfo.getAscQueueCurrentOrderNumber();
	}
	public long getDealQueueCurrentNumber(){
		return matchQueueMonitorInfo.getDealQueueCurrentNumber();
	}
	public long getDescQueueCurrentOrderNumber(){
		return matchQueueMonitorInfo.getDescQueueCurrentOrderNumber();
	}
	/**
	 * Product counts are ints because they are key counts of a map. Order counts are longs because
	 * they are summed across keys.
	 */
	public int getAscQueueCurrentProductNumber(){
		return matchQueueMonitorInfo.getAscQueueCurrentProductNumber();
	}
	public int getDescQueueCurrentProductNumber(){
		return matchQueueMonitorInfo.getDescQueueCurrentProductNumber();
	}
	
}
