/*
 * Each test drives the plugin through PluginRun as a user would. It starts the plugin, then feeds
 * script lines (console commands, "perm" grants, slash commands, "click", "inv", "items",
 * "effects") and checks the returned log text with assertHas, assertLacks or exact counts. Log
 * lines carry tags such as "[chat]", "[menu] opened" and "[menu] closed", so splitting on a tag
 * counts events. Within one test the player's permissions, effects and the config file persist
 * from step to step, and each test calls start before any script line.
 */
package com.elvanex.potionsgui;

import static com.elvanex.potionsgui.PluginRun.assertHas;
import static com.elvanex.potionsgui.PluginRun.assertLacks;
import static com.elvanex.potionsgui.PluginRun.chat;
import static com.elvanex.potionsgui.PluginRun.prefixed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// One test for each feature of the plugin, started on the stand-in server as a user starts it.
class FeaturesTest {
    /**
     * The expected no-permission reply, built with the same prefixed helper the other checks use,
     * so a changed default prefix only needs changing in PluginRun.
     */
    static final String NO_PERMISSION_COMMAND = prefixed("&cYou do not have permission to use this command.");
    /**
     * Log line for opening the main effects menu; the title keeps its § colour and bold codes
     * exactly as the menu sets them.
     */
    static final String EFFECTS = "[menu] opened §5§lPotionsGUI";

    /**
     * JUnit hands each test a new empty directory, so every run starts without a config file.
     */
    @TempDir
    File folder;
    PluginRun run;

    @BeforeEach
    void setUp() {
        // A new PluginRun over the new folder before each test keeps the permissions and effects
        // of one test out of the next.
        run = new PluginRun(folder);
    }

    @Test
    void enablesOnAFirstStartAndSavesTheConfigWhenDisabled() throws Exception {
        String log = run.start(false);
        assertHas(log, "[INFO] [PotionsGUI] PotionsGUI has been enabled!");
        assertLacks(log, "SEVERE", "WARNING");
        assertHas(run.stop(), "PotionsGUI has been disabled!");
        // After stop, the saved file must hold these three top-level keys, read back as UTF-8.
        String saved = new String(Files.readAllBytes(run.configFile.toPath()), StandardCharsets.UTF_8);
        assertHas(saved, "Effect-Times:", "No-Permission-Command:", "Potion-Powers:");
    }

    @Test
    void effectsCommandOpensTheEffectMenus() throws Exception {
        run.start(false);
        // The console is refused too: its line is checked under a "[console]" tag from the eighth
        // character on, and the player without grants gets the full prefixed reply.
        assertHas(run.run("console /eg", "/eg"), "[console] " + NO_PERMISSION_COMMAND.substring(7), NO_PERMISSION_COMMAND);
        run.run("perm potionsgui.gui.effects", "perm potionsgui.gui.positive", "perm potionsgui.gui.negative");
        assertHas(run.run("/eg"), EFFECTS);
        assertHas(run.run("/effectsgui positive"), "[menu] opened §2§lPositive Effects");
        assertHas(run.run("/eg n"), "[menu] opened §4§lNegative Effects");
        // The potions command also opens the negative effects menu, the same menu "/eg n" reaches.
        assertHas(run.run("/pg negative"), "[menu] opened §4§lNegative Effects");
    }

    @Test
    void potionsCommandOpensTheThreePotionMenus() throws Exception {
        run.start(false);
        run.run("perm potionsgui.gui.potions", "perm potionsgui.gui.splashpotions", "perm potionsgui.gui.lingeringpostions");
        String potions = run.run("/pg", "inv");
        assertHas(potions, "[menu] opened §lPotions", "13: POTION name=§9§lPotion of Luck");
        // Splitting yields one more piece than there are matches, so 15 pieces minus 1 asserts
        // exactly 14 potions listed.
        assertEquals(14, potions.split(": POTION ").length - 1);
        String splash = run.run("/pg s", "inv");
        assertHas(splash, "[menu] opened §lSplash Potions", "0: SPLASH_POTION name=§1§lSplash Potion of Night Vision");
        assertEquals(14, splash.split(": SPLASH_POTION ").length - 1);
        String lingering = run.run("/potionsgui lingering", "inv");
        assertHas(lingering, "[menu] opened §lLingering Potions", "13: LINGERING_POTION name=§9§lLingering Potion of Luck");
        assertEquals(14, lingering.split(": LINGERING_POTION ").length - 1);
    }

