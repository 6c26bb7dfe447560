// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, plain blocks under their vanilla ids in ForgeRegistries.BLOCKS. */
public class Blocks {
    /**
     * Air's state gets id 0 only when no block was built before this class loads, whereas
     * Minecraft always gives air id 0.
     */
    public static final Block f_50016_ = reg("air", new Block(air()));
    public static final Block f_49990_ = reg("water", new LiquidBlock(Fluids.f_76193_, replaceable(Properties.m_284310_().m_60910_().m_60978_(100))));
    /**
     * Apart from water and the jukebox, each entry is a plain Block, without the behaviour of
     * Minecraft's own block classes, such as grass spreading or fire burning.
     */
    public static final Block f_50069_ = reg("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6)));
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    public static final Block f_50652_ = reg("cobblestone", new Block(Properties.m_284310_().m_60913_(2, 6)));
    public static final Block f_50705_ = reg("oak_planks", new Block(Properties.m_284310_().m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
    public static final Block f_50746_ = reg("oak_sapling", new Block(plant(false)));
    public static final Block f_49992_ = reg("sand", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56746_)));
    public static final Block f_49994_ = reg("gravel", new Block(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
    public static final Block f_50033_ = reg("cobweb", new Block(Properties.m_284310_().m_60910_().m_60978_(4)));
    public static final Block f_50034_ = reg("grass", new Block(plant(true)));
    public static final Block f_50035_ = reg("fern", new Block(plant(true)));
    public static final Block f_50036_ = reg("dead_bush", new Block(plant(true)));
    public static final Block f_50062_ = reg("sandstone", new Block(Properties.m_284310_().m_60978_(0.8F)));
    public static final Block f_50083_ = reg("fire", new Block(replaceable(Properties.m_284310_().m_60910_().m_60953_(s -> 15))));
    public static final Block f_50084_ = reg("soul_fire", new Block(replaceable(Properties.m_284310_().m_60910_().m_60953_(s -> 10))));
    public static final Block f_50111_ = reg("dandelion", new Block(plant(false)));
    public static final Block f_50112_ = reg("poppy", new Block(plant(false)));
    public static final Block f_50131_ = reg("jukebox", new JukeboxBlock(Properties.m_284310_().m_60913_(2, 6).m_60918_(SoundType.f_56736_)));
    public static final Block f_50132_ = reg("oak_fence", new Block(Properties.m_284310_().m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
    public static final Block f_50141_ = reg("glowstone", new Block(Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60953_(s -> 15)));
    public static final Block f_50184_ = reg("chain", new Block(Properties.m_284310_().m_60913_(5, 6).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final Block f_50330_ = reg("redstone_block", new Block(Properties.m_284310_().m_60913_(5, 6).m_60918_(SoundType.f_56743_)));
    public static final Block f_50355_ = reg("sunflower", new Block(plant(false)));
    public static final Block f_50356_ = reg("lilac", new Block(plant(false)));
    public static final Block f_50357_ = reg("rose_bush", new Block(plant(false)));
    public static final Block f_50358_ = reg("peony", new Block(plant(false)));
    public static final Block f_50359_ = reg("tall_grass", new Block(plant(true)));
    public static final Block f_50360_ = reg("large_fern", new Block(plant(true)));
    public static final Block f_50374_ = reg("slime_block", new Block(Properties.m_284310_().m_60955_()));
    public static final Block f_152504_ = reg("copper_block", new Block(Properties.m_284310_().m_60913_(3, 6).m_60918_(SoundType.f_56743_)));
    public static final Block f_152550_ = reg("deepslate", new Block(Properties.m_284310_().m_60913_(3, 6)));
    public static final Block f_152551_ = reg("cobbled_deepslate", new Block(Properties.m_284310_().m_60913_(3.5F, 6)));
    public static final Block f_152571_ = reg("waxed_copper_block", new Block(Properties.m_284310_().m_60913_(3, 6).m_60918_(SoundType.f_56743_)));

    private static Properties air() {
        Properties p = replaceable(Properties.m_284310_().m_60910_());
        p.isAir = true;
        return p;
    }

    private static Properties plant(boolean replaceable) {
        Properties p = Properties.m_284310_().m_60910_().m_60918_(SoundType.f_56740_);
        return replaceable ? replaceable(p) : p;
    }

    private static Properties replaceable(Properties p) {
        p.replaceable = true;
        return p;
    }

    private static Block reg(String id, Block block) {
        // Registers straight into the Forge block registry as the class loads, unlike Minecraft,
        // which fills its built-in block registry.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
