// Stand-in for LWJGL's GLFW (not the real class): reads the stand-in window's input state, not a native window.
package org.lwjgl.glfw;

import net.minecraft.client.Minecraft;

public class GLFW {
    public static final int GLFW_RELEASE = 0;
    public static final int GLFW_PRESS = 1;
    public static final int GLFW_MOUSE_BUTTON_LEFT = 0;
    public static final int GLFW_MOUSE_BUTTON_RIGHT = 1;
    public static final int GLFW_MOUSE_BUTTON_MIDDLE = 2;
    public static final int GLFW_KEY_LEFT_SHIFT = 340;
    public static final int GLFW_KEY_RIGHT_SHIFT = 344;

    /**
     * Ignores window in both methods, unlike GLFW, which reads that handle's state.
     */
    public static int glfwGetMouseButton(long window, int button) {
        return Minecraft.m_91087_().m_91268_().buttonsDown.contains(button) ? GLFW_PRESS : GLFW_RELEASE;
    }

    public static int glfwGetKey(long window, int key) {
        return Minecraft.m_91087_().m_91268_().keysDown.contains(key) ? GLFW_PRESS : GLFW_RELEASE;
    }
}
