// Stand-in for Minecraft's LivingEntity (class_1309): health, effects, damage with Fabric's events, item use and sleep.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private float health = 20.0F;
    private class_1309 attacker;
    private class_2338 sleepingPos;
    private class_1799 activeStack;
    private int useTimeLeft;

    public class_1309(class_1937 world) { super(world); }

    public float method_6032() { return health; }
    /**
     * Fixed at 20 here, unlike Minecraft, which reads the max-health attribute.
     */
    public float method_6063() { return 20.0F; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public boolean method_29504() { return health <= 0; }
    @Override public boolean method_5805() { return super.method_5805() && !method_29504(); }
    public class_1309 method_6065() { return attacker; }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    public class_1799 method_6047() { return class_1799.field_8037; }
    public class_1799 method_6079() { return class_1799.field_8037; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

    public boolean method_6092(class_1293 neu) {
        class_1293 alt = effects.get(neu.method_5579());
        if (alt != null && (neu.method_5578() < alt.method_5578()
                || neu.method_5578() == alt.method_5578() && neu.method_5584() <= alt.method_5584())) return false;
        effects.put(neu.method_5579(), neu);
        return true;
    }

    /**
     * The amount comes straight off health here, with no armour, resistance or invulnerability
     * ticks, unlike Minecraft's damage handling.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        method_6033(health - amount);
        if (method_29504() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)
                && !(this instanceof class_1657)) method_31472();
        return true;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || activeStack != null) return;
        activeStack = stack;
        useTimeLeft = stack.method_7909().method_7881(stack, this);
    }

    public void method_6075() {
        if (activeStack == null) return;
        class_1799 stack = activeStack;
        activeStack = null;
        stack.method_7909().method_7840(stack, world, this, useTimeLeft);
    }

    public void method_18403(class_2338 pos) { sleepingPos = pos; }

    public void method_18400() {
        if (sleepingPos != null) EntitySleepEvents.STOP_SLEEPING.invoker().onStopSleeping(this, sleepingPos);
        sleepingPos = null;
    }

    @Override
    public void method_5773() {
        effects.values().removeIf(effect -> !effect.tick());
        // Use time stops at zero here and the use never finishes, unlike Minecraft, which
        // completes the item's use when it runs out.
        if (activeStack != null && useTimeLeft > 0) useTimeLeft--;
    }
}
