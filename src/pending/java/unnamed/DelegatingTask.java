/*
 * Task that, when executed, releases its owner and does nothing else.
 */
package unnamed;

public final class DelegatingTask extends Task {

    public final TaskOwner owner;

    public DelegatingTask(TaskOwner owner) {

        this.owner = owner;

    }


    @Override
    public final void onExecute() {

        owner.release();

    }

}
