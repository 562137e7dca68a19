/*
 * A Bukkit plugin that turns on-off flags from its YAML config into gameplay tweaks. On enable it
 * writes default flags to config.yml and registers itself as the listener for its own events. Each
 * handler reads one or more flags from the shared config field and then changes join messages,
 * death handling, ore yields, mob drops, eating, weather or particle rings. The /joinevent and
 * /server commands go through onCommand. A "/joinevent reload" typed by a player is intercepted
 * earlier and swaps in a freshly loaded config a few ticks later, so later handler calls see the
 * new flags.
 */
package JoinEvent;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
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
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * One class acts as both the plugin entry point and the event listener; onEnable registers this
 * instance with the plugin manager.
 */
public class Main extends JavaPlugin implements Listener {
	public HashMap<String, Long> cooldowns = new HashMap<>();
	public static JavaPlugin plugin;
	HashMap<Player, Player> requestTrade = new HashMap<>();

	/**
	 * Assigned once when the plugin object is constructed, again in onEnable, and again by the
	 * delayed reload task. Every handler reads flags from this field, so replacing it changes
	 * behaviour for all of them at once.
	 */
	FileConfiguration config = getConfig();
	/**
	 * Set in onEnable, so it is only filled in after the plugin has been enabled.
	 */
	public static Main instance;
	/**
	 * Points at config.yml in the data folder. The reload task reads this file directly instead of
	 * calling reloadConfig.
	 */
	File cfile;

	public void onLoad() {
		getLogger().info("El plugin ha sido cargado");
	}

	public void onEnable() {
		this.config = getConfig();
		// The first copyDefaults and save run before any addDefault call below. At this point only
		// defaults already known to the configuration are written.
		this.config.options().copyDefaults(true);
		saveConfig();
		this.cfile = new File(getDataFolder(), "config.yml");
		instance = this;

		// Each addDefault only supplies a value for a key the file lacks. copyDefaults on the
		// following lines plus saveConfig then write those missing keys to disk, and values a
		// server owner has already set are kept.
		this.config.addDefault("Join.Entry", Boolean.valueOf(true));
		this.config.addDefault("Join.Default", Boolean.valueOf(false));
		this.config.addDefault("Join.Firework", Boolean.valueOf(true));
		this.config.addDefault("Join.Blindness", Boolean.valueOf(true));
		this.config.addDefault("Join.Regeneration", Boolean.valueOf(true));

		this.config.addDefault("Death.Drop", Boolean.valueOf(true));
		this.config.addDefault("Death.NoScreen", Boolean.valueOf(true));
		this.config.addDefault("Death.Lighting", Boolean.valueOf(true));

		this.config.addDefault("Ores.Iron", Boolean.valueOf(false));
		this.config.addDefault("Ores.Gold", Boolean.valueOf(false));
		this.config.addDefault("Ores.Diamond", Boolean.valueOf(false));
		this.config.addDefault("Ores.Emerald", Boolean.valueOf(false));
		this.config.addDefault("Ores.Lapis", Boolean.valueOf(false));
		this.config.addDefault("Ores.Coal", Boolean.valueOf(false));

		this.config.addDefault("AntiRain.Activated", Boolean.valueOf(true));

		this.config.addDefault("DropMobs.Sheep", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Cow", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Pig", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Chicken", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Sheep", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Cow", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Zombie", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Creeper", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Slime", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.EnderMan", Boolean.valueOf(true));
		// The key is spelled "Wicth", and onEntityDeath looks up the same spelling, so both places
		// must change together.
		this.config.addDefault("DropMobs.Wicth", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Skeleton", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Ghast", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Spider", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Blaze", Boolean.valueOf(true));
		this.config.addDefault("DropMobs.Bat", Boolean.valueOf(true));

		this.config.addDefault("Food.Regeneration", Boolean.valueOf(true));

		this.config.addDefault("Gamemode.Particles", Boolean.valueOf(true));
		this.config.options().copyDefaults(true);

		saveConfig();

		// Registering this instance as a listener is what makes every @EventHandler method in the
		// class receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getLogger().info(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
				+ ChatColor.DARK_RED + "INFO: Enable Plugin.");
		getConfig().options().copyDefaults(true);
		saveConfig();

	}

