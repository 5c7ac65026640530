// Stand-in for Bukkit's PotionMeta: a potion's base type and its custom effects, one per effect type.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
    private PotionData base;
    private List<PotionEffect> customEffects = new ArrayList<>();

    public PotionData getBasePotionData() {
        return base;
    }

    public void setBasePotionData(PotionData data) {
        base = data;
    }

    public List<PotionEffect> getCustomEffects() {
        return new ArrayList<>(customEffects);
    }

    // An effect of a type already there replaces it only when overwrite is true.
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < customEffects.size(); i++) {
            if (customEffects.get(i).getType() == effect.getType()) {
                if (!overwrite) {
                    return false;
                }
                customEffects.set(i, effect);
                return true;
            }
        }
        customEffects.add(effect);
        return true;
    }

    @Override
    public PotionMeta clone() {
        PotionMeta copy = (PotionMeta) super.clone();
        copy.customEffects = new ArrayList<>(customEffects);
        return copy;
    }
}
