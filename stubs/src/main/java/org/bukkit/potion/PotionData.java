// Stand-in for Bukkit's PotionData: a potion's base type, and whether it is extended or upgraded.
package org.bukkit.potion;

public final class PotionData {
    private final PotionType type;
    private final boolean extended;
    private final boolean upgraded;

    public PotionData(PotionType type, boolean extended, boolean upgraded) {
        this.type = type;
        this.extended = extended;
        this.upgraded = upgraded;
    }

    public PotionType getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + (extended ? " extended" : "") + (upgraded ? " upgraded" : "");
    }
}
