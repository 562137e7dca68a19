// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	private final List<FireworkEffect> effects = new ArrayList<>();
	private int power;

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	/**
	 * Any int is kept; Bukkit rejects a negative power.
	 */
	public void setPower(int power) {
		this.power = power;
	}

	public String toString() {
		return "power " + power + ", effects " + effects;
	}
}
