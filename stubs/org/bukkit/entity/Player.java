// Stand-in for a Bukkit player, not the real one: its name and permissions ("op" among them makes
// it an op), its health (at most 20) and potion effects; it prints what happens to it.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private double health = 20;

	public Player(String name, Location location, List<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains("op") || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		Server.print("[to " + name + "] " + message);
	}

	public double getMaxHealth() {
		// Fixed here; in Bukkit the maximum can change.
		return 20;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Unchecked here; Bukkit throws outside 0 to the maximum.
		this.health = health;
		Server.print(name + "'s health is set to " + health);
	}

	public void setFoodLevel(int level) {
		Server.print(name + "'s food level is set to " + level);
	}

	public void setFireTicks(int ticks) {
		Server.print(name + "'s fire ticks are set to " + ticks);
	}

	// An active effect of the same type stays as it is.
	public void addPotionEffect(PotionEffect effect) {
		if (effects.putIfAbsent(effect.getType(), effect) == null) {
			Server.print(name + " gets " + effect);
		}
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			Server.print(name + " loses " + type);
		}
	}

	public void teleport(Location location) {
		super.teleport(location);
		Server.print(name + " is teleported to " + location);
	}
}
