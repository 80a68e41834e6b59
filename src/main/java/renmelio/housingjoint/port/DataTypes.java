package renmelio.housingjoint.port;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * How values of a packet field go on the wire; read them back in the order they were written.
 */
public class DataTypes {
    // An item goes as its registry id.
    public static final DataType<Item> ITEM = new DataType<>((buf, item) -> buf.m_130085_(ForgeRegistries.ITEMS.getKey(item)), buf -> ForgeRegistries.ITEMS.getValue(buf.m_130281_()));
    /**
     * An int always goes as four bytes, with no variable-length form.
     */
    public static final DataType<Integer> INT = new DataType<>(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);

    /**
     * A reader must take exactly what its writer put, and fields must be read in the order they
     * were written.
     */
    public record DataType<T>(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        public void write(FriendlyByteBuf buf, T value) {
            writer.accept(buf, value);
        }

        public T read(FriendlyByteBuf buf) {
            return reader.apply(buf);
        }
    }
}
