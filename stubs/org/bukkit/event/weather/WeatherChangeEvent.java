// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
	private final boolean rain;

	public WeatherChangeEvent(boolean rain) {
		this.rain = rain;
	}

	// true for a change to rain
	public boolean toWeatherState() {
		return rain;
	}
}
