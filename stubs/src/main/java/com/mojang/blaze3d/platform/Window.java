// Stand-in for Minecraft's Window (not the real class): a fixed gui-scaled size, no native window (handle 0),
// and the mouse buttons and keys currently down.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public final class Window {
    public final Set<Integer> buttonsDown = new HashSet<>();
    public final Set<Integer> keysDown = new HashSet<>();

    public long m_85439_() {
        return 0L;
    }

    public int m_85445_() {
        return 427;
    }

    public int m_85446_() {
        return 240;
    }
}
