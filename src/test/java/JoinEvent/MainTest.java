/*
 * Drives the plug-in end to end: start may write config.yml under plugins/JoinEvent first, because
 * building the Server loads and enables the plug-in, and that is when the file is read. run hands
 * each console line to Server.run and returns only the text printed during that call.
 * captureOutput sends System.out into shown before each test, so every expected string is an
 * exact, ordered transcript. It covers the plug-in's own lines, the world's effects, drops and xp,
 * and scheduled tasks that fire as "wait" lines pass ticks.
 */
package JoinEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

// Each test starts the stand-in server in a temporary folder, which loads JoinEvent.Main through
// plugin.yml, runs console lines and checks what the server prints.
class MainTest {
	/**
	 * The ring a game-mode change plays: 72 angles with ENDER_SIGNAL then WITHER_SHOOT at each,
	 * 144 lines in all.
	 */
	private static final String BURST = ring("ENDER_SIGNAL", "WITHER_SHOOT");

	// The effects played at each 5 degrees of a ring one block around a player at 0,64,0.
	private static String ring(String... effects) {
		// Builds the text with the same Math calls the plug-in's output shows, so the doubles
		// match Double.toString exactly: i = 0 gives 0.0,64.0,1.0 and i = 90 gives
		// 1.0,64.0,6.123233995736766E-17.
		StringBuilder ring = new StringBuilder();
		for (int i = 0; i < 360; i += 5) {
			// Effects vary fastest, so all effects for one angle come before the next angle.
			for (String effect : effects) {
				ring.append("effect " + effect + " (51) at " + Math.sin(Math.toRadians(i)) + ",64.0,"
						+ Math.cos(Math.toRadians(i)) + "\n");
			}
		}
		return ring.toString();
	}

	/**
	 * JUnit gives each test a fresh folder, so no config.yml carries over from another test.
	 */
	@TempDir
	File folder;
	/**
	 * Server.print writes to System.out, which captureOutput points here for the length of each
	 * test.
	 */
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
	/**
	 * Kept when the test instance is made, so restoreOutput can put the console stream back after
	 * each test.
	 */
	private final PrintStream standardOut = System.out;
	/**
	 * Set by start; run needs start to have been called first.
	 */
	private Server server;

