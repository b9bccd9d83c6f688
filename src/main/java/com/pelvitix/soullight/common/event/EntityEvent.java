/*
 * When a pathfinding mob that is not a wisp dies, this may spawn a wisp one block above the body.
 * The wisp is bound to the death position and given a random opaque colour.
 */
package com.pelvitix.soullight.common.event;

import com.pelvitix.bjornlib.api.util.BjornLibUtil;
import com.pelvitix.soullight.common.entity.WispEntity;
import com.pelvitix.soullight.core.registry.EntityRegistry;

import net.minecraft.util.FastColor;
import net.minecraft.world.entity.PathfinderMob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class EntityEvent {
    @SubscribeEvent
    public static void onEntityDie(LivingDeathEvent event) {
        // Wisps are skipped so that a dying wisp never spawns another.
        if(!(event.getEntity() instanceof WispEntity)) {
            if(event.getEntity() instanceof PathfinderMob) {
                // A wisp is made only when this library roll passes.
                if(BjornLibUtil.probably(3.0)) {
                    WispEntity wispEntity = new WispEntity(EntityRegistry.WISP.get(), event.getEntity().level());
                    wispEntity.setBoundOrigin(event.getEntity().blockPosition());
                    wispEntity.setPos(event.getEntity().position().add(0.0, 1.0, 0.0));
                    // Each channel is drawn from 30 to 255 inclusive, since nextInt's upper bound
                    // is exclusive, so no channel is very dark.
                    wispEntity.setWispColor(FastColor.ARGB32.color(255, event.getEntity().getRandom().nextInt(30, 256),event.getEntity().getRandom().nextInt(30, 256),event.getEntity().getRandom().nextInt(30, 256)));
                    event.getEntity().level().addFreshEntity(wispEntity);
                }
            }
        }
    }
}
