// Stands in for RxJava 2's Scheduler (short name): a Scheduler that hands its work to a served one.
package e.a;

import io.reactivex.Scheduler;

public class n extends Scheduler {
    final Scheduler scheduler;

    public n(Scheduler scheduler) { this.scheduler = scheduler; }

    @Override
    public Worker createWorker() { return scheduler.createWorker(); }
}
