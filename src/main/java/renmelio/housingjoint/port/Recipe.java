/*
 * Holds a crafting cost: ingredients with per-craft counts, a result count and description lines,
 * built by chained addItem calls. Items given as suppliers wait in a deferred list and become
 * ingredients the first time getIngredients runs, and every reading method goes through
 * getIngredients. canCraft checks the player's inventory against the counts, consume removes them,
 * and craft consumes and then builds the result stack and hands it to the player.
 */
package renmelio.housingjoint.port;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Recipe
{
    /**
     * Returns defaultItem when the ingredient's m_43908_ array is empty or m_43947_ is true,
     * otherwise the m_41720_ of the first stack in that array.
     */
    public static Item pickFromIngredient(Ingredient ingredient, Item defaultItem)
    {
        ItemStack[] ingredients = ingredient.m_43908_();
        return ingredients.length == 0 || ingredient.m_43947_() ? defaultItem : ingredients[0].m_41720_();
    }
    /**
     * Holds one count per key, while the list below keeps insertion order, so putting the same key
     * twice leaves two list entries that share the later count.
     */
    private final Map<Ingredient, Integer> itemCount = new HashMap<>();
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final List<String> description = new ArrayList<>();
    /**
     * Number of result items one craft yields, 1 unless setResultCount changes it.
     */
    private int resultCount;

    public Recipe()
    {
        this.resultCount = 1;
    }

    public boolean isEmpty()
    {
        // Deferred items are resolved first. True when no ingredient both matches at least one item
        // and has a positive count.
        return this.getIngredients().stream().noneMatch(ingredient -> ingredient.m_43908_().length > 0 && this.itemCount.get(ingredient) > 0);
    }

    // Items supplied lazily, resolved into ingredients on the first call to getIngredients()
    private final List<Pair<Supplier<Item>, Integer>> deferred = new ArrayList<>();
    public Recipe addItem(Block item)
    {
        this.addItem(item, 1);
        return this;
    }

    public Recipe addItem(Block item, int count)
    {
        return this.addItem(item.m_5456_(), count);
    }

    public Recipe addItem(Item item)
    {
        this.addItem(item, 1);
        return this;
    }

    public Recipe addItem(Item item, int count)
    {
        return this.putIngredient(Ingredient.m_43929_(new ItemLike[]{item}), count);
    }

    public Recipe addItem(Supplier<Item> item)
    {
        this.addItem(item, 1);
        return this;
    }

    /**
     * The supplier is not called here; getIngredients calls it later and adds the item with this
     * count.
     */
    public Recipe addItem(Supplier<Item> item, int count)
    {
        this.deferred.add(Pair.of(item, count));
        return this;
    }

    public Recipe addItem(TagKey<Item> item)
    {
        this.addItem(item, 1);
        return this;
    }

    public Recipe addItem(TagKey<Item> item, int count)
    {
        return this.putIngredient(Ingredient.m_204132_(item), count);
    }

    private Recipe putIngredient(Ingredient ingredient, int count)
    {
        this.ingredients.add(ingredient);
        // Every ingredient in the list is also a key in itemCount, which isEmpty relies on when it
        // unboxes the count.
        this.itemCount.put(ingredient, count);
        return this;
    }

    /**
     * Appends the other recipe's ingredients with their counts, any of its suppliers still
     * unresolved, and its description lines, but leaves this recipe's result count unchanged.
     * Reading recipe.getIngredients() first resolves that recipe's deferred list, so usually
     * nothing is left there to copy.
     */
    public Recipe mergeIngredients(Recipe recipe)
    {
        for (Ingredient ingredient : recipe.getIngredients())
        {
            this.putIngredient(ingredient, recipe.getCount(ingredient));
        }
        for (Pair<Supplier<Item>, Integer> item : recipe.deferred)
        {
            this.addItem(item.getA(), item.getB());
        }
        if (recipe.hasDescription())
        {
            for (String s : recipe.getDescription())
            {
                this.addPlainDescription(s);
            }
        }
        return this;
    }

    /**
     * Builds one stack per ingredient from the m_41720_ of the first m_43908_ entry, sized to the
     * per-craft count. When that array is empty the index fails and Items.f_42127_ is used, so the
     * list always matches the ingredients in length.
     */
    public List<ItemStack> getInputStacks()
    {
        List<ItemStack> stacks = new ArrayList<>();
        for (Ingredient ingredient : this.getIngredients())
        {
            try
            {
                stacks.add(new ItemStack(ingredient.m_43908_()[0].m_41720_(), this.getCount(ingredient)));
            }
            catch (Exception ignored)
            {
                stacks.add(new ItemStack(Items.f_42127_, this.getCount(ingredient)));
            }
        }
        return stacks;
    }

    /**
     * Uses the result count, so the stack holds as many items as one craft yields.
     */
    public ItemStack getResultStack(Item result)
    {
        return new ItemStack(result, this.getResultCount());
    }

    public boolean canCraft(Player player, Item result)
    {
        return this.canCraft(player, result, 1);
    }

    /**
     * count is the number of crafts, so an ingredient needing 6 per craft needs 12 usable items
     * for count 2. When m_7500_ is true, every check is skipped.
     */
    public boolean canCraft(Player player, Item result, int count)
    {
        if (player.m_7500_())
            return true;
        if (!player.m_9236_().m_5776_() && !this.isItemCraftable(result))
            return false;
        Inventory inventory = player.m_150109_();
        for (Ingredient ingredient : this.getIngredients())
        {
            if (this.getItemCount(inventory, ingredient) < this.getCount(ingredient) * count)
                return false;
        }
        return true;
    }

    private boolean isItemCraftable(Item item)
    {
        return true;
    }

    public void craft(ServerPlayer player, Item result)
    {
        this.craft(player, result, null);
    }

    /**
     * Takes the ingredients first, then gives the result. If a consumed stack passed toFind and
     * m_41782_ holds for it, the m_6426_ copy of its m_41783_ value is set on the result. When
     * m_36054_ cannot place the stack in the inventory, it is dropped as an item entity at the
     * player's position.
     */
    public void craft(ServerPlayer player, Item result, @Nullable Predicate<ItemStack> toFind)
    {
        ItemStack found = this.consume(player, toFind);
        ItemStack stack = this.getResultStack(result);
        if (!found.m_41619_() && found.m_41782_())
            stack.m_41751_(found.m_41783_().m_6426_());
        if (!player.m_150109_().m_36054_(stack))
            player.m_20193_().m_7967_(new ItemEntity(player.m_20193_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
    }

    /**
     * Returns a copy of the last matching stack that toFind accepted, taken before it was shrunk.
     * It returns ItemStack.f_41583_ when none matched, when toFind is null or when m_7500_ is
     * true.
     */
    public ItemStack consume(ServerPlayer player, @Nullable Predicate<ItemStack> toFind)
    {
        Inventory inventory = player.m_150109_();
        ItemStack found = ItemStack.f_41583_;
        if (!player.m_7500_())
        {
            List<ItemStack> remainder = new ArrayList<>();
            for (Ingredient ingredient : this.getIngredients())
            {
                int count = this.getCount(ingredient);
                // The slot scan repeats until count reaches zero, so it relies on the inventory
                // holding enough matching stacks, as canCraft checks.
                while (count > 0)
                {
                    for (int slot = 0; slot < inventory.m_6643_(); slot++)
                    {
                        ItemStack stack = inventory.m_8020_(slot);
                        // testIngredient accepts only stacks holding at least the full per-craft
                        // count, so the first accepted stack already covers it.
                        if (this.testIngredient(stack, ingredient))
                        {
                            if (toFind != null && toFind.test(stack))
                                found = stack.m_41777_();
                            // A stack that covers the rest of the count ends the search for this
                            // ingredient. It is shrunk, and a crafting remainder it has is given
                            // back after all ingredients are processed.
                            if (stack.m_41613_() >= count)
                            {
                                if (stack.hasCraftingRemainingItem())
                                    remainder.add(stack.getCraftingRemainingItem());
                                stack.m_41774_(count);
                                count = 0;
                                break;
                            }
                            count -= stack.m_41613_();
                            inventory.m_8016_(slot);
                        }
                    }
                }
            }
            // Remainders are inserted only after every ingredient is taken, so a later ingredient
            // cannot match and remove them.
            for (ItemStack stack : remainder)
            {
                inventory.m_36054_(stack);
            }
        }
        return found;
    }

    /**
     * A stack qualifies only if it holds at least one full per-craft portion. With a count of 0,
     * any matching stack passes.
     */
    public boolean testIngredient(ItemStack stack, Ingredient ingredient)
    {
        return ingredient.test(stack) && stack.m_41613_() >= this.getCount(ingredient);
    }

    /**
     * Example with 6 per craft: stacks of 14 and 5 give 12, since testIngredient rejects the 5 and
     * the 14 rounds down to 12.
     */
    protected int getItemCount(Inventory inventory, Ingredient ingredient)
    {
        int count = 0;
        for (int slot = 0; slot < inventory.m_6643_(); slot++)
        {
            ItemStack stack = inventory.m_8020_(slot);
            if (this.testIngredient(stack, ingredient))
            {
                // Only whole per-craft portions count, since consume takes each craft from one stack.
                count += stack.m_41613_() - stack.m_41613_() % this.getCount(ingredient);
            }
        }
        return count;
    }

    /**
     * Maps each ingredient to the m_41720_ of its first m_43908_ entry, or to Items.f_41852_ when
     * that lookup throws, as it does on an empty array.
     */
    public List<Item> getItems()
    {
        return HJCommonUtil.collect(this.getIngredients(), ingredient -> {
            try
            {
                return ingredient.m_43908_()[0].m_41720_();
            }
            catch (Exception e)
            {
                return Items.f_41852_;
            }
        });
    }

    public List<Ingredient> getIngredients()
    {
        // If a supplier throws, the exception is swallowed and deferred is not cleared, so the
        // next call runs every supplier again, including those already added.
        try
        {
            // Each supplier's item goes through addItem(Item, int), which never touches deferred.
            // Clearing afterwards ensures each supplier is called once after a run that succeeds.
            if (!this.deferred.isEmpty())
            {
                for (Pair<Supplier<Item>, Integer> item : new ArrayList<>(this.deferred))
                {
                    this.addItem(item.getA().get(), item.getB());
                }
                this.deferred.clear();
            }
        }
        catch (Exception ignored) { }
        // The live list is returned, so a caller's changes alter this recipe.
        return ingredients;
    }

    /**
     * Returns 0 for an ingredient that was never added.
     */
    public int getCount(Ingredient item)
    {
        return this.itemCount.getOrDefault(item, 0);
    }

    public Recipe setResultCount(int count)
    {
        this.resultCount = count;
        return this;
    }

    public int getResultCount()
    {
        return resultCount;
    }

    /**
     * Prefixes text with "housingjoint.gui.description.", whereas addPlainDescription stores text
     * as given.
     */
    public Recipe addDescription(String text)
    {
        return this.addPlainDescription("housingjoint.gui.description." + text);
    }

    public Recipe addPlainDescription(String text)
    {
        this.description.add(text);
        return this;
    }

    public boolean hasDescription()
    {
        return !this.description.isEmpty();
    }

    public List<String> getDescription()
    {
        // The live list is returned, not a copy.
        return description;
    }

    public Recipe copy()
    {
        return Recipe.copyOf(this);
    }

    /**
     * Builds a separate recipe holding the same Ingredient instances with their counts, the
     * description lines and the result count. getIngredients resolves the source's suppliers
     * first, and any whose resolution failed are not carried over.
     */
    public static Recipe copyOf(Recipe recipe)
    {
        Recipe newRecipe = new Recipe();
        for (Ingredient ingredient : recipe.getIngredients())
        {
            newRecipe.putIngredient(ingredient, recipe.getCount(ingredient));
        }
        if (recipe.hasDescription())
        {
            for (String description : recipe.getDescription())
            {
                newRecipe.addPlainDescription(description);
            }
        }
        newRecipe.setResultCount(recipe.getResultCount());
        return newRecipe;
    }
}
