package o;

class Target extends NoticeReference<UnitValue> {
    public Target(IETFUtils context, boolean z) {
        super(context, true, z);
    }

    @Override
    protected boolean read(Throwable cause) {
        ExceptionHandlers.read(getContext(), cause);
        return true;
    }
}
