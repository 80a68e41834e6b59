// Stand-in for JEI's IDrawable (not the real interface): a size; drawing left out.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();
    int getHeight();
}
