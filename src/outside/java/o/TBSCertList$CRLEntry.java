package o;

final class TBSCertList$CRLEntry extends Target {
    private final Resumable<getNamedCurve> continuation;

    public TBSCertList$CRLEntry(IETFUtils context, Certificate<? super Scope, ? super Resumable<? super getNamedCurve>, ? extends Object> certificate) {
        super(context, false);
        this.continuation = Coroutines.create(certificate, this, (Resumable) this);
    }

    @Override
    protected void onStart() {
        Starter.read(this.continuation, (Resumable) this);
    }
}
