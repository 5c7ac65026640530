/*
 * Starts the plugin through PluginRun, each test in its own folder and with config.yml changed at
 * dotted paths before start. It then types console lines (perm, money, click, inv, items, effects,
 * balance and the plugin's commands) and checks the printed text for what must and must not
 * appear. Each check that one case is ruled out sits next to one that its neighbour case still
 * works.
 */
package com.elvanex.potionsgui;

import static com.elvanex.potionsgui.FeaturesTest.NO_PERMISSION_COMMAND;
import static com.elvanex.potionsgui.PluginRun.assertHas;
import static com.elvanex.potionsgui.PluginRun.assertLacks;
import static com.elvanex.potionsgui.PluginRun.prefixed;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The rules, branches and error paths that the features rest on.
class RulesTest {
    /**
     * JUnit gives every test a new empty folder, so no config.yml or server state carries over
     * between tests.
     */
    @TempDir
    File folder;
    PluginRun run;

    @BeforeEach
    void setUp() {
        run = new PluginRun(folder);
    }

    @Test
    void everyMenuAndReloadRefusesTheConsoleAndASenderWithoutItsPermission() throws Exception {
        run.start(false);
        String[] commands = {"/pg", "/pg s", "/pg l", "/pg n", "/pg r", "/eg", "/eg p", "/eg n", "/eg r"};
        for (String command : commands) {
            // A line starting with console is sent by the console, whose messages print after a
            // [console] tag, so the expected text is the refusal without its first seven
            // characters, the "[chat] " tag.
            String console = run.run("console " + command);
            assertHas(console, "[console] " + NO_PERMISSION_COMMAND.substring("[chat] ".length()));
            // Split on newlines the output must be one piece; with the next check, the refusal is
            // the only line printed, with no usage text after it.
            assertEquals(1, run.run(command).split("\n").length, command);
            assertHas(run.run(command), NO_PERMISSION_COMMAND);
        }
        assertHas(run.run("console /pg et"), "[console] " + NO_PERMISSION_COMMAND.substring("[chat] ".length()));
        // The lingering menu's node is spelled potionsgui.gui.lingeringpostions; the usual spelling does not open it.
        assertHas(run.run("perm potionsgui.gui.lingeringpotions", "/pg l"), NO_PERMISSION_COMMAND);
    }

    @Test
    void aPriceOrTimeThatIsNoWholeNumberDisablesThePluginWithItsWarning() throws Exception {
        // set stores the Java string "1.5", so the dumped YAML holds text, not a whole number.
        String log = run.set("Effect-Prices.Wither", "1.5").start(false);
        assertHas(log, "PotionsGUI has been disabled!",
                "[WARNING] [PotionsGUI] An Effect-Prices value in config.yml is not a whole number, so PotionsGUI has been disabled.");
        assertLacks(log, "has been enabled!");
        assertHas(run.run("/pg"), "plugin is disabled");

        // A second run in its own subfolder leaves Effect-Prices as shipped, so only the times
        // warning may appear there.
        PluginRun times = new PluginRun(new File(folder, "times"));
        log = times.set("Effect-Times.Health", "soon").start(false);
        assertHas(log, "[WARNING] [PotionsGUI] An Effect-Times value in config.yml is not a whole number, so PotionsGUI has been disabled.");
        assertLacks(log, "Effect-Prices value", "has been enabled!");
    }

    @Test
    void withEffectMessagesOffOneEffectGetsTheGeneralUsageButTheListsStay() throws Exception {
        run.set("Effect-Time-Messages.Enabled", false).set("Effect-Price-Messages.Enabled", false).start(false);
        String general = prefixed("&cUsage: /potionsgui effecttimes|effectprices [effect]");
        // With the toggles off, a lookup of one effect, a two-word name such as fast digging
        // included, falls back to the general usage.
        assertHas(run.run("/pg et wither"), general);
        assertHas(run.run("/pg ep fast digging"), general);
        assertHas(run.run("/pg ep"), prefixed("&7Effect prices:"));
    }

