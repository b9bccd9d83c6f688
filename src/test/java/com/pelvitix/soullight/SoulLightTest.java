/*
 * JUnit tests that load the mod once for the client side and then drive blocks, items, entities,
 * particles, loot and payloads through small helpers. The helpers build items with a
 * BlockEntityTag color, use an item as a new server player, break a block and take the last
 * spawned item entity, lay a floor block, tick a level and filter its particles by type, and read
 * an item's tints on two layers. Each test asserts exact counts, colors and light levels that
 * follow from placing, growing, breaking and syncing the mod's blocks and wisps.
 */
package com.pelvitix.soullight;

import com.pelvitix.bjornlib.api.misc.client.particle.*;
import com.pelvitix.soullight.common.blockentity.*;
import com.pelvitix.soullight.common.entity.*;
import com.pelvitix.soullight.common.network.*;
import com.pelvitix.soullight.core.*;
import com.pelvitix.soullight.core.registry.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import static com.pelvitix.soullight.core.registry.BlockRegistry.*;
import static com.pelvitix.soullight.core.registry.EntityRegistry.*;
import static com.pelvitix.soullight.core.registry.ItemRegistry.*;
import static com.pelvitix.soullight.core.registry.ParticleRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

class SoulLightTest {
    /**
     * STONE is the floor; ABOVE is where an item used on the floor's top face places its block.
     */
    static final BlockPos STONE = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0);
    static final Direction UP = Direction.UP;
    static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the whole class, so every test shares the same loaded registries.
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Writing "red" makes the blocks treat the item as colored; without "size", a placed soul
     * falls back to 0.2.
     */
    static ItemStack item(Item item, int count, int red, int green, int blue) {
        ItemStack stack = new ItemStack(item, count);
        CompoundTag tag = new CompoundTag();
        tag.putInt("red", red);
        tag.putInt("green", green);
        tag.putInt("blue", blue);
        stack.getOrCreateTag().put("BlockEntityTag", tag);
        return stack;
    }

    /**
     * Returns the count left afterwards, so 1 out of 2 means one item was used up.
     */
    static int use(Level level, ItemStack stack, BlockPos pos, Direction face) {
        Player player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos, face));
        return stack.getCount();
    }

    static ItemStack breakBlock(Level level, BlockPos pos) {
        ServerPlayerGameMode.destroyBlock(new ServerPlayer(level), level, pos);
        assertTrue(level.getBlockState(pos).isAir());
        // The drop is taken to be the last entity added to the level.
        return ((ItemEntity) level.entities.get(level.entities.size() - 1)).getItem();
    }

    static Level world(Level level, Block floor) {
        level.setBlock(STONE, floor.defaultBlockState(), 3);
        return level;
    }

    /**
     * Keeps every particle the level has recorded so far, including earlier calls, so 0 ticks just
     * filters what is already there.
     */
    static List<ParticleBuilder.Options> particles(Level level, int ticks, DeferredHolder<?, ?> type) {
        for (int i = 0; i < ticks; i++) level.tick();
        return level.particles.stream().map(p -> (ParticleBuilder.Options) p.options()).filter(o -> o.getType() == type.get()).toList();
    }

    static List<Integer> tints(ItemStack stack) {
        // Layer 0 and layer 1 tints, in that order.
        return List.of(MC.itemColors.get(stack.getItem()).getColor(stack, 0), MC.itemColors.get(stack.getItem()).getColor(stack, 1));
    }

    @Test
    void hostLoadsTheModOnTheClient() throws Exception {
        for (Class<?> registry : List.of(BlockRegistry.class, ItemRegistry.class, BlockEntityRegistry.class, EntityRegistry.class, ParticleRegistry.class,
                EnchantmentRegistry.class, CreativeTabRegistry.class, GlobalLootModifierRegistry.class)) {
            // Every public holder in each registry class must resolve to a registered entry.
            for (var field : registry.getFields()) if (field.get(null) instanceof DeferredHolder<?, ?> holder) assertNotNull(holder.get());
        }
        assertEquals(RenderType.cutoutMipped(), ItemBlockRenderTypes.getChunkRenderType(SOUL_WALL_TORCH_BLOCK.get().defaultBlockState()));
        // Exactly two particle providers are registered: the glowing one and the black one.
        assertEquals(Set.of(SOUL_PARTICLE.get(), BLACK_SOUL_PARTICLE.get()), MC.particleProviders.keySet());
        assertInstanceOf(WispRenderer.class, MC.entityRenderers.get(WISP.get()).create(new EntityRendererProvider.Context()));
        IEventBus server = BusBuilder.builder().build();
        new SoulLight(server);
        // Cleared first so that leftovers from loading the client cannot satisfy the check below.
        EntityAttributeCreationEvent.SUPPLIERS.clear();
        // A bare bus plays the server: only listeners the constructor adds here can answer.
        server.post(new EntityAttributeCreationEvent());
        assertTrue(EntityAttributeCreationEvent.SUPPLIERS.containsKey(WISP.get()), "the mod, not a client-only subscriber, gives the wisp its attributes");
        // Only the soul item and the torch item have color handlers.
        assertEquals(Set.of(SOUL_BLOCK_ITEM.get(), SOUL_TORCH_BLOCK_ITEM.get()), MC.itemColors.keySet());
    }

    @Test
    void soulIsPlacedTicksGrowsAndDropsItsData() {
        Level level = world(new ClientLevel(), Blocks.STONE);
        ItemStack soul = item(SOUL_BLOCK_ITEM.get(), 1, 255, 0, 0);
        // Honored only because "red" is present; an uncolored soul would be placed at 0.2.
        soul.getTag().getCompound("BlockEntityTag").putFloat("size", 0.25f);
        use(level, soul, STONE, UP);
        // The filter red 1 and green 0 counts only this soul's red particles over 16 ticks.
        assertEquals(19, particles(level, 16, SOUL_PARTICLE).stream().filter(o -> o.red() == 1 && o.green() == 0).count());
        // The soul sits at y 1, so its particles stay within 0.05 of 1.3.
        assertTrue(level.particles.stream().allMatch(p -> Math.abs(p.y() - 1.3) < 0.051));

        // Clicking the placed soul grows it from 0.25, since 0.25 is below 0.3, and uses one of
        // the two items.
        assertEquals(1, use(level, new ItemStack(SOUL_BLOCK_ITEM.get(), 2), ABOVE, UP));
        ItemStack drop = breakBlock(level, ABOVE);
        // After one growth, size 0.25 has become 0.3, which is no longer below 0.3, so it cannot
        // grow again.
        assertEquals(0.3f, drop.getTag().getCompound("BlockEntityTag").getFloat("size"), 1e-6);
        assertEquals(List.of(0xFFE50101, 0xFFFF0000), tints(drop));
        // An item with no tag is white on both layers, with no alpha byte.
        assertEquals(List.of(0xFFFFFF, 0xFFFFFF), tints(new ItemStack(drop.getItem())));
    }

    @Test
    void soulSetIntoGlassGrowsOnceAClickAndDropsASoul() {
        Level level = world(new Level(false), Blocks.GLASS);
        // Used on glass, the soul turns the floor into soul glass and places nothing above.
        use(level, item(SOUL_BLOCK_ITEM.get(), 1, 0, 0, 255), STONE, UP);
        SoulGlassBlockEntity glass = (SoulGlassBlockEntity) level.getBlockEntity(STONE);
        // This tag has no "size", so the glass starts at 0.2 and its light level is 5.
        assertEquals(List.of(255, 0.2f, 5), List.of(glass.blue, glass.size, level.getLightEmission(STONE)));

        // A second click grows the glass and uses one item, and ABOVE stays air.
        assertEquals(1, use(level, new ItemStack(SOUL_BLOCK_ITEM.get(), 2), STONE, UP));
        assertTrue(level.getBlockState(ABOVE).isAir());
        CompoundTag dropped = breakBlock(level, STONE).getTag().getCompound("BlockEntityTag");
        // One growth took the size from 0.2 to 0.27, and the drop still carries blue 255.
        assertEquals(List.of(255, 0.27f), List.of(dropped.getInt("blue"), dropped.getFloat("size")));
    }

    @Test
    void soulTorchesStandAndHangOnlyWhileSupported() {
        Level level = world(new ClientLevel(), Blocks.STONE);
        // Clicking the north face of the wall at z 5 puts the wall torch at z 4.
        BlockPos wall = new BlockPos(0, 0, 5), hanging = new BlockPos(0, 0, 4);
        level.setBlock(wall, Blocks.STONE.defaultBlockState(), 3);
        use(level, item(SOUL_TORCH_BLOCK_ITEM.get(), 1, 0, 255, 0), STONE, UP);
        // Same item, side face: the wall variant is placed, facing north.
        use(level, item(SOUL_TORCH_BLOCK_ITEM.get(), 1, 0, 255, 0), wall, Direction.NORTH);
        assertTrue(level.getBlockState(hanging).is(SOUL_WALL_TORCH_BLOCK.get()));
        // Over 8 ticks the two torches give 16 pure green particles between them.
        assertEquals(16, particles(level, 8, SOUL_PARTICLE).stream().filter(o -> o.red() == 0 && o.green() == 1).count());

        level.removeBlock(STONE, false);
        // Once the floor is gone, the standing torch on it can no longer survive.
        assertTrue(level.getBlockState(ABOVE).isAir());
        // The dropped torch is white on layer 0 and carries the green on layer 1.
        assertEquals(List.of(0xFFFFFF, 0xFF00FF00), tints(breakBlock(level, hanging)));
    }

    @Test
    void brazierLightsWithASoulAndSyncsToClients() {
        Level level = world(new ClientLevel(), Blocks.STONE);
        use(level, new ItemStack(BRAZIER.get()), STONE, UP);
        // An unlit brazier spawns nothing and LIGHT_EMISSION gives 0.
        assertTrue(particles(level, 16, SOUL_PARTICLE).isEmpty());
        assertEquals(0, level.getLightEmission(ABOVE));

        // The brazier uses up the only soul, so the stack count falls to 0.
        assertEquals(0, use(level, item(SOUL_BLOCK_ITEM.get(), 1, 0, 255, 0), ABOVE, UP));
        assertEquals(15, level.getLightEmission(ABOVE));
        assertEquals(19, particles(level, 16, SOUL_PARTICLE).stream().filter(o -> o.green() == 1 && o.red() == 0).count());
        // All particles come from the brazier at y 1, at heights 1.9 or 2.
        assertTrue(level.particles.stream().allMatch(p -> p.y() == 1.9 || p.y() == 2));
        BrazierBlockEntity copy = new BrazierBlockEntity(ABOVE, level.getBlockState(ABOVE));
        // A new entity fed the first packet sent must come out active and green, which shows that
        // the update packet carries the data.
        copy.onDataPacket(null, level.sentPackets.get(0));
        assertTrue(copy.active && copy.green == 255 && copy.red == 0);
    }

    @Test
    void particleTypesFollowTheColorAndProvidersBuildThem() {
        ClientLevel level = (ClientLevel) world(new ClientLevel(), Blocks.STONE);
        // An all-black soul, meant to give black soul particles.
        use(level, item(SOUL_BLOCK_ITEM.get(), 1, 0, 0, 0), STONE, UP);
        use(level, item(SOUL_BLOCK_ITEM.get(), 1, 10, 20, 30), ABOVE.relative(Direction.EAST), Direction.EAST);
        // The glowing type's first particle comes from the colored soul, and the black type's from
        // the black one.
        ParticleBuilder.Options soul = particles(level, 8, SOUL_PARTICLE).get(0), black = particles(level, 0, BLACK_SOUL_PARTICLE).get(0);
        assertEquals(List.of(10 / 255f, 20 / 255f, 30 / 255f), List.of(soul.red(), soul.green(), soul.blue()));

        for (ParticleBuilder.Options options : List.of(soul, black)) {
            // Built through the registered provider, with an upward velocity of 0.02.
            TextureSheetParticle particle = (TextureSheetParticle) ((ParticleProvider<ParticleBuilder.Options>) MC.particleProviders.get(options.getType())).createParticle(options, level, 0, 0, 0, 0, 0.02, 0);
            assertEquals(List.of(options.blue(), options.scale(), 14f, 0.02), List.of(particle.bCol, particle.quadSize, (float) particle.lifetime, particle.yd));
            // The glowing provider draws lit, the black one translucent.
            assertEquals(options == soul ? ParticleRenderType.PARTICLE_SHEET_LIT : ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT, particle.getRenderType());
            assertEquals(options.getType().toString(), particle.sprite.toString());
        }
    }

    @Test
    void dyingMobsReleaseBoundColoredWisps() {
        Level level = new ClientLevel();
        PathfinderMob mob = EntityType.Builder.<PathfinderMob>of((type, world) -> new PathfinderMob(type, world) {}, MobCategory.MONSTER).build("zombie").create(level);
        mob.setPos(3.5, 64, 3.5);
        // Calls die until the first entity appears, at most 3000 times, so no single roll decides
        // the test.
        for (int i = 0; i < 3000 && level.entities.isEmpty(); i++) mob.die();
        WispEntity wisp = (WispEntity) level.entities.get(0);
        // The wisp appears one block above the mob's feet and is bound to the mob's block, (3, 64,
        // 3).
        assertEquals(List.of(new Vec3(3.5, 65, 3.5), new BlockPos(3, 64, 3)), List.of(wisp.position(), wisp.getBoundOrigin()));
        int color = wisp.getWispColor();
        // Each color channel is at least 30.
        assertTrue(Math.min(FastColor.ARGB32.red(color), Math.min(FastColor.ARGB32.green(color), FastColor.ARGB32.blue(color))) >= 30);

        assertFalse(particles(level, 200, SOUL_PARTICLE).isEmpty());
        // Targets lie at most 3, 2 and 3 blocks from the origin's center, about 4.7 blocks, so
        // after 200 ticks the wisp stays within 5.
        assertTrue(wisp.position().subtract(Vec3.atCenterOf(wisp.getBoundOrigin())).length() < 5);
        WispEntity copy = new WispEntity(WISP.get(), level);
        copy.load(wisp.saveWithoutId(new CompoundTag()));
        // A save and load round trip keeps the color and the origin.
        assertEquals(List.of(color, wisp.getBoundOrigin()), List.of(copy.getWispColor(), copy.getBoundOrigin()));
        for (int i = 0; i < 500; i++) wisp.die();
        // However often the wisp itself dies, no further wisp appears, so the level holds one
        // entity.
        assertEquals(1, level.entities.size());
    }

    @Test
    void creativeTabAndMineshaftLootOfferSoulReaper() {
        List<ItemStack> tab = CreativeTabRegistry.MAIN_TAB.get().getDisplayItems();
        assertEquals(List.of(SOUL_BLOCK_ITEM.get(), SOUL_TORCH_BLOCK_ITEM.get(), BRAZIER.get()), tab.subList(0, 3).stream().map(ItemStack::getItem).toList());
        // The enchanted books at indices 3, 4 and 5 hold Soul Reaper at levels 1, 2 and 3.
        for (int level = 1; level <= 3; level++) assertEquals("{lvl=" + level + ", id=soullight:soul_reaper}", EnchantedBookItem.getEnchantments(tab.get(level + 2)).get(0).toString());

        IGlobalLootModifier modifier = LootModifierManager.load().get(0);
        // A fixed seed makes the 1000 rolls repeat exactly.
        Random random = new Random(42);
        List<Integer> levels = new ArrayList<>();
        for (int roll = 0; roll < 1000; roll++) {
            modifier.apply(new ObjectArrayList<>(), new LootContext(new ResourceLocation("minecraft:chests/abandoned_mineshaft"), random)).forEach(book -> levels.add(EnchantedBookItem.getEnchantments(book).get(0).getInt("lvl")));
            // A desert pyramid chest never gets a book.
            assertTrue(modifier.apply(new ObjectArrayList<>(), new LootContext(new ResourceLocation("minecraft:chests/desert_pyramid"), random)).isEmpty());
        }
        // The mineshaft rolls give between 230 and 310 books.
        assertTrue(levels.size() > 230 && levels.size() < 310, "books: " + levels.size());
        assertEquals(Set.of(1, 2, 3), Set.copyOf(levels));
    }

    @Test
    void payloadsChangeTheHeldSoulAndSyncBlockEntities() {
        ServerPlayer sender = new ServerPlayer(new Level(false));
        sender.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SOUL_BLOCK_ITEM.get()));
        IPayloadRegistrar.deliver(new ChangeSoulColorPacket(12, 34, 56), PacketFlow.SERVERBOUND, sender);
        // The handler runs on the main thread queue, so nothing changes until that queue runs.
        assertNull(sender.getMainHandItem().getTag());
        IPayloadRegistrar.MAIN_THREAD.forEach(Runnable::run);
        CompoundTag tag = sender.getMainHandItem().getTag().getCompound("BlockEntityTag");
        assertEquals(List.of(12, 34, 56), List.of(tag.getInt("red"), tag.getInt("green"), tag.getInt("blue")));

        // Before a client level exists, at a position without a block entity, and out of the sender's reach
        MC.level = null;
        // Arrives before any client level exists, and must be dropped quietly.
        IPayloadRegistrar.deliver(new TESyncPacket(ABOVE, tag), PacketFlow.CLIENTBOUND, sender);
        MC.level = new ClientLevel();
        BlockPos far = new BlockPos(0, 1, 9);
        for (Level level : List.of(MC.level, sender.level())) {
            for (BlockPos pos : List.of(STONE, ABOVE, far)) {
                // Comparing references leaves STONE without a torch, so it has no block entity to
                // update.
                if (pos != STONE) level.setBlock(pos, SOUL_TORCH_BLOCK.get().defaultBlockState(), 3);
                IPayloadRegistrar.deliver(new TESyncPacket(pos, tag), level == MC.level ? PacketFlow.CLIENTBOUND : PacketFlow.SERVERBOUND, sender);
            }
            // Still 0 until the queued tasks run.
            assertEquals(0, ((SoulTorchBlockEntity) level.getBlockEntity(ABOVE)).blue);
            IPayloadRegistrar.MAIN_THREAD.forEach(Runnable::run);
            // The client updates both torches, but the server updates only ABOVE; far, 9 blocks
            // off, stays at 0.
            assertEquals(List.of(56, level == MC.level ? 56 : 0), List.of(((SoulTorchBlockEntity) level.getBlockEntity(ABOVE)).blue, ((SoulTorchBlockEntity) level.getBlockEntity(far)).blue));
        }
        // None of these deliveries disconnects the sender.
        assertEquals(List.of(), IPayloadRegistrar.DISCONNECTED);
    }
}
