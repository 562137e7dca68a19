// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, WITHER_SHOOT, VILLAGER_PLANT_GROW
}
