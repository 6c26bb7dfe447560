/*
 * Registers the mod's eleven sound events for tools, mobs and a music disc through a deferred
 * register under the "brutalmobs" namespace. Each supplier builds its SoundEvent from a
 * ResourceLocation whose path repeats the registry name exactly. The two strings must therefore
 * change together, or the registered id and the sound's own location drift apart. The dotted path
 * is also the key the client uses to find the sound's entry in the mod's sound definitions.
 * Because they are RegistryObjects, callers must use get() at play time and not while the class
 * loads.
 */
package net.mcreator.brutalmobs.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrutalmobsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "brutalmobs");
	/**
	 * The static factory takes only a location and no range, so each event is built with the
	 * default hearing range rather than a fixed distance.
	 */
	public static final RegistryObject<SoundEvent> ITEM_TREATMENT_TOOL_CHARGE = REGISTRY.register("item.treatment_tool.charge", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "item.treatment_tool.charge")));
	public static final RegistryObject<SoundEvent> ITEM_TREATMENT_TOOL_ELECTRIC = REGISTRY.register("item.treatment_tool.electric", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "item.treatment_tool.electric")));
	public static final RegistryObject<SoundEvent> ENTITY_BRUTALGHAST_ELECTRIC = REGISTRY.register("entity.brutalghast.electric", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "entity.brutalghast.electric")));
	public static final RegistryObject<SoundEvent> ITEM_TREATMENT_TOOL_DOCTOR_LAUGH = REGISTRY.register("item.treatment_tool.doctor_laugh", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "item.treatment_tool.doctor_laugh")));
	public static final RegistryObject<SoundEvent> ITEM_OVERLOAD_TREATMENT_TOOL_CHARGE = REGISTRY.register("item.overload_treatment_tool.charge", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "item.overload_treatment_tool.charge")));
	public static final RegistryObject<SoundEvent> ITEM_OVERLOAD_TREATMENT_TOOL_ELECTRIC = REGISTRY.register("item.overload_treatment_tool.electric", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "item.overload_treatment_tool.electric")));
	public static final RegistryObject<SoundEvent> ITEM_STICKY_BOMB_BEEP = REGISTRY.register("item.sticky_bomb.beep", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "item.sticky_bomb.beep")));
	public static final RegistryObject<SoundEvent> ENTITY_BRUTAL_BLAZE_HURT = REGISTRY.register("entity.brutal_blaze.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "entity.brutal_blaze.hurt")));
	public static final RegistryObject<SoundEvent> ENTITY_BRUTAL_BLAZE_DEATH = REGISTRY.register("entity.brutal_blaze.death", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "entity.brutal_blaze.death")));
	public static final RegistryObject<SoundEvent> ENTITY_BRUTAL_HUSK_RELOAD = REGISTRY.register("entity.brutal_husk_reload", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "entity.brutal_husk_reload")));
	public static final RegistryObject<SoundEvent> MUSIC_DISC_TOREADOR_MARCH = REGISTRY.register("music_disc.toreador_march", () -> SoundEvent.m_262824_(new ResourceLocation("brutalmobs", "music_disc.toreador_march")));
}
