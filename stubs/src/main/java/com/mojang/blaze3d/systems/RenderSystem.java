// Stand-in for Minecraft's RenderSystem (not the real class): there is no renderer, so state calls do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}