    @Test
    void aPaidEffectShowsItsPriceAndIsTakenOnlyWhenTheBalanceCoversIt() throws Exception {
        run.set("Paid-Effects.Enabled", true).set("Paid-Effects.Regeneration", true).set("Effect-Prices.Regeneration", 120).start(true);
        run.run("perm potionsgui.gui.effects", "perm potionsgui.regeneration", "money 100");
        assertHas(run.run("/eg", "inv"), "0: GHAST_TEAR name=§d§lRegeneration lore=[§7Click to get Regeneration II, §a$120]",
                "2: SUGAR name=§9§lSwiftness lore=[§7Click to get Swiftness II]");
        // The balance of 100 is below the price of 120, so nothing is taken, no effect is given
        // and the menu still closes.
        assertHas(run.run("click 0"), prefixed("&cYou do not have enough money for this effect."), "[menu] closed");
        assertHas(run.run("effects", "balance"), "Effects []", "Balance 100.0");
        // money sets the balance rather than adding to it: 150 minus 120 leaves the 30.0 checked
        // below, not 130.
        run.run("money 150");
        assertHas(run.run("/eg", "click 0"), prefixed("&a$120 has been taken for Regeneration."), "[menu] closed");
        assertHas(run.run("effects", "balance"), "Effects [REGENERATION ticks=600 amplifier=1]", "Balance 30.0");
    }

    @Test
    void vaultWithoutAnEconomyLeavesEffectsFree() throws Exception {
        // Vault loads after the plugin here, so the plugin enables while no economy is registered
        // and must log nothing SEVERE.
        String log = run.set("Paid-Effects.Enabled", true).set("Paid-Effects.Regeneration", true).start(false, true);
        assertHas(log, "PotionsGUI has been enabled!");
        assertLacks(log, "SEVERE");
        run.run("perm potionsgui.gui.effects", "perm potionsgui.effects.*", "money 50");
        // With no economy the paid effect has no price line, and the click below leaves the
        // balance at 50.
        assertHas(run.run("/eg", "inv"), "0: GHAST_TEAR name=§d§lRegeneration lore=[§7Click to get Regeneration II]");
        assertHas(run.run("click 0", "effects", "balance"), "Effects [REGENERATION ticks=600 amplifier=1]", "Balance 50.0");
    }

    @Test
    void clicksOnNothingOutsideOrInTheOwnInventoryDoNothing() throws Exception {
        run.start(false);
        // Click 0 in the potions menu puts one potion in the player's inventory, slot 0, for the
        // potions clicks below.
        run.run("perm potionsgui.gui.effects", "perm potionsgui.gui.potions", "perm potionsgui.effects.*", "/pg", "click 0");
        String notCancelled = "Click not cancelled";
        // The effects menu has 54 slots: 54 is the first hotbar slot, 63 the first slot above it.
        String effects = run.run("/eg", "click -999", "click 54", "click 63", "click 55");
        // The pieces split on the marker, minus one, count its appearances: 4, one for each click.
        assertEquals(4, effects.split(notCancelled).length - 1, effects);
        // The potions menu has 18 slots and 14 potions: 14 is empty, 18 holds the potion taken above.
        String potions = run.run("/pg", "click 14", "click -999", "click 18", "click 30");
        // In the same layout the hotbar runs from 18 to 26, so 30 is an empty slot in the rows
        // above it.
        assertEquals(4, potions.split(notCancelled).length - 1, potions);
        assertLacks(effects, "[chat]", "[menu] closed", "SEVERE");
        assertLacks(potions, "[chat]", "[menu] closed §lPotions", "SEVERE");
        // One line only, the potion from click 0, so none of the eight clicks added an item.
        assertEquals(1, run.run("items").split("\n").length);
        assertHas(run.run("effects"), "Effects []");
    }

    @Test
    void aPotionTakesItsEffectLevelDurationNameAndLoreFromTheConfig() throws Exception {
        // Power 3 gives amplifier 2 in the item below; the 1200 ticks go through unchanged.
        run.set("Splash-Potion-Times.Poison", 1200).set("Splash-Potion-Powers.Poison", 3)
                .set("Splash-Potion-Lores.Poison", "&aVenom").set("Splash-Potion-Time-Lores.Poison", "&a1:00").start(false);
        run.run("perm potionsgui.gui.splashpotions", "/pg s", "click 9");
        assertHas(run.run("items"), "0: SPLASH_POTION name=§2§lSplash Potion of Poison lore=[§aVenom, §a1:00]"
                + " base=POISON effects=[POISON ticks=1200 amplifier=2]");
    }
}
