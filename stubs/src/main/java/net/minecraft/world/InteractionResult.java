// Stand-in for Minecraft's InteractionResult (not the real enum): what an interaction came to.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
