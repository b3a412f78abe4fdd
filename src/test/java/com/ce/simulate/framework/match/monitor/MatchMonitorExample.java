/*
 * Stands in for the matching engine by filling the three monitor info objects with fixed figures.
 * It wraps each info object in its monitor and hands all three to a MatchMonitorAgent, then starts
 * the agent. The port comes from the first argument, or 8082 if there is none.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 示例：代替撮合引擎喂入数据，启动监控代理
 *
 */
public class MatchMonitorExample {

	public static void main(String[] args) {
		MatchProcessMonitorInfo processInfo = new MatchProcessMonitorInfo();
		MatchSucceedProcessMonitorInfo succeedInfo = new MatchSucceedProcessMonitorInfo();
		MatchQueueMonitorInfo queueInfo = new MatchQueueMonitorInfo();

		//升序队列：两个商品，共4个委托单
		ConcurrentHashMap<String, SortedSet<Long>> ascQueue = new ConcurrentHashMap<String, SortedSet<Long>>();
		ascQueue.put("P001", new TreeSet<Long>(Arrays.asList(101L, 102L, 103L)));
		ascQueue.put("P002", new TreeSet<Long>(Arrays.asList(201L)));
		//降序队列：一个商品，2个委托单
		ConcurrentHashMap<String, SortedSet<Long>> descQueue = new ConcurrentHashMap<String, SortedSet<Long>>();
		descQueue.put("P001", new TreeSet<Long>(Arrays.asList(301L, 302L)));
		//成交队列：3笔
		ConcurrentLinkedQueue<Long> dealQueue = new ConcurrentLinkedQueue<Long>(Arrays.asList(1L, 2L, 3L));
		// The queues are set before the agent is built, so the queue monitor sees two ascending
		// products holding four orders, one descending product holding two orders, and three
		// deals.
		queueInfo.setAscQueue(ascQueue);
		queueInfo.setDescQueue(descQueue);
		queueInfo.setDealQueue(dealQueue);

		// Five matches, three successes and one failure give every process monitor nonzero totals
		// and last times to show.
		for (int i = 0; i < 5; i++) {
			processInfo.add();
		}
		for (int i = 0; i < 3; i++) {
			succeedInfo.succeed();
		}
		succeedInfo.defeated();

		MatchMonitorAgent agent = new MatchMonitorAgent();
		agent.setMatchProcessMonitor(new MatchProcessMonitor(processInfo));
		agent.setMatchSucceedProcessMonitor(new MatchSucceedProcessMonitor(succeedInfo));
		agent.setMatchQueueMonitor(new MatchQueueMonitor(queueInfo));
		// A first argument that is not a number makes Integer.parseInt throw NumberFormatException
		// before the agent starts.
		agent.setPort(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
		agent.start();
	}
}
