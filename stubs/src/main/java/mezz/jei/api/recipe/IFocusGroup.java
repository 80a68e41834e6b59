// Stand-in for JEI's IFocusGroup (not the real interface): focuses; none here.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
