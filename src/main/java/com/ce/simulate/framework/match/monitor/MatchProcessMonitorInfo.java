/*
 * Match counter that match code bumps through add(). Both the total and the last-match timestamp
 * change under one lock.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Date;

public  class MatchProcessMonitorInfo {
	
	private Date lastMatchTime;
	private volatile long matchTotal;
	
	public synchronized Date getLastMatchTime(){
		return this.lastMatchTime;
	}
	
	public synchronized long getMatchTotal(){
		return this.matchTotal;
	}
	 
	/**
	 * Increments and stamps in one synchronized step, so readers never see a new total paired with
	 * an old time.
	 */
	public synchronized void add(){
		this.matchTotal++;
		this.lastMatchTime = new Date(System.currentTimeMillis());
	}
	
	
}
