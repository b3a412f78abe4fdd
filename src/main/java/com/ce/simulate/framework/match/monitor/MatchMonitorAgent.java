/*
 * Builds a JMX MBean server named "MatchProcessMonitorAgent", registers the three monitors
 * supplied through the setters under fixed object names, and serves them through an HTML adaptor
 * on the configured port. All setters and setPort must be called before start(), because start
 * reads the fields once. Any exception while naming or registering is printed, and the remaining
 * registrations in the try block are skipped. The adaptor is still started afterwards.
 */
package com.ce.simulate.framework.match.monitor;

import com.sun.jdmk.comm.HtmlAdaptorServer;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

/**
 * mbean代理封装，用于方便管理
 *
 */
public class MatchMonitorAgent {
	
	private MBeanServer mbs = null;
	private MatchProcessMonitor matchProcessMonitor =null;
	private MatchSucceedProcessMonitor matchSucceedProcessMonitor = null;
	private MatchQueueMonitor matchQueueMonitor=null;
	private HtmlAdaptorServer adapter = null;
	private int port ;
	
	public void setMatchProcessMonitor(MatchProcessMonitor matchProcessMonitor){
		this.matchProcessMonitor = matchProcessMonitor;
	}
	public void start(){
		mbs = MBeanServerFactory.createMBeanServer("MatchProcessMonitorAgent");
		adapter = new HtmlAdaptorServer();
		ObjectName adapterName =null;
		ObjectName matchProcessMonitorName =null;
		ObjectName matchSucceedProcessMonitorName =null;
		ObjectName matchQueueMonitorName =null;
		try {
			matchProcessMonitorName = new ObjectName("matchProcessMonitor:name=matchProcessMonitor");
			matchSucceedProcessMonitorName = new ObjectName("matchSucceedProcessMonitor:name=succeedProcessMonitor");
			matchQueueMonitorName = new ObjectName("matchQueueMonitor:name=queueMonitor");
			
			mbs.registerMBean(matchProcessMonitor, matchProcessMonitorName);
			mbs.registerMBean(matchSucceedProcessMonitor, matchSucceedProcessMonitorName);
			mbs.registerMBean(matchQueueMonitor, matchQueueMonitorName);
			// The port becomes part of the adaptor's object name, so port 8082 gives
			// "matchProcessMonitorName:htmladapte=port&8082".
			adapterName = new ObjectName("matchProcessMonitorName:htmladapte=port&"+port);
			adapter.setPort(port);
			mbs.registerMBean(adapter, adapterName);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		// Runs outside the try, so the adaptor starts even when a registration above has failed.
		adapter.start();
		
	}
	public void setPort(int port) {
		this.port = port;
	}
	public void setMatchSucceedProcessMonitor(
			MatchSucceedProcessMonitor matchSucceedProcessMonitor) {
		this.matchSucceedProcessMonitor = matchSucceedProcessMonitor;
	}
	
	public void setMatchQueueMonitor(MatchQueueMonitor matchQueueMonitor) {
		this.matchQueueMonitor = matchQueueMonitor;
	}
	
	
}