    @Test
    void reloadReadsTheEditedConfigAndRebuildsTheMenus() throws Exception {
        run.start(false);
        run.run("perm potionsgui.reload", "perm potionsgui.gui.effects");
        // The written file replaces the whole config, so every key it lacks must fall back to its
        // default after reload.
        write("Prefix: '&e[Edited]'\nGUI-Colors:\n  PotionsGUI: BLUE\n");
        // The reload reply still uses the default prefix, and reloading logs the enable message
        // again.
        assertHas(run.run("/eg r"), prefixed("&aThe config has been reloaded."), "PotionsGUI has been enabled!");
        assertHas(run.run("/eg x"), chat("&e[Edited] &cUsage: /effectsgui [positive|negative|reload]"));
        assertHas(run.run("/eg"), "[menu] opened §9§lPotionsGUI");
        write("Reload-Config-Message: 'Reloaded'\nPrefix: '&e[Again]'\n");
        // The reload reply uses the prefix and message held before this reload ("[Edited]"), while
        // the next command already shows "[Again]".
        assertHas(run.run("/pg reload", "/pg x"), chat("&e[Edited] &aThe config has been reloaded."),
                chat("&e[Again] &cUsage: /potionsgui"));
    }

    @Test
    void wrongArgumentsGetTheirUsageLines() throws Exception {
        run.start(false);
        run.run("perm potionsgui.gui.effects", "perm potionsgui.gui.potions");
        String effectsUsage = prefixed("&cUsage: /effectsgui [positive|negative|reload]");
        assertHas(run.run("/eg x"), effectsUsage);
        // Two words are too many for /eg, while "et" and "ep" below accept an effect name of up to
        // two words and answer "No such effect" rather than the usage line.
        assertHas(run.run("/eg p n"), effectsUsage);
        String potionsUsage = prefixed("&cUsage: /potionsgui [splash|lingering|negative|reload|effecttimes|effectprices]");
        assertHas(run.run("/pg x"), potionsUsage);
        assertHas(run.run("/pg s l"), potionsUsage);
        assertHas(run.run("/pg et a b c"), potionsUsage);
        assertHas(run.run("/pg et speed"), prefixed("&cNo such effect. Usage: /potionsgui effecttimes <effect>"));
        assertHas(run.run("/pg et night light"), prefixed("&cNo such effect. Usage: /potionsgui effecttimes <effect>"));
        assertHas(run.run("/pg ep speed"), prefixed("&cNo such effect. Usage: /potionsgui effectprices <effect>"));
        assertHas(run.run("/pg ep vision night"), prefixed("&cNo such effect. Usage: /potionsgui effectprices <effect>"));
    }

    @Test
    void effectTimesListsEveryTimeAndTellsOne() throws Exception {
        run.start(false);
        String list = run.run("/pg effecttimes");
        assertHas(list, prefixed("&7Effect times, in ticks:"), chat("&7Regeneration: &b600"), chat("&7Wither: &b600"));
        // 22 "[chat]" tags: the header line plus one line for each effect; the bracket is escaped
        // because split takes a regex.
        assertEquals(22, list.split("\\[chat]").length - 1);
        String nightVision = prefixed("&7Night Vision lasts &b600 &7ticks.");
        assertHas(run.run("/pg et night-vision"), nightVision);
        // A hyphen and a space between the words both find the same effect.
        assertHas(run.run("/pg et night vision"), nightVision);
    }

    @Test
    void effectPricesListsEveryPriceAndTellsOneWithTheSymbol() throws Exception {
        run.start(false);
        String list = run.run("/pg effectprices");
        assertHas(list, prefixed("&7Effect prices:"), chat("&7Fire Resistance: &b$100"), chat("&7Wither: &b$100"));
        assertEquals(22, list.split("\\[chat]").length - 1);
        String fireResistance = prefixed("&7Fire Resistance costs &b$100&7.");
        assertHas(run.run("/pg ep fire-resistance"), fireResistance);
        assertHas(run.run("/pg ep fire resistance"), fireResistance);
        assertHas(run.run("/pg ep slow digging"), prefixed("&7Slow Digging costs &b$100&7."));
    }

