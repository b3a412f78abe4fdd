/*
 * Counts entries in the ascending and descending order maps and in the deal queue, which are
 * handed in by setters. Every getter returns 0 while its collection is unset or empty.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MatchQueueMonitorInfo {
	
	//升序队列
	private ConcurrentHashMap ascQueue = null;
	
	//降序队列
	private ConcurrentHashMap descQueue = null;
	
	//成交队列
	private ConcurrentLinkedQueue dealQueue = null;
	
	public void setDealQueue(ConcurrentLinkedQueue dealQueue) {
		this.dealQueue = dealQueue;
	}
	/**
	 * 获取升序队列中商品数
	 */
	public int getAscQueueCurrentProductNumber(){
		int number = 0;
		// The product count is the number of keys, whether or not a key's set is empty.
		if(this.ascQueue!=null && ascQueue.keySet()!=null &&!ascQueue.keySet().isEmpty()){
			number = ascQueue.keySet().size();
		}
		return number;
	}
	/**
	 * 获取降序队列中商品数
	 */
	public int getDescQueueCurrentProductNumber(){
		int number = 0;
		if(this.descQueue!=null && descQueue.keySet()!=null &&!descQueue.keySet().isEmpty()){
			number = descQueue.keySet().size();
		}
		return number;
	}
	
	/**
	 * 获取升序队列中委托单数
	 */
	public long getAscQueueCurrentOrderNumber(){
		long number =0;
		if(this.ascQueue!=null && ascQueue.keySet()!=null &&!ascQueue.keySet().isEmpty()){
			// The iteration runs over a live concurrent map, so the total is a snapshot that may
			// miss concurrent changes.
			Iterator t = ascQueue.keySet().iterator();
			
			while(t.hasNext()){
				String item = (String)t.next();
				// Summing set sizes: keys A→3 orders and B→2 orders give 5.
				SortedSet s = (SortedSet)ascQueue.get(item);
				// get returns null if the key was removed after iteration reached it, so that key
				// is skipped.
				if(s!=null && !s.isEmpty() &&s.size()>0 ){
					number+=s.size();
				}
			}
		}
		return number;
	}
	/**
	 * 获取降序队列中委托单数
	 */
	public long getDescQueueCurrentOrderNumber(){
		long number =0;
		if(this.descQueue!=null && descQueue.keySet()!=null &&!descQueue.keySet().isEmpty()){
			Iterator t = descQueue.keySet().iterator();
			
			while(t.hasNext()){
				String item = (String)t.next();
				SortedSet s = (SortedSet)descQueue.get(item);
				if(s!=null && !s.isEmpty() &&s.size()>0 ){
					number+=s.size();
				}
			}
		}
		return number;
	}
	
	/**
	 * 获取成交队列中委托单数
	 */
	public long getDealQueueCurrentNumber(){
		long number = 0;
		// Size of a ConcurrentLinkedQueue is found by walking the queue, and it can change while
		// counting.
		if(this.dealQueue!=null && !dealQueue.isEmpty() &&dealQueue.size()>0){
			number = dealQueue.size();
		}
		return number;
	}
	

	/**
	 * Stored by reference, so the counts follow the live map the caller keeps mutating.
	 */
	public void setAscQueue(ConcurrentHashMap ascQueue) {
		this.ascQueue = ascQueue;
	}

	public void setDescQueue(ConcurrentHashMap descQueue) {
		this.descQueue = descQueue;
	}
	
	
}
