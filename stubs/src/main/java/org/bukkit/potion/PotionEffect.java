// Stand-in for Bukkit's PotionEffect: an effect type lasting a number of ticks at an amplifier (0 is level I).
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + " ticks=" + duration + " amplifier=" + amplifier;
    }
}
