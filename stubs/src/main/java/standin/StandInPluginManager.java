// Stand-in server: the loaded plug-ins, and the @EventHandler methods of their listeners.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInPluginManager implements PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final StandInScheduler scheduler;
    private final Logger logger;

    private record Handler(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
    }

    StandInPluginManager(StandInScheduler scheduler, Logger logger) {
        this.scheduler = scheduler;
        this.logger = logger;
    }

    void add(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(plugin, listener, method, annotation));
            }
        }
    }

    /** Calls each handler that takes this event, in the order of their priorities. */
    public void callEvent(Object event) {
        List<Handler> called = new ArrayList<>(handlers);
        called.sort(Comparator.comparing(handler -> handler.annotation.priority()));
        for (Handler handler : called) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    logger.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin.getName(), cause);
                }
            }
        }
    }

    /** Calls onDisable and stops the plug-in's listeners and tasks; its commands refuse to run. */
    @Override
    public void disablePlugin(Plugin plugin) {
        if (plugin instanceof JavaPlugin && plugin.isEnabled()) {
            logger.info("Disabling " + plugin.getName());
            ((JavaPlugin) plugin).setEnabled(false);
            handlers.removeIf(handler -> handler.plugin == plugin);
            scheduler.cancelTasks(plugin);
        }
    }

    void disablePlugins() {
        new ArrayList<>(plugins.values()).forEach(this::disablePlugin);
    }
}