	@BeforeEach
	void captureOutput() {
		// Autoflush pushes each println into the buffer at once, and UTF-8 matches the decoding in
		// run.
		System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void restoreOutput() {
		System.setOut(standardOut);
	}

	private File configFile() {
		return new File(folder, "plugins/JoinEvent/config.yml");
	}

	private void writeConfig(String config) throws IOException {
		// The plug-in folder does not exist before the server first starts, so it is made here.
		configFile().getParentFile().mkdirs();
		Files.writeString(configFile().toPath(), config);
	}

	private void start(String config) throws Exception {
		// With null, no file is written and the plug-in starts from its defaults.
		if (config != null) {
			writeConfig(config);
		}
		server = new Server(folder);
	}

	private String run(String... lines) throws Exception {
		// Clearing first leaves out what earlier calls printed, such as the output of a setup
		// "join Steve".
		shown.reset();
		for (String line : lines) {
			server.run(line);
		}
		return shown.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesEveryDefault() throws Exception {
		start(null);
		// Parsed YAML is compared through Map.toString, so spacing and block style do not matter
		// but key order and every key do.
		assertEquals("{Join={Entry=true, Default=false, Firework=true, Blindness=true, Regeneration=true}, "
				+ "Death={Drop=true, NoScreen=true, Lighting=true}, Ores={Iron=false, Gold=false, Diamond=false, "
				+ "Emerald=false, Lapis=false, Coal=false}, AntiRain={Activated=true}, DropMobs={Sheep=true, Cow=true, "
				+ "Pig=true, Chicken=true, Zombie=true, Creeper=true, Slime=true, EnderMan=true, Wicth=true, "
				+ "Skeleton=true, Ghast=true, Spider=true, Blaze=true, Bat=true}, Food={Regeneration=true}, "
				+ "Gamemode={Particles=true}}", new Yaml().load(Files.readString(configFile().toPath())).toString());
	}

	@Test
	void joinGreetsAndHealsThenLaunchesAFireworkAfter20Ticks() throws Exception {
		// Only Join.Default is set; the other Join flags fall back to their defaults, which are
		// true.
		start("Join:\n  Default: true\n");
		assertEquals("""
				Steve gets REGENERATION for 200 ticks at amplifier 1
				Steve gets BLINDNESS for 50 ticks at amplifier 1
				[broadcast] [JoinEvent] Steve Client Connect.
				[broadcast] Steve joined the game.
				Steve's health is set to 20.0
				Steve's food level is set to 20
				Steve's fire ticks are set to 0
				""", run("join Steve", "wait 19"));
		// Nothing appears through tick 19, so the firework task runs on exactly the 20th tick
		// after the join.
		assertEquals("""
				spawned Firework at 0.0,64.0,0.0
				the firework's meta: power 0, effects [flicker false, trail true, type BALL_LARGE, colour PURPLE, fade BLUE]
				""", run("wait 1"));
	}

	@Test
	void joineventGivesUsageAndVersionWithItsPermission() throws Exception {
		start(null);
		// Words after the player's name are its permissions: Steve holds joinevent.reload and Alex
		// holds none.
		run("join Steve joinevent.reload", "join Alex");
		// The console error keeps its colour code, so it is not printed through Server.print,
		// which strips every "§" and the character after it.
		assertEquals("""
				[to Steve] [JoinEvent]  [ /version ] [ /reload ]
				[to Steve] [JoinEvent]  Version: [ 1.0 ]
				[to Steve] [JoinEvent]  Invalid operation.
				[to Alex] [JoinEvent]  Access Denied.
				[to console] [JoinEvent]  [ /version ] [ /reload ]
				\u00a7cERROR: Command no console.
				""", run("cmd Steve /joinevent", "cmd Steve /joinevent version", "cmd Steve /joinevent what",
				"cmd Alex /joinevent version", "console joinevent", "console joinevent version"));
	}

	@Test
	void serverBroadcastsWithItsPermission() throws Exception {
		start(null);
		// "op" gives Steve every permission in this Player.
		run("join Steve op", "join Alex");
		// \s keeps the trailing space after "Hello all", which a text block would otherwise strip.
		assertEquals("""
				[broadcast] [SERVER] Hello all\s
				[to Steve] [Joinevent]  Please give a message to broadcast!
				[to Alex] [JoinEvent]  Access Denied!
				[broadcast] [SERVER] Hello all\s
				""", run("cmd Steve /server Hello all", "cmd Steve /server", "cmd Alex /server Hello",
				"console server Hello all"));
	}

	@Test
	void reloadReadsConfigFiveTicksLater() throws Exception {
		start(null);
		run("join Steve joinevent.reload", "join Alex");
		assertEquals("[to Alex] [JoinEvent]  Access Denied!\n", run("cmd Alex /joinevent reload"));
		// Particles is turned off on disk, but the change must not show until the reload task
		// runs.
		writeConfig("Gamemode:\n  Particles: false\n");
		// The reload answer comes at once, and the same call's output also includes the burst.
		assertEquals("[to Steve] [JoinEvent]  Reloaded.\n" + BURST, run("cmd Steve /joinevent reload"));
		// Four ticks after the reload the old setting still holds and the burst plays; after the
		// fifth tick it no longer does.
		assertEquals(BURST, run("wait 4", "gamemode Steve"));
		assertEquals("", run("wait 1", "gamemode Steve"));
	}

	@Test
	void deathStrikesLightningAndRespawnsBlinded() throws Exception {
		start(null);
		run("join Steve");
		// The plug-in's handler lines come first, then the bones and xp, because Server.death
		// fires the event before dropping.
		assertEquals("""
				lightning at 0.0,64.0,0.0
				Steve's health is set to 20.0
				Steve is teleported to 0.0,64.0,0.0
				Steve gets SLOW_DIGGING for 200 ticks at amplifier 1
				Steve gets CONFUSION for 100 ticks at amplifier 1
				Steve gets SLOW for 200 ticks at amplifier 1
				dropped 5 BONE at 0.0,64.0,0.0
				Steve drops 10 xp
				""", run("die Steve"));
	}

	@Test
	void mobsDropExtrasByTheirFlags() throws Exception {
		// Only Cow keeps its default true, so it gets extra drops while Pig only spawns and drops
		// 0 xp.
		start("DropMobs:\n  Sheep: false\n  Pig: false\n");
		run("join Steve");
		assertEquals("""
				spawned Cow at 0.0,64.0,0.0
				dropped 5 LEATHER at 0.0,64.0,0.0
				dropped 8 WHEAT at 0.0,64.0,0.0
				dropped 2 BONE at 0.0,64.0,0.0
				Cow drops 0 xp
				spawned Pig at 0.0,64.0,0.0
				Pig drops 0 xp
				""", run("kill Steve Cow", "kill Steve Pig"));
	}

	@Test
	void oresDropExtrasByTheirFlags() throws Exception {
		start("Ores:\n  Iron: true\n  Coal: true\n");
		run("join Steve");
		// Iron drops ingots and its break is cancelled with the block already AIR; Coal drops and
		// the break goes on; Gold is off by default and breaks plainly.
		assertEquals("""
				dropped 3 IRON_INGOT at 0.0,64.0,0.0
				Steve's break of IRON_ORE is cancelled: the block is AIR
				dropped 6 COAL at 0.0,64.0,0.0
				Steve breaks COAL_ORE
				Steve breaks GOLD_ORE
				""", run("break Steve IRON_ORE", "break Steve COAL_ORE", "break Steve GOLD_ORE"));
	}

	@Test
	void antiRainKeepsRainFromStartingButLetsItStop() throws Exception {
		// Rain has to start while AntiRain is off, so that turning it on later can be checked
		// against a stop and a new start.
		start("AntiRain:\n  Activated: false\n");
		run("join Steve op", "weather rain");
		writeConfig("AntiRain:\n  Activated: true\n");
		// The reload applies the new file only after 5 ticks, hence the wait.
		run("cmd Steve /joinevent reload", "wait 5");
		assertEquals("the weather is now clear\nthe change to rain is cancelled: the weather stays clear\n",
				run("weather clear", "weather rain"));
	}

	@Test
	void eatingRenewsRegeneration() throws Exception {
		start(null);
		run("join Steve");
		// REGENERATION is removed before it is given again, since this Player ignores an effect
		// whose type is already active.
		assertEquals("""
				Steve loses REGENERATION
				Steve's health is set to 20.0
				Steve gets REGENERATION for 100 ticks at amplifier 1
				""", run("eat Steve"));
	}

	@Test
	void gameModeChangePlaysParticles() throws Exception {
		start(null);
		run("join Steve");
		assertEquals(BURST, run("gamemode Steve"));
	}

	@Test
	void damagePlaysParticles() throws Exception {
		start(null);
		run("join Steve");
		// Damage plays a ring of a single effect, 72 lines.
		assertEquals(ring("VILLAGER_PLANT_GROW"), run("hurt Steve"));
	}
}
