// The example: does the host's part that Minecraft, FML and JEI would do for the mod, and no more.
package example;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

/**
 * Holds the single world the demo runs in. It has a server level, a client level, a player in the
 * server level, a tab registry and a JEI plugin loader. All of them are built once, when the class
 * loads, and every method here uses them.
 */
public class Host {
    public static final Level SERVER_LEVEL = new Level(false);
    public static final Level CLIENT_LEVEL = new Level(true);
    public static final ServerPlayer PLAYER = new ServerPlayer(SERVER_LEVEL);
    /**
     * Tabs are not in the ForgeRegistries list, so they get their own registry here. boot posts a
     * RegisterEvent for it after the block, fluid and item registries.
     */
    public static final ForgeRegistry<CreativeModeTab> TABS = new ForgeRegistry<>(Registries.f_279569_);
    public static final PluginLoader JEI = new PluginLoader();
    /**
     * Makes boot run once, even when runData and main both call it. It is set before any work is
     * done, so a boot that throws partway through is not tried again.
     */
    private static boolean booted;

    /** Loads the mod as FML does, fires the registry and setup events, joins the player and loads JEI plug-ins. */
    public static synchronized void boot() throws Exception {
        if (booted) {
            return;
        }
        booted = true;
        // Runs first, before any mod class is loaded or built.
        Bootstrap.m_135870_();
        // Classes are loaded without running their static initialisers. Nothing in the mod starts
        // until the steps below reach it.
        List<Class<?>> classes = modClasses();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each @Mod class is built with its public no-argument constructor. HousingJoint's
        // constructor attaches its registers to modBus, so this loop must come before the
        // RegisterEvents are posted below.
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber is registered only if its value() includes the current dist. bus()
            // picks the mod bus or the game bus. Registering the class itself is what lets
            // HousingJoint.gatherData receive GatherDataEvent.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Posts one RegisterEvent for each registry, in a fixed order: blocks, fluids, items, then
        // the tabs.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.FLUIDS, ForgeRegistries.ITEMS, TABS)) {
            modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
        }
        // Common setup runs before client setup. runEnqueuedWork follows each post, so work a
        // handler queued has finished before the next event is sent.
        for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modBus.post(event);
            event.runEnqueuedWork();
        }
        // The player is set before any JEI plug-in is built or loaded.
        Connection.serverPlayer = PLAYER;
        List<IModPlugin> plugins = new ArrayList<>();
        // JEI plug-ins are built last, after registration and both setups have run.
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(JeiPlugin.class)) {
                plugins.add((IModPlugin) type.getConstructor().newInstance());
            }
        }
        JEI.load(plugins);
    }

    /** The mod's classes, found on the class path as FML's scan finds them, without running them. */
    private static List<Class<?>> modClasses() throws Exception {
        // Each class-path root that holds a renmelio resource is walked, and every .class file
        // under it becomes a class name.
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL root : Collections.list(loader.getResources("renmelio"))) {
            // Worked example: the root …/classes/renmelio gives the base …/classes. The file
            // …/classes/renmelio/housingjoint/HousingJoint.class then becomes
            // renmelio.housingjoint.HousingJoint. Nested classes such as Foo$Bar.class are
            // included as well.
            Path base = new File(root.toURI()).toPath().getParent();
            try (Stream<Path> files = Files.walk(base.resolve("renmelio"))) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = base.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    classes.add(Class.forName(name, false, loader));
                }
            }
        }
        return classes;
    }

    /** One client tick, start and end, on the game's bus. */
    public static void clientTick() {
        // Posts START and then END as two separate events on the game bus.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Runs the data generators into the folder, as Forge's data run does. */
    public static void runData(Path folder) throws Exception {
        // boot comes first, so HousingJoint.gatherData is already listening on the mod bus when
        // the event is posted.
        boot();
        GatherDataEvent event = new GatherDataEvent(new DataGenerator(folder), new ExistingFileHelper(), true, true);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        // The generator runs only after the post, so it includes every provider that the listeners
        // added.
        event.getGenerator().run();
    }

    /** Loads a lang file into the game's translations. */
    public static void loadLanguage(Path file) throws Exception {
        // The file must be a flat JSON object that maps each key to a string.
        Language.m_128107_().load(new Gson().fromJson(Files.readString(file), new TypeToken<Map<String, String>>() { }.getType()));
    }

    /**
     * Lists the toString of each slot's stack, in slot order, keeping only the slots where
     * m_41619_ is false.
     */
    private static String inventory(Inventory inventory) {
        List<String> stacks = new ArrayList<>();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (!inventory.m_8020_(slot).m_41619_()) {
                stacks.add(inventory.m_8020_(slot).toString());
            }
        }
        return stacks.toString();
    }

    public static void main(String[] args) throws Exception {
        // A data run needs exactly two arguments, "data" and then a folder. Any other argument
        // list runs the demo instead.
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            System.out.println("Data written to " + args[1]);
            return;
        }
        boot();
        // Counts only ids whose m_135827_ equals "housingjoint", so entries from other namespaces
        // are left out.
        long blocks = ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.m_135827_().equals("housingjoint")).count();
        long items = ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("housingjoint")).count();
        long fluids = ForgeRegistries.FLUIDS.getKeys().stream().filter(id -> id.m_135827_().equals("housingjoint")).count();
        System.out.println("housingjoint registered " + blocks + " blocks, " + items + " items, " + fluids + " fluids; " + HJBuildingBlocks.RECIPES.size() + " Builder's recipes");
        // Prints each JEI category with the number of recipes JEI holds for its type.
        JEI.getCategories().forEach(category -> System.out.println("JEI category " + category.getRecipeType().getUid() + ": " + JEI.getRecipes(category.getRecipeType()).size() + " recipes"));

        // One turn at the Builder's Table: 64 sandstone, open the screen, pick Cobbled Sandstone Tile, craft x10.
        PLAYER.m_150109_().m_36054_(new ItemStack(Blocks.f_50062_, 64));
        // Printed once here and once at the end, so the craft shows up as the difference between
        // the two.
        System.out.println("Inventory before: " + inventory(PLAYER.m_150109_()));
        Block table = HJBuildingBlocks.BUILDERS_TABLE.get();
        BlockPos pos = new BlockPos(0, 64, 0);
        // The hit point (0.5, 65, 0.5) is the centre of the top face of the block at (0, 64, 0),
        // which matches Direction.UP.
        table.m_49966_().m_60664_(CLIENT_LEVEL, PLAYER, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, pos, false));
        // A tick runs between using the table and reading f_91080_. The screen is read only after
        // that tick.
        clientTick();
        Screen screen = Minecraft.m_91087_().f_91080_;
        GuiGraphics graphics = new GuiGraphics();
        // click searches what the last render drew, so the screen is drawn before each click. It
        // is drawn again after picking the tile, so the x10 text can be found.
        screen.m_88315_(graphics, 0, 0, 0);
        click(screen, graphics, HJBuildingBlocks.COBBLED_SANDSTONE_TILE.get().m_5456_().toString());
        screen.m_88315_(graphics, 0, 0, 0);
        click(screen, graphics, "x10");
        System.out.println("Inventory after:  " + inventory(PLAYER.m_150109_()));
    }

    /** Clicks where the screen last drew the item or the text, as a player's mouse would. */
    public static void click(Screen screen, GuiGraphics graphics, String drawn) {
        // Takes the last recorded call whose first argument, as a string, ends with the text.
        // Calls pile up across renders, so the latest drawing wins. If nothing matches,
        // orElseThrow throws.
        GuiGraphics.Call call = graphics.calls.stream().filter(c -> String.valueOf(c.args().get(0)).endsWith(drawn)).reduce((a, b) -> b).orElseThrow();
        // Adds one pixel so the click lands inside the drawn thing, not on its corner. An item
        // drawn at (41, 21) is clicked at (42, 22).
        int x = (Integer) call.args().get(1) + 1;
        int y = (Integer) call.args().get(2) + 1;
        // m_6375_ and then m_6348_ are called at the same point with button 0, in the order a real
        // click makes them.
        screen.m_6375_(x, y, 0);
        screen.m_6348_(x, y, 0);
    }
}
