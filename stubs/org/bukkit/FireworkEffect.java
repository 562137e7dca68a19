// Stand-in for the Bukkit API, not the real one: builder() gives an effect that builds itself.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL_LARGE
	}

	private String description = "";

	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	private FireworkEffect add(String part) {
		description += (description.isEmpty() ? "" : ", ") + part;
		return this;
	}

	public FireworkEffect flicker(boolean flicker) {
		return add("flicker " + flicker);
	}

	public FireworkEffect trail(boolean trail) {
		return add("trail " + trail);
	}

	public FireworkEffect with(Type type) {
		return add("type " + type);
	}

	public FireworkEffect withColor(Color color) {
		return add("colour " + color);
	}

	public FireworkEffect withFade(Color fade) {
		return add("fade " + fade);
	}

	/**
	 * Returns the same object, so later builder calls change it; Bukkit's Builder.build gives a
	 * new FireworkEffect.
	 */
	public FireworkEffect build() {
		return this;
	}

	public String toString() {
		return description;
	}
}
