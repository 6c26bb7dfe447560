// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.LogicalSide;

/**
 * A level: a list of entities, a map of block states (air where nothing is set), block entities, scheduled block ticks,
 * time, weather and a biome id. Sounds, particles, explosions, level events and entity events are recorded in public lists.
 */
public abstract class Level implements LevelAccessor, AutoCloseable {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    public record Sound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean local) {
    }

    /** addParticle: count 1 and (dx, dy, dz) the speed; sendParticles: count, spread (dx, dy, dz), speed, optional target player. */
    public record Particle(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, @Nullable ServerPlayer to) {
    }

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public record EntityEvent(Entity entity, byte event) {
    }

    public record BlockProgress(int breakerId, BlockPos pos, int progress) {
    }

    private static final ResourceKey<Registry<Biome>> BIOMES = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));

    private record ScheduledTick(BlockPos pos, Object type, long due) {
    }

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<BlockProgress> blockProgress = new ArrayList<>();
    /** Stand-in: the biome every position of this level is in. */
    public ResourceLocation biome;
    protected final LevelData levelData = new LevelData();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Long, Integer> columnTop = new HashMap<>();
    private final Map<BlockPos, Integer> lightSources = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<ScheduledTick> scheduled = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.biome = new ResourceLocation(dimension == f_46429_ ? "nether_wastes" : dimension == f_46430_ ? "the_end" : "plains");
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public int m_141937_() {
        return dimension == f_46428_ ? -64 : 0;
    }

    @Override
    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder.Reference<>(ResourceKey.m_135785_(BIOMES, biome), new Biome());
    }

    // ---- time, weather, difficulty

    @Override
    public LevelData m_6106_() {
        return levelData;
    }

    public long m_46467_() {
        return levelData.gameTime;
    }

    public long m_46468_() {
        return levelData.dayTime;
    }

    @Override
    public long m_8044_() {
        return levelData.dayTime;
    }

    public GameRules m_46469_() {
        return levelData.gameRules;
    }

    public boolean m_46471_() {
        return levelData.raining;
    }

    public boolean m_46470_() {
        return levelData.thundering;
    }

    /** Day in the overworld from day time 0 to 12999 of each day; never in the nether or the end. */
    public boolean m_46461_() {
        return dimension == f_46428_ && levelData.dayTime % 24000 < 13000;
    }

    @Override
    public Difficulty m_46791_() {
        return levelData.difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Inhabited time is always 0 and moon brightness is fixed at 0.25 here, while the game
        // reads both from the world.
        return new DifficultyInstance(levelData.difficulty, levelData.dayTime, 0, 0.25F);
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Nullable
    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    // ---- blocks

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private static long column(int x, int z) {
        return ((long) x << 32) ^ (z & 0xffffffffL);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Unset positions give plain air even outside the build height, where the game gives void
        // air.
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Stores the state; a changed block drops its old block entity and gets a new one if it is an EntityBlock. On the
     * server the old block's onRemove and the new state's onPlace run, as the game does.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos p = key(pos);
        BlockState old = m_8055_(p);
        if (old == state)
            return false;
        if (state.m_60795_())
            blocks.remove(p);
        else
            blocks.put(p, state);
        updateColumn(p, state);
        if (state.m_60791_() > 0)
            lightSources.put(p, state.m_60791_());
        else
            lightSources.remove(p);
        Block oldBlock = old.m_60734_(), block = state.m_60734_();
        if (oldBlock != block) {
            BlockEntity be = blockEntities.remove(p);
            if (be != null)
                be.m_7651_();
            if (block instanceof EntityBlock eb) {
                BlockEntity created = eb.m_142194_(p, state);
                if (created != null) {
                    created.m_142339_(this);
                    blockEntities.put(p, created);
                }
            }
        } else if (blockEntities.containsKey(p)) {
            blockEntities.get(p).m_155250_(state);
        }
        if (!f_46443_) {
            if (oldBlock != block)
                oldBlock.m_6810_(old, this, p, state, false);
            block.m_6807_(state, this, p, old, false);
            // Flag 1 is ignored here: neighbours get no neighborChanged call as they do in the
            // game, and only the shape pass runs.
            if ((flags & 16) == 0)
                updateNeighbourShapes(p, state, flags);
        }
        return true;
    }

    /** Each neighbour re-checks its shape against the change (updateShape); one that turns to air is destroyed with its drop. */
    private void updateNeighbourShapes(BlockPos p, BlockState state, int flags) {
        for (Direction d : Direction.values()) {
            BlockPos n = p.m_121945_(d);
            BlockState ns = m_8055_(n);
            BlockState updated = ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, n, p);
            if (updated == ns)
                continue;
            if (updated.m_60795_())
                m_46961_(n, (flags & 32) == 0);
            else
                m_7731_(n, updated, flags & ~33);
        }
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** Replaces the block with air, dropping its item when asked; records the break effect (level event 2001). */
    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_())
            return false;
        if (drop)
            Block.m_49892_(state, this, pos, m_7702_(pos));
        // Fire blocks record this 2001 effect too, while the game skips it for fire.
        m_46796_(2001, pos, Block.m_49956_(state));
        // The result is always air here, while the game leaves the block's fluid, so a waterlogged
        // block becomes water.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    private void updateColumn(BlockPos p, BlockState state) {
        long c = column(p.m_123341_(), p.m_123343_());
        Integer top = columnTop.get(c);
        if (!state.m_60795_()) {
            if (top == null || p.m_123342_() > top)
                columnTop.put(c, p.m_123342_());
        } else if (top != null && top == p.m_123342_()) {
            columnTop.remove(c);
            for (int y = top - 1; y >= m_141937_(); y--)
                if (blocks.containsKey(new BlockPos(p.m_123341_(), y, p.m_123343_()))) {
                    columnTop.put(c, y);
                    break;
                }
        }
    }

    /** True when no non-air block is at or above the position. */
    @Override
    public boolean m_45527_(BlockPos pos) {
        // Any non-air block above counts here, glass included, while the game asks whether full
        // sky light reaches the position.
        Integer top = columnTop.get(column(pos.m_123341_(), pos.m_123343_()));
        return top == null || top < pos.m_123342_();
    }

    /** Like canSeeSky, but liquids above do not block the view. */
    @Override
    public boolean m_46861_(BlockPos pos) {
        Integer top = columnTop.get(column(pos.m_123341_(), pos.m_123343_()));
        for (int y = pos.m_123342_(); top != null && y <= top; y++) {
            BlockState s = m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_()));
            if (!s.m_60795_() && s.m_60819_().m_76178_())
                return false;
        }
        return true;
    }

    /** Sky light: 15 under open sky in the overworld, else 0. Block light: emission minus the distance to the nearest emitter. */
    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        // Walls do not stop block light here, and sky light is only 15 or 0 with no spill under
        // overhangs as in the game.
        if (layer == LightLayer.SKY)
            return dimension == f_46428_ && m_45527_(pos) ? 15 : 0;
        int light = 0;
        for (Map.Entry<BlockPos, Integer> e : lightSources.entrySet())
            light = Math.max(light, e.getValue() - e.getKey().m_123333_(pos));
        return light;
    }

    /** Sky light darkened by night (11) or rain (3). */
    @Override
    public int m_46803_(BlockPos pos) {
        // The game's darkening changes gradually through dusk and also grows with thunder, while
        // here it jumps between 0, 3 and 11.
        int darken = m_46461_() ? (levelData.raining ? 3 : 0) : 11;
        return m_45524_(pos, darken);
    }

    @Override
    public ChunkAccess m_6522_(int chunkX, int chunkZ, ChunkStatus status, boolean load) {
        // A new ChunkAccess is made on every call, unlike the game, which returns the same loaded
        // chunk.
        return new ChunkAccess(chunkX, chunkZ);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        schedule(key(pos), block, delay);
    }

    /** Fluid ticks are kept but do nothing (fluids do not flow in the stand-in). */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        schedule(key(pos), fluid, delay);
    }

    private void schedule(BlockPos pos, Object type, int delay) {
        for (ScheduledTick t : scheduled)
            if (t.pos.equals(pos) && t.type == type)
                return;
        scheduled.add(new ScheduledTick(pos, type, levelData.gameTime + delay));
    }

    // ---- entities

    /** Sets the level on the entity and posts EntityJoinLevelEvent; a canceled event keeps it out. */
    @Override
    public boolean m_7967_(Entity entity) {
        entity.m_284535_(this);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
            return false;
        // The same entity or UUID can be added twice here, while the game refuses a UUID it
        // already holds.
        entities.add(entity);
        return true;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
                found.add(type.cast(e));
        return found;
    }

    @Override
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities)
            if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(e))
                found.add(e);
        return found;
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities)
            if (e instanceof Player p && !p.m_213877_())
                players.add(p);
        return players;
    }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity e : entities)
            if (e.m_19879_() == id && !e.m_213877_())
                return e;
        return null;
    }

    @Nullable
    protected Entity standInEntity(UUID uuid) {
        for (Entity e : entities)
            if (e.m_20148_().equals(uuid) && !e.m_213877_())
                return e;
        return null;
    }

    /**
     * One tick: time advances, due block ticks run, block entity tickers run, each live entity ticks (a player between
     * TickEvent.PlayerTickEvent START and END) and touches the blocks it is inside; removed entities and those that
     * left for another level are dropped.
     */
    public void tick() {
        // Weather never changes by itself here, while the game counts rain and thunder down each
        // tick.
        levelData.gameTime++;
        if (levelData.gameRules.m_46207_(GameRules.f_46140_))
            levelData.dayTime++;
        runScheduledTicks();
        for (BlockEntity be : new ArrayList<>(blockEntities.values()))
            tickBlockEntity(be);
        LogicalSide side = f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER;
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_() || e.m_9236_() != this)
                continue;
            if (e instanceof Player p) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p, side));
                e.m_8119_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p, side));
            } else {
                e.m_8119_();
            }
            if (!e.m_213877_() && e.m_9236_() == this)
                insideBlocks(e);
        }
        entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
    }

    private void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduled.iterator(); it.hasNext();) {
            ScheduledTick t = it.next();
            if (t.due <= levelData.gameTime) {
                due.add(t);
                it.remove();
            }
        }
        // Due ticks run in the order they were scheduled, not sorted by due time and priority as
        // in the game.
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            if (this instanceof ServerLevel server && state.m_60734_() == t.type)
                state.m_60734_().m_213897_(state, server, t.pos, f_46441_);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(BlockEntity be) {
        BlockState state = m_8055_(be.m_58899_());
        if (be.m_58901_() || !(state.m_60734_() instanceof EntityBlock eb))
            return;
        BlockEntityTicker ticker = eb.m_142354_(this, state, be.m_58903_());
        if (ticker != null)
            ticker.m_155252_(this, be.m_58899_(), state, be);
    }

    private void insideBlocks(Entity e) {
        AABB box = e.m_20191_();
        for (int x = (int) Math.floor(box.f_82288_ + 1e-7); x <= (int) Math.floor(box.f_82291_ - 1e-7); x++)
            for (int y = (int) Math.floor(box.f_82289_ + 1e-7); y <= (int) Math.floor(box.f_82292_ - 1e-7); y++)
                for (int z = (int) Math.floor(box.f_82290_ + 1e-7); z <= (int) Math.floor(box.f_82293_ - 1e-7); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState s = blocks.get(p);
                    if (s != null)
                        s.m_60734_().m_7892_(s, this, p, e);
                }
    }

    // ---- recorded effects

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // No Forge ExplosionEvent.Start is posted, so no listener can cancel the explosion as it
        // can in the game.
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }

    @Override
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch, false));
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        // Recorded on either side here, while in the game only a client level plays a local sound
        // and a server level ignores it.
        sounds.add(new Sound(null, x, y, z, sound, source, volume, pitch, true));
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
    }

    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        // Recorded on either side here, while in the game only a client level shows the particle
        // and a server level drops it.
        particles.add(new Particle(type, x, y, z, 1, xd, yd, zd, 0, null));
    }

    @Override
    public void m_46796_(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, key(pos), data));
    }

    public void m_6801_(int breakerId, BlockPos pos, int progress) {
        blockProgress.add(new BlockProgress(breakerId, key(pos), progress));
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(new EntityEvent(entity, event));
    }

    @Override
    public void close() {
    }
}
