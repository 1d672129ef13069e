/*
 * An EncKeyWithID task that, when executed, passes its stored getIntendedAlg and wrapped
 * EncKeyWithID to getIntendedAlg.runTask.
 */
package o;

final class isIdentifierUTF8String extends EncKeyWithID {
    final getIntendedAlg alg;
    final EncKeyWithID id;

    isIdentifierUTF8String(getIntendedAlg alg, getAttrType type, EncKeyWithID task) {
        super(type);
        this.alg = alg;
        this.id = task;
    }

    @Override
    public final void execute() {
        getIntendedAlg.runTask(this.alg, this.id);
    }
}