	public void onDisable() {
		getLogger().info(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
				+ ChatColor.DARK_RED + "INFO: Disable Plugin.");

	}

	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text. The player-only
	 * rule applies only to /joinevent with arguments; /server works from the console too.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("joinevent")) {
			if (!sender.hasPermission("joinevent.reload")) {
				sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
						+ ChatColor.DARK_RED + " Access Denied.");
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
						+ ChatColor.GOLD + " [ /version ]" + ChatColor.GOLD + " [ /reload ]");
				return true;
			}
			// Console senders get past the permission and empty-argument checks. They stop here,
			// and the message goes to standard output rather than back to the sender.
			if (!(sender instanceof Player)) {
				System.out.println(ChatColor.RED + "ERROR: Command no console.");
				return true;
			}
			if (args[0].equalsIgnoreCase("version")) {
				sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
						+ ChatColor.DARK_RED + " Version:" + ChatColor.GOLD + " [ 1.0 ]");
				return true;
			}
			// Any argument other than "version" ends here. The method then falls through to the
			// "server" check, which cannot match because the command name was "joinevent", and it
			// returns true at the end.
			sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
					+ ChatColor.DARK_RED + " Invalid operation.");
		}
		if (cmd.getName().equalsIgnoreCase("server")) {
			if (!sender.hasPermission("joinevent.server")) {
				sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
						+ ChatColor.DARK_RED + " Access Denied!");
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Joinevent" + ChatColor.GOLD + "] "
						+ ChatColor.DARK_RED + " Please give a message to broadcast!");
				return true;
			}
			// Joins every argument with a trailing space. For example, "/server hello world"
			// becomes "hello world " with one space after the last word.
			StringBuilder message = new StringBuilder();
			for (int i = 0; i < args.length; i++) {
				message.append(args[i] + " ");
			}
			Bukkit.getServer()
					.broadcastMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED + "SERVER" + ChatColor.GOLD + "] "
							+ ChatColor.DARK_RED + message);
			return true;
		}
		return true;
	}
	@EventHandler

	public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
		final Player player = event.getPlayer();
		String msg = event.getMessage().toLowerCase();
		// Matching is a lowercased prefix test, so any message starting with "/joinevent reload"
		// is caught, including ones with extra text after it. The event is cancelled before the
		// permission check, so onCommand never sees a reload, and it checks "joinevent.reload"
		// itself.
		if (!msg.startsWith("/joinevent reload")) {
			return;
		}
		event.setCancelled(true);
		if (!event.getPlayer().hasPermission("joinevent.reload")) {
			player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
					+ ChatColor.DARK_RED + " Access Denied!");
			return;
		}
		player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] "
				+ ChatColor.DARK_RED + " Reloaded.");

		final Location loc = player.getLocation();

		// Plays effects at 72 points, from 0 to 355 degrees in 5-degree steps, on a circle of
		// radius 1 around the player. The cosine shifts Z and the sine shifts X. At 0 degrees the
		// point is one block along +Z, and at 90 degrees it is one block along +X.
		for (int i = 0; i < 360; i += 5) {
			Location flameloc = loc.clone();
			double x = Math.cos(Math.toRadians(i));
			double z = Math.sin(Math.toRadians(i));
			flameloc.setZ(flameloc.getZ() + x * 1.0D);
			flameloc.setX(flameloc.getX() + z * 1.0D);

			// Both effects are passed the value 51 as their data argument at each point, so each
			// ring plays 144 effects.
			loc.getWorld().playEffect(flameloc, Effect.ENDER_SIGNAL, 51);
			loc.getWorld().playEffect(flameloc, Effect.WITHER_SHOOT, 51);
		}
		// Re-read the configuration file from disk a few ticks later
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			public void run() {
				// Only the config field is replaced. The plugin's own getConfig() object is left
				// unchanged, and the next onEnable still works from that object.
				Main.this.config = YamlConfiguration.loadConfiguration(Main.this.cfile);
			}
		}, 5L);
	}
	@EventHandler

	public void onPlayerDeath(PlayerDeathEvent event) {
		// strikeLightningEffect shows lightning at the death spot without dealing damage or
		// starting fires.
		if (this.config.getBoolean("Death.Lighting")) {
			Player player = event.getEntity();
			player.getWorld().strikeLightningEffect(player.getLocation());
		}
		// This runs before the Death.Drop block, so it clears only the player's own drops.
		if (this.config.getBoolean("Death.NoScreen")) {
			Player player = event.getEntity();
			// Restoring full health inside the death event and teleporting to world spawn are
			// meant to keep the player from reaching the death screen.
			player.setHealth(20.0D);
			player.teleport(player.getWorld().getSpawnLocation());
			// Durations are in ticks: 200 is ten seconds and 100 is five seconds at the normal 20
			// ticks per second. Each effect uses amplifier 1, which means level II.
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
			player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 200, 1));
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 1));
			player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 1));
			// Mining Fatigue is applied a second time with the same duration and level.
			player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 200, 1));
			event.getDrops().clear();
			event.setDroppedExp(0);
		}
		// Adds 10 xp and five bones to the death drops.
		if (this.config.getBoolean("Death.Drop")) {
			event.setDroppedExp(10);
			event.getDrops().add(new ItemStack(Material.BONE, 5));
		}
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// The instanceof check is always true because player is already typed as Player; only the
		// config flag decides.
		if ((this.config.getBoolean("Join.Regeneration")) && ((player instanceof Player))) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 1));
		}
		// This block and the next one are identical. With Join.Blindness on, the same 50-tick
		// Blindness II is applied twice.
		if ((this.config.getBoolean("Join.Blindness")) && ((player instanceof Player))) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 1));
		}
		if ((this.config.getBoolean("Join.Blindness")) && ((player instanceof Player))) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 1));
		}
		// Each of the Entry, Default and Firework flags clears the vanilla join message on its
		// own. With Entry and Default both on, two custom join broadcasts are sent.
		if (this.config.getBoolean("Join.Entry")) {
			event.setJoinMessage(null);
			Bukkit.broadcastMessage(
					ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "JoinEvent" + ChatColor.GOLD + "] " + ChatColor.GRAY
							+ player.getName() + ChatColor.GOLD + " Client Connect.");
		}
		if (this.config.getBoolean("Join.Default")) {
			event.setJoinMessage(null);
			Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + player.getName() + " joined the game.");
		}
		// Apart from the firework, this flag also restores full health and food and puts out fire
		// on join.
		if (this.config.getBoolean("Join.Firework")) {
			event.setJoinMessage(null);
			event.getPlayer().setHealth(20.0D);
			event.getPlayer().setFoodLevel(20);
			event.getPlayer().setFireTicks(0);
			// The firework spawns 20 ticks after the join, which is one second at the normal tick
			// rate. It appears at wherever the player stands then, not where they joined.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					Firework f = player.getPlayer().getWorld()
							.spawn(player.getPlayer().getLocation(), Firework.class);

					FireworkMeta fm = f.getFireworkMeta();

					fm.addEffect(FireworkEffect.builder().flicker(false).trail(true).with(FireworkEffect.Type.BALL_LARGE)
							.withColor(Color.PURPLE).withFade(Color.BLUE).build());

					// Power 0 gives the shortest flight, so the burst happens close to the player.
					fm.setPower(0);
					f.setFireworkMeta(fm);
				}
			}, 20L);
		}
	}

	@EventHandler
	public void onPlayerItemConsume(PlayerItemConsumeEvent event) {
		if (this.config.getBoolean("Food.Regeneration")) {
			Player player = event.getPlayer();
			// Removing any current Regeneration first lets the new duration replace a longer or
			// stronger one rather than being ignored.
			player.removePotionEffect(PotionEffectType.REGENERATION);

			// Duration scales with max health: 5 health maps to 25 ticks. With the usual max of
			// 20, 20 / 5 * 25 = 100 ticks, the cast gives 100, and excessHealth is 0, so current
			// health is unchanged.
			double regenTicks = player.getMaxHealth() / 5.0D * 25.0D;
			int regenTicksRounded = (int) regenTicks;

			// This is the fractional part the int cast drops, always from 0 up to below 1. For
			// example, a max health of 20.5 gives 102.5 ticks, 102 after the cast, and 0.5 added
			// straight to health.
			double excessHealth = regenTicks - regenTicksRounded;

			player.setHealth(player.getHealth() + excessHealth);

			player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, regenTicksRounded, 1));
		}
	}

	@EventHandler
	public void onPlayergamemode(PlayerGameModeChangeEvent event) {
		// The ring is drawn at the player's location before the game-mode change happens. It uses
		// the same 72-point pattern and effects as the reload command.
		if (this.config.getBoolean("Gamemode.Particles")) {
			Player player = event.getPlayer();
			Location loc = player.getLocation();
			for (int i = 0; i < 360; i += 5) {
				Location flameloc = loc.clone();
				double x = Math.cos(Math.toRadians(i));
				double z = Math.sin(Math.toRadians(i));
				flameloc.setZ(flameloc.getZ() + x * 1.0D);
				flameloc.setX(flameloc.getX() + z * 1.0D);

				loc.getWorld().playEffect(flameloc, Effect.ENDER_SIGNAL, 51);
				loc.getWorld().playEffect(flameloc, Effect.WITHER_SHOOT, 51);
			}
		}
	}

	/**
	 * No config flag controls this handler. Any damage event for any entity plays a 72-point ring
	 * of VILLAGER_PLANT_GROW effects around it.
	 */
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		Entity entity = event.getEntity();
		Location loc = entity.getLocation();

		for (int i = 0; i < 360; i += 5) {
			Location flameloc = loc.clone();
			double x = Math.cos(Math.toRadians(i));
			double z = Math.sin(Math.toRadians(i));
			flameloc.setZ(flameloc.getZ() + x * 1.0D);
			flameloc.setX(flameloc.getX() + z * 1.0D);

			loc.getWorld().playEffect(flameloc, Effect.VILLAGER_PLANT_GROW, 51);
		}
	}
	@EventHandler
	public void toggledownfall(WeatherChangeEvent event) {
		// Cancels a change to rain while the flag is on, and lets rain stop.
		if ((this.config.getBoolean("AntiRain.Activated")) && (event.toWeatherState())) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void breakBlock(BlockBreakEvent event) {
		// The block location is the block's corner, and dropItemNaturally adds its own small
		// random offset around it.
		Location breakLoc = event.getBlock().getLocation();

		// Each ore flag is checked on its own, and every switch has exactly one case, so at most
		// one branch runs for any block.
		if (this.config.getBoolean("Ores.Iron")) {
			switch (event.getBlock().getType())
			{
			case IRON_ORE:
				// Cancelling the break and then setting the block to AIR removes the ore without
				// its vanilla drops or experience. Only the items dropped on the next line appear.
				event.setCancelled(true);
				event.getBlock().setType(Material.AIR);
				breakLoc.getWorld().dropItemNaturally(breakLoc, new ItemStack(Material.IRON_INGOT, 3));
			}
		}
		if (this.config.getBoolean("Ores.Gold")) {
			switch (event.getBlock().getType())
			{
			case GOLD_ORE:
				event.setCancelled(true);
				event.getBlock().setType(Material.AIR);
				breakLoc.getWorld().dropItemNaturally(breakLoc, new ItemStack(Material.GOLD_INGOT, 2));
			}
		}
		if (this.config.getBoolean("Ores.Diamond")) {
			switch (event.getBlock().getType())
			{
			case DIAMOND_ORE:
				event.setCancelled(true);
				event.getBlock().setType(Material.AIR);
				breakLoc.getWorld().dropItemNaturally(breakLoc, new ItemStack(Material.DIAMOND, 2));
			}
		}
		if (this.config.getBoolean("Ores.Emerald")) {
			switch (event.getBlock().getType())
			{
			case EMERALD_ORE:
				event.setCancelled(true);
				event.getBlock().setType(Material.AIR);
				breakLoc.getWorld().dropItemNaturally(breakLoc, new ItemStack(Material.EMERALD, 2));
			}
		}
		if (this.config.getBoolean("Ores.Lapis")) {
			switch (event.getBlock().getType())
			{
			case LAPIS_ORE:
				// Lapis and coal leave the break uncancelled, so the normal break and its vanilla
				// drops still happen. The items dropped here come on top of them.
				event.setCancelled(false);
				breakLoc.getWorld().dropItemNaturally(breakLoc, new ItemStack(Material.LAPIS_BLOCK, 2));
			}
		}
		if (this.config.getBoolean("Ores.Coal")) {
			switch (event.getBlock().getType())
			{
			case COAL_ORE:
				event.setCancelled(false);
				breakLoc.getWorld().dropItemNaturally(breakLoc, new ItemStack(Material.COAL, 6));
			}
		}
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
			// Items are dropped into the world directly instead of being added to
			// event.getDrops(), so the mob's normal drops are kept alongside these. Each mob check
			// is independent, and any entity type without a matching check drops nothing extra.
			if ((this.config.getBoolean("DropMobs.Sheep")) && ((event.getEntity() instanceof Sheep))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.WOOL, 4));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.WHEAT, 5));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
			}
			if ((this.config.getBoolean("DropMobs.Cow")) && ((event.getEntity() instanceof Cow))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.LEATHER, 5));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.WHEAT, 8));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
			}
			if ((this.config.getBoolean("DropMobs.Pig")) && ((event.getEntity() instanceof Pig))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.PORK, 1));
			}
			// With DropMobs.Chicken on, a chicken drops two bones and one PORK item.
			if ((this.config.getBoolean("DropMobs.Chicken")) && ((event.getEntity() instanceof Chicken))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.PORK, 1));
			}
			// With DropMobs.Zombie on, a zombie drops two bones and one PORK item.
			if ((this.config.getBoolean("DropMobs.Zombie")) && ((event.getEntity() instanceof Zombie))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.PORK, 1));
			}
			if ((this.config.getBoolean("DropMobs.Creeper")) && ((event.getEntity() instanceof Creeper))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.GLOWSTONE_DUST, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.CACTUS, 2));
			}
			if ((this.config.getBoolean("DropMobs.Slime")) && ((event.getEntity() instanceof Slime))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.SLIME_BALL, 2));
			}
			if ((this.config.getBoolean("DropMobs.EnderMan")) && ((event.getEntity() instanceof Enderman))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 4));
			}
			// A witch with this flag on drops a nether star as well as a bone pair, a book and
			// blaze powder.
			if ((this.config.getBoolean("DropMobs.Wicth")) && ((event.getEntity() instanceof Witch))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BOOK, 1));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.NETHER_STAR, 1));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BLAZE_POWDER, 1));
			}
			// Skeletons drop the most here: ten bones and ten arrows.
			if ((this.config.getBoolean("DropMobs.Skeleton")) && ((event.getEntity() instanceof Skeleton))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 10));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.ARROW, 10));
			}
			if ((this.config.getBoolean("DropMobs.Ghast")) && ((event.getEntity() instanceof Ghast))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.GHAST_TEAR, 4));
			}
			if ((this.config.getBoolean("DropMobs.Spider")) && ((event.getEntity() instanceof Spider))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.STRING, 5));
			}
			if ((this.config.getBoolean("DropMobs.Blaze")) && ((event.getEntity() instanceof Blaze))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 2));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BLAZE_POWDER, 4));
			}
			if ((this.config.getBoolean("DropMobs.Bat")) && ((event.getEntity() instanceof Bat))) {
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.BONE, 1));
				event.getEntity().getWorld().dropItem(event.getEntity().getLocation(),
						new ItemStack(Material.SLIME_BALL, 1));
			}
	}
}
