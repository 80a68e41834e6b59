/*
 * Base class for language providers in the "housingjoint" namespace. Subclasses pass a locale and
 * fill in the translations, and both getName overloads build display text through
 * HJCommonUtil.toDisplayString.
 */
package renmelio.housingjoint.events.data.lang;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

import renmelio.housingjoint.port.HJCommonUtil;

public abstract class HJLanguageProvider extends LanguageProvider
{
    public HJLanguageProvider(PackOutput output, String locale)
    {
        super(output, "housingjoint", locale);
    }

    protected String getName(ResourceLocation location)
    {
        // Takes the string from m_135815_ of the location and hands it to the String overload, so
        // both overloads share one conversion.
        return getName(location.m_135815_());
    }

    protected String getName(String name)
    {
        return HJCommonUtil.toDisplayString(name);
    }

    /**
     * Prints one add(...) call line to standard output, built from item.get().m_5524_() and the
     * name derived from the item's registry id. It calls item.get(), so the item must already be
     * registered.
     */
    protected void printForTranslate(RegistryObject<Item> item)
    {
        System.out.println("add(\"" + item.get().m_5524_() + "\", \"" + getName(item.getId()) + "\");");
    }
}
