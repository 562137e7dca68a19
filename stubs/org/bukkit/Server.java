// Stand-in for a Minecraft server running Bukkit, not the real one. It loads the plug-in that
// plugin.yml names, takes the console's lines (see the README), fires the plug-in's events,
// dispatches its commands, runs its scheduled tasks as ticks pass, and prints one plain line
// for each thing that happens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String MOBS = "Sheep|Cow|Pig|Chicken|Zombie|Creeper|Slime|Enderman|Witch|Skeleton|Ghast|Spider|Blaze|Bat";

	public final String pluginName;
	public final File dataFolder;
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[to console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	// Loads and enables the plug-in, with the server folder given.
	@SuppressWarnings("unchecked")
	public Server(File folder) throws ReflectiveOperationException {
		// Each new Server replaces the one Bukkit holds, so every test's server takes over;
		// Bukkit.setServer refuses to replace a server already set.
		Bukkit.server = this;
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s [%3$s] %5$s%n");
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		pluginName = (String) description.get("name");
		dataFolder = new File(folder, "plugins/" + pluginName);
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException, IOException {
		Server server = new Server(new File(args.length > 0 ? args[0] : "."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	// Colour codes are left out.
	public static void print(String line) {
		System.out.println(line.replaceAll("\u00a7.", ""));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Prints one line and returns nothing; Bukkit's broadcastMessage sends to each user with the
	 * broadcast permission and returns how many got it.
	 */
	public void broadcastMessage(String message) {
		print("[broadcast] " + message);
	}

	// Runs one console line; a line that can't be used is said so.
	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join":
				Player joined = new Player(words[1], world.getSpawnLocation(), Arrays.asList(words).subList(2, words.length));
				players.put(words[1], joined);
				PlayerJoinEvent join = new PlayerJoinEvent(joined, ChatColor.YELLOW + words[1] + " joined the game.");
				pluginManager.callEvent(join);
				if (join.getJoinMessage() != null) {
					broadcastMessage(join.getJoinMessage());
				}
				break;
			case "cmd":
				String text = line.trim().split(" +", 3)[2];
				if (!text.startsWith("/")) {
					throw new IllegalArgumentException("a command starts with /");
				}
				PlayerCommandPreprocessEvent typed = new PlayerCommandPreprocessEvent(player(words[1]), text);
				pluginManager.callEvent(typed);
				if (!typed.isCancelled()) {
					dispatch(typed.getPlayer(), text.substring(1));
				}
				break;
			case "console":
				dispatch(console, line.trim().split(" +", 2)[1]);
				break;
			case "die":
				death(new PlayerDeathEvent(player(words[1])));
				break;
			case "hurt":
				pluginManager.callEvent(new EntityDamageEvent(player(words[1])));
				break;
			case "kill":
				if (!words[2].matches(MOBS)) {
					throw new IllegalArgumentException("no mob " + words[2]);
				}
				Class<? extends Entity> mob = Class.forName("org.bukkit.entity." + words[2]).asSubclass(Entity.class);
				death(new EntityDeathEvent(world.spawn(player(words[1]).getLocation(), mob)));
				break;
			case "break":
				Player breaker = player(words[1]);
				Block block = new Block(Material.valueOf(words[2]), breaker.getLocation());
				BlockBreakEvent broken = new BlockBreakEvent(block);
				pluginManager.callEvent(broken);
				if (broken.isCancelled()) {
					print(words[1] + "'s break of " + words[2] + " is cancelled: the block is " + block.getType());
				} else {
					block.setType(Material.AIR);
					print(words[1] + " breaks " + words[2]);
				}
				break;
			case "eat":
				pluginManager.callEvent(new PlayerItemConsumeEvent(player(words[1])));
				break;
			case "gamemode":
				pluginManager.callEvent(new PlayerGameModeChangeEvent(player(words[1])));
				break;
			case "weather":
				if (!words[1].matches("rain|clear")) {
					throw new IllegalArgumentException("the weather is rain or clear");
				}
				WeatherChangeEvent change = new WeatherChangeEvent(words[1].equals("rain"));
				pluginManager.callEvent(change);
				if (change.isCancelled()) {
					print("the change to " + words[1] + " is cancelled: the weather stays " + (world.rain ? "rain" : "clear"));
				} else {
					world.rain = change.toWeatherState();
					print("the weather is now " + words[1]);
				}
				break;
			case "wait":
				scheduler.passTicks(Integer.parseInt(words[1]));
				break;
			default:
				throw new IllegalArgumentException("no such action");
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			print("Can't use \"" + line + "\": " + e.getMessage());
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("no player named " + name);
		}
		return players.get(name);
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		String label = words[0].toLowerCase();
		if (!commands.containsKey(label)) {
			sender.sendMessage("Unknown command.");
			return;
		}
		// The boolean onCommand returns is dropped; Bukkit sends the command's usage text from
		// plugin.yml when it is false.
		plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
	}

	// The drops fall where the entity died.
	private void death(EntityDeathEvent event) throws ReflectiveOperationException {
		Location where = event.getEntity().getLocation();
		pluginManager.callEvent(event);
		for (ItemStack drop : event.getDrops()) {
			world.dropItemNaturally(where, drop);
		}
		print(event.getEntity().getName() + " drops " + event.getDroppedExp() + " xp");
	}
}
