// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/** Block hooks with their plain defaults; the level calls them when blocks are placed, removed, ticked or entered. */
public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
    }

    /** Scheduled tick (see LevelAccessor.m_186460_). */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60439_.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public static class Properties {
        public float destroyTime;
        public float explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public boolean canOcclude = true;
        public boolean hasCollision = true;
        public boolean requiresTool;
        public boolean isAir;
        public boolean replaceable;
        public PushReaction pushReaction = PushReaction.NORMAL;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        /**
         * Minecraft's default asks whether the collision shape is a full block; here it asks only
         * whether the block occludes, so a non-occluding full cube or an occluding partial block
         * answers differently.
         */
        public StatePredicate isRedstoneConductor = (s, l, p) -> s.m_60815_();

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0, explosionResistance);
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }

        public Properties m_60924_(StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        public Block m_60734_() {
            return f_61112_;
        }

        public Block getBlock() {
            return f_61112_;
        }

        public boolean m_204336_(TagKey<Block> tag) {
            return tag.standInContains(ForgeRegistries.BLOCKS.getKey(f_61112_));
        }

        public boolean is(TagKey<Block> tag) {
            return m_204336_(tag);
        }

        public boolean m_60795_() {
            return f_61112_.f_60439_.isAir;
        }

        public boolean m_60815_() {
            return f_61112_.f_60439_.canOcclude;
        }

        public boolean canOcclude() {
            return m_60815_();
        }

        /** Solid render: an occluding, collidable block. */
        public boolean m_60838_(BlockGetter level, BlockPos pos) {
            // Minecraft decides this from whether the occlusion shape fills the whole block, not
            // from collision, so an occluding block with a partial shape counts as solid here but
            // not in the game.
            return m_60815_() && f_61112_.f_60439_.hasCollision;
        }

        public boolean isSolidRender(BlockGetter level, BlockPos pos) {
            return m_60838_(level, pos);
        }

        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            // The face is ignored here and the answer is just solid render; Minecraft checks
            // whether that particular face offers full support, so partial blocks can be sturdy on
            // one side there.
            return m_60838_(level, pos);
        }

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5909_((BlockState) this, level, pos, CollisionContext.m_82749_());
        }

        public float m_60800_(BlockGetter level, BlockPos pos) {
            return f_61112_.f_60439_.destroyTime;
        }

        public boolean m_60834_() {
            return f_61112_.f_60439_.requiresTool;
        }

        public boolean m_247087_() {
            return f_61112_.f_60439_.replaceable;
        }

        public boolean m_60629_(BlockPlaceContext context) {
            // The context is ignored here; Minecraft's default also refuses replacement when the
            // item in hand is this block's own item.
            return m_247087_();
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return f_61112_.m_7898_((BlockState) this, level, pos);
        }

        public BlockState m_60717_(Rotation rotation) {
            return f_61112_.m_6843_((BlockState) this, rotation);
        }

        public FluidState m_60819_() {
            return f_61112_.m_5888_((BlockState) this);
        }

        public SoundType m_60827_() {
            return f_61112_.f_60439_.soundType;
        }

        public int m_60791_() {
            return f_61112_.f_60439_.lightEmission.applyAsInt((BlockState) this);
        }
    }
}
