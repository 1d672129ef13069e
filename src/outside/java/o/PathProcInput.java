/*
 * Single-value sink: reset sets the target getRequestInformation and quoted flag, and then at most
 * one string or boolean write is forwarded to the setRequester along with them. A second write
 * before the next reset throws getDataLocations.
 */
package o;

import java.io.IOException;

class PathProcInput implements DVCSRequestInformationBuilder {
    private getRequestInformation information;
    private final setRequester requester;
    private boolean hasValue = false;
    private boolean quoted = false;

    PathProcInput(final setRequester requester) {
        this.requester = requester;
    }

    /**
     * Must be called before any write, because information stays null until then; calling it
     * clears hasValue so one more value may be written.
     */
    void reset(final getRequestInformation information, final boolean quoted) {
        this.hasValue = false;
        this.information = information;
        this.quoted = quoted;
    }

    /**
     * Guards each write: the first call sets hasValue, and any later call before reset throws.
     */
    private void markValueWritten() {
        if (this.hasValue) {
            throw new getDataLocations("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
    }

    @Override
    public DVCSRequestInformationBuilder write(final String s) throws IOException {
        this.markValueWritten();
        this.requester.write(this.information, s, this.quoted);
        return this;
    }

    @Override
    public DVCSRequestInformationBuilder RemoteActionCompatParcelizer(final boolean b) throws IOException {
        this.markValueWritten();
        this.requester.RemoteActionCompatParcelizer(this.information, b, this.quoted);
        return this;
    }
}
