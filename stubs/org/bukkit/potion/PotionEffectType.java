// Stand-in for the Bukkit API, not the real one.
package org.bukkit.potion;

/**
 * Only five of Bukkit's effect types.
 */
public enum PotionEffectType {
	BLINDNESS, SLOW_DIGGING, CONFUSION, SLOW, REGENERATION
}
