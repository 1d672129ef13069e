package o;

public final class TargetInformation {
    public static final CompletableJob read(Job parent) {
        return (CompletableJob) new SupervisedJob(parent);
    }

    public static CompletableJob create(Job parent, int i, Object obj) {
        if ((i & 1) != 0) {
            parent = null;
        }
        return read(parent);
    }
}
