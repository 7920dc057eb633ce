/*
 * Drives the plug-in through the stub server: each test loads it, feeds script lines such as perm,
 * sign and click to Server.run, and checks the printed text, the sign left on a block and the
 * economy balance. Before each test, main.spfad points into a fresh temporary folder and
 * System.out goes to a buffer, which is restored afterwards.
 */
package me.lanronex.rewardsign;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RewardSignTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	private main plugin;

	@Before
	public void start() {
		main.spfad = folder.getRoot() + "/data.yml";
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void stop() {
		System.setOut(stdout);
	}

	/**
	 * A null argument leaves Vault out, false adds Vault without an economy, and true also
	 * registers an in-memory Economy; then the plug-in named in plugin.yml is built and enabled.
	 */
	private void load(Boolean economy) throws Exception {
		if (economy != null)
			server.enableVault(economy);
		plugin = (main) server.load();
	}

	private String run(String... lines) throws Exception {
		// The buffer is cleared first, so the result holds only what these lines printed.
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString();
	}

	@Test
	public void enableWithoutVaultOrEconomyDisables() throws Exception {
		// Either way the plug-in stays disabled, so a click on a well-formed sign prints nothing.
		for (Boolean economy : new Boolean[] { null, false }) {
			load(economy);
			assertFalse(plugin.isEnabled());
			server.getBlock("1").sign = new Sign("[RewardSign]", "7", "50", "");
			assertEquals("", run("perm Bob rs.sign.use", "click Bob 1"));
		}
	}

	@Test
	public void info() throws Exception {
		load(true);
		String said = run("rs info");
		assertTrue(said.contains("Version: \u00a761.0") && said.contains("Signs that pay"));
	}

	@Test
	public void about() throws Exception {
		load(true);
		assertTrue(run("rewardsign about").contains("author@mail.example"));
	}

	@Test
	public void helpForBareOrUnknownWord() throws Exception {
		load(true);
		// Command names match in any case, unknown words print help, and a bare rs returns false
		// from onCommand.
		assertTrue(run("RS").contains("/rs info") && run("rs nonsense").contains("-RewardSign help-"));
		assertFalse(server.dispatchCommand(new CommandSender("CONSOLE"), "rs"));
	}

	@Test
	public void createSign() throws Exception {
		load(true);
		assertTrue(run("perm Alex rs.sign.create", "sign Alex 1 [\u00a71RewardSign\u00a7r]|7|50").contains("created sucessfully"));
		assertEquals("[RewardSign]", server.getBlock("1").sign.getLine(0));
	}

	@Test
	public void createRefusedBreaksSign() throws Exception {
		load(true);
		// Each entry is the text after the header, then, after its first space, a word the refusal
		// must print; for example, |7|50 must print permission. Alex is granted creation after the
		// first round.
		for (String sign : new String[] { "|7|50 permission", "||50 sign id", "|7| reward", "|7|2.5 NUMBER" }) {
			String[] lines = sign.split(" ", 2);
			assertTrue(run("sign Alex 1 [RewardSign]" + lines[0]).contains(lines[1]));
			assertNull(server.getBlock("1").sign);
			run("perm Alex rs.sign.create");
		}
	}

	@Test
	public void claimOnce() throws Exception {
		load(true);
		run("perm Alex rs.sign.create", "sign Alex 1 [RewardSign]|7|50", "perm Bob rs.sign.use");
		assertTrue(run("click Bob 1").contains("You have now 50.0 Dollars!"));
		// A repeat claim, even by left click, is refused.
		assertTrue(run("click Bob 1 LEFT_CLICK_BLOCK").contains("already taken"));
		assertEquals(50, plugin.econ.getBalance("Bob"), 0);
		assertTrue(new ShopManager().getUsed("7", server.getPlayer("Bob")));
	}

	@Test
	public void claimRefused() throws Exception {
		load(true);
		server.getBlock("1").sign = new Sign("[RewardSign]", "", "50", "");
		server.getBlock("2").sign = new Sign("[RewardSign]", "8", "x", "");
		assertTrue(run("click Bob 2").contains("permission"));
		run("perm Bob rs.sign.use");
		assertTrue(run("click Bob 1", "click Bob 2").matches("(?s)(.*error with the sign!){2}.*"));
		// A click on block 3, which has no sign, and a click in the air both print nothing.
		assertEquals("", run("click Bob 3", "click Bob 2 RIGHT_CLICK_AIR"));
		assertEquals(0, plugin.econ.getBalance("Bob"), 0);
	}
}
