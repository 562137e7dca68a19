// Stand-in for a Bukkit world, not the real one: it prints what happens in it.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
	boolean rain;

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public void playEffect(Location location, Effect effect, int data) {
		Server.print("effect " + effect + " (" + data + ") at " + location);
	}

	public void strikeLightningEffect(Location location) {
		Server.print("lightning at " + location);
	}

	public void dropItem(Location location, ItemStack item) {
		Server.print("dropped " + item + " at " + location);
	}

	/**
	 * Drops exactly at the location, as dropItem does; Bukkit's dropItemNaturally adds a small
	 * random offset.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		dropItem(location, item);
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		T entity;
		try {
			entity = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		entity.teleport(location);
		Server.print("spawned " + entity.getName() + " at " + location);
		return entity;
	}
}
