package com.ce.simulate.framework.match.monitor;

/**
 * 内存队列
 *
 */
public interface MatchQueueMonitorMBean {
	 //升序队列中委托单数
	public long getAscQueueCurrentOrderNumber();
	//降序队列中委托单数
	public long getDescQueueCurrentOrderNumber();
	//成交队列中委托单数
	public long getDealQueueCurrentNumber();
	//升序队列中商品数
	public int getAscQueueCurrentProductNumber();
	//降序队列中商品数
	public int getDescQueueCurrentProductNumber();
	
}
