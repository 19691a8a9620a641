/*
 * Callable reference to createSchedulers that builds a WorkManager scheduler list from six
 * arguments. invoke casts and null-checks each argument, creates a SystemJobScheduler, enables the
 * SystemJobService component and logs that. It returns the system job scheduler followed by a
 * GreedyScheduler.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SchedulersFactory extends FunctionReference implements SixArgFunction {
    /**
     * Shared instance: 6 is the arity, and the string is the JVM descriptor of the six-parameter
     * method returning List.
     */
    public static final SchedulersFactory CREATE_SCHEDULERS = new SchedulersFactory(6, ArrayUtils.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public SchedulersFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object rawContext, Object rawConfiguration, Object rawTaskExecutor, Object rawDatabase, Object rawTrackers, Object rawProcessor) {
        Context context = (Context) rawContext;
        Configuration configuration = (Configuration) rawConfiguration;
        TaskExecutor taskExecutor = (TaskExecutor) rawTaskExecutor;
        WorkDatabase database = (WorkDatabase) rawDatabase;
        Trackers trackers = (Trackers) rawTrackers;
        Processor processor = (Processor) rawProcessor;
        // Each getClass call throws NullPointerException on a null argument before any scheduler
        // is built; a wrong type has already failed in the casts above.
        context.getClass();
        configuration.getClass();
        taskExecutor.getClass();
        database.getClass();
        trackers.getClass();
        processor.getClass();
        String tag = SchedulerTags.TAG;
        SystemJobScheduler systemJobScheduler = new SystemJobScheduler(context, database, configuration);
        // Turns the SystemJobService component on as a side effect of building the list.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService.class, true);
        String message = "Created SystemJobScheduler and enabled SystemJobService";
        Logger2.getInstance().info(tag, message);
        return ListUtils.listOf(new Scheduler[]{systemJobScheduler, new GreedyScheduler(context, configuration, trackers, processor, new SystemBarsController(processor, taskExecutor), taskExecutor)});
    }
}
