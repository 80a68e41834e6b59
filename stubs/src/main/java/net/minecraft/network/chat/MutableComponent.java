// Stand-in for Minecraft's MutableComponent (not the real class): literal or translated text.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;

    MutableComponent(String contents, boolean translatable) {
        this.contents = contents;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? Language.m_128107_().m_6834_(contents) : contents;
    }

    @Override
    public String toString() {
        return getString();
    }
}
