/*
 * Starts a Server on a fresh temporary folder with the compiled plug-in classes, joins Alice and
 * Bob, drives it with console lines through Server.run, and then checks what each CommandSender
 * received, a player's sidebar, or the files written under plugins/efp. Only the first test stops
 * and restarts over the same folder, to see what the plug-in keeps between starts.
 */
package net.dalmera.efp.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test loads the built plug-in (target/classes) into the stand-in server, as a server loads
 * its jar, and drives it with console lines.
 */
class PrincipalTest {

	/**
	 * JUnit gives each test a new empty folder, so every test starts with no config.yml or
	 * data.yml.
	 */
	@TempDir
	File dir;

	/** Alice, an op, and Bob are online. */
	private Server start(String version) throws Exception {
		// The constructor points Bukkit at this server and enables the plug-in at once, so both
		// players join after onEnable has run.
		Server server = new Server(dir, version, new File("target/classes"));
		// The fields after join are name, op or player, world, x, y, z, game mode and walked
		// centimetres. Only Alice is op, so only she passes Founder's permission check.
		server.run("join Alice op world 10.5 64 -3 survival 12345");
		server.run("join Bob player nether 1.5 70 -3 creative 42");
		return server;
	}

	/**
	 * The lines are joined with newlines, so a contains check can pin a whole line between two \n.
	 */
	private static String got(CommandSender sender) {
		return String.join("\n", sender.received);
	}

	/**
	 * Each test runs a restart or /relfound after an edit and before it checks the new text.
	 */
	private void edit(String from, String to) throws Exception {
		Path config = dir.toPath().resolve("plugins/efp/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void enableWritesTheDefaultsOnceAndShowsTheBanner() throws Exception {
		// The first start writes config.yml because it is absent. The edited text must then
		// survive the second start, which shows that defaults are not copied over an existing
		// file.
		start("1.8.8").stop();
		assertTrue(new File(dir, "plugins/efp/data.yml").exists());
		edit("Looking up...", "Searching");
		Server server = start("1.8.8");
		// This reads the second server's console, because each Server constructor replaces the
		// server that Bukkit answers from.
		assertTrue(got(Bukkit.getConsoleSender()).contains("has been §aenabled §8(§7version: §c1.0§8)"));
		server.run("Alice: /found Bob");
		assertEquals("[action bar] §7Searching", server.player("Alice").received.get(0));
	}

	@Test
	void foundSendsTheTargetsValues() throws Exception {
		Server server = start("1.8.8");
		server.run("Alice: /found Bob");
		// The first line comes through the 1.8.8 chat packet, shown on the action bar. The rest
		// follow Bob's join values, for example y 70 printed as 70.0.
		assertEquals(Arrays.asList("[action bar] §7Looking up...", "§7§2§l§m>>§r §7Player: §6Bob§7",
				"§7World: §fnether §7X: §f1.5 §7Y: §f70.0 §7Z: §f-3.0", "§7Game mode: §fCreative", "§7Kills: §f0",
				"§7Walked: §f42 cm", "§7IP: §f/127.0.0.1", "§7UUID: §ffaa5dca3-c3d4-354b-ae1b-dde9e5a14b3b"),
				server.player("Alice").received);
	}

	@Test
	void relfoundReloadsTheConfigAndTakesNoArguments() throws Exception {
		Server server = start("1.8.8");
		// With an argument, Alice's first line is just /relfound. That is the usage text
		// PluginCommand.execute sends when the executor returns false.
		server.run("Alice: /relfound now");
		edit("reloaded.", "reloaded again.");
		edit("Kills:", "Frags:");
		server.run("Alice: /relfound");
		server.run("Alice: /found Bob");
		String alice = got(server.player("Alice"));
		assertTrue(alice.startsWith("/relfound\n§aConfiguration and data reloaded again.\n"), alice);
		assertTrue(alice.contains("\n§7Frags: §f0\n"), alice);
	}

	@Test
	void killsAreCountedOnceEachAndKeptOnDisk() throws Exception {
		Server server = start("1.8.8");
		// Bob dies twice to Alice and once with no killer, since "-" matches no player. The
		// /relfound reload then still shows 2.
		server.run("kill Bob Alice");
		server.run("kill Bob Alice");
		server.run("kill - Bob");
		server.run("Alice: /relfound");
		server.run("Alice: /found Bob");
		assertTrue(got(server.player("Alice")).contains("\n§7Kills: §f2\n"));
	}

	@Test
	void sidebarShowsTheLinesAfterTheTicks() throws Exception {
		Server server = start("1.8.8");
		// This runs the scheduler 20 ticks, so the repeating sidebar task fires under the default
		// period.
		server.run("tick 20");
		for (String name : new String[] {"Alice", "Bob"}) {
			assertEquals(Arrays.asList("§cEjemplo", "§7Player: §f" + name, "§7Name: §f" + name),
					server.player(name).scoreboard.getSidebar());
		}
	}

	@Test
	void foundRefusesOrAnswersEachSender() throws Exception {
		Server server = start("1.8.8");
		// Bob lacks op, so he gets no-permission. The lower-case alice still finds Alice, which
		// gives the use-yourself reply.
		server.run("Bob: /found Alice");
		server.run("Alice: /found");
		server.run("Alice: /found Carol");
		server.run("Alice: /found alice");
		server.run("found Bob");
		assertEquals(Arrays.asList("§cYou do not have permission to use this command."), server.player("Bob").received);
		assertEquals(Arrays.asList("§cUsage: /found <player>", "§cCarol §cis not online.", "§cYou cannot look yourself up."),
				server.player("Alice").received);
		String console = got(Bukkit.getConsoleSender());
		assertTrue(console.contains("\n§7Walked: §f42 cm\n"));
		// The console takes the non-player branch, which skips SendPacket.
		assertFalse(console.contains("Looking up"));
	}

	@Test
	void theChatPacketFollowsTheServerVersion() throws Exception {
		// On 1.15.2 no Version check matches, so SendPacket sends nothing and the data header
		// comes first.
		String[][] cases = {{"1.8.8", "[action bar] §7Looking up..."}, {"1.12.2", "[chat] §7Looking up..."},
				{"1.15.2", "§7§2§l§m>>§r §7Player: §6Bob§7"}};
		for (String[] c : cases) {
			Server server = start(c[0]);
			server.run("Alice: /found Bob");
			assertEquals(c[1], server.player("Alice").received.get(0));
		}
	}
}
