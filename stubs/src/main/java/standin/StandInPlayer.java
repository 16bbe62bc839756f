// Stand-in server: a player, with a UUID fixed by the name; what he is sent is printed as [NAME] text.
package standin;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class StandInPlayer implements Player {
    private final String name;
    private final PrintStream out;
    World world;
    boolean op;

    StandInPlayer(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    /** An op has every permission, anyone else none. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }
}
