// Stand-in for Minecraft's Window (not the real class): a fixed gui-scaled size, no native window (handle 0).
package com.mojang.blaze3d.platform;

public final class Window {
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
