// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet modelSet;
        private final ItemRenderer itemRenderer;

        public Context() {
            modelSet = Minecraft.m_91087_().m_167973_();
            itemRenderer = Minecraft.m_91087_().m_91291_();
        }

        public ModelPart m_174023_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }

        public ItemRenderer m_174025_() { return itemRenderer; }
    }
}
