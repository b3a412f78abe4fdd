/*
 * Tracks deal outcomes through two counters, each with the time of its last change. succeed() and
 * defeated() update their own pair under the object lock. The getters are synchronized on the same
 * lock, so a reader never sees a half-made update.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Date;

public class MatchSucceedProcessMonitorInfo {
	
	private Date succeedDealLastTime;
	private volatile long succeedDealTotal;
	
	private Date defeatedDealLastTime;
	private volatile long defeatedDealTotal;
	
	
	public synchronized Date getSucceedDealLastTime(){
		return succeedDealLastTime;
	}
	
	public synchronized long getSucceedDealTotal(){
		return succeedDealTotal;
	}
	
	/**
	 * Increments and stamps together. After three calls the total is 3 and the time is that of the
	 * third call.
	 */
	public synchronized void succeed(){
		succeedDealTotal++;
		this.succeedDealLastTime = new Date(System.currentTimeMillis());
	}
	
	public synchronized void defeated(){
		defeatedDealTotal++;
		this.defeatedDealLastTime = new Date(System.currentTimeMillis());
	}
	
	public synchronized Date getDefeatedDealLastTime(){
		return defeatedDealLastTime;
	}
	
	public synchronized long getDefeatedDealTotal(){
		return defeatedDealTotal;
	}
}
