// Stand-in for the Bukkit API, not the real one. Any event can be cancelled here; the stand-in
// server honours it for command preprocessing, block breaks and weather changes.
package org.bukkit.event;

public class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
