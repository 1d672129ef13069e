package o;

final class FlagCallback extends CallbackBase implements BridgeCallback {
    final Holders.MutableFlag outer;

    @Override
    public Object invoke(Object obj) {
        handle((Boolean) obj);
        return Done.DONE;
    }

    /**
     * Unboxing a null Boolean in invoke throws before this write, leaving the holder unchanged.
     */
    public final void handle(boolean z) {
        this.outer.value = z;
    }

    FlagCallback(Holders.MutableFlag flag) {
        super(1);
        this.outer = flag;
    }
}