    @Test
    void anEffectButtonGivesItsEffectOnlyWithPermission() throws Exception {
        run.start(false);
        run.run("perm potionsgui.gui.effects", "perm potionsgui.nightvision", "/eg");
        // Clicking an effect button closes the menu and cancels the click, so the icon stays in
        // the menu.
        assertHas(run.run("click 10"), "[menu] closed §5§lPotionsGUI", "Click cancelled");
        // The effect lasts the configured 600 ticks.
        assertHas(run.run("effects"), "Effects [NIGHT_VISION ticks=600 amplifier=1]");
        assertHas(run.run("/eg", "click 0"), prefixed("&cYou do not have permission to use this effect."), "Click cancelled");
        // The wildcard grant covers the effect refused at slot 0 a step earlier; the new effect is
        // added beside the night vision already given.
        run.run("perm potionsgui.effects.*", "/eg", "click 6");
        assertHas(run.run("effects"), "NIGHT_VISION ticks=600 amplifier=1, POISON ticks=600 amplifier=1");
    }

    @Test
    void clearAllRemovesTheEffectsExitClosesAndTheFillerDoesNothing() throws Exception {
        run.start(false);
        run.run("perm potionsgui.gui.effects", "perm potionsgui.gui.positive", "perm potionsgui.effects.*");
        run.run("/eg", "click 0", "/eg", "click 42");
        // Slot 30 of the positive menu clears the effects given by slots 0 and 42 and closes that
        // menu.
        assertHas(run.run("/eg p", "click 30"), prefixed("&aAll your effects have been cleared."), "[menu] closed §2§lPositive Effects");
        assertHas(run.run("effects"), "Effects []");
        assertHas(run.run("/eg", "click 50"), "[menu] closed §5§lPotionsGUI", "Click cancelled");
        String filler = run.run("/eg", "click 1");
        assertHas(filler, "Click cancelled");
        // The filler slot only cancels the click: no chat reply and the menu stays open.
        assertLacks(filler, "[chat]", "[menu] closed");
    }

    @Test
    void clickingAPotionGivesItAndTheMenuKeepsIt() throws Exception {
        run.start(false);
        run.run("perm potionsgui.gui.potions", "/pg");
        assertHas(run.run("click 3"), "[menu] closed §lPotions", "Click cancelled");
        // The lore "3:00" matches 3600 ticks at 20 ticks a second.
        String given = "POTION name=§4§lPotion of Fire Resistance lore=[§7A potion of Fire Resistance, §73:00]"
                + " base=FIRE_RESISTANCE effects=[FIRE_RESISTANCE ticks=3600 amplifier=0]";
        assertHas(run.run("items"), "0: " + given);
        // The menu slot still holds an item identical to the one given, so giving must not take it
        // out of the menu.
        assertHas(run.run("/pg", "inv"), "3: " + given);
    }

    @Test
    void openGuiOpensTheThreeEffectMenusInTurnAndIsIntTellsWholeNumbers() throws Exception {
        run.start(false);
        ((Main) Main.getInstance()).gui.openGui(run.server.player);
        // run with no script lines reads back the log of the direct openGui call, which opens and
        // closes each effect menu in order and leaves the negative one open.
        assertHas(run.run(), EFFECTS + "\n[menu] closed §5§lPotionsGUI\n[menu] opened §2§lPositive Effects\n"
                + "[menu] closed §2§lPositive Effects\n[menu] opened §4§lNegative Effects");
        assertTrue(GUI.isInt("600") && GUI.isInt("-3"));
        // isInt accepts a sign but rejects decimals, words and null.
        assertFalse(GUI.isInt("1.5") || GUI.isInt("soon") || GUI.isInt(null));
    }

    private void write(String config) throws Exception {
        // FileWriter truncates the file, and closing it here flushes the text before the next
        // reload reads it.
        try (Writer writer = new FileWriter(run.configFile)) {
            writer.write(config);
        }
    }
}
