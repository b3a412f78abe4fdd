/*
 * Unit tests check that each monitor reads its figures live from the info object it wraps, so
 * calls made after the monitor is built still show up through it. An end-to-end test starts
 * MatchMonitorAgent on a free port, reads one queue attribute back from its HTML page, and then
 * stops the adapter. The book helper builds the product-to-orders maps that the queue tests feed
 * in.
 */
package com.ce.simulate.framework.match.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.Test;

public class MatchMonitorTest {

	@Test
	public void matchCountAndLastTime() {
		MatchProcessMonitorInfo info = new MatchProcessMonitorInfo();
		MatchProcessMonitor monitor = new MatchProcessMonitor(info);
		// Before any add call the total is zero and the last time is null. The two adds made after
		// the monitor exists are seen through it.
		assertEquals(0, monitor.getMatchTotal());
		assertNull(monitor.getLastMatchTime());
		info.add();
		info.add();
		assertEquals(2, monitor.getMatchTotal());
		assertNotNull(monitor.getLastMatchTime());
	}

	@Test
	public void succeededAndDefeatedDealsCountApart() {
		MatchSucceedProcessMonitorInfo info = new MatchSucceedProcessMonitorInfo();
		MatchSucceedProcessMonitor monitor = new MatchSucceedProcessMonitor(info);
		// Succeeded and defeated deals keep separate counts and times. One succeed leaves the
		// defeated side at zero and null, and later defeats leave the succeed count at one.
		info.succeed();
		assertEquals(1, monitor.getSucceedDealTotal());
		assertNotNull(monitor.getSucceedDealLastTime());
		assertEquals(0, monitor.getDefeatedDealTotal());
		assertNull(monitor.getDefeatedDealLastTime());
		info.defeated();
		info.defeated();
		assertEquals(1, monitor.getSucceedDealTotal());
		assertEquals(2, monitor.getDefeatedDealTotal());
		assertNotNull(monitor.getDefeatedDealLastTime());
	}

	@Test
	public void queueDepthOfBooksAndDeals() {
		MatchQueueMonitorInfo info = new MatchQueueMonitorInfo();
		info.setAscQueue(book("P1", 3, "P2", 1));
		info.setDescQueue(book("P1", 2));
		info.setDealQueue(new ConcurrentLinkedQueue<Integer>(Arrays.asList(1, 2)));
		MatchQueueMonitor monitor = new MatchQueueMonitor(info);
		// Products count map keys, while orders sum the set sizes across products. P1 holding 3
		// and P2 holding 1 give 2 products and 4 orders.
		assertEquals(2, monitor.getAscQueueCurrentProductNumber());
		assertEquals(4, monitor.getAscQueueCurrentOrderNumber());
		assertEquals(1, monitor.getDescQueueCurrentProductNumber());
		assertEquals(2, monitor.getDescQueueCurrentOrderNumber());
		assertEquals(2, monitor.getDealQueueCurrentNumber());
	}

	@Test
	public void unsetQueuesAndEmptyProductsAddNoOrder() {
		MatchQueueMonitorInfo info = new MatchQueueMonitorInfo();
		MatchQueueMonitor monitor = new MatchQueueMonitor(info);
		// With no queues set, each figure reads 0 instead of failing.
		assertEquals(0, monitor.getAscQueueCurrentProductNumber());
		assertEquals(0, monitor.getDescQueueCurrentOrderNumber());
		assertEquals(0, monitor.getDealQueueCurrentNumber());
		info.setAscQueue(book("P1", 0, "P2", 3));
		// A product with an empty order set still counts as a product but adds no orders. P1 with
		// 0 and P2 with 3 give 2 products and 3 orders.
		assertEquals(2, monitor.getAscQueueCurrentProductNumber());
		assertEquals(3, monitor.getAscQueueCurrentOrderNumber());
	}

	@Test
	public void agentServesMonitorValuesOverHttp() throws Exception {
		MatchQueueMonitorInfo queueInfo = new MatchQueueMonitorInfo();
		queueInfo.setDealQueue(new ConcurrentLinkedQueue<Integer>(Arrays.asList(1, 2, 3)));
		// Binding port 0 lets the system pick a free port. The socket is closed so the agent can
		// bind that number.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		MatchMonitorAgent agent = new MatchMonitorAgent();
		agent.setMatchProcessMonitor(new MatchProcessMonitor(new MatchProcessMonitorInfo()));
		agent.setMatchSucceedProcessMonitor(new MatchSucceedProcessMonitor(new MatchSucceedProcessMonitorInfo()));
		agent.setMatchQueueMonitor(new MatchQueueMonitor(queueInfo));
		agent.setPort(port);
		agent.start();
		try {
			String page = null;
			// The agent may not be listening yet, so each refused connection is retried after 100
			// ms. The 51st refusal is rethrown and fails the test.
			for (int i = 0; page == null; i++) {
				try {
					// %3A and %3D encode ':' and '=', so the path names the MBean
					// matchQueueMonitor:name=queueMonitor.
					InputStream in = new URL("http://localhost:" + port
							+ "/ViewObjectRes//matchQueueMonitor%3Aname%3DqueueMonitor").openStream();
					// With the \A delimiter, Scanner returns the whole stream as a single token.
					page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
					in.close();
				} catch (java.net.ConnectException e) {
					if (i == 50) throw e;
					Thread.sleep(100);
				}
			}
			// Stripping tags and folding whitespace turns the attribute row into plain text, which
			// must show the three deals queued above.
			String text = page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
			assertTrue(text, text.contains("DealQueueCurrentNumber long RO 3 "));
		} finally {
			//停止适配器，测试JVM才能退出
			ObjectName adapterName = new ObjectName("matchProcessMonitorName:htmladapte=port&" + port);
			// Only a server holding this exact name, port included, gets the stop call and is
			// released.
			for (MBeanServer mbs : MBeanServerFactory.findMBeanServer(null)) {
				if (mbs.isRegistered(adapterName)) {
					mbs.invoke(adapterName, "stop", null, null);
					MBeanServerFactory.releaseMBeanServer(mbs);
				}
			}
		}
	}

	//商品代码 -> 委托单集合
	private static ConcurrentHashMap<String, SortedSet<Integer>> book(Object... productAndOrders) {
		// Arguments alternate a product code String and an Integer order count. book("P1", 3,
		// "P2", 1) maps P1 to {0, 1, 2} and P2 to {0}.
		ConcurrentHashMap<String, SortedSet<Integer>> book = new ConcurrentHashMap<String, SortedSet<Integer>>();
		for (int i = 0; i < productAndOrders.length; i += 2) {
			SortedSet<Integer> orders = new TreeSet<Integer>();
			// A count of 0 leaves the set empty, but the product is still put in the map.
			for (int n = 0; n < (Integer) productAndOrders[i + 1]; n++) {
				orders.add(n);
			}
			book.put((String) productAndOrders[i], orders);
		}
		return book;
	}
}
