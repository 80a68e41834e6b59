// Stand-in for LWJGL's GLFW (not the real class): reads the stand-in window's input state, not a native window.
package org.lwjgl.glfw;

import net.minecraft.client.Minecraft;

public class GLFW {
    public static int glfwGetMouseButton(long window, int button) {
        return Minecraft.m_91087_().m_91268_().buttonsDown.contains(button) ? 1 : 0;
    }

    public static int glfwGetKey(long window, int key) {
        return Minecraft.m_91087_().m_91268_().keysDown.contains(key) ? 1 : 0;
    }
}
