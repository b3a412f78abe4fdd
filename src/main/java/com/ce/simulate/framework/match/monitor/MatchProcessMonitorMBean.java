/*
 * Read-only MBean attributes: the match total and the last match time.
 */
package com.ce.simulate.framework.match.monitor;

import java.util.Date;

public interface MatchProcessMonitorMBean {

	public long getMatchTotal();
	public Date getLastMatchTime();
}
