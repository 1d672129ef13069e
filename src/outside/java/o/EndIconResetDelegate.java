/*
 * End-icon delegate whose reset clears the click and long-click listeners on the end icon view.
 */
package o;

class EndIconResetDelegate extends EndIconDelegate {
    EndIconResetDelegate(EndIconHost endIconHost) {
        super(endIconHost);
    }

    @Override
    void reset() {
        this.endIconView.setEndIconOnClickListener(null);
        this.endIconView.setEndIconOnLongClickListener(null);
    }
}
