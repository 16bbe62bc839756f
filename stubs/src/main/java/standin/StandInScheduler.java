// Stand-in server: tasks wait for the clock, which only the console's tick moves; sync and async
// tasks alike run on that tick, in the order they fall due.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private final Logger logger;
    private long clock;
    private long scheduled;

    StandInScheduler(Logger logger) {
        this.logger = logger;
    }

    private final class Task implements BukkitTask {
        final Plugin owner;
        final Runnable runnable;
        final long period;
        final long order = scheduled++;
        long due;

        Task(Plugin owner, Runnable runnable, long delay, long period) {
            this.owner = owner;
            this.runnable = runnable;
            this.period = period;
            this.due = clock + Math.max(1, delay);
        }

        @Override
        public void cancel() {
            tasks.remove(this);
        }
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(new Task(plugin, task, delay, 0));
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return add(new Task(plugin, task, delay, period));
    }

    private BukkitTask add(Task task) {
        tasks.add(task);
        return task;
    }

    /** Moves the clock on by the given ticks, running each task that falls due. */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            clock++;
            Task next;
            while ((next = tasks.stream().filter(task -> task.due <= clock)
                    .min(Comparator.<Task>comparingLong(task -> task.due).thenComparingLong(task -> task.order))
                    .orElse(null)) != null) {
                if (next.period > 0) {
                    next.due += next.period;
                } else {
                    tasks.remove(next);
                }
                try {
                    next.runnable.run();
                } catch (RuntimeException e) {
                    logger.log(Level.WARNING, "Plugin " + next.owner.getName() + " generated an exception while executing task", e);
                }
            }
        }
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.owner == plugin);
    }
}
