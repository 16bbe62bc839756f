// Stand-in server: a world whose blocks are all air until set.
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInWorld implements World {
    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public StandInWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), position -> new Block() {
            private Material type = Material.AIR;

            @Override
            public World getWorld() {
                return StandInWorld.this;
            }

            @Override
            public Material getType() {
                return type;
            }

            @Override
            public void setType(Material type) {
                this.type = type;
            }
        });
    }
}
